/*
 * This activity hosts a bot chat fragment for the bot id passed through its route. onCreate first
 * injects that id, sets the translucent status bar and layout, wires the service icon and sends
 * one page-show event. It then asks AdManager2's chatApi for a fragment when the SDK is already
 * initialised. Otherwise it starts the SDK, and on success initialises AISdkManager and hands a
 * ChatFragmentTask for this activity to HandlerUtils.sceneCallbacks instead of attaching a
 * fragment here.
 */
package com.ai.inquiry.page.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.emulatconcre.anecdo.R
import com.alralin.sdk.ai_common.api.AISdkManager
import kotlin.jvm.JvmField
import unnamed.AdManager2
import unnamed.AndroidUtils
import unnamed.ChatFragmentTask
import unnamed.BuildFlavor
import unnamed.DeviceInfoHelper
import unnamed.HandlerUtils
import unnamed.OpenServiceLambda
import unnamed.PaiNetConfig
import unnamed.trackEvent

@Route(path = "/inquiry2/InquiryActivity")
class MyBotChatContainerActivity : AppCompatActivity() {

    @JvmField
    @Autowired(name = "botId")
    var botId: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before botId is read by createFragment below, or the fragment receives the
        // empty default.
        ARouter.getInstance().inject(this)
        AndroidUtils.setTranslucentStatusBar(this, false)
        setContentView(R.layout.nd)
        // The ?.apply skips the click wiring when the layout has no iv_kefu view.
        val iv_kefu = this.findViewById<ImageView>(R.id.iv_kefu)
        iv_kefu?.apply {
            DeviceInfoHelper.setSingleClickListener(this, OpenServiceLambda(this@MyBotChatContainerActivity))
        }
        // Exactly one of the two page events is sent, picked by the result of
        // BuildFlavor.isPrimary (as in InquiryServiceImpl).
        if (BuildFlavor.isPrimary()) {
            trackEvent(
                "app_activity",
                "activity_name", "智能体", "activity_state", "咨询页展示"
            )
        } else {
            trackEvent(
                "app_activity",
                "activity_name", "主流程", "activity_state", "问诊页展示"
            )
        }

        // Both values must be non-null; if either is missing, only the bare layout is shown with
        // no chat content.
        if (AdManager2.getInstance().chatApi != null && AdManager2.getInstance().sessionInfo != null) {
            if (AdManager2.getInstance().chatApi!!.isSdkInitialized()) {
                // Whenever chatApi invokes the trailing lambda, this activity finishes.
                val fragment = AdManager2.getInstance().chatApi?.createFragment(this, botId) {
                    this.finish()
                }
                // If createFragment returns null, fragment_container stays empty.
                if (fragment != null) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .commit()
                }
            } else {
                // Initialise the AI SDK only once the chat service reports it is available
                AdManager2.getInstance().chatApi!!.startSdk { resp ->
                    if (resp) {
                        // This runs only for a true resp; a false resp leaves the page without a
                        // fragment.
                        AISdkManager.getInstance()
                            .init(this.application, PaiNetConfig())
                        // The fragment is not attached in this branch; the work is passed on as a
                        // ChatFragmentTask built from this activity.
                        HandlerUtils.sceneCallbacks(ChatFragmentTask(this@MyBotChatContainerActivity))
                    }
                }
            }
        }
    }


}
