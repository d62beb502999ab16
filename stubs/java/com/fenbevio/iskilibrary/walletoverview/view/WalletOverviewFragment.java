/*
 * Stands in for the library's WalletOverviewFragment (src/main/java, still in
 * tools/excluded-sources.txt) as far as TabsActivity uses it, until the wallet-overview issue
 * brings that class into the build; this file goes then. Nothing in the program makes one: the
 * tabs show no wallet overview page yet, so it has no login web screen.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import androidx.fragment.app.Fragment;

import com.fenbevio.iskilibrary.web.view.WebFragment;

public class WalletOverviewFragment extends Fragment {

    public WebFragment getWebFragmentLoginScreen() {
        return null;
    }
}
