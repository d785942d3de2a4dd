/*
 * Passes start events to the owner's onStart and ignores stop events.
 */
package cn.gx.city;

public class StartOnlyLifecycleListener implements LifecycleListener {
    @Override
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        lifecycleOwner.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {

    }
}
