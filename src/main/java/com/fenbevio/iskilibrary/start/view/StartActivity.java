/*
 * Decides the first screen on launch and hands over to it through the intent that DispatchModule
 * builds for a dispatch. With the "startupBehavior" extra, onCreate decodes it, counts it as a
 * click when a statistic type comes with it, and opens it at once. Otherwise onCreate starts a GET
 * of the configuration url, and onHttpResponse later parses it, writes its screen sections to
 * internal storage and the device token url to preferences, and only then opens the start
 * dispatch. The loading view stays up until a failure swaps it for the error view.
 */
package com.fenbevio.iskilibrary.start.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonParseException;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;
import com.fenbevio.iskilibrary.base.BaseApplication;
import com.fenbevio.iskilibrary.dispatch.DispatchModule;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.start.model.StartConfiguration;
import com.fenbevio.iskilibrary.start.model.StartupBehavior;
import com.fenbevio.iskilibrary.storage.InternalStorageModule;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

/**
 * The launcher. With the extra "startupBehavior" (e.g. from a notification) it opens that
 * behaviour's dispatch; otherwise it loads the start configuration (see StartConfiguration),
 * stores the screens it holds and opens its start dispatch. A failed load shows the error view.
 */
public class StartActivity extends BaseActivity implements HttpModuleListener {
    /**
     * Both views are styled in onCreate before any request starts; showError hides the first and
     * shows the second, and nothing in this class switches them back.
     */
    private FrameLayout viewLoading;
    private FrameLayout viewError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        BaseApplication baseApplication = (BaseApplication) getApplication();
        viewLoading = findViewById(R.id.viewLoading);
        viewError = findViewById(R.id.viewError);
        HelperModule.styleLoadingView(viewLoading, baseApplication.getIconLoading(), baseApplication.getBackgroundColorLoading(), baseApplication.getIconLoadingWidth(), baseApplication.getIconLoadingHeight());
        HelperModule.styleErrorView(viewError);

        // extras comes from the superclass, not this class; without extras or without the key, the
        // configuration is loaded over the network instead.
        String startupBehaviorJson = extras != null ? extras.getString("startupBehavior") : null;
        if (startupBehaviorJson != null) {
            // Gson fills the private fields by name, so the JSON keys must be showTabs,
            // activeTabPosition and dispatch.
            StartupBehavior startupBehavior = new Gson().fromJson(startupBehaviorJson, StartupBehavior.class);
            Dispatch dispatch = startupBehavior.getDispatch();
            // A notification hands its statistic type over separately (see MessagingService).
            String statisticType = extras.getString("statisticType");
            // The click is counted only when both a dispatch and a statistic type are present;
            // openDispatch is still called either way.
            if (dispatch != null && statisticType != null) {
                dispatch.setStatisticType(statisticType);
                DispatchModule.getInstance(context).addClick(dispatch);
            }
            openDispatch(dispatch);
            // Returning here keeps the configuration request from running as well, which would
            // open a second screen.
            return;
        }

        HttpModule.getInstance(context).performHttpGet(resources.getString(R.string.startConfigurationUrl), this, false);
    }

    private void openDispatch(Dispatch dispatch) {
        // When DispatchModule gives no intent, the activity stays open on the error view;
        // otherwise finish removes the launcher from the back stack after the next screen starts.
        Intent intent = DispatchModule.getInstance(context).getIntent(dispatch, null);
        if (intent == null) {
            showError();
            return;
        }
        startActivity(intent);
        finish();
    }

    private void showError() {
        viewLoading.setVisibility(View.GONE);
        viewError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHttpResponse(String response, boolean success, String url) {
        if (!success) {
            showError();
            return;
        }

        StartConfiguration startConfiguration;
        JsonObject root;
        try {
            // Parsing to a tree first lets one root feed both Gson's mapping and the raw sections
            // that saveScreen stores; getAsJsonObject throws IllegalStateException when the top
            // level is not an object, such as an array.
            root = JsonParser.parseString(response).getAsJsonObject();
            startConfiguration = new Gson().fromJson(root, StartConfiguration.class);
        } catch (JsonParseException | IllegalStateException e) {
            e.printStackTrace();
            showError();
            return;
        }

        // The screens are stored as given, in the files they read themselves.
        saveScreen(root, "walletOverviewScreen", "walletOverviewScreen", "walletOverviewScreen");
        saveScreen(root, "fenmeroTicketWalletScreen", "fenmeroTicketWalletScreen", "fenmeroTicketWalletScreen");
        // A null folder puts this file directly in getFilesDir(), while walletOverviewScreen lands
        // in getFilesDir()/walletOverviewScreen/walletOverviewScreen.
        saveScreen(root, "checkpoints", null, "checkpoints");
        // An absent url leaves any previously stored value in place rather than clearing it.
        if (startConfiguration.getRegisterDeviceTokenUrl() != null) {
            SharedPreferencesModule.putString(context, "sharedPreferencesAppSettings", "registerDeviceTokenUrl", startConfiguration.getRegisterDeviceTokenUrl());
        }

        openDispatch(startConfiguration.getStartDispatch());
    }

    /**
     * A missing key and an explicit JSON null are both skipped, so an older stored file survives;
     * toString writes the section as compact JSON, not in the response's own formatting.
     */
    private void saveScreen(JsonObject root, String name, String folder, String file) {
        JsonElement screen = root.get(name);
        if (screen != null && !screen.isJsonNull()) {
            InternalStorageModule.saveFile(context, folder, file, screen.toString());
        }
    }

    /**
     * Only a text GET is made here, so the byte and bitmap callbacks have nothing to handle.
     */
    @Override
    public void onHttpResponse(byte[] data, boolean success) {
    }

    @Override
    public void onHttpResponse(Bitmap image, boolean success) {
    }

    @Override
    public void onAuthorizationFailed() {
        showError();
    }
}
