/*
 * Declares how a page creates its binding from an ActivityHelper, fills it using any saved state,
 * and later releases it.
 */
package unnamed

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * 页面 ViewBinding 的创建、绑定与释放接口。
 */
interface BindingPage<VB : ViewBinding> : ActivityCallbacks {
    fun inflateBinding(helper: ActivityHelper): VB
    fun bindView(binding: VB, savedInstanceState: Bundle?)
    fun releaseBinding(binding: VB)

}
