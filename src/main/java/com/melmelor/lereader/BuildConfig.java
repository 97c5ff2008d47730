package com.melmelor.lereader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melmelor.lereader";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.13.0";
  public static final int VERSION_CODE = 168;
  public static final String interfaceVersion = "3.9.5";
}
