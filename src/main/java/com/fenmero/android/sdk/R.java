package com.fenmero.android.sdk;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7f050025;

    public static int purple_200 = 0x7f050318;

    public static int purple_500 = 0x7f050319;

    public static int purple_700 = 0x7f05031a;

    public static int teal_200 = 0x7f05032c;

    public static int teal_700 = 0x7f05032d;

    public static int white = 0x7f050336;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background = 0x7f0700f5;

    public static int ic_launcher_foreground = 0x7f0700f6;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;

    public static int ic_launcher_round = 0x7f0e0002;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f11002a;
  }

  public static final class style {
    private style() {}

    public static int Theme_SdkSkiWallet = 0x7f120281;
  }
}
