package com.fenbevio.iskilibrary.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Sends the app's requests through one Volley queue and reports them to an HttpModuleListener.
 */
public class HttpModule {
    /**
     * Replaced, not reused, when asked for with the context of another application.
     */
    private static HttpModule instance;
    private final Context context;
    private final RequestQueue requestQueue;

    private HttpModule(Context context) {
        this.context = context;
        this.requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * One instance per application; a new application (e.g. after a restart of the process's
     * application object) gets a new queue and the old one is stopped.
     */
    public static synchronized HttpModule getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Compared by identity: only the same application object keeps the existing queue.
        if (instance == null || instance.context != applicationContext) {
            if (instance != null) {
                // Stops the old queue's dispatchers so they don't keep running beside the new
                // queue.
                instance.requestQueue.stop();
            }
            // Holds the application context, never an activity, so the singleton keeps no finished
            // activity alive.
            instance = new HttpModule(applicationContext);
        }
        return instance;
    }

    /**
     * GETs the url as text; with sendLoginData the request is signed with the stored access token
     * when a user is logged in. A 401 reaches onAuthorizationFailed, any other failure
     * onHttpResponse with success false.
     */
    public void performHttpGet(final String url, final HttpModuleListener listener, boolean sendLoginData) {
        StringRequestCustom request = new StringRequestCustom(Request.Method.GET, url,
                response -> listener.onHttpResponse(response, true, url),
                error -> {
                    // A 401 goes only to onAuthorizationFailed, never to onHttpResponse.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        listener.onAuthorizationFailed();
                    } else if (error.networkResponse != null) {
                        // The status code takes the place of the url as text, e.g. "500".
                        listener.onHttpResponse(null, false, String.valueOf(error.networkResponse.statusCode));
                    } else {
                        // No response at all, e.g. a timeout or no connection: the error's text is
                        // passed instead.
                        listener.onHttpResponse(null, false, error.toString());
                    }
                },
                context, sendLoginData, null, null);
        requestQueue.add(request);
    }
}
