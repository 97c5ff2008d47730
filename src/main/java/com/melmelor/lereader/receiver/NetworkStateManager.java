/*
 * Singleton lifecycle observer that listens for connectivity broadcasts only while its owner is
 * resumed. Each onResume creates a new NetworkStateReceive, registers it through ReceiverCompat on
 * API 26 and later and directly before that, and stores it in receiver. onPause unregisters
 * whatever receiver holds. Any exception from unregistering, such as for a receiver that was never
 * registered, is printed and ignored.
 */
package com.melmelor.lereader.receiver;

import app.bitmap.ReceiverCompat;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melmelor.lereader.util.Utils;

/**
 * 网络状态管理类
 */
public class NetworkStateManager implements DefaultLifecycleObserver {
    public NetworkStateReceive receiver;
    private NetworkStateManager() {
    }

    /**
     * The private constructor and this eager field make this the only instance.
     */
    public static final NetworkStateManager instance = new NetworkStateManager();

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        receiver = new NetworkStateReceive();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverCompat.registerReceiverExported(Utils.getApp().getApplicationContext(), receiver, filter);
        }else {
            Utils.getApp().getApplicationContext().registerReceiver(receiver, filter);
        }
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        // This runs against the application context, the same context used for registering.
        try {
            Utils.getApp().getApplicationContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
