/*
 * Thin static wrappers over Glide, each building one request and sending it into the view. Several
 * names build exactly the same request: load, loadImage, loadUrl with a URL; loadRoundedImage,
 * loadRounded, loadCornerImage; loadImage and loadResource with a resource id. Requests started
 * with a Context follow that context's lifecycle, while those without one use the view's own
 * context.
 */
package cn.gx.city;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Loads images into views with Glide: from a URL, a file path or a resource, plain, with rounded
 * corners (radius in px), as a circle or as a GIF; and downloads an image into a file.
 */
public class ImageLoader {

    public static void load(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /**
     * The same drawable covers both the loading time and a failed or unloadable URL.
     */
    public static void load(Context context, ImageView view, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }

    public static void load(Context context, ImageView view, String url, int radius, int placeholder) {
        // RoundedCorners rounds the decoded bitmap, not the placeholder, so a placeholder shown
        // during loading or after an error keeps its own shape.
        Glide.with(context).load(url).transform(new RoundedCorners(radius))
                .placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadImage(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void loadImage(ImageView view, String url, int radius) {
        Glide.with(view.getContext()).load(url).transform(new RoundedCorners(radius)).into(view);
    }

    public static void loadRoundedImage(Context context, ImageView view, String url, int radius) {
        Glide.with(context).load(url).transform(new RoundedCorners(radius)).into(view);
    }

    public static void loadRounded(Context context, ImageView view, String url, int radius) {
        Glide.with(context).load(url).transform(new RoundedCorners(radius)).into(view);
    }

    public static void loadCornerImage(Context context, ImageView view, String url, int radius) {
        Glide.with(context).load(url).transform(new RoundedCorners(radius)).into(view);
    }

    public static void loadResource(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadPath(Context context, ImageView view, String path) {
        // Wraps the path in a File, so Glide reads local storage rather than treating the string
        // as a URL.
        Glide.with(context).load(new File(path)).into(view);
    }

    public static void loadGif(Context context, ImageView view, int resId) {
        // asGif makes Glide decode the resource as an animated GIF; a resource that is not a GIF
        // fails to load.
        Glide.with(context).asGif().load(resId).into(view);
    }

    public static void loadUrl(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadAvatar(Context context, ImageView view, String url) {
        // circleCrop crops the image to the largest centred circle, so a non-square picture loses
        // its edges.
        Glide.with(context).load(url).circleCrop().into(view);
    }

    /**
     * Blocks until the image is fetched, so it must not run on the main thread.
     */
    public static void download(Context context, String url, File file) throws Exception {
        // submit() fetches through Glide's own cache and get() waits for the finished file,
        // rethrowing any load failure to the caller.
        File fetched = Glide.with(context).asFile().load(url).submit().get();
        // An existing file at the target is overwritten. java.nio.file.Files is available on
        // Android only from API level 26.
        Files.copy(fetched.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
