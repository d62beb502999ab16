/*
 * Stand-in for Google Play services' map (see ShadowSupportMapFragment): a Robolectric shadow of the
 * client's BitmapDescriptorFactory, whose descriptors wrap the resource id they were made of.
 */
package stubmaps;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(BitmapDescriptorFactory.class)
public class ShadowBitmapDescriptorFactory {
    @Implementation
    protected static BitmapDescriptor fromResource(int resourceId) {
        // Needs no map initialization first, unlike the real factory, which throws before it.
        return new BitmapDescriptor(ObjectWrapper.wrap(resourceId));
    }
}
