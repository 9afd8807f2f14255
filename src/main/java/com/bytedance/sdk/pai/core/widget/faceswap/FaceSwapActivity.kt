/*
 * Screen that swaps the user's face into one template. The template comes from the retained
 * configuration instance after a configuration change, or else from FaceSwapState when the screen
 * first opens. Choosing a photo starts a gallery pick; its result is Base64-encoded and sent with
 * the template to the face swap service. On success, the first returned image is shown, saved
 * through ImageStore and opened in a full screen dialog; empty or undecodable results go down the
 * same error path as server errors.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bytedance.sdk.pai.IPAIService
import com.bytedance.sdk.pai.PAISdk
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.model.PAIFaceSwapImageModel
import com.bytedance.sdk.pai.model.PAIFaceSwapRequest
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg
import com.bytedance.sdk.pai.model.PAIOthers
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.utils.ImageStore

/**
 * Face swap of one template: the user picks a photo, the AI server swaps its face into the template,
 * the result is shown, kept in the gallery (ImageStore) and opened full screen.
 */
class FaceSwapActivity : Activity() {

    private var template: PAIFaceSwapTplCfg? = null
    private var statusView: TextView? = null
    private var imageView: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retained template is read first, so a rotation keeps the same template even after
        // FaceSwapState has been taken from.
        template = (lastNonConfigurationInstance as? PAIFaceSwapTplCfg) ?: FaceSwapState.takePendingTemplate()
        if (template == null) {
            // Without a template there is nothing to show, so the screen closes before any layout
            // is set.
            finish()
            return
        }
        setContentView(R.layout.activity_face_swap)
        statusView = findViewById(R.id.tv_status)
        imageView = findViewById(R.id.iv_template)
        template?.base64Tpl?.let {
            val bytes = Base64.decode(it, Base64.DEFAULT)
            imageView?.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.btn_choose_photo).setOnClickListener {
            // The request code is matched again in onActivityResult.
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PHOTO)
        }
    }

    /**
     * Hands the template to the next instance across configuration changes.
     */
    override fun onRetainNonConfigurationInstance(): Any? = template

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, cancelled picks and results without a uri.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || uri == null) return
        val cfg = template ?: return
        val face = ImageStore.encodeUriToBase64(this, uri)
        statusView?.setText(R.string.ai_face_swapping)
        // The image list holds the template first and the face second; a template without Base64
        // data sends an empty string.
        val request = PAIFaceSwapRequest.Builder()
            .binaryDataBase64(listOf(cfg.base64Tpl ?: "", face))
            .gpen(cfg.gpen)
            .skin(cfg.skin)
            .keepGlass(cfg.keepGlass)
            .logoInfo(cfg.logoInfo)
            .returnUrl(false)
            .build()
        PAISdk.service().faceSwap(null, request, object : IPAIService.IPAICallback<PAIFaceSwapImageModel> {
            override fun onSuccess(result: PAIFaceSwapImageModel?, others: PAIOthers?) {
                // Only the first returned image is used; a missing image is reported through
                // onError as a client null error.
                val encoded = result?.binaryDataBase64?.firstOrNull()
                if (encoded == null) {
                    onError(PAIError.build(PAIError.ERR_CLIENT_NULL_ERR, PAIError.msg(PAIError.ERR_CLIENT_NULL_ERR)))
                    return
                }
                val bytes = Base64.decode(encoded, Base64.DEFAULT)
                // decodeByteArray returns null for data it cannot read, and that case is handled
                // the same way.
                val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: run {
                    onError(PAIError.build(PAIError.ERR_CLIENT_NULL_ERR, PAIError.msg(PAIError.ERR_CLIENT_NULL_ERR)))
                    return
                }
                statusView?.text = ""
                imageView?.setImageBitmap(bitmap)
                // The file is named by the current time in milliseconds.
                ImageStore.saveBitmap(bitmap, "${System.currentTimeMillis()}.jpg")
                // The dialog is not shown once the activity is finishing.
                if (!isFinishing) FullscreenImageDialog(this@FaceSwapActivity, bitmap, null).show()
            }

            override fun onError(error: PAIError?) {
                statusView?.setText(R.string.ai_face_swap_failed)
                // Falls back to the generic failure text when the error carries no message.
                Toast.makeText(this@FaceSwapActivity, error?.msg ?: getString(R.string.ai_face_swap_failed), Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        private const val REQUEST_PHOTO = 1001

        /** The template goes through FaceSwapState, so the intent carries no extras. */
        fun start(context: Context, cfg: PAIFaceSwapTplCfg) {
            // The template is stored before the intent is sent, so onCreate can take it.
            FaceSwapState.updatePendingTemplate(cfg)
            val intent = Intent(context, FaceSwapActivity::class.java)
            // A non-Activity context has no task to join, so NEW_TASK is needed to start the
            // screen.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
