/*
 * Defines an ARouter service that supplies a title and the main tabs and is bound to a hosting
 * activity.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.ixdevan.xgwlq.bean.MainTabBean

interface MainTabProvider : IProvider {

    fun getTitle(): String

    fun getMainTabs(): MutableList<MainTabBean>

    fun bindActivity(activity: AppCompatActivity)

}
