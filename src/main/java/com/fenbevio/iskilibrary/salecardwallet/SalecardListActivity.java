/*
 * Hosts a SalecardListFragment in the shared fragment container and hands it the activity's extras
 * as arguments.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.os.Bundle;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

public class SalecardListActivity extends BaseActivity {

    private static final String TAG = "salecardListFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);
        // Looking the fragment up by tag prevents adding a second copy when the activity is
        // recreated and the fragment manager restores the old one.
        SalecardListFragment salecardListFragment = (SalecardListFragment) fragmentManager.findFragmentByTag(TAG);
        if (salecardListFragment == null) {
            salecardListFragment = new SalecardListFragment();
            salecardListFragment.setArguments(extras);
            fragmentManager.beginTransaction().add(R.id.fragmentContainer, salecardListFragment, TAG).commit();
        }
    }

}
