package cn.gx.city;

/**
 * A data item; it declares nothing itself (NamedCount is one).
 */
public interface DataItem {
}
