/*
 * Feeds a RecyclerView with a sectioned list of conversations: a recommended bot section, channels
 * and direct messages, each led by a header row. setDataset sorts incoming conversations into the
 * sections and lays their positions out back to back; getItemCount, getItemViewType and
 * onBindViewHolder then route each adapter position to the section whose range holds it. Selection
 * lives in mSelectedChannel: a click on a conversation row replaces it, tells the optional
 * ChangeListener and redraws all rows so the check mark moves. Until setDataset runs every section
 * spans nothing, so the list is empty.
 */
package com.melmevia.android.slack;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SlackChannelsListAdapter extends RecyclerView.Adapter<SlackChannelsListAdapter.SlackViewHolder> {
    /**
     * Row kinds returned by getItemViewType and used by onCreateViewHolder to pick the layout and
     * holder class.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_CHANNEL = 1;
    private static final int VIEW_TYPE_RECOMMENDATION = 2;

    /**
     * Section ids; setDataset switches on them to decide which filtered list each section
     * receives.
     */
    private static final int SECTION_ID_ASTROBOT = 0;
    private static final int SECTION_ID_CHANNELS = 1;
    private static final int SECTION_ID_DIRECTS = 2;

    /**
     * Id of the checked conversation; it may be null and is compared with each row's id when
     * binding.
     */
    private String mSelectedChannel;
    /**
     * When set, setDataset drops conversations whose showInPrefsNotificationTarget is false.
     */
    private boolean mIsPreferenceTarget;
    /**
     * When set, setDataset drops conversations whose showInShareConvPicker is false.
     */
    private boolean mIsShareTarget;
    /**
     * Non-null only while attached; the click listener needs it to turn a clicked view into an
     * adapter position.
     */
    private RecyclerView mRecyclerView;
    private View.OnClickListener mItemClickListener;
    private ChangeListener mSelectionChangeListener;
    /**
     * Sections in display order; after setDataset their bounds are contiguous, starting at zero.
     */
    private Section[] mSections;

    /**
     * Receives the new conversation id each time a conversation row is clicked.
     */
    interface ChangeListener {
        void onSelectionChanged(String channelId);
    }

    static class SlackViewHolder extends RecyclerView.ViewHolder {
        SlackViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up the binding for the holder's runtime class, so each
            // subclass gets its @BindView fields filled here.
            ButterKnife.bind(this, itemView);
        }
    }

    static class SlackHeaderViewHolder extends SlackViewHolder {
        @BindView(R.id.header_title) TextView mHeader;

        SlackHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class SlackConvViewHolder extends SlackViewHolder {
        @BindView(R.id.channel_type_token) ImageView mTypeToken;
        @BindView(R.id.name) TextView mChannelName;
        @BindView(R.id.check) ImageView mSelected;

        SlackConvViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class SlackAstrobotSuggestionViewHolder extends SlackViewHolder {
        @BindView(R.id.recommendation_text) TextView mText;

        SlackAstrobotSuggestionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public SlackChannelsListAdapter(String selectedChannel, boolean showAstrobot, boolean showChannels, boolean showDirect,
                                    boolean isPreferenceTarget, boolean isShareTarget) {
        // Without a listener, selection changes are only visible through getSelectedChannel.
        this(selectedChannel, showAstrobot, showChannels, showDirect, isPreferenceTarget, isShareTarget, null);
    }

    public SlackChannelsListAdapter(String selectedChannel, boolean showAstrobot, boolean showChannels, boolean showDirect,
                                    boolean isPreferenceTarget, boolean isShareTarget, SlackChannelsListAdapter.ChangeListener changeListener) {
        mSelectedChannel = selectedChannel;
        mIsPreferenceTarget = isPreferenceTarget;
        mIsShareTarget = isShareTarget;
        // Sections are added in a fixed order, bot first, and that order is also their order on
        // screen. Example: showAstrobot false with the other two true gives channels, then direct
        // messages.
        ArrayList<Section> sections = new ArrayList<>();
        if (showAstrobot) {
            sections.add(new AstrobotSection());
        }
        if (showChannels) {
            sections.add(new SlackChannelsListAdapter.Section(SECTION_ID_CHANNELS, R.string.slack_channel_all_channels));
        }
        if (showDirect) {
            sections.add(new SlackChannelsListAdapter.Section(SECTION_ID_DIRECTS, R.string.slack_channel_direct_messages));
        }
        mSections = sections.toArray(new SlackChannelsListAdapter.Section[sections.size()]);
        // Shared by every conversation row. It reads mRecyclerView at click time, so clicks while
        // detached change nothing; mSelectionChangeListener, assigned below, is likewise read only
        // when a click happens.
        mItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecyclerView != null) {
                    // Maps the clicked row back to its adapter position, then to the section
                    // holding it.
                    int position = mRecyclerView.getChildAdapterPosition(v);
                    for (Section section : mSections) {
                        if (section.isIndexInSection(position)) {
                            // For a conversation row this is the item at offset minus one, since
                            // the header takes offset zero.
                            String convId = section.getItemIdForPosition(position);
                            mSelectedChannel = convId;
                            if (mSelectionChangeListener != null) {
                                mSelectionChangeListener.onSelectionChanged(mSelectedChannel);
                            }
                        }
                    }
                    // Rebinds every row so the old check mark hides and the new one shows.
                    notifyDataSetChanged();
                }
            }
        };
        mSelectionChangeListener = changeListener;
    }

    public String getSelectedChannel() {
        return mSelectedChannel;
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

    @Override
    public SlackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SlackViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.slack_conv_item_header, parent, false);
                viewHolder = new SlackHeaderViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_CHANNEL: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.slack_conv_item, parent, false);
                viewHolder = new SlackConvViewHolder(itemView);
                break;
            }
            case VIEW_TYPE_RECOMMENDATION: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.slack_conv_item_recommendation, parent, false);
                viewHolder = new SlackAstrobotSuggestionViewHolder(itemView);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SlackViewHolder holder, int position) {
        // Section ranges do not overlap, so at most one section binds the row.
        for (Section section : mSections) {
            if (section.isIndexInSection(position)) {
                section.bindViewHolderForSectionItem(position, holder, mSelectedChannel, mItemClickListener);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Because sections are contiguous from zero, the sum equals the last section's end.
        // Example: bot found, 5 channels and 3 directs give 3 + 6 + 4 = 13.
        int count = 0;
        for (Section section : mSections) {
            count += section.getSectionSize();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // -1 remains only for a position outside every section.
        int type = -1;
        for (Section section : mSections) {
            if (section.isIndexInSection(position)) {
                type = section.getItemViewTypeForPositionInSection(position);
                break;
            }
        }
        return type;
    }

    /**
     * Filters and splits the conversations, then recomputes every section's items and bounds; it
     * must run before the list shows any rows.
     */
    public void setDataset(SlackConvItem[] dataset) {
        List<SlackConvItem> allChannels = new ArrayList<>();
        List<SlackConvItem> allDirects = new ArrayList<>();
        SlackConvItem astrobot = null;

        for (SlackConvItem conv : dataset) {
            // Reset for each conversation, so the bot IM carries across iterations only through
            // astrobot; if several bot IMs pass the filters, the last one wins.
            SlackConvItem senseiBot = null;
            // If this is a target for notification preferences, don't show any conversations that
            // aren't suitable notification targets
            if (!mIsPreferenceTarget || conv.showInPrefsNotificationTarget()) {
                // Share mode adds its own filter; both filters may apply at once.
                if (!mIsShareTarget || conv.showInShareConvPicker()) {
                    // The bot IM goes to the recommended slot, channels go to channels, and
                    // everything else, other IMs and MPIMs, goes to direct messages. In preference
                    // mode directs stays empty, since IMs pass that filter only as the bot and
                    // MPIMs never do.
                    if (conv.getType() == SlackConvItem.Type.IM && ((SlackConvItem.SlackIM)conv).isAstrobot()) {
                        senseiBot = conv;
                    } else if (conv.getType() == SlackConvItem.Type.CHANNEL) {
                        allChannels.add(conv);
                    } else {
                        allDirects.add(conv);
                    }
                }
            }
            astrobot = senseiBot != null ? senseiBot : astrobot;
        }

        // Bounds are set in array order because each start reads the previous section's end, which
        // must already reflect this dataset.
        for (int i = 0; i < mSections.length; i++) {
            Section section = mSections[i];
            switch (section.mSectionId) {
                case SECTION_ID_ASTROBOT:
                    // The recommended section gets the bot IM when one was found, else no item.
                    if (astrobot != null) {
                        section.setSectionItems(Collections.singletonList(astrobot));
                    } else {
                        section.setSectionItems(Collections.<SlackConvItem>emptyList());
                    }
                    break;
                case SECTION_ID_CHANNELS:
                    section.setSectionItems(allChannels);
                    break;
                case SECTION_ID_DIRECTS:
                    section.setSectionItems(allDirects);
                    break;
            }
            Section previous = i == 0 ? null : mSections[i - 1];
            int start = previous == null ? 0 : previous.mSectionEnd;
            // Size is the items plus the extra rows: one header for ordinary sections, a header
            // and a suggestion for the bot section. Example: 5 channels after a 3-row bot section
            // starting at 0 give bounds [3, 9).
            section.setSectionBounds(start, start + section.mSectionItems.size() + section.getExtraItemCount());
        }
        notifyDataSetChanged();
    }

    /**
     * Owns one contiguous slice of adapter positions: offset zero is the header and offsets 1 to
     * the item count are conversations; subclasses add rows after them by raising
     * getExtraItemCount.
     */
    class Section {
        int mSectionId;
        List<SlackConvItem> mSectionItems;
        int mSectionHeaderTitle;
        int mSectionStart = 0;
        int mSectionEnd = 0;

        Section(int sectionId, int headerTitle) {
            mSectionId = sectionId;
            mSectionHeaderTitle = headerTitle;
        }

        /**
         * end is exclusive, matching isIndexInSection.
         */
        void setSectionBounds(int start, int end) {
            mSectionStart = start;
            mSectionEnd = end;
        }

        public int getExtraItemCount() {
            return 1;
        }

        int getSectionSize() {
            return mSectionEnd - mSectionStart;
        }

        void setSectionItems(List<SlackConvItem> items) {
            mSectionItems = items;
        }

        boolean isIndexInSection(int index) {
            return index >= mSectionStart && index < mSectionEnd;
        }

        /**
         * Returns null for the header and for extra rows past the items. Example: start 3 and
         * position 5 give offset 2, the second item's id.
         */
        String getItemIdForPosition(int position) {
            int offset = position - mSectionStart;
            if (offset != 0 && offset <= mSectionItems.size()) {
                return mSectionItems.get(offset - 1).getId();
            } else {
                return null;
            }
        }

        /**
         * Every non-header offset reports a conversation row here; AstrobotSection overrides the
         * last position.
         */
        public int getItemViewTypeForPositionInSection(int position) {
            int offset = position - mSectionStart;
            return offset == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_CHANNEL;
        }

        void bindViewHolderForSectionItem(int position, SlackViewHolder holder, String selectedConvId,
                                          View.OnClickListener onClickListener) {
            // VIEW_TYPE_RECOMMENDATION matches no case, so those rows get neither data nor a click
            // listener here.
            switch (getItemViewTypeForPositionInSection(position)) {
                case VIEW_TYPE_HEADER:
                    SlackHeaderViewHolder header = (SlackHeaderViewHolder)holder;
                    header.mHeader.setText(mSectionHeaderTitle);
                    break;
                case VIEW_TYPE_CHANNEL:
                    // Minus one skips the header at offset zero.
                    SlackConvItem convItem = mSectionItems.get(position - mSectionStart - 1);
                    final SlackConvViewHolder convHolder = (SlackConvViewHolder)holder;
                    convHolder.mChannelName.setText(convItem.getTitle());
                    // The icon arrives through a callback so each item type can pick it after a
                    // lookup; the holder captured here is the one whose icon is set.
                    convItem.getItemDecoration(holder.itemView.getContext(), new SlackManager.Callback<Drawable>() {
                        @Override
                        public void call(Drawable data) {
                            convHolder.mTypeToken.setImageDrawable(data);
                        }
                    });
                    // TextUtils.equals treats two nulls as equal and a single null as different.
                    convHolder.mSelected.setVisibility(TextUtils.equals(convItem.getId(), selectedConvId) ? View.VISIBLE : View.GONE);
                    // Only conversation rows get the listener, so headers and the suggestion row
                    // ignore clicks.
                    convHolder.itemView.setOnClickListener(onClickListener);
                    break;
            }
        }
    }

    /**
     * Bot section: a header, then the bot IM if one was found, then a suggestion row at the last
     * position. With a bot and start 0 the rows are header 0, IM 1 and suggestion 2; without one
     * they are header 0 and suggestion 1.
     */
    private class AstrobotSection extends Section {
        AstrobotSection() {
            super(SECTION_ID_ASTROBOT, R.string.slack_channel_recommended);
        }

        @Override
        public int getExtraItemCount() {
            return 2;  // Header plus suggestion message
        }

        @Override
        public int getItemViewTypeForPositionInSection(int position) {
            int result = super.getItemViewTypeForPositionInSection(position);
            // mSectionEnd is exclusive, so end minus one is the final row.
            if (position == (mSectionEnd - 1)) {
                result = VIEW_TYPE_RECOMMENDATION;
            }
            return result;
        }
    }
}
