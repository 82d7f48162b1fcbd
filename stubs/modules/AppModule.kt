package modules

/** Scrambled name for Glide's AppGlideModule (the registry branch of app/app/util/NetworkStateHolder). */
typealias AppModule = com.bumptech.glide.module.AppGlideModule
