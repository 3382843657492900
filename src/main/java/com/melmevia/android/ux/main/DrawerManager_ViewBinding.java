/*
 * Looks up the drawer's views in source and assigns them to DrawerManager fields. It also resolves
 * two colors and attaches debounced click listeners. The expand-accounts button and the name/email
 * container both call toggleAccountsList, and the refresh container calls onRefreshCalendars. Each
 * view must exist with the expected type, or construction throws. unbind nulls every view field,
 * removes the three listeners and may run only once; the two color ints stay set.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class DrawerManager_ViewBinding implements Unbinder {
  private DrawerManager target;

  /**
   * Views that carry listeners are kept here so unbind can detach them after target's fields are
   * nulled.
   */
  private View expandAccountsView;

  private View refreshCalendarsContainerView;

  /**
   * DrawerManager has no field for this view, so this reference is the only one used to remove its
   * listener.
   */
  private View nameEmailExpandContainerView;

  public DrawerManager_ViewBinding(final DrawerManager target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.mDrawerInnerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_inner_layout, "field 'mDrawerInnerLayout'", LinearLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar_image, "field 'userAvatar'", RoundedImageView.class);
    target.userAvatarLabel = Utils.findRequiredViewAsType(source, R.id.user_avatar_label, "field 'userAvatarLabel'", TextView.class);
    target.userDisplayName = Utils.findRequiredViewAsType(source, R.id.user_display_name, "field 'userDisplayName'", GothamTextView.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", GothamTextView.class);
    // Looked up as a plain View first, so the same object is cast into the field and also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.expand_accounts, "field 'expandAccounts' and method 'toggleAccountsList'");
    target.expandAccounts = Utils.castView(view, R.id.expand_accounts, "field 'expandAccounts'", ImageButton.class);
    expandAccountsView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before doClick forwards to
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleAccountsList();
      }
    });
    target.accountsListContainer = Utils.findRequiredViewAsType(source, R.id.accounts_list_container, "field 'accountsListContainer'", FrameLayout.class);
    target.accountsList = Utils.findRequiredViewAsType(source, R.id.accounts_list, "field 'accountsList'", ListView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.folderListDisabler = Utils.findRequiredView(source, R.id.folder_list_disabler, "field 'folderListDisabler'");
    target.folderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.folder_list_recycler_view, "field 'folderListRecyclerView'", FolderListRecyclerView.class);
    target.folderListLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.folder_list_loading_spinner, "field 'folderListLoadingSpinner'", ProgressBar.class);
    target.newFeatureBanner = Utils.findRequiredViewAsType(source, R.id.new_feature_banner, "field 'newFeatureBanner'", LinearLayout.class);
    target.newFeatureBannerClose = Utils.findRequiredViewAsType(source, R.id.new_feature_banner_close, "field 'newFeatureBannerClose'", ImageButton.class);
    target.newFeatureBannerOpen = Utils.findRequiredViewAsType(source, R.id.new_feature_banner_open, "field 'newFeatureBannerOpen'", Button.class);
    target.newFeatureBannerIcon = Utils.findRequiredViewAsType(source, R.id.new_feature_banner_icon, "field 'newFeatureBannerIcon'", ImageView.class);
    target.newFeatureBannerText = Utils.findRequiredViewAsType(source, R.id.new_feature_banner_text, "field 'newFeatureBannerText'", TextView.class);
    target.calendarListRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_list_recycler_view, "field 'calendarListRecyclerView'", CalendarListRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.refresh_calendars_container, "field 'refreshCalendarContainer' and method 'onRefreshCalendars'");
    target.refreshCalendarContainer = Utils.castView(view, R.id.refresh_calendars_container, "field 'refreshCalendarContainer'", RelativeLayout.class);
    refreshCalendarsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshCalendars();
      }
    });
    target.refreshCalendarImageView = Utils.findRequiredViewAsType(source, R.id.refresh_calendars, "field 'refreshCalendarImageView'", ImageView.class);
    target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", RelativeLayout.class);
    // Tapping the name/email area toggles the accounts list the same way the expand button does.
    view = Utils.findRequiredView(source, R.id.name_email_expand_container, "method 'toggleAccountsList'");
    nameEmailExpandContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleAccountsList();
      }
    });

    // The colors are resolved from the source view's context and are not reset by unbind.
    Context context = source.getContext();
    target.astroBlack500 = ContextCompat.getColor(context, R.color.astroBlack500);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    DrawerManager target = this.target;
    // A second unbind throws here, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerInnerLayout = null;
    target.userAvatar = null;
    target.userAvatarLabel = null;
    target.userDisplayName = null;
    target.userEmail = null;
    target.expandAccounts = null;
    target.accountsListContainer = null;
    target.accountsList = null;
    target.folderListDisabler = null;
    target.folderListRecyclerView = null;
    target.folderListLoadingSpinner = null;
    target.newFeatureBanner = null;
    target.newFeatureBannerClose = null;
    target.newFeatureBannerOpen = null;
    target.newFeatureBannerIcon = null;
    target.newFeatureBannerText = null;
    target.calendarListRecyclerView = null;
    target.refreshCalendarContainer = null;
    target.refreshCalendarImageView = null;
    target.listContainer = null;

    // Listeners are removed through this object's own references, because target's view fields
    // were nulled above and the name/email container has no target field.
    expandAccountsView.setOnClickListener(null);
    expandAccountsView = null;
    refreshCalendarsContainerView.setOnClickListener(null);
    refreshCalendarsContainerView = null;
    nameEmailExpandContainerView.setOnClickListener(null);
    nameEmailExpandContainerView = null;
  }
}
