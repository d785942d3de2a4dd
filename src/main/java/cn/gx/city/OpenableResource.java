/*
 * Contract for a resource that can be opened, closed, and queried for open state.
 */
package cn.gx.city;

public interface OpenableResource {

    boolean isOpen();

    void open();

    void close();
}
