package com.android.whedu.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 配置Glide
 */
@GlideModule
public class CMAppGlideMode extends AppGlideModule {
    /**
     * Glide does not scan the manifest for modules, so configuration comes only from this
     * annotated module.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
