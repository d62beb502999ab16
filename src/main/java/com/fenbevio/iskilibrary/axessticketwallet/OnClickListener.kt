package com.fenbevio.iskilibrary.axessticketwallet

import android.view.View

interface OnClickListener {
    /**
     * permissionType is passed as given by the caller.
     */
    fun onClickSetActive(view: View, permissionId: String, permissionType: Int)
}
