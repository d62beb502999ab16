/*
 * Stand-in for Google Play services' map (see ShadowSupportMapFragment): a Robolectric shadow of the
 * client's UiSettings.
 */
package stubmaps;

import com.google.android.gms.maps.UiSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(UiSettings.class)
public class ShadowUiSettings {
    /**
     * Other settings reach the throwing delegate.
     */
    private boolean zoomControlsEnabled;

    @Implementation
    protected void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    @Implementation
    protected boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
