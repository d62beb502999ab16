/*
 * Binds each ListItem to one section view, in list order. The typefaces are looked up once in the
 * constructor and shared by every section and card. Each bind gives the section's horizontal
 * RecyclerView a new TicketAdapter built from that section's items and type, the shared click
 * listener and both typefaces, so card taps reach the overview's listener.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.walletoverview.model.ListItem;

import java.util.List;

/**
 * The sections of the wallet overview: per wallet its title and its stored items as a horizontal
 * list of cards, or the wallet's empty text when it holds none. All wallet types share the
 * section's layout; the cards differ by type (TicketAdapter).
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {
    private final List<ListItem> list;
    private final OnClickListener onClickListener;
    /**
     * Both typefaces stay null when no font is given, and the views then keep the layout's font.
     */
    private Typeface typeface;
    private Typeface typefaceBold;

    public ListAdapter(List<ListItem> list, OnClickListener onClickListener, String font, Context context) {
        this.list = list;
        this.onClickListener = onClickListener;

        // The bold variant is the font name followed by "Bold", as in WalletOverviewFragment.
        if (font != null) {
            typeface = HelperModule.getTypeface(context, font);
            typefaceBold = HelperModule.getTypeface(context, font + "Bold");
        }
    }

    /**
     * Every wallet type uses the same section layout, so viewType is not used.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_wallet_overview_section, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListItem listItem = list.get(position);

        holder.textViewTitle.setText(listItem.getTitle());
        holder.textViewEmptyWalletText.setText(listItem.getEmptyWalletText());
        // Every holder gets the same typefaces, so skipping the call when one is null leaves no
        // stale font on a recycled holder.
        if (typefaceBold != null) {
            holder.textViewTitle.setTypeface(typefaceBold);
        }
        if (typeface != null) {
            holder.textViewEmptyWalletText.setTypeface(typeface);
        }

        // getItems must not be null here. Both visibilities are set on every bind because holders
        // are recycled; setting only one could leave a reused section showing both its empty text
        // and an old list.
        if (listItem.getItems().isEmpty()) {
            holder.textViewEmptyWalletText.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.GONE);
        } else {
            holder.textViewEmptyWalletText.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new adapter on every bind replaces whatever cards a recycled holder still showed.
            holder.recyclerView.setAdapter(new TicketAdapter(listItem.getItems(), listItem.getType(), onClickListener, typeface, typefaceBold));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewTitle;
        final TextView textViewEmptyWalletText;
        final RecyclerView recyclerView;

        ViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewEmptyWalletText = itemView.findViewById(R.id.textViewEmptyWalletText);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            // The layout manager is attached once per holder here rather than on each bind, since
            // a RecyclerView keeps its manager across binds.
            recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
