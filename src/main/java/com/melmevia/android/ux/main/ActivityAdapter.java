/*
 * Feeds a RecyclerView a list of activity rows, with "New" and "Older" header rows marked by
 * negative sentinel ids. setActivities copies the input, inserts the headers based on seen times
 * and notifies the view. getItemViewType tells headers from rows by those ids, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder tags each view with its DBActivity and binds
 * it. The row and button click listeners read that tag back to send actions, mark activities read
 * and log analytics. mActivities is the single list that every method indexes into, so adapter
 * positions count the headers.
 */
package com.melmevia.android.ux.main;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import astro.common.ActivityType;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.ActivityTypeExtensionsKt;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.DateUtils;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.events.ActivityEvent;
import com.melmevia.android.server.rpc.AstroUserActionManager;
import com.melmevia.android.ux.chat.ChatMessageFormatter;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

  private static final String LOG_TAG = "MainActivity";

  /**
   * Header rows are recognized only by these ids, so no stored activity may use -1 or -2.
   */
  private static final long NEW_HEADER_ID = -1;
  private static final long OLDER_HEADER_ID = -2;

  /**
   * 3,600,000 ms, compared against the time elapsed since an activity's seen time.
   */
  private static final int ONE_HOUR_MS = 1000*60*60;

  private static final int VIEW_TYPE_ACTIVITY = 0;
  static final int VIEW_TYPE_HEADER = 1;

  private HuskyMailLogger mLogger =
      new HuskyMailLogger(LOG_TAG, ActivityAdapter.class.getName());

  private ChatMessageFormatter.SpannableMessageMapper mMessageMapper =
      new ChatMessageFormatter.SpannableMessageMapper();

  private List<DBActivity> mActivities = new ArrayList<DBActivity>();

  /**
   * ButterKnife.bind fills the annotated fields of the concrete subclass during construction, so
   * bindData can use them directly.
   */
  static abstract class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    abstract void bindData(DBActivity activity,
                           ChatMessageFormatter.SpannableMessageMapper mapper,
                           View.OnClickListener clickListener,
                           boolean showStandardDivider);
  }

  static class HeaderViewHolder extends ViewHolder {

    @BindView(R.id.spacer_divider_top)
    View mSpacerTopDivider;
    @BindView(R.id.spacer)
    View mSpacer;
    @BindView(R.id.spacer_divider_bottom)
    View mSpacerBottomDivider;
    @BindView(2131296833)
    TextView mLabel;

    public HeaderViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    void bindData(DBActivity activity,
                  ChatMessageFormatter.SpannableMessageMapper mapper,
                  View.OnClickListener clickListener,
                  boolean showStandardDivider) {
      // The "New" header is the first row, so its spacer and dividers are hidden. "Older" shows
      // them to separate it from the rows above, and any other id leaves the views unchanged.
      if (NEW_HEADER_ID == activity.getId()) {
        mSpacerTopDivider.setVisibility(View.GONE);
        mSpacer.setVisibility(View.GONE);
        mSpacerBottomDivider.setVisibility(View.GONE);
        mLabel.setText(R.string.label_new);
      } else if (OLDER_HEADER_ID == activity.getId()) {
        mSpacerTopDivider.setVisibility(View.VISIBLE);
        mSpacer.setVisibility(View.VISIBLE);
        mSpacerBottomDivider.setVisibility(View.VISIBLE);
        mLabel.setText(R.string.label_older);
      }
    }
  }

  static class ItemViewHolder extends ViewHolder {

    @BindColor(R.color.white)
    int mWhiteColor;
    @BindColor(R.color.astroBlack50)
    int mBlack50Color;
    @BindColor(R.color.astroBlack400)
    int mBlack400Color;

    @BindDimen(R.dimen.activity_button_padding_vertical)
    int mButtonPaddingVert;
    @BindDimen(R.dimen.activity_button_padding_horizontal)
    int mButtonPaddingHoriz;
    @BindDimen(R.dimen.activity_button_spacing)
    int mButtonSpacing;

    @BindView(R.id.standard_divider)
    View mStandardDivider;
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.avatar_initial)
    TextView mAvatarInitial;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.category_icon)
    ImageView mCategoryIcon;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.button_scroll_view)
    HorizontalScrollView mButtonScrollView;
    @BindView(R.id.button_container)
    LinearLayout mButtonContainer;
    static final int BUTTON_TEXT_SIZE = 14;

    public ItemViewHolder(View itemView, View.OnClickListener clickListener) {
      super(itemView);
      itemView.setOnClickListener(clickListener);
    }

    @Override
    void bindData(DBActivity activity,
                  ChatMessageFormatter.SpannableMessageMapper mapper,
                  View.OnClickListener clickListener,
                  boolean showStandardDivider) {
      // onBindViewHolder passes false for the first position and for any row directly below a
      // header.
      mStandardDivider.setVisibility(showStandardDivider ? View.VISIBLE : View.GONE);
      // Read rows use mBlack50Color and unread rows use white, and the color is set on every bind
      // because holders are recycled.
      itemView.setBackgroundColor(activity.getRead() ? mBlack50Color : mWhiteColor);

      DBActivityProvider.Actor actor = DBActivityProvider.getActor(activity);
      if (actor != null) {
        String actorName = actor.nName;
        // The avatar color is derived from the actor's email, so the same sender gets the same
        // color on every row.
        int avatarColor = StyleSheet.getColorForEmail(actor.mEmail);
        mAvatar.setImageDrawable(new ColorDrawable(avatarColor));
        // An empty name gives a blank initial, because substring(0, 1) on an empty string would
        // throw.
        mAvatarInitial.setText(actorName.length() == 0 ? "" : actorName.substring(0, 1));
        mAvatarInitial.setVisibility(View.VISIBLE);
      } else {
        // With no actor, a fixed drawable is shown and the initial is hidden.
        mAvatar.setImageResource(R.drawable.astrobot_64);
        mAvatarInitial.setVisibility(View.GONE);
      }
      ActivityType activityType = ActivityType.forNumber(activity.getActivityType());
      mCategoryIcon.setImageResource(ActivityTypeExtensionsKt.getIconResource(activityType));
      mText.setText(
          mapper.mapMessageNoLinks(itemView.getContext(), null, activity.getAccountId(), activity.getText()));

      // Recycled holders still hold the previous row's buttons, so the container is emptied before
      // new buttons are built.
      mButtonContainer.removeAllViews();
      List<DBActivityProvider.Button> buttons = DBActivityProvider.getButtons(activity);
      if (buttons.size() > 0) {
        for (int i = 0; i < buttons.size(); i++) {
          DBActivityProvider.Button button = buttons.get(i);
          Button buttonView = new Button(itemView.getContext());
          LinearLayout.LayoutParams layoutParams =
              new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                  LinearLayout.LayoutParams.WRAP_CONTENT);
          layoutParams.setMarginEnd(mButtonSpacing);
          buttonView.setLayoutParams(layoutParams);
          buttonView.setPaddingRelative(mButtonPaddingHoriz, mButtonPaddingVert,
              mButtonPaddingHoriz, mButtonPaddingVert);
          // Both the TextView and View minimum-size setters are zeroed, so each button shrinks to
          // its text plus the padding set above.
          buttonView.setMinWidth(0);
          buttonView.setMinimumWidth(0);
          buttonView.setMinHeight(0);
          buttonView.setMinimumHeight(0);
          buttonView.setTextSize(BUTTON_TEXT_SIZE);
          buttonView.setLineSpacing(1, 0);
          buttonView.setAllCaps(true);
          // A null state list animator removes the default press elevation animation.
          buttonView.setStateListAnimator(null);

          if (!button.mDisabled) {
            buttonView.setTextColor(mWhiteColor);
            buttonView.setBackgroundResource(R.drawable.purple_button_background);
            buttonView.setEnabled(true);
          } else {
            buttonView.setTextColor(mBlack400Color);
            buttonView.setBackgroundResource(R.drawable.disabled_button_background);
            buttonView.setEnabled(false);
          }

          // The tag carries the activity and button to mButtonClickListener, which reads them back
          // through view.getTag().
          buttonView.setTag(new ButtonBundle(activity, button));
          buttonView.setOnClickListener(clickListener);
          buttonView.setText(button.mText);
          mButtonContainer.addView(buttonView, i);
          // This runs once for each button, so the scroll view is shown whenever at least one
          // button exists.
          mButtonScrollView.setVisibility(View.VISIBLE);
        }
      } else {
        mButtonScrollView.setVisibility(View.GONE);
      }
      // The 1000L factor converts seconds to the milliseconds Date expects, in long arithmetic, so
      // 1500000000 becomes 1500000000000 without int overflow.
      mDate.setText(DateUtils.formatForActivityFragment(new Date(activity.getCreatedTime() * 1000L)));
    }
  }

  private View.OnClickListener mButtonClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Only buttons built in ItemViewHolder.bindData use this listener, so the tag is the
      // ButtonBundle set there.
      ButtonBundle buttonBundle = (ButtonBundle)view.getTag();
      DBActivity activity = buttonBundle.mActivity;
      DBActivityProvider.Button button = buttonBundle.mButton;

      if ((activity != null) && (button != null)) {
        // The button's action is sent first, then the activity is marked read, then the tap is
        // logged with the BOT_MESSAGE item name.
        AstroUserActionManager.getInstance()
            .handleActivityAction(activity.getAccountId(), activity.getActivityId(), button.mAction);

        AstroUserActionManager.getInstance()
            .handleActivityRead(activity.getAccountId(), activity.getActivityId());

        AnalyticsManager.tagActionEvent(view.getContext(),
          AnalyticsManager.ActivityActionItems.BOT_MESSAGE.name().toLowerCase(Locale.ENGLISH),
            AnalyticsManager.AnalyticsInteractionType.TAP,
          activity.getAccountId(),
          AnalyticsManager.PageKeys.ACTIVITY_VIEW.name().toLowerCase(Locale.ENGLISH));
      } else {
        mLogger.logError("ActivityAdapter - invalid ButtonBundle");
      }
    }
  };

  private static class ButtonBundle {
    public DBActivity mActivity;
    public DBActivityProvider.Button mButton;

    public ButtonBundle(DBActivity activity, DBActivityProvider.Button button) {
      mActivity = activity;
      mButton = button;
    }
  }

  /**
   * Item views get this listener in the ItemViewHolder constructor, and onBindViewHolder sets
   * their tag to the row's DBActivity before any tap.
   */
  private View.OnClickListener mItemClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      DBActivity activity = (DBActivity) view.getTag();
      if (activity == null) {
        mLogger.logError("ActivityAdapter - no activity on the click view");
        return;
      }

      // A link event is posted only when the activity has a URL, but every tap still marks the
      // activity read and logs an INSIGHT tap.
      if (!TextUtils.isEmpty(activity.getUrl())) {
        EventBus.getDefault().post(new ActivityEvent.ActivityLinkClicked(activity.getAccountId(),
            activity.getActivityId(),
            activity.getUrl()));
      }

      AstroUserActionManager.getInstance().handleActivityRead(activity.getAccountId(), activity.getActivityId());

      AnalyticsManager.tagActionEvent(view.getContext(),
        AnalyticsManager.ActivityActionItems.INSIGHT.name().toLowerCase(Locale.ENGLISH),
          AnalyticsManager.AnalyticsInteractionType.TAP,
        activity.getAccountId(),
        AnalyticsManager.PageKeys.ACTIVITY_VIEW.name().toLowerCase(Locale.ENGLISH));
    }
  };

  public void setActivities(List<DBActivity> activities) {
    mActivities.clear();

    // Null or empty input leaves the list empty, and the view is still notified so that old rows
    // disappear.
    if ((null == activities) || (activities.size() == 0)) {
      notifyDataSetChanged();
      return;
    }

    // Headers go into this copy, while the loop below reads indices from the original list, which
    // is why it adds 1 for the "New" header.
    List<DBActivity> modActivities = new ArrayList<DBActivity>(activities);

    // Inject the header views for new and older activities.
    // New activities have never been seen, or were seen less than an hour ago. Older activities
    // were seen more than an hour ago.
    DBActivity newestActivity = activities.get(0);
    long now = System.currentTimeMillis();
    // If the newest activity was never seen, or was seen 10 minutes ago, a "New" header goes at
    // position 0. If it was seen two hours ago, no headers are added at all.
    if ((null != newestActivity) && ((null == newestActivity.getSeenTime()) ||
                                     ((now - newestActivity.getSeenTime()) < ONE_HOUR_MS))) {
      // The first item is unseen or was seen less than one hour ago, so we create
      // a "New" header
      int newPosition = 0;
      modActivities.add(newPosition, new DBActivity(NEW_HEADER_ID));

      // Check for older activities, indicated by being previously read more than one hour ago
      for (int i = 0; i < activities.size(); i++) {
        DBActivity activity = activities.get(i);
        Long seenTimeMs = activity.getSeenTime();
        if ((null != seenTimeMs) && ((now - seenTimeMs) >= ONE_HOUR_MS)) {
          // Insert the Previously Seen Header
          int olderPosition = i + 1;    // +1 to account for "New" header offset
          modActivities.add(olderPosition, new DBActivity(OLDER_HEADER_ID));
          break;
        }
      }
    }

    // mActivities was cleared at the top, so it now holds exactly the rows plus any headers.
    mActivities.addAll(modActivities);
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    if (viewType == VIEW_TYPE_HEADER) {
      View view = LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.activity_list_header, viewGroup, false);
      return new HeaderViewHolder(view);
    } else {
      View view = LayoutInflater.from(viewGroup.getContext())
          .inflate(R.layout.activity_list_item, viewGroup, false);
      // Header views get no click listener. Only activity rows are wired to mItemClickListener.
      return new ItemViewHolder(view, mItemClickListener);
    }
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    DBActivity activity = mActivities.get(position);
    // mItemClickListener reads this tag to find which activity was tapped.
    holder.itemView.setTag(activity);
    // For [New, a, b], a at position 1 gets no divider because a header is above it, while b at
    // position 2 gets one.
    boolean showDivider = ((position > 0) && (getItemViewType(position) == VIEW_TYPE_ACTIVITY)
                           && (getItemViewType(position-1) != VIEW_TYPE_HEADER));
    holder.bindData(activity, mMessageMapper, mButtonClickListener, showDivider);
  }

  @Override
  public int getItemViewType(int position) {
    DBActivity activity = mActivities.get(position);
    // Classification relies on the id alone, so any DBActivity with a sentinel id is drawn as a
    // header.
    return ((activity.getId() == OLDER_HEADER_ID) || (activity.getId() == NEW_HEADER_ID)) ?
        VIEW_TYPE_HEADER : VIEW_TYPE_ACTIVITY;
  }

  @Override
  public int getItemCount() {
    return mActivities.size();
  }

  public boolean isEmpty() {
    // With fewer than 3 items, the list counts as empty when it holds only header rows
    if (getItemCount() == 0) {
      return true;
    }
    // setActivities adds at most two headers, so a list of three or more items is taken to hold a
    // real row. For example, [New, Older] returns true and [New, a] returns false.
    if (getItemCount() < 3) {
      for (DBActivity activity : mActivities) {
        if (activity.getId() == NEW_HEADER_ID || activity.getId() == OLDER_HEADER_ID) {
          continue;
        }
        return false;
      }
      return true;
    }
    return false;
  }

  public void updateActivity(DBActivity activity) {
    // The match uses DBActivity's equality, and an activity that is not in the list is ignored.
    int index = mActivities.indexOf(activity);
    if (index >= 0) {
      mActivities.set(index, activity);
      // Only the changed position is rebound, so the rest of the list is not redrawn.
      notifyItemChanged(index);
    }
  }

  public void removeActivity(DBActivity activity) {
    // Headers can stay behind after their rows are removed, which is why isEmpty treats a list of
    // only headers as empty.
    int index = mActivities.indexOf(activity);
    if (index >= 0) {
      DBActivity oldActivity = mActivities.remove(index);
      if (null != oldActivity) {
        notifyItemRemoved(index);
      }
    }
  }


  /**
   * The index is an adapter position that counts headers, and ArrayList.remove throws for an index
   * out of range.
   */
  void removeActivityAtPosition(int index) {
      DBActivity oldActivity = mActivities.remove(index);
      if (null != oldActivity) {
        notifyItemRemoved(index);
      }
  }
}
