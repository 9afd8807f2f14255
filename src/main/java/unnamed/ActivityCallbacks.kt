/*
 * Declares the Activity-level hooks an implementer receives: lifecycle, saved-state, activity and
 * permission results, window focus, key events, configuration changes and new intents, plus
 * getGravity and addListener.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent

interface ActivityCallbacks {

    fun onCreate(savedInstanceState: Bundle?)

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun onDestroy()

    fun onBackPressed(): Boolean

    fun onSaveInstanceState(outState: Bundle)

    fun onRestoreInstanceState(savedInstanceState: Bundle)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)

    fun onWindowFocusChanged(hasFocus: Boolean)

    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean

    fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean

    fun onConfigurationChanged(newConfig: Configuration)

    fun getGravity()

    /**
     * Takes an ActivityHelper, the only parameter type in this contract that is not from the
     * Android framework.
     */
    fun addListener(listener: ActivityHelper)

    fun onNewIntent(intent: Intent)


}
