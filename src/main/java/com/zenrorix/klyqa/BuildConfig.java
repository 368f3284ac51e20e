package com.zenrorix.klyqa;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zenrorix.klyqa";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 408;
  public static final String VERSION_NAME = "1.4.50";
  public static final String ACCOUNT_ENVIRONMENT = "Klyqa";
  public static final String ADMIN_PIN = "YOUR_ADMIN_PIN";
  public static final String CONSOLE_TAG_COLOR = "FgMagenta";
  public static final String DEBUG_SERVER_IP = "192.168.178.76";
  public static final String ENVIRONMENT = "production";
  public static final boolean IS_EDGE_TO_EDGE_ENABLED = true;
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
  public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
  public static final String SENTRY_DSN = "YOUR_SENTRY_DSN";
}
