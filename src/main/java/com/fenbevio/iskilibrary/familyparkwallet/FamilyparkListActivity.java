/*
 * Hosts a FamilyparkListFragment in the shared fragment container layout and hands it the extras
 * inherited from BaseActivity.
 */
package com.fenbevio.iskilibrary.familyparkwallet;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.base.BaseActivity;

@SuppressWarnings("ConstantConditions")
public class FamilyparkListActivity extends BaseActivity {

    private static final String TAG = "familyparkListFragment";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container);


        // After recreation the fragment manager restores the fragment under this tag, so it is
        // reused rather than added a second time.
        FamilyparkListFragment fragment = (FamilyparkListFragment) fragmentManager.findFragmentByTag(TAG);

        if (fragment == null) {

            fragment = new FamilyparkListFragment();
            fragment.setArguments(extras);
            fragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment, TAG).commit();
        }
    }
}
