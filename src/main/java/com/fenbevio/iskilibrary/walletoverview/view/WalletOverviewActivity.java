package com.fenbevio.iskilibrary.walletoverview.view;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

/**
 * Hosts the WalletOverviewFragment, which reads this activity's intent extras (showLoginScreen)
 * and sets its own toolbar as the action bar, so the activity's theme has none.
 */
public class WalletOverviewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide R.id.fragmentContainer, into which the fragment is added below.
        setContentView(R.layout.activity_fragment_container);

        // The retained fragment is reattached on recreation, so it is added only once.
        if (savedInstanceState == null) {
            // commit() is asynchronous, so the fragment is not attached yet when onCreate returns.
            fragmentManager.beginTransaction().add(R.id.fragmentContainer, new WalletOverviewFragment()).commit();
        }
    }
}
