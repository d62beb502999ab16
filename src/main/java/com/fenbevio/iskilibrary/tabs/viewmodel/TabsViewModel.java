/*
 * Starts the request in the constructor, so the listener must be ready before construction ends.
 * tabsModel is set only when the response parses; the listener hears onNewData only when the model
 * and its items list are non-null, and then reads getTabsModel. A failed or empty response
 * notifies nobody; only an authorization failure is passed on.
 */
package com.fenbevio.iskilibrary.tabs.viewmodel;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.fenbevio.iskilibrary.base.BaseViewModelListener;
import com.fenbevio.iskilibrary.network.HttpModule;
import com.fenbevio.iskilibrary.network.HttpModuleListener;
import com.fenbevio.iskilibrary.tabs.model.TabsModel;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Loads the TabsModel of the url (signed with the login data when sendLoginData) and tells the
 * listener when it has. The loading view (loadingVisibility) stays until showContent, also when
 * the load fails.
 */
public class TabsViewModel implements HttpModuleListener {
    /**
     * Bound by data binding; it starts VISIBLE, and showContent is the only thing here that hides
     * it.
     */
    public final ObservableInt loadingVisibility = new ObservableInt(View.VISIBLE);
    private final BaseViewModelListener listener;
    private TabsModel tabsModel;

    public TabsViewModel(Context context, String url, BaseViewModelListener listener, boolean sendLoginData) {
        this.listener = listener;
        HttpModule.getInstance(context).performHttpGet(url, this, sendLoginData);
    }

    public TabsModel getTabsModel() {
        return tabsModel;
    }

    public void showContent() {
        loadingVisibility.set(View.GONE);
    }

    @Override
    public void onHttpResponse(String response, boolean success, String url) {
        if (!success) {
            return;
        }

        try {
            // Gson returns null for an empty body, which the check below catches.
            tabsModel = new Gson().fromJson(response, TabsModel.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return;
        }

        if (tabsModel != null && tabsModel.getItems() != null) {
            listener.onNewData();
        }
    }

    @Override
    public void onHttpResponse(byte[] data, boolean success) {
    }

    @Override
    public void onHttpResponse(Bitmap image, boolean success) {
    }

    @Override
    public void onAuthorizationFailed() {
        // The screen's listener decides how to react; loadingVisibility is left as it is.
        listener.onAuthorizationFailed();
    }
}
