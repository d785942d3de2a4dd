package cn.gx.city;

import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.impl.BokehImageCaptureExtenderImpl;

/**
 * Extender class for bokeh image capture.
 *
 */
public class BokehImageCaptureExtender extends ImageCaptureExtender {

    private static final String TAG = "BokehImgCaptureExtender";

    /**
     * Creates a {@code BokehImageCaptureExtender} for extending the given
     * {@link ImageCapture.Builder}.
     *
     * <p>If the extension version is not supported or the bokeh image capture
     * implementation is not available at runtime, an extender that does nothing is returned.
     *
     * @param builder       The builder to be used to initialize the {@link ImageCapture}
     *                      which will get extended.
     * @return The {@link BokehImageCaptureExtender} which can be used to enable bokeh image capture
     *         to set options and perform the actual extending.
     */
    @NonNull
    public static BokehImageCaptureExtender create(@NonNull ImageCapture.Builder
            builder) {
        if (ExtensionVersion.isSupported()) {
            try {
                // Constructing this extender loads the bokeh implementation class. If it is
                // missing at runtime, NoClassDefFoundError is caught below and creation falls
                // through.
                return new BokehEnabledExtender(builder);
            } catch (NoClassDefFoundError e) {
                Log.d(TAG, "No bokeh image capture extender found. Falling back to default.");
            }
        }

        // Reached when the extension version is unsupported or the implementation class is
        // missing. The fallback configures nothing and reports itself unavailable.
        return new BokehFallbackExtender();
    }

    private BokehImageCaptureExtender() { }

    public static class BokehEnabledExtender extends BokehImageCaptureExtender {
        private final BokehImageCaptureExtenderImpl extenderImpl =
                new BokehImageCaptureExtenderImpl();

        public BokehEnabledExtender(
                ImageCapture.Builder builder) {
            // This would throw NoClassDefFoundError if implementations are not supported.
            super();

            // Sets up the builder with the bokeh extender implementation.
            init(builder, extenderImpl, ExtensionsManager.EffectMode.BOKEH);
        }
    }

    public static class BokehFallbackExtender extends BokehImageCaptureExtender {
        @Override
        public void onConfigure(@NonNull CameraSelection builder) {
            // Do nothing.
        }

        @Override
        public boolean isAvailable(@NonNull CameraSelection extensions) {
            return false;
        }
    }
}
