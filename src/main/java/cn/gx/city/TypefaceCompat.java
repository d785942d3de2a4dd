/*
 * Creates Typefaces from font-file entries, font-provider requests or system family names.
 * Platform-specific work goes to a TypefaceProvider picked once by SDK level in the static
 * initializer. Most results built from resources are stored in a 16-entry LRU cache keyed by
 * package, id and style, which getCachedTypeface reads. Results and failures reach an optional
 * FontCallback through its dispatch methods on the given handler.
 */
package cn.gx.city;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.annotation.RestrictTo;

public class TypefaceCompat {
    /**
     * Keys come from createResourceCacheKey; with capacity 16, the least recently used entry is
     * evicted first.
     */
    private static final LruCache<String, Typeface> typefaceCache;
    /**
     * Set once in the static initializer and shared by every creation method; the class must be
     * initialized before any of them can run, so it is never null when they use it.
     */
    private static TypefaceProvider impl;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @VisibleForTesting
    public static void clearCache() {
        typefaceCache.evictAll();
    }


    private TypefaceCompat() {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static class FontCallbackAdapter extends FontRequestHelper.FontRequestCallback {
        @Nullable
        private ResourcesHelper.FontCallback callback;

        public FontCallbackAdapter(@Nullable ResourcesHelper.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFontRetrieved(@NonNull Typeface typeface) {
            if (this.callback != null) {
                this.callback.onFontRetrieved(typeface);
            }
        }

        @Override
        public void onFontRetrievalFailed(int reason) {
            if (this.callback != null) {
                this.callback.onFontRetrievalFailed(reason);
            }
        }

    }

    @NonNull
    public static Typeface create(@NonNull Context context, @Nullable Typeface family, int style) {
        // The context is checked but not otherwise used; the result is simply the platform
        // Typeface for that family and style.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(family, style);
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Typeface createFromFontInfo(@NonNull Context context, @Nullable CancellationSignal cancellationSignal, @NonNull FontRequestHelper.FontInfo[] fonts, int style) {
        // Delegates entirely to the chosen provider and does not touch the cache.
        return impl.createFromFontInfo(context, cancellationSignal, fonts, style);
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Typeface createFromFontFamily(@NonNull Context context, @NonNull FontResourcesParser.FamilyEntry family, @NonNull Resources resources, int id, int style, @Nullable ResourcesHelper.FontCallback fontCallback, @Nullable Handler handler, boolean isRequestFont) {
        Typeface typeface;
        // Provider entries are fetched through a font request, and any other entry is cast to
        // FontFilesEntry and built from local files.
        if (family instanceof FontResourcesParser.ProviderEntry) {
            FontResourcesParser.ProviderEntry providerEntry = (FontResourcesParser.ProviderEntry)family;
            // Shortcut: if the provider names an installed system family, it is returned right
            // away, before the cache put below, so this result is not cached.
            Typeface systemFontTypeface = createFromSystemFamilyName(providerEntry.getSystemFontFamilyName());
            if (systemFontTypeface != null) {
                if (fontCallback != null) {
                    fontCallback.dispatchFontRetrieved(systemFontTypeface, handler);
                }
                return systemFontTypeface;
            }
            // With isRequestFont, the fetch blocks only when the fetch strategy is 0 and uses the
            // provider's timeout. Otherwise it blocks only when no callback exists and gets
            // timeout -1; for example, no callback gives a blocking fetch with timeout -1.
            boolean isBlockingFetch = isRequestFont ? providerEntry.getFetchStrategy() == 0 : fontCallback == null;
            int timeout = isRequestFont ? providerEntry.getTimeout() : -1;
            // FontCallback.getHandler resolves which handler the callback is posted on when none
            // is given.
            Handler newHandler = ResourcesHelper.FontCallback.getHandler(handler);
            FontCallbackAdapter adapter = new FontCallbackAdapter(fontCallback);
            typeface = FontRequestHelper.requestFont(context, providerEntry.getRequest(), style, isBlockingFetch, timeout, newHandler, adapter);
        } else {
            typeface = impl.createFromFontFamilyFiles(context, (FontResourcesParser.FontFilesEntry)family, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.dispatchFontRetrieved(typeface, handler);
                } else {
                    // A null result from the files is reported to the callback as failure code -3
                    // instead of throwing.
                    fontCallback.dispatchFontRetrievalFailed(-3, handler);
                }
            }
        }
        // Only non-null results are cached, keyed by resource id, so a later call to
        // getCachedTypeface with the same id and style finds them.
        if (typeface != null) {
            typefaceCache.put(createResourceCacheKey(resources, id, style), typeface);
        }
        return typeface;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Typeface createFromResourcesFontFile(@NonNull Context context, @NonNull Resources resources, int id, String path, int style) {
        Typeface typeface = impl.createFromResourcesFontFile(context, resources, id, path, style);
        if (typeface != null) {
            // Same key scheme as createFromFontFamily, so either path fills the entry that
            // getCachedTypeface looks up.
            String key = createResourceCacheKey(resources, id, style);
            typefaceCache.put(key, typeface);
        }
        return typeface;
    }

    // 缓存键：资源包名-资源ID-样式
    private static String createResourceCacheKey(Resources resources, int id, int style) {
        // Example: package "pkg", id 100 and style 1 give "pkg-100-1". getResourcePackageName
        // throws Resources.NotFoundException for an id that does not exist.
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    @Nullable
    public static Typeface getCachedTypeface(@NonNull Resources resources, int id, int style) {
        String key = createResourceCacheKey(resources, id, style);
        return typefaceCache.get(key);
    }


    @Nullable
    private static Typeface createFromTypefaceCompat(Context context, Typeface family, int style) {
        // Copies impl into a local; a family the provider cannot map to font files yields null.
        TypefaceProvider tempImpl = impl;
        FontResourcesParser.FontFilesEntry familyEntry = tempImpl.findFontFamily(family);
        if (familyEntry == null) {
            return null;
        }
        Typeface typeface = tempImpl.createFromFontFamilyFiles(context, familyEntry, context.getResources(), style);
        return typeface;
    }

    // 只有系统中存在且不同于默认字体时才返回
    private static Typeface createFromSystemFamilyName(@Nullable String originalName) {
        // A null or empty name returns null without asking the system.
        if (originalName == null || originalName.isEmpty()) {
            return null;
        }
        Typeface typeface = Typeface.create(originalName, 0);
        Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
        // Typeface.create falls back to the default face for an unknown family name, so a result
        // equal to the default is treated as not found.
        if (typeface != null && !typeface.equals(defaultTypeface)) {
            return typeface;
        }
        return null;
    }


    // 按系统版本选择实现
    static {
        // Picks the newest provider whose SDK level is met; below 26 the API 24 variant is used
        // only if its isUsable check passes, and otherwise the base provider is used.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceProviderApi29();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceProviderApi28();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new TypefaceProviderApi26();
        } else if (TypefaceProviderApi24.isUsable()) {
            impl = new TypefaceProviderApi24();
        } else {
            impl = new TypefaceProviderBase();
        }
        // The cache is created in the same initializer, so it exists before any static method can
        // reach it.
        typefaceCache = new LruCache<>(16);
    }
}
