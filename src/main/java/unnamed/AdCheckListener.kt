package unnamed

import android.widget.CompoundButton

/** The hidden config screen's ad debug switch: stores its state under [AdConfig.pendingKeys]. */
object AdCheckListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        CacheStore.putBoolean(AdConfig.pendingKeys, isChecked)
    }
}
