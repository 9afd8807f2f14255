/*
 * Switches the activity's scene a step after it runs. It always hides the banner and the button
 * row. When AdManager7.cacheKey equals a decoded string, showMode 1, 2 or 3 toggles specific views
 * and sets a background drawable; modes 1 and 2 also start a countdown task. Any other key sets a
 * fixed image on ivBg instead. Every run ends by showing ivBg and posting NextStepTask with the
 * same mode after 3000 ms.
 */
package unnamed

import com.emulatconcre.anecdo.R
import com.zenlenor.nlvqx.YuBagActivity

class PageSwitchRunnable(val activity: YuBagActivity, val showMode: Int) : Runnable {
    override fun run() {
        activity.apply {
            hideView(sceneCallbacks.ivBanner)
            val status = AdManager7.cacheKey
            hideView(sceneCallbacks.llBtn)
            if (status == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
                // Values other than 1, 2 or 3 make no changes here beyond the hiding already done.
                when (showMode) {
                    1 -> {
                        hideView(sceneCallbacks.ivBg)
                        showView(sceneCallbacks.tvBtnType8)
                        hideView(sceneCallbacks.clRewardLast)
                        showView(sceneCallbacks.llBtn)
                        hideView(sceneCallbacks.ivBg2)
                        hideView(sceneCallbacks.tvBtnType)
                        sceneCallbacks.flBg.background = resources.getDrawable(R.drawable.spjz)
                        startCountdown(TimerTextUpdater(activity))
                    }

                    2 -> {
                        hideView(sceneCallbacks.ivBg)
                        hideView(sceneCallbacks.llBtn)
                        showView(sceneCallbacks.tvBtnType7)
                        sceneCallbacks.flBg.background = resources.getDrawable(R.drawable.sp23)
                        startCountdown(ImageSwapTask(activity))
                    }

                    3 -> {
                        hideView(sceneCallbacks.ivBg)
                        hideView(sceneCallbacks.tvBtnType8)
                        hideView(sceneCallbacks.clRewardLast)
                        hideView(sceneCallbacks.llBtn)
                        hideView(sceneCallbacks.ivBg2)
                        hideView(sceneCallbacks.tvBtnType)
                        sceneCallbacks.flBg.background = resources.getDrawable(R.drawable.yjd_)
                        // ivBg was hidden above but is shown again after the branch, so in this
                        // mode it ends up visible with this image.
                        sceneCallbacks.ivBg.setImageResource(R.drawable.spun)
                    }
                }
            } else {
                sceneCallbacks.ivBg.setImageResource(R.drawable.tslg)
                showView(sceneCallbacks.ivBg)
            }
            // This runs on both branches, so ivBg is visible no matter which mode or key applied.
            showView(sceneCallbacks.ivBg)
            HandlerUtils.postDelayed(NextStepTask(activity, showMode), 3000)
        }
    }
}
