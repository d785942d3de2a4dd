/*
 * Immutable pair of a name and an integer count, held in public final fields.
 */
package cn.gx.city;

public final class NamedCount implements DataItem {

    public final String name;
    public final int count;

    public NamedCount(String name, int count) {

        this.name = name;
        this.count = count;
    }
}
