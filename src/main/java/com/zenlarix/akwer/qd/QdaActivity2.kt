package com.zenlarix.akwer.qd

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.ads.TSLUI
import com.emulatconcre.anecdo.R
import com.garvenex.view.StartupView
import com.zenlarix.akwer.MainActivity
import unnamed.ActivityLauncher
import unnamed.StartupFinishHandler

/**
 * The launcher's second page in the primary mode (StartupNavigator hands it the launch intent): shows the splash ad,
 * then the entry service's page or the main screen (StartupFinishHandler).
 */
class QdaActivity2 : AppCompatActivity() {
    var startupView: StartupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sp)
        startupView = findViewById(R.id.startupview)
        startupView?.setFinishCallback(StartupFinishHandler(this))
        startupView?.showSplashAd(this)
    }

    /** The entry service declined: the main screen comes next. */
    fun launchNextPage() {
        launchMainActivity()
    }

    /** As QdaActivity.goToMain: the main screen with the launch's extras, then the transparent loading page. */
    fun launchMainActivity() {
        val bundle = intent.extras ?: Bundle()
        intent.setClass(this, MainActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
        ActivityLauncher.launch(TSLUI::class.java)
    }
}
