/*
 * Declares one method through which an implementer reports an integer layout id.
 */
package cn.gx.city;

public interface LayoutProvider {
    int getLayoutId();
}
