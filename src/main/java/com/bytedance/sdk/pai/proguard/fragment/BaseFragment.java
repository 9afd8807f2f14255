package com.bytedance.sdk.pai.proguard.fragment;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.pai.IPAIWidget;

/** Base of the AI SDK's screens given to the host as widgets (the widget is the fragment itself). */
public abstract class BaseFragment extends Fragment implements IPAIWidget {
    @Override
    public Fragment getFragment() {
        return this;
    }
}
