package unnamed;

/**
 * Base of fragments that load their data only once they are first shown. They serve as main-screen tabs
 * (MainTabViewModel casts a route tab's fragment to TrackedFragment), so they are tracked fragments.
 */
public abstract class BaseLazyFragment extends TrackedFragment {
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public boolean isAnalyticsEnabled() {
        return true;
    }
}
