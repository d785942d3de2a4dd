/*
 * Pages through a list of Image entries, showing each one in a PhotoView taken from a pool of four
 * reused views. instantiateItem binds an image to a view, records the pairing in boundImages and
 * starts a 720x1080 load, and destroyItem clears the view, drops the pairing and returns the view
 * to the pool. A bitmap load result is applied only if the view still shows the same image, and it
 * is then sized by fitBitmap, which center-crops tall images and shifts them through reflection.
 * Clicks go to an optional OnPhotoClickListener with the page position and the image.
 */
package cn.gx.city;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.donkingliang.imageselector.entry.Image;
import com.github.chrisbanes.photoview.PhotoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhotoPagerAdapter extends PagerAdapterBase {

    public List<Image> images;
    private Context context;
    /**
     * Read once at construction; it chooses between image.f() and image.d() as the load source for
     * every page.
     */
    private boolean preferOriginal = PreviewSettings.isOriginalPreferred();

    public interface OnPhotoClickListener {

        public void onImageClick(int position, Image image);
    }

    private OnPhotoClickListener listener;
    /**
     * Pool of detached views: instantiateItem takes from the front and destroyItem puts views
     * back, so at most four pages can be instantiated at the same time.
     */
    private List<PhotoView> recycledViews = new ArrayList<>(4);
    /**
     * Records which Image each live view currently shows; load callbacks check it and drop results
     * for a view that has been rebound or destroyed.
     */
    private Map<PhotoView, Image> boundImages = new HashMap<>(4);

    public PhotoPagerAdapter(Context context, List<Image> images) {

        super();
        this.context = context;
        // Must run after context is set, because each PhotoView is built from it.
        fillRecycledViews();
        this.images = images;
    }

    private void offsetImage(PhotoView photoView, float offsetY) {

        // Works on the attacher by reflection: it reads the private field x as a Matrix,
        // translates it vertically by offsetY, then calls the private no-argument method T; any
        // reflection failure is only printed.
        ZoomAttacher p = photoView.getAttacher();
        try {
            Field field = ZoomAttacher.class.getDeclaredField("x");
            field.setAccessible(true);
            Matrix matrix = (Matrix) field.get(p);
            matrix.postTranslate(0, offsetY);

            Method method = ZoomAttacher.class.getDeclaredMethod("T");
            method.setAccessible(true);
            method.invoke(p);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private void fillRecycledViews() {

        for (int i = 0; i < 4; i++) {
            final PhotoView photoView = new PhotoView(context);
            photoView.setAdjustViewBounds(true);
            recycledViews.add(photoView);
        }
    }

    private void fitBitmap(PhotoView photoView, Bitmap bitmap) {

        // The bitmap is set before the null check, so passing null clears the view.
        photoView.setImageBitmap(bitmap);
        if (bitmap == null) {
            return;
        }

        int bw = bitmap.getWidth();
        int bh = bitmap.getHeight();

        int ww = photoView.getWidth();
        int wh = photoView.getHeight();

        // Skipped when any size is zero, as happens before the view has been laid out.
        if (bw != 0 && bh != 0 && wh != 0 && ww != 0) {
            // Compares height-to-width ratios: a 1000x3000 bitmap (3.0) in a 1080x1920 view (about
            // 1.78) is taller, so it is center-cropped and shifted by (3000*1080/1000 - 1920)/2 =
            // 660, while wider images are fit-centered.
            if (bh * 1.0f / bw > 1.0f * wh / ww) {

                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                offsetImage(photoView, (bh * 1.0f * ww / bw - wh) / 2.0f);
            } else {
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        }
    }

    @Override
    public void destroyItem(
            ViewGroup container, int position,
            Object object
    ) {

        // Only PhotoView objects are recycled; the drawable is cleared and the pairing removed, so
        // late load callbacks for this view return early.
        if (object instanceof PhotoView) {
            PhotoView photoView = (PhotoView) object;
            photoView.setImageDrawable(null);
            boundImages.remove(photoView);
            recycledViews.add(photoView);
            container.removeView(photoView);
        }
    }

    public void setListener(OnPhotoClickListener listener) {

        this.listener = listener;
    }

    @Override
    public int getCount() {

        // A null list counts as zero pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Takes the first pooled view; the pairing is recorded before the load starts so the
        // callback can check it.
        final PhotoView photoView = recycledViews.remove(0);
        final Image image = images.get(position);
        boundImages.put(photoView, image);
        container.addView(photoView);
        // When image.g() is true, the image is loaded straight into the view with fit-center;
        // otherwise it is loaded as a bitmap so fitBitmap can choose between crop and fit.
        if (image.g()) {

            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageRequests.with(context)
                    .load(preferOriginal ? image.f() : image.d())
                    .apply(new LoadOptions().cacheStrategy(CacheStrategy.PREVIEW))
                    .overrideSize(720, 1080)
                    .intoView(photoView);
        } else {
            ImageRequests.with(context)
                    .asBitmap()
                    .apply(new LoadOptions().cacheStrategy(CacheStrategy.PREVIEW))
                    .loadModel(preferOriginal ? image.f() : image.d())
                    .intoTarget(
                            new SizedTarget<Bitmap>(720, 1080) {

                                @Override
                                public void onReady(
                                        @NonNull Bitmap resource,
                                        @Nullable TransitionEffect<? super Bitmap> transition
                                ) {

                                    if (boundImages.get(photoView) != image) {
                                        return;
                                    }
                                    int sw = resource.getWidth();
                                    int sh = resource.getHeight();
                                    // Results larger than 4096 on either side go through
                                    // BitmapUtils.scaleDown with 4096 bounds before they are
                                    // shown.
                                    if (sw > 4096 || sh > 4096) {
                                        Bitmap bitmap = BitmapUtils.scaleDown(resource, 4096, 4096);
                                        fitBitmap(photoView, bitmap);
                                    } else {
                                        fitBitmap(photoView, resource);
                                    }
                                }
                            }
                    );
        }
        // The listener is read at click time, so a listener set after the page was created still
        // receives clicks.
        photoView.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (listener != null) {
                            listener.onImageClick(position, image);
                        }
                    }
                }
        );
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is identified by its PhotoView, which instantiateItem returns as the key
        // object.
        return view == object;
    }
}
