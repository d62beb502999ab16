/*
 * Runs the OAuth 1.0a login. On first creation it fetches a request token on a background thread,
 * stores it as JSON in shared preferences and opens the authorization url in a custom tab. The
 * callback Uri returns through onNewIntent. Its verifier and the stored request token are then
 * exchanged, again off the main thread, for an access token. The token is saved under the keys
 * StringRequestCustom reads to sign requests. On success the activity sets RESULT_OK and shows a
 * dialog, and on any failure it finishes without a result.
 */
package com.fenbevio.iskilibrary.oauth;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.exceptions.OAuthException;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.oauth.OAuth10aService;
import com.google.gson.Gson;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * Opens the OAuth login page in a custom tab and, when the callback Uri arrives in onNewIntent,
 * exchanges the stored request token and the verifier for an access token and stores it.
 */
public class CallbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callback);

        // A recreated activity keeps the login page already open, since its verifier matches only
        // the stored request token.
        if (savedInstanceState == null) {
            showLoginScreenInCustomTab();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            Uri uri = intent.getData();
            // An intent without a Uri is ignored and the activity stays open.
            if (uri == null) {
                return;
            }
            storeAuthenticationTokens(uri);
        } else {
            finish();
        }
    }

    private void storeAuthenticationTokens(Uri uri) {

        // Null when the Uri has no oauth_verifier; it is passed on as is.
        final String oauthVerifier = uri.getQueryParameter("oauth_verifier");

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                boolean readAccessTokensResult;
                try {
                    // This token was saved by showLoginScreenInCustomTab in an earlier step,
                    // possibly in a previous instance of this activity, and must be the one the
                    // verifier was issued for.
                    OAuth1RequestToken oAuth1RequestToken = new Gson().fromJson(SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "oAuth1RequestToken"),
                            OAuth1RequestToken.class);
                    OAuth1AccessToken oAuth1AccessToken = new ServiceBuilder(resources.getString(R.string.oAuthKey))
                            .apiSecret(resources.getString(R.string.oAuthSecret))
                            .callback("oauth://delphi/" + resources.getInteger(R.integer.appId))
                            .build(DelphiApi.instance(context))
                            .getAccessToken(oAuth1RequestToken, oauthVerifier);

                    // Stored as three separate strings because StringRequestCustom rebuilds an
                    // OAuth1AccessToken from exactly these keys.
                    SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "token", oAuth1AccessToken.getToken());
                    SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "tokenSecret", oAuth1AccessToken.getTokenSecret());
                    SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "rawResponse", oAuth1AccessToken.getRawResponse());

                    readAccessTokensResult = true;
                } catch (IOException e) {
                    e.printStackTrace();
                    readAccessTokensResult = false;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    readAccessTokensResult = false;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    readAccessTokensResult = false;
                } catch (OAuthException e) {
                    e.printStackTrace();
                    readAccessTokensResult = false;
                }
                return readAccessTokensResult;
            }

            @Override
            protected void onPostExecute(Boolean readAccessTokensResult) {
                // On failure no result is set and no dialog is shown; the activity finishes, which
                // the caller takes as not logged in.
                if (readAccessTokensResult) {
                    setResult(RESULT_OK);
                    // The result is set before the dialog, so it is already in place whichever way
                    // the dialog closes.
                    showDialog(resources.getString(R.string.youHaveSuccessfullyLoggedIn));
                } else {
                    finish();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(message);
        builder.setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        // A dismiss without the button also finishes, so every way of closing the dialog ends the
        // activity.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showLoginScreenInCustomTab() {
        // Only the service is built on the main thread; the network calls that use it run in the
        // background task below.
        final OAuth10aService oAuth10aService = new ServiceBuilder(resources.getString(R.string.oAuthKey))
                .apiSecret(resources.getString(R.string.oAuthSecret))
                .callback("oauth://delphi/" + resources.getInteger(R.integer.appId))
                .build(DelphiApi.instance(context));

        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String result;
                try {
                    OAuth1RequestToken oAuth1RequestToken = oAuth10aService.getRequestToken();
                    // The request token is saved before the authorization url is returned, so
                    // storeAuthenticationTokens can read it after the browser redirects back.
                    SharedPreferencesModule.putString(context, "sharedPreferencesCommunity", "oAuth1RequestToken", new Gson().toJson(oAuth1RequestToken));
                    result = oAuth10aService.getAuthorizationUrl(oAuth1RequestToken);
                } catch (IOException e) {
                    e.printStackTrace();
                    result = null;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    result = null;
                } catch (ExecutionException e) {
                    e.printStackTrace();
                    result = null;
                }
                return result;
            }

            @Override
            protected void onPostExecute(String result) {
                // Without a request token there is no login page to open; the activity finishes
                // without a result, which the caller takes as not logged in.
                if (result == null) {
                    finish();
                    return;
                }
                int actionBarBackgroundColor = ((BaseApplication) getApplication()).getActionBarBackgroundColor();
                // 0, which as a color is fully transparent, is treated as unset and replaced by
                // white.
                if (actionBarBackgroundColor == 0) {
                    actionBarBackgroundColor = Color.WHITE;
                }

                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                        .setEphemeralBrowsingEnabled(true)
                        .setShowTitle(true)
                        .setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(actionBarBackgroundColor).build())
                        .build();
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                customTabsIntent.launchUrl(CallbackActivity.this, Uri.parse(result));
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
