/*
 * Robolectric tests of the AR activity against a stub server on port 8765 that serves files from
 * src/test/resources/ardata. setUp clears Play services state cached from an earlier test's
 * Application, fakes a back camera with view angles and registers an accelerometer and a magnetic
 * field sensor. startWithPosition grants the permissions, starts AR, feeds two GPS fixes and waits
 * until the loading overlays are gone; most tests start from there. The tests cover the category
 * and point lists, hits in the AR view by compass heading, the map's markers and camera, a fix
 * that arrives during a pin redraw, and the error messages.
 */
package com.fenbevio.iskilibrary.deprecated.ar;

import static com.fenbevio.iskilibrary.start.StartActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbevio.iskilibrary.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubmaps.ShadowGoogleMap;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ARTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test gets its own server on port
     * 8765; start builds its URLs from that port.
     */
    private StubServer server;
    private Context context;
    /**
     * Kept so face can send events from exactly the sensor instances that setUp registered.
     */
    private Sensor accelerometer, magneticField;

    /**
     * Finds the static field of Wrappers that holds a Wrappers instance by its type rather than
     * its name, and throws IllegalStateException if there is none.
     */
    private static String staticInstanceField() {
        for (Field field : Wrappers.class.getDeclaredFields()) {
            if (field.getType() == Wrappers.class) {
                return field.getName();
            }
        }
        throw new IllegalStateException();
    }

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(8765, new File("src/test/resources/ardata"));
        context = RuntimeEnvironment.getApplication();
        // Play services reads the app's meta-data once per process, through the package manager of the first
        // Application it saw (a device has one); Robolectric makes one per test, so both are forgotten here
        for (Field field : Wrappers.class.getDeclaredFields()) {
            if (field.getType() == PackageManagerWrapper.class) {
                field.setAccessible(true);
                // Clears the PackageManagerWrapper field on that instance, so the next lookup
                // builds a wrapper for the current test's Application.
                field.set(ReflectionHelpers.getStaticField(Wrappers.class, staticInstanceField()), null);
            }
        }
        // Sets each boolean field of this class to false with a null target, which works only on
        // static fields.
        for (Field field : Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredFields()) {
            if (field.getType() == boolean.class) {
                field.setAccessible(true);
                field.set(null, false);
            }
        }
        // The device's part: a back camera with its view angles, the compass sensors
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // The view angles of 60 and 45 degrees are written through a camera that is opened and
        // released here, before AR opens its own.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("horizontal-view-angle", "60");
        parameters.set("vertical-view-angle", "45");
        camera.setParameters(parameters);
        camera.release();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // The sensors are added to the shadow SensorManager, so lookups by these two types find
        // them.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magneticField = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensorManager).addSensor(accelerometer);
        shadowOf(sensorManager).addSensor(magneticField);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The url extra points AR at a file on the stub server; setup drives the activity through
     * create and resume until it is visible.
     */
    private ActivityController<AR> start(String file) {
        Intent intent = new Intent(context, AR.class).putExtra("url", "http://localhost:8765/" + file);
        return Robolectric.buildActivity(AR.class, intent).setup();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the activity's decor view, so ids anywhere in the window are found.
     */
    private static String text(AR activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Starts AR with the points of ardata/ar.json and gives it a first position (a fix without
     * altitude, 900 m south of North Hut); the loading task and onMapReady then build the view.
     */
    private AR startWithPosition() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // The location-determination message shows once AR is waiting for a fix; the assertion
        // checks the text after the wait ends.
        AR activity = start("ar.json").get();
        String determination = context.getString(R.string.location_determination);
        idleUntil(() -> determination.equals(text(activity, R.id.textViewLoading)));
        assertEquals(determination, text(activity, R.id.textViewLoading));

        // Latitude 47.2110, longitude 10.1500, accuracy 5 m and no altitude; both timestamps are
        // set to the current time.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(47.2110);
        location.setLongitude(10.1500);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(location);
        View loading = activity.findViewById(R.id.frameLayoutLoading);
        // The loading overlay is gone once AR has handled the first fix.
        idleUntil(() -> loading.getVisibility() == View.GONE);
        assertEquals(View.GONE, loading.getVisibility());
        // The view shows the altitude from the next fix on: the grid tile's (1494 m), in the units of the locale (en-US: feet)
        assertEquals("- ft", text(activity, R.id.textViewCurrentAltitude));
        // the next fix, 11 m further north and a second later, as AR asks for at most one a second and metre
        location.setLatitude(47.2111);
        // Both clocks move ahead by the same 1.5 s (1500 ms and 1.5e9 ns), above the one second
        // minimum; the 0.0001 degree step in latitude is about 111 km × 0.0001 ≈ 11 m, above the
        // one metre minimum.
        location.setTime(location.getTime() + 1500);
        location.setElapsedRealtimeNanos(location.getElapsedRealtimeNanos() + 1_500_000_000L);
        shadowOf(locationManager).simulateLocation(location);
        idleUntil(() -> !"- ft".equals(text(activity, R.id.textViewCurrentAltitude)));
        // 1494 m / 0.3048 m per foot = 4901.6 ft, which rounds to 4902.
        assertEquals("4902 ft", text(activity, R.id.textViewCurrentAltitude));
        // a fix redraws the map's pins; the view is ready once that redraw ends
        View loadingMap = activity.findViewById(R.id.frameLayoutLoadingMap);
        // Without this wait, a test could start while the pins are still being redrawn.
        idleUntil(() -> loadingMap.getVisibility() == View.GONE);
        return activity;
    }

    private static void click(View view) {
        // Robolectric checks that the view is shown and enabled before it clicks, and fails the
        // call otherwise.
        shadowOf(view).checkedPerformClick();
    }

    private static String row(ListView listView, int position, int id) {
        // Asks the adapter for a new row view (no convertView), so rows that are not on screen can
        // be read too.
        return text(listView.getAdapter().getView(position, null, listView), id);
    }

    @Test
    public void categoriesAreListedAndAChosenCategoryListsItsPointsByDistance() throws Exception {
        AR activity = startWithPosition();
        ListView categories = activity.findViewById(R.id.listViewCategories);
        // The two categories, Huts and Lifts, are rows 0 and 1.
        assertEquals(2, categories.getAdapter().getCount());
        assertEquals("Huts", row(categories, 0, R.id.textViewTitle));
        assertEquals("Lifts", row(categories, 1, R.id.textViewTitle));

        ListView pois = activity.findViewById(R.id.listViewPOIs);
        assertEquals(3, pois.getAdapter().getCount());
        assertEquals("East Hut", row(pois, 0, R.id.textViewTitle));
        assertEquals("North Hut", row(pois, 1, R.id.textViewTitle));
        assertEquals("Far Hut", row(pois, 2, R.id.textViewTitle));

        // the categories button shows the categories; choosing one shows its nearest maxPois points
        click(((ViewGroup) activity.findViewById(R.id.linearLayoutButtons1)).getChildAt(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameLayoutCategoriesView).getVisibility());
        // Clicking position 1 picks Lifts and hides the categories overlay.
        categories.performItemClick(categories.getAdapter().getView(1, null, categories), 1, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.frameLayoutCategoriesView).getVisibility());
        // Found again after the pick, which replaces the list's contents.
        pois = activity.findViewById(R.id.listViewPOIs);
        assertEquals(2, pois.getAdapter().getCount());
        assertEquals("2 Near Lift", row(pois, 0, R.id.textViewTitle));
        assertEquals("3 Middle Lift", row(pois, 1, R.id.textViewTitle));
        // 1604 ft is about 489 m and 4921 ft about 1500 m (× 0.3048).
        assertEquals("1604 ft", row(pois, 0, R.id.textViewDistance));
        assertEquals("4921 ft", row(pois, 0, R.id.textViewAltitude));

        // the list button shows the list
        click(((ViewGroup) activity.findViewById(R.id.linearLayoutButtons2)).getChildAt(1));
        assertEquals(View.VISIBLE, pois.getVisibility());
    }

    /**
     * Compass readings of a device held upright, facing the given azimuth (the field's horizontal
     * part points north, its vertical part down); AR smooths them, so they are repeated.
     */
    private void face(int azimuth) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // With gravity along +y, the field is (−20 sin a, −40, −20 cos a); azimuth 0 gives (0,
        // −40, −20) and azimuth 90 gives (−20, −40, 0). 80 pairs of readings let the smoothing
        // settle on the heading.
        double a = Math.toRadians(azimuth);
        for (int i = 0; i < 80; i++) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0, 9.81f, 0}).build());
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magneticField, new float[] {(float) (-20 * Math.sin(a)), -40, (float) (-20 * Math.cos(a))}).build());
        }
    }

    private static void tap(View view, float x, float y) {
        // Down and up at the same time and point, sent straight to the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void cameraPreviewIsBehindTheARViewWhichShowsThePointsInTheSensorDirection() throws Exception {
        AR activity = startWithPosition();
        FrameLayout frameLayoutAR = activity.findViewById(R.id.frameLayoutAR);
        // Four children, with the camera preview at index 0 behind the others.
        assertEquals(4, frameLayoutAR.getChildCount());
        CameraPreview preview = (CameraPreview) frameLayoutAR.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Robolectric does not create the surface on its own, so each registered callback gets
        // surfaceCreated, as it would on a device.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // AR's private camera field; its shadow shows the preview running on this holder.
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(holder, shadowOf(camera).getPreviewDisplay());

        ARView arView = activity.findViewById(R.id.arView);
        View textField = activity.findViewById(R.id.frameLayoutTextField);
        // The centre of the AR view, where a point straight ahead is drawn.
        float x = arView.getWidth() / 2f, y = arView.getHeight() / 2f;
        face(0); // North Hut (1 km) before Far Hut (3.2 km), East Hut out of view
        tap(arView, x, y);
        assertEquals(View.VISIBLE, textField.getVisibility());
        assertEquals("North Hut", text(activity, R.id.textViewTitle));
        assertEquals("1 km north", text(activity, R.id.textViewDescription));

        click(activity.findViewById(R.id.frameLayoutClose));
        assertEquals(View.GONE, textField.getVisibility());
        face(90);
        tap(arView, x, y);
        assertEquals("East Hut", text(activity, R.id.textViewTitle));
        // Nothing lies in the 200 degree direction, so after closing, a tap at the centre leaves
        // the text field hidden.
        face(200); // nothing there
        click(activity.findViewById(R.id.frameLayoutClose));
        tap(arView, x, y);
        assertEquals(View.GONE, textField.getVisibility());
    }

    @Test
    public void theMapButtonShowsTheMapWithAMarkerPerShownPointAndTheUsersMarker() throws Exception {
        AR activity = startWithPosition();
        // The third child of linearLayoutButtons2 is the map button.
        click(((ViewGroup) activity.findViewById(R.id.linearLayoutButtons2)).getChildAt(2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameLayoutMapView).getVisibility());
        View loadingMap = activity.findViewById(R.id.frameLayoutLoadingMap);
        idleUntil(() -> loadingMap.getVisibility() == View.GONE);
        assertEquals(View.GONE, loadingMap.getVisibility());

        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        idleUntil(() -> map[0] != null);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map[0].getMapType());
        ShadowGoogleMap shadowMap = Shadow.extract(map[0]);
        List<Marker> markers = shadowMap.getMarkers();
        List<String> titles = new ArrayList<>();
        for (Marker marker : markers) {
            titles.add(marker.getTitle());
        }
        // The user's marker comes first and has no title, followed by the huts in list order.
        assertEquals(Arrays.asList(null, "East Hut", "North Hut", "Far Hut"), titles);
        // The user's marker sits at the second fix's latitude.
        assertEquals(47.2111, markers.get(0).getPosition().latitude, 1e-9);
        // the camera fits the huts
        CameraPosition camera = map[0].getCameraPosition();
        assertTrue(camera.zoom > map[0].getMinZoomLevel() && camera.zoom < map[0].getMaxZoomLevel());
        // The target lies north of the user (47.2111) and south of 47.25.
        assertTrue(camera.target.latitude > 47.2111 && camera.target.latitude < 47.25);
        // Index 2 is North Hut's marker; its info window shows the title.
        View contents = shadowMap.getInfoWindowAdapter().getInfoContents(markers.get(2));
        assertEquals("North Hut", text(contents, R.id.textViewTitle));

        click(activity.findViewById(R.id.frameLayoutZoomIn));
        // The zoom-in button raises the zoom by exactly 1.
        assertEquals(camera.zoom + 1, map[0].getCameraPosition().zoom, 1e-6);
    }

    @Test
    public void aFixWhileAPinRedrawAwaitsItsResultRedrawsThePinsOnce() throws Exception {
        AR activity = startWithPosition();
        // Private fields of AR; the stored location is fed straight to the listener to start a
        // redraw.
        LocationListener listener = ReflectionHelpers.getField(activity, "locationListener");
        Location location = ReflectionHelpers.getField(activity, "userLocation");
        listener.onLocationChanged(location);
        // the redraw's background work is done, and its result waits on the main thread when the next fix comes
        ReflectionHelpers.<AsyncTask<?, ?, ?>>getField(activity, "drawPinsTask").get(10, TimeUnit.SECONDS);
        listener.onLocationChanged(location);
        View loadingMap = activity.findViewById(R.id.frameLayoutLoadingMap);
        idleUntil(() -> loadingMap.getVisibility() == View.GONE);
        List<String> titles = new ArrayList<>();
        for (Marker marker : Shadow.<ShadowGoogleMap>extract(ReflectionHelpers.getField(activity, "googleMap")).getMarkers()) {
            titles.add(marker.getTitle());
        }
        // The user's marker plus the three huts, each exactly once.
        assertEquals(Arrays.asList(null, "East Hut", "North Hut", "Far Hut"), titles);
    }

    @Test
    public void aFailedLoadARefusedPermissionAndDisabledLocationServicesShowTheirMessages() throws Exception {
        AR refused = start("ar.json").get();
        // AR asks for the permissions with CAMERA second in the array.
        assertEquals(Manifest.permission.CAMERA, shadowOf(refused).getLastRequestedPermission().requestedPermissions[1]);
        // Both permissions are denied with request code 0.
        refused.onRequestPermissionsResult(0, new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        String notGranted = context.getString(R.string.the_required_permissions_were_not_granted);
        idleUntil(() -> notGranted.equals(text(refused, R.id.textViewLoading)));
        assertEquals(notGranted, text(refused, R.id.textViewLoading));

        // Granted now, so the next two starts get past the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // Loading missing.json leads to the message view that the following lines check.
        AR missing = start("missing.json").get();
        View message = missing.findViewById(R.id.linearLayoutMessage);
        idleUntil(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(View.GONE, missing.findViewById(R.id.linearLayoutLoading).getVisibility());
        assertEquals(context.getString(R.string.the_points_of_interest_could_not_be_loaded), text(missing, R.id.textViewMessage));

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS and network are both off, so AR finds no provider to take a fix from.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        AR disabled = start("ar.json").get();
        String activate = context.getString(R.string.location_determination_failed_activate_the_location_services);
        idleUntil(() -> activate.equals(text(disabled, R.id.textViewLoading)));
        assertEquals(activate, text(disabled, R.id.textViewLoading));
    }
}
