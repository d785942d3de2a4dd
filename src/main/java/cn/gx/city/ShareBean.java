package cn.gx.city;

/**
 * The share sheet's entries.
 */
public class ShareBean {

    /**
     * One entry: its title and the name of its mipmap icon.
     */
    public static class Item {
        private final String title;
        private final String iconName;

        public Item(String title, String iconName) {
            this.title = title;
            this.iconName = iconName;
        }

        public String getTitle() {
            return title;
        }

        public String getIconName() {
            return iconName;
        }
    }
}
