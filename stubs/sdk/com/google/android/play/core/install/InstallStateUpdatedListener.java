// Stand-in for Play In-App Update's InstallStateUpdatedListener (com.google.android.play:app-update).
package com.google.android.play.core.install;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface InstallStateUpdatedListener extends StateUpdatedListener<InstallState> {
}
