package com.zenlarix.akwer.qd

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.emulatconcre.anecdo.R
import com.garvenex.view.StartupView
import unnamed.StartupNavigator2

/** The splash shown when the app comes back to the foreground (hot start); StartupNavigator2 ends it. */
class QdaHotActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sp)
        val startupView = findViewById<StartupView>(R.id.startupview)
        startupView.setFinishCallback(StartupNavigator2(this))
        startupView.showSplashAd(this)
    }

    companion object {
        /** The hot start's entry mode (0: the default splash). */
        @JvmField
        var defaultMode = 0
    }
}
