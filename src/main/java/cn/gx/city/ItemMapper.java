/*
 * Extends BaseMapper with five int type constants and a method that maps one type int to another.
 */
package cn.gx.city;

public interface ItemMapper<T> extends BaseMapper<T> {
    int TYPE_0 = 0;
    int TYPE_1 = 1;
    int TYPE_2 = 2;
    int TYPE_3 = 3;
    int TYPE_4 = 4;

    int mapType(int type);
}
