/*
 * Subclasses Glide's AppGlideModule without overriding anything, so it adds no options or
 * components.
 */
package com.caltavik.sharedui.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
