/*
 * Binds the message list fragment's header, muted and snoozed labels, recycler view, event card
 * and snooze tooltip from a source view, and resolves three colors and a corner radius into the
 * fragment's fields. The muted and snoozed labels also get debounced click listeners that forward
 * to the fragment's onClick. The binding keeps its own references to those two views, so unbind
 * can still detach the listeners after the fragment's fields are nulled. unbind may run only once.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevia.android.R;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  /**
   * Held so unbind can remove the click listener even after target.mMutedText has been set to
   * null.
   */
  private View mutedTextView;

  private View snoozedTextView;

  public MessageListFragment_ViewBinding(final MessageListFragment target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.message_list_header, "field 'mHeaderLayout'", LinearLayout.class);
    target.mHeaderSubjectTextView = Utils.findRequiredViewAsType(source, R.id.message_list_header_subject, "field 'mHeaderSubjectTextView'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both;
    // castView then checks the type on its own.
    view = Utils.findRequiredView(source, R.id.message_list_muted_text, "field 'mMutedText' and method 'onClick'");
    target.mMutedText = Utils.castView(view, R.id.message_list_muted_text, "field 'mMutedText'", TextView.class);
    mutedTextView = view;
    // DebouncingOnClickListener ignores repeat clicks delivered before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both labels call the same onClick, so the fragment has to tell them apart by the view
        // passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_list_snoozed_text, "field 'mSnoozedText' and method 'onClick'");
    target.mSnoozedText = Utils.castView(view, R.id.message_list_snoozed_text, "field 'mSnoozedText'", TextView.class);
    snoozedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.message_list_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mCalendarEventCardView = Utils.findRequiredViewAsType(source, R.id.event_card, "field 'mCalendarEventCardView'", CalendarEventCardView.class);
    target.mSnoozeTooltip = Utils.findRequiredViewAsType(source, R.id.tooltip_snooze, "field 'mSnoozeTooltip'", TooltipTextView.class);

    Context context = source.getContext();
    Resources resources = context.getResources();
    // These colors and the pixel size are plain values, so unbind does not reset them.
    target.iconColor = android.support.v4.content.ContextCompat.getColor(context, R.color.astroBlack500);
    target.headerBackgroundColor = android.support.v4.content.ContextCompat.getColor(context, R.color.white);
    target.starredHeaderBackgroundColor = android.support.v4.content.ContextCompat.getColor(context, R.color.gold50);
    // getDimensionPixelSize converts the dimension to whole pixels for the current screen density.
    target.statusCornerRadius = resources.getDimensionPixelSize(R.dimen.message_status_background_corner_radius);
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderSubjectTextView = null;
    target.mMutedText = null;
    target.mSnoozedText = null;
    target.mRecyclerView = null;
    target.mCalendarEventCardView = null;
    target.mSnoozeTooltip = null;

    // The listeners are cleared through the kept references because the fragment's label fields
    // are already null at this point.
    mutedTextView.setOnClickListener(null);
    mutedTextView = null;
    snoozedTextView.setOnClickListener(null);
    snoozedTextView = null;
  }
}
