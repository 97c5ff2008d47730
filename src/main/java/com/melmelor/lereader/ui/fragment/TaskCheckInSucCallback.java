package com.melmelor.lereader.ui.fragment;

import com.melmelor.lereader.ui.dialog.TaskCheckInSucDialog;

/**
 * Listener of the task check-in success dialog: closing it refreshes the welfare page through the
 * check-in observer's owner.
 */
public final class TaskCheckInSucCallback implements TaskCheckInSucDialog.CheckInSucListener {
    public final CheckinResultObserver handler;

    public TaskCheckInSucCallback(CheckinResultObserver handler) {
        this.handler = handler;
    }
}
