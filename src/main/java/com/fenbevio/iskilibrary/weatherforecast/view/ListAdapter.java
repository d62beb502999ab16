/*
 * Turns a flat list of ListItem rows into views. getItemViewType maps each row's Type to its
 * ordinal, onCreateViewHolder inflates the LAYOUTS entry at that index, and onBindViewHolder fills
 * the views that type needs, formatting temperatures with the units module shared through
 * ListItem. Taps on day rows pass the day's hours and date to the listener, and taps on banners
 * pass their dispatch. Diagrams are rebuilt at each bind as a row of bar columns through addBar.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.weatherforecast.model.Day;
import com.fenbevio.iskilibrary.weatherforecast.model.Diagram;
import com.fenbevio.iskilibrary.weatherforecast.model.Hour;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;
import com.fenbevio.iskilibrary.weatherforecast.model.Type;

import java.text.DateFormat;
import java.util.List;

/**
 * The rows of a forecast section (large first day, warning, banner, diagram, heading, days) or of
 * a day's hours (heading, hours), one layout per row type.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    /**
     * Height of a bar of size 1, converted to pixels for each bar.
     */
    private static final int BAR_HEIGHT_DP = 80;
    /**
     * Indexed by Type ordinal, so the order must match the enum's; inserting or moving a constant
     * in only one of them shifts the layouts of all later types.
     */
    private static final int[] LAYOUTS = {
            R.layout.list_item_weather_forecast_day_large, // DAY_LARGE
            R.layout.list_item_weather_forecast_warning, // WARNING
            R.layout.list_item_banner, // BANNER
            R.layout.list_item_weather_forecast_diagram, // DIAGRAM
            R.layout.list_item_weather_forecast_heading, // HEADING
            R.layout.list_item_weather_forecast_day, // DAY
            R.layout.list_item_weather_forecast_hour, // HEADING_HOURS
            R.layout.list_item_weather_forecast_hour // HOUR
    };

    private final List<ListItem> listItems;
    private final OnClickListener onClickListener;

    public ListAdapter(List<ListItem> listItems, OnClickListener onClickListener) {
        this.listItems = listItems;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each Type gets its own view type, so a recycled holder only returns for rows of the same
        // type. The background and date set on HEADING_HOURS therefore never reach an HOUR row,
        // although both use the same layout.
        return listItems.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListItem listItem = listItems.get(position);
        // Read again at each bind, so rows bound after ListItem.setUnitsModule changes use the new
        // units.
        UnitsModule unitsModule = ListItem.getUnitsModule();
        View view = holder.itemView;
        switch (listItem.getType()) {
            case DAY_LARGE: {
                Day day = listItem.getDay();
                // The yyyy-MM-dd date is shown in the locale's full style, weekday included.
                holder.setText(R.id.textViewDate, DateModule.getDate(day.getDate(), "yyyy-MM-dd", DateFormat.FULL));
                holder.setText(R.id.textViewText, day.getText());
                holder.setText(R.id.textViewTemperature, unitsModule.getTemperature(day.getTemperature().getMax()));
                holder.setText(R.id.textViewTemperatureMin, unitsModule.getTemperature(day.getTemperature().getMin()));
                holder.setText(R.id.textViewWindChill, listItem.getTemperatureWindChill());
                // The day is captured in the lambda, so the tap reports the hours of the day bound
                // here, even after the holder is recycled and rebound with another day.
                view.setOnClickListener(v -> onClickListener.onClick(day.getHours(), day.getDate()));
                break;
            }
            case WARNING:
                holder.setText(R.id.textView, listItem.getWarning().getText());
                break;
            case BANNER:
                holder.setText(R.id.textView, listItem.getBanner().getText());
                view.setOnClickListener(v -> onClickListener.onClick(listItem.getBanner().getDispatch()));
                break;
            case DIAGRAM: {
                Diagram diagram = listItem.getDiagram();
                holder.setText(R.id.textViewTitle, diagram.getTitle());
                LinearLayout bars = view.findViewById(R.id.linearLayoutBars);
                // A recycled diagram holder still holds the bars of its last diagram, so they are
                // removed before the new ones are added.
                bars.removeAllViews();
                // Bars start at the lowest temperature, which keeps a small stub.
                float min = Float.MAX_VALUE;
                // Starting from the opposite extremes lets the first value set both; with an empty
                // value list no bar is added.
                float max = -Float.MAX_VALUE;
                for (float value : diagram.getValues()) {
                    min = Math.min(min, value);
                    max = Math.max(max, value);
                }
                for (int i = 0; i < diagram.getValues().size(); i++) {
                    float value = diagram.getValues().get(i);
                    // The values -8, -2 and -5 give min -8 and max -2, so the sizes are 0.05, 1
                    // and 0.05 + 0.95 * 3 / 6 = 0.525. When all values are equal, max > min fails
                    // and every bar gets full height, with no division by zero.
                    float size = max > min ? 0.05f + 0.95f * (value - min) / (max - min) : 1f;
                    // Labels are read in step with values, so each value needs a label at the same
                    // index.
                    addBar(bars, unitsModule.getTemperature(value), size, diagram.getLabels().get(i));
                }
                break;
            }
            case HEADING:
                holder.setText(R.id.textView, listItem.getHeading());
                break;
            case DAY: {
                Day day = listItem.getDay();
                // Weekday and day of month only, e.g. the weekday followed by 15, shorter than the
                // full date of the large row.
                holder.setText(R.id.textViewDate, DateModule.getWeekday(day.getDate(), "yyyy-MM-dd") + " " + DateModule.getDayOfMonth(day.getDate(), "yyyy-MM-dd"));
                holder.setText(R.id.textViewText, day.getText());
                // Maximum first, then minimum, both in the current units.
                holder.setText(R.id.textViewTemperature, unitsModule.getTemperature(day.getTemperature().getMax()) + " / " + unitsModule.getTemperature(day.getTemperature().getMin()));
                view.setOnClickListener(v -> onClickListener.onClick(day.getHours(), day.getDate()));
                break;
            }
            case HEADING_HOURS:
                holder.setText(R.id.textViewDate, DateModule.getDate(listItem.getDate(), "yyyy-MM-dd", DateFormat.FULL));
                // The hour layout's date line is shown only on this header row, on a fixed
                // grey-blue background.
                view.findViewById(R.id.textViewDate).setVisibility(View.VISIBLE);
                view.setBackgroundColor(0xFFCFD8DC);
                // The header passes the list item's strings as they are, while HOUR rows format
                // the temperature through the units module.
                bindHour(holder, listItem, listItem.getTime(), listItem.getTemperature(), listItem.getPrecipitation(), listItem.getWindSpeed());
                break;
            case HOUR: {
                Hour hour = listItem.getHour();
                bindHour(holder, listItem, hour.getTime(), unitsModule.getTemperature(hour.getTemperature()), hour.getPrecipitation(), hour.getWindSpeed());
                break;
            }
        }
    }

    /**
     * The last row has no divider below it.
     */
    private static void bindHour(ViewHolder holder, ListItem listItem, String time, String temperature, String precipitation, String windSpeed) {
        // The caller supplies already formatted texts, so the header and the hour rows share this
        // one binding.
        holder.setText(R.id.textViewTime, time);
        holder.setText(R.id.textViewTemperature, temperature);
        holder.setText(R.id.textViewPrecipitation, precipitation);
        holder.setText(R.id.textViewWind, windSpeed);
        holder.itemView.findViewById(R.id.viewDivider).setVisibility(listItem.isLastItem() ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds a column to a bar diagram: the value above a bar of size (0 to 1) times the full height,
     * the label below.
     */
    public static void addBar(LinearLayout bars, String value, float size, String label) {
        View column = LayoutInflater.from(bars.getContext()).inflate(R.layout.view_bar, bars, false);
        ((TextView) column.findViewById(R.id.textViewValue)).setText(value);
        ((TextView) column.findViewById(R.id.textViewLabel)).setText(label);
        // Rounded and kept at least 1 px, so even a size near 0 leaves a visible stub. If 80 dp
        // were 240 px, size 0.525 would give round(126.0) = 126 px.
        column.findViewById(R.id.viewBar).getLayoutParams().height = Math.max(1, Math.round(size * HelperModule.getPxFromDp(BAR_HEIGHT_DP)));
        bars.addView(column);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Looks the view up by id on each call, since the holder serves every row layout and keeps
         * no fields.
         */
        void setText(int id, String text) {
            ((TextView) itemView.findViewById(id)).setText(text);
        }
    }
}
