package unnamed

import android.widget.CompoundButton

/** The hidden config screen's ad/video switch: stores its state under [AdConfig.enabledFlag]. */
object VideoCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        CacheStore.putBoolean(AdConfig.enabledFlag, isChecked)
    }
}
