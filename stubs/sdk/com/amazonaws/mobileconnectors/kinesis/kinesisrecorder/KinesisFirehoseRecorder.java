// Stand-in for the AWS SDK's KinesisFirehoseRecorder (com.amazonaws:aws-android-sdk-kinesis): the
// same disk queue as KinesisRecorder, kept in its own file.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.io.File;

public class KinesisFirehoseRecorder extends KinesisRecorder {
    public KinesisFirehoseRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider) {
        super(directory, region, credentialsProvider);
    }

    @Override
    String recorderName() {
        return "kinesis_firehose_recorder";
    }
}
