/*
 * SelectPhotoNewDialog listener that only stores the ProfileSettingFragment.BirthdayPicker it was
 * built with and declares no methods of its own.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.ui.dialog.SelectPhotoNewDialog;

/**
 * Photo selection dialog listener bound to ProfileSettingFragment.
 */
public final class ProfileAvatarDialogListener implements SelectPhotoNewDialog.Listener {

    public final ProfileSettingFragment.BirthdayPicker holder;

    public ProfileAvatarDialogListener(ProfileSettingFragment.BirthdayPicker holder) {
        this.holder = holder;
    }
}
