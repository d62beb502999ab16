/*
 * Robolectric tests for TabsActivity, built from a tabs dispatch whose url names a tab
 * configuration JSON on the stub server (tabsdata resources, port 8765). setUp also stores the
 * ticket wallet screen file, in the form StartActivity stores it after launch. The tests check tab
 * labels, icons and colours, which page is selected, and the per-type selection counts kept in
 * shared preferences. They also cover back navigation inside a web tab, a custom tab bar with a
 * floating-button tab and swiping turned off, and a failed load that leaves the loading view up.
 */
package com.fenbevio.iskilibrary.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.axessticketwallet.FenmeroTicketWalletFragment;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.tabs.view.TabsActivity;
import com.fenbevio.iskilibrary.tabs.view.TabsAdapter;
import com.fenbevio.iskilibrary.tabs.view.TabsViewPager;
import com.fenbevio.iskilibrary.web.view.WebFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(8765, new File("src/test/resources/tabsdata"));
        InternalStorageModule.saveFile(context, "fenmeroTicketWalletScreen", "fenmeroTicketWalletScreen",
                "{'dispatch': {'type': 'fenmeroTicketWallet'}, 'ticketUrl': 'http://localhost:8765/tickets.json'}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Unlike StartActivityTest.idleUntil, this version advances the looper clock by 20 ms on each
     * pass, so delayed posts such as tab selection or layout work also run while waiting.
     */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /**
     * The intent is built by DispatchModule as the app builds it. The loading view turning GONE
     * marks that the configuration arrived and the tabs were built.
     */
    private TabsActivity start(String file, Bundle extras) throws InterruptedException {
        Dispatch dispatch = new Dispatch();
        dispatch.setType("tabs");
        dispatch.setUrl("http://localhost:8765/" + file);
        Intent intent = DispatchModule.getInstance(context).getIntent(dispatch, extras);
        TabsActivity activity = Robolectric.buildActivity(TabsActivity.class, intent).setup().get();
        View viewLoading = activity.findViewById(R.id.viewLoading);
        idleUntil(() -> viewLoading.getVisibility() == View.GONE);
        return activity;
    }

    private static TextView label(TabLayout tabLayout, int position) {
        return tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textView);
    }

    /**
     * Counts are stored as strings keyed by dispatch type. A type never selected has no entry and
     * counts as 0.
     */
    private static int clicks(Context context, String type) {
        String count = SharedPreferencesModule.getString(context, "sharedPreferencesStatistics", type);
        return count == null ? 0 : Integer.parseInt(count);
    }

    @Test
    public void tabsDispatchShowsOnePagePerItemAndCountsSelections() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("activeTabPosition", 1);
        TabsActivity activity = start("tabs.json", extras);

        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        TabsViewPager viewPager = activity.findViewById(R.id.viewPager);
        TabsAdapter adapter = (TabsAdapter) viewPager.getAdapter();
        assertEquals(2, tabLayout.getTabCount());
        assertEquals("Tickets", label(tabLayout, 0).getText().toString());
        assertEquals("Info", label(tabLayout, 1).getText().toString());
        assertEquals(0xFF00FF00, label(tabLayout, 1).getCurrentTextColor());
        assertEquals(View.GONE, tabLayout.getTabAt(1).getCustomView().findViewById(R.id.imageView).getVisibility());

        // the extra selected the web tab, which shows its url
        assertEquals(1, viewPager.getCurrentItem());
        // Opening on position 1 already counts as one selection of the web type.
        assertEquals(1, clicks(context, "web"));
        WebFragment webFragment = (WebFragment) adapter.getFragment(1);
        WebView webView = (WebView) webFragment.getView();
        assertEquals("http://localhost:8765/page.html", shadowOf(webView).getLastLoadedUrl());

        tabLayout.getTabAt(0).select();
        // The adapter may not hold the fragment for position 0 right after selecting it, so the
        // test waits for it.
        idleUntil(() -> adapter.getFragment(0) != null);
        assertTrue(adapter.getFragment(0) instanceof FenmeroTicketWalletFragment);
        assertEquals(0, viewPager.getCurrentItem());
        assertEquals(1, clicks(context, "fenmeroTicketWallet"));
        // swiping stays on without disableSwiping
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        // True means the pager accepted the touch, so swiping stays enabled.
        assertTrue(viewPager.onTouchEvent(down));
    }

    @Test
    public void backInAWebTabGoesBackInItsPageFirst() throws Exception {
        Bundle extras = new Bundle();
        extras.putInt("activeTabPosition", 1);
        TabsActivity activity = start("tabs.json", extras);
        TabsAdapter adapter = (TabsAdapter) ((TabsViewPager) activity.findViewById(R.id.viewPager)).getAdapter();
        WebView webView = (WebView) adapter.getFragment(1).getView();
        // Two history entries give the page somewhere to go back to.
        shadowOf(webView).pushEntryToHistory("http://localhost:8765/page.html");
        shadowOf(webView).pushEntryToHistory("http://localhost:8765/other.html");

        activity.onBackPressed();
        // The first back goes back inside the web tab and leaves the activity running.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customTabBarRecoloursTabsOnSelectionAndStopsSwiping() throws Exception {
        TabsActivity activity = start("custom.json", null);
        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        View tab0 = tabLayout.getTabAt(0).getCustomView();
        View tab2 = tabLayout.getTabAt(2).getCustomView();
        // the empty view of the irregularOffset tab leaves the tab bar one row high, and the page its room
        View viewPager = activity.findViewById(R.id.viewPager);
        // Both views are laid out, and the tab bar stays shorter than the page.
        assertTrue(viewPager.getHeight() > 0);
        assertTrue(tabLayout.getHeight() < viewPager.getHeight());
        // Tab 0 starts selected, so its label and background use the selected colours and tab 2
        // uses the unselected ones. Selecting tab 2 swaps them.
        assertEquals(0xFFFF0000, label(tabLayout, 0).getCurrentTextColor());
        assertEquals(0xFF000000, label(tabLayout, 2).getCurrentTextColor());
        assertEquals(0xFF0000FF, ((android.graphics.drawable.ColorDrawable) tab0.findViewById(R.id.frameLayout).getBackground()).getColor());

        tabLayout.getTabAt(2).select();
        assertEquals(0xFF000000, label(tabLayout, 0).getCurrentTextColor());
        assertEquals(0xFFFF0000, label(tabLayout, 2).getCurrentTextColor());
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) tab0.findViewById(R.id.frameLayout).getBackground()).getColor());
        assertEquals(View.GONE, tab2.findViewById(R.id.imageView).getVisibility());

        // the irregularOffset tab is selected by its floating button
        ViewGroup buttons = activity.findViewById(R.id.frameLayoutFloatingActionButtons);
        // Only one floating button is added, for the irregularOffset tab.
        assertEquals(1, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        assertEquals(1, tabLayout.getSelectedTabPosition());
        // Robolectric resets shared preferences between tests, so both web counts come from
        // selections made in this test.
        assertEquals(2, clicks(context, "web"));

        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        // The custom configuration turns swiping off, so the pager refuses the touch that
        // tabs.json's pager accepted.
        assertFalse(((TabsViewPager) activity.findViewById(R.id.viewPager)).onTouchEvent(down));
    }

    @Test
    public void aFailedLoadKeepsTheLoadingView() throws Exception {
        Dispatch dispatch = new Dispatch();
        dispatch.setType("tabs");
        dispatch.setUrl("http://localhost:8765/missing.json");
        TabsActivity activity = Robolectric.buildActivity(TabsActivity.class, DispatchModule.getInstance(context).getIntent(dispatch, null)).setup().get();
        // Nothing changes on failure, so the test waits a fixed 2 seconds before checking.
        long end = System.currentTimeMillis() + 2000;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewLoading).getVisibility());
        // No tabs are built when the configuration cannot be loaded.
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
    }
}
