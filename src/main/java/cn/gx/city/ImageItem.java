package cn.gx.city;

/**
 * A picked picture: its local path, and whether it is marked in the list.
 */
public class ImageItem {

    private String path;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
