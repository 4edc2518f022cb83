package com.selvevan.zoe;

public final class BuildConfig {
  public static final int clinit = 0;
  public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("zoe.debug", "true"));
  public static final String APPLICATION_ID = "com.selvevan.zoe";
  public static final String BUILD_TYPE = DEBUG ? "debug" : "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean DEV_ENVIRONMENT = DEBUG;
  /** The app's REST server: a setting (system property zoe.rest.url), by default the stand-in backend on this machine. */
  public static final String REST_URL = System.getProperty("zoe.rest.url", "http://127.0.0.1:8080/");
  public static final String DEBUG_DEVICE = System.getProperty("zoe.debug.device", "robolectric");
}
