/*
 * Stand-in for Google Play services' map (see ShadowSupportMapFragment): a Robolectric shadow of the
 * client's CameraUpdate, which keeps the wrapped move that ShadowCameraUpdateFactory gave it.
 */
package stubmaps;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CameraUpdate.class)
public class ShadowCameraUpdate {
    IObjectWrapper wrapper;

    @Implementation
    protected void __constructor__(IObjectWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
