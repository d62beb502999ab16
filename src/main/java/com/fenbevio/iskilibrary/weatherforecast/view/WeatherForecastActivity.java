/*
 * Fetches a weather forecast from the URL passed in the launching intent, parses the JSON body
 * with Gson into a Root and builds the screen from it. Each forecast section gets a button in a
 * segmented group and its own ListAdapter, and selecting a button swaps that adapter into the
 * single RecyclerView. The loading view stays up until showUI finishes or a failure shows the
 * error view. Item clicks come back through the two onClick callbacks: day clicks open
 * WeatherForecastHoursActivity with the hours serialized to JSON, and dispatch clicks start
 * whatever intent DispatchModule resolves.
 */
package com.fenbevio.iskilibrary.weatherforecast.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.weatherforecast.model.Day;
import com.fenbevio.iskilibrary.weatherforecast.model.Hour;
import com.fenbevio.iskilibrary.weatherforecast.model.ListItem;
import com.fenbevio.iskilibrary.weatherforecast.model.Root;
import com.fenbevio.iskilibrary.weatherforecast.model.Section;
import com.fenbevio.iskilibrary.weatherforecast.model.Type;

import java.util.ArrayList;
import java.util.List;

public class WeatherForecastActivity extends AppCompatActivity implements HttpModuleListener, OnClickListener {

    /**
     * Set by showUI from the forecast title and forwarded as the "title" extra when a day's hours
     * are opened.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_forecast);

        BaseApplication application = (BaseApplication) getApplication();
        HelperModule.styleLoadingView((FrameLayout) findViewById(R.id.viewLoading), application.getIconLoading(), application.getBackgroundColorLoading(), application.getIconLoadingWidth(), application.getIconLoadingHeight());
        HelperModule.styleErrorView((FrameLayout) findViewById(R.id.viewError));

        //Get forecast data.
        String url = getIntent().getExtras().getString("url");
        // The activity is the listener, so the body arrives in onHttpResponse(String, boolean,
        // String).
        HttpModule.getInstance(getApplicationContext()).performHttpGet(url, WeatherForecastActivity.this, false);
    }

    /**
     * Each section's list is built in a fixed order: the first day as a large item, then an
     * optional warning and banner, the diagram, a heading, and the remaining days. For example, a
     * section with 6 days and both a warning and a banner gives 1+1+1+1+1+5 = 10 items.
     */
    private void showUI(Root root) {
        title = root.getTitle();

        //Setup toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setTitle(title);
        toolbar.setVisibility(View.VISIBLE);

        SegmentedButtonGroup segmentedButtonGroup = findViewById(R.id.segmentedButtonGroup);

        List<Section> sections = root.getSections();

        //Create adapters.
        List<ListAdapter> adapters = new ArrayList<>();

        // Loaded once before the loop; if it comes back null the buttons keep their default font.
        Typeface typefaceSegmentedButton = HelperModule.getTypeface(getApplicationContext(), "BrandonGrotesque-Regular");

        for (int i = 0; i < sections.size(); i++) {
            String sectionTitle = sections.get(i).getText();

            //Create segmented button.
            SegmentedButton segmentedButton = (SegmentedButton) getLayoutInflater().inflate(R.layout.segmented_button, segmentedButtonGroup, false);

            if (typefaceSegmentedButton != null) {
                segmentedButton.setTextTypeface(typefaceSegmentedButton);
                segmentedButton.setSelectedTextTypeface(typefaceSegmentedButton);
            }
            segmentedButton.setText(sectionTitle);

            segmentedButtonGroup.addView(segmentedButton);

            List<Day> days = sections.get(i).getDays();
            List<ListItem> listItems = new ArrayList<>();

            ListItem.setUnitsModule(UnitsModule.getInstance(getApplicationContext()));

            ListItem listItemDay = new ListItem();
            listItemDay.setDay(days.get(0));
            listItemDay.setType(Type.DAY_LARGE);
            // The "feels like" text uses the first day's wind chill, converted through
            // UnitsModule.
            listItemDay.setTemperatureWindChill(getResources().getString(R.string.feelsLikeX,UnitsModule.getInstance(getApplicationContext()).getTemperature(days.get(0).getTemperature().getWindChill())));
            listItems.add(listItemDay);

            // Warning and banner come from the root, not the section, so the same items appear in
            // every section's list.
            if (root.getWarning() != null) {
                ListItem listItem = new ListItem();
                listItem.setWarning(root.getWarning());
                listItem.setType(Type.WARNING);

                listItems.add(listItem);
            }

            if (root.getBanner() != null) {
                ListItem listItem = new ListItem();
                listItem.setBanner(root.getBanner());
                listItem.setType(Type.BANNER);

                listItems.add(listItem);
            }

            ListItem listItemDiagram = new ListItem();
            listItemDiagram.setDiagram(sections.get(i).getDiagram());
            listItemDiagram.setType(Type.DIAGRAM);
            listItems.add(listItemDiagram);

            ListItem listItemHeading = new ListItem();
            // One less than the day count, because the first day is already shown as the large
            // item. For example, 6 days give a 5-day heading.
            listItemHeading.setHeading(getResources().getString(R.string.xDayForecast, days.size() - 1));
            listItemHeading.setType(Type.HEADING);
            listItems.add(listItemHeading);

            // Starts at 1 to skip the first day, which was added above as DAY_LARGE.
            for (int x = 1; x < days.size(); x++) {
                ListItem listItem = new ListItem();
                listItem.setDay(days.get(x));
                listItem.setType(Type.DAY);

                listItems.add(listItem);
            }
            adapters.add(new ListAdapter(listItems, this));
        }

        //Create recycler view.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new VerticalSpaceItemDecoration(HelperModule.getPxFromDp(8)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // The first section's list is what the screen shows initially.
        recyclerView.setAdapter(adapters.get(0));

        segmentedButtonGroup.setOnPositionChangedListener(new SegmentedButtonGroup.OnPositionChangedListener() {

            @Override
            public void onPositionChanged(int position) {
                // Replaces the whole list; the adapter index equals the button position because
                // both were added in the same loop.
                recyclerView.setAdapter(adapters.get(position));
            }
        });

        // Hidden only once the list and buttons are fully built.
        findViewById(R.id.viewLoading).setVisibility(View.GONE);
    }

    @Override
    public void onHttpResponse(String response, boolean success, String error) {
        // A failed request, unparsable JSON and an empty body all end on the error view with
        // loading hidden.
        if (success == true) {
            try {
                Gson gson = new Gson();
                // Gson returns null for an empty body, so that case is thrown as
                // JsonSyntaxException to share the catch branch's error handling.
                Root root = gson.fromJson(response, Root.class);
                if (root == null) {
                    throw new JsonSyntaxException("empty response");
                }
                showUI(root);
            } catch (JsonSyntaxException exception) {
                findViewById(R.id.viewError).setVisibility(View.VISIBLE);
                findViewById(R.id.viewLoading).setVisibility(View.GONE);

                exception.printStackTrace();
            }
        } else {
            findViewById(R.id.viewError).setVisibility(View.VISIBLE);
            findViewById(R.id.viewLoading).setVisibility(View.GONE);
        }
    }

    @Override
    public void onHttpResponse(byte[] response, boolean success) {

    }

    @Override
    public void onHttpResponse(Bitmap response, boolean success) {

    }

    @Override
    public void onAuthorizationFailed() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(List<Hour> hours, String date) {
        //Start new activity.
        String jsonHours = new Gson().toJson(hours);

        Intent intent = new Intent(getApplicationContext(), WeatherForecastHoursActivity.class);
        intent.putExtra("json", jsonHours);
        intent.putExtra("date", date);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void onClick(Dispatch dispatch) {
        // If the dispatch resolves to no intent, the click does nothing.
        Intent intent = DispatchModule.getInstance(getApplicationContext()).getIntent(dispatch, null);

        if (intent != null) {
            startActivity(intent);
        }
    }
}
