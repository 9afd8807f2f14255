/*
 * Fragment base class that inflates its layout once and then calls lazyFetchData after the
 * fragment is both created and visible to the user. onActivityCreated marks the shared LazyState
 * as created. setUserVisibleHint records visibility and runs the fetch check. onResume sends the
 * visible hint again, so a fragment that became visible before it was created still reaches the
 * fetch.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class LazyFragment
        extends BaseLazyFragment {
    public static final int DEFAULT_STATE;
    public final String argumentKey = StringDecoder2.decode(new byte[] {},
            new byte[] {});
    public View rootView;

    public boolean viewCreated = false;
    /**
     * Holds the created, visible and needsFetch flags that the lifecycle callbacks below read and
     * write for this fragment.
     */
    public LazyState lazyState = new LazyState(this);

    static {
        DEFAULT_STATE = 0;
        StringDecoder2.decode(new byte[] {}, new byte[] {});
    }

    public class LazyState
            extends FragmentHolder {
        public LazyState(Fragment fragment) {
            super(fragment);
        }

    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marking created here lets a later visible hint, including the one sent again from
        // onResume, trigger the fetch.
        lazyState.created = Boolean.TRUE;
    }

    public void lazyFetchData() {

    }

    @SuppressLint ("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflation happens only on the first call; later calls return the same rootView, because
        // onDestroyView does not clear it.
        if (!viewCreated) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            viewCreated = true;
        }
        // The touch listener is set again on every call, including when the cached view is reused.
        rootView.setOnTouchListener(TouchListeners.sceneCallbacks);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sending the hint again reruns setUserVisibleHint's checks, which can now see the created
        // flag.
        if (lazyState.fragment.getUserVisibleHint()) {
            lazyState.fragment.setUserVisibleHint(true);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LazyState state = lazyState;
        if (state.fragment.getUserVisibleHint()) {
            state.visible = Boolean.TRUE;
            // Fetch once when the fragment is both created and visible
            if (state.created && state.visible && state.needsFetch) {
                lazyFetchData();
                // Clearing needsFetch right after the fetch stops later visible hints from
                // fetching again.
                state.needsFetch = Boolean.FALSE;
            }
            if (state.created) {
                StringDecoder2.decode(new byte[] {}, new byte[] {});
                StringDecoder2.decode(new byte[] {}, new byte[] {});
                // getArguments returns null when no arguments Bundle was set, so the read is
                // skipped.
                if (getArguments() != null) {
                    getArguments().getInt(argumentKey);
                }
            }
        } else {
            state.visible = Boolean.FALSE;
        }
    }

    /**
     * Subclasses supply the layout resource that onCreateView inflates.
     */
    public abstract int getLayoutId();
}
