package cn.gx.city;

/**
 * What a page asks to copy: {"text": ...}.
 */
public class ClipboardInfo {

    private String text;

    public String getText() {
        return text;
    }
}
