/*
 * Binds the cards of one wallet type to a three-line card layout and sends taps back by that same
 * type. The type given at construction decides, in onBindViewHolder, which item class each element
 * of items is cast to, which of its fields fill the title, second and third line, and which field
 * serves as the card's id. onClick then maps the type to one of the listener's methods. Both
 * switches must stay in step, so that a type bound like one wallet's items calls the listener
 * method meant for that wallet.
 */
package com.fenbevio.iskilibrary.walletoverview.view;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.walletoverview.model.Ticket;
import com.fenbevio.iskilibrary.walletoverview.model.TicketFenmero;
import com.fenbevio.iskilibrary.walletoverview.model.Type;

import java.util.List;

/**
 * The cards of one wallet: a title, a second line and a third line, filled from the item class
 * of the wallet's type. A tap calls the wallet's onClick method of the listener with the card's
 * id; without a listener (the wallets themselves) the cards only show.
 */
public class TicketAdapter extends RecyclerView.Adapter<TicketAdapter.ViewHolder> {
    /**
     * Untyped because each wallet has its own item class; every element must be of the class that
     * the type's case in onBindViewHolder casts it to.
     */
    private final List<?> items;
    /**
     * Fixed for the adapter's life, so every card of one adapter takes the same branch in both
     * switches.
     */
    private final Type type;
    /**
     * May be null; then no card gets a click handler at all.
     */
    private final OnClickListener onClickListener;
    private final Typeface typeface;
    private final Typeface typefaceBold;

    public TicketAdapter(List<?> items, Type type, OnClickListener onClickListener, Typeface typeface, Typeface typefaceBold) {
        this.items = items;
        this.type = type;
        this.onClickListener = onClickListener;
        this.typeface = typeface;
        this.typefaceBold = typefaceBold;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fonts are set once per holder here rather than at each bind, since all cards of this
        // adapter share them; a null typeface keeps the font the layout defines.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_wallet_overview_ticket, parent, false));
        if (typefaceBold != null) {
            holder.textViewTitle.setTypeface(typefaceBold);
        }
        if (typeface != null) {
            holder.textViewSubtitle.setTypeface(typeface);
            holder.textViewText.setTypeface(typeface);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = items.get(position);
        // Final so that the tap lambda captures the id of the item bound at this position.
        final String id;

        switch (type) {
            case JOKERCARD_SCROLL_COLLECTION: {
                com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket ticket = (com.fenbevio.iskilibrary.jokercardwallet.ListItemTicket) item;
                id = ticket.getBarcode();
                holder.setTexts(ticket.getName(), ticket.getNumber(), ticket.getValidity());
                break;
            }
            case MOBILE_FLOW_SCROLL_COLLECTION: {
                Ticket ticket = (Ticket) item;
                // The psnr serves both as the id and as the third line.
                id = ticket.getPsnr();
                holder.setTexts(ticket.getProductName(), ticket.getName(), ticket.getPsnr());
                break;
            }
            // Sale cards and guest mobility tickets share the sale card item class and its fields;
            // only onClick tells them apart.
            case SALECARD_SCROLL_COLLECTION:
            case GUEST_MOBILITY_TICKET_SCROLL_COLLECTION: {
                com.fenbevio.iskilibrary.salecardwallet.ListItemTicket ticket = (com.fenbevio.iskilibrary.salecardwallet.ListItemTicket) item;
                id = ticket.getCardNumber();
                holder.setTexts(ticket.getName(), id, ticket.getValidity());
                break;
            }
            // Both club card types read the same item class and report the club id.
            case CLUBCARD_SCROLL_COLLECTION:
            case CLUBCARD_SCROLL_COLLECTION_STUHLECK: {
                com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket ticket = (com.fenbevio.iskilibrary.clubcardwallet.ListItemTicket) item;
                id = ticket.getClubId();
                holder.setTexts(ticket.getName(), ticket.getClubId(), ticket.getSince());
                break;
            }
            case FENMERO_SCROLL_COLLECTION: {
                TicketFenmero ticket = (TicketFenmero) item;
                // The id comes from the permission info, not from the serial number shown on the
                // third line.
                id = ticket.getPermissionInfo().getPermissionId();
                holder.setTexts(ticket.getPermissionInfo().getPermissionTypeName(), ticket.getName(), ticket.getSerialNumber());
                break;
            }
            // Every type not named above is read as a Delphi ticket item, whose id is also its
            // third line.
            default: {
                com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket ticket = (com.fenbevio.iskilibrary.delphiticketwallet.ListItemTicket) item;
                id = ticket.getId();
                holder.setTexts(ticket.getProductName(), ticket.getName(), ticket.getId());
                break;
            }
        }

        // Each bind replaces the handler a recycled holder still carried, so a tap always reports
        // the id of the item now shown.
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(v -> onClick(id));
        }
    }

    /**
     * Picks the listener method by type. For example, a GUEST_MOBILITY_TICKET_SCROLL_COLLECTION
     * card with card number X calls onClickGuestMobilityTicket(X), although it was bound like a
     * sale card; the default goes to onClickDelphi, as in binding.
     */
    private void onClick(String id) {
        switch (type) {
            case JOKERCARD_SCROLL_COLLECTION:
                onClickListener.onClickJokercard(id);
                break;
            case MOBILE_FLOW_SCROLL_COLLECTION:
                onClickListener.onClickMobileFlow(id);
                break;
            case SALECARD_SCROLL_COLLECTION:
                onClickListener.onClickSalecard(id);
                break;
            case GUEST_MOBILITY_TICKET_SCROLL_COLLECTION:
                onClickListener.onClickGuestMobilityTicket(id);
                break;
            case CLUBCARD_SCROLL_COLLECTION:
            case CLUBCARD_SCROLL_COLLECTION_STUHLECK:
                onClickListener.onClickClubcard(id);
                break;
            case FENMERO_SCROLL_COLLECTION:
                onClickListener.onClickFenmero(id);
                break;
            default:
                onClickListener.onClickDelphi(id);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up its three text views once at creation, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewTitle;
        final TextView textViewSubtitle;
        final TextView textViewText;

        ViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewSubtitle = itemView.findViewById(R.id.textViewSubtitle);
            textViewText = itemView.findViewById(R.id.textViewText);
        }

        void setTexts(String title, String subtitle, String text) {
            textViewTitle.setText(title);
            textViewSubtitle.setText(subtitle);
            textViewText.setText(text);
        }
    }
}
