/*
 * Sends tracking events through two log producer clients, built once when the object is first
 * used: one for action events and one for display events. Each log method copies a key-value map
 * into a log entry, turning every value to a string, and queues it on its client.
 */
package com.melmelor.lereader.util.tracker

import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig

object TrackUtils {
    private lateinit var client: LogProducerClient
    private lateinit var clientDisplay: LogProducerClient

    /**
     * If building a client throws, the exception is dropped and any later assignment in this block
     * is skipped.
     */
    init {
        try {
            val config = LogProducerConfig(
                "https://cn-hongkong.log.aliyuncs.com",
                "YOUR_SLS_PROJECT",
                "app_track_event_release",
                "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET"
            )


            client = LogProducerClient(config)
            // clientDisplay
            val config1 = LogProducerConfig(
                "https://cn-hongkong.log.aliyuncs.com",
                "YOUR_SLS_PROJECT",
                "app_track_display_release",
                "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET"
            )

            clientDisplay = LogProducerClient(config1)
        } catch (e: Exception) {
        }
    }

    fun logRequest(kv: Map<String, Any?>) {
        val log = Log();
        for ((k, v) in kv) {
            // A null value gives a null string, not the text "null".
            log.putContent(k, v?.toString())
        }
        client.addLog(log, 1);
    }

    fun logRequestDisplay(kv: Map<String, Any?>) {
        val log = Log();
        for ((k, v) in kv) {
            log.putContent(k, v?.toString())
        }
        clientDisplay.addLog(log, 1);
    }
}
