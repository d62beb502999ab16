/*
 * Static checks for the ticket wallet: whether the SDK's background service is running, and
 * whether a ticket's end time still lies in the future.
 */
package com.fenbevio.iskilibrary.axessticketwallet

import android.app.ActivityManager
import android.content.Context
import com.fenbevio.iskilibrary.helper.DateModule
import com.fenbevio.iskilibrary.helper.HelperModule

class FenmeroHelperModule {
    companion object {
        fun isFenmeroPluginRunning(context: Context): Boolean {
            val fullServiceName = "com.fenmero.android.sdk.RunningService"
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            return HelperModule.isServiceRunning(context, fullServiceName, manager)
        }

        fun isTicketValid(validTo: String): Boolean {
            val dateFormat = "yyyy-MM-dd'T'HH:mm:ss"
            val date = DateModule.getDate(validTo, dateFormat)

            // The comparison is strict, so a ticket ending at exactly the current millisecond
            // counts as invalid.
            return date.time > System.currentTimeMillis()
        }
    }
}
