/*
 * Holds one piece of shared content: a title, a description, an icon URL, a target URL, an info
 * ID, a poster type and ID, and an int hide marker. Each setter stores its argument unchecked, so
 * null or any other value is kept as given and handed back by the matching getter.
 */
package com.android.whedu.data.proguard;

public class ShareContentForQZBean {

    private String title;
    private String desc;
    private String iconUrl;
    private String url;
    private String infoID;
    private String posterType;
    private String posterID;
    /**
     * Kept as an int, not a boolean. It reads 0 until setIsHide is called, and this class gives no
     * meaning to any other value.
     */
    private int isHide;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getInfoID() {
        return infoID;
    }

    public void setInfoID(String infoID) {
        this.infoID = infoID;
    }

    public String getPosterType() {
        return posterType;
    }

    public void setPosterType(String posterType) {
        this.posterType = posterType;
    }

    public String getPosterID() {
        return posterID;
    }

    public void setPosterID(String posterID) {
        this.posterID = posterID;
    }

    public int getIsHide() {
        return isHide;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }
}
