// Stand-in for the Facebook SDK's FragmentWrapper (com.facebook.android:facebook-core).
package com.facebook.internal;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class FragmentWrapper {
    private final Fragment supportFragment;

    /**
     * Unlike the SDK, this never wraps a platform android.app.Fragment.
     */
    public FragmentWrapper(Fragment fragment) {
        this.supportFragment = fragment;
    }

    public Activity getActivity() {
        return supportFragment.getActivity();
    }
}
