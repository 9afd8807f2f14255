/*
 * Holds screen and GPU details: ScreenInfo bundles display, HDR and GL driver values, while
 * GlInfoRenderer copies the GL renderer, vendor, version and extension strings into shared static
 * fields when a surface using it is created. Those fields keep their defaults until that callback
 * has run.
 */
package com.ixdevan.xgwlq.utils

import android.app.Activity
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import unnamed.StringDecoder2

class ScreenInfoUtil(@JvmField val activity: Activity) {

    /**
     * Bound to the main looper, so work posted from any thread, such as the GL thread, runs on the
     * UI thread.
     */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @Keep
    data class ScreenInfo(
        val width: Int, val height: Int, val contentSize: String, val inches: String, val dpi: Int,
        val density: Float, val orientation: String, val fontScale: Float, val refreshRate: List<Float>,
        val brightness: Int, val isHdrSupport: Boolean, val hdrType: List<String>, val gpuRenderer: String,
        val gpuVendor: String, val gpuVersion: String, val gpuExtensions: String
    )

    // Captures the GL driver strings once the surface has been created.
    class GlInfoRenderer : GLSurfaceView.Renderer {
        override fun onSurfaceCreated(gl: GL10, config: EGLConfig?) {
            renderer = gl.glGetString(GL10.GL_RENDERER)
            vendor = gl.glGetString(GL10.GL_VENDOR)
            version = gl.glGetString(GL10.GL_VERSION)
            extensions = gl.glGetString(GL10.GL_EXTENSIONS)
        }

        override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}

        override fun onDrawFrame(gl: GL10?) {}

        // Static, so every renderer instance writes the same fields and the last surface created
        // wins.
        companion object {
            @JvmField
            var renderer: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            var vendor: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            var version: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            @JvmField
            var extensions: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
