/*
 * Volley string request that adds the app headers and Basic, Bearer or OAuth 1.0a authorization,
 * and for GET appends its params to the url. When login data is to be sent and the user is logged
 * in, getUrl lazily builds and signs an OAuthRequest from the url, the params and the access token
 * stored by CallbackActivity. getHeaders then copies that signature into the headers, so addParams
 * must run before getUrl and getUrl before getHeaders. The retry policy drops the signed request,
 * so each attempt is signed again. Responses get default caching headers, and a 302 error stores
 * its Location under the request url.
 */
package com.fenbevio.iskilibrary.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Verb;
import com.github.scribejava.core.oauth.OAuth10aService;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.oauth.DelphiApi;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * StringRequest that adds the app headers and Basic/Bearer authentication, signs the request with OAuth
 * when login data should be sent and the user is logged in, and adjusts the caching headers of responses.
 */
public class StringRequestCustom extends StringRequest {
    private String url;
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean cacheDestinationUrl;
    private Context context;
    /**
     * Built at most once by getUrl, then reused until a retry clears it.
     */
    private OAuthRequest oAuthRequest;
    private boolean sendLoginData;
    /**
     * Sent as the body by Volley for methods with a body, appended to the url for GET, and
     * included in the OAuth signature.
     */
    private HashMap<String, String> params;
    private String basicAuthentication;
    private String bearerAuthentication;

    public StringRequestCustom(int method, final String url, final Response.Listener<String> listener, final Response.ErrorListener errorListener, final Context context, boolean sendLoginData, final String basicAuthentication, final String bearerAuthentication) {
        super(method, url, listener, errorListener);
        this.url = url;
        this.context = context;
        this.sendLoginData = sendLoginData;
        this.basicAuthentication = basicAuthentication;
        this.bearerAuthentication = bearerAuthentication;
        this.params = new HashMap<>();
        setRetryPolicy(new RetryPolicyCustom(HelperModule.getSocketTimeout(context, sendLoginData)));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();

        // An empty map is replaced by a new HashMap, so the puts below always write to a mutable
        // map.
        if (headers == null || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<>();
        }

        HelperModule.addHeaders(context, headers);

        if(basicAuthentication != null) {
            headers.put("Authorization", "Basic " + basicAuthentication);
        }

        // Bearer is set after Basic, so when both are given the Authorization header is Bearer.
        if(bearerAuthentication != null) {
            headers.put("Authorization", "Bearer " + bearerAuthentication);
        }

        // OAuth headers go in last, so they overwrite any Authorization header set above.
        if(oAuthRequest != null) {
            headers.putAll(oAuthRequest.getHeaders());
        }

        return headers;
    }

    @Override
    protected Response<String> parseNetworkResponse(final NetworkResponse response) {
        String parsed;
        // Forcing this content type makes the charset parsed below utf-8 for .js responses.
        if(url.endsWith(".js")) {
            response.headers.put("Content-Type", "application/json; charset=utf-8");
        }

        // A response without Cache-Control is given a max-age of one second before the cache
        // headers are parsed from it.
        if (!response.headers.containsKey(("Cache-Control"))) {
            response.headers.put("Cache-Control", "max-age=1");
        }

        try {
            parsed = new String(response.data, HttpHeaderParserCopy.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset.
            parsed = new String(response.data);
            e.printStackTrace();
        }
        return Response.success(parsed, HttpHeaderParserCopy.parseCacheHeaders(response));
    }

    @Override
    public String getUrl() {
        // The OAuth request is built here rather than in the constructor, so params added through
        // addParams after construction are still signed.
        if (sendLoginData) {
            if(HelperModule.isUserLoggedIn(context) && oAuthRequest == null) {
                createOAuthRequest();
            }
        }

        // Volley sends params as a body only for POST, PUT and PATCH, so a GET carries them in its
        // url; built afresh on each call, so repeated calls give the same url.
        return getMethod() == Method.GET ? url + getParamsString() : url;
    }

    @Override
    public HashMap<String, String> getParams() {
        return params;
    }

    private void createOAuthRequest() {
        // The signature covers this verb and url, so a change to either after signing would make
        // it no longer match.
        oAuthRequest = new OAuthRequest(getVerb(), url);

        //Add the local params provided by this request, since these would not automatically be included in the signed url
        for (Map.Entry<String, String> entry : params.entrySet())
        {
            oAuthRequest.addQuerystringParameter(entry.getKey(), entry.getValue());
        }

        // This callback has no app id, unlike the one CallbackActivity uses to fetch the token.
        OAuth10aService service = new ServiceBuilder(context.getResources().getString(R.string.oAuthKey))
                .apiSecret(context.getResources().getString(R.string.oAuthSecret))
                .callback("oauth://delphi")
                .build(DelphiApi.instance(context));

        // Reads the three values CallbackActivity stored after the token exchange.
        OAuth1AccessToken oAuth1AccessToken = new OAuth1AccessToken(
                SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "token"),
                SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "tokenSecret"),
                SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "rawResponse"));

        service.signRequest(oAuth1AccessToken, oAuthRequest);
    }

    private Verb getVerb() {
        // Other methods fall back to GET, so their signature is computed for GET.
        Verb verb = Verb.GET;

        switch (getMethod()) {
            case Method.GET: verb = Verb.GET; break;
            case Method.POST: verb = Verb.POST; break;
            case Method.PUT: verb = Verb.PUT; break;
            case Method.DELETE: verb = Verb.DELETE; break;
            case Method.PATCH: verb = Verb.PATCH; break;
        }

        return verb;
    }

    /**
     * Params added after getUrl has built the OAuth request are sent but not signed.
     */
    public void addParams(Map<String, String> params) {
        this.params.putAll(params);
    }

    private String getParamsString() {
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = params.keySet().iterator();

        if (!this.url.contains("?") && iterator.hasNext()) {
            String key = iterator.next();
            sb.append('?');
            sb.append(key);
            sb.append('=');
            sb.append(params.get(key));
        }

        while (iterator.hasNext()) {
            String key = iterator.next();
            sb.append('&');
            sb.append(key);
            sb.append('=');
            sb.append(params.get(key));
        }

        return sb.toString();
    }

    public boolean getCacheDestinationUrl() {
        return cacheDestinationUrl;
    }

    public void setCacheDestinationUrl(boolean cacheDestinationUrl) {
        this.cacheDestinationUrl = cacheDestinationUrl;
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        //Remember the target of a redirect for this url
        if (error.networkResponse != null && error.networkResponse.statusCode == 302) {
            Map<String, String> headers = error.networkResponse.headers;
            if (headers != null) {
                String redirectUrl = headers.get("Location");
                if (redirectUrl != null) {
                    // The key is getUrl(), so for GET it includes the appended params.
                    SharedPreferencesModule.putString(context, "sharedPreferencesRedirectUrls", getUrl(), redirectUrl);
                }
            }
        }
    }

    /**
     * Inner class so that retry can reach the outer request's oAuthRequest.
     */
    private class RetryPolicyCustom extends DefaultRetryPolicy {

        public RetryPolicyCustom(int socketTimeout) {
            // One retry, with the timeout multiplied by 1 for that retry.
            super(socketTimeout, 1, 1);
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            // Clearing it makes the next getUrl sign a new OAuthRequest for the retried attempt.
            if (oAuthRequest != null) {
                oAuthRequest = null;
            }
            super.retry(error);
        }
    }
}
