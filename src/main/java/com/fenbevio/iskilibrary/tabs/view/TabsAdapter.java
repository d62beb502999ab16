package com.fenbevio.iskilibrary.tabs.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenbevio.iskilibrary.axessticketwallet.FenmeroTicketWalletFragment;
import com.fenbevio.iskilibrary.tabs.model.Item;
import com.fenbevio.iskilibrary.walletoverview.view.WalletOverviewFragment;
import com.fenbevio.iskilibrary.web.view.WebFragment;

import java.util.List;

/**
 * One page per tab item, made from the item's dispatch: "web" a WebFragment of its url,
 * "fenmeroTicketWallet" the ticket wallet, "walletOverview" the wallet overview. A dispatch of a
 * screen this program does not hold gives an empty page.
 */
public class TabsAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final List<Item> items;
    private final Fragment[] fragments;

    public TabsAdapter(FragmentManager fragmentManager, Context context, List<Item> items) {
        super(fragmentManager);
        this.context = context;
        this.items = items;
        // Sized once from the items. The list must not change its length afterwards, or positions
        // fall outside this array.
        this.fragments = new Fragment[items.size()];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Item item = items.get(position);
        // A null dispatch falls through to the empty page, as an unknown type does.
        String type = item.getDispatch() != null ? item.getDispatch().getType() : null;

        if ("web".equals(type)) {
            WebFragment webFragment = new WebFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getDispatch().getUrl());
            bundle.putBoolean("isTabContent", true);
            webFragment.setArguments(bundle);
            return webFragment;
        } else if ("fenmeroTicketWallet".equals(type)) {
            // This page is made without arguments, unlike the web and overview pages.
            return new FenmeroTicketWalletFragment();
        } else if ("walletOverview".equals(type)) {
            // The adapter's context must be an Activity, because its intent is read below.
            WalletOverviewFragment walletOverviewFragment = new WalletOverviewFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isTabContent", true);
            bundle.putInt("tabPosition", position);
            // the login is asked for by the tabs' own extra, as by the extra of WalletOverviewActivity
            bundle.putBoolean("showLoginScreen", ((Activity) context).getIntent().getBooleanExtra("showLoginScreen", false));
            walletOverviewFragment.setArguments(bundle);
            return walletOverviewFragment;
        }

        // A plain Fragment has no view, so the page stays empty.
        return new Fragment();
    }

    /**
     * Also finds the pages that the fragment manager kept or restored.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // After a restore, super returns the fragment it kept and does not call getItem. Recording
        // it here, not in getItem, covers both cases.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * The page made for the position; null while the pager has not made it.
     */
    public Fragment getFragment(int position) {
        return fragments[position];
    }
}
