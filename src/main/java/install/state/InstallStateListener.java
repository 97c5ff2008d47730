/*
 * Listener type fixed to InstallState updates, so implementers need not repeat the type argument.
 */
package install.state;

import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface InstallStateListener extends StateUpdatedListener<InstallState> {}
