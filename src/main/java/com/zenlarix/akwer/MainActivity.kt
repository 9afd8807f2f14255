package com.zenlarix.akwer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.ixdevan.xgwlq.bean.MainTabBean
import java.util.Collections
import unnamed.AdManager2
import unnamed.MainPagerHolder
import unnamed.MainTabComparator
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

    /** The tabs the pager holds a page for, in its order. */
    @JvmField
    var shownTabs: List<MainTabBean> = emptyList()

    lateinit var pagerHolder: MainPagerHolder

    /** The page listener bound with the tabs, replaced when they are bound again (the bar keeps its own). */
    private var pageListener: MainActivityPageChangeListener? = null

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
            // createFragments leaves out a tab it has no page for: the bar and the listener take the tabs that got one
            Collections.sort(tabs, MainTabComparator)
            val pages = tabs.map { model.createFragments(arrayListOf(it)) }
            shownTabs = tabs.filterIndexed { i, _ -> pages[i].isNotEmpty() }
            adapter.items = ArrayList(pages.flatten())
            adapter.notifyDataSetChanged()
            pagerHolder.tabView.bindTabs(shownTabs)
            pageListener?.let { pagerHolder.viewPager.removeOnPageChangeListener(it) }
            pageListener = MainActivityPageChangeListener(this, shownTabs).also { pagerHolder.viewPager.addOnPageChangeListener(it) }
            MainTabObserver(this).onChanged(routeParam?.toIntOrNull() ?: DEFAULT_PAGE)
        }
        PermissionRequester.request(KEY_SELECT_TAB_ID, this, MainTabObserver(this))
        PermissionRequester.request(KEY_SELECT_TAB_TITLE, this, TabSelectObserver(this))
        model.loadTabs()
    }
}
