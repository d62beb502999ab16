/*
 * Binds the snow report's ListItem rows to RecyclerView views, one layout per Type, using the
 * type's ordinal both as the view type and as the index into LAYOUTS. Banner rows forward taps to
 * the OnClickListener with the banner's dispatch, and the avalanche row colours its level. The two
 * forecast rows share one layout and draw their bars through the weather forecast adapter's
 * addBar. Texts go through ViewHolder.setText, so absent values hide their views.
 */
package com.fenbevio.iskilibrary.snowreport.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.snowreport.model.AvalancheDanger;
import com.fenbevio.iskilibrary.snowreport.model.DayHour;
import com.fenbevio.iskilibrary.snowreport.model.ListItem;

import java.util.List;

/**
 * The rows of the snow report (banner, snow, avalanche danger, hourly and daily snow forecast), one
 * layout per row type.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    /**
     * Indexed by Type ordinal, so its order must follow the enum's; a new Type needs an entry here
     * or inflating its row throws.
     */
    private static final int[] LAYOUTS = {
            R.layout.list_item_banner, // BANNER
            R.layout.list_item_snow_report_snow, // SNOW
            R.layout.list_item_snow_report_avalanche_danger, // AVALANCHE_DANGER
            R.layout.list_item_snow_report_forecast, // SNOW_FORECAST_HOURS
            R.layout.list_item_snow_report_forecast // SNOW_FORECAST_DAYS
    };
    /**
     * The colours of the avalanche danger levels 1 to 5.
     */
    private static final int[] LEVEL_COLORS = {0xFFCCFF66, 0xFFFFFF00, 0xFFFF9900, 0xFFFF0000, 0xFF8B0000};

    private final List<ListItem> listItems;
    private final OnClickListener onClickListener;

    public ListAdapter(List<ListItem> listItems, OnClickListener onClickListener) {
        this.listItems = listItems;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return listItems.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal from getItemViewType, e.g. 2 for AVALANCHE_DANGER inflates the
        // avalanche layout.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LAYOUTS[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListItem listItem = listItems.get(position);
        View view = holder.itemView;
        switch (listItem.getType()) {
            case BANNER:
                holder.setText(R.id.textView, listItem.getBanner().getText());
                // Setting a new listener on each bind replaces the one of the view's previous row.
                view.setOnClickListener(v -> onClickListener.onClick(listItem.getBanner().getDispatch()));
                break;
            case SNOW:
                // Each text shows only when the report has it.
                holder.setText(R.id.textViewFreshSnow, listItem.getFreshSnow());
                holder.setText(R.id.textViewSnowCondition, listItem.getSnowCondition());
                holder.setText(R.id.textViewLastSnowfall, listItem.getLastSnowfall());
                break;
            case AVALANCHE_DANGER: {
                AvalancheDanger avalancheDanger = listItem.getAvalancheDanger();
                holder.setText(R.id.textViewTitle, avalancheDanger.getTitle());
                holder.setText(R.id.textViewLevel, String.valueOf(avalancheDanger.getLevel()));
                holder.setText(R.id.textViewText, avalancheDanger.getText());
                TextView textViewLevel = view.findViewById(R.id.textViewLevel);
                // Clamped to 1 to 5 for the colour only: level 0 uses the first colour, 7 the
                // fifth, and level 3 gives LEVEL_COLORS[2]. The text above still shows the
                // unclamped number.
                int level = Math.max(1, Math.min(5, avalancheDanger.getLevel()));
                textViewLevel.setBackgroundColor(LEVEL_COLORS[level - 1]);
                // White text on the darkest colour at level 5, black on the four lighter ones.
                textViewLevel.setTextColor(level == 5 ? 0xFFFFFFFF : 0xFF000000);
                break;
            }
            case SNOW_FORECAST_HOURS:
            case SNOW_FORECAST_DAYS: {
                holder.setText(R.id.textViewHeading, listItem.getForecastHeading());
                holder.setText(R.id.textViewTotal, listItem.getForecastTotal());
                holder.setText(R.id.textViewUnit, listItem.getUnit());
                LinearLayout bars = view.findViewById(R.id.linearLayoutBars);
                // A recycled row still holds the bars of its previous forecast, so they are
                // removed before new ones are added.
                bars.removeAllViews();
                // Hours win when set; otherwise days is read and must not be null.
                if (listItem.getHours() != null) {
                    for (DayHour hour : listItem.getHours()) {
                        com.fenbevio.iskilibrary.weatherforecast.view.ListAdapter.addBar(bars, hour.getFreshSnowFormatted(), hour.getSize(), hour.getTime());
                    }
                } else {
                    // SnowReportActivity prepares at most nine days.
                    for (int i = 0; i < Math.min(listItem.getDays().size(), 9); i++) {
                        DayHour day = listItem.getDays().get(i);
                        // The label puts the weekday over the day of month on two lines.
                        com.fenbevio.iskilibrary.weatherforecast.view.ListAdapter.addBar(bars, day.getFreshSnowFormatted(), day.getSize(), day.getWeekday() + "\n" + day.getDayOfMonth());
                    }
                }
                break;
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Hides the view for an empty text.
         */
        void setText(int id, String text) {
            TextView textView = itemView.findViewById(id);
            textView.setText(text);
            // Visibility is set both ways, since a recycled view may have been hidden for an
            // earlier row.
            textView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
