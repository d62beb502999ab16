/*
 * Stand-in for Google Play services' map (see ShadowSupportMapFragment): a Robolectric shadow of the
 * client's GoogleMap. The map keeps its markers, its camera (moved by the updates of
 * ShadowCameraUpdateFactory within its minimum and maximum zoom levels, each move reported to the
 * camera change listener), its listeners, map type, info window adapter and UiSettings.
 */
package stubmaps;

import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls not shadowed here reach the throwing delegate, where the real map would act.
 */
@Implements(GoogleMap.class)
public class ShadowGoogleMap {
    static final float MIN_ZOOM = 2, MAX_ZOOM = 21;

    SupportMapFragment fragment;
    private final List<Marker> markers = new ArrayList<>();
    private int markerCount;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int mapType = GoogleMap.MAP_TYPE_NORMAL;
    private UiSettings uiSettings;
    private GoogleMap.InfoWindowAdapter infoWindowAdapter;
    private GoogleMap.OnCameraChangeListener onCameraChangeListener;
    /**
     * The real map calls these listeners on taps. This stub never does.
     */
    private GoogleMap.OnMarkerClickListener onMarkerClickListener;
    private GoogleMap.OnMapClickListener onMapClickListener;

    /**
     * An instance of a client class whose constructor takes the host's delegate: the delegate is
     * one that refuses every call, as the shadows answer the calls that the app makes.
     */
    static <T> T newInstance(Class<T> type) {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInterface()) {
                Class<?> delegateType = constructor.getParameterTypes()[0];
                Object delegate = Proxy.newProxyInstance(delegateType.getClassLoader(), new Class<?>[] {delegateType}, (proxy, method, args) -> {
                    throw new UnsupportedOperationException(method.getName() + " is not part of the map's stand-in");
                });
                try {
                    constructor.setAccessible(true);
                    return type.cast(constructor.newInstance(delegate));
                }
                catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        // Only position, title and snippet are kept. A real marker also takes the icon, visibility
        // and other options.
        Marker marker = newInstance(Marker.class);
        ShadowMarker shadowMarker = Shadow.extract(marker);
        shadowMarker.id = "m" + markerCount++;
        shadowMarker.position = options.getPosition();
        shadowMarker.title = options.getTitle();
        shadowMarker.snippet = options.getSnippet();
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected void clear() {
        markers.clear();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return markers;
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    @Implementation
    protected float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    @Implementation
    protected float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        ShadowCameraUpdateFactory.Move move = ObjectWrapper.unwrap(Shadow.<ShadowCameraUpdate>extract(update).wrapper);
        // the map fills its fragment's view; before that view's first layout, the display stands in for it
        View view = fragment.getView();
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
        boolean laidOut = view != null && view.getWidth() > 0 && view.getHeight() > 0;
        // The real map throws for a bounds update before layout. This stub measures the display
        // instead.
        CameraPosition moved = move.apply(cameraPosition, laidOut ? view.getWidth() : metrics.widthPixels, laidOut ? view.getHeight() : metrics.heightPixels, metrics.density);
        cameraPosition = new CameraPosition(moved.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, moved.zoom)), moved.tilt, moved.bearing);
        if (onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChange(cameraPosition);
        }
    }

    /** Moves the camera at once: the stand-in draws no animation. */
    @Implementation
    protected void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    @Implementation
    protected void setMapType(int mapType) {
        this.mapType = mapType;
    }

    @Implementation
    protected int getMapType() {
        return mapType;
    }

    @Implementation
    protected UiSettings getUiSettings() {
        if (uiSettings == null) {
            uiSettings = newInstance(UiSettings.class);
        }
        return uiSettings;
    }

    @Implementation
    protected void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter infoWindowAdapter) {
        this.infoWindowAdapter = infoWindowAdapter;
    }

    public GoogleMap.InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    @Implementation
    protected void setOnCameraChangeListener(GoogleMap.OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    @Implementation
    protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    @Implementation
    protected void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        onMapClickListener = listener;
    }
}
