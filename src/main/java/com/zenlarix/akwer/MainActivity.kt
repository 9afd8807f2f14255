package com.zenlarix.akwer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.AdManager2
import unnamed.MainPagerHolder
import unnamed.MainTabObserver
import unnamed.MainTabViewModel
import unnamed.PermissionRequester
import unnamed.TabPagerAdapter
import unnamed.TabSelectObserver

/**
 * The main screen: a pager of the server's tabs (H5 pages and the app's own pages) under a tab bar. A tab is
 * opened by id (the launch intent's route parameter, [MainTabObserver]) or by title ([TabSelectObserver]).
 */
class MainActivity : AppCompatActivity() {
    companion object {
        /** The tab id opened when the launch names none (0: the first tab). */
        const val DEFAULT_PAGE = 0

        /** Result-bus keys: a tab id (Int) or a tab title (String) to switch to. */
        const val KEY_SELECT_TAB_ID = "main_select_tab_id"
        const val KEY_SELECT_TAB_TITLE = "main_select_tab_title"
    }

    @JvmField
    var routeParam: String? = null

    @JvmField
    var currentTabIndex = 0

    var viewModel: MainTabViewModel? = null

    lateinit var pagerHolder: MainPagerHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerHolder = MainPagerHolder.inflate(layoutInflater)
        setContentView(pagerHolder.root)
        ARouter.getInstance().inject(this)

        val adapter = TabPagerAdapter(supportFragmentManager)
        pagerHolder.viewPager.adapter = adapter
        pagerHolder.tabView.setupWithViewPager(pagerHolder.viewPager)
        pagerHolder.tabView.setFragmentAdapter(adapter)
        val model = MainTabViewModel(this)
        viewModel = model
        AdManager2.getInstance().mainTabProvider?.bindActivity(this)
        model.tabsLiveData.observe(this) { tabs ->
            adapter.items = model.createFragments(tabs)
            adapter.notifyDataSetChanged()
            pagerHolder.tabView.bindTabs(tabs)
            pagerHolder.viewPager.clearOnPageChangeListeners()
            pagerHolder.viewPager.addOnPageChangeListener(MainActivityPageChangeListener(this, tabs))
            MainTabObserver(this).onChanged(routeParam?.toIntOrNull() ?: DEFAULT_PAGE)
        }
        PermissionRequester.request(KEY_SELECT_TAB_ID, this, MainTabObserver(this))
        PermissionRequester.request(KEY_SELECT_TAB_TITLE, this, TabSelectObserver(this))
        model.loadTabs()
    }
}
