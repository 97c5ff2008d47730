// Stand-in for Firebase Messaging's EnhancedIntentService (com.google.firebase:firebase-messaging):
// hands each started intent to handleIntent on the calling thread, then stops itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    /** The SDK's synthetic accessor that finishes one intent once its task is done. */
    public static void b(EnhancedIntentService service, Intent intent, Task<?> task) {
        service.stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
