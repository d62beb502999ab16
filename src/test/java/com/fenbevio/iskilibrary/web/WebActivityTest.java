/*
 * Starts WebActivity under Robolectric with the intent DispatchModule builds for a "web" dispatch,
 * then checks that its WebView loaded the dispatch's URL and that back steps through the page's
 * history before finishing the activity.
 */
package com.fenbevio.iskilibrary.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.web.view.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static final String PAGE = "http://localhost:8765/page.html";

    @Test
    public void webDispatchShowsItsUrlAndBackGoesBackInThePageFirst() {
        Dispatch dispatch = new Dispatch();
        dispatch.setType("web");
        dispatch.setUrl(PAGE);
        // Built by DispatchModule, so the URL arrives in the form the app itself passes it.
        Intent intent = DispatchModule.getInstance(RuntimeEnvironment.getApplication()).getIntent(dispatch, null);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());

        // the web view's history after a link was followed in the page
        shadowOf(webView).pushEntryToHistory(PAGE);
        shadowOf(webView).pushEntryToHistory("http://localhost:8765/other.html");
        activity.onBackPressed();
        // Two history entries leave one step back, so the press goes to the WebView and the
        // activity stays open.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // With no earlier page left the count stays at 1 and the press finishes the activity.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
