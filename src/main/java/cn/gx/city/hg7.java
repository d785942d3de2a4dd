package cn.gx.city;

/**
 * The event bus under its obfuscated name: f() gives the one {@link EventBus}.
 */
public class hg7 extends EventBus {

    private hg7() {
        super(null);
    }
}
