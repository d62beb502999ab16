/*
 * Robolectric tests of the OAuth sign-in flows against a stub server serving the signin resources
 * on port 8765, which is started before and stopped after each test. CallbackActivity is driven
 * through the browser round trip. The test catches the ACTION_VIEW intent it launches, fetches the
 * authorize url itself without following redirects, and delivers the redirect's Location back as a
 * new intent. It then checks the result code, the message dialog, the stored token and that later
 * requests are signed with it. Further tests cover an unreachable server, recreation between
 * opening and answering the login page, a refused verifier, and WebActivity used as a login
 * screen.
 */
package com.fenbevio.iskilibrary.oauth;

import static com.fenbevio.iskilibrary.start.StartActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.network.StringRequestCustom;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;
import com.fenbevio.iskilibrary.web.view.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(8765, new File("src/test/resources/signin"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Starts CallbackActivity as WalletOverviewFragment does and answers the authorize page it opens as the browser would: the redirect's Location. */
    static String openLoginAndAuthorize(ActivityController<? extends Activity> controller) throws Exception {
        Activity activity = controller.get();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // receives it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        HttpURLConnection connection = (HttpURLConnection) new URL(browser.getData().toString()).openConnection();
        // Redirects are turned off so that the 302 and its Location, the app's callback url, are
        // returned to the caller rather than followed.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    /**
     * Returns the first shown dialog that is still showing and has a message view, or null.
     * Dismissed dialogs and dialogs without android.R.id.message are skipped.
     */
    private static Dialog messageDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(android.R.id.message) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void signInStoresTheAccessTokenAnswersOkAndSignsRequestsWithLoginData() throws Exception {
        ActivityController<CallbackActivity> controller = Robolectric.buildActivity(CallbackActivity.class).setup();
        String callback = openLoginAndAuthorize(controller);
        // The callback is passed as the assertion message so a failure shows the url actually
        // received.
        assertTrue(callback, callback.startsWith("oauth://delphi/2331?oauth_token="));

        // The browser hands the callback to the app: the manifest routes it to the running CallbackActivity
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(callback));
        // The manifest routing is checked rather than assumed. Single-task launch mode is what
        // lets controller.newIntent reach the running instance instead of a new one.
        ResolveInfo resolved = context.getPackageManager().resolveActivity(intent, 0);
        assertEquals(CallbackActivity.class.getName(), resolved.activityInfo.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, resolved.activityInfo.launchMode);
        controller.newIntent(intent);
        idleUntil(() -> messageDialog() != null);

        CallbackActivity activity = controller.get();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("You have successfully logged in.", ((TextView) messageDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(HelperModule.isUserLoggedIn(context));
        ((AlertDialog) messageDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A request with login data goes out signed with the stored access token
        String[] response = new String[1];
        // The true flag asks for login data, so the stub server records the token this request was
        // signed with.
        HttpModule.getInstance(context).performHttpGet("http://localhost:8765/user.json", new HttpModuleListener() {
            @Override public void onHttpResponse(String body, boolean success, String url) { response[0] = success + " " + body; }
            @Override public void onHttpResponse(byte[] data, boolean success) { }
            @Override public void onHttpResponse(Bitmap image, boolean success) { }
            @Override public void onAuthorizationFailed() { }
        }, true);
        idleUntil(() -> response[0] != null);
        // The body is the stub resource as served, including its trailing newline, after "true "
        // from the success flag.
        assertEquals("true {\"name\": \"Anna\"}\n", response[0]);
        // Exactly one signed request so far, signed with the token stored under
        // sharedPreferencesCommunity.
        assertEquals(Collections.singletonList(SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "token")),
                server.getSignedRequestTokens());

        // A GET's parameters go out in its url, where its signature includes them
        StringRequestCustom withParams = new StringRequestCustom(Request.Method.GET, "http://localhost:8765/registerDeviceToken",
                body -> response[0] = body, error -> response[0] = "error", context, true, null, null);
        withParams.addParams(Collections.singletonMap("registration_id", "device-1"));
        // response is reset so the wait below ends on this request's answer and not on the earlier
        // one.
        response[0] = null;
        Volley.newRequestQueue(context).add(withParams);
        idleUntil(() -> response[0] != null);
        assertEquals("OK", response[0]);
        // A second recorded token shows the GET with url parameters was signed as well.
        assertEquals(2, server.getSignedRequestTokens().size());
    }

    @Test
    public void anUnreachableServerEndsTheActivityWithoutResult() throws Exception {
        // With the server stopped before the activity is built, its first request cannot connect.
        server.stop();
        CallbackActivity activity = Robolectric.buildActivity(CallbackActivity.class).setup().get();
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // No browser intent is started, because no authorize url was ever obtained.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLoginPageOpenedBeforeTheActivityIsRecreatedStillLogsIn() throws Exception {
        ActivityController<CallbackActivity> controller = Robolectric.buildActivity(CallbackActivity.class).setup();
        String callback = openLoginAndAuthorize(controller);
        // AsyncTask's pool counters serve as a completion signal: when completed equals submitted,
        // no background task is still running.
        ThreadPoolExecutor executor = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        controller.recreate();
        // a login the recreated activity started itself would have stored its request token by now
        idleUntil(() -> executor.getCompletedTaskCount() == executor.getTaskCount());
        // The callback comes from the first instance's login. RESULT_OK below shows that the
        // recreated activity completes a login it did not start itself.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(callback)));
        // Waiting for either a dialog or finishing ends the wait as soon as the activity settles
        // either way, instead of running to the 15 second limit.
        idleUntil(() -> messageDialog() != null || controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        assertTrue(HelperModule.isUserLoggedIn(context));
    }

    @Test
    public void aRefusedVerifierEndsTheActivityWithoutResult() throws Exception {
        ActivityController<CallbackActivity> controller = Robolectric.buildActivity(CallbackActivity.class).setup();
        String callback = openLoginAndAuthorize(controller);
        ThreadPoolExecutor executor = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // The completed count is taken before delivery, so the wait below ends once the verifier
        // exchange task has finished.
        long done = executor.getCompletedTaskCount();

        // Only the verifier's value is replaced, up to the next & or the end. For example,
        // oauth_verifier=abc&x=1 becomes oauth_verifier=wrong&x=1, with the token untouched.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(callback.replaceAll("oauth_verifier=[^&]*", "oauth_verifier=wrong"))));
        idleUntil(() -> executor.getCompletedTaskCount() > done);
        // The idle runs the main-thread work the finished background task posted, before the
        // result is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
        assertTrue(controller.get().isFinishing());
        assertNull(messageDialog());
        assertFalse(HelperModule.isUserLoggedIn(context));
    }

    /** The login web screen as WalletOverviewFragment opens it; the test follows its page's redirect as the WebView would. */
    private static WebActivity signInOnTheWebScreen(boolean isTabContent) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("usedAsLoginScreen", true);
        intent.putExtra("isTabContent", isTabContent);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(com.fenbevio.iskilibrary.R.id.webView);
        idleUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        HttpURLConnection connection = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, connection.getHeaderField("Location")));
        idleUntil(activity::isFinishing);
        return activity;
    }

    @Test
    public void theLoginWebScreenStoresTheTokenAndEndsWithOkOrBuildsItsTabHostAgain() throws Exception {
        WebActivity activity = signInOnTheWebScreen(false);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(HelperModule.isUserLoggedIn(context));

        // The token is removed between the two runs, so the second isUserLoggedIn check depends
        // only on the tab run.
        SharedPreferencesModule.removeKey(context, "sharedPreferencesCommunity", "token");
        WebActivity tab = signInOnTheWebScreen(true);
        assertTrue(tab.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tab).getResultCode());
        // filterEquals compares action, data, type, component and categories but not extras. In
        // tab mode the screen starts a matching intent again and ends with RESULT_CANCELED.
        assertTrue(tab.getIntent().filterEquals(shadowOf(tab).getNextStartedActivity()));
        assertTrue(HelperModule.isUserLoggedIn(context));
    }
}
