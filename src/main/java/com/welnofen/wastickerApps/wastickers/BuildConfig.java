package com.welnofen.wastickerApps.wastickers;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.wastickers.alarabic.wastickerapps";
  public static final String BUILD_TYPE = "release";
  public static final String CONTENT_PROVIDER_AUTHORITY = "com.wastickers.alarabic.wastickerapps.provider.StickerContentProvider";
  public static final int VERSION_CODE = 6;
  public static final String VERSION_NAME = "6.0";
}
