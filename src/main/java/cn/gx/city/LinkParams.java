/*
 * Mutable holder of link settings; each constructor sets only its own fields, leaving the rest at
 * Java defaults (null or false).
 */
package cn.gx.city;

public class LinkParams {
    public String[] args;
    public String title;
    public String url;
    public boolean exclusive;
    public boolean ignoreCase;
    public boolean debug;

    public LinkParams(String title, String url) {
        this(title, url, false, false, false);
    }

    public LinkParams(String title, String url, boolean exclusive, boolean ignoreCase, boolean debug) {
        this.title = title;
        this.url = url;
        this.exclusive = exclusive;
        this.ignoreCase = ignoreCase;
        this.debug = debug;
    }

    /**
     * Leaves debug false and args null.
     */
    public LinkParams(String title, String url, boolean exclusive, boolean ignoreCase) {
        this.title = title;
        this.url = url;
        this.exclusive = exclusive;
        this.ignoreCase = ignoreCase;
    }

    /**
     * Sets only args; title and url stay null and every flag stays false.
     */
    public LinkParams(String... args) {
        this.args = args;
    }
}
