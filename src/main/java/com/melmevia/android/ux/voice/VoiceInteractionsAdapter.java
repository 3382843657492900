/*
 * Keeps the voice conversation as an append-only list of cards, each flagged as from the user or
 * not, and draws it in a RecyclerView. addItem is the only way in; it grows the list and scrolls
 * to the end. On bind, the card's style picks one of two layouts inside the same item view: a chat
 * bubble, or a message card with date, title, body and footer. Card text goes through the voice
 * message mapper with the account id from the deep-link interactor, and because holders are
 * recycled, each branch sets the visibility of every view it uses.
 */
package com.melmevia.android.ux.voice;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import astro.api.voice.Card;
import astro.common.VoiceCardStyle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.chat.ChatMessageFormatter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class VoiceInteractionsAdapter extends RecyclerView.Adapter {
    /**
     * List index equals adapter position, because items are only ever appended.
     */
    private List<VoiceInteractionItem> mDataset;
    private VoiceDeepLinkInteractor mDeepLinkInteractor;
    private Context mContext;
    private RecyclerView mRecyclerView;

    /**
     * One mapper instance is shared by every bind and turns raw card text into the text set on the
     * views.
     */
    private ChatMessageFormatter.SpannableMessageMapper mMessageMapper = new ChatMessageFormatter.VoiceSpannableMessageMapper();

    VoiceInteractionsAdapter(VoiceDeepLinkInteractor deepLinkInteractor, Context context) {
        super();
        mDataset = new ArrayList<>();
        mDeepLinkInteractor = deepLinkInteractor;
        mContext = context;
    }

    /**
     * Appends, notifies that single position and scrolls to it. With 3 items, the new card lands
     * at index 3. mRecyclerView is null until onAttachedToRecyclerView has run, and again once
     * onDetachedFromRecyclerView has.
     */
    void addItem(Card card, boolean fromUser) {
        mDataset.add(new VoiceInteractionItem(card, fromUser));
        notifyItemInserted(mDataset.size() - 1);
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(mDataset.size() - 1);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    // Create new views
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Every position uses the same layout, which holds both the bubble and the card views;
        // onBindViewHolder hides whichever is not needed.
        return new VoiceInteractionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.voice_interaction_item, parent, false));
    }

    /**
     * Setting this listener makes the card view clickable, so taps on the card land here and do
     * nothing.
     */
    private View.OnClickListener mCardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // intentional no op
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        VoiceInteractionViewHolder heldItem = (VoiceInteractionViewHolder)holder;
        VoiceInteractionItem item = mDataset.get(i);
        Card card = item.getCard();

        // User cards sit at the end of the row and others at the start; the same flag picks the
        // bubble background and the text colour below.
        heldItem.container.setGravity(item.isFromUser() ? Gravity.END : Gravity.START);

        // Only the content is shown for a bubble; the card's date, title and footer are ignored
        // and their views are hidden.
        if (card.getStyle() == VoiceCardStyle.BUBBLE) {
            heldItem.text.setVisibility(View.VISIBLE);
            heldItem.card.setVisibility(View.GONE);
            heldItem.footer.setVisibility(View.GONE);

            heldItem.text.setText(mMessageMapper.mapMessage(mContext, null, mDeepLinkInteractor.getAccountId(), card.getContent()));
            heldItem.text.setBackgroundResource(item.isFromUser() ? R.drawable.chat_message_background_me : R.drawable.chat_message_background_other);
            heldItem.text.setTextColor(ContextCompat.getColor(heldItem.text.getContext(), item.isFromUser() ? R.color.white : R.color.astroBlack));
        } else if (card.getStyle() == VoiceCardStyle.MESSAGE) {
            heldItem.text.setVisibility(View.GONE);
            heldItem.card.setVisibility(View.VISIBLE);
            // Visibility comes from the raw footer text here, while the footer's text is set
            // further down only when there is some.
            heldItem.footer.setVisibility(TextUtils.isEmpty(card.getFooter()) ? View.GONE : View.VISIBLE);

            // set the date field
            if (card.hasDate()) {
                // timestampToMillis yields the millisecond count that java.util.Date expects.
                // Without a date the view is hidden, so a recycled holder shows no earlier date.
                Date date = new Date(HuskyMailUtils.timestampToMillis(card.getDate()));
                heldItem.cardDate.setText(DateUtils.formatForVoiceCard(date));
                heldItem.cardDate.setVisibility(View.VISIBLE);
            } else {
                heldItem.cardDate.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(card.getTitle())) {
                heldItem.cardTitle.setVisibility(View.GONE);
            } else {
                heldItem.cardTitle.setText(card.getTitle());
                heldItem.cardTitle.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(card.getFooter())) {
                heldItem.footer.setText(mMessageMapper.mapMessage(mContext, null, mDeepLinkInteractor.getAccountId(), card.getFooter()));
                // Lets link spans in the mapped footer react to taps; without it, the links render
                // but cannot be clicked.
                heldItem.footer.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // the body of the card
            heldItem.cardContent.setText(mMessageMapper.mapMessage(mContext, null, mDeepLinkInteractor.getAccountId(), card.getContent()));

            // don't show the content TV at all if there's no content
            if (TextUtils.isEmpty(heldItem.cardContent.getText().toString())) {
                heldItem.cardContent.setVisibility(View.GONE);
            } else {
                heldItem.cardContent.setVisibility(View.VISIBLE);
            }

            heldItem.card.setOnClickListener(mCardClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Pairs a card with its side of the conversation, fixed at construction.
     */
    private class VoiceInteractionItem {
        private Card mCard;
        private boolean mFromUser;

        VoiceInteractionItem(Card card, boolean fromUser) {
            mCard = card;
            mFromUser = fromUser;
        }

        Card getCard() { return mCard; }
        boolean isFromUser() { return mFromUser; }
    }

    static class VoiceInteractionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        LinearLayout container;

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.card)
        LinearLayout card;

        @BindView(R.id.card_date)
        TextView cardDate;

        @BindView(R.id.title)
        TextView cardTitle;

        @BindView(R.id.card_content)
        TextView cardContent;

        @BindView(R.id.footer)
        TextView footer;

        VoiceInteractionViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching view binding class, so a layout
            // missing any of the ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
