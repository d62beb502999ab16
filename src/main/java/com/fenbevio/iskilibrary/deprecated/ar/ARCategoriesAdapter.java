/*
 * Feeds a list widget one row per Category, showing its icon drawable and name in the
 * deprecated_list_item_category layout. It keeps the caller's list itself, so the count and rows
 * follow that list.
 */
package com.fenbevio.iskilibrary.deprecated.ar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbevio.iskilibrary.R;

import java.util.List;

/**
 * The list of the AR screen's categories: icon and name of each.
 */
public class ARCategoriesAdapter extends BaseAdapter {
	private final Context context;
	private final List<Category> categories;

	public ARCategoriesAdapter(Context context, List<Category> categories) {
		this.context = context;
		this.categories = categories;
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Category getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id stays with an item only while the list order
		// does.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is offered; a recycled one is refilled
		// below, so every field is set each time.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.deprecated_list_item_category, parent, false);
		}
		Category category = getItem(position);
		((ImageView) convertView.findViewById(R.id.imageViewIcon)).setImageDrawable(category.getIcon());
		((TextView) convertView.findViewById(R.id.textViewTitle)).setText(category.getName());
		return convertView;
	}
}
