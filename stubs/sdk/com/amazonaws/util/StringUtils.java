// Stand-in for the AWS SDK's StringUtils (com.amazonaws:aws-android-sdk-core).
package com.amazonaws.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringUtils {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private StringUtils() {
    }
}
