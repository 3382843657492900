/*
 * Runs a welcome walkthrough of pages 0 to 2, chosen by the presenter through moveToPage, with
 * swipe detection on the activity's touch events and a sign-in button that asks the presenter to
 * finish. Startup binds views and resources with WelcomeActivity$$ViewBinder and registers on the
 * default EventBus. The presenter is created later, in astroPostCreateAsync, so touches and
 * sign-in taps before that point do nothing. Each page method sets visibility, texts and indicator
 * tints, and an animated entry to page 1 or 2 posts a runnable that chains animators into a shared
 * AnimatorSet field. moveToPage cancels both sets before switching, so one page's sequence stops
 * before another page is shown.
 */
package com.melmevia.android.ux.welcome;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.events.WelcomeEvent;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.chat.ChatMessageFormatter;
import com.melmevia.android.ux.main.FontCache;
import com.melmevia.android.ux.main.WelcomeMessageContainerLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WelcomeActivity extends PexActivity implements WelcomeActivityView {
  /**
   * All timings are in milliseconds; ANIMATION_DURATION also serves as a start delay and as the
   * page 2 set delay, and ANIMATION_DURATION / 4 gives the 100 ms message fade-ins on page 1.
   */
  private static final int ANIMATION_DURATION = 400;
  private static final int ANIMATION_DELAY_SHORT = 266;
  private static final int ANIMATION_DELAY_MEDIUM = 400;
  private static final int ANIMATION_DELAY_LONG = 800;
  /**
   * A press-to-release horizontal move must strictly exceed this, in the touch event's pixel
   * units, to count as a swipe; a move of exactly 100 does not.
   */
  private static final int MINIMUM_SWIPE_DISTANCE = 100;
  /**
   * Final icon scale on page 1; showPage1 applies it directly when not animated, so the static
   * layout matches the animation's last frame.
   */
  private static final float ASTROBOT_ICON_SCALE = 0.7f;

  /**
   * Filled by WelcomeActivity$$ViewBinder, which writes these fields directly, so they must stay
   * non-private; once its unbinder runs they are null.
   */
  Button signIn;
  ImageView welcomeScreen0;
  FrameLayout welcomeScreen1;
  LinearLayout welcomeScreen2;

  TextView titleText;
  TextView bodyText;

  View pageIndicator0;
  View pageIndicator1;
  View pageIndicator2;
  View pageIndicator3;

  TextView page1Message1;
  TextView page1Message2;
  TextView page1Message3;
  TextView page1Message4;
  TextView page1Message5;
  ImageView astrobotIcon;

  WelcomeMessageContainerLayout page2Message1;
  LinearLayout page2Message1Top;
  WelcomeMessageContainerLayout page2Message2;
  LinearLayout page2Message2Top;
  WelcomeMessageContainerLayout page2Message3;
  LinearLayout page2Message3Top;
  TextView thumbsUp;
  LinearLayout inboxZero;

  /**
   * Colour ints resolved at bind time: astroViolet tints the current page's indicator and white
   * tints the others.
   */
  int astroViolet;
  int white;

  /**
   * Pixel distance from a dimension resource; page 2 rows slide by it, right for rows 1 and 3 and
   * left for row 2.
   */
  int topTranslationAmount;

  /**
   * Raw text for the fifth page 1 message; showPage1 passes it through ChatMessageFormatter's
   * mapper on each entry.
   */
  String page1Message5Text;

  private WelcomeActivityPresenter mPresenter;
  /**
   * X position saved at ACTION_DOWN and compared with the ACTION_UP position.
   */
  private float xTouchLocation;

  /**
   * Created once and reused across page entries: the runnables add their animators to these sets,
   * and moveToPage cancels them.
   */
  final AnimatorSet page1AnimatorSet = new AnimatorSet();
  final AnimatorSet page2AnimatorSet = new AnimatorSet();

  @Override
  protected boolean needsEventBus() {
    return true;
  }

  @Override
  protected void astroPostCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_welcome);

    // Binding must follow setContentView, because the views come from the layout just set; the
    // activity is passed as both target and source, with Finder.ACTIVITY.
    new WelcomeActivity$$ViewBinder<WelcomeActivity>().bind(Finder.ACTIVITY, this, this);
    signIn.setTypeface(FontCache.gothamMedium(this));
    // Registration lets the @Subscribe method below receive WelcomeEvent.CloseWelcomeScreen;
    // onStop removes it.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void astroPostCreateAsync() {
    // mPresenter stays null until this runs, which is why the touch and sign-in paths check it
    // first.
    mPresenter = new WelcomeActivityPresenter(this);
  }

  @Override
  protected void onStop() {
    super.onStop();

    // isRegistered is checked so a stop without a matching registration skips unregister.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (mPresenter != null) {
      // Only ACTION_DOWN and ACTION_UP are handled and moves between them are ignored, so only the
      // net horizontal displacement counts. Example: down at x = 500 and up at x = 350 gives
      // deltaX = -150, whose absolute value exceeds 100, so onPageSwiped(true) is called; up at x
      // = 560 gives 60 and no call.
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          xTouchLocation = event.getX();
          break;

        case MotionEvent.ACTION_UP:
          float deltaX = event.getX() - xTouchLocation;

          if (Math.abs(deltaX) > MINIMUM_SWIPE_DISTANCE) {
            mPresenter.onPageSwiped(deltaX < 0);
          }

          break;
      }
    }

    // The event goes on to the superclass whether or not a swipe was detected.
    return super.onTouchEvent(event);
  }

  /**
   * Called from the binder's debounced click listener; does nothing until the presenter exists.
   */
  public void signIn() {
    if (mPresenter != null) {
      mPresenter.finish();
    }
  }

  @Override
  public void moveToPage(int page, boolean animated) {
    // Both sets are cancelled before any page change, so a running sequence stops moving views on
    // the page being left; a page outside 0 to 2 only cancels.
    page1AnimatorSet.cancel();
    page2AnimatorSet.cancel();

    switch (page) {
      case 0:
        showPage0();
        break;

      case 1:
        showPage1(animated);
        break;

      case 2:
        showPage2(animated);
        break;
    }
  }

  @Override
  public Activity asActivity() {
    return this;
  }

  /**
   * Page 0 has no animation, so it takes no animated flag; its indicator is tinted astroViolet and
   * the other three white.
   */
  private void showPage0() {
    welcomeScreen0.setVisibility(View.VISIBLE);
    welcomeScreen1.setVisibility(View.GONE);
    welcomeScreen2.setVisibility(View.GONE);

    titleText.setText(R.string.welcome_page_0_title);
    bodyText.setText(R.string.welcome_page_0_body);

    pageIndicator0.setBackgroundTintList(ColorStateList.valueOf(astroViolet));
    pageIndicator1.setBackgroundTintList(ColorStateList.valueOf(white));
    pageIndicator2.setBackgroundTintList(ColorStateList.valueOf(white));
    pageIndicator3.setBackgroundTintList(ColorStateList.valueOf(white));
  }

  private void showPage1(boolean animated) {
    // Only the active page's screen is visible; the other two are GONE, so they take no layout
    // space.
    welcomeScreen0.setVisibility(View.GONE);
    welcomeScreen1.setVisibility(View.VISIBLE);
    welcomeScreen2.setVisibility(View.GONE);

    titleText.setText(R.string.welcome_page_1_title);
    bodyText.setText(R.string.welcome_page_1_body);

    pageIndicator0.setBackgroundTintList(ColorStateList.valueOf(white));
    pageIndicator1.setBackgroundTintList(ColorStateList.valueOf(astroViolet));
    pageIndicator2.setBackgroundTintList(ColorStateList.valueOf(white));
    pageIndicator3.setBackgroundTintList(ColorStateList.valueOf(white));

    // When animated, the messages start transparent so the runnable can fade them in; otherwise
    // they show at full alpha at once.
    page1Message1.setAlpha(animated ? 0f : 1f);
    page1Message2.setAlpha(animated ? 0f : 1f);
    page1Message2.setText("\uD83D\uDC4B");
    page1Message3.setAlpha(animated ? 0f : 1f);
    page1Message4.setAlpha(animated ? 0f : 1f);
    page1Message5.setAlpha(animated ? 0f : 1f);

    // An animated entry puts the icon at full size, untranslated, transparent and centred, which
    // is the runnable's start state. A static entry jumps to the end state: scale 0.7 at the
    // bottom-start corner, messages 1 and 2 gone and messages 3 to 5 visible, as the animation's
    // end listeners leave them.
    astrobotIcon.setScaleX(animated ? 1.0f : ASTROBOT_ICON_SCALE);
    astrobotIcon.setScaleY(animated ? 1.0f : ASTROBOT_ICON_SCALE);
    astrobotIcon.setTranslationX(0);
    astrobotIcon.setTranslationY(0);
    astrobotIcon.setAlpha(animated ? 0 : 1);

    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) astrobotIcon.getLayoutParams();

    if (animated) {
      params.gravity = Gravity.CENTER;
    } else {
      page1Message1.setVisibility(View.GONE);
      page1Message2.setVisibility(View.GONE);
      page1Message3.setVisibility(View.VISIBLE);
      page1Message4.setVisibility(View.VISIBLE);
      page1Message5.setVisibility(View.VISIBLE);

      params.gravity = Gravity.START | Gravity.BOTTOM;
    }

    // Setting the params back requests a new layout, so the gravity change takes effect before the
    // posted runnable measures the icon.
    astrobotIcon.setLayoutParams(params);

    ChatMessageFormatter.SpannableMessageMapper mapper = new ChatMessageFormatter.SpannableMessageMapper();
    page1Message5.setText(mapper.mapMessage(this, null, null, page1Message5Text));

    if (animated) {
      // The runnable reads positions and sizes that come from layout, so it is queued on the view
      // rather than run here, after the visibility and gravity changes above.
      welcomeScreen1.post(new Page1AnimationRunnable());
    }
  }

  /**
   * Builds the page 1 sequence: the icon fades in, then shrinks and moves to the container's left
   * and bottom edges; then the messages appear one by one, and each new message pushes the earlier
   * ones up.
   */
  private class Page1AnimationRunnable implements Runnable {
    @Override
    public void run() {
      // This is where all Page 1's view animations happen.

      int iconX = astrobotIcon.getLeft();
      int iconY = astrobotIcon.getTop();

      // Worked example: if welcomeScreen1 is 1000 tall, the icon is 200 tall and its
      // top is 400, the target is 800 and translationY is 400. translationX of -iconX brings the
      // icon's left edge to x = 0.
      int translationYTarget = welcomeScreen1.getHeight() - astrobotIcon.getHeight();
      // Translations are relative to the laid-out position read just above, which is why the
      // runnable must run after the centred layout is applied.
      int translationX = -iconX;
      int translationY = translationYTarget - iconY;

      // Each shift lifts a message by a message height plus dp2px(8): page1Message1's height for
      // the first shift and page1Message2's for the second. Example: a 60 px message with dp2px(8)
      // returning 16 gives -76.
      float translationMessage1 = -page1Message1.getHeight() - HuskyMailUtils.dp2px(8);
      float translationMessage2 = -page1Message2.getHeight() - HuskyMailUtils.dp2px(8);

      // The fade lasts ANIMATION_DURATION * 2 = 800 ms after a 266 ms delay, so the move and
      // shrink that follow it run from 1066 to 1466 ms.
      ObjectAnimator astrobotIconFade = ObjectAnimator.ofFloat(astrobotIcon, "alpha", 0f, 1f).setDuration(ANIMATION_DURATION * 2);
      astrobotIconFade.setStartDelay(ANIMATION_DELAY_SHORT);

      ObjectAnimator astrobotTranslationX = ObjectAnimator.ofFloat(astrobotIcon, "translationX", 0, translationX).setDuration(ANIMATION_DURATION);
      astrobotTranslationX.setInterpolator(new AccelerateDecelerateInterpolator());

      ObjectAnimator astrobotTranslationY = ObjectAnimator.ofFloat(astrobotIcon, "translationY", 0, translationY).setDuration(ANIMATION_DURATION);
      astrobotTranslationY.setInterpolator(new AccelerateDecelerateInterpolator());

      ObjectAnimator astrobotScaleX = ObjectAnimator.ofFloat(astrobotIcon, "scaleX", 1, ASTROBOT_ICON_SCALE).setDuration(ANIMATION_DURATION);
      astrobotScaleX.setInterpolator(new AccelerateDecelerateInterpolator());

      ObjectAnimator astrobotScaleY = ObjectAnimator.ofFloat(astrobotIcon, "scaleY", 1, ASTROBOT_ICON_SCALE).setDuration(ANIMATION_DURATION);
      astrobotScaleY.setInterpolator(new AccelerateDecelerateInterpolator());

      // Fade-ins last 100 ms, and each start delay counts from the end of the animator it follows:
      // message 1 appears at 1866 to 1966 ms, message 2 at 2766, and message 3 at 3666.
      ObjectAnimator message1Prep1Move1 = ObjectAnimator.ofFloat(page1Message1, "alpha", 0, 1f).setDuration(ANIMATION_DURATION / 4);
      message1Prep1Move1.setStartDelay(ANIMATION_DELAY_MEDIUM);

      ObjectAnimator message1Prep1Move2 = ObjectAnimator.ofFloat(page1Message1, "alpha", 1f, 0f).setDuration(ANIMATION_DURATION);
      // Every message's first shift uses translationMessage1, so messages 1 to 4 all rise by the
      // same amount in that step.
      ObjectAnimator message1Prep1Move3 = ObjectAnimator.ofFloat(page1Message1, "translationY", 0f, translationMessage1).setDuration(ANIMATION_DURATION);

      ObjectAnimator message2Prep1Move1 = ObjectAnimator.ofFloat(page1Message2, "alpha", 0, 1f).setDuration(ANIMATION_DURATION / 4);
      message2Prep1Move1.setStartDelay(ANIMATION_DELAY_LONG);

      ObjectAnimator message2Prep1Move2 = ObjectAnimator.ofFloat(page1Message2, "alpha", 1f, 0f).setDuration(ANIMATION_DURATION);
      ObjectAnimator message2Prep1Move3 = ObjectAnimator.ofFloat(page1Message2, "translationY", 0f, translationMessage1).setDuration(ANIMATION_DURATION);
      // Starts explicitly from 0f, matching the zeroed translations left by message 4's fade-in
      // listener just before this group begins.
      ObjectAnimator message2Prep1Move4 = ObjectAnimator.ofFloat(page1Message2, "translationY", 0f, translationMessage2).setDuration(ANIMATION_DURATION);

      ObjectAnimator message3Prep1Move1 = ObjectAnimator.ofFloat(page1Message3, "alpha", 0, 1f).setDuration(ANIMATION_DURATION / 4);
      message3Prep1Move1.setStartDelay(ANIMATION_DELAY_LONG);

      ObjectAnimator message3Prep1Move2 = ObjectAnimator.ofFloat(page1Message3, "translationY", 0f, translationMessage1).setDuration(ANIMATION_DURATION);
      ObjectAnimator message3Prep1Move3 = ObjectAnimator.ofFloat(page1Message3, "translationY", 0f, translationMessage2).setDuration(ANIMATION_DURATION);

      ObjectAnimator message4Prep1Move1 = ObjectAnimator.ofFloat(page1Message4, "alpha", 0, 1f).setDuration(ANIMATION_DURATION / 4);
      message4Prep1Move1.setStartDelay(ANIMATION_DELAY_LONG);

      // This listener fires at 4666 ms, after the first shift group (3766 to 4166 ms) has finished
      // and just as the second group starts.
      message4Prep1Move1.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          // Once the fourth message has faded in, reset all Y-translations and hide the first message.
          page1Message1.setTranslationY(0);
          page1Message2.setTranslationY(0);
          page1Message3.setTranslationY(0);
          page1Message4.setTranslationY(0);

          page1Message1.setVisibility(View.GONE);
        }
      });

      ObjectAnimator message4Prep1Move2 = ObjectAnimator.ofFloat(page1Message4, "translationY", 0f, translationMessage1).setDuration(ANIMATION_DURATION);
      ObjectAnimator message4Prep1Move3 = ObjectAnimator.ofFloat(page1Message4, "translationY", 0f, translationMessage2).setDuration(ANIMATION_DURATION);

      ObjectAnimator message5Prep1Move1 = ObjectAnimator.ofFloat(page1Message5, "alpha", 0, 1f).setDuration(ANIMATION_DURATION / 4);
      message5Prep1Move1.setStartDelay(ANIMATION_DELAY_LONG);

      // Same reset one step later: it fires at 5566 ms, after the second shift group (4666 to 5066
      // ms), and hides message 2.
      message5Prep1Move1.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          page1Message2.setTranslationY(0);
          page1Message3.setTranslationY(0);
          page1Message4.setTranslationY(0);
          page1Message5.setTranslationY(0);

          page1Message2.setVisibility(View.GONE);
        }
      });

      ObjectAnimator message5Prep1Move2 = ObjectAnimator.ofFloat(page1Message5, "translationY", 0f, translationMessage2).setDuration(ANIMATION_DURATION);

      // after() ties a group to the end of one animator, and each member's own start delay is
      // added on top; message4Prep1Move1 and message5Prep1Move1 sit inside the shift groups with
      // an 800 ms delay, so they finish 500 ms after their group's moves, and the next group waits
      // for them.
      page1AnimatorSet.play(astrobotIconFade);
      page1AnimatorSet.play(astrobotTranslationX).with(astrobotTranslationY).with(astrobotScaleX).with(astrobotScaleY).after(astrobotIconFade);
      page1AnimatorSet.play(message1Prep1Move1).after(astrobotTranslationY);
      page1AnimatorSet.play(message2Prep1Move1).after(message1Prep1Move1);
      page1AnimatorSet.play(message3Prep1Move1).after(message2Prep1Move1);
      page1AnimatorSet.play(message1Prep1Move2).with(message1Prep1Move3).with(message2Prep1Move3).with(message3Prep1Move2).with(message4Prep1Move2).with(message4Prep1Move1).after(message3Prep1Move1);
      page1AnimatorSet.play(message2Prep1Move2).with(message2Prep1Move4).with(message3Prep1Move3).with(message4Prep1Move3).with(message5Prep1Move2).with(message5Prep1Move1).after(message4Prep1Move1);

      // All the chains recorded above run from this start; the full sequence lasts about 5.6 s,
      // ending when message 5's fade-in finishes at 5566 ms.
      page1AnimatorSet.start();
    }
  }

  private void showPage2(boolean animated) {
    welcomeScreen0.setVisibility(View.GONE);
    welcomeScreen1.setVisibility(View.GONE);
    welcomeScreen2.setVisibility(View.VISIBLE);

    titleText.setText(R.string.welcome_page_2_title);
    bodyText.setText(R.string.welcome_page_2_body);

    pageIndicator0.setBackgroundTintList(ColorStateList.valueOf(white));
    pageIndicator1.setBackgroundTintList(ColorStateList.valueOf(white));
    pageIndicator2.setBackgroundTintList(ColorStateList.valueOf(astroViolet));
    pageIndicator3.setBackgroundTintList(ColorStateList.valueOf(white));

    thumbsUp.setText("\uD83D\uDC4D");

    // An animated entry shows rows 1 and 2 and hides row 3 and the two end views for the runnable
    // to bring in; a static entry skips to the final state, with all three rows gone and the end
    // views shown.
    if (animated) {
      page2Message1.setVisibility(View.VISIBLE);
      page2Message2.setVisibility(View.VISIBLE);
      page2Message3.setVisibility(View.GONE);

      thumbsUp.setVisibility(View.GONE);
      inboxZero.setVisibility(View.GONE);

      welcomeScreen2.post(new Page2AnimationRunnable());
    } else {
      page2Message1.setVisibility(View.GONE);
      page2Message2.setVisibility(View.GONE);
      page2Message3.setVisibility(View.GONE);

      thumbsUp.setVisibility(View.VISIBLE);
      inboxZero.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Builds the page 2 sequence: for each row, its top part overshoots sideways by
   * topTranslationAmount and then accelerates out to fadeSpace, after which the row rises and
   * fades while the rows below rise with it.
   */
  private class Page2AnimationRunnable implements Runnable {

    @Override
    public void run() {
      // This is where all Page 2's view animations happen.

      int fadeSpace = page2Message1Top.getWidth();
      // fadeSpace uses the first row's top width for all three rows; fadeTranslationY lifts a row
      // by the first row's height plus dp2px(32). Example: a 100 px row with dp2px(32) returning
      // 64 gives -164.
      int fadeTranslationY = -page2Message1.getHeight() - HuskyMailUtils.dp2px(32);

      ObjectAnimator message1Prep1Move1 = ObjectAnimator.ofFloat(page2Message1Top, "translationX", 0, topTranslationAmount).setDuration(ANIMATION_DURATION);
      message1Prep1Move1.setInterpolator(new OvershootInterpolator());

      ObjectAnimator message1Prep1Move2 = ObjectAnimator.ofFloat(page2Message1Top, "translationX", topTranslationAmount, fadeSpace).setDuration(ANIMATION_DURATION);
      message1Prep1Move2.setInterpolator(new AccelerateInterpolator(3.0f));
      message1Prep1Move2.setStartDelay(ANIMATION_DURATION);

      ObjectAnimator message2Prep1Move1 = ObjectAnimator.ofFloat(page2Message2Top, "translationX", 0, -topTranslationAmount).setDuration(ANIMATION_DURATION);
      message2Prep1Move1.setInterpolator(new OvershootInterpolator());

      ObjectAnimator message2Prep1Move2 = ObjectAnimator.ofFloat(page2Message2Top, "translationX", -topTranslationAmount, -fadeSpace).setDuration(ANIMATION_DURATION);
      message2Prep1Move2.setInterpolator(new AccelerateInterpolator(3.0f));
      message2Prep1Move2.setStartDelay(ANIMATION_DURATION);

      ObjectAnimator message3Prep1Move1 = ObjectAnimator.ofFloat(page2Message3Top, "translationX", 0, topTranslationAmount).setDuration(ANIMATION_DURATION);
      message3Prep1Move1.setInterpolator(new OvershootInterpolator());

      ObjectAnimator message3Prep1Move2 = ObjectAnimator.ofFloat(page2Message3Top, "translationX", topTranslationAmount, fadeSpace).setDuration(ANIMATION_DURATION);
      message3Prep1Move2.setInterpolator(new AccelerateInterpolator(3.0f));
      message3Prep1Move2.setStartDelay(ANIMATION_DURATION);

      // With a single value, ofFloat animates from the translationY the view has when the animator
      // starts to fadeTranslationY.
      ObjectAnimator fade1Step1 = ObjectAnimator.ofFloat(page2Message1, "translationY", fadeTranslationY).setDuration(ANIMATION_DURATION);
      fade1Step1.setStartDelay(ANIMATION_DELAY_SHORT);
      ObjectAnimator fade1Step2 = ObjectAnimator.ofFloat(page2Message1, "alpha", 1f, 0f).setDuration(ANIMATION_DURATION);
      fade1Step2.setStartDelay(ANIMATION_DELAY_SHORT);
      // When row 1 has faded, it is removed and every row's translation is zeroed, so the next
      // lifts start from rest.
      fade1Step2.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          page2Message1.setVisibility(View.GONE);
          page2Message1.setTranslationY(0);
          page2Message2.setTranslationY(0);
          page2Message3.setTranslationY(0);
        }
      });

      ObjectAnimator fade2Step1 = ObjectAnimator.ofFloat(page2Message2, "translationY", fadeTranslationY).setDuration(ANIMATION_DURATION);
      fade2Step1.setStartDelay(ANIMATION_DELAY_SHORT);
      ObjectAnimator fade2Step2 = ObjectAnimator.ofFloat(page2Message2, "alpha", 1f, 0f).setDuration(ANIMATION_DURATION);
      fade2Step2.setStartDelay(ANIMATION_DELAY_SHORT);
      fade2Step2.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          page2Message2.setVisibility(View.GONE);
          page2Message2.setTranslationY(0);
          page2Message3.setTranslationY(0);
        }
      });

      ObjectAnimator fade3Step1 = ObjectAnimator.ofFloat(page2Message3, "translationY", fadeTranslationY).setDuration(ANIMATION_DURATION);
      fade3Step1.setStartDelay(ANIMATION_DELAY_SHORT);
      ObjectAnimator fade3Step2 = ObjectAnimator.ofFloat(page2Message3, "alpha", 1f, 0f).setDuration(ANIMATION_DURATION);
      fade3Step2.setStartDelay(ANIMATION_DELAY_SHORT);
      fade3Step2.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          page2Message3.setVisibility(View.GONE);
          page2Message3.setTranslationY(0);
        }
      });

      // Row 3's fade-in runs alongside the first fade group; the start listener sets alpha to 0
      // before making the row visible, so it comes up from transparent.
      ObjectAnimator fade4Step2 = ObjectAnimator.ofFloat(page2Message3, "alpha", 0f, 1f).setDuration(ANIMATION_DURATION);
      fade4Step2.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          page2Message3.setAlpha(0);
          page2Message3.setVisibility(View.VISIBLE);
        }
      });
      fade4Step2.setStartDelay(ANIMATION_DELAY_SHORT);

      ObjectAnimator thumbsUpFade = ObjectAnimator.ofFloat(thumbsUp, "alpha", 0f, 1f).setDuration(ANIMATION_DURATION);
      thumbsUpFade.setStartDelay(ANIMATION_DURATION);
      thumbsUpFade.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          thumbsUp.setVisibility(View.VISIBLE);
          thumbsUp.setAlpha(0);
        }
      });

      ObjectAnimator inboxZeroFade = ObjectAnimator.ofFloat(inboxZero, "alpha", 0f, 1f).setDuration(ANIMATION_DURATION);
      inboxZeroFade.setStartDelay(ANIMATION_DURATION);
      inboxZeroFade.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
          inboxZero.setVisibility(View.VISIBLE);
          inboxZero.setAlpha(0);
        }
      });

      // The whole set waits 400 ms. Row 1 slides at 400 to 800 ms and out at 1200 to 1600 ms, and
      // the first fade group runs at 1866 to 2266 ms. Row 2 follows from 2266 ms and row 3 from
      // 4132 ms, and the end views fade in at 6398 to 6798 ms.
      page2AnimatorSet.setStartDelay(ANIMATION_DURATION);
      page2AnimatorSet.play(message1Prep1Move1);
      page2AnimatorSet.play(message1Prep1Move2).after(message1Prep1Move1);
      // Rows 2 and 3 rise together with row 1, and row 3's fade-in runs in the same group.
      page2AnimatorSet.play(fade1Step1).with(fade2Step1).with(fade3Step1).with(fade1Step2).with(fade4Step2).after(message1Prep1Move2);
      page2AnimatorSet.play(message2Prep1Move1).after(fade4Step2);
      page2AnimatorSet.play(message2Prep1Move2).after(message2Prep1Move1);
      // Clones are used because an AnimatorSet keeps one node per Animator instance; playing
      // fade2Step1 itself again would add a dependency to its existing run instead of scheduling a
      // second one.
      page2AnimatorSet.play(fade2Step1.clone()).with(fade3Step1.clone()).with(fade2Step2).after(message2Prep1Move2);
      page2AnimatorSet.play(message3Prep1Move1).after(fade2Step2);
      page2AnimatorSet.play(message3Prep1Move2).after(message3Prep1Move1);
      page2AnimatorSet.play(fade3Step1.clone()).with(fade3Step2).after(message3Prep1Move2);
      // The end views appear only after row 3's fade has finished and its listener has hidden the
      // row.
      page2AnimatorSet.play(thumbsUpFade).with(inboxZeroFade).after(fade3Step2);

      page2AnimatorSet.start();
    }
  }

  /**
   * EventBus calls this for each posted CloseWelcomeScreen while the activity is registered; it
   * calls the presenter's finishCompletely, whereas the sign-in path calls finish.
   */
  @Subscribe
  public void on(WelcomeEvent.CloseWelcomeScreen event) {
    mPresenter.finishCompletely();
  }
}
