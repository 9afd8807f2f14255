package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of a page fragment: inflates {@link #getLayoutId()}, finds its views in {@link #initViews()}, then loads its
 * content once in {@link #loadPage()}. {@link #cacheKey} tells that the views are set up.
 */
public abstract class BaseFragment extends Fragment {
    public View rootView;
    public boolean cacheKey;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        cacheKey = true;
        loadPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cacheKey = false;
    }

    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : rootView.<T>findViewById(id);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void loadPage();
}
