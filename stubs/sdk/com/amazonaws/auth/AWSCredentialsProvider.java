// Stand-in for the AWS SDK's AWSCredentialsProvider (com.amazonaws:aws-android-sdk-core).
package com.amazonaws.auth;

public interface AWSCredentialsProvider {
    AWSCredentials getCredentials();
}
