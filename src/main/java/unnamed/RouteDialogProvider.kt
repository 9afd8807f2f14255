/*
 * ARouter provider interface for showing a dialog from a title, content text and button labels and
 * styles.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider

interface RouteDialogProvider : IProvider {

    fun showDialog(
        title: String,
        content: String,
        agreeText: String,
        disagreeText: String,
        disagreeStyle: String,
        agreeprivacy: String
    )
}
