/*
 * Wraps the PAI SDK behind ChatApi, covering SDK setup, a bot-chat screen and single-turn text
 * completions. initSdk configures the SDK only when the environment check passes, and startSdk
 * starts it and records success in isStartInquirySdk. requestText sends a system message and a
 * user message, then reports the content through a callback tagged with a per-request UUID. If the
 * SDK has not started yet, requestText starts it first and calls itself again on success, or
 * schedules a RetryTask after three seconds when isHighy is set. createFragment builds a bot-chat
 * fragment whose listener confirms unlock flows at once, tracks events and asks for storage
 * permission on error code -10.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.pai.IPAIPrivacyController
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.PAISdkConfig
import com.bytedance.sdk.pai.interfaces.IPAIBotChatListener
import com.bytedance.sdk.pai.interfaces.PAIBotChatBizType
import com.bytedance.sdk.pai.interfaces.UnlockCallback
import com.bytedance.sdk.pai.model.PAIChatCompletionsModel
import com.bytedance.sdk.pai.model.PAIChatCompletionsReq
import com.bytedance.sdk.pai.model.PAIChatConfig
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIMessage
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.model.PAIRole
import com.bytedance.sdk.pai.model.PAIUnlockModel
import com.bytedance.sdk.pai.model.PAIWidgetBotChatParams
import com.bytedance.sdk.pai.model.bot.PAIBotMessage
import com.bytedance.sdk.pai.model.bot.PAIBotUsage
import org.json.JSONObject
import java.util.LinkedList
import java.util.UUID

/**
 * 文生文 Service
 */
@Route(path = "/inquiry_service/IModuleInquiryService")
class InquiryServiceImpl : ChatApi {
    /**
     * Set only by a successful startSdk callback or through inquiryStarted. requestText reads it
     * to decide whether to start the SDK before sending.
     */
    private var isStartInquirySdk = false
    internal var inquiryStarted: Boolean
        get() = isStartInquirySdk
        set(value) {
            isStartInquirySdk = value
        }
    /**
     * Becomes true once PAISdk.init has run. It stays false when EnvironmentChecker rejects.
     */
    private var initSdk = false

    override fun init(context: Context?) {

    }

    /**
     * Returns the fragment created by the SDK. cb runs when the user presses the back button
     * inside that fragment.
     */
    override fun createFragment(activity: Activity, botId: String, cb: (() -> Unit)?): Fragment {
        val widgetBotChatParams = PAIWidgetBotChatParams(botId)
        widgetBotChatParams.listener = object : IPAIBotChatListener {
            override fun onEnter() {
            }

            // Returning false lets every bot message and business type through. The serialized
            // JSON is not used.
            override fun isBlock(type: PAIBotChatBizType, msg: PAIBotMessage?): Boolean {
                GsonUtils.toJson3(type)
                GsonUtils.toJson3(msg)
                return false
            }

            override fun onBackBtnClick() {
                cb?.invoke()
            }

            /**
             * 进入输入流程，结果直接返回了
             */
            override fun unlockFlowStart(type: PAIBotChatBizType, callback: UnlockCallback?) {
                "unlockFlowStart----type = ${GsonUtils.toJson3(type)}".logE()
                // Confirms with true and a "free" unlock model right away, so the flow continues
                // without any user step.
                callback!!.onConfirm(true, PAIUnlockModel.Builder("free").build())

                if (BuildFlavor.isPrimary()) {
                    EventTracker.track("app_activity", "activity_name", "", "activity_state", "发送文本成功")
                } else {
                    EventTracker.track("app_activity", "activity_name", "", "activity_state", "发送文本成功")
                }
            }

            override fun onChatResponse(usage: PAIBotUsage?, others: PAIOthers?) {
                GsonUtils.toJson3(usage)
                GsonUtils.toJson3(others?.others)

                if (BuildFlavor.isPrimary()) {
                    EventTracker.track("app_activity", "activity_name", "", "activity_state", "")
                } else {
                    EventTracker.track("app_activity", "activity_name", "", "activity_state", "")
                }
            }

            override fun onError(error: PAIError?) {
                "MyBotChatContainerActivity---onError---${GsonUtils.toJson3(error)}".logE()
                if (error != null) {
                    // For code -10, asks the activity for WRITE_EXTERNAL_STORAGE with request code
                    // 1. The grant result comes back to that activity's
                    // onRequestPermissionsResult.
                    if (error.code == -10){
                        activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),1)
                    }
                }
            }
        }

        val widgetBotChat = PAISdk.factory().createBotChat(widgetBotChatParams)
        return widgetBotChat.fragment
    }

    override fun isSdkInitialized(): Boolean {
        return initSdk
    }

    /**
     * The privacy controller below reports that the Android ID may not be used. If the check
     * fails, nothing is configured and isSdkInitialized stays false.
     */
    override fun initSdk(application: Application) {
        if (EnvironmentChecker.isAllowed()) {
            //初始化AI创作SDK
            PAISdk.init(
                application, "SDK_Setting.json", // AI创作SDK配置文件路径
                PAISdkConfig.Builder()
                    .debug(DebugConfig.instance)
                    .privacyController(object : IPAIPrivacyController() { // 隐私信息获取控制
                        override fun isCanUseAndroidId(): Boolean {
                            return false
                        }
                    }).build()
            )
            initSdk = true
        }
    }

    override fun startSdk(cb: ((Boolean) -> Unit)?) {
        PAISdk.start(object : PAISdk.PAISdkStartCallback {
            // The flag is set only on success. After a failed start, later requestText calls try
            // to start the SDK again before sending.
            override fun onStart(isSucceed: Boolean, error: PAIError?) {
                "".logE()
                if (isSucceed) {
                    isStartInquirySdk = true
                }
                cb?.invoke(isSucceed)
            }
        })
    }

    override fun requestTextAsync(json: JSONObject, isHighy: Boolean, success: (String) -> Unit) {
        // Non-streaming, so the content arrives in a single onEvent call. The uuid and hasMore
        // flag are dropped here.
        requestText(json, isHighy, false) { content, _, _ ->
            success.invoke(content)
        }
    }

    override fun requestText(
        json: JSONObject, isHighy: Boolean, isStream: Boolean?, success: (String, String, Boolean) -> Unit
    ): String {
        // The uuid is returned at once and passed with each success call, so callers can match
        // chunks to their request. On the not-started path the recursive call makes its own uuid,
        // which differs from the one returned here.
        val uuid = UUID.randomUUID().toString()
        "text2text 文生文开始初始化：isStartInquirySdk = $isStartInquirySdk".logE()
        if (!isStartInquirySdk) {
            startSdk { isSuccess ->
                "$isSuccess".logE()
                if (isSuccess) {
                    // After a successful start the flag is true, so this call goes straight to
                    // building the request. isHighy is passed as false.
                    requestText(json, false, isStream, success)
                } else {
                    if (isHighy) {
                        // A RetryTask runs after 3000 ms only when isHighy is true. Otherwise
                        // success is never called for this request.
                        HandlerUtils.postDelayed(RetryTask(this, json, isStream, success), 3000)
                    }
                }
            }
            return uuid
        }
        // optString gives an empty string for a missing key, so an absent role or prompt is sent
        // as empty content.
        val role = json.optString("role")
        val prompt = json.optString("prompt")
        val paiMessage = LinkedList<PAIMessage>()
        val paiMessageSys = PAIMessage.Builder().role(PAIRole.System).content(role).build()
        paiMessage.add(paiMessageSys)

        val paiMessageUser = PAIMessage.Builder().role(PAIRole.User).content(prompt).build()
        paiMessage.add(paiMessageUser)

        val config = PAIChatConfig.Builder().stream(isStream).build()
        val unlockModel = PAIUnlockModel.Builder("free").mediaConsumeId("").build()
        val req = PAIChatCompletionsReq.Builder().messages(paiMessage).config(config).build()

        PAISdk.service().chatCompletions(unlockModel, req, object : IPAIService.IPAIChatCompletionsCallback {
            override fun onEvent(data: PAIChatCompletionsModel, others: PAIOthers?) {
                // An exception in the handler, such as from an empty choices list, is printed and
                // swallowed. success is then not called for that event.
                try {
                    if (isStream == false) {
                        success.invoke(data.choices[0]?.message?.content ?: "", uuid, false)
                    } else {
                        // Streaming example: chunks "He" and "llo" with hasMore true, then a final
                        // event with hasMore false, produce ("He", uuid, true), ("llo", uuid,
                        // true), then ("", uuid, false) as the end marker. A null isStream also
                        // takes this branch.
                        if (data.hasMore) {
                            success.invoke(data.choices[0]?.message?.content ?: "", uuid, data.hasMore)
                        } else {
                            success.invoke("", uuid, data.hasMore)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(err: PAIError) {
                // Failure reports empty content with an empty id and hasMore false. Callers can
                // tell it from a normal stream end by the missing uuid.
                success.invoke("", "", false)
                "文生文失败：$err".logE()
            }
        })
        return uuid
    }

    /**
     * Reads the same flag as inquiryStarted.
     */
    override fun isInquiryStarted(): Boolean {
        return isStartInquirySdk
    }

}
