/*
 * Hosts the feature list for a single account. The account id travels from newInstance in the
 * arguments bundle, is written back on state save, and is read in onCreate. onCreateView builds
 * the adapter from that id. getUpdatedFeatures hands out the adapter's pending toggles.
 */
package com.melmevia.android.ux.settings;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import astro.iq.Preferences;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.Collections;
import java.util.List;

public class AstrobotSettingsFragment extends Fragment {

    @BindView(R.id.astrobot_setting_recycler_view)
    RecyclerView mRecyclerView;

    private AstrobotSettingsAdapter mAdapter;

    private String mAccountId;

    /**
     * Builds a new AstrobotSettingsFragment for the given account.
     *
     * @return AstrobotSettingsFragment
     */
    public static AstrobotSettingsFragment newInstance(String accountId) {

        AstrobotSettingsFragment fragment = new AstrobotSettingsFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreate and written in onSaveInstanceState.
        bundle.putString("astrobotAccountId", accountId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public List<Preferences.Feature> getUpdatedFeatures() {
        // Before onCreateView has run there is no adapter, so the result is an empty list;
        // otherwise the adapter's pending map is drained.
        return mAdapter == null ? Collections.emptyList() : mAdapter.getUpdatedFeatures();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved state carries the id under the same key, so it takes
        // precedence over the arguments.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        mAccountId = bundle.getString("astrobotAccountId");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("astrobotAccountId", mAccountId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.astrobot_settings_layout, container, false);
        getActivity().setTitle(HuskyMailUtils.getString(R.string.astrobot));
        // The subtitle is set only with a non-empty id and an existing account manager. The cast
        // requires the host to be an AstrobotSettingsActivity.
        if (!TextUtils.isEmpty(mAccountId) && PexAccountManager.getInstance() != null) {
            PexAccountManager accountManager = PexAccountManager.getInstance();
            String subtitle = accountManager.getAccount(mAccountId).getAccountEmail();
            ((AstrobotSettingsActivity) getActivity()).setSubtitle(subtitle);
        }

        root.setBackgroundColor(StyleSheet.defaultBackgroundColor);

        // Binding has to come before the RecyclerView field is used below.
        ButterKnife.bind(this, root);

        // A new adapter is built on each view creation, so pending toggles held by an earlier
        // adapter are lost.
        mAdapter = new AstrobotSettingsAdapter(getActivity(), mAccountId);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        return root;
    }
}
