/*
 * Holds a named group of items, each item being a name with an enabled flag; all fields are public
 * and set straight from the constructor.
 */
package cn.gx.city;

import java.util.List;

public final class MediaGroup {

  public String name;

  public List<Item> items;

  public MediaGroup(String str, List<Item> trackTypes) {
    this.name = str;
    this.items = trackTypes;
  }

  public static final class Item {
    public String name;
    public boolean enabled;

    public Item(String str, boolean enabled) {
      this.name = str;
      this.enabled = enabled;
    }

  }
}
