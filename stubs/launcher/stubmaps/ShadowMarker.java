/*
 * Stand-in for Google Play services' map (see ShadowSupportMapFragment): a Robolectric shadow of the
 * client's Marker, holding what ShadowGoogleMap.addMarker gave it.
 */
package stubmaps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Marker.class)
public class ShadowMarker {
    String id;
    LatLng position;
    String title;
    String snippet;
    private boolean infoWindowShown;

    @Implementation
    protected String getId() {
        return id;
    }

    @Implementation
    protected LatLng getPosition() {
        return position;
    }

    @Implementation
    protected void setPosition(LatLng position) {
        this.position = position;
    }

    @Implementation
    protected String getTitle() {
        return title;
    }

    @Implementation
    protected String getSnippet() {
        return snippet;
    }

    @Implementation
    protected void showInfoWindow() {
        // Only sets a flag: unlike the Maps SDK, this stub draws no info window and calls no
        // InfoWindowAdapter.
        infoWindowShown = true;
    }

    @Implementation
    protected boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
