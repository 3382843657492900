/*
 * Shows the settings list as a fragment inside MainActivity. onCreateView builds a
 * SettingsPresenter around the activity's SettingsView and binds the layout. onStart starts that
 * presenter and gives the RecyclerView a new adapter backed by it, and onStop shuts the presenter
 * down again. Account change events from the database reach the adapter only between onResume and
 * onPause, while the fragment is registered on the event bus.
 */
package com.melmevia.android.ux.settings;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.events.DBEvent;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.bottom_navigation.AstroBottomNavigationView;
import com.melmevia.android.ux.interfaces.SettingsView;
import com.melmevia.android.ux.main.MainActivity;
import com.melmevia.android.ux.main.presenters.SettingsPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsFragment extends PexFragment {
	public static final String LOG_TAG = "SettingsActivity";
	private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
			SettingsFragment.class.getName());

	private SettingsFragmentAdapter mAdapter;

	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;

	private SettingsPresenter mSettingsPresenter = null;

	public static SettingsFragment newInstance() {
		return new SettingsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	/**
	 * The presenter is created even when the activity or its SettingsView is missing. In that case
	 * it gets a null view, and the problem is logged and sent to the tracker as an
	 * IllegalStateException rather than thrown.
	 */
	private void tryCreatePresenter() {
		MainActivity mainActivity = (MainActivity)getActivity();
		SettingsView settingsView = null;
		if(mainActivity != null) {
			settingsView = mainActivity.getSettingsView();
			if(settingsView == null) {
				mLogger.logError("tryCreatePresenter - no view found in activity");
				HuskyMailTracker.getInstance().sendException(new IllegalStateException("tryCreatePresenter - no view found in activity"));
			}
		} else {
			mLogger.logError("tryCreatePresenter - no activity found");
			HuskyMailTracker.getInstance().sendException(new IllegalStateException("tryCreatePresenter - no activity found"));
		}
		mSettingsPresenter = new SettingsPresenter(settingsView);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mLogger.logDebug("SettingsFragment.onCreateView()");

		// The presenter has to exist at this point, because onStart calls startup on it.
		tryCreatePresenter();

		View view = inflater.inflate(R.layout.settings_fragment_layout, container,
        false);

		view.setBackgroundColor(
				ContextCompat.getColor(getActivity(), R.color.astroBlack50));

		// Binding after inflation fills mRecyclerView, which onStart relies on.
		ButterKnife.bind(this, view);

		HuskyMailTracker.getInstance().trackScreen("settings");

		notifyCreateViewListener(R.layout.settings_fragment_layout);

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// On a first start both onStart and onResume run, so the page load is tagged twice.
		AnalyticsManager.tagPageLoadEvent(getActivity(), AstroState.getInstance().getCurrentAccountId(), AnalyticsManager.PageKeys.SETTINGS_VIEW);

		mSettingsPresenter.startup();
		// A new adapter is built on every start, so each return from the stopped state lists data
		// from the freshly started presenter.
		mAdapter = new SettingsFragmentAdapter(mSettingsPresenter);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.tagPageLoadEvent(getActivity(), AstroState.getInstance().getCurrentAccountId(), AnalyticsManager.PageKeys.SETTINGS_VIEW);

		mSettingsPresenter.ensureNavigationTab(this);
		// Registering here and unregistering in onPause limits account events to the resumed
		// state. mAdapter already exists by then, because onStart has set it.
		EventBusHelper.safeRegister(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		EventBusHelper.safeUnregister(this);
	}

	/**
	 * Events are delivered on the main thread, so the adapter can be changed directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void on(DBEvent.DBAccountChangedEvent event) {
		mAdapter.updateAccount(event.getObject());
	}

	/**
	 * The account list is rebuilt from the accounts that remain.
	 */
	public void tryHideDeletedAccount(String accountId) {
		// Before the first onStart there is no adapter and no list to rebuild, so the call does
		// nothing.
		if (mAdapter != null) {
			mAdapter = new SettingsFragmentAdapter(mSettingsPresenter);
			mRecyclerView.setAdapter(mAdapter);
		}
	}

	/**
	 * Requires the host to be a MainActivity. It clears the selection of the settings tab there
	 * and returns false.
	 */
	@Override
	public boolean onBackPressed() {
		((MainActivity) getActivity()).deselectTab(AstroBottomNavigationView.Tab.SETTINGS);
		return false;
	}

	@Override
	public void onStop() {
		super.onStop();
		// Paired with the startup call in onStart.
		mSettingsPresenter.shutdown();
	}
}
