/*
 * Wraps one SDK permission for display, deriving a serial number and a holder name at construction
 * and rendering the ticket URL as a QR bitmap on first request.
 */
package com.fenbevio.iskilibrary.axessticketwallet

import android.graphics.Bitmap
import android.graphics.Color
import com.fenmero.android.sdk.PermissionInfo
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.fenbevio.iskilibrary.helper.HelperModule
import java.util.HashMap

class ListItemTicket(var permissionInfo: PermissionInfo, var ticketUrl: String) {
    /**
     * Built once from three fields joined by hyphens, so 12, 3 and 456 give "12-3-456"; later
     * changes to permissionInfo do not update it.
     */
    var serialNumber : String = "${permissionInfo.projNr}-${permissionInfo.kassaNr}-${permissionInfo.serienNr}"
    var name: String = "${permissionInfo.firstName} ${permissionInfo.lastName}"

    /**
     * Left out of serialisation, so a deserialised copy renders its bitmap again when first
     * requested.
     */
    @Transient
    private var qrCode: Bitmap? = null

    fun getQrCode(): Bitmap? {
        // If encoding fails, qrCode stays null and the next call tries again.
        if (qrCode == null) {
            qrCode = createQrCode()
        }

        return qrCode
    }

    private fun createQrCode(): Bitmap? {
        try {
            val writer = MultiFormatWriter()
            val size = HelperModule.getPxFromDp(200)
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = 1
            val bitMatrix = writer.encode(ticketUrl, BarcodeFormat.QR_CODE, size, size, hints)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // The layout is row-major: column j of row i sits at index i*width+j, which matches
            // setPixels with stride width.
            val pixels = IntArray(width * height)
            for (i in 0 until height) {
                val offset = i * width
                for (j in 0 until width) {
                    pixels[offset + j] = if (bitMatrix.get(j, i)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
