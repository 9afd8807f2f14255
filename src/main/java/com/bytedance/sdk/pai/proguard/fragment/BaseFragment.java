package com.bytedance.sdk.pai.proguard.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.pai.IPAIWidget;

/**
 * Base of the AI SDK's screens given to the host as widgets (the widget is the fragment itself).
 * A subclass may build its screen through the widget hooks (onCreateWidgetView, onWidgetViewCreated,
 * onWidgetResume, onWidgetDestroy), which the fragment's lifecycle calls.
 */
public abstract class BaseFragment extends Fragment implements IPAIWidget {
    @Override
    public Fragment getFragment() {
        return this;
    }

    public Activity getHostActivity() {
        return requireActivity();
    }

    protected View onCreateWidgetView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return null;
    }

    protected void onWidgetViewCreated(View view, Bundle bundle) {
    }

    protected void onWidgetResume() {
    }

    protected void onWidgetDestroy() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateWidgetView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onWidgetViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        onWidgetResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onWidgetDestroy();
    }
}
