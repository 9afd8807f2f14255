/*
 * Loads the main tab list and turns it into page fragments. loadTabs takes tabs from the shared
 * companion cache, which it refills from the ad-side tab provider when isAdRestricted() holds. If
 * the cache is null or empty, it asks dataSource instead and retries once on failure. Each result
 * goes first to the onTabsLoaded callback and then to tabsLiveData. createFragments sorts a tab
 * list and maps each entry to a TrackedFragment, built through ARouter or as a WebViewFragment,
 * with the tab's id, url and title as arguments. retryCount belongs to one instance, while
 * cachedTabs is shared by every instance of the class.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.ixdevan.xgwlq.bean.MainTabBean
import java.util.Collections

/**
 * Keeps the Context it is given, but dataSource is built from that context's applicationContext
 * rather than from the context itself.
 */
class MainTabViewModel(val context: Context) : ViewModel() {

    /**
     * Observers receive each tab list here through postValue, so results may be delivered from any
     * thread. After two failed loads the posted list is empty, so an empty list can mean either a
     * failure or no tabs.
     */
    val tabsLiveData = MutableLiveData<List<MainTabBean>>()
    /**
     * Declared as var, so it can be replaced before loadTabs runs; every dataSource request in
     * this class goes through whatever instance is stored here at that moment.
     */
    var dataSource: ContextInitializer =
        ContextInitializer(context.applicationContext)
    /**
     * Counts failed loads that led to a retry. Only the error callback raises it and nothing in
     * this class resets it, so once one retry has happened, every later failure on this instance
     * posts an empty list at once.
     */
    var retryCount = 0

    companion object {
        /**
         * Shared by all instances and kept after any one of them is cleared. It is written only
         * while isAdRestricted() is true; whenever it holds a non-empty list, loadTabs publishes
         * it and never contacts dataSource.
         */
        var cachedTabs: List<MainTabBean>? = null
    }

    /**
     * Publishes the current tab list, or an empty list after a second failure. The cached path
     * reports synchronously, while the dataSource path reports later from its callbacks.
     * onTabsLoaded must therefore be set before this call for the cached path to reach it.
     */
    fun loadTabs() {
        // The reflective reset below runs only when isViewPatchDisabled() is false, and it runs
        // again on every retry, because a retry re-enters this whole method.
        if (!isViewPatchDisabled()) {
            // Resets a static View field by reflection; failures are ignored
            try {
                // getDeclaredField finds only fields declared on View itself, not inherited ones.
                // If no such field exists, it throws NoSuchFieldException, which the empty catch
                // swallows, and loading then continues normally.
                val declaredField = View::class.java.getDeclaredField(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                // Without this, set throws IllegalAccessException for a non-public field, and that
                // too would be silently swallowed.
                declaredField.isAccessible = true
                // A null receiver works only for a static field. The literal 0 is boxed as an
                // Integer, which reflection unwraps for a primitive int field; any type mismatch
                // throws and is ignored like other failures.
                declaredField.set(null, 0)
            } catch (e: Throwable) {
            }
        }
        // Overwrites the shared cache on every call while restricted. A missing provider or a null
        // list becomes emptyList(), which the check below treats as no cache, so dataSource is
        // still asked in that case.
        if (isAdRestricted()) {
            cachedTabs = AdManager2.instance.getMainTabProvider()?.getMainTabs() ?: emptyList()
        }

        // Null and empty are handled the same way. For example, a provider returning zero tabs
        // leaves cachedTabs empty, so this branch fetches from dataSource instead of publishing
        // nothing.
        if (cachedTabs.isNullOrEmpty()) {
            // The lambda parameter shadows the tabsLiveData property, which is why the post below
            // uses this.tabsLiveData. A null result is dropped: nothing is posted, no callback
            // fires and no retry happens.
            dataSource.getMainTabs({ tabsLiveData ->
                if (tabsLiveData != null) {
                    // The callback runs before the post, so a listener sees the list before
                    // LiveData observers are dispatched. Because it is read when the response
                    // arrives, a listener set after loadTabs was called is still reached on this
                    // path.
                    onTabsLoaded?.invoke(tabsLiveData)
                    this.tabsLiveData.postValue(tabsLiveData)
                }
            }, { error ->
                // Retry once, then publish an empty list
                if (retryCount == 0) {
                    // The count must rise before the recursive call, so that a failure inside that
                    // call takes the else branch. For example, the first failure moves retryCount
                    // from 0 to 1 and reloads; a second failure sees 1 and posts an empty list.
                    // Without the increment, a lasting failure would retry without end.
                    retryCount++
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + retryCount
                    loadTabs()
                } else {
                    // The error value is not inspected, so every kind of failure ends the same
                    // way. onTabsLoaded is not called on this path; only LiveData observers learn
                    // of the empty result.
                    tabsLiveData.postValue(mutableListOf<MainTabBean>())
                }
            })
        } else {
            // Reached only when cachedTabs was non-empty at the check above. Here the callback and
            // the post both happen synchronously on the calling thread.
            onTabsLoaded?.invoke(cachedTabs!!)
            tabsLiveData.postValue(cachedTabs)
        }
    }

    /**
     * Optional listener that receives each non-null tab list just before it is posted. When it is
     * null, results reach tabsLiveData only.
     */
    var onTabsLoaded: ((List<MainTabBean>) -> Unit)? = null

    /**
     * Builds one fragment for each tab it can resolve, keeping the sorted order. tabs must not be
     * null. The list is sorted in place, so the caller's list ends up reordered too.
     */
    fun createFragments(tabs: List<MainTabBean>?): ArrayList<TrackedFragment> {
        val fragments = ArrayList<TrackedFragment>()
        // MainTabComparator alone decides the order of the returned fragments. Skipped tabs leave
        // no gap, so later fragments move up one place.
        Collections.sort(tabs, MainTabComparator)
        for (tab in tabs!!) {
            // The type decides how a tab is resolved. Type 1 is routed by its id only, so a type-1
            // tab whose id matches no branch is skipped even if it has a usable url. For example,
            // type 1 with id 9999 leaves fragment null, and the tab is dropped.
            val tabType = tab.getType()
            // A fresh Bundle is made for every tab, so a flag put by one branch never leaks into
            // another tab's arguments.
            val bundle = Bundle()
            val url = tab.getUrl()
            // Stays null when no branch resolves a fragment or when an as? cast fails, and a null
            // here means the tab is left out of the result.
            var fragment: TrackedFragment? = null
            if (tabType == 1) {
                // Built-in tabs: each id is routed to its own fragment
                when (tab.id) {
                    // All ids listed in one branch share a single route, so every one of these
                    // tabs gets the same kind of fragment. They differ only in the id, url and
                    // title arguments added at the end.
                    481, 579, 984, 1384, 1481, 1497, 1499, 1500, 1506 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment

                    485, 507, 549, 553, 573, 581, 710, 724, 909, 970, 1195, 1212, 1272, 1300, 1319, 1325, 1379, 1430, 1456, 1501, 1511, 1516, 1519 -> {
                        // The flag is true only for id 1325 within this group. For example, id 485
                        // stores false and id 1325 stores true, both under the same key.
                        bundle.putBoolean(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), tab.getId() == 1325)
                        fragment =
                            ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                                .navigation() as? TrackedFragment
                    }

                    506, 1518 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    508, 1517 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment

                    547, 550, 571, 701, 708, 723, 908, 969, 1068, 1142, 1191, 1209, 1210, 1218, 1220, 1223, 1232, 1235, 1238, 1258, 1261, 1274, 1275, 1278, 1281, 1288, 1291, 1295, 1299, 1312, 1316, 1321, 1324, 1330, 1337, 1342, 1344, 1351, 1380, 1382, 1400, 1418, 1426, 1437, 1441, 1448, 1453, 1457, 1463, 1466, 1477, 1482, 1485, 1488, 1489, 1502, 1509 -> {
                        // The flag is true only for id 1324 here. Id 1502 also gets a different
                        // route, but only when the current user id equals a fixed value.
                        bundle.putBoolean(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), tab.getId() == 1324)
                        // Both conditions must hold. Id 1502 with any other user id, and every
                        // other id in this group, take the else route.
                        if (tab.getId() == 1502 && AppInitializer.getUserId() == StringCipher.decrypt(byteArrayOf(), byteArrayOf())) {
                            fragment = ARouter.getInstance()
                                .build(StringCipher.decrypt(byteArrayOf(), byteArrayOf())).navigation() as? TrackedFragment
                        } else {
                            fragment =
                                ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                                    .navigation() as? TrackedFragment
                        }
                    }

                    // Unlike the as? branches, this hard cast throws if navigation returns null or
                    // an object that is not a TrackedFragment, instead of leaving the tab out. The
                    // same holds for every other branch that uses as.
                    548 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    551 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    552 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    // Tries a second route when the first yields null or an object that is not a
                    // TrackedFragment. The tab is dropped only if both attempts fail.
                    572 -> fragment =
                        (ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment)
                            ?: (ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                                .navigation() as? TrackedFragment)
                    580 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    709 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1027 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1037 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1144 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1145 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1146 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1185, 1230 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1192 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1194, 1378 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1198 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1199, 1496, 1524 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1204 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1205 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1211, 1234 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1213, 1233 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1216, 1245 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1217 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1221 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1236 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1247, 1249 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    // These four ids share one route, and the next branch groups a parallel set of
                    // ids onto another route. Both use hard casts.
                    1259, 1276, 1282, 1507 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1260, 1277, 1283, 1508 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1262 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1269 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1270 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1271 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1279 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1284 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1285 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1287 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1289 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1296, 1313, 1331, 1343, 1345, 1352, 1419 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1301 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1322 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1323 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1328 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1329 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1338 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1339 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1350, 1360 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1353 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1354, 1355 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    // A large group of ids that resolve to one route with no extra arguments.
                    // Adding an id here changes only which fragment that tab receives.
                    1371, 1372, 1402, 1420, 1439, 1451, 1455, 1462, 1465, 1468, 1476, 1480, 1484, 1486, 1487, 1491 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1374, 1403 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1375 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1376 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1381 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1383 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1385 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1401 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1404 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1405 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1414 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1415 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1416 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1427 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1428 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1431, 1461 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1432 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1436 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1438 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment

                    1440 -> {
                        // Id 1440 picks between two routes by comparing the current user id with a
                        // fixed value. Unlike ids 1324 and 1325, it puts no flag in the bundle.
                        if (StringCipher.decrypt(byteArrayOf(), byteArrayOf()) == AppInitializer.getUserId()) {
                            fragment = ARouter.getInstance()
                                .build(StringCipher.decrypt(byteArrayOf(), byteArrayOf())).navigation() as? TrackedFragment
                        } else {
                            fragment =
                                ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                                    .navigation() as? TrackedFragment
                        }
                    }

                    1449 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1452 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1454 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1458 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1464 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1467 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1478 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1479 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1483 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1490 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                    1504 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1505 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    1510 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as? TrackedFragment
                    // Last id branch. Any type-1 id not listed in the when above falls through
                    // with fragment still null.
                    1515 -> fragment =
                        ARouter.getInstance().build(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
                            .navigation() as TrackedFragment
                }
            } else if (!TextUtils.isEmpty(url) && url!!.startsWith(StringCipher.decrypt(byteArrayOf(), byteArrayOf()))) {
                // Tabs given by a route link
                fragment = ARouter.getInstance().build(Uri.parse(url)).navigation() as TrackedFragment?
            } else if (tabType == 2) {
                // Reached only for type-2 tabs whose url is empty or lacks the route prefix. A
                // type-2 tab with a prefixed url takes the router branch above instead. The cast
                // there accepts a null result, but a non-fragment object would throw.
                fragment = WebViewFragment()
            }
            // Every resolved fragment, whatever its branch, gets the same three arguments: the tab
            // id, url and title. They are put after any branch-specific flag.
            if (fragment != null) {
                bundle.putInt(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), tab.getId())
                // Reads the url again from the tab rather than reusing url, so whatever getUrl
                // returns now is what is stored.
                val u = tab.getUrl()
                bundle.putString(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), u)
                bundle.putString(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), tab.getTitle())
                // Replaces any arguments the fragment already carries, for example those set by
                // the router during navigation, with this bundle.
                fragment.setArguments(bundle)
                fragments.add(fragment)
            }
        }
        // The result can be shorter than tabs. For example, sorted tabs [type 1 id 481, type 1 id
        // 9999, type 2] yield two fragments. Index 1 then holds the web view, not the second tab.
        return fragments
    }
}
