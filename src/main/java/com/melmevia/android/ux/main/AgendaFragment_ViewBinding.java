/*
 * Binds AgendaFragment's view fields, two click handlers, a colour and a dimension from a root
 * view, and undoes the view and listener bindings on unbind. The constructor resolves each view by
 * id, then attaches debouncing listeners that call createEventButtonClicked and launchFromWelcome
 * on the fragment. It keeps the clicked views so unbind can detach their listeners afterwards.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class AgendaFragment_ViewBinding implements Unbinder {
  private AgendaFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View createFabView;

  private View buttonGoView;

  public AgendaFragment_ViewBinding(final AgendaFragment target, View source) {
    this.target = target;

    View view;
    target.mAgendaListView = Utils.findRequiredViewAsType(source, R.id.agenda_list_view, "field 'mAgendaListView'", RecyclerView.class);
    target.mAgendaDayView = Utils.findRequiredViewAsType(source, R.id.agenda_day_view, "field 'mAgendaDayView'", ConstraintLayout.class);
    target.mDayHeaderList = Utils.findRequiredViewAsType(source, R.id.day_header_list, "field 'mDayHeaderList'", RecyclerView.class);
    target.mDayViewList = Utils.findRequiredViewAsType(source, R.id.day_view_list, "field 'mDayViewList'", RecyclerView.class);
    // Looked up as a plain View with no type check, unlike the fields around it.
    target.mDayViewNowIndicator = Utils.findRequiredView(source, R.id.now_indicator, "field 'mDayViewNowIndicator'");
    target.mDayViewScrollView = Utils.findRequiredViewAsType(source, R.id.day_view_scroller, "field 'mDayViewScrollView'", ScrollView.class);
    target.mTimelineView = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'mTimelineView'", CalendarTimelineView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", ConstraintLayout.class);
    target.mWelcomeLayout = Utils.findRequiredViewAsType(source, R.id.fte_layout, "field 'mWelcomeLayout'", ConstraintLayout.class);
    target.mRefreshingDBLayout = Utils.findRequiredViewAsType(source, R.id.calendar_refreshing_layout, "field 'mRefreshingDBLayout'", FrameLayout.class);
    target.mDrawerTooltip = Utils.findRequiredViewAsType(source, R.id.tooltip_drawer, "field 'mDrawerTooltip'", TooltipTextView.class);
    target.mViewsTooltip = Utils.findRequiredViewAsType(source, R.id.tooltip_view_options, "field 'mViewsTooltip'", TooltipTextView.class);
    // create_fab is both a field and a click target, so it is found once, cast for the field, and
    // kept in createFabView.
    view = Utils.findRequiredView(source, R.id.create_fab, "field 'mCreateFab' and method 'createEventButtonClicked'");
    target.mCreateFab = Utils.castView(view, R.id.create_fab, "field 'mCreateFab'", FloatingActionButton.class);
    createFabView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession before forwarding
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createEventButtonClicked();
      }
    });
    // button_go has no field on the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.button_go, "method 'launchFromWelcome'");
    buttonGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchFromWelcome();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Read from the source view's context at bind time. unbind leaves mWhite and mDayViewTopMargin
    // as they are, since they hold plain values rather than views.
    target.mWhite = ContextCompat.getColor(context, R.color.white);
    target.mDayViewTopMargin = res.getDimensionPixelSize(R.dimen.calendar_day_list_top_margin);
  }

  @Override
  public void unbind() {
    AgendaFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgendaListView = null;
    target.mAgendaDayView = null;
    target.mDayHeaderList = null;
    target.mDayViewList = null;
    target.mDayViewNowIndicator = null;
    target.mDayViewScrollView = null;
    target.mTimelineView = null;
    target.mEmptyLayout = null;
    target.mWelcomeLayout = null;
    target.mRefreshingDBLayout = null;
    target.mDrawerTooltip = null;
    target.mViewsTooltip = null;
    target.mCreateFab = null;

    // Clearing the listeners stops these views from calling into the fragment after unbind.
    createFabView.setOnClickListener(null);
    createFabView = null;
    buttonGoView.setOnClickListener(null);
    buttonGoView = null;
  }
}
