/*
 * Registers an empty app-level Glide module so Glide's annotation processor generates the app's
 * API with default options.
 */
package com.syradex.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    public MyAppGlideModule() {
    }
}
