package com.lordavik.cebqm2.pwall

import android.service.wallpaper.WallpaperService

/** Live wallpaper service; its engine is what PreviewCheckTask checks (preview or set). No manifest entry: nothing declares it. */
class LiveWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = LiveEngine()

    inner class LiveEngine : Engine()
}
