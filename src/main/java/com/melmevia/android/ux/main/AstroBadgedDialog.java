/*
 * Builds a dialog from a fixed template with a colored title bar, a close button and an inner area
 * that holds a subclass's custom view, either inflated from a layout id or supplied through
 * setCustomView. Title, subtitle and color setters can run before onCreate because they store
 * values in fields, and onCreate applies them once the views are bound. After the first layout
 * pass, and again on each configuration change event received while started, the inner area's
 * height is capped to a share of the screen unless setNoResize was called. Subclasses supply title
 * and subtitle styling and may react to the close button through onBackButtonClicked.
 */
package com.melmevia.android.ux.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.ux.style.StyleSheet;

import org.greenrobot.eventbus.Subscribe;

/**
 * A modal-style dialog with a badge (styled title bar) at the top. A custom view
 * can be passed in when creating the dialog.
 */
public abstract class AstroBadgedDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.root_layout) protected RelativeLayout mRootLayout;
    @BindView(R.id.base_layout) LinearLayout mBaseLayout;
    @BindView(R.id.title_layout) RelativeLayout mTitleLayout;
    @BindView(R.id.inner_layout) protected RelativeLayout mInnerLayout;
    @BindView(R.id.title_textview) TextView mTitleTextView;
    @BindView(R.id.subtitle_textview) TextView mSubtitleTextView;
    @BindView(R.id.back_button) ImageView mBackButton;

    @BindColor(R.color.white) int white;
    @BindDrawable(R.drawable.ic_close) Drawable closeIcon;

    protected Context mContext;
    private int mBackgroundColor;
    /**
     * -1 means no layout id was given; onCreate inflates a layout only when this is above -1.
     */
    private int mCustomLayoutId = -1;
    private View mCustomView;
    private String mDialogTitle = "";
    private String mDialogSubtitle = "";
    /**
     * Set by setNoResize; when true, adjustViewHeight leaves the inner area's height untouched.
     */
    private boolean mOverrideSizing = false;

    public AstroBadgedDialog(Context context, int color, int customLayoutId) {
        this(context, color, customLayoutId, R.style.AppTheme_AstroBadgedDialogTheme);
    }

    public AstroBadgedDialog(Context context, int color) {
        this(context, color, -1, R.style.AppTheme_AstroBadgedDialogTheme);
    }

    public AstroBadgedDialog(Context context, int color, int layoutId, int styleId) {
        super(context);
        mContext = context;
        mBackgroundColor = color;
        mCustomLayoutId = layoutId;
        // The style id is applied only as the window animation style, not as the dialog theme.
        this.getWindow().getAttributes().windowAnimations = styleId;

        // Registered in onStart and unregistered in onStop, as well as by this dismiss listener.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBusHelper.safeUnregister(AstroBadgedDialog.this);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusHelper.safeRegister(this);
    }

    @Override
    protected void onStop() {
        EventBusHelper.safeUnregister(this);
        super.onStop();
    }

    protected void setCustomView(View view) {
        mCustomView = view;
    }

    /**
     * Implement this method in order to style your subtitle text to your liking.
     *
     * @param subtitleTextView The TextView control that you need to modify.
     */
    public abstract void styleSubtitle(TextView subtitleTextView);

    /**
     * Implement this method in order to style your title text to your liking.
     *
     * @param titleTextView The TextView control that you need to modify.
     */
    public abstract void styleTitle(TextView titleTextView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, as Window requires, so the template fills the window
        // without a platform title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
        View template = inflater.inflate(R.layout.astro_badged_dialog_template, null);
        setContentView(template);
        // Binding has to come before any use of the view fields below; until then they are null,
        // which is why the setters check for null.
        ButterKnife.bind(this, template);

        // The base layout is clipped to the rounded rectangle from ClipOutlineProvider; the
        // transparent window background set at the end keeps the corners outside it from showing.
        mBaseLayout.setOutlineProvider(new ClipOutlineProvider());
        mBaseLayout.setClipToOutline(true);

        // mutate() gives this dialog its own copy of the drawable state, so tinting it white does
        // not affect other uses of the same icon resource.
        DrawableCompat.setTint(closeIcon.mutate(), white);
        mBackButton.setImageDrawable(closeIcon);

        mBackButton.setOnClickListener(this);

        mInnerLayout.setBackgroundColor(StyleSheet.defaultBackgroundColor);
        mInnerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes the height cap run once, after the first
                    // layout, when the inner area's content can be measured.
                    mInnerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    adjustViewHeight(mInnerLayout);
                }
            });

        styleTitle(mTitleTextView);
        styleSubtitle(mSubtitleTextView);

        // These replay values stored by setters called before onCreate, such as a subclass
        // constructor's setDialogTitle, when the views did not yet exist.
        setTitleColor(mBackgroundColor);
        setDialogTitle(mDialogTitle);
        setDialogSubtitle(mDialogSubtitle);

        // A view passed to setCustomView takes precedence; the layout id is inflated only when no
        // view was set. Inflating against mInnerLayout without attaching gives the view that
        // parent's layout params before addView.
        if (mCustomLayoutId > -1 && mCustomView == null) {
            mCustomView = inflater.inflate(mCustomLayoutId, mInnerLayout, false);
        }

        if (mCustomView != null) {
            mInnerLayout.addView(mCustomView);
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setNoCancel() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void showBackButton() {
        mBackButton.setVisibility(View.VISIBLE);
    }

    public void hideBackButton() {
        mBackButton.setVisibility(View.GONE);
    }

    protected void onBackButtonClicked() {
    }

    /**
     * Unlike adjustViewHeight, this measures the first child of the inner area, ignores
     * setNoResize, and does nothing when the area has no children. Example: a 1080x1920 portrait
     * screen caps the height at 1536, so a child measured at 2000 gets 1536.
     */
    public void updateSize() {
        Point size = HuskyMailUtils.getScreenDimensions();
        int maxHeight;
        if (size.x > size.y) {
            maxHeight = (int) (size.y * 0.6f);
        } else {
            maxHeight = (int) (size.y * 0.8f);
        }
        mInnerLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View childView = mInnerLayout.getChildAt(0);
        if (childView != null) {
            int height = childView.getMeasuredHeight();
            mInnerLayout.getLayoutParams().height = Math.min(height, maxHeight);
            if (mRootLayout != null) {
                mRootLayout.invalidate();
            } else {
                mInnerLayout.invalidate();
            }
        }
    }

    /**
     * The height limit is 60% of the screen height in landscape and 80% in portrait; measuring
     * with UNSPECIFIED specs gives the content's natural height. Example: on a 1920x1080 landscape
     * screen the limit is 648, so content measured at 500 keeps 500.
     */
    protected void adjustViewHeight(RelativeLayout measureView) {
        if (!mOverrideSizing) {
            Point size = HuskyMailUtils.getScreenDimensions();
            int maxHeight;
            if (size.x > size.y) {
                // Landscape orientation
                maxHeight = (int) (size.y * 0.6f);
            } else {
                // Portrait orientation
                maxHeight = (int) (size.y * 0.8f);
            }
            measureView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int height = measureView.getMeasuredHeight();
            measureView.getLayoutParams().height = Math.min(height, maxHeight);
            if (mRootLayout != null) {
                mRootLayout.invalidate();
            } else {
                measureView.invalidate();
            }
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackButtonClicked();
                break;
            default:
                break;
        }
    }

    public void setTitleColor(int color) {
        mBackgroundColor = color;
        if (mTitleLayout != null) {
            mTitleLayout.setBackgroundColor(mBackgroundColor);
        }
    }

    public void setDialogTitle(String title) {
        if (title != null) {
            mDialogTitle = title;
        }
        if (mTitleTextView != null) {
            mTitleTextView.setText(mDialogTitle);
        }
    }

    public void setNoResize() {
        mOverrideSizing = true;
    }

    /**
     * The visibility check uses the argument, not the stored value: passing null or "" hides the
     * subtitle, even when a subtitle was stored earlier.
     */
    public void setDialogSubtitle(String subTitle) {
        if (subTitle != null) {
            mDialogSubtitle = subTitle;
        }

        if (mSubtitleTextView != null) {
            if (TextUtils.isEmpty(subTitle)) {
                mSubtitleTextView.setVisibility(View.GONE);
            } else {
                mSubtitleTextView.setVisibility(View.VISIBLE);
                mSubtitleTextView.setText(mDialogSubtitle);
            }
        }
    }

    @Override
    public View findViewById(int id) {
        if (mCustomView != null) {
            return mCustomView.findViewById(id);
        } else {
            return null;
        }
    }

    @Subscribe
    public void on(UITriggerEvent.ConfigurationChanged configChanged) {
        adjustViewHeight(mInnerLayout);
    }

    private class ClipOutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            // The corner radius passed to the outline is half of dp2px(15).
            int radius = HuskyMailUtils.dp2px(15);
            outline.setRoundRect(0, 0, view.getWidth(),
                view.getHeight(), radius / 2);
        }
    }
}
