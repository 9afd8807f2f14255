package unnamed;

import androidx.fragment.app.Fragment;

/** Base of fragments that load their data only once they are first shown. */
public abstract class BaseLazyFragment extends Fragment {
    public boolean isLazyLoadEnabled() {
        return true;
    }
}
