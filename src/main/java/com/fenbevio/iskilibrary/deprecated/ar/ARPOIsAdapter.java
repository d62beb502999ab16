/*
 * Feeds a list widget one row per POI, capped at maxPois rows, from the deprecated_list_item_poi
 * layout. Each row shows the icon, the label (number and title), the distance and the altitude
 * text. A closed POI's label is grey and any other is black.
 */
package com.fenbevio.iskilibrary.deprecated.ar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbevio.iskilibrary.R;

import java.util.ArrayList;

/**
 * The list of a category's POIs in the order of the list (ARView.sortPOIs sorts it by distance),
 * at most maxPois of them: icon, number and title, distance and altitude. A closed POI is greyed.
 */
public class ARPOIsAdapter extends BaseAdapter {
	private final Context context;
	private final ArrayList<POI> pois;
	private final int maxPois;

	public ARPOIsAdapter(Context context, ArrayList<POI> pois, int maxPois) {
		this.context = context;
		this.pois = pois;
		this.maxPois = maxPois;
	}

	@Override
	public int getCount() {
		// Rows beyond maxPois are never asked for: 12 POIs with maxPois 5 give 5 rows, 3 POIs give
		// 3, and a maxPois of 0 shows none.
		return Math.min(maxPois, pois.size());
	}

	@Override
	public POI getItem(int position) {
		return pois.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.deprecated_list_item_poi, parent, false);
		}
		POI poi = getItem(position);
		ImageView imageViewIcon = (ImageView) convertView.findViewById(R.id.imageViewIcon);
		if (poi.getIconResId() != 0) {
			imageViewIcon.setImageResource(poi.getIconResId());
		}
		else {
			// A recycled row may still hold another POI's icon, so it is cleared when this POI has
			// no icon resource (id 0).
			imageViewIcon.setImageDrawable(null);
		}
		TextView textViewTitle = (TextView) convertView.findViewById(R.id.textViewTitle);
		textViewTitle.setText(poi.getLabel());
		// Both colours are set explicitly for the same reason, so a reused row does not keep the
		// grey of a closed POI.
		textViewTitle.setTextColor(poi.isClosed() ? Color.GRAY : Color.BLACK);
		((TextView) convertView.findViewById(R.id.textViewDistance)).setText(poi.getDistanceText());
		((TextView) convertView.findViewById(R.id.textViewAltitude)).setText(poi.getAltitudeText());
		return convertView;
	}
}
