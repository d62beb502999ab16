/*
 * Shows a snow report loaded from the URL in the "url" extra. onCreate styles the loading and
 * error views and starts an HTTP GET. The string callback parses the body into Root and either
 * shows the error view or calls showUI. showUI builds list items in a fixed order, adding each one
 * only when its data is present: banner, current snow, avalanche danger, hourly forecast and daily
 * forecast. It also computes bar sizes and formatted values for the forecasts and binds a vertical
 * RecyclerView. Items clicked in the adapter arrive as a Dispatch, which DispatchModule turns into
 * an intent.
 */
package com.fenbevio.iskilibrary.snowreport.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.DateModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.snowreport.model.DayHour;
import com.fenbevio.iskilibrary.snowreport.model.ListItem;
import com.fenbevio.iskilibrary.snowreport.model.Root;
import com.fenbevio.iskilibrary.snowreport.model.Type;
import com.fenbevio.iskilibrary.weatherforecast.view.VerticalSpaceItemDecoration;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class SnowReportActivity extends AppCompatActivity implements HttpModuleListener, OnClickListener {

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Night mode and theme are set before super.onCreate so they apply to the first inflation;
        // setDefaultNightMode affects the whole process, not only this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO); // enable light mode
        setTheme(R.style.MaterialComponents);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snow_report);

        BaseApplication baseApplication = (BaseApplication) getApplication();
        HelperModule.styleLoadingView((FrameLayout) findViewById(R.id.viewLoading), baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        HelperModule.styleErrorView((FrameLayout) findViewById(R.id.viewError));

        // Requires a "url" extra; starting the activity without any extras makes getExtras()
        // return null and this line throws.
        String url = getIntent().getExtras().getString("url");
        HttpModule.getInstance(getApplicationContext()).performHttpGet(url, this, false);
    }

    /**
     * Called only after a successful, non-null parse, and it hides the loading view when it
     * finishes.
     */
    private void showUI(Root root) {
        // title
        this.title = root.getTitle();
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run before getSupportActionBar, otherwise the action bar used
        // below would be null.
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(title);
        toolbar.setVisibility(View.VISIBLE);

        List<ListItem> listItems = new ArrayList<>();

        // The units module is set statically on ListItem before any item is built or bound.
        ListItem.setUnitsModule(UnitsModule.getInstance(getApplicationContext()));

        // banner
        if(root.getBanner() != null) {
            ListItem listItem = new ListItem();
            listItem.setBanner(root.getBanner());
            listItem.setType(Type.BANNER);
            listItems.add(listItem);
        }

        // snow
        if (root.getSnow() != null) {
            ListItem listItem = new ListItem();
            listItem.setSnow(root.getSnow());
            listItem.setType(Type.SNOW);
            // Zero fresh snow yields an empty string, so the row shows no fresh-snow text.
            if (root.getSnow().getFresh() != 0)
                listItem.setFreshSnow(getResources().getString(R.string.freshSnowX, UnitsModule.getInstance(getApplicationContext()).getSnowDepth(root.getSnow().getFresh()))); // e.g. 'Fresh snow: 30cm'
            else
                listItem.setFreshSnow("");
            if (root.getSnow().getCondition() != null)
                listItem.setSnowCondition(getResources().getString(R.string.snowConditionX, root.getSnow().getCondition()));
            else
                listItem.setSnowCondition("");

            if (root.getSnow().getLastSnowfall() != null)
                listItem.setLastSnowfall(getResources().getString(R.string.lastSnowfallX, DateModule.getDate(root.getSnow().getLastSnowfall(), "yyyy-MM-dd", DateFormat.MEDIUM)));
            else
                listItem.setLastSnowfall("");
            listItems.add(listItem);
        }

        // avalanche danger
        if (root.getAvalancheDanger() != null) {
            ListItem listItem = new ListItem();
            listItem.setAvalancheDanger(root.getAvalancheDanger());
            listItem.setType(Type.AVALANCHE_DANGER);
            listItems.add(listItem);
        }

        // snow forecast hours; bar size relative to the maximum fresh snow
        if (root.getHours() != null) {
            ListItem listItem = new ListItem();
            listItem.setHours(root.getHours());
            listItem.setType(Type.SNOW_FORECAST_HOURS);
            listItem.setForecastHeading(getResources().getString(R.string.snowForecastEveryHour));
            // The total is summed as a float and rounded for display; e.g. 0.5 + 1.5 shows 2.
            float totalSum = 0f;
            float max = 0f;
            // max starts at 0 and only grows, so it stays 0 when no hour has positive fresh snow.
            for (int i = 0; i < root.getHours().size(); i++) {
                totalSum += root.getHours().get(i).getFreshSnow();
                if (root.getHours().get(i).getFreshSnow() > max)
                    max = root.getHours().get(i).getFreshSnow();
            }
            for (int i = 0; i < root.getHours().size(); i++) {
                DayHour dayHour = root.getHours().get(i);
                // Bars are scaled to the largest value: with max 4, an hour with 2 gets 0.5 and
                // the max hour gets 1. Zero hours get min(0.05, 1/max), for example 0.05 at max 4
                // and 0.025 at max 40. When max is 0, every bar gets 0.05, and the division never
                // runs because fresh snow > 0 implies max > 0.
                if (dayHour.getFreshSnow() > 0)
                    dayHour.setSize(dayHour.getFreshSnow() / max);
                else {
                    if (max != 0)
                        dayHour.setSize(Math.min(0.05f, 1f / max));
                    else
                        dayHour.setSize(0.05f);
                }
                if (dayHour.getFreshSnow() > 0)
                    dayHour.setFreshSnowFormatted(UnitsModule.getInstance(getApplicationContext()).getSnowDepthWithoutUnit(dayHour.getFreshSnow()));
                else
                    dayHour.setFreshSnowFormatted("");

            }
            // In metric units the total is rounded to a whole number; otherwise UnitsModule
            // converts and formats it.
            if (UnitsModule.getInstance(getApplicationContext()).isMetric())
                listItem.setForecastTotal(String.valueOf(Math.round(totalSum)));
            else
                listItem.setForecastTotal(UnitsModule.getInstance(getApplicationContext()).getSnowDepthWithoutUnit(totalSum));
            listItem.setUnit(getResources().getString(R.string.inX, UnitsModule.getInstance(getApplicationContext()).getCentimeterInch())); // e.g. 'in cm'
            listItems.add(listItem);
        }

        // snow forecast days; date + fresh snow, at most 9 days
        if(root.getDays() != null) {
            ListItem listItem = new ListItem();
            listItem.setDays(root.getDays());
            listItem.setType(Type.SNOW_FORECAST_DAYS);
            // The day count in the heading is capped at 9; for example, 12 available days still
            // show 9.
            listItem.setForecastHeading(getResources().getString(R.string.xDaySnowForecast, Math.min(root.getDays().size(), 9))); // e.g. '9-day snow forecast'; fewer if less days are available

            float totalSum = 0f;
            float max = 0f;
            // Only the first 9 days are summed, scaled and given dates. Days beyond index 8 stay
            // in the list passed to the item but get no size, date or formatted values here.
            for (int i = 0; i < Math.min(root.getDays().size(), 9); i++) {
                totalSum += root.getDays().get(i).getFreshSnow();
                if (root.getDays().get(i).getFreshSnow() > max)
                    max = root.getDays().get(i).getFreshSnow();
            }
            for (int i = 0; i < Math.min(root.getDays().size(), 9); i++) {
                DayHour dayHour = root.getDays().get(i);
                if (dayHour.getFreshSnow() > 0)
                    dayHour.setSize(dayHour.getFreshSnow() / max);
                else {
                    if (max != 0f)
                        dayHour.setSize(Math.min(0.05f, 1f / max));
                    else
                        dayHour.setSize(0.05f);
                }
                // Day of month and weekday are both derived from the date string, parsed as
                // "yyyy-MM-dd".
                dayHour.setDayOfMonth(DateModule.getDayOfMonth(dayHour.getDate(), "yyyy-MM-dd"));
                dayHour.setWeekday(DateModule.getWeekday(dayHour.getDate(), "yyyy-MM-dd"));
                if (dayHour.getFreshSnow() > 0)
                    dayHour.setFreshSnowFormatted(UnitsModule.getInstance(getApplicationContext()).getSnowDepthWithoutUnit(dayHour.getFreshSnow()));
                else
                    dayHour.setFreshSnowFormatted("");
            }
            if (UnitsModule.getInstance(getApplicationContext()).isMetric())
                listItem.setForecastTotal(String.valueOf(Math.round(totalSum)));
            else
                listItem.setForecastTotal(UnitsModule.getInstance(getApplicationContext()).getSnowDepthWithoutUnit(totalSum));
            listItem.setUnit(getResources().getString(R.string.inX, UnitsModule.getInstance(getApplicationContext()).getCentimeterInch())); // e.g. 'in cm'
            listItems.add(listItem);
        }

        ListAdapter adapter = new ListAdapter(listItems, this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(HelperModule.getPxFromDp(8)));
        // The 8dp top padding is added only when there is no banner item at the top.
        if (root.getBanner() == null) {
            recyclerView.setPadding(0, HelperModule.getPxFromDp(8), 0, 0);
        }
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);

        recyclerView.setAdapter(adapter);

        findViewById(R.id.viewLoading).setVisibility(View.GONE);
    }

    @Override
    public void onHttpResponse(String response, boolean success, String statuscode) {
        // A failed request shows the error view in place of the loading view; the status code is
        // not examined.
        if(success) {
            Root root;
            try {
                // An empty body parses to null and is shown as an error, like malformed JSON.
                root = new Gson().fromJson(response, Root.class);
                if (root == null) {
                    throw new JsonSyntaxException("empty response");
                }
                showUI(root);
            } catch (JsonSyntaxException e) {
                findViewById(R.id.viewError).setVisibility(View.VISIBLE);
                findViewById(R.id.viewLoading).setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else {
            findViewById(R.id.viewError).setVisibility(View.VISIBLE);
            findViewById(R.id.viewLoading).setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpResponse(byte[] bytes, boolean success) {

    }

    @Override
    public void onHttpResponse(Bitmap bitmap, boolean success) {

    }

    @Override
    public void onAuthorizationFailed() {

    }

    @Override
    public void onClick(Dispatch dispatch) {
        // DispatchModule may return null for a dispatch, in which case the click does nothing.
        Intent intent = DispatchModule.getInstance(getApplicationContext()).getIntent(dispatch, null);
        if(intent != null)
            startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button finishes the activity, and the event still goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
