/*
 * Fragment base class that inflates a view binding supplied by the subclass in onCreateView. Once
 * the view exists, it runs the subclass's initViews and then initData. It also reports pause,
 * resume, view creation, hidden changes and user-visible-hint changes to FragmentTrackHelper.
 * Subclasses implement the three abstract hooks, and binding is set before either init hook runs,
 * so both can use it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Null until onCreateView assigns it from inflateBinding.
     */
    public VB binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding's root becomes this fragment's view, so a null return from inflateBinding
        // throws NullPointerException on getRoot.
        binding = inflateBinding(inflater, container);

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews runs before initData, so data loading can fill widgets set up there. Both run
        // after super.onViewCreated and before the tracking call.
        initViews();
        initData();

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }


    /**
     * Receives the parent container so the binding's root can be sized against it. Whatever
     * binding is returned becomes both the binding field and the fragment's view.
     */
    public abstract VB inflateBinding(@NonNull LayoutInflater inflater, ViewGroup container);

    public abstract void initViews();

    public abstract void initData();


}
