package com.android.whedu.glide;

import cn.gx.city.GlideModuleMark;
import cn.gx.city.BaseGlideMode;

/**
 * 配置Glide
 */
@GlideModuleMark
public class CMAppGlideMode extends BaseGlideMode {
    /**
     * Glide does not scan the manifest for modules, so configuration comes only from this
     * annotated module.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
