package com.google.android.gms.maps;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int cameraBearing = 0x7f0300a0;

    public static int cameraMaxZoomPreference = 0x7f0300a1;

    public static int cameraMinZoomPreference = 0x7f0300a2;

    public static int cameraTargetLat = 0x7f0300a3;

    public static int cameraTargetLng = 0x7f0300a4;

    public static int cameraTilt = 0x7f0300a5;

    public static int cameraZoom = 0x7f0300a6;

    public static int latLngBoundsNorthEastLatitude = 0x7f0302a6;

    public static int latLngBoundsNorthEastLongitude = 0x7f0302a7;

    public static int latLngBoundsSouthWestLatitude = 0x7f0302a8;

    public static int latLngBoundsSouthWestLongitude = 0x7f0302a9;

    public static int liteMode = 0x7f03030a;

    public static int mapType = 0x7f03030f;

    public static int uiCompass = 0x7f03051c;

    public static int uiMapToolbar = 0x7f03051d;

    public static int uiRotateGestures = 0x7f03051e;

    public static int uiScrollGestures = 0x7f03051f;

    public static int uiScrollGesturesDuringRotateOrZoom = 0x7f030520;

    public static int uiTiltGestures = 0x7f030521;

    public static int uiZoomControls = 0x7f030522;

    public static int uiZoomGestures = 0x7f030523;

    public static int useViewLifecycle = 0x7f030528;

    public static int zOrderOnTop = 0x7f030547;

    public static int ambientEnabled = 0x7f030031;
  }

  public static final class id {
    private id() {}

    public static int hybrid = 0x7f080152;

    public static int none = 0x7f080219;

    public static int normal = 0x7f08021a;

    public static int satellite = 0x7f08025f;

    public static int terrain = 0x7f0802c1;
  }

  public static final class styleable {
    private styleable() {}

    public static int MapAttrs_ambientEnabled = 0;

    public static int MapAttrs_cameraBearing = 1;

    public static int MapAttrs_cameraMaxZoomPreference = 2;

    public static int MapAttrs_cameraMinZoomPreference = 3;

    public static int MapAttrs_cameraTargetLat = 4;

    public static int MapAttrs_cameraTargetLng = 5;

    public static int MapAttrs_cameraTilt = 6;

    public static int MapAttrs_cameraZoom = 7;

    public static int MapAttrs_latLngBoundsNorthEastLatitude = 8;

    public static int MapAttrs_latLngBoundsNorthEastLongitude = 9;

    public static int MapAttrs_latLngBoundsSouthWestLatitude = 10;

    public static int MapAttrs_latLngBoundsSouthWestLongitude = 11;

    public static int MapAttrs_liteMode = 12;

    public static int MapAttrs_mapType = 13;

    public static int MapAttrs_uiCompass = 14;

    public static int MapAttrs_uiMapToolbar = 15;

    public static int MapAttrs_uiRotateGestures = 16;

    public static int MapAttrs_uiScrollGestures = 17;

    public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 18;

    public static int MapAttrs_uiTiltGestures = 19;

    public static int MapAttrs_uiZoomControls = 20;

    public static int MapAttrs_uiZoomGestures = 21;

    public static int MapAttrs_useViewLifecycle = 22;

    public static int MapAttrs_zOrderOnTop = 23;

    public static int[] MapAttrs =
        new int[] {
          0x7f030031, 0x7f0300a0, 0x7f0300a1, 0x7f0300a2, 0x7f0300a3, 0x7f0300a4, 0x7f0300a5,
          0x7f0300a6, 0x7f0302a6, 0x7f0302a7, 0x7f0302a8, 0x7f0302a9, 0x7f03030a, 0x7f03030f,
          0x7f03051c, 0x7f03051d, 0x7f03051e, 0x7f03051f, 0x7f030520, 0x7f030521, 0x7f030522,
          0x7f030523, 0x7f030528, 0x7f030547
        };
  }
}
