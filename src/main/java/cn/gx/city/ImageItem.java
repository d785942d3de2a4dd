package cn.gx.city;

/**
 * A picked picture: its local path.
 */
public class ImageItem {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
