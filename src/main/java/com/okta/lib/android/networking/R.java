package com.okta.lib.android.networking;

public final class R {

  public static final class mipmap {
    public static int ic_launcher = 2131755008;
  }

  public static final class string {
    public static int app_name = 2131951692;
  }

  public static final class style {
    public static int AppTheme = 2132017164;
  }
}
