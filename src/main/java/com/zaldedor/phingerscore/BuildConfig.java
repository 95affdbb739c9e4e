package com.zaldedor.phingerscore;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zaldedor.phingerscore";
  public static final String BUILD_TYPE = "release";
}
