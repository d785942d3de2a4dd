package cn.gx.city;

/**
 * {@link BroadcastPlayer} under the name BroadcastService releases it by.
 */
public class PlayerManager {

    public static BroadcastPlayer getInstance() {
        return BroadcastPlayer.Instance.get();
    }
}
