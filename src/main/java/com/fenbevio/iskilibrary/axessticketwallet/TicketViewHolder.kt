/*
 * Keeps a row's data binding so the adapter sets variables and views directly.
 */
package com.fenbevio.iskilibrary.axessticketwallet

import androidx.recyclerview.widget.RecyclerView
import com.fenbevio.skiarlberg.databinding.ListItemTicketBinding

class TicketViewHolder(val listItemTicketBinding: ListItemTicketBinding) : RecyclerView.ViewHolder(listItemTicketBinding.root)
