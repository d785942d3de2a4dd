/*
 * Collects image header parsers in registration order, duplicates included, behind a lock;
 * getParsers returns the backing list itself, not a snapshot.
 */
package cn.gx.city;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供{@link ImageHeaderParser}实现列表的类。
 */
public final class ImageHeaderParserRegistry {
    private final List<ImageHeaderParser> parsers = new ArrayList<>();

    //注册一个{@link ImageHeaderParser}实现。
    public synchronized void register(@NonNull ImageHeaderParser parser) {
        parsers.add(parser);
    }

    public synchronized @NonNull
    List<ImageHeaderParser> getParsers() {
        return parsers;
    }
}
