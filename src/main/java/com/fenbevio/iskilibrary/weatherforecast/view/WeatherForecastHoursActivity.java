/*
 * Shows the hourly forecast for one day, built only from the "title", "json" and "date" extras
 * that WeatherForecastActivity puts on its intent. The JSON is decoded into Hour objects and laid
 * out as a heading row followed by one row per hour in a vertical RecyclerView. Light mode and the
 * theme are applied before super.onCreate so they take effect when the layout is inflated.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.weatherforecast.model.Hour;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WeatherForecastHoursActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setDefaultNightMode is process-wide, so this forces light mode for every activity, not
        // just this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The theme has to be set before super.onCreate and setContentView, or the inflated views
        // would not pick it up.
        super.setTheme(R.style.MaterialComponents);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_forecast_hours);

        showUI();
    }

    private void showUI() {
        Bundle bundle = getIntent().getExtras();

        //Setup toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(bundle.getString("title"));
        toolbar.setVisibility(View.VISIBLE);

        //Parse JSON.
        Type type = new TypeToken<ArrayList<Hour>>() {
        }.getType();

        List<Hour> hours = new Gson().fromJson(bundle.getString("json"), type);
        List<ListItem> listItems = new ArrayList<>();

        // The heading row carries the date plus localized labels for the time, temperature,
        // precipitation and wind columns.
        ListItem listItem = new ListItem();
        listItem.setDate(bundle.getString("date"));
        listItem.setTime(getString(R.string.time));
        listItem.setTemperature(getString(R.string.temperature));
        listItem.setPrecipitation(getString(R.string.precipitation));
        listItem.setWindSpeed(getString(R.string.wind));
        listItem.setType(com.fenbevio.iskilibrary.weatherforecast.model.Type.HEADING_HOURS);
        listItems.add(listItem);

        for (int x = 0; x < hours.size(); x++) {
            ListItem item = new ListItem();
            item.setHour(hours.get(x));
            item.setType(com.fenbevio.iskilibrary.weatherforecast.model.Type.HOUR);

            listItems.add(item);
        }

        // The list always holds at least the heading, so this is valid even with no hours; in that
        // case the heading itself is flagged as last.
        listItems.get(listItems.size() - 1).setLastItem(true);

        // Passed no click listener.
        ListAdapter adapter = new ListAdapter(listItems, null);

        //Create recycler view.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // Rows are spaced 1dp apart, with a separate 8dp value given for the last item.
        VerticalSpaceItemDecoration verticalSpaceItemDecoration = new VerticalSpaceItemDecoration(HelperModule.getPxFromDp(1));
        verticalSpaceItemDecoration.setVerticalSpaceHeightLastItem(HelperModule.getPxFromDp(8));

        recyclerView.addItemDecoration(verticalSpaceItemDecoration);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
