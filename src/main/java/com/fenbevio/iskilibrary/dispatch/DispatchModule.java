package com.fenbevio.iskilibrary.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

/**
 * Turns a dispatch into the intent of its screen and counts the clicks of dispatches.
 */
public class DispatchModule {
    private static DispatchModule instance;
    private final Context context;

    private DispatchModule(Context context) {
        this.context = context;
    }

    public static synchronized DispatchModule getInstance(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        Context applicationContext = context.getApplicationContext();
        // A new instance is created when a different application context is passed.
        if (instance == null || instance.context != applicationContext) {
            instance = new DispatchModule(applicationContext);
        }
        return instance;
    }

    /**
     * The intent for the dispatch's screen with the dispatch's url and sendLoginData and the given
     * extras (may be null); null when the program has no screen for the type.
     */
    public Intent getIntent(Dispatch dispatch, Bundle extras) {
        if (dispatch == null || dispatch.getType() == null) {
            return null;
        }

        // Screens are named as in WalletOverviewFragment: the ticket wallet belongs to the app, not
        // to the library.
        String screen;
        switch (dispatch.getType()) {
            case "fenmeroTicketWallet":
                screen = "com.fenbevio.iskilibrary.axessticketwallet.FenmeroTicketWalletActivity";
                break;
            case "walletOverview":
                screen = "com.fenbevio.iskilibrary.walletoverview.view.WalletOverviewActivity";
                break;
            case "tabs":
                screen = "com.fenbevio.iskilibrary.tabs.view.TabsActivity";
                break;
            case "web":
                screen = "com.fenbevio.iskilibrary.web.view.WebActivity";
                break;
            case "salecardWallet":
                screen = "com.fenbevio.iskilibrary.salecardwallet.SalecardWalletActivity";
                break;
            case "salecardList":
                screen = "com.fenbevio.iskilibrary.salecardwallet.SalecardListActivity";
                break;
            case "familyparkWallet":
                screen = "com.fenbevio.iskilibrary.familyparkwallet.FamilyparkWalletActivity";
                break;
            case "familyparkList":
                screen = "com.fenbevio.iskilibrary.familyparkwallet.FamilyparkListActivity";
                break;
            case "snowReport":
                screen = "com.fenbevio.iskilibrary.snowreport.view.SnowReportActivity";
                break;
            case "weatherForecast":
                screen = "com.fenbevio.iskilibrary.weatherforecast.view.WeatherForecastActivity";
                break;
            default:
                // Unknown types have no screen, and the caller gets null.
                return null;
        }

        // The class is named by a string, so a missing or renamed class fails only when the intent
        // is started.
        Intent intent = new Intent().setClassName(context, screen);
        if (dispatch.getUrl() != null) {
            intent.putExtra("url", dispatch.getUrl());
        }
        // Always added, unlike the url, which is added only when set.
        intent.putExtra("sendLoginData", dispatch.getSendLoginData());
        if (extras != null) {
            // Added last, so extras with the keys url or sendLoginData replace the dispatch's
            // values.
            intent.putExtras(extras);
        }
        return intent;
    }

    /**
     * Counts a click under the dispatch's statistic type, or its type when it has none, in the
     * preferences file "sharedPreferencesStatistics".
     */
    public void addClick(Dispatch dispatch) {
        if (dispatch == null) {
            return;
        }
        // The statistic type takes precedence, so dispatches of different types can share one
        // counter.
        String key = dispatch.getStatisticType() != null ? dispatch.getStatisticType() : dispatch.getType();
        if (key == null) {
            return;
        }

        String clicks = SharedPreferencesModule.getString(context, "sharedPreferencesStatistics", key);
        // Counts are stored as strings. A missing key starts at 0, so the first click stores "1".
        int count = clicks == null ? 0 : Integer.parseInt(clicks);
        SharedPreferencesModule.putString(context, "sharedPreferencesStatistics", key, String.valueOf(count + 1));
    }
}
