/*
 * Dialog fragment base that inflates a subclass-supplied view binding, makes the dialog window
 * transparent, full width and laid out under the status bar, then hands control to subclass hooks.
 * onCreateView stores the binding before touching the window, and onViewCreated runs initView and
 * then loadData, so both hooks can use the binding. Back and outside-touch cancelling both follow
 * dialogCancelable.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingDialogFragment2<VB : ViewBinding> : AppCompatDialogFragment() {

    lateinit var binding: VB

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun loadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is lateinit, so reading it before this assignment throws.
        binding = inflateBinding(inflater, container)

        // Transparent window laid out behind the system bars
        dialog?.window?.apply {

            // These flags let content extend under the status bar while the layout insets stay
            // stable.
            this.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            )


            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            setBackgroundDrawableResource(android.R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            with(attributes) {
                gravity = Gravity.CENTER
                width = MATCH_PARENT
                height = getDialogHeight()
                // Writing the edited params back is what applies the gravity, width and height to
                // the window.
                attributes = this
            }
        }
        // One flag governs both back-key and outside-touch cancelling.
        dialog?.setCancelable(dialogCancelable)
        dialog?.setCanceledOnTouchOutside(dialogCancelable)
        dialog?.setOnKeyListener(BackKeyListener())
        return binding.root
    }

    /**
     * AdCountdownFragment instances cannot be cancelled this way; every other subclass can, unless
     * it overrides this.
     */
    open val dialogCancelable get() = this !is AdCountdownFragment

    /**
     * Subclasses override this to set a fixed height; by default the height wraps the content.
     */
    open fun getDialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    /** What the host wants done on the dialog's own button (AdCountdownFragment passes its code); null: nothing. */
    var actionCallback: ((Int) -> Unit)? = null

    fun stubValue() = actionCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView always runs before loadData.
        initView(savedInstanceState)
        loadData()
    }

}
