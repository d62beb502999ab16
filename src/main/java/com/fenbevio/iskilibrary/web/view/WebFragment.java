package com.fenbevio.iskilibrary.web.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.exceptions.OAuthException;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.oauth.OAuth10aService;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;
import com.fenbevio.iskilibrary.oauth.DelphiApi;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * Shows the "url" of its arguments in a WebView. Links open inside the WebView, so back can step
 * through the page history (webViewGoBack). Its arguments also tell whether it is the page of a tab
 * ("isTabContent") or the login screen ("usedAsLoginScreen").
 * As the login screen it runs the OAuth sign-in of CallbackActivity in its WebView: it opens the
 * authorize page of a new request token and, when the page redirects to the callback
 * oauth://delphi/<appId>, exchanges the verifier for the access token and stores it. Then its
 * WebActivity ends with RESULT_OK; as tab content, where no activity result follows, the host
 * screen is built again for the logged-in user.
 */
public class WebFragment extends BaseFragment {
    private WebView webView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = (WebView) inflater.inflate(R.layout.fragment_web, container, false);
        return webView;
    }

    @Override
    public void onPrepared() {
        // The login screen installs its own WebViewClient and loads the authorize page, so it
        // skips the plain url load.
        if (extras != null && extras.getBoolean("usedAsLoginScreen")) {
            showLoginScreen();
            return;
        }
        // A plain WebViewClient keeps links inside the WebView, which webViewGoBack relies on.
        webView.setWebViewClient(new WebViewClient());
        String url = extras != null ? extras.getString("url") : null;

        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private OAuth10aService oAuth10aService() {
        return new ServiceBuilder(resources.getString(R.string.oAuthKey))
                .apiSecret(resources.getString(R.string.oAuthSecret))
                .callback("oauth://delphi/" + resources.getInteger(R.integer.appId))
                .build(DelphiApi.instance(context));
    }

    private void showLoginScreen() {
        // One service instance serves both the request-token step and the access-token step of
        // this login.
        final OAuth10aService oAuth10aService = oAuth10aService();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the oauth scheme itself.
                if (url.startsWith("oauth://delphi")) {
                    // Without an oauth_verifier parameter, getQueryParameter gives null and that
                    // null is passed on.
                    storeAuthenticationTokens(oAuth10aService, Uri.parse(url).getQueryParameter("oauth_verifier"));
                    return true;
                }
                return false;
            }
        });

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    OAuth1RequestToken oAuth1RequestToken = oAuth10aService.getRequestToken();
                    // Stored as JSON because storeAuthenticationTokens reads it back from
                    // preferences after the redirect.
                    SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "oAuth1RequestToken", new Gson().toJson(oAuth1RequestToken));
                    return oAuth10aService.getAuthorizationUrl(oAuth1RequestToken);
                } catch (IOException | InterruptedException | ExecutionException | OAuthException e) {
                    e.printStackTrace();
                    // On any failure null is returned and onPostExecute loads nothing, so the page
                    // stays empty.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                if (result != null) {
                    webView.loadUrl(result);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void storeAuthenticationTokens(final OAuth10aService oAuth10aService, final String oauthVerifier) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    // The access token is exchanged for the request token stored by
                    // showLoginScreen together with this verifier.
                    OAuth1RequestToken oAuth1RequestToken = new Gson().fromJson(SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "oAuth1RequestToken"),
                            OAuth1RequestToken.class);
                    OAuth1AccessToken oAuth1AccessToken = oAuth10aService.getAccessToken(oAuth1RequestToken, oauthVerifier);
                    // Token, secret and raw response go to the same "sharedPreferencesCommunity"
                    // store as the request token.
                    SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "token", oAuth1AccessToken.getToken());
                    SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "tokenSecret", oAuth1AccessToken.getTokenSecret());
                    SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "rawResponse", oAuth1AccessToken.getRawResponse());
                    return true;
                } catch (IOException | InterruptedException | ExecutionException | OAuthException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean loggedIn) {
                Activity activity = getActivity();
                // On failure, or once the fragment is detached, the login page simply stays open.
                if (!loggedIn || activity == null) {
                    return;
                }
                if (!extras.getBoolean("isTabContent")) {
                    activity.setResult(Activity.RESULT_OK);
                } else {
                    // The host screen is started again at this tab (as WalletOverviewFragment does
                    // after a login result), now for the logged-in user.
                    Intent intent = activity.getIntent();
                    // Without the host's arguments, the reused intent keeps whatever
                    // activeTabPosition it already carried.
                    Fragment host = getParentFragment();
                    if (host != null && host.getArguments() != null) {
                        intent.putExtra("activeTabPosition", host.getArguments().getInt("tabPosition"));
                    }
                    startActivity(intent);
                }
                // Ends the activity in both cases; after RESULT_OK its caller learns of the login.
                activity.finish();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Goes one page back in the web view; false when it has no page to go back to.
     */
    public boolean webViewGoBack() {
        // webView is null before onCreateView, and then this returns false.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
