/*
 * Reads the ticket JSON files from the wallet folder into a list, shows them in a RecyclerView,
 * and deletes a ticket when its row's delete button calls back through OnClickListenerRow. The
 * activity and its adapter share two objects. The first is the tickets list, so removing an item
 * from it and notifying the adapter keeps rows and data aligned. The second is one ObservableInt
 * that each bound row uses for its delete button. A deletion sets ticketDeleted, which decides on
 * back whether a result is returned. All loading happens in onCreate before the loading overlay is
 * hidden.
 */
package com.fenbevio.iskilibrary.axessticketwallet

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.fenbevio.iskilibrary.base.BaseActivity
import com.fenbevio.iskilibrary.helper.DateModule
import com.fenbevio.iskilibrary.helper.HelperModule
import com.fenbevio.iskilibrary.storage.InternalStorageModule
import com.fenbevio.skiarlberg.R
import com.fenbevio.skiarlberg.databinding.FragmentTicketListBinding
import com.fenbevio.skiarlberg.databinding.ListItemTicketRowBinding
import java.text.DateFormat

/**
 * Lists the stored tickets of the wallet and lets the user delete them in edit mode. Back returns
 * RESULT_OK with "ticketDeleted" when a ticket was deleted, so the wallet reloads.
 */
class FenmeroTicketListActivity : BaseActivity(), OnClickListenerRow {
    private lateinit var fragmentTicketListBinding: FragmentTicketListBinding
    /**
     * Owned by the activity and handed to ListAdapterRow by reference, so the adapter sees
     * removals made in onClick without a copy.
     */
    private val tickets: MutableList<ListItemTicket> = ArrayList()
    /**
     * Stays null when no ticket was loaded; rows, and so delete clicks, can exist only once it is
     * set.
     */
    private var listAdapterRow: ListAdapterRow? = null
    /**
     * Starts as GONE, so the list opens with edit mode off.
     */
    private val deleteButtonVisibility: ObservableInt = ObservableInt(View.GONE)
    /**
     * Set by the first deletion and never cleared; only the back callback reads it.
     */
    private var ticketDeleted: Boolean = false

    private val FOLDER_NAME = "fenmeroTicketWallet"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentTicketListBinding = DataBindingUtil.setContentView(this, R.layout.fragment_ticket_list)

        // Back is handled here so a result can be set before finish; with no deletion no result is
        // set and the caller gets the default RESULT_CANCELED.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (ticketDeleted) {
                    val intent: Intent = Intent()
                    intent.putExtra("ticketDeleted", ticketDeleted)
                    setResult(Activity.RESULT_OK, intent)
                }
                finish()
            }
        })

        val font: String? = extras?.getString("font")
        val typeface: Typeface? = if (font != null) HelperModule.getTypeface(context, font) else null
        // The bold face is looked up under the font name with "Bold" appended, so the extra "Sans"
        // asks for "SansBold"; with no font extra both faces stay null.
        val typefaceBold: Typeface? = if (font != null) HelperModule.getTypeface(context, "${font}Bold") else null
        typeface?.let { fragmentTicketListBinding.textViewNoTickets.typeface = it }

        // Same folder and order as the wallet; unparsable files are skipped.
        val ticketFilenames: Array<String>? = InternalStorageModule.listFilesByLastModified(context, FOLDER_NAME)
        if (ticketFilenames != null) {
            for (ticketFilename: String in ticketFilenames) {
                try {
                    val ticket: ListItemTicket? = Gson().fromJson(InternalStorageModule.openFile(context, FOLDER_NAME, ticketFilename), ListItemTicket::class.java)
                    // A null result is skipped just like a JsonSyntaxException, so neither reaches
                    // the list.
                    if (ticket != null) {
                        tickets.add(ticket)
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
        }

        // With no tickets no adapter is made, and showNoTickets hides the edit button so edit mode
        // cannot be entered.
        if (tickets.isEmpty()) {
            showNoTickets()
        } else {
            listAdapterRow = ListAdapterRow(tickets, deleteButtonVisibility, this, typeface, typefaceBold)
            fragmentTicketListBinding.recyclerView.layoutManager = LinearLayoutManager(context)
            fragmentTicketListBinding.recyclerView.adapter = listAdapterRow
        }

        // deleteButtonVisibility is shared with every row, so one switch shows or hides all delete
        // buttons; edit mode is on while they show.
        fragmentTicketListBinding.imageButtonEdit.setOnClickListener {
            // The current visibility is the mode: a click from GONE turns edit mode on, a click
            // from VISIBLE turns it off, and the icon is swapped to match.
            val editMode: Boolean = deleteButtonVisibility.get() != View.VISIBLE
            deleteButtonVisibility.set(if (editMode) View.VISIBLE else View.GONE)
            fragmentTicketListBinding.imageButtonEdit.setImageResource(if (editMode) R.drawable.ticket_wallet_done else R.drawable.ticket_wallet_edit)
        }

        // Loading above is synchronous, so the overlay is hidden only after the list or the empty
        // text is in place.
        fragmentTicketListBinding.frameLayoutLoading.visibility = View.GONE
    }

    /**
     * Removes the ticket from the list and deletes its file.
     */
    override fun onClick(permissionId: String) {
        // The row is found by permission id rather than adapter position; a repeated click for a
        // ticket already removed gives -1 and changes nothing.
        val position: Int = tickets.indexOfFirst { it.permissionInfo.permissionId == permissionId }
        if (position < 0) {
            return
        }
        // The item must leave the shared list before notifyItemRemoved, since the adapter's count
        // and later binds read that same list.
        tickets.removeAt(position)
        listAdapterRow!!.notifyItemRemoved(position)
        // The file is addressed by the permission id inside the wallet folder.
        InternalStorageModule.delete(context, "$FOLDER_NAME/$permissionId")
        ticketDeleted = true

        // Removing the last ticket would leave an empty RecyclerView, so the empty state is shown
        // instead.
        if (tickets.isEmpty()) {
            showNoTickets()
        }
    }

    private fun showNoTickets() {
        fragmentTicketListBinding.imageButtonEdit.visibility = View.GONE
        fragmentTicketListBinding.textViewNoTickets.visibility = View.VISIBLE
    }

    /**
     * Binds each ticket to a list_item_ticket_row; it holds the activity's list and visibility
     * rather than copies, and passes the activity on as the rows' delete listener.
     */
    private class ListAdapterRow(private val tickets: List<ListItemTicket>, private val deleteButtonVisibility: ObservableInt, private val onClickListenerRow: OnClickListenerRow, private val typeface: Typeface?, private val typefaceBold: Typeface?) : RecyclerView.Adapter<ListAdapterRow.ViewHolder>() {

        class ViewHolder(val listItemTicketRowBinding: ListItemTicketRowBinding) : RecyclerView.ViewHolder(listItemTicketRowBinding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_ticket_row, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding: ListItemTicketRowBinding = holder.listItemTicketRowBinding
            val ticket: ListItemTicket = tickets[position]
            binding.ticket = ticket
            // The same ObservableInt goes to every bound row, so a click on the edit button
            // updates the rows already on screen.
            binding.deleteButtonVisibility = deleteButtonVisibility
            binding.onClickListenerRow = onClickListenerRow
            // Dates in the pattern and style the wallet's cards use.
            val validFrom: CharSequence = DateModule.getDateTime(ticket.permissionInfo.validFrom, "yyyy-MM-dd'T'HH:mm:ss", DateFormat.SHORT)
            val validTo: CharSequence = DateModule.getDateTime(ticket.permissionInfo.validTo, "yyyy-MM-dd'T'HH:mm:ss", DateFormat.SHORT)
            // Both ends are parsed with the same input pattern and shown in the short date-time
            // style, joined by an en dash.
            binding.textViewValidityPeriod.text = "$validFrom – $validTo"
            // Each face is applied only when it is non-null; otherwise the row keeps the layout's
            // typefaces.
            if (typeface != null) {
                binding.textViewSerialNumber.typeface = typeface
                binding.textViewValidityPeriod.typeface = typeface
            }
            if (typefaceBold != null) {
                binding.textViewProductName.typeface = typefaceBold
            }
        }

        override fun getItemCount(): Int {
            return tickets.size
        }
    }
}
