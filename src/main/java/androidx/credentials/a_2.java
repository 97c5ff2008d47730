package androidx.credentials;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

/**
 * Executor whose thread is chosen by mode a, fixed at construction; see execute for the modes.
 */
public final class a_2 implements Executor {
    public final int a;

    public a_2(int i) {
        a = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // 0 runs the task on the calling thread, any other value posts it to the UI thread
        switch (this.a) {
            case 0:
                runnable.run();
                return;
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
        }
    }
}
