/*
 * Wires MainActivity's fields and two click handlers to views in its layout, and undoes that
 * wiring on unbind. The constructor first lets the parent binding run. It then looks up each
 * required view by id and stores it in the activity, attaches debounced click listeners for the
 * empty-folder and select-all buttons, and reads one colour and one dimension from resources.
 * unbind reverses this by nulling the same fields and detaching the listeners before delegating to
 * the parent, so it must be called at most once per binding.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;
import com.melmevia.android.ux.PexDrawerActivity_ViewBinding;
import com.melmevia.android.ux.bottom_navigation.AstroBottomNavigationView;

public class MainActivity_ViewBinding extends PexDrawerActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private MainActivity target;

  /**
   * Kept so unbind can remove the click listeners; the other views are referenced only through the
   * activity's fields.
   */
  private View emptyFolderButtonView;
  private View selectAllButtonView;

  public MainActivity_ViewBinding(final MainActivity target) {
    // Binds against the window's decor view, so the activity's content must be set before this
    // constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View view) {
    super(target, view);

    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTitleContainer = Utils.findRequiredViewAsType(view, R.id.title_container, "field 'mTitleContainer'", LinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(view, R.id.toolbar_custom_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(view, R.id.toolbar_custom_subtitle, "field 'mSubtitleView'", TextView.class);
    target.mEmptyFolderButtonContainer = Utils.findRequiredViewAsType(view, R.id.empty_folder_button_container, "field 'mEmptyFolderButtonContainer'", LinearLayout.class);
    // Looked up untyped first so that the same View can carry the click listener and also be cast
    // into the Button field.
    emptyFolderButtonView = Utils.findRequiredView(view, R.id.empty_folder_button, "field 'mEmptyFolderButton' and method 'emptyFolder'");
    target.mEmptyFolderButton = Utils.castView(emptyFolderButtonView, R.id.empty_folder_button, "field 'mEmptyFolderButton'", Button.class);
    // The debouncing listener ignores taps that follow too quickly after one already handled, then
    // calls emptyFolder.
    emptyFolderButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emptyFolder();
      }
    });
    target.mSelectAllButtonContainer = Utils.findRequiredViewAsType(view, R.id.select_all_button_container, "field 'mSelectAllButtonContainer'", LinearLayout.class);
    selectAllButtonView = Utils.findRequiredView(view, R.id.select_all_button, "field 'mSelectAllButton' and method 'selectAll'");
    target.mSelectAllButton = Utils.castView(selectAllButtonView, R.id.select_all_button, "field 'mSelectAllButton'", Button.class);
    selectAllButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAll();
      }
    });
    target.prioritySlider = Utils.findRequiredViewAsType(view, R.id.priority_tab, "field 'prioritySlider'", AstroPrioritySlider.class);
    target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mBottomTabs = Utils.findRequiredViewAsType(view, R.id.bottom_tabs, "field 'mBottomTabs'", AstroBottomNavigationView.class);
    target.mSearchOptionsLayout = Utils.findRequiredViewAsType(view, R.id.search_options_container, "field 'mSearchOptionsLayout'", LinearLayout.class);
    target.mTooltipAstrobot = Utils.findRequiredViewAsType(view, R.id.tooltip_astrobot, "field 'mTooltipAstrobot'", TooltipTextView.class);
    target.mTooltipDrawer = Utils.findRequiredViewAsType(view, R.id.tooltip_drawer, "field 'mTooltipDrawer'", TooltipTextView.class);
    target.mTooltipSettingsSwipes = Utils.findRequiredViewAsType(view, R.id.tooltip_settings_swipes, "field 'mTooltipSettingsSwipes'", TooltipTextView.class);
    target.mTooltipSettingsNotifications = Utils.findRequiredViewAsType(view, R.id.tooltip_settings_notifications, "field 'mTooltipSettingsNotifications'", TooltipTextView.class);
    target.mTooltipMultiSelect = Utils.findRequiredViewAsType(view, R.id.tooltip_multi_select, "field 'mTooltipMultiSelect'", TooltipTextView.class);
    target.mTooltipSearch = Utils.findRequiredViewAsType(view, R.id.tooltip_search, "field 'mTooltipSearch'", TooltipTextView.class);
    target.mTooltipSwipe = Utils.findRequiredViewAsType(view, R.id.tooltip_swipe, "field 'mTooltipSwipe'", TooltipTextView.class);
    target.mWelcomeSplashScreen = Utils.findRequiredViewAsType(view, R.id.welcome_splash_screen, "field 'mWelcomeSplashScreen'", FrameLayout.class);
    target.mWelcomeSplashScreenBackgrond = Utils.findRequiredViewAsType(view, R.id.welcome_splash_screen_background, "field 'mWelcomeSplashScreenBackgrond'", ImageView.class);

    Context context = view.getContext();
    Resources res = context.getResources();
    // Resources are read from the bound view's context, so the colour and size follow that
    // context's theme and configuration.
    target.iconColor = ContextCompat.getColor(context, R.color.astroBlack500);
    target.mTooltipScrollThreshold = res.getDimensionPixelSize(R.dimen.tooltip_scroll_threshold);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of nulling fields of an activity it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTitleContainer = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mEmptyFolderButtonContainer = null;
    target.mEmptyFolderButton = null;
    target.mSelectAllButtonContainer = null;
    target.mSelectAllButton = null;
    target.prioritySlider = null;
    target.appBarLayout = null;
    target.mBottomTabs = null;
    target.mSearchOptionsLayout = null;
    target.mTooltipAstrobot = null;
    target.mTooltipDrawer = null;
    target.mTooltipSettingsSwipes = null;
    target.mTooltipSettingsNotifications = null;
    target.mTooltipMultiSelect = null;
    target.mTooltipSearch = null;
    target.mTooltipSwipe = null;
    target.mWelcomeSplashScreen = null;
    target.mWelcomeSplashScreenBackgrond = null;

    // Listeners are removed before the references are dropped, so the buttons no longer call back
    // into the activity.
    emptyFolderButtonView.setOnClickListener(null);
    emptyFolderButtonView = null;
    selectAllButtonView.setOnClickListener(null);
    selectAllButtonView = null;

    // Parent fields are cleared last, mirroring the constructor, where the parent binds first.
    super.unbind();
  }
}
