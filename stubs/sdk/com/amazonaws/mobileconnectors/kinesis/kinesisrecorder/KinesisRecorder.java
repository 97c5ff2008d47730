// Stand-in for the AWS SDK's KinesisRecorder (com.amazonaws:aws-android-sdk-kinesis): records are
// queued on disk as the real recorder does; submitting writes each one to the log (tag
// KinesisRecorder), sends nothing and clears the queue.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import android.util.Base64;
import android.util.Log;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class KinesisRecorder {
    private final File queue;
    private final Regions region;

    /**
     * The credentials are ignored here; the AWS recorder signs its uploads with them.
     */
    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        this.queue = new File(directory, recorderName());
        this.region = region;
    }

    String recorderName() {
        return "kinesis_recorder";
    }

    public synchronized void saveRecord(String streamName, byte[] data) {
        try (Writer out = new FileWriter(queue, StandardCharsets.UTF_8, true)) {
            out.write(streamName + "\t" + Base64.encodeToString(data, Base64.NO_WRAP) + "\n");
        } catch (IOException e) {
            throw new IllegalStateException("Error saving record", e);
        }
    }

    public synchronized long getDiskBytesUsed() {
        return queue.length();
    }

    public synchronized void submitAllRecords() {
        if (!queue.exists()) return;
        try {
            for (String line : Files.readAllLines(queue.toPath(), StandardCharsets.UTF_8)) {
                int tab = line.indexOf('\t');
                if (tab < 0) continue;
                String record = new String(Base64.decode(line.substring(tab + 1), Base64.NO_WRAP), StandardCharsets.UTF_8);
                // Records are logged, not sent, unlike the AWS recorder, which uploads each record
                // to the named stream.
                Log.i("KinesisRecorder", region.getName() + "/" + line.substring(0, tab) + " " + record);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error reading records", e);
        }
        queue.delete();
    }
}
