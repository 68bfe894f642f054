package cz.sytanor.android.tramon;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "cz.sytanor.android.tramon";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "normalMockTest";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from product flavor: normal
  public static final String FLAVOR_normal = "normal";
  public static final String SERVER_URL = "https://192.168.1.4:8000";
  // Fields from product flavor: mockTest
  public static final String FLAVOR_mockTest = "mockTest";
}
