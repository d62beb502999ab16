/*
 * Hosts a SalecardWalletFragment in the shared fragment container, passing the activity's extras
 * as its arguments.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

public class SalecardWalletActivity extends BaseActivity {

    private static final String TAG = "salecardWalletFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // The tag lookup keeps a recreated activity from adding a second fragment on top of the
        // one the fragment manager restores.
        SalecardWalletFragment salecardWalletFragment = (SalecardWalletFragment) fragmentManager.findFragmentByTag(TAG);
        if(salecardWalletFragment == null) {
            salecardWalletFragment = new SalecardWalletFragment();
            salecardWalletFragment.setArguments(extras);
            fragmentManager.beginTransaction().add(R.id.fragmentContainer, salecardWalletFragment, TAG).commit();
        }
    }

}
