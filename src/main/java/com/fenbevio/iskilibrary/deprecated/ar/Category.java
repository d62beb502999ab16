package com.fenbevio.iskilibrary.deprecated.ar;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * A category of the AR screen with its POIs. A category of type "point" shows its POIs without
 * navigation.
 */
public class Category {
	private final ArrayList<POI> pois;
	private final String type;
	private final String name;
	private final Drawable icon;
	private final int ignoreVerticalData;
	private final int maxPois;

	public Category(ArrayList<POI> pois, String type, String name, Drawable icon, int ignoreVerticalData, int maxPois) {
		// The list is stored as given, so later changes by its owner show in the category.
		this.pois = pois;
		this.type = type;
		this.name = name;
		this.icon = icon;
		this.ignoreVerticalData = ignoreVerticalData;
		this.maxPois = maxPois;
	}

	public ArrayList<POI> getListPOIs() {
		return pois;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public Drawable getIcon() {
		return icon;
	}

	/**
	 * The radius in metres within which the POIs' altitudes are not used to place them.
	 */
	public int getIgnoreVerticalData() {
		return ignoreVerticalData;
	}

	public int getMaxPois() {
		return maxPois;
	}
}
