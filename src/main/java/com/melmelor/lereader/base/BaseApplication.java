/*
 * Application base class that acts as the ViewModelStoreOwner for app-scoped view models and
 * records the launch time.
 */
package com.melmelor.lereader.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class BaseApplication extends Application implements ViewModelStoreOwner {
    public ViewModelStore appViewModelStore;
    public static long launchTime;

    @NonNull
    @Override
    public final ViewModelStore getViewModelStore() {
        // The store is created in onCreate, so this returns null if called before then.
        return appViewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        launchTime = System.currentTimeMillis();
        appViewModelStore = new ViewModelStore();
    }
}
