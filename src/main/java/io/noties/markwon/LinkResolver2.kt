package io.noties.markwon

import android.view.View

/**
 * Second revision of [LinkResolver] to include additional properties
 */
interface LinkResolver2 : LinkResolver {
    override fun resolve(view: View, link: String) {
        resolve(view, link, emptyMap())
    }
    fun resolve(view: View, link: String, extra: Map<String, String>)
}
