/*
 * Handles the splash view's finish callback by showing a banner when MainActivity is tracked, or
 * otherwise offering host action 7702 a JSON payload, and then finishing the QdaHotActivity.
 */
package unnamed

import com.garvenex.view.StartupView
import com.zenlarix.akwer.MainActivity
import com.zenlarix.akwer.qd.QdaHotActivity
import org.json.JSONObject

/**
 * 启动页完成后的跳转编排
 *
 * 跳转逻辑：
 * 1. 如果 MainActivity 已被记录，加载广告，关闭时交给 AdCloseListener2 处理
 * 2. 否则在开关开启且动作 7702 可执行时，执行该动作
 * 最后关闭启动页
 */
class StartupNavigator2(@JvmField val activity: QdaHotActivity) :
    StartupView.FinishCallback {

    override fun onFinish() {
        val entry = QdaHotActivity.defaultMode

        if (ActivityTracker3.isTracked(MainActivity::class.java)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The ready flag from AnchorConfigBean is passed to the banner loader as its
            // orientation argument.
            val orientation = AnchorConfigBean.isActivityReady()
            AdLoader3.loadAndShowBanner(
                activity,
                orientation,
                onClosed = AdCloseListener2(activity)
            )

        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Comparing with == true treats a null toggle the same as a disabled one.
            if (AdManager2.getInstance().featureToggle?.isEnabled() == true) {
                // A null hostBridge, or one not enabled for 7702, ends the chain without running
                // the action.
                AdManager2.getInstance().hostBridge?.takeIf { it.isEnabledFor(7702) }
                    ?.let { action ->
                        val jsonObject = JSONObject()
                        jsonObject.put(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        action.isValidConfig(jsonObject)
                    }
            }
        }
        // Runs on both branches, after the banner load or the action call has returned.
        activity.finish()
    }
}
