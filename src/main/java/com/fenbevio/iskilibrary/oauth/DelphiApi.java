/*
 * Supplies ScribeJava's OAuth 1.0a flow with the three endpoint urls of the sign-in, each taken
 * from a string resource when the object is built. The urls are fixed at construction, so a
 * changed resource is seen only by a new instance.
 */
package com.fenbevio.iskilibrary.oauth;

import android.content.Context;

import com.github.scribejava.core.builder.api.DefaultApi10a;
import com.fenbevio.iskilibrary.R;

/**
 * The OAuth 1.0a endpoints of the resort's sign-in, read from the settings
 * (R.string.oAuthRequestTokenUrl, oAuthAuthorizeUrl, oAuthAccessTokenUrl).
 */
public class DelphiApi extends DefaultApi10a {
    private final String requestTokenEndpoint;
    private final String authorizationBaseUrl;
    private final String accessTokenEndpoint;

    private DelphiApi(Context context) {
        requestTokenEndpoint = context.getString(R.string.oAuthRequestTokenUrl);
        authorizationBaseUrl = context.getString(R.string.oAuthAuthorizeUrl);
        accessTokenEndpoint = context.getString(R.string.oAuthAccessTokenUrl);
    }

    /**
     * Builds a new object on every call, reading the three strings from the given context's
     * resources.
     */
    public static DelphiApi instance(Context context) {
        return new DelphiApi(context);
    }

    @Override
    public String getRequestTokenEndpoint() {
        return requestTokenEndpoint;
    }

    @Override
    public String getAccessTokenEndpoint() {
        return accessTokenEndpoint;
    }

    @Override
    protected String getAuthorizationBaseUrl() {
        return authorizationBaseUrl;
    }
}
