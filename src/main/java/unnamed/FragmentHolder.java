package unnamed;

import androidx.fragment.app.Fragment;

/** Lazy-load state of a fragment: created, visible, and whether its data still has to be fetched. */
public class FragmentHolder {
    public final Fragment fragment;
    public Boolean created = Boolean.FALSE;
    public Boolean visible = Boolean.FALSE;
    public Boolean needsFetch = Boolean.TRUE;

    public FragmentHolder(Fragment fragment) {
        this.fragment = fragment;
    }
}
