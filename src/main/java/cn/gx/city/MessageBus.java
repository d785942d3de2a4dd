package cn.gx.city;

/**
 * The {@link RxBus} under another name: getInstance() gives the one bus.
 */
public class MessageBus extends RxBus {

    private MessageBus() {
    }
}
