package com.fenbevio.iskilibrary.deprecated.ar;

import android.content.Context;
import android.location.Location;

import com.fenbevio.iskilibrary.deprecated.manager.UnitsManager;

/**
 * A point of interest of the AR screen. setDirection computes its distance, azimuth and elevation
 * angle as seen from the user's location.
 */
public class POI {
	/**
	 * Set by initialize. The distance and altitude texts use it, so initialize must run before
	 * they are read.
	 */
	private static UnitsManager unitsManager;

	private final double latitude;
	private final double longitude;
	private final double altitude;
	private final float altitudeOffset;
	private final String title;
	private final String description;
	private final int iconResId;
	private final String color;
	private final String state;
	private final String number;

	private float distance;
	private float azimuth;
	private float elevation;

	public static void initialize(Context context) {
		unitsManager = UnitsManager.getInstance(context);
	}

	public POI(double latitude, double longitude, double altitude, float altitudeOffset, String title, String description, int iconResId, String color, String state, String number) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
		this.altitudeOffset = altitudeOffset;
		this.title = title;
		this.description = description;
		this.iconResId = iconResId;
		this.color = color;
		this.state = state;
		this.number = number;
	}

	/**
	 * Distance in metres, azimuth in degrees clockwise from north (0 to 360) and the angle above
	 * the horizon from the user's location to the POI's altitude plus the altitude offset.
	 */
	public void setDirection(Location userLocation) {
		float[] results = new float[2];
		// results[0] is the distance in metres; results[1] is the initial bearing in degrees, -180
		// to 180.
		Location.distanceBetween(userLocation.getLatitude(), userLocation.getLongitude(), latitude, longitude, results);
		distance = results[0];
		// E.g. a bearing of -90 becomes 270 (west).
		azimuth = (results[1] + 360) % 360;
		// E.g. 100 m higher at 1000 m gives about 5.7 degrees. atan2 stays defined at distance 0,
		// giving 90 or -90.
		elevation = (float) Math.toDegrees(Math.atan2(altitude + altitudeOffset - userLocation.getAltitude(), distance));
	}

	public float getDistanceFloat() {
		return distance;
	}

	public float getAzimuth() {
		return azimuth;
	}

	public float getElevation() {
		return elevation;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public int getIconResId() {
		return iconResId;
	}

	public String getColor() {
		return color;
	}

	/**
	 * "0" when the POI is closed (the state is only read while online).
	 */
	public boolean isClosed() {
		return "0".equals(state);
	}

	/**
	 * The title, after the POI's number when it has one, e.g. "7 Rüfikopf".
	 */
	public String getLabel() {
		// number must not be null. An empty number gives the title alone.
		return number.length() != 0 ? number + " " + title : title;
	}

	public String getDistanceText() {
		// The distance is shown in the same units as altitudes.
		return unitsManager.getAltitude(Math.round(distance)) + " " + unitsManager.getMeterFoot();
	}

	public String getAltitudeText() {
		// Math.round of a double returns a long, hence the cast to int.
		return unitsManager.getAltitude((int) Math.round(altitude)) + " " + unitsManager.getMeterFoot();
	}
}
