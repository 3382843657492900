package com.melmevia.android.ux.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lets the user tick any of the FilterItem values; the choice is reported through FilterCallback
 * when Done is pressed.
 */
public class AstroFilterDialog extends AstroBadgedDialog {

    private FilterCallback mCallback;
    private AstroFilterDialogAdapter mAdapter;

    public AstroFilterDialog(Context context, FilterCallback callback) {
        super(context, ContextCompat.getColor(context, R.color.astroViolet), R.layout.astro_filter_dialog);
        mCallback = callback;
        mAdapter = new AstroFilterDialogAdapter();
        setDialogTitle(HuskyMailUtils.getString(R.string.filter));
        // The list keeps its own height instead of the screen-based cap.
        setNoResize();
    }

    @Override
    public void styleSubtitle(TextView subtitleTextView) {
        // Not used
    }

    @Override
    public void styleTitle(TextView titleTextView) {
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        titleTextView.setTypeface(FontCache.gothamMedium(getContext()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button doneButton = (Button) findViewById(R.id.done_button);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.tagActionEvent(getContext(), AnalyticsManager.ThreadListActionItems.DONE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(), AnalyticsManager.PageKeys.THREAD_LIST_FILTER_VIEW.name().toLowerCase(Locale.ENGLISH));
                // The adapter stores no selection. The checked state exists only in the row
                // checkboxes, so it is read back from the bound view holders.
                ArrayList<FilterItem> selected = new ArrayList<>();

                // Position i corresponds to FilterItem.values()[i], the same mapping
                // onBindViewHolder uses.
                for (int i=0; i < FilterItem.values().length; i++) {
                    AstroFilterDialogAdapter.AstroFilterDialogViewHolder viewHolder =
                        (AstroFilterDialogAdapter.AstroFilterDialogViewHolder) recyclerView.findViewHolderForAdapterPosition(i);

                    if (viewHolder.checkbox.isChecked()) {
                        selected.add(FilterItem.values()[i]);
                    }
                }

                // An empty selection is reported as null, never as an empty array.
                if (selected.isEmpty()) {
                    mCallback.onFiltersSelected(null);
                } else {
                    // The array follows enum declaration order, not the order rows were tapped.
                    mCallback.onFiltersSelected(selected.toArray(new FilterItem[selected.size()]));
                }
                dismiss();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void show() {
        // A page-load event is tagged on every show call, before the dialog appears.
        AnalyticsManager.tagPageLoadEvent(getContext(), AstroState.getInstance().getCurrentAccountId(), AnalyticsManager.PageKeys.THREAD_LIST_FILTER_VIEW);
        super.show();
    }

    class AstroFilterDialogAdapter extends RecyclerView.Adapter<AstroFilterDialogAdapter.AstroFilterDialogViewHolder> {
        RecyclerView mRecyclerView;

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // The adapter keeps the attached RecyclerView so the shared click listener can map a
            // row view back to its holder.
            mRecyclerView = recyclerView;
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            mRecyclerView = null;
        }

        @Override
        public AstroFilterDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.astro_filter_dialog_item, parent, false);
            return new AstroFilterDialogViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AstroFilterDialogViewHolder viewHolder,
                                     int position) {
            // Row order is enum declaration order. Reordering the constants changes the list and
            // the Done mapping together.
            FilterItem item = FilterItem.values()[position];
            viewHolder.label.setText(item.getLabel());
            viewHolder.icon.setImageResource(item.getIcon());
            // One listener instance serves every row.
            viewHolder.itemView.setOnClickListener(mItemClickListener);

            // VIP gets its own start and end padding. The other rows reset start padding to 0, so
            // a recycled VIP holder doesn't keep it.
            if (item == FilterItem.VIP) {
                viewHolder.icon.setPaddingRelative(
                    viewHolder.vipIconPaddingStart,
                    0,
                    viewHolder.vipIconPaddingEnd,
                    0);
            } else {
                viewHolder.icon.setPaddingRelative(
                    0,
                    0,
                    viewHolder.filterIconPadding,
                    0);
            }
        }

        @Override
        public int getItemCount() {
            return FilterItem.values().length;
        }

        /**
         * A tap anywhere on the row toggles its checkbox and tags an analytics event.
         */
        View.OnClickListener mItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AstroFilterDialogViewHolder viewHolder = (AstroFilterDialogViewHolder) mRecyclerView.getChildViewHolder(v);
                viewHolder.checkbox.toggle();
                AnalyticsManager.tagActionEvent(getContext(), AnalyticsManager.ThreadListActionItems.MESSAGE_CELL.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP, AstroState.getInstance().getCurrentAccountId(), AnalyticsManager.PageKeys.THREAD_LIST_FILTER_VIEW.name().toLowerCase(Locale.ENGLISH));
            }
        };

        class AstroFilterDialogViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.icon) ImageView icon;
            @BindDimen(R.dimen.filter_icon_padding) int filterIconPadding;
            @BindDimen(R.dimen.filter_icon_padding_vip_start) int vipIconPaddingStart;
            @BindDimen(R.dimen.filter_icon_padding_vip_end) int vipIconPaddingEnd;
            @BindView(R.id.label) TextView label;
            @BindView(R.id.checkbox) CheckBox checkbox;

            AstroFilterDialogViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Declaration order is the row order shown in the dialog and the order of the reported array.
     */
    public enum FilterItem {
        UNREAD(R.string.filter_unread, R.drawable.ic_inline_unread),
        STARRED(R.string.filter_starred, R.drawable.ic_inline_star),
        ATTACHMENTS(R.string.filter_attachments, R.drawable.ic_inline_attach),
        UNSNOOZED(R.string.filter_unsnoozed, R.drawable.ic_inline_snoozed),
        VIP(R.string.filter_vips, R.drawable.ic_inline_vip);

        int mLabel;
        int mIcon;

        FilterItem(int label, int icon) {
            mLabel = label;
            mIcon = icon;
        }

        public int getLabel() {
            return mLabel;
        }

        public int getIcon() {
            return mIcon;
        }
    }

    public interface FilterCallback {
        /**
         * items is null when nothing is selected.
         */
        void onFiltersSelected(FilterItem[] items);
    }
}
