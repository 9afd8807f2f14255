package com.velvitra.pemgn.image.glide

import android.content.Context
import unnamed.AppCacheDir
import unnamed.BitmapPreference
import unnamed.FallbackBuilder
import unnamed.GlideBuilder
import unnamed.GlideModuleBase
import unnamed.LruBitmapPool
import unnamed.MemorySizeCalculator
import unnamed.ObjectSizeCache
import unnamed.OptionsBase
import unnamed.StringCipher

class ImageGlideModule : GlideModuleBase() {
    override fun configure(context: Context, builder: GlideBuilder) {
        val diskRootCacheDir = AppCacheDir(
            context,
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            (200 * 1024 * 1024).toLong()
        )
        builder.diskCache = (diskRootCacheDir)

        val metrics: MemorySizeCalculator = MemorySizeCalculator.Builder(context)
            .setBitmapPoolScreens(3F) // 缓存三页图片
            .setMemoryCacheScreens(2F)
            .build();

        builder.memoryCache =
            ObjectSizeCache(metrics.memoryCacheSize)

        builder.bitmapPool =
            LruBitmapPool(metrics.bitmapPoolSize)

        /**
         * 设置图像的格式
         */
        val format = OptionsBase().format(BitmapPreference.PREFER_ARGB_8888)
        builder.defaultRequestOptions = FallbackBuilder(builder, format)
    }
}
