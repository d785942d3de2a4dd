/*
 * Converts a Drawable resource into a byte-array resource by choosing a transcoder from the
 * drawable's runtime type. A BitmapDrawable's Bitmap is wrapped in a handle tied to the bitmap
 * pool and passed to the bitmap transcoder. An AnimatedDrawable's resource is passed unchanged to
 * the animated transcoder. Any other drawable yields null.
 */
package cn.gx.city;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBytesTranscoder implements Transcoder<Drawable, byte[]> {
    private final BitmapReusePool bitmapPool;
    private final Transcoder<Bitmap, byte[]> bitmapTranscoder;
    private final Transcoder<AnimatedDrawable, byte[]> drawableTranscoder;

    public DrawableBytesTranscoder(
            @NonNull BitmapReusePool bitmapPool,
            @NonNull Transcoder<Bitmap, byte[]> bitmapTranscoder,
            @NonNull Transcoder<AnimatedDrawable, byte[]> drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Nullable
    @Override
    public ResourceHandle<byte[]> transcode(
            @NonNull ResourceHandle<Drawable> toTranscode, @NonNull TranscodeOptions options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            return bitmapTranscoder.transcode(
                    BitmapHandle.wrap(((BitmapDrawable) drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof AnimatedDrawable) {
            return drawableTranscoder.transcode(castToAnimatedResource(toTranscode), options);
        } else {
            return null;
        }
    }

    @NonNull
    private static ResourceHandle<AnimatedDrawable> castToAnimatedResource(@NonNull ResourceHandle<Drawable> toTranscode) {
        // This cast goes through the raw type and is unchecked. It holds only because transcode
        // calls this after confirming that the drawable is an AnimatedDrawable.
        return (ResourceHandle<AnimatedDrawable>) (ResourceHandle) toTranscode;
    }
}
