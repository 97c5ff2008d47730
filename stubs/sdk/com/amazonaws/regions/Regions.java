// Stand-in for the AWS SDK's Regions (com.amazonaws:aws-android-sdk-core).
package com.amazonaws.regions;

public enum Regions {
    US_WEST_2("us-west-2");

    public static final Regions DEFAULT_REGION = US_WEST_2;

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
