package com.sydetec.droid.app.nvi.entry.nvi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sydetec.droid.app.nvi.entry.nvitest";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nvitest";
  public static final int VERSION_CODE = 350;
  public static final String VERSION_NAME = "3.50";
}
