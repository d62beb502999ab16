/*
 * Stand-in for Google Play services' map (see ShadowSupportMapFragment): a Robolectric shadow of the
 * client's CameraUpdateFactory. Each update wraps the move that ShadowGoogleMap applies to its camera;
 * a zoom level z shows the world 256 dp * 2^z wide, in the Mercator projection.
 */
package stubmaps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(CameraUpdateFactory.class)
public class ShadowCameraUpdateFactory {
    /** A camera move on a map of the given size in pixels. */
    interface Move {
        CameraPosition apply(CameraPosition camera, int width, int height, float density);
    }

    private static CameraUpdate update(Move move) {
        return ReflectionHelpers.callConstructor(CameraUpdate.class, ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(move)));
    }

    @Implementation
    protected static CameraUpdate zoomIn() {
        return update((camera, width, height, density) -> new CameraPosition(camera.target, camera.zoom + 1, camera.tilt, camera.bearing));
    }

    @Implementation
    protected static CameraUpdate zoomOut() {
        return update((camera, width, height, density) -> new CameraPosition(camera.target, camera.zoom - 1, camera.tilt, camera.bearing));
    }

    @Implementation
    protected static CameraUpdate newLatLng(LatLng latLng) {
        return update((camera, width, height, density) -> new CameraPosition(latLng, camera.zoom, camera.tilt, camera.bearing));
    }

    @Implementation
    protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return update((camera, width, height, density) -> new CameraPosition(latLng, zoom, camera.tilt, camera.bearing));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    /** Centres the bounds and takes the highest zoom that shows them within the padding. */
    @Implementation
    protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // On a map not yet laid out (width or height 0) this gives an infinite or NaN zoom; the
        // real update throws IllegalStateException instead.
        return update((camera, width, height, density) -> {
            double east = bounds.northeast.longitude < bounds.southwest.longitude ? bounds.northeast.longitude + 360 : bounds.northeast.longitude;
            double spanX = (east - bounds.southwest.longitude) / 360;
            double spanY = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
            double scale = Math.min((width - 2 * padding) / spanX, (height - 2 * padding) / spanY) / (256 * density);
            return new CameraPosition(bounds.getCenter(), (float) (Math.log(scale) / Math.log(2)), camera.tilt, camera.bearing);
        });
    }
}
