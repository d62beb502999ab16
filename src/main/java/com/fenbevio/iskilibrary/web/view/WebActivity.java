/*
 * Hosts a WebFragment in a container layout and forwards the back button to it first. The fragment
 * manager and intent extras come from BaseActivity.
 */
package com.fenbevio.iskilibrary.web.view;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

public class WebActivity extends BaseActivity {

    private WebFragment webFragment;
    private static final String TAG = "webFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        // After recreation the fragment manager restores the fragment, so looking it up by tag
        // first prevents adding a second copy.
        webFragment = (WebFragment) fragmentManager
                .findFragmentByTag(TAG);

        if (webFragment == null) {

            webFragment = new WebFragment();
            webFragment.setArguments(extras);

            fragmentManager
                    .beginTransaction()
                    .add(R.id.fragmentContainer, webFragment, TAG)
                    .commit();

        }
    }

    @Override
    public void onBackPressed() {
        // Back is consumed when the fragment reports it navigated back; otherwise the activity
        // closes normally.
        if (!(webFragment != null && webFragment.webViewGoBack())) {
            super.onBackPressed();
        }
    }

}
