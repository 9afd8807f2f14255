/*
 * Runnable that asks a YuBagActivity to show a rewarded ad for RewardScene's sceneKey.
 */
package unnamed

import com.zenlenor.nlvqx.YuBagActivity

class OpenBagRunnable(@JvmField val activity: YuBagActivity) : Runnable {
    override fun run() {
        activity.showRewardAd(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), RewardScene.sceneKey)
    }
}
