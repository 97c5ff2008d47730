// Stand-in for Play In-App Update's AppUpdateType (com.google.android.play:app-update).
package com.google.android.play.core.install.model;

public @interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
