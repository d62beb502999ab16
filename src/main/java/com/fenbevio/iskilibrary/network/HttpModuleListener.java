package com.fenbevio.iskilibrary.network;

import android.graphics.Bitmap;

/**
 * Receives the result of an HttpModule request on the main thread.
 */
public interface HttpModuleListener {
    /**
     * A text response. On success the third argument is the requested url; on failure it is the
     * HTTP status code, or the error message when no response came.
     */
    void onHttpResponse(String response, boolean success, String url);

    /**
     * performHttpGet never calls this overload.
     */
    void onHttpResponse(byte[] data, boolean success);

    /**
     * performHttpGet never calls this overload either.
     */
    void onHttpResponse(Bitmap image, boolean success);

    /**
     * The server answered 401: the login data is missing or no longer valid.
     */
    void onAuthorizationFailed();
}
