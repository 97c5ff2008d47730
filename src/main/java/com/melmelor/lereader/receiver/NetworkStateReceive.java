/*
 * Listens for connectivity broadcasts and shows a short network-error toast when the device has no
 * connected active network; it shows nothing when the connection returns.
 */
package com.melmelor.lereader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melmelor.lereader.R;
import com.melmelor.lereader.util.ToastUtils;

/**
 * Tells the user when the device loses its network connection.
 */
public class NetworkStateReceive extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcasts sent to this receiver are ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing system service is treated as having no active network, so the toast is still
        // shown.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            ToastUtils.showShort(R.string.net_err);
        }
    }
}
