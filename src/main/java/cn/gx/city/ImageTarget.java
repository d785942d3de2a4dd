package cn.gx.city;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Glide's CustomTarget under the name the app's code uses.
 */
public abstract class ImageTarget<T> extends CustomTarget<T> {
}
