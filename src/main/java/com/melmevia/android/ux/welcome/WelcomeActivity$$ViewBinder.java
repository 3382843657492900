/*
 * Copies views and resources from a layout into a WelcomeActivity's package-private fields, wires
 * the sign-in button, and returns an object that later clears those references. bind creates an
 * InnerUnbinder first and records the sign-in view on it. It then assigns each view field and
 * finally reads two colours, a dimension and a string through the Context obtained for source.
 * InnerUnbinder keeps the target until unbind, which detaches the click listener and nulls every
 * view field that bind set, leaving the resource fields as they are; a second unbind on the same
 * object throws.
 */
package com.melmevia.android.ux.welcome;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import android.support.v4.content.res.ResourcesCompat;
import butterknife.internal.ViewBinder;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.WelcomeMessageContainerLayout;

/**
 * Generic over T so a subclass of WelcomeActivity can be bound with the same code; every field it
 * writes must be non-private in WelcomeActivity, since the assignments are plain field writes from
 * this package.
 */
public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder exists before any view is assigned so signInView can be stored on it as soon as
    // the sign-in view is obtained.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // Kept in a local because the same view feeds the signIn field, the click listener and the
    // unbinder, which needs it later to detach the listener.
    view = (View) finder.a(source, R.id.sign_in, "field 'signIn' and method 'signIn'");
    target.signIn = (Button) finder.a(view, R.id.sign_in, "field 'signIn'");
    unbinder.signInView = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick,
    // which forwards to the activity's public signIn; target is final so this anonymous class can
    // capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signIn();
      }
    });
    // Each view field takes the result of two nested finder.a calls with the same id and
    // description; the cast to the field's type throws ClassCastException if the layout element
    // for that id has another type.
    target.welcomeScreen0 = (ImageView) finder.a((View) finder.a(source, R.id.welcome_screen_0, "field 'welcomeScreen0'"), R.id.welcome_screen_0, "field 'welcomeScreen0'");
    target.welcomeScreen1 = (FrameLayout) finder.a((View) finder.a(source, R.id.welcome_screen_1, "field 'welcomeScreen1'"), R.id.welcome_screen_1, "field 'welcomeScreen1'");
    target.welcomeScreen2 = (LinearLayout) finder.a((View) finder.a(source, R.id.welcome_screen_2, "field 'welcomeScreen2'"), R.id.welcome_screen_2, "field 'welcomeScreen2'");
    target.titleText = (TextView) finder.a((View) finder.a(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.bodyText = (TextView) finder.a((View) finder.a(source, R.id.body_text, "field 'bodyText'"), R.id.body_text, "field 'bodyText'");
    // The page indicators are typed as plain View, so they go through a single finder.a call and a
    // View cast.
    target.pageIndicator0 = (View) finder.a(source, R.id.page_indicator_0, "field 'pageIndicator0'");
    target.pageIndicator1 = (View) finder.a(source, R.id.page_indicator_1, "field 'pageIndicator1'");
    target.pageIndicator2 = (View) finder.a(source, R.id.page_indicator_2, "field 'pageIndicator2'");
    target.pageIndicator3 = (View) finder.a(source, R.id.page_indicator_3, "field 'pageIndicator3'");
    target.page1Message1 = (TextView) finder.a((View) finder.a(source, R.id.message_1, "field 'page1Message1'"), R.id.message_1, "field 'page1Message1'");
    target.page1Message2 = (TextView) finder.a((View) finder.a(source, R.id.message_2, "field 'page1Message2'"), R.id.message_2, "field 'page1Message2'");
    target.page1Message3 = (TextView) finder.a((View) finder.a(source, R.id.message_3, "field 'page1Message3'"), R.id.message_3, "field 'page1Message3'");
    target.page1Message4 = (TextView) finder.a((View) finder.a(source, R.id.message_4, "field 'page1Message4'"), R.id.message_4, "field 'page1Message4'");
    target.page1Message5 = (TextView) finder.a((View) finder.a(source, R.id.message_5, "field 'page1Message5'"), R.id.message_5, "field 'page1Message5'");
    target.astrobotIcon = (ImageView) finder.a((View) finder.a(source, R.id.astrobot_icon, "field 'astrobotIcon'"), R.id.astrobot_icon, "field 'astrobotIcon'");
    target.page2Message1 = (WelcomeMessageContainerLayout) finder.a((View) finder.a(source, R.id.page_2_message_1, "field 'page2Message1'"), R.id.page_2_message_1, "field 'page2Message1'");
    target.page2Message1Top = (LinearLayout) finder.a((View) finder.a(source, R.id.page_2_message_1_top, "field 'page2Message1Top'"), R.id.page_2_message_1_top, "field 'page2Message1Top'");
    target.page2Message2 = (WelcomeMessageContainerLayout) finder.a((View) finder.a(source, R.id.page_2_message_2, "field 'page2Message2'"), R.id.page_2_message_2, "field 'page2Message2'");
    target.page2Message2Top = (LinearLayout) finder.a((View) finder.a(source, R.id.page_2_message_2_top, "field 'page2Message2Top'"), R.id.page_2_message_2_top, "field 'page2Message2Top'");
    target.page2Message3 = (WelcomeMessageContainerLayout) finder.a((View) finder.a(source, R.id.page_2_message_3, "field 'page2Message3'"), R.id.page_2_message_3, "field 'page2Message3'");
    target.page2Message3Top = (LinearLayout) finder.a((View) finder.a(source, R.id.page_2_message_3_top, "field 'page2Message3Top'"), R.id.page_2_message_3_top, "field 'page2Message3Top'");
    target.thumbsUp = (TextView) finder.a((View) finder.a(source, R.id.thumbs_up, "field 'thumbsUp'"), R.id.thumbs_up, "field 'thumbsUp'");
    target.inboxZero = (LinearLayout) finder.a((View) finder.a(source, R.id.inbox_zero, "field 'inboxZero'"), R.id.inbox_zero, "field 'inboxZero'");
    // Resource fields are filled once, at bind time; colours resolve against this Context's theme
    // through ResourcesCompat, so a later theme change is not reflected in them.
    Context context = finder.a(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.astroViolet = ResourcesCompat.getColor(res, R.color.astroViolet, theme);
    target.white = ResourcesCompat.getColor(res, R.color.white, theme);
    // getDimensionPixelSize rounds the dimension to whole pixels; the activity uses the result as
    // the sideways slide distance of the page 2 rows.
    target.topTranslationAmount = res.getDimensionPixelSize(R.dimen.welcome_screen_page_2_translation_slide);
    target.page1Message5Text = res.getString(R.string.welcome_page_1_message_5);
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subtype; bind calls it
   * once per bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the sign-in view until unbind; nulling the target afterwards means
   * the unbinder no longer keeps the activity reachable.
   */
  protected static class InnerUnbinder<T extends WelcomeActivity> implements Unbinder {
    private T target;

    /**
     * Package-private so bind can set it directly; unbind needs it because the click listener set
     * in bind captures the target.
     */
    View signInView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails fast instead of writing to
      // fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that does the clearing, reached only from the final unbind with a non-null
     * target; the click listener is removed first, while signInView is still set.
     */
    protected void unbind(T target) {
      signInView.setOnClickListener(null);
      target.signIn = null;
      target.welcomeScreen0 = null;
      target.welcomeScreen1 = null;
      target.welcomeScreen2 = null;
      target.titleText = null;
      target.bodyText = null;
      target.pageIndicator0 = null;
      target.pageIndicator1 = null;
      target.pageIndicator2 = null;
      target.pageIndicator3 = null;
      target.page1Message1 = null;
      target.page1Message2 = null;
      target.page1Message3 = null;
      target.page1Message4 = null;
      target.page1Message5 = null;
      target.astrobotIcon = null;
      target.page2Message1 = null;
      target.page2Message1Top = null;
      target.page2Message2 = null;
      target.page2Message2Top = null;
      target.page2Message3 = null;
      target.page2Message3Top = null;
      target.thumbsUp = null;
      target.inboxZero = null;
    }
  }
}
