/*
 * Result callback given to registerForActivityResult when BookCommentFragment registers its
 * comment launcher; the result it receives is not read in this method.
 */
package com.melmelor.lereader.ui.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public ActivityResultHandler() {
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
    }
}
