/*
 * Hosts the ticket wallet fragment in a container layout, creating it once under a fixed tag and
 * forwarding activity results to it.
 */
package com.fenbevio.iskilibrary.axessticketwallet

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.fenbevio.iskilibrary.R
import com.fenbevio.iskilibrary.base.BaseActivity

class FenmeroTicketWalletActivity: BaseActivity() {
    companion object {
        private const val TAG = "fenmeroTicketWalletFragment"
    }

    @SuppressLint("CommitTransaction")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        // Uses BaseActivity's fragmentManager, the support one, because the fragment is found and
        // added through it.
        val fm = fragmentManager
        // Looking the fragment up by tag first lets a recreated activity reuse the fragment the
        // manager restored instead of adding a second copy.
        var fragment: FenmeroTicketWalletFragment? = fm.findFragmentByTag(TAG) as FenmeroTicketWalletFragment?
        if (fragment == null) {
            fragment = FenmeroTicketWalletFragment()
            // The extras from BaseActivity become the fragment's arguments.
            fragment.arguments = extras
            fm.beginTransaction().add(R.id.fragmentContainer, fragment, TAG).commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val fm = fragmentManager
        // Results are forwarded by hand to the tagged fragment; if none is attached, only the base
        // handling runs.
        val fenmeroTicketWalletFragment: FenmeroTicketWalletFragment? = fm.findFragmentByTag(TAG) as FenmeroTicketWalletFragment?
        fenmeroTicketWalletFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
