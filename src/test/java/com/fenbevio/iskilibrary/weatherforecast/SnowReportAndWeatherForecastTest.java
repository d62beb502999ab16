/*
 * Robolectric tests open the snow report and weather forecast screens through dispatches whose
 * URLs point at JSON files served by a local StubServer, then wait until the loading view is gone.
 * Screens are read back as flat lists of visible texts and as bar heights, and expected heights
 * are computed by bar() from a fraction of the full bar. Per-test locale qualifiers decide the
 * units, and the tall h2000dp screen keeps every row laid out so rows can be found by their text.
 */
package com.fenbevio.iskilibrary.weatherforecast;

import static com.fenbevio.iskilibrary.start.StartActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.snowreport.view.SnowReportActivity;
import com.fenbevio.iskilibrary.weatherforecast.view.WeatherForecastActivity;
import com.fenbevio.iskilibrary.weatherforecast.view.WeatherForecastHoursActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The snow report and the weather forecast, opened through their dispatches against the stand-in
 * server; en-GB reads metric units, en-US imperial ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SnowReportAndWeatherForecastTest {
    /**
     * A new server is started before each test and stopped after it, so port 8765 is free again
     * for the next one.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(8765, new File("src/test/resources/weatherdata"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the intent the app would build from a dispatch of this type and file. It then idles
     * until the loading view is gone, which happens both after data is shown and after an error.
     */
    private static <T extends Activity> T open(Class<T> screen, String type, String file) throws InterruptedException {
        Dispatch dispatch = new Dispatch();
        dispatch.setType(type);
        dispatch.setUrl("http://localhost:8765/" + file);
        Intent intent = DispatchModule.getInstance(RuntimeEnvironment.getApplication()).getIntent(dispatch, null);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idleUntil(() -> activity.findViewById(R.id.viewLoading).getVisibility() == View.GONE);
        return activity;
    }

    /** The texts of the shown text views, in layout order. */
    private static List<String> texts(View view) {
        // Views that are not visible contribute nothing, with their whole subtree. A visible empty
        // text view still adds "", which is why empty strings appear in expected lists.
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Only searches rows that are currently laid out as children of the list, not the whole
     * adapter.
     */
    private static View row(Activity activity, String text) {
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (texts(recyclerView.getChildAt(i)).contains(text)) {
                return recyclerView.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The heights of the bars of a forecast row. */
    private static List<Integer> barHeights(View row) {
        LinearLayout bars = row.findViewById(R.id.linearLayoutBars);
        List<Integer> heights = new ArrayList<>();
        for (int i = 0; i < bars.getChildCount(); i++) {
            heights.add(bars.getChildAt(i).findViewById(R.id.viewBar).getLayoutParams().height);
        }
        return heights;
    }

    /**
     * Scales a fraction of an 80 dp bar to pixels, rounded and never below one pixel. Rows with
     * nothing to show are expected at the fraction 0.05.
     */
    private static int bar(float size) {
        return Math.max(1, Math.round(size * HelperModule.getPxFromDp(80)));
    }

    @Test
    @Config(qualifiers = "en-rGB-h2000dp")
    public void snowReportShowsSnowHoursAndAtMostNineDaysSizedAgainstTheLargest() throws Exception {
        SnowReportActivity activity = open(SnowReportActivity.class, "snowReport", "snow-report.json");

        assertEquals("Snow report", activity.getSupportActionBar().getTitle());
        List<String> snow = texts(row(activity, "Fresh snow: 25cm"));
        assertEquals("Snow condition: Powder", snow.get(1));
        // The date is formatted for the locale, so only the prefix and the year are checked.
        assertTrue(snow.get(2), snow.get(2).startsWith("Last snowfall: ") && snow.get(2).contains("2025"));

        View hours = row(activity, "Snow forecast hour by hour");
        // Fractional hours add up unrounded: 2.5 + 3.5 = 6.
        assertEquals(Arrays.asList("Snow forecast hour by hour", "6", "in cm", "", "08", "3", "10", "4", "12"), texts(hours));
        // Heights are shares of the largest hour, 3.5, which gives 2.5/3.5 ≈ 0.714 and 1.
        assertEquals(Arrays.asList(bar(0.05f), bar(2.5f / 3.5f), bar(1f)), barHeights(hours));

        // The tenth day (100 cm) counts neither in the total nor in the largest value.
        View days = row(activity, "9-day snow forecast");
        assertEquals("35", texts(days).get(1));
        // The shares 0.525, 1 and 0.225 of the largest day add up to 1.75. With a total of 35, the
        // largest day is 20 and the others are 10.5 and 4.5.
        assertEquals(Arrays.asList(bar(0.525f), bar(1f), bar(0.05f), bar(0.05f), bar(0.05f), bar(0.05f), bar(0.05f), bar(0.05f), bar(0.225f)), barHeights(days));
        assertTrue(texts(days).contains("Mon\n13"));

        // Tapping the Weather row starts the forecast with its own data URL as the "url" extra.
        row(activity, "Weather").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherForecastActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:8765/weather-forecast.json", started.getStringExtra("url"));
    }

    @Test
    @Config(qualifiers = "en-rUS-h2000dp")
    public void snowReportWithoutSnowDataShowsTheOtherRowsInImperialUnits() throws Exception {
        SnowReportActivity activity = open(SnowReportActivity.class, "snowReport", "snow-report-no-snow.json");

        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // Without snow data only two rows remain, and the list gets an 8 dp top padding.
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        assertEquals(HelperModule.getPxFromDp(8), recyclerView.getPaddingTop());
        // The avalanche row is found by its level text "2"; the two texts after its first are its
        // label and its rating.
        assertEquals(Arrays.asList("Avalanche danger", "Moderate"), texts(row(activity, "2")).subList(1, 3));
        // 2 x 127 cm = 100 in, the unit in its own label.
        assertEquals(Arrays.asList("2-day snow forecast", "100", "in in", "50", "Mon\n13", "50", "Tue\n14"), texts(row(activity, "2-day snow forecast")));
    }

    @Test
    @Config(qualifiers = "en-rGB-h2000dp")
    public void forecastSectionsSwitchBySegmentedButtonsAndADayOpensItsHours() throws Exception {
        // Opens the forecast in the en-GB locale, so temperatures read in Celsius.
        WeatherForecastActivity activity = open(WeatherForecastActivity.class, "weatherForecast", "weather-forecast.json");

        SegmentedButtonGroup group = activity.findViewById(R.id.segmentedButtonGroup);
        assertEquals(2, group.getChildCount());
        SegmentedButton valley = (SegmentedButton) group.getChildAt(0);
        SegmentedButton mountain = (SegmentedButton) group.getChildAt(1);
        assertEquals("Valley", valley.getText().toString());
        // The first section, Valley, is selected when the screen opens.
        assertTrue(valley.isSelected());
        assertFalse(mountain.isSelected());
        // The typeface is checked through Robolectric's shadow, which keeps the font description
        // it was created from.
        ShadowTypeface font = Shadow.extract(mountain.getTypeface());
        assertTrue(font.getFontDescription().getFamilyName(), font.getFontDescription().getFamilyName().contains("BrandonGrotesque-Regular"));

        View recyclerView = activity.findViewById(R.id.recyclerView);
        // The first two texts are skipped; the next three are the current, low and feels-like
        // temperatures.
        assertEquals(Arrays.asList("2°C", "-6°C", "Feels like -5°C"), texts(recyclerView).subList(2, 5));
        assertTrue(texts(recyclerView).containsAll(Arrays.asList("Storm", "Today", "-4°C", "06", "2-day forecast", "1°C / -7°C", "-2°C / -9°C")));

        mountain.performClick();
        // Switching sections re-renders the list, so the test waits for a text that only the
        // Mountain section shows.
        idleUntil(() -> texts(recyclerView).contains("Feels like -20°C"));
        assertTrue(mountain.isSelected());
        assertFalse(valley.isSelected());
        assertTrue(texts(recyclerView).containsAll(Arrays.asList("Windy", "0-day forecast", "-12°C")));

        valley.performClick();
        idleUntil(() -> texts(recyclerView).contains("Cloudy"));
        // A day row opens that day's hourly forecast.
        row(activity, "Cloudy").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherForecastHoursActivity.class.getName(), started.getComponent().getClassName());

        // The assertions follow setup directly without idling, so the hourly rows are already
        // bound once setup returns.
        AppCompatActivity hours = Robolectric.buildActivity(WeatherForecastHoursActivity.class, started).setup().get();
        assertEquals("Weather", hours.getSupportActionBar().getTitle());
        RecyclerView list = hours.findViewById(R.id.recyclerView);
        // Three children: the heading followed by two hour rows.
        assertEquals(3, list.getChildCount());
        List<String> heading = texts(list.getChildAt(0));
        assertTrue(heading.get(0), heading.get(0).contains("16") && heading.get(0).contains("2025"));
        assertEquals(Arrays.asList("Time", "Temperature", "Precipitation", "Wind"), heading.subList(1, 5));
        assertEquals(Arrays.asList("12:00", "1°C", "0.4 mm", "20 km/h"), texts(list.getChildAt(2)));
        // Dividers separate the rows; the last row has none.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.viewDivider).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.viewDivider).getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheErrorView() throws Exception {
        // With no per-method locale, only the class-level height applies. Missing, malformed and
        // empty files must all end in the error view with the toolbar hidden.
        Activity missing = open(SnowReportActivity.class, "snowReport", "missing.json");
        Activity broken = open(WeatherForecastActivity.class, "weatherForecast", "broken.json");
        Activity emptySnow = open(SnowReportActivity.class, "snowReport", "empty.json");
        Activity emptyWeather = open(WeatherForecastActivity.class, "weatherForecast", "empty.json");

        for (Activity activity : Arrays.asList(missing, broken, emptySnow, emptyWeather)) {
            assertEquals(View.VISIBLE, activity.findViewById(R.id.viewError).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        }
    }
}
