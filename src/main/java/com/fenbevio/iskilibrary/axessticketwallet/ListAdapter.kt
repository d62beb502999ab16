/*
 * Binds ticket rows in a RecyclerView, with each row showing one ticket's data, its QR bitmap and
 * an active/inactive switch. The switch is on for the ticket whose permission id matches the
 * stored id, ignoring case. Other rows are off and enabled only while the ticket has not expired.
 * An optional font name loads a regular face and a face named with "Bold" appended.
 * updatePermissionId only stores the new id, so shown rows change only after the caller triggers a
 * rebind.
 */
package com.fenbevio.iskilibrary.axessticketwallet

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenbevio.iskilibrary.helper.DateModule
import com.fenbevio.iskilibrary.helper.HelperModule
import com.fenbevio.skiarlberg.R
import com.fenbevio.skiarlberg.databinding.ListItemTicketBinding
import java.text.DateFormat
import java.util.Locale

class ListAdapter(private var tickets: List<ListItemTicket>, private val onClickListener: OnClickListener, private var permissionId: String?, private val resources: Resources, font: String?, context: Context) : RecyclerView.Adapter<TicketViewHolder>() {
    private var typeface: Typeface? = null
    private var typefaceBold: Typeface? = null

    init {
        // When font is null, both typefaces stay null and setFont leaves the layout's fonts
        // untouched.
        if (font != null) {
            typeface = HelperModule.getTypeface(context, font)
            // For example, font "Roboto" loads "Roboto" and "RobotoBold".
            typefaceBold = HelperModule.getTypeface(context, "${font}Bold")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder(DataBindingUtil.inflate<ListItemTicketBinding>(LayoutInflater.from(parent.context), R.layout.list_item_ticket, parent, false))
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        setFont(holder.listItemTicketBinding.root)

        holder.listItemTicketBinding.ticket = tickets[position]
        holder.listItemTicketBinding.onClickListener = onClickListener

        // compareTo with ignoreCase true returns 0 for ids that differ only in case, so "ab12"
        // matches "AB12".
        if (permissionId != null && permissionId!!.compareTo(tickets[position].permissionInfo.permissionId, true) == 0) {
            holder.listItemTicketBinding.switchTicketState.isChecked = true
            holder.listItemTicketBinding.textViewTicketState.setText(R.string.active)
            holder.listItemTicketBinding.switchTicketState.isEnabled = true
        } else {
            holder.listItemTicketBinding.switchTicketState.isChecked = false
            holder.listItemTicketBinding.textViewTicketState.setText(R.string.inactive)

            // Only inactive rows reach this check, and for them validTo must be non-null or !!
            // throws; the active row stays enabled even after its end time.
            if (FenmeroHelperModule.isTicketValid(tickets[position].permissionInfo.validTo!!)) {
                holder.listItemTicketBinding.switchTicketState.isEnabled = true
            } else {
                holder.listItemTicketBinding.switchTicketState.isEnabled = false
            }
        }

        holder.listItemTicketBinding.textViewValidFromHeading.text = resources.getString(R.string.validFrom).uppercase(Locale.getDefault())
        // Both dates are parsed with the same pattern as isTicketValid.
        holder.listItemTicketBinding.textViewValidFrom.text = DateModule.getDateTime(tickets[position].permissionInfo.validFrom, "yyyy-MM-dd'T'HH:mm:ss", DateFormat.SHORT)
        holder.listItemTicketBinding.textViewValidToHeading.text = resources.getString(R.string.validTo).uppercase(Locale.getDefault())
        holder.listItemTicketBinding.textViewValidTo.text = DateModule.getDateTime(tickets[position].permissionInfo.validTo, "yyyy-MM-dd'T'HH:mm:ss", DateFormat.SHORT)

        // getQrCode renders the bitmap on the first bind and caches it in the ticket, so later
        // binds reuse it; a null result clears the image.
        holder.listItemTicketBinding.imageViewQrCode.setImageBitmap(tickets[position].getQrCode())
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    /**
     * Runs on every bind, so recycled rows get the faces again; a null face leaves its views with
     * the layout's typeface.
     */
    private fun setFont(view: View) {
        if (typeface != null) {
            view.findViewById<TextView>(R.id.textViewSerialNumber).typeface = typeface
            view.findViewById<TextView>(R.id.textViewValidAreaName).typeface = typeface
            view.findViewById<TextView>(R.id.textViewTicketState).typeface = typeface

            view.findViewById<TextView>(R.id.textViewValidFrom).typeface = typeface
            view.findViewById<TextView>(R.id.textViewValidTo).typeface = typeface
        }

        if (typefaceBold != null) {
            view.findViewById<TextView>(R.id.textViewProductName).typeface = typefaceBold

            view.findViewById<TextView>(R.id.textViewValidFromHeading).typeface = typefaceBold
            view.findViewById<TextView>(R.id.textViewValidToHeading).typeface = typefaceBold
        }
    }

    fun updatePermissionId(permissionId: String?) {
        this.permissionId = permissionId
    }
}
