package com.melmelor.lereader

import E.i_2
import E.q_2
import E.r_2
import E.u
import app.core.RetryClickListener
import okhttp3.Call
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

class OkHttpUrlLoader(private val callFactory: Call.Factory) :
    q_2<i_2, InputStream> {
    /**
     * Accepts every model, so this loader is offered for all i_2 inputs.
     */
    override fun a(model: i_2): Boolean {
        return true
    }

    override fun b(
        model: i_2,
        width: Int,
        height: Int,
        options: x.i_2
    ): q_2.a_2<InputStream> {
        // Each request gets its own RetryClickListener built from the shared call factory and the
        // model.
        return q_2.a_2(model, RetryClickListener(callFactory, model))
    }

    class OkHttpUrlLoaderFactory : r_2<i_2, InputStream> {
        private val callFactory: Call.Factory

        init {
            // The outer check skips the lock once the client exists, and the inner check stops two
            // factories from building separate clients.
            if (client == null) {
                synchronized(OkHttpUrlLoaderFactory::class.java) {
                    if (client == null) {
                        client = OkHttpClient.Builder()
                            .apply {
                                // All four limits are 3 seconds, and callTimeout caps the whole
                                // call, including redirects and retries.
                                connectTimeout(3, TimeUnit.SECONDS)
                                readTimeout(3, TimeUnit.SECONDS)
                                writeTimeout(3, TimeUnit.SECONDS)
                                callTimeout(3, TimeUnit.SECONDS)
                            }
                            .build()
                    }
                }
            }
            // Non-null here because it is set above under the lock and never reset.
            callFactory = client!!
        }

        override fun b(multiFactory: u): q_2<i_2, InputStream> {
            // Every loader shares the one process-wide client.
            return OkHttpUrlLoader(callFactory)
        }


        companion object {
            @Volatile
            private var client: OkHttpClient? = null
        }
    }
}
