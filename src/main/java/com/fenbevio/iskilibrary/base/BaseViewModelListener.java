package com.fenbevio.iskilibrary.base;

/**
 * Told by a view model when its data has loaded or when the server refused the login data.
 */
public interface BaseViewModelListener {
    void onNewData();

    void onAuthorizationFailed();
}
