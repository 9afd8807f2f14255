/*
 * Base for view-binding fragments that records, in public flags, when its view and host activity
 * are created, and that empties a view cache when the view is destroyed; subclasses supply the
 * lazy fetch and visibility callbacks.
 */
package com.ixdevan.xgwlq.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding
import unnamed.BaseBindingFragment

abstract class LazyLoadFragment<T : ViewBinding> : BaseBindingFragment<T>() {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    @JvmField
    var isViewCreated = false
    @JvmField
    var isActivityCreated = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    @Keep
    abstract fun lazyFetchData()

    @Keep
    abstract fun onVisible()

    @Keep
    abstract fun onInvisible()


    override fun onResume() {
        super.onResume()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isActivityCreated = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.isViewCreated = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared on each view destruction, so a recreated view starts with an empty cache.
        viewCache.clear()
    }
}
