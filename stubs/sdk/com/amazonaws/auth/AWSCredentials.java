// Stand-in for the AWS SDK's AWSCredentials (com.amazonaws:aws-android-sdk-core).
package com.amazonaws.auth;

public interface AWSCredentials {
    String getAWSAccessKeyId();

    String getAWSSecretKey();
}
