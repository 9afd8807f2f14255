package unnamed

import com.emulatconcre.anecdo.R
import com.zenlenor.nlvqx.YuBagActivity

class PageSwitchRunnable(val activity: YuBagActivity, val showMode: Int) : Runnable {
    override fun run() {
        activity.apply {
            hideView(sceneCallbacks.pendingKeys)
            val status = AdManager7.cacheKey
            hideView(sceneCallbacks.enabledFlag)
            if (status == StringDecoder2.decode(byteArrayOf(), byteArrayOf())) {
                when (showMode) {
                    1 -> {
                        hideView(sceneCallbacks.sceneCallbacks)
                        showView(sceneCallbacks.sceneTypeB)
                        hideView(sceneCallbacks.sceneTypeD)
                        showView(sceneCallbacks.enabledFlag)
                        hideView(sceneCallbacks.sceneListeners)
                        hideView(sceneCallbacks.sceneTypeA)
                        sceneCallbacks.pendingTasks.background = resources.getDrawable(R.drawable.spjz)
                        startCountdown(TimerTextUpdater(activity))
                    }

                    2 -> {
                        hideView(sceneCallbacks.sceneCallbacks)
                        hideView(sceneCallbacks.enabledFlag)
                        showView(sceneCallbacks.sceneTypeC)
                        sceneCallbacks.pendingTasks.background = resources.getDrawable(R.drawable.sp23)
                        startCountdown(ImageSwapTask(activity))
                    }

                    3 -> {
                        hideView(sceneCallbacks.sceneCallbacks)
                        hideView(sceneCallbacks.sceneTypeB)
                        hideView(sceneCallbacks.sceneTypeD)
                        hideView(sceneCallbacks.enabledFlag)
                        hideView(sceneCallbacks.sceneListeners)
                        hideView(sceneCallbacks.sceneTypeA)
                        sceneCallbacks.pendingTasks.background = resources.getDrawable(R.drawable.yjd_)
                        sceneCallbacks.sceneCallbacks.setImageResource(R.drawable.spun)
                    }
                }
            } else {
                sceneCallbacks.sceneCallbacks.setImageResource(R.drawable.tslg)
                showView(sceneCallbacks.sceneCallbacks)
            }
            showView(sceneCallbacks.sceneCallbacks)
            HandlerUtils.postDelayed(NextStepTask(activity, showMode), 3000)
        }
    }
}
