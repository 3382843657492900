/*
 * Shows a badged dialog that lists the timezones from Timezone.getTimezones() in a RecyclerView,
 * puts a check mark on the selected one, and reports a tapped row through
 * AstroTimezoneDialogCallback before dismissing. The constructor builds the adapter and sets the
 * title and subtitle. The list view only exists after onCreate, which Dialog runs during the first
 * show(), so show() calls super.show() before it scrolls to the selected entry. The adapter keeps
 * the RecyclerView only while it is attached, so its one shared click listener can turn a clicked
 * row back into a list position.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.utils.Timezone;

import java.util.List;

public class AstroTimezonePickerDialog extends AstroBadgedDialog {

    public interface AstroTimezoneDialogCallback {
        void onListItemClicked(Timezone timezone);
    }

    private RecyclerView mRecyclerView;
    private AstroTimezoneDialogAdapter mAdapter;
    private Timezone mSelectedTimezone;

    public AstroTimezonePickerDialog(
            Context context,
            int badgeColorId,
            int title,
            String subtitle,
            Timezone timezone,
            AstroTimezoneDialogCallback callback
    ) {
        // badgeColorId is a color resource id, resolved here to a color int before being passed to
        // the base dialog.
        super(context, ContextCompat.getColor(context, badgeColorId), R.layout.astro_timezone_dialog);
        mSelectedTimezone = timezone;
        // A null timezone falls back to the default, so mSelectedTimezone is never null when rows
        // are bound or when show() looks up its position.
        if (mSelectedTimezone == null) {
            mSelectedTimezone = Timezone.getDefaultTimezone();
        }

        mAdapter = new AstroTimezoneDialogAdapter(callback);

        setDialogTitle(HuskyMailUtils.getString(title));
        if (subtitle != null) {
            setDialogSubtitle(subtitle);
        }
    }

    @Override
    public void show() {
        // super.show() must come first, since it triggers onCreate on the first show, and onCreate
        // is what assigns mRecyclerView.
        super.show();
        // getItemPosition returns -1 when no entry matches the selected timezone.
        mRecyclerView.getLayoutManager().scrollToPosition(mAdapter.getItemPosition(mSelectedTimezone));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter was created in the constructor and is attached here, once the content view
        // exists.
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void styleTitle(TextView titleView) {
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        titleView.setTypeface(FontCache.gothamMedium(getContext()));
    }

    @Override
    public void styleSubtitle(TextView subtitleView) {
        subtitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Inner, non-static class, so it can read the dialog's mSelectedTimezone and dismiss the
     * dialog.
     */
    class AstroTimezoneDialogAdapter extends RecyclerView.Adapter<AstroTimezoneDialogAdapter.AstroTimezoneDialogViewHolder> {
        List<Timezone> mDataset = Timezone.getTimezones();
        AstroTimezoneDialogCallback mCallback;
        /**
         * Set only between attach and detach, and used by the click listener to map a row view to
         * its adapter position.
         */
        RecyclerView mRecyclerView;
        View.OnClickListener mItemClickListener;

        AstroTimezoneDialogAdapter(final AstroTimezoneDialogCallback callback) {
            mCallback = callback;

            // A single listener instance is shared by every row, and the row is identified from
            // the clicked view itself, so it stays correct when rows are recycled.
            mItemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks that arrive while the adapter is detached are ignored instead of
                    // reported.
                    if (mRecyclerView != null) {
                        // v is the row's itemView, which is the view the listener is attached to
                        // in onBindViewHolder.
                        int pos = mRecyclerView.getChildAdapterPosition(v);
                        mCallback.onListItemClicked(mDataset.get(pos));
                        // The callback runs before dismissal, so the caller gets the chosen
                        // timezone while the dialog is still showing.
                        AstroTimezonePickerDialog.this.dismiss();
                    }
                }
            };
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
        public AstroTimezoneDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.astro_timezone_list_dialog_item, parent, false);

            return new AstroTimezoneDialogViewHolder(v);
        }

        @Override
        public void onBindViewHolder(AstroTimezoneDialogViewHolder holder, int position) {
            holder.label.setText(mDataset.get(position).getDisplayName());
            holder.itemView.setOnClickListener(mItemClickListener);

            // Set selected item
            final Timezone timezone = mDataset.get(position);
            // The check mark is matched by display name, while the initial scroll target is
            // matched by timezone rules in getItemPosition. Each bind sets the visibility either
            // way, so a recycled row never keeps a stale check.
            if (timezone != null && TextUtils.equals(timezone.getDisplayName(), mSelectedTimezone.getDisplayName())) {
                holder.selectedCheck.setVisibility(View.VISIBLE);
            } else {
                holder.selectedCheck.setVisibility(View.GONE);
            }
        }

        /**
         * Returns the index of the first entry whose getTz() has the same rules as the given
         * timezone's, or -1 if none does. For example, if entries 0 and 3 share rules with the
         * argument, 0 is returned.
         */
        public int getItemPosition(Timezone timezone) {
            int index = -1;
            // Iteration is done while holding the dataset's monitor.
            synchronized (mDataset) {
                for (Timezone entry: mDataset) {
                    // index is incremented before the comparison, so the first entry gets 0.
                    index++;
                    if (entry.getTz().hasSameRules(timezone.getTz())) {
                        return index;
                    }
                }
            }
            return -1;
        }

        @Override
        public int getItemCount() {
            return mDataset.size();
        }

        class AstroTimezoneDialogViewHolder extends RecyclerView.ViewHolder  {
            @BindView(R.id.label) TextView label;
            @BindView(R.id.selected_check) ImageView selectedCheck;

            AstroTimezoneDialogViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
