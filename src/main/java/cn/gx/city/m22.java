package cn.gx.city;

import android.app.Activity;

/**
 * The image picker under the names the report and short-video screens call: a() starts a request,
 * l() camera, g() single choice, a(boolean) crop, e() the most images, i() opens the picker for a
 * result with "select_result"; hands on to ImagePicker.
 */
public class m22 {

    private final ImagePicker.Builder builder = ImagePicker.newBuilder();

    public static m22 a() {
        return new m22();
    }

    public m22 l(boolean showCamera) {
        builder.setShowCamera(showCamera);
        return this;
    }

    public m22 g(boolean single) {
        builder.setSingle(single);
        return this;
    }

    public m22 a(boolean clip) {
        builder.setClip(clip);
        return this;
    }

    public m22 e(int maxSelectCount) {
        builder.setMaxSelectCount(maxSelectCount);
        return this;
    }

    public void i(Activity activity, int requestCode) {
        builder.openForActivity(activity, requestCode);
    }
}
