package com.syradex.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.syradex.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guanwang";
  public static final int VERSION_CODE = 34;
  public static final String VERSION_NAME = "1.3.4";
  public static final boolean isDebug = false;
}
