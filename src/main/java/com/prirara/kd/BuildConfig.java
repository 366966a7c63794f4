package com.prirara.kd;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean CompilerOptimizeDebugFlag = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.prirara.kd";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.09.23";
  public static final String sync_authority = "com.mx.tgbao.provider";
  public static final String sync_authority_content = "com.mx.tgbao.sync.content";
  public static final String account_label = "Android";
  public static final String sync_app_label = "题工宝";
  public static final String sync_app_name = "tigongbao";
  public static final String sync_app_package_name = "com.mx.tgbao";
  public static final String sync_account_name = "com.mx.tgbao.account";
  public static final String sync_account_type = "com.mx.tgbao.account";
  public static final String config_sync002_account_type = "com.mx.tgbao.sync002";
  public static final String config_sync002_authority = "com.mx.tgbao.sync002";
  public static final String config_sync003_account_type = "com.mx.tgbao.sync003";
  public static final String config_sync003_authority = "com.mx.tgbao.sync003";
  public static final int VERSION_CODE = 1;
}
