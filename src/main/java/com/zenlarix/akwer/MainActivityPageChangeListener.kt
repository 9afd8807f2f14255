/*
 * Reacts to ViewPager tab changes by resetting SplashAdManager2, storing the selected index on the
 * activity, possibly showing an ad, and logging a tracking event with the selected tab's title.
 */
package com.zenlarix.akwer

import androidx.viewpager.widget.ViewPager
import com.ixdevan.xgwlq.bean.MainTabBean
import unnamed.AdConfig
import unnamed.AdManager
import unnamed.AppInitializer
import unnamed.CacheStore
import unnamed.ChecksumValidator
import unnamed.StringDecoder2
import unnamed.SplashAdManager2
import unnamed.isNotInList
import unnamed.trackEvent

class MainActivityPageChangeListener(
    private val activity: MainActivity,
    private val tabs: List<MainTabBean>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Runs on every scroll callback, not only when a page is selected.
        SplashAdManager2.reset()
    }

    override fun onPageSelected(position: Int) {
        SplashAdManager2.reset()
        activity.currentTabIndex = position
        // The ad is shown only when the CacheStore flag for AdConfig.enabledFlag is on (default
        // true), and not when isNumericCodeListed is true while isNotInList is false.
        if (!(ChecksumValidator.isNumericCodeListed() && !isNotInList()) && CacheStore.enabledFlag(AdConfig.enabledFlag, true)) {
            // The ad code comes from the first matching branch: a user id match, then
            // matchesTertiaryType, otherwise the default.
            val code = when {
                AppInitializer.getUserId() == StringDecoder2.decode(byteArrayOf(), byteArrayOf()) -> StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                ChecksumValidator.matchesTertiaryType() -> StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                else -> StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            }
            AdManager.showAd(code, -1, null)

        }
        trackEvent(
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()), tabs[position].title
        )
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
