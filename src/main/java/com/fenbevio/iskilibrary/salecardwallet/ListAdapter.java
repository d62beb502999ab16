/*
 * Shows a list of cards as pages, binding each ListItemTicket to the list_item_ticket_salecard
 * layout and giving its three texts an optional custom font. The adapter keeps the list it is
 * given, so a caller that changes the list must notify the adapter before the pages change.
 */
package com.fenbevio.iskilibrary.salecardwallet;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.databinding.ListItemTicketSalecardBinding;
import com.fenbevio.iskilibrary.helper.HelperModule;

import java.util.List;

/**
 * The cards of a wallet, one page each.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    private final List<ListItemTicket> tickets;
    /**
     * Null when no font name was given or getTypeface returned none; the texts then keep the
     * layout's font.
     */
    private Typeface typeface;

    public ListAdapter(List<ListItemTicket> tickets, String fontName, Context context) {
        this.tickets = tickets;
        if (fontName != null) {
            typeface = HelperModule.getTypeface(context, fontName);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemTicketSalecardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ticket_salecard, parent, false);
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
        // Applies the new card at once, so a recycled page does not show the previous card's texts
        // until the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Zero cards leaves the pager empty; SalecardWalletFragment shows its own no-tickets text
        // then.
        return tickets.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemTicketSalecardBinding binding;

        ViewHolder(ListItemTicketSalecardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
