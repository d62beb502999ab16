package com.fenbevio.iskilibrary.axessticketwallet

import android.view.View

interface OnClickListener {
    /**
     * permissionType is passed as given by the caller; permissionId may be null.
     */
    fun onClickSetActive(view: View, permissionId: String?, permissionType: Int)
}
