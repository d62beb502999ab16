/*
 * Lists stored cards as rows of list_item_ticket_row_salecard. Each row is bound to its
 * ListItemTicket, the shared delete button visibility and the row click listener, with an optional
 * custom font on the three texts. The adapter keeps the list it is given, so removing a card from
 * that list needs a notify call before the rows change.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ListItemTicketRowSalecardBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * Rows of the stored cards in the lists; deleteButtonVisibility is shared by all rows, so one switch
 * shows or hides every delete button.
 */
public class ListAdapterRow extends RecyclerView.Adapter<ListAdapterRow.ViewHolder> {
    private final List<ListItemTicket> tickets;
    /**
     * The same ObservableInt is bound into every row, so one set call updates every bound row at
     * once, rows bound later included.
     */
    private final ObservableInt deleteButtonVisibility;
    private final OnClickListenerRow onClickListenerRow;
    /**
     * Null without a font name or when getTypeface gives none; rows then keep the layout's font.
     */
    private Typeface typeface;

    public ListAdapterRow(List<ListItemTicket> tickets, String fontName, Context context, ObservableInt deleteButtonVisibility, OnClickListenerRow onClickListenerRow) {
        this.tickets = tickets;
        this.deleteButtonVisibility = deleteButtonVisibility;
        this.onClickListenerRow = onClickListenerRow;
        if (fontName != null) {
            typeface = HelperModule.getTypeface(context, fontName);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTicketRowSalecardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_row_salecard, parent, false);
        if (typeface != null) {
            binding.textViewName.setTypeface(typeface);
            binding.textViewCardNumber.setTypeface(typeface);
            binding.textViewValidity.setTypeface(typeface);
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setTicket(tickets.get(position));
        holder.binding.setDeleteButtonVisibility(deleteButtonVisibility);
        holder.binding.setOnClickListenerRow(onClickListenerRow);
        // Binds at once, so a recycled row never briefly shows the previous card or a stale delete
        // button state.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemTicketRowSalecardBinding binding;

        ViewHolder(ListItemTicketRowSalecardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
