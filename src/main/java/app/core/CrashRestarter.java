/*
 * An uncaught-exception handler that logs the error through LogUtil, waits two seconds, relaunches
 * MainActivity and then kills its own process. context must be set before any crash because the
 * relaunch uses it. SingletonHolder supplies one shared instance, created on first use.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.annotation.NonNull;

import com.melmelor.lereader.ui.activity.MainActivity;
import com.melmelor.lereader.util.LogUtil;

public final class CrashRestarter implements Thread.UncaughtExceptionHandler {
    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public final void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
        // Only a null throwable reaches defaultHandler, and then the relaunch is skipped; if no
        // defaultHandler is set, it falls through to the relaunch.
        if (ex != null) {
            LogUtil.getInstance().logRuntimeError(ex);
        } else {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(thread, ex);
                return;
            }
        }
        // Relaunch the main screen and kill the crashed process
        try {
            // An interrupt during this wait lands in the empty catch, so neither the relaunch nor
            // the kill happens.
            Thread.sleep(2000L);
            Intent intent = new Intent(this.context, MainActivity.class);
            intent.setFlags(268468224);
            this.context.startActivity(intent);
            Process.killProcess(Process.myPid());
            System.exit(0);
        } catch (InterruptedException e) {
        }
    }

    public static final class SingletonHolder {
        public static final CrashRestarter instance = new CrashRestarter();
    }
}
