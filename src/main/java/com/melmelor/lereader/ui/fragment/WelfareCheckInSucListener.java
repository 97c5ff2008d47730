/*
 * Implements the check-in success dialog's listener type and holds the CheckinResultObserver it is
 * built with.
 */
package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.ui.dialog.TaskCheckInSucDialog;

public final class WelfareCheckInSucListener implements TaskCheckInSucDialog.CheckInSucListener {
    public final CheckinResultObserver handler;

    public WelfareCheckInSucListener(CheckinResultObserver handler) {

        this.handler = handler;
    }

}
