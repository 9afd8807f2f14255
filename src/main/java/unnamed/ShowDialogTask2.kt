/*
 * A Runnable that, when run, asks the activity to show a reward ad using
 * DialogActions.dismissAction.
 */
package unnamed

import com.zenlenor.nlvqx.YuBagActivity

class ShowDialogTask2(
    val activity: YuBagActivity
) : Runnable{
    override fun run() {
        activity.showRewardAd(StringDecoder2.decode(ByteArray(0), ByteArray(0)), DialogActions.dismissAction)
    }
}
