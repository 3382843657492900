/*
 * Loads per-account feature records, stored as protobuf bytes in the default shared preferences,
 * and shows one checkbox row per record plus a final info row with a help link. Toggles are
 * collected by adapter position in a pending map rather than written back. The adapter keeps its
 * RecyclerView between attach and detach, and both the row click listener and the holder's
 * checkbox callback use it to turn a view into a position. getUpdatedFeatures turns the pending
 * toggles into new Feature records and empties the map.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import astro.common.IQFeature;
import astro.iq.Preferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class AstrobotSettingsAdapter extends RecyclerView.Adapter {

    /**
     * Row types are chosen purely by position: the last row is INFO_VIEW and every other row is
     * BOT_VIEW.
     */
    private static int BOT_VIEW = 1;

    private static int INFO_VIEW = 2;

    /**
     * Set only while the adapter is attached; while it is null, row clicks do nothing.
     */
    private RecyclerView mRecyclerView;

    private List<Preferences.Feature> mDataset = new ArrayList<>();

    /**
     * Keyed by adapter position, which is also the index into mDataset. Entries outlive rebinding,
     * so a scrolled-back row shows the user's choice instead of the stored flag.
     */
    private HashMap<Integer, Boolean> mUpdatedFeatures = new HashMap<>();

    private HuskyMailLogger mLogger = new HuskyMailLogger(AstrobotSettingsAdapter.class.getName());

    private View.OnClickListener rowClickListener;

    AstrobotSettingsAdapter(Context context, String accountId) {
        mDataset = new ArrayList<>();
        populateDataset(context, accountId);

        // A click anywhere on the row toggles its checkbox, and that change then reaches
        // onCheckboxChanged through the checkbox listener, so both paths record through one place.
        rowClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecyclerView == null) {
                    return;
                }

                AstrobotPreferenceViewHolder holder =
                        (AstrobotPreferenceViewHolder) mRecyclerView.findContainingViewHolder(v);
                if (holder != null) {
                    holder.checkBox.toggle();
                }
            }
        };
    }

    /**
     * For every IQFeature the key is accountId_astrobot_number; for example, account "a1" and
     * feature number 3 give "a1_astrobot_3". Missing keys are skipped, so the list holds only
     * stored features, in enum order.
     */
    private void populateDataset(Context context, String accountId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        for (IQFeature feature : IQFeature.values()) {
            String prefKey = String.format("%s_astrobot_%s", accountId, feature.getNumber());
            String preference = prefs.getString(prefKey, null);

            if (preference != null) {
                try {
                    // ISO-8859-1 turns each char 0..255 into the byte of the same value, which
                    // recovers the raw proto bytes from the string. A record that fails to parse
                    // is logged and left out; the loop goes on with the next feature.
                    Preferences.Feature f = Preferences.Feature.parseFrom(preference.getBytes("ISO-8859-1"));
                    mDataset.add(f);
                } catch (InvalidProtocolBufferException e1) {
                    mLogger.logError("Could not parse proto object from sharedprefs " + prefKey);
                } catch (UnsupportedEncodingException e1) {
                    mLogger.logError("SharedPrefs feature not encoded properly!");
                }
            }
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

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == BOT_VIEW) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.astrobot_preference_list_item, parent, false);
            holder = new AstrobotPreferenceViewHolder(v);
        } else {
            // InfoView
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.astrobot_settings_message, parent, false);
            holder = new AstrobotInfoViewHolder(v);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With an empty dataset the count is 1, so position 0 becomes the info row.
        return (position == getItemCount() - 1) ? INFO_VIEW : BOT_VIEW;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This is the same last-position test as getItemViewType, so each cast matches the holder
        // type that was created for that position.
        if (position == getItemCount() - 1) {
            AstrobotInfoViewHolder infoHolder = (AstrobotInfoViewHolder) holder;

            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N);
            // older devices use the single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                infoHolder.hypertextLink.setText(Html.fromHtml(
                        HuskyMailUtils.getString(R.string.settings_astrobot_more_info,
                                HuskyMailUtils.getUtmTaggedUrl("astrobot_messages_help_url")),
                        Html.FROM_HTML_MODE_LEGACY));
            } else {
                infoHolder.hypertextLink.setText(Html.fromHtml(
                        HuskyMailUtils.getString(R.string.settings_astrobot_more_info,
                                HuskyMailUtils.getUtmTaggedUrl("astrobot_messages_help_url"))));
            }
            // Without a movement method, the links in the rendered HTML would not respond to taps.
            infoHolder.hypertextLink.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            AstrobotPreferenceViewHolder prefHolder = (AstrobotPreferenceViewHolder) holder;

            Preferences.Feature feature = mDataset.get(position);
            prefHolder.label.setText(feature.getDescription());
            // A pending toggle takes precedence over the enabled flag that was loaded from
            // preferences.
            Boolean pending = mUpdatedFeatures.get(position);
            prefHolder.checkBox.setChecked(pending != null ? pending : feature.getEnabled());
            prefHolder.container.setOnClickListener(rowClickListener);
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is for the astrobot more info view
        return mDataset.size() + 1;
    }

    /**
     * Each pending position gets a new Feature that copies the description and feature id from the
     * loaded record and takes enabled from the map. A toggle switched back to its stored value is
     * still returned. Clearing the map means that a second call straight after returns an empty
     * list.
     */
    List<Preferences.Feature> getUpdatedFeatures() {
        List<Preferences.Feature> map = new ArrayList<>();
        for (Integer index : mUpdatedFeatures.keySet()) {
            Preferences.Feature feature = mDataset.get(index);

            Preferences.Feature updatedFeature = Preferences.Feature.newBuilder()
                    .setDescription(feature.getDescription())
                    .setFeature(feature.getFeature())
                    .setEnabled(mUpdatedFeatures.get(index)).build();
            map.add(updatedFeature);
        }
        mUpdatedFeatures.clear();
        return map;
    }

    class AstrobotInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.astrobot_learn_more_link)
        TextView hypertextLink;

        AstrobotInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class AstrobotPreferenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        LinearLayout container;

        @BindView(R.id.checkbox)
        CheckBox checkBox;

        @BindView(R.id.astrobot_settings_label)
        TextView label;

        AstrobotPreferenceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnCheckedChanged(R.id.checkbox)
        void onCheckboxChanged() {
            // The position is looked up when the event fires, not stored at bind time, so a
            // recycled holder reports the row it currently shows.
            int position = mRecyclerView.getChildAdapterPosition(itemView);

            // NO_POSITION means the item view is not currently mapped to an adapter row, so there
            // is no index to record.
            if (position == RecyclerView.NO_POSITION) {
                mLogger.logWarn("Attempting to update a feature but itemView is not in the recyclerview");
                return;
            }
            mUpdatedFeatures.put(position, checkBox.isChecked());
        }
    }
}
