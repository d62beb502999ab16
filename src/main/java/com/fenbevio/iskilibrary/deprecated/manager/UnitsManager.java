package com.fenbevio.iskilibrary.deprecated.manager;

import android.content.Context;

import com.fenbevio.iskilibrary.helper.UnitsModule;

/**
 * Formats altitudes and distances, given in metres, in the units of the device locale (feet where
 * UnitsModule reports imperial units).
 */
public class UnitsManager {
	private static UnitsManager instance;
	private final boolean metric;

	private UnitsManager(boolean metric) {
		this.metric = metric;
	}

	public static synchronized UnitsManager getInstance(Context context) {
		boolean metric = UnitsModule.getInstance(context).isMetric();
		// A new instance is created when the unit setting changes, so callers that fetch it again
		// see the new units.
		if (instance == null || instance.metric != metric) {
			instance = new UnitsManager(metric);
		}
		return instance;
	}

	public String getMeterFoot() {
		return metric ? "m" : "ft";
	}

	/**
	 * E.g. 1800 gives "1800" (metric) or "5906" (imperial).
	 */
	public String getAltitude(int meters) {
		// Metres are divided by 0.3048, the metres in a foot, and rounded.
		return String.valueOf(metric ? meters : Math.round(meters / 0.3048f));
	}
}
