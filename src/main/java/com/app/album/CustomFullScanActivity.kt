/*
 * Runs a full-screen barcode scan screen on top of the zxing CaptureActivity, opened through the
 * ARouter path below. onCreate logs an event, injects route extras, styles the status bar, wires
 * the back and gallery buttons and requests a permission whose outcome goes to FullScanObserver.
 * initListener installs CameraFocusState as the scan handler with this activity as its result
 * callback, so each decoded result reaches onResultCallback. onResultCallback posts the result
 * over EventBus and logs an event. Flashlight clicks keep the label's selected state matched to
 * the icon.
 */
package com.app.album

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.emulatconcre.anecdo.R
import com.king.zxing.CaptureActivity
import com.ixdevan.fetrb.NotifyWebPageMessageEvent
import kotlin.jvm.JvmField
import unnamed.CameraFocusState
import unnamed.ChecksumValidator
import unnamed.CloseActivityAction
import unnamed.DebugConfig
import org.greenrobot.eventbus.EventBus
import unnamed.FullScanObserver
import unnamed.GalleryClickListener
import unnamed.PageEvent
import unnamed.PermissionRequester
import unnamed.Result2
import unnamed.StringDecoder2
import unnamed.WebPageMessage
import unnamed.setSingleClickListener
import unnamed.setTranslucentStatusBar
import unnamed.trackEvent

@Route(path = "/base/ScanActivity")
class CustomFullScanActivity : CaptureActivity() {

    /**
     * Filled from the launching intent by ARouter.inject in onCreate, and the true default is kept
     * when the extra is missing. It must stay non-null, since the injector dereferences it with
     * !!. Until injection, including during super.onCreate, it still holds the default.
     */
    @Autowired
    @JvmField
    var flashLightEnabled: Boolean? = true

    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    // Exactly one of the two trackEvent calls runs, picked by ChecksumValidator.isHashInRangeE().
    // Both run before injection, so neither can see an injected flashLightEnabled.
    if (ChecksumValidator.isHashInRangeE()) {
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }

        // Must run before any code reads flashLightEnabled.
        ARouter.getInstance().inject(this)

        setTranslucentStatusBar(this, true)

        // The safe call skips wiring when the layout lacks the view, so a missing back or gallery
        // icon is silently ignored.
        findViewById<ImageView>(R.id.ivBack)?.let {
            it.setSingleClickListener(CloseActivityAction(this@CustomFullScanActivity))
        }
        findViewById<ImageView>(R.id.ivGallery)?.let {
            it.setSingleClickListener(GalleryClickListener)
        }

        // FullScanObserver gets this activity so it can act on the permission outcome.
        PermissionRequester.request(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), this,
            FullScanObserver(this)
        )
    }

    /**
     * super runs first, so the isSelected reads below see whatever state the base class leaves.
     * The first event is logged on every click, the second only when the icon ends up selected.
     */
    override fun onFlashlightClick() {
        super.onFlashlightClick()
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        )
        if (ivFlashlight.isSelected) {
            trackEvent(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        }
        // Unlike the button lookups in onCreate, this one has no null check, so the layout must
        // contain tvFlashLight or the click throws.
        findViewById<TextView>(R.id.tvFlashLight).isSelected = ivFlashlight.isSelected
    }

    /**
     * result may be null, and every use goes through a safe call or a string template, so a null
     * result posts null text rather than failing.
     */
    override fun onResultCallback(result: Result2?): Boolean {
        if (DebugConfig.DEBUG) {
            ToastUtils.showShort("${StringDecoder2.decode(byteArrayOf(), byteArrayOf())}${result?.text}")
        }
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        EventBus.getDefault().post(
            NotifyWebPageMessageEvent(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                result?.text
            )
        )
        // "$result" formats the whole result object, not its text, so a null result becomes the
        // string "null".
        EventBus.getDefault().post(PageEvent(0, WebPageMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), "$result")))
        // the last value differs only when the scanned text is present but empty
        if (ChecksumValidator.isHashInRangeE()) {
                    trackEvent(
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                        if (result?.text?.isEmpty() == true) {
                StringDecoder2.decode(
                    byteArrayOf(102, -68, 97, 18, 19, 20, 40, 101, -11, 100, 47, -42, -122, 55, 42, -106),
                    byteArrayOf()
                )
            } else {
                // Example: a null result or null text makes the test null == true, which is false,
                // so those cases land here alongside non-empty text.
                StringDecoder2.decode(
                    byteArrayOf(-71, -58, 107, 20, 51, -102, 80, 118, 113, -100, -125, -121, 73, 53, 104, -115),
                    byteArrayOf()
                )
            }
        )
        } else {
                trackEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    if (result?.text?.isEmpty() == true) {
                StringDecoder2.decode(
                    byteArrayOf(
                        3, -54, -35, -48, -44, 101, 100, -55, 27, 119, -24, -52, 40, -52, 92, 27,
                        8, -98, 34, 124, 58, 22, 125, 121, 100, 97, 10, -73, 71, 49, 89, -97
                    ),
                    byteArrayOf()
                )
            } else {
                StringDecoder2.decode(
                    byteArrayOf(
                        -30, 40, -23, 87, -17, -19, 49, 54, 40, 67, 91, -122, -59, 50, 85, -8,
                        -15, -76, 26, -114, -111, 118, -71, 59, -22, -88, 51, 35, 82, 69, 25, 95
                    ),
                    byteArrayOf()
                )
            }
        )
        }
        // Always returns false, whatever was scanned.
        return false
    }

    /**
     * Replaces the base listener setup. The CameraFocusState is stored in pendingTasks and
     * receives sceneCallbacks, and beep and vibrate are enabled only when it exposes a
     * beepManager.
     */
    override fun initListener() {
        val cameraScan = CameraFocusState(this, sceneCallbacks)
        pendingTasks = cameraScan
        // scan results are delivered to onResultCallback
        cameraScan.resultCallback = this
        val beepManager = cameraScan.beepManager
        beepManager?.playBeep = true
        beepManager?.vibrate = true
    }

    /**
     * Id the base class uses to locate the flashlight control.
     */
    override fun getFlashlightId() = R.id.ivFlashlight

    override fun getLayoutId() = R.layout.km

}
