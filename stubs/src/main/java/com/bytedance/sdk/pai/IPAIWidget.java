package com.bytedance.sdk.pai;

import androidx.fragment.app.Fragment;

/** Stand-in for the AI SDK (PAI): a ready-made AI screen the host places as a fragment. */
public interface IPAIWidget {
    Fragment getFragment();
}
