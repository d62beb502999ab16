package com.fenbevio.iskilibrary.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the library's screens. The fields are filled in onCreate, so subclasses can read them
 * right after calling super.onCreate.
 */
public class BaseActivity extends AppCompatActivity {
    protected Context context;
    /**
     * The extras of the starting intent; null when it has none.
     */
    protected Bundle extras;
    /**
     * The support fragment manager; the library's fragments are androidx fragments.
     */
    protected FragmentManager fragmentManager;
    protected Resources resources;
    /**
     * Content url and whether it is requested with login data, taken from the extras "url" and
     * "sendLoginData" that DispatchModule puts on the intent.
     */
    protected String url;
    protected boolean sendLoginData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity itself, so context lives only as long as this screen.
        context = this;
        // When there are no extras, url and sendLoginData keep their defaults, null and false.
        extras = getIntent().getExtras();
        fragmentManager = getSupportFragmentManager();
        resources = getResources();

        if (extras != null) {
            url = extras.getString("url");
            // getBoolean gives false when the key is missing.
            sendLoginData = extras.getBoolean("sendLoginData");
        }
    }
}
