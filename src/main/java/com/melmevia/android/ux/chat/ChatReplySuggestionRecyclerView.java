/*
 * Shows Astrobot's suggested replies as a horizontal row of text chips. setSuggestions copies the
 * given list into the adapter and redraws the whole row. The adapter builds each chip in code and
 * binds its title. A tap looks up the suggestion at the chip's current position and posts
 * ReplySuggestionClicked on the default EventBus.
 */
package com.melmevia.android.ux.chat;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import astro.iq.Suggestion;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A horizontal row of the replies Astrobot suggests. A tap posts ReplySuggestionClicked.
 */
public class ChatReplySuggestionRecyclerView extends RecyclerView {

    /**
     * Posted when a suggestion is tapped.
     */
    public static class ReplySuggestionClicked {
        private final Suggestion mSuggestion;

        public ReplySuggestionClicked(Suggestion suggestion) {
            mSuggestion = suggestion;
        }

        public Suggestion getSuggestion() {
            return mSuggestion;
        }
    }

    /**
     * Created with the view and set as its adapter in the constructor; it holds the only list of
     * suggestions.
     */
    private final SuggestionAdapter mAdapter = new SuggestionAdapter();

    public ChatReplySuggestionRecyclerView(Context context) {
        this(context, null);
    }

    public ChatReplySuggestionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(mAdapter);
    }

    public void setSuggestions(List<Suggestion> suggestions) {
        // A copy is taken, so later changes to the caller's list do not reach the adapter; null
        // gives an empty list, so hasSuggestions then returns false.
        mAdapter.mSuggestions = suggestions == null ? new ArrayList<Suggestion>() : new ArrayList<>(suggestions);
        mAdapter.notifyDataSetChanged();
    }

    public boolean hasSuggestions() {
        return !mAdapter.mSuggestions.isEmpty();
    }

    private static class SuggestionHolder extends ViewHolder {
        SuggestionHolder(View itemView) {
            super(itemView);
        }
    }

    private class SuggestionAdapter extends Adapter<SuggestionHolder> {
        /**
         * Starts empty, so hasSuggestions is false until suggestions are set.
         */
        List<Suggestion> mSuggestions = new ArrayList<>();

        @Override
        public SuggestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView chip = new TextView(parent.getContext());
            // All chip spacing comes from this one value: if dp2px(12) returns 36, the chip gets
            // 36 left and right padding, 18 top and bottom, and 12 of margin on each side.
            int padding = HuskyMailUtils.dp2px(12);
            chip.setPadding(padding, padding / 2, padding, padding / 2);
            chip.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.blue));
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding / 3, 0, padding / 3, 0);
            chip.setLayoutParams(params);
            return new SuggestionHolder(chip);
        }

        @Override
        public void onBindViewHolder(final SuggestionHolder holder, int position) {
            ((TextView) holder.itemView).setText(mSuggestions.get(position).getTitle());
            // Set on every bind and replacing the previous listener of the recycled chip.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind, since items
                    // may have moved. NO_POSITION, as while the data is being changed, makes the
                    // tap do nothing.
                    int index = holder.getAdapterPosition();
                    if (index != NO_POSITION) {
                        EventBus.getDefault().post(new ReplySuggestionClicked(mSuggestions.get(index)));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mSuggestions.size();
        }
    }
}
