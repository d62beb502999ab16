package com.fenbevio.iskilibrary.deprecated.infowindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenbevio.iskilibrary.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * The contents of a marker's info window: its title, and its snippet when showSnippet is set and
 * the snippet is not empty. The map draws the window's frame.
 */
public class InfoWindowAdapterCustom implements GoogleMap.InfoWindowAdapter {
	private final Context context;
	private final boolean showSnippet;

	public InfoWindowAdapterCustom(Context context, boolean showSnippet) {
		this.context = context;
		this.showSnippet = showSnippet;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		// Null lets the map draw its default frame around getInfoContents.
		return null;
	}

	@Override
	public View getInfoContents(Marker marker) {
		// Inflated without a parent, because the map places the view itself.
		View view = LayoutInflater.from(context).inflate(R.layout.deprecated_info_window, null);
		((TextView) view.findViewById(R.id.textViewTitle)).setText(marker.getTitle());
		TextView textViewSnippet = (TextView) view.findViewById(R.id.textViewSnippet);
		// Both a null and an empty snippet count as no snippet.
		boolean snippet = showSnippet && marker.getSnippet() != null && marker.getSnippet().length() != 0;
		textViewSnippet.setText(snippet ? marker.getSnippet() : "");
		// Hidden with GONE rather than left empty, so the window keeps no blank line.
		textViewSnippet.setVisibility(snippet ? View.VISIBLE : View.GONE);
		return view;
	}
}
