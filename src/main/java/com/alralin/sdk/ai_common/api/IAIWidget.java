package com.alralin.sdk.ai_common.api;

import androidx.fragment.app.Fragment;

/** An AI screen handed to the host, to be placed as a fragment. */
public interface IAIWidget {
    Fragment getFragment();
}
