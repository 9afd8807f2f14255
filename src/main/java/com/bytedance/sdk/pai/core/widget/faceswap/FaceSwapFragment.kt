/*
 * Shows face-swap templates as a two-column staggered grid, with a back button that finishes the
 * host activity and a gallery button that opens ImageGalleryActivity. createWidget builds the
 * fragment, hands it the templates from the params and puts the params' listener into the global
 * FaceSwapState. The templates are read only once, when onViewCreated runs setupRecycler, so they
 * must be stored before the view exists. onDestroy clears that global listener, so each new
 * fragment relies on its own createWidget call to set it again.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.sdk.pai.IPAIWidget
import com.bytedance.sdk.pai.model.PAIFaceSwapTplCfg
import com.bytedance.sdk.pai.model.PAIWidgetFaceSwapParams
import com.bytedance.sdk.pai.paisdk_core.R
import com.bytedance.sdk.pai.proguard.fragment.BaseFragment

class FaceSwapFragment : BaseFragment() {

    /**
     * Set only by createWidget. A fragment built any other way (as when the system recreates it)
     * shows an empty list.
     */
    private var templates: List<PAIFaceSwapTplCfg> = emptyList()

    private var adapter: TemplateAdapter? = null

    private var recyclerView: RecyclerView? = null
    private var layoutManager: StaggeredGridLayoutManager? = null

    private fun storeTemplates(params: List<PAIFaceSwapTplCfg>) {
        templates = params
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared listener when this fragment is destroyed, so the global object stops
        // referencing the host's callback.
        FaceSwapState.listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_face_swap, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler(view)

        view.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().finish()
        }

        view.findViewById<ImageView>(R.id.iv_photo_gallery).setOnClickListener {
            ImageGalleryActivity.launch(requireActivity())
        }
    }

    /**
     * Hands the current templates list to a new adapter; calling storeTemplates after this point
     * does not reach the adapter already built.
     */
    private fun setupRecycler(view: View) {
        recyclerView = view.findViewById(R.id.rv_image_list)
        // Keeps up to 40 off-screen item views ready to reattach without rebinding, so scrolling
        // back within that range does not start another decode task in TemplateAdapter.
        recyclerView?.setItemViewCacheSize(40)
        adapter = TemplateAdapter(
            requireActivity(),
            templates
        )
        // Two columns scrolling vertically; a staggered grid lets each cell keep its own height.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
    }

    companion object {
        @JvmStatic
        fun createWidget(params: PAIWidgetFaceSwapParams): IPAIWidget {
            val fragment = FaceSwapFragment()
            fragment.storeTemplates(params.templates)
            // The listener is global, so a second createWidget replaces the first fragment's
            // listener.
            FaceSwapState.listener = params.listener
            return fragment
        }
    }

}
