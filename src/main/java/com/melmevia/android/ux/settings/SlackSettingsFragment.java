/*
 * Shows each mail account's Slack connection state in settings and starts the connect or
 * team-details flow. onViewCreated picks one of three layouts from the account count and whether
 * any account is connected. populateAccountList inflates one cell per account into
 * mMultipleAccountsConnectLayout and records each cell's child index by account id.
 * showLoadingSpinner and refreshSlackTeam later use that index map to rebind and update a single
 * cell. The host activity calls them while a Slack link runs and after it finishes. Clicks either
 * launch the Slack login through LaunchOauthClickListener or open the details activity for a
 * connected account.
 */
package com.melmevia.android.ux.settings;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import astro.account.Slack;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.SlackUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.ux.login.LoginActivity;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.HashMap;
import java.util.Locale;

public class SlackSettingsFragment extends Fragment {
  public static final String LOG_TAG = "SettingsActivity";

  /**
   * The login and details codes are passed when starting those activities, so the host activity's
   * result handler must match on these same values.
   */
  static final int LOGIN_REQUEST_CODE = 2;
  static final int DETAILS_REQUEST_CODE = 3;
  static final int REQUEST_REAUTH_RESULT = 4;

  /**
   * Maps account id to the child index of that account's cell in mMultipleAccountsConnectLayout.
   * populateAccountList fills it, and the cell-updating methods and onResume read it. Nothing
   * removes entries, so a repeated populate only overwrites the indices of the same ids.
   */
  private HashMap<String, Integer> mAccountIndicesMap = new HashMap<>();

  @BindView(R.id.not_connected_info)
  LinearLayout mNoConnectedAccountsInfo;

  @BindView(R.id.one_account_connect)
  Button mOneAccountConnectButton;

  @BindView(R.id.multiple_accounts_connect)
  LinearLayout mMultipleAccountsConnectLayout;

  /**
   * One instance is shared by every connected cell; it tells cells apart only by the view tag.
   */
  private View.OnClickListener viewTeamSettingsClickListener;

  private Context mContext;

  public SlackSettingsFragment() {
    // Required empty public constructor
  }

  public static SlackSettingsFragment newInstance() {
    Bundle args = new Bundle();
    SlackSettingsFragment fragment = new SlackSettingsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = getActivity();
    this.viewTeamSettingsClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tag is the account id that showConnectedTeam stored on the cell's root layout.
        String accountId = (String)v.getTag();
        // Track
        AnalyticsManager.tagActionEvent(mContext,
            AnalyticsManager.SlackActionItems.SLACK_ACCOUNT_CELL.name().toLowerCase(Locale.ENGLISH),
            AnalyticsManager.AnalyticsInteractionType.TAP,
            accountId,
            AnalyticsManager.PageKeys.SLACK_SETTINGS.name().toLowerCase(Locale.ENGLISH));

        // Launch details activity
        Intent intent = new Intent(getActivity(), SlackDetailsSettingsActivity.class);
        intent.putExtra("accountId", accountId);
        // Started through the activity, so the result is delivered to the activity under
        // DETAILS_REQUEST_CODE, not to this fragment.
        getActivity().startActivityForResult(intent, DETAILS_REQUEST_CODE);
      }
    };
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.slack_settings, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    PexAccountManager accountManager = PexAccountManager.getInstance();
    // Three cases are handled here. If any account is already connected, the list is shown. If
    // nothing is connected and there is one account, a single connect button is shown. If nothing
    // is connected and there are several accounts, the list is shown with a connect button per
    // cell. With no account manager or zero accounts, the activity closes.
    if (accountManager != null && accountManager.getNumAccounts() != 0) {
      if (accountManager.areAnyAccountsSlackConnected()) {
        mNoConnectedAccountsInfo.setVisibility(View.GONE);
        mOneAccountConnectButton.setVisibility(View.GONE);
        mMultipleAccountsConnectLayout.setVisibility(View.VISIBLE);
        populateAccountList(accountManager);
      } else {
        // No Slack accounts connected with Astro
        mNoConnectedAccountsInfo.setVisibility(View.VISIBLE);
        // With one account the single button is bound straight to that account's id, so no list is
        // built and the index map stays empty.
        if (accountManager.getNumAccounts() == 1) {
          // Only one Astro email address so assume user wants to connect to Slack for that account
          mOneAccountConnectButton.setVisibility(View.VISIBLE);
          mOneAccountConnectButton.setOnClickListener(
              new LaunchOauthClickListener(accountManager.getFirstAccountId()));
          mMultipleAccountsConnectLayout.setVisibility(View.GONE);
        } else {
          mOneAccountConnectButton.setVisibility(View.GONE);
          mMultipleAccountsConnectLayout.setVisibility(View.VISIBLE);
          populateAccountList(accountManager);
        }
      }
    } else {
      // If there are no accounts just exit
      getActivity().finish();
    }
  }

  @Override
  public void onResume() {
    if (mAccountIndicesMap != null && !mAccountIndicesMap.keySet().isEmpty()) {
      // HashMap key order is unspecified, so this is some tracked account rather than the first
      // one added. An empty map, as in the single-button case, logs no page load.
      String firstAccountId = (String)mAccountIndicesMap.keySet().toArray()[0];
      AnalyticsManager.tagPageLoadEvent(getActivity(),
          firstAccountId,
          AnalyticsManager.PageKeys.SLACK_SETTINGS);
    }
    super.onResume();
  }

  @OnClick(R.id.empty_button)
  public void openLearnMorePage() {
    // Track
    AnalyticsManager.tagActionEvent(mContext,
        AnalyticsManager.SlackActionItems.LEARN_MORE.name().toLowerCase(Locale.ENGLISH),
        AnalyticsManager.AnalyticsInteractionType.TAP,
        null,
        AnalyticsManager.PageKeys.SLACK_SETTINGS.name().toLowerCase(Locale.ENGLISH));
    // Open URL
    Context context = getActivity();
    // getActivity() returns null once the fragment is detached; the tap is then still tracked but
    // no browser is opened.
    if (context != null) {
      Intent browserIntent = new Intent(Intent.ACTION_VIEW);
      browserIntent.setData(Uri.parse(getString(R.string.slack_learn_more_url)));
      context.startActivity(browserIntent);
    }
  }

  /**
   * Used when linking begins. If the list is hidden, as in the single-button case, the list is
   * built first so the account has a cell to mark. The mark is then posted to the layout's queue
   * instead of run inline.
   */
  public void showLoadingSpinner(final String accountId) {
    mNoConnectedAccountsInfo.setVisibility(View.GONE);
    if (mMultipleAccountsConnectLayout.getVisibility() == View.GONE) {
      mOneAccountConnectButton.setVisibility(View.GONE);
      mMultipleAccountsConnectLayout.setVisibility(View.VISIBLE);
      populateAccountList(PexAccountManager.getInstance());
      // The posted task runs later on the UI thread, after populateAccountList has added all cells
      // and filled the index map.
      mMultipleAccountsConnectLayout.post(new Runnable() {
        @Override
        public void run() {
          markAccountLayoutLoading(accountId);
        }
      });
    } else {
      markAccountLayoutLoading(accountId);
    }
  }

  private void markAccountLayoutLoading(String accountId) {
    Integer accountIndex = mAccountIndicesMap.get(accountId);
    if (accountIndex != null) {
      View convertView = mMultipleAccountsConnectLayout.getChildAt(accountIndex);
      // A new holder is bound to the existing cell view to reach its children. The cell keeps no
      // holder of its own, so each update looks up the views again.
      AccountViewHolder viewHolder = new AccountViewHolder();
      ButterKnife.bind(viewHolder, convertView);
      viewHolder.showLoading();
    }
  }

  /**
   * Re-reads the account's stored Slack JSON and redraws only that account's cell. A non-empty
   * JSON that parses to a Slack object shows the team. Empty JSON, or a parse result of null,
   * brings back the connect button. Unknown accounts or accounts without a cell are ignored.
   */
  public void refreshSlackTeam(String accountId) {
    PexAccountManager accountManager = PexAccountManager.getInstance();
    if (accountManager != null) {
      DBAccount account = accountManager.getAccount(accountId);
      if (account != null) {
        Integer accountIndex = mAccountIndicesMap.get(accountId);
        if (accountIndex != null) {
          Slack slackAccount = null;
          String jsonSlack = account.getSlackAccount();
          if (!TextUtils.isEmpty(jsonSlack)) {
            slackAccount = SlackUtils.jsonToSlack(jsonSlack);
          }

          View convertView = mMultipleAccountsConnectLayout.getChildAt(accountIndex);
          AccountViewHolder viewHolder = new AccountViewHolder();
          ButterKnife.bind(viewHolder, convertView);
          if (slackAccount != null) {
            viewHolder.showConnectedTeam(accountId, slackAccount.getTeam());
          } else {
            viewHolder.showConnectButton(accountId);
          }
        }
      }
    }
  }

  /**
   * Accounts whose record is null get no cell and no index entry. The connected or connect state
   * is chosen per account from its stored Slack JSON, the same way refreshSlackTeam does.
   */
  public void populateAccountList(PexAccountManager accountManager) {
    if (accountManager != null) {
      // Get inflater
      LayoutInflater inflater = LayoutInflater.from(mContext);
      // Add a cell for each account
      for (String accountId : accountManager.getAllAccountIds()) {
        DBAccount account = accountManager.getAccount(accountId);
        if (account != null) {
          // Create view
          View convertView = inflater.inflate(
              R.layout.slack_settings_account_cell,
              mMultipleAccountsConnectLayout, false);

          // Get views
          AccountViewHolder viewHolder = new AccountViewHolder();
          ButterKnife.bind(viewHolder, convertView);

          // Get account name and color
          String accountName = account.getAccountName();
          int accountColor = StyleSheet.getColorForEmail(account.getAccountEmail());
          int textColor = HuskyMailUtils.getColor(R.color.white);

          // Set Slack view
          Slack slackAccount = null;
          String jsonSlack = account.getSlackAccount();
          if (!TextUtils.isEmpty(jsonSlack)) {
            slackAccount = SlackUtils.jsonToSlack(jsonSlack);
          }

          // Set data
          if (slackAccount != null) {
            viewHolder.showConnectedTeam(accountId, slackAccount.getTeam());
          } else {
            viewHolder.showConnectButton(accountId);
          }
          viewHolder.emailText.setText(account.getAccountEmail());
          viewHolder.displayNameText.setText(account.getAccountName());
          viewHolder.avatarLabel.setTextColor(textColor);
          // The label is the first character, upper-cased in the default locale. A null
          // or empty name leaves it unset.
          if (!TextUtils.isEmpty(accountName)) {
            viewHolder.avatarLabel.setText(accountName.substring(0, 1).toUpperCase());
          }
          viewHolder.avatarImage.setImageDrawable(new ColorDrawable(accountColor));

          // Get index from view and add to indices map
          int index = mMultipleAccountsConnectLayout.getChildCount() - 1;
          // Each new cell is inserted before the layout's current last child. For example, with
          // one existing child the first cell gets index 0, and the child count becomes 2. The
          // next cell then gets index 1. Earlier cells keep their stored indices because later
          // inserts land after them.
          mAccountIndicesMap.put(accountId, index);
          mMultipleAccountsConnectLayout.addView(convertView, index);
        }
      }
    }
  }

  /**
   * Starts the Slack login for a fixed account id. It is shared by the single connect button and
   * by each cell's connect button, and the id of the clicked view tells the two apart for
   * analytics.
   */
  private class LaunchOauthClickListener implements View.OnClickListener {

    String mAccountId;

    LaunchOauthClickListener(String accountId) {
      mAccountId = accountId;
    }

    @Override
    public void onClick(View v) {
      // Different type of connection for two types of views
      String connectType = v.getId() == R.id.one_account_connect ?
          AnalyticsManager.SlackActionItems.SLACK_CONNECT_CELL.name().toLowerCase(Locale.ENGLISH) :
          AnalyticsManager.SlackActionItems.SLACK_CONNECT_BUTTON.name().toLowerCase(Locale.ENGLISH);
      // A tap on the single button is logged as the cell action, and a tap on any other view is
      // logged as the button action.
      AnalyticsManager.tagActionEvent(mContext,
          connectType,
          AnalyticsManager.AnalyticsInteractionType.TAP,
          mAccountId,
          AnalyticsManager.PageKeys.SLACK_SETTINGS.name().toLowerCase(Locale.ENGLISH));
      ((SlackSettingsActivity)getActivity()).setLinkingAccountId(mAccountId);
      // The host activity must be a SlackSettingsActivity, or the cast just above throws. It
      // records which account is being linked before the login result returns under
      // LOGIN_REQUEST_CODE.
      LoginActivity.launch(
          LOGIN_REQUEST_CODE,
          getActivity(),
          PexAccountType.SLACK_ACCOUNT_TYPE,
          mAccountId,
          null);
    }
  }

  /**
   * A cell is in one of three states: loading, connect, or connected. Each state method sets the
   * spinner, the connect button and the team name so that only its own one of the three is
   * visible.
   */
  public class AccountViewHolder {
    @BindView(R.id.root_layout)
    ConstraintLayout rootLayout;

    @BindView(R.id.user_avatar_image)
    ImageView avatarImage;

    @BindView(R.id.user_avatar_label)
    TextView avatarLabel;

    @BindView(R.id.display_name)
    TextView displayNameText;

    @BindView(R.id.email)
    TextView emailText;

    @BindView(R.id.connected_slack_team)
    TextView slackTeamNameText;

    @BindView(R.id.slack_connect_spinner)
    ProgressBar loadingSpinner;

    @BindView(R.id.connect_button)
    Button connectButton;

    /**
     * Leaves the root layout's click setup as it was; only the three state views change.
     */
    void showLoading() {
      loadingSpinner.setVisibility(View.VISIBLE);
      connectButton.setVisibility(View.GONE);
      slackTeamNameText.setVisibility(View.GONE);
    }

    void showConnectButton(String accountId) {
      // Set launch oauth as click listener
      connectButton.setOnClickListener(new LaunchOauthClickListener(accountId));
      // Make list item unclickable
      rootLayout.setBackground(null);
      // Cells with an unconnected account do nothing when the row is tapped; only the connect
      // button reacts.
      rootLayout.setClickable(false);
      connectButton.setVisibility(View.VISIBLE);
      loadingSpinner.setVisibility(View.GONE);
      slackTeamNameText.setVisibility(View.GONE);
    }

    void showConnectedTeam(String accountId, String slackTeam) {
      // Add clickable background
      TypedValue outValue = new TypedValue();
      // The theme's selectable-item background gives the row touch feedback, since a connected
      // cell becomes clickable as a whole.
      mContext.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
      rootLayout.setBackgroundResource(outValue.resourceId);
      // Set launch details activity as click listener
      rootLayout.setOnClickListener(viewTeamSettingsClickListener);
      rootLayout.setTag(accountId);
      rootLayout.setClickable(true);
      // Slack team
      slackTeamNameText.setText(slackTeam);
      slackTeamNameText.setVisibility(View.VISIBLE);
      // Hide button and spinner
      connectButton.setVisibility(View.GONE);
      loadingSpinner.setVisibility(View.GONE);
    }
  }
}
