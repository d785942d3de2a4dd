/*
 * Glide module that places its own String loader ahead of Glide's defaults. For each string model,
 * ServerUrlLoader calls ServerConfig.rewrite; when rewriting changes the string, the loader claims
 * the model and fetches the rewritten URL through the GlideUrl-to-InputStream loader taken from
 * the multi factory. When the string comes back unchanged, handles returns false and Glide falls
 * through to its other String loaders.
 */
package com.android.whedu.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.baselibrary.manager.ServerConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * 配置Glide
 */
@GlideModule
public class CMAppGlideMode extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for module entries, so only
        // annotated modules are applied.
        return false;
    }

    /** A picture on a placeholder host is fetched from the server of the setting, as the app's other requests are. */
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // prepend rather than append makes this loader be asked before the built-in String
        // loaders.
        registry.prepend(String.class, InputStream.class, new ModelLoaderFactory<String, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                // Actual fetching is delegated to whatever loader the registry holds for GlideUrl.
                return new ServerUrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
            }

            @Override
            public void teardown() {
            }
        });
    }

    private static class ServerUrlLoader extends BaseGlideUrlLoader<String> {
        ServerUrlLoader(ModelLoader<GlideUrl, InputStream> concreteLoader) {
            super(concreteLoader);
        }

        @Override
        protected String getUrl(String model, int width, int height, Options options) {
            // Reached only for models that handles accepted, so the result here differs from the
            // input.
            return ServerConfig.rewrite(model);
        }

        @Override
        public boolean handles(@NonNull String model) {
            // Calls rewrite once here and again in getUrl, so both calls must give the same result
            // for the same string; a model that rewrite leaves unchanged is declined.
            return !model.equals(ServerConfig.rewrite(model));
        }
    }
}
