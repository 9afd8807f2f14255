/*
 * Configures Glide for the whole app: a disk cache directory capped at 200 MiB, memory cache and
 * bitmap pool sizes from Glide's screen-based calculator, and default request options that prefer
 * ARGB_8888 decoding.
 */
package com.velvitra.pemgn.image.glide

import android.content.Context
import unnamed.AppCacheDir
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import unnamed.FallbackBuilder
import unnamed.StringCipher

class ImageGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The cap is 200 * 1024 * 1024 = 209,715,200 bytes, computed as an Int, which it fits, and
        // then widened to Long.
        val diskRootCacheDir = AppCacheDir(
            context,
            StringCipher.decode(byteArrayOf(), byteArrayOf()),
            (200 * 1024 * 1024).toLong()
        )
        builder.setDiskCache(diskRootCacheDir)

        // The calculator sizes each cache as a multiple of one full screen of pixels, three for
        // the bitmap pool and two for the memory cache.
        val metrics: MemorySizeCalculator = MemorySizeCalculator.Builder(context)
            .setBitmapPoolScreens(3F) // 缓存三页图片
            .setMemoryCacheScreens(2F)
            .build();

        // The calculator's sizes are Ints, widened for the LRU constructors.
        builder.setMemoryCache(
            LruResourceCache(metrics.memoryCacheSize.toLong()))

        builder.setBitmapPool(
            LruBitmapPool(metrics.bitmapPoolSize.toLong()))

        /**
         * 设置图像的格式
         */
        val format = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
        builder.setDefaultRequestOptions(FallbackBuilder(builder, format))
    }
}
