package com.fenbevio.iskilibrary.web.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseFragment;

/**
 * Shows the "url" of its arguments in a WebView. Links open inside the WebView, so back can step
 * through the page history (webViewGoBack). Its arguments also tell whether it is the page of a tab
 * ("isTabContent") or the login screen ("usedAsLoginScreen").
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
        webView.setWebViewClient(new WebViewClient());
        String url = extras != null ? extras.getString("url") : null;

        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Goes one page back in the web view; false when it has no page to go back to.
     */
    public boolean webViewGoBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
