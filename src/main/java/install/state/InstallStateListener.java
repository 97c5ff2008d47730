package install.state;

import com.google.android.play.core.install.InstallState;

import listeners.StateListener;

/**
 * Listener for InstallState updates; adds nothing to StateListener.
 */
public interface InstallStateListener extends StateListener<InstallState> {}
