/*
 * Robolectric tests for four small library rules: the storage module's newest-first file listing,
 * colour parsing from configuration strings, query-string building for urls, and the HTTP module's
 * routing of a 401 answer to onAuthorizationFailed. Only the last test needs the stub server on
 * port 8765 serving the startdata resources. It uses StartActivityTest.idleUntil to pump the main
 * looper until one of the listener's callbacks has fired.
 */
package com.fenbevio.iskilibrary.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.start.StartActivityTest;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    @Test
    public void filesAreListedNewestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        String[] names = {"old", "newest", "middle"};
        // Modification times are set out of name order, so the expected order can only come from
        // sorting by time: 3000000 for newest, 2000000 for middle, 1000000 for old.
        long[] modified = {1000000L, 3000000L, 2000000L};
        for (int i = 0; i < names.length; i++) {
            InternalStorageModule.saveFile(context, "wallet", names[i], "{}");
            // The time is set after saveFile, because writing the file stamps it with the current
            // time.
            new File(context.getFilesDir(), "wallet/" + names[i]).setLastModified(modified[i]);
        }

        assertArrayEquals(new String[]{"newest", "middle", "old"}, InternalStorageModule.listFilesByLastModified(context, "wallet"));
    }

    @Test
    public void coloursAreParsedFromTheConfigurationsStrings() {
        // Six hex digits get an opaque alpha byte of FF.
        assertEquals(0xFFFF0000, HelperModule.getColor("#FF0000"));
        // Eight digits carry their own alpha byte (80). Lower case is accepted, and so is a
        // missing leading #.
        assertEquals(0x80FF0000, HelperModule.getColor("80ff0000"));
        // A three-digit shorthand and a non-hex digit both give 0 rather than an exception.
        assertEquals(0, HelperModule.getColor("#F00"));
        assertEquals(0, HelperModule.getColor("#GG0000"));
    }

    @Test
    public void parametersAreAppendedToUrlsWithAndWithoutAQuery() {
        // LinkedHashMap keeps insertion order, so the expected strings can put registration_id
        // before os.
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("registration_id", "a:b c");
        parameters.put("os", "android");

        // Values are form-encoded (':' as %3A, the space as +). The separator is ? when the url
        // has no query and & when it already has one, as the next assertion shows.
        assertEquals("?registration_id=a%3Ab+c&os=android", HelperModule.getParametersString(parameters, "http://localhost:8765/register"));
        assertEquals("&registration_id=a%3Ab+c&os=android", HelperModule.getParametersString(parameters, "http://localhost:8765/register?app=1"));
    }

    @Test
    public void a401ReachesOnAuthorizationFailed() throws Exception {
        StubServer server = StubServer.start(8765, new File("src/test/resources/startdata"));
        AtomicBoolean authorizationFailed = new AtomicBoolean();
        AtomicBoolean response = new AtomicBoolean();
        // The server is stopped in finally so that a failed wait does not leave port 8765 bound
        // for later tests.
        try {
            // The ticket service answers 401 to a request without its bearer token.
            HttpModule.getInstance(RuntimeEnvironment.getApplication()).performHttpGet("http://localhost:8765/ticket/permissions", new HttpModuleListener() {
                @Override
                public void onHttpResponse(String text, boolean success, String url) {
                    response.set(true);
                }

                @Override
                public void onHttpResponse(byte[] data, boolean success) {
                }

                @Override
                public void onHttpResponse(Bitmap image, boolean success) {
                }

                @Override
                public void onAuthorizationFailed() {
                    authorizationFailed.set(true);
                }
            }, false);
            // Either callback ends the wait, so a plain response stops it early and the assertion
            // below fails instead of waiting out idleUntil's 15 second limit.
            StartActivityTest.idleUntil(() -> authorizationFailed.get() || response.get());
        } finally {
            server.stop();
        }

        assertTrue(authorizationFailed.get());
    }
}
