package com.alralin.sdk.ai_common.base.fragment;

import androidx.fragment.app.Fragment;

import com.alralin.sdk.ai_common.api.IAIWidget;

/** Base of the AI common layer's screens; each is its own widget for the host. */
public abstract class AIBaseFragment extends Fragment implements IAIWidget {
    @Override
    public Fragment getFragment() {
        return this;
    }
}
