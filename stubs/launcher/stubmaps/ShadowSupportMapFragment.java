/*
 * Stand-in for Google Play services' map, the part of the device's host app that draws the map
 * (the served play-services-maps client only forwards to it): a Robolectric shadow of the client's
 * SupportMapFragment, registered with the other Shadow* classes of this package in
 * src/test/resources/robolectric.properties. Its view is a plain one, and getMapAsync hands its
 * callback the fragment's map (see ShadowGoogleMap) on the main looper.
 */
package stubmaps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {
    @RealObject
    private SupportMapFragment fragment;
    private GoogleMap map;

    @Implementation
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is a plain view that draws nothing, where the real fragment shows a drawn map.
        return new FrameLayout(inflater.getContext());
    }

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = ShadowGoogleMap.newInstance(GoogleMap.class);
            Shadow.<ShadowGoogleMap>extract(map).fragment = fragment;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
