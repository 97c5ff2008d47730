/*
 * Plugs an OkHttp call factory into Glide's loader system, turning GlideUrl models into
 * InputStream results. The nested factory lazily builds one process-wide OkHttpClient with
 * 3-second connect, read, write and whole-call timeouts. It keeps that client in its companion
 * object and passes it to every loader it builds. Each loader then pairs the model with a
 * RetryClickListener fetcher made from that client.
 */
package com.melmelor.lereader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import app.core.RetryClickListener
import okhttp3.Call
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

class OkHttpUrlLoader(private val callFactory: Call.Factory) :
    ModelLoader<GlideUrl, InputStream> {
    /**
     * Accepts every model, so this loader is offered for all GlideUrl inputs.
     */
    override fun handles(model: GlideUrl): Boolean {
        return true
    }

    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        // The GlideUrl serves as the source key; width, height and options are not used here.
        return ModelLoader.LoadData(model, RetryClickListener(callFactory, model))
    }

    class OkHttpUrlLoaderFactory : ModelLoaderFactory<GlideUrl, InputStream> {
        private val callFactory: Call.Factory

        init {
            // Double-checked locking: the outer check skips the lock once the client exists, and
            // the inner check stops two factories created at once from each building a client.
            // @Volatile makes the write visible to other threads.
            if (client == null) {
                synchronized(OkHttpUrlLoaderFactory::class.java) {
                    if (client == null) {
                        client = OkHttpClient.Builder()
                            .apply {
                                connectTimeout(3, TimeUnit.SECONDS)
                                readTimeout(3, TimeUnit.SECONDS)
                                writeTimeout(3, TimeUnit.SECONDS)
                                // callTimeout bounds the whole call, including redirects and
                                // retries, on top of the per-phase limits.
                                callTimeout(3, TimeUnit.SECONDS)
                            }
                            .build()
                    }
                }
            }
            // Non-null here, because the block above assigns it when null and nothing shown resets
            // it.
            callFactory = client!!
        }

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpUrlLoader(callFactory)
        }

        override fun teardown() {
            // The shared client outlives any one factory, so there is nothing to release here.
        }


        companion object {
            @Volatile
            private var client: OkHttpClient? = null
        }
    }
}
