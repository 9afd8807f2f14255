package unnamed

import com.app.ads.TSLUI

/** One second of the loading page's overlay countdown went by ([left] seconds remain). */
class CountdownTickAction(private val page: TSLUI) : (Int) -> Unit {
    override fun invoke(left: Int) {
        TimingLogger.log("${page.pageName}: $left", null, 1)
    }
}

/** The overlay countdown ran out: the loading page ends. */
class CountdownFinishAction(private val page: TSLUI) : () -> Unit {
    override fun invoke() {
        if (!page.isFinishing) page.dispatchAndFinish()
    }
}
