/*
 * Builds the views of one chat item from scratch on each bind. Each holder makes one vertical
 * LinearLayout and adds it to its item view, so the item view must be a ViewGroup. bindChatMessage
 * empties that container, then adds the user's bubble if there is a request. It then adds the
 * response bubbles in their order, then a view chosen by the response's card case. Taps on failed
 * requests reach listeners only through the default EventBus.
 */
package com.melmevia.android.ux.chat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import astro.iq.BasicCard;
import astro.iq.BotRequest;
import astro.iq.BotResponse;
import astro.iq.Bubble;

import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.CardCarouselRecyclerView;
import com.melmevia.android.ux.main.ChatMessageTextView;
import com.melmevia.android.ux.main.ListCardView;

import org.greenrobot.eventbus.EventBus;

/**
 * One exchange of the Astrobot chat: what the user sent (right) and what Astrobot answered (left,
 * as text bubbles and at most one card). A request that failed to send is dimmed, and tapping it
 * posts FailedMessageClicked so its text can be sent again.
 */
public class ChatMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Posted when a message that failed to send is tapped.
     */
    public static class FailedMessageClicked {
        /**
         * The text of the failed request, handed to whoever resends it.
         */
        private final String mMessage;

        public FailedMessageClicked(String message) {
            mMessage = message;
        }

        public String getMessage() {
            return mMessage;
        }

        @Override
        public String toString() {
            return "FailedMessageClicked {message=" + mMessage + "}";
        }
    }

    private final LinearLayout mContent;

    public ChatMessageViewHolder(View itemView) {
        super(itemView);
        // Created once per holder and reused for every item bound to it; only its children change.
        mContent = new LinearLayout(itemView.getContext());
        mContent.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) itemView).addView(mContent, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * newSide marks the first item after the other side spoke; it gets extra space above.
     */
    public void bindChatMessage(AstrobotCache.AstrobotItem item, String accountId, boolean newSide, boolean failed) {
        Context context = itemView.getContext();
        // Holders are recycled, so without this the views of the previously bound item would stay
        // above the new ones.
        mContent.removeAllViews();
        // The extra space comes from the top padding of the container: dp2px(12) when the side
        // changed, 0 otherwise.
        mContent.setPadding(0, newSide ? HuskyMailUtils.dp2px(12) : 0, 0, 0);

        BotRequest request = item.getMRequest();
        if (request != null) {
            // Final so the click listener below captures the text that was shown.
            final String text = request.getText();
            ChatMessageTextView bubble = bubble(context, text, true);
            // The bubble is a new view on each bind, so a dimmed bubble with a listener never
            // carries over to an item that did not fail.
            if (failed) {
                bubble.setAlpha(0.5f);
                bubble.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new FailedMessageClicked(text));
                    }
                });
            }
            mContent.addView(bubble);
        }

        BotResponse response = item.getMResponse();
        // An item with only a request, such as one still awaiting an answer, shows just the user's
        // bubble.
        if (response == null) {
            return;
        }
        for (Bubble text : response.getBubbleList()) {
            mContent.addView(bubble(context, text.getText(), false));
        }
        // Any other card case, including none, adds no card view.
        switch (response.getCardCase()) {
            case BASIC_CARD:
                mContent.addView(basicCard(context, response.getBasicCard()));
                break;
            case LIST_CARD:
                ListCardView list = new ListCardView(context);
                list.setListCard(response.getListCard());
                mContent.addView(list);
                break;
            case CAROUSEL_CARD:
                CardCarouselRecyclerView carousel = new CardCarouselRecyclerView(context);
                carousel.setCards(response.getCarouselCard().getItemList());
                mContent.addView(carousel);
                break;
            default:
                break;
        }
    }

    private static ChatMessageTextView bubble(Context context, String text, boolean fromMe) {
        ChatMessageTextView view = new ChatMessageTextView(context);
        view.setFromMe(fromMe);
        view.setChatMessageText(text);
        return view;
    }

    /**
     * Each optional part of the card is either filled or hidden explicitly.
     */
    private static AstroCardView basicCard(Context context, BasicCard card) {
        AstroCardView view = new AstroCardView(context);
        view.setTitle(card.getTitle());
        view.setSubtitle(card.getSubtitle());
        view.setDescription(card.getContent());
        if (card.hasDate()) {
            view.setDate(card.getDate());
        } else {
            view.hideDate();
        }
        if (card.hasButton()) {
            view.setButton(card.getButton());
        } else {
            view.hideButton();
        }
        if (card.hasImage()) {
            view.setImage(card.getImage());
        } else {
            view.hideImage();
        }
        return view;
    }
}
