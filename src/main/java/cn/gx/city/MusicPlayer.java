package cn.gx.city;

/**
 * {@link BroadcastPlayer} under the name the floating window uses.
 */
public class MusicPlayer {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public BroadcastPlayer getInstance() {
            return BroadcastPlayer.Instance.get();
        }
    }
}
