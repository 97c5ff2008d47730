/*
 * Reads the advertising id by binding to the Play services advertising-id service. The connection
 * callback hands the binder over through a one-slot queue. The calling thread waits for it, makes
 * one raw binder call, and reads the id string from the reply. Once binding has succeeded, the
 * service is unbound on every path: success, timeout or remote error. Null comes back when binding
 * is refused or the wait runs out.
 */
package com.melmelor.lereader.util.google;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the advertising id from the Google Play services advertising-id service. Call it off the
 * main thread: it waits up to the timeout for the service to connect.
 */
public final class GooglePlayServicesClient {

    private static final String ACTION = "com.google.android.gms.ads.identifier.service.START";
    private static final String PACKAGE = "com.google.android.gms";
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    private GooglePlayServicesClient() {
    }

    /**
     * The advertising id, or null when Play services is not there or does not
     * answer within timeoutMillis.
     */
    public static GooglePlayServicesInfo getGooglePlayServicesInfo(Context context, long timeoutMillis) throws Exception {
        // Capacity one: poll takes the first binder, and offer drops any further binder while one
        // is still queued.
        LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null) binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Dropping a binder that has not been taken yet keeps a disconnected service from
                // being called.
                binders.clear();
            }
        };
        Intent intent = new Intent(ACTION).setPackage(PACKAGE);
        // A false result means the service could not be bound, for instance when Play services is
        // absent, so there is nothing to wait for.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        try {
            // Blocks this thread for up to timeoutMillis. An interrupt escapes as
            // InterruptedException through the throws clause.
            IBinder binder = binders.poll(timeoutMillis, TimeUnit.MILLISECONDS);
            if (binder == null) return null;
            return new GooglePlayServicesInfo(readId(binder));
        } finally {
            context.unbindService(connection);
        }
    }

    private static String readId(IBinder binder) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Sends transaction code 1 synchronously with the interface token. readException then
            // rethrows any error the service wrote, before the string is read.
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels come from a pool, so they are recycled even when the call throws.
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * The id may be null if the reply carried a null string.
     */
    public static final class GooglePlayServicesInfo {
        private final String gpsAdid;

        GooglePlayServicesInfo(String gpsAdid) {
            this.gpsAdid = gpsAdid;
        }

        public String getGpsAdid() {
            return gpsAdid;
        }
    }
}
