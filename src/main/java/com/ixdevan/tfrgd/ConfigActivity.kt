/*
 * Shows a settings screen with two check boxes and a text field. createViewBinding looks up six
 * views by id and bundles them into a ConfigBinding, or throws naming the first id it could not
 * find. initData copies two stored flags from CacheStore into the check boxes, with defaults of
 * false and true. It then attaches the change listeners and watches the text field. When the
 * field's whole text matches a decoded value, contentLayout is hidden. The handlers read the views
 * by casting sceneCallbacks to ConfigBinding, so that cast must succeed whenever they run.
 */
package com.ixdevan.tfrgd

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.garvenex.view.CommonTitleBar
import com.emulatconcre.anecdo.R
import com.velvitra.pemgn.base.activity.AbstractActivity

import unnamed.AdCheckListener
import unnamed.AdConfig
import unnamed.CacheStore
import unnamed.ConfigBinding
import unnamed.DeviceInfoHelper
import unnamed.TimingLogger
import unnamed.StringDecoder2
import unnamed.VideoCheckListener

@Route(path = "/base/ConfigActivity")
class ConfigActivity : AbstractActivity<ViewBinding>() {

    companion object{
        const val defaultPosition = 0
    }
    override fun createViewBinding(inflater: LayoutInflater): ViewBinding {
        val view = TimingLogger.inflate(byteArrayOf(), byteArrayOf(), inflater, R.layout.activity_config, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.cbAd
        // Each lookup runs only if the one before succeeded, and missingId is advanced just before
        // it. When a lookup returns null, missingId still names that view. For example, if cbAd
        // and cbVideo are found but common_title_bar is not, the loop stops with missingId equal
        // to common_title_bar.
        val adBox = view.findViewById<CheckBox>(R.id.cbAd)
        if (adBox != null) {
            missingId = R.id.cbVideo
            val videoBox = view.findViewById<CheckBox>(R.id.cbVideo)
            if (videoBox != null) {
                missingId = R.id.common_title_bar
                val titleBar = view.findViewById<CommonTitleBar>(R.id.common_title_bar)
                if (titleBar != null) {
                    missingId = R.id.llConfig
                    val configLayout = view.findViewById<LinearLayout>(R.id.llConfig)
                    if (configLayout != null) {
                        missingId = R.id.pwdEdit
                        val pwdEdit = view.findViewById<EditText>(R.id.pwdEdit)
                        if (pwdEdit != null) {
                            missingId = R.id.rlEdit
                            val editLayout = view.findViewById<RelativeLayout>(R.id.rlEdit)
                            if (editLayout != null) {
                                // The inflated root must be a FrameLayout for this cast to
                                // succeed.
                                return ConfigBinding(
                                    view as FrameLayout,
                                    adBox, videoBox, titleBar, configLayout, pwdEdit, editLayout
                                )
                            }
                        }
                    }
                }
            }
        }
        // The resource name comes back in the package:type/entry form and is appended to the
        // decoded message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * The stored states are applied before the listeners are attached. Setting isChecked therefore
     * does not fire AdCheckListener or VideoCheckListener on startup.
     */
    override fun initData() {
        (sceneCallbacks as ConfigBinding).checkBoxFirst.isChecked = CacheStore.enabledFlag(
            AdConfig.pendingKeys, false)
        (sceneCallbacks as ConfigBinding).checkBoxSecond.isChecked = CacheStore.enabledFlag(
            AdConfig.enabledFlag, true)
        (sceneCallbacks as ConfigBinding).checkBoxFirst.setOnCheckedChangeListener(AdCheckListener)
        (sceneCallbacks as ConfigBinding).checkBoxSecond.setOnCheckedChangeListener(VideoCheckListener)

        (sceneCallbacks as ConfigBinding).inputText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The full text is compared after every edit, so partial input never matches. Once the
            // layout is hidden, nothing here shows it again, even if the text later changes.
            override fun afterTextChanged(editable: Editable?) {
                if ((sceneCallbacks as ConfigBinding).inputText.text.toString() == StringDecoder2.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )){
                    DeviceInfoHelper.setViewGone((sceneCallbacks as ConfigBinding).contentLayout)
                }
            }
        })
    }

    override fun initFeatures() {

    }

}
