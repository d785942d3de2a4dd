package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the Weibo SDK's ImageObject (the SDK is not served by any registry): a shared image,
 * kept as JPEG bytes; checkArgs refuses an empty image or one over 2 MB.
 */
public class ImageObject {
    private static final int MAX_SIZE = 2 * 1024 * 1024;

    public byte[] imageData;

    public void setImageData(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }

    public boolean checkArgs() {
        return imageData != null && imageData.length > 0 && imageData.length <= MAX_SIZE;
    }
}
