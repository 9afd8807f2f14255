/*
 * Checks that ImageGlideModule's options reach a real Glide instance by comparing its bitmap pool
 * limit with one computed on its own.
 */
package com.velvitra.pemgn.image.glide;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Image loading: the app's Glide setup sizes the bitmap pool for three screens of images. */
@RunWith(RobolectricTestRunner.class)
public class ImageGlideModuleTest {

    @After
    public void tearDown() {
        // Clears the Glide singleton so the next test's Glide.init starts fresh.
        Glide.tearDown();
    }

    @Test
    public void glideBuiltFromTheModuleUsesThreeScreenBitmapPool() {
        Context context = RuntimeEnvironment.getApplication();
        GlideBuilder builder = new GlideBuilder();
        new ImageGlideModule().applyOptions(context, builder);
        Glide.init(context, builder);

        // Expected size comes from the same calculator with three pool screens; the two cache
        // screens are set as well, because the calculator can scale both down together when their
        // sum passes its memory limit.
        MemorySizeCalculator threeScreens = new MemorySizeCalculator.Builder(context)
                .setBitmapPoolScreens(3F).setMemoryCacheScreens(2F).build();
        assertEquals(threeScreens.getBitmapPoolSize(), Glide.get(context).getBitmapPool().getMaxSize());
    }
}
