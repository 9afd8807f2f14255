/*
 * Inflates the activity_main layout without a parent and keeps its root and the two child views,
 * the pager and the tab bar, found by id. The screen sets the root as its content and drives the
 * pager and tab bar through these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.emulatconcre.anecdo.R;
import com.garvenex.view.MainTabView;

/** View binding of the main screen (layout activity_main): the tab pager and its tab bar. */
public final class MainPagerHolder implements ViewBinding {
    public final LinearLayout root;
    public final ViewPager viewPager;
    public final MainTabView tabView;

    private MainPagerHolder(LinearLayout root, ViewPager viewPager, MainTabView tabView) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabView = tabView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static MainPagerHolder inflate(LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not applied until the view is
        // attached.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // The layout root must be a LinearLayout or the cast fails.
        return new MainPagerHolder((LinearLayout) view, view.findViewById(R.id.main_view_pager),
                view.findViewById(R.id.main_tab_view));
    }
}
