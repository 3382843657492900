/*
 * Provides a horizontal rich-text formatting bar that the editor library drives through the
 * RTToolbar interface. After inflation, it finds the bold, italic, underline, three alignment,
 * link and image buttons among its children and sends their clicks to onClick. A click flips or
 * sets the matching button's checked state first, then reports the effect to the registered
 * RTToolbarListener, if there is one. In the other direction, the editor pushes the current
 * selection's formatting back through setBold, setItalic, setUnderline and setAlignment, which
 * only change checked states. Every instance also takes a sequence number from a counter shared by
 * all instances.
 */
package com.melmevia.android.ux.main;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melmevia.android.R;
import com.onegravity.rteditor.RTToolbar;
import com.onegravity.rteditor.RTToolbarListener;
import com.onegravity.rteditor.effects.Effect;
import com.onegravity.rteditor.effects.Effects;
import com.onegravity.rteditor.fonts.RTTypeface;
import com.onegravity.rteditor.toolbar.RTToolbarImageButton;

import java.util.concurrent.atomic.AtomicInteger;

public final class AstroHorizontalRichTextToolbar extends LinearLayout implements View.OnClickListener,
        RTToolbar {
    /**
     * Static accessor object through which the constructors reach the shared counter.
     */
    public static final Companion Companion = new Companion();
    private RTToolbarImageButton mBold;
    private RTToolbarImageButton mItalic;
    private RTToolbarImageButton mUnderline;
    private RTToolbarImageButton mAlignLeft;
    private RTToolbarImageButton mAlignCenter;
    private RTToolbarImageButton mAlignRight;
    private RTToolbarListener mListener;
    private ViewGroup mToolbarContainer;
    /**
     * Shared by every instance and starts at 0, so the first toolbar built in the process gets 0
     * and the second gets 1.
     */
    private static final AtomicInteger sIdCounter = new AtomicInteger( 0);
    /**
     * Sequence number of this instance, fixed once in whichever constructor runs.
     */
    private final int mId;

    public AstroHorizontalRichTextToolbar(Context context) {
        super(context);
        // getAndIncrement returns the value before the increment, so each constructor claims the
        // current number and leaves the next one for the following instance.
        synchronized(Companion.getSIdCounter()) {
            mId = Companion.getSIdCounter().getAndIncrement();
        }

    }

    public AstroHorizontalRichTextToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        synchronized(Companion.getSIdCounter()) {
            mId = Companion.getSIdCounter().getAndIncrement();
        }

    }

    public AstroHorizontalRichTextToolbar(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        synchronized(Companion.getSIdCounter()) {
            mId = Companion.getSIdCounter().getAndIncrement();
        }

    }

    public AstroHorizontalRichTextToolbar(Context context, AttributeSet attributeSet, int defStyle, int defStyleRes) {
        super(context, attributeSet, defStyle, defStyleRes);
        synchronized(Companion.getSIdCounter()) {
            mId = Companion.getSIdCounter().getAndIncrement();
        }

    }

    /**
     * Runs after the children declared in the layout exist, so findViewById can resolve them.
     * Until then the button fields are null, and the setters below skip null buttons.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBold = this.initImageButton(R.id.toolbar_bold);
        mItalic = this.initImageButton(R.id.toolbar_italic);
        mUnderline = this.initImageButton(R.id.toolbar_underline);
        mAlignLeft = this.initImageButton(R.id.toolbar_align_left);
        mAlignCenter = this.initImageButton(R.id.toolbar_align_center);
        mAlignRight = this.initImageButton(R.id.toolbar_align_right);
        // The link and image buttons have no checked state to mirror, so they are not stored. They
        // only need the click listener.
        this.initImageButton(R.id.toolbar_link);
        this.initImageButton(R.id.toolbar_image);
    }

    /**
     * Returns null when the layout has no view with this id. Every caller and setter null-checks
     * the result.
     */
    private RTToolbarImageButton initImageButton(int resId) {
        RTToolbarImageButton button = (RTToolbarImageButton)this.findViewById(resId);
        if (button != null) {
            button.setOnClickListener((View.OnClickListener) this);
        }
        return button;
    }

    public void setToolbarContainer(ViewGroup container) {
        mToolbarContainer = container;
    }

    /**
     * With no container set, the toolbar itself acts as its container.
     */
    public ViewGroup getToolbarContainer() {
        ViewGroup container = mToolbarContainer;
        return container != null ? container : (ViewGroup) this;
    }

    public void setToolbarListener(RTToolbarListener listener) {
        mListener = listener;
    }

    /**
     * After removal, clicks still flip the buttons' checked state, but nothing is reported.
     */
    public void removeToolbarListener() {
        mListener = (RTToolbarListener)null;
    }

    public void setBold(boolean checked) {
        RTToolbarImageButton bold = mBold;
        if (bold != null) {
            bold.setChecked( checked);
        }

    }

    public void setItalic(boolean checked) {
        RTToolbarImageButton italic = mItalic;
        if (italic != null) {
            italic.setChecked( checked);
        }

    }

    public void setUnderline(boolean checked) {
        RTToolbarImageButton underline = mUnderline;
        if (underline != null) {
            underline.setChecked( checked);
        }

    }

    public void setStrikethrough(boolean checked) {
    }

    public void setSubscript(boolean checked) {
    }

    public void setSuperscript(boolean checked) {
    }

    public void setBullet(boolean checked) {
    }

    public void setNumber(boolean checked) {
    }

    /**
     * Each button is checked only when the alignment matches its own, so at most one of the three
     * is checked. A value matching none of them, such as null, clears all three.
     */
    public void setAlignment(Layout.Alignment alignment) {
        RTToolbarImageButton alignLeft = mAlignLeft;
        if (mAlignLeft != null) {
            alignLeft.setChecked( alignment == Layout.Alignment.ALIGN_NORMAL);
        }

        RTToolbarImageButton alignCenter = mAlignCenter;
        if (mAlignCenter != null) {
            alignCenter.setChecked( alignment == Layout.Alignment.ALIGN_CENTER);
        }

        RTToolbarImageButton alignRight = mAlignRight;
        if (mAlignRight != null) {
            alignRight.setChecked( alignment == Layout.Alignment.ALIGN_OPPOSITE);
        }

    }

    public void setFont(RTTypeface font) {
    }

    public void setFontSize(int size) {
    }

    public void setFontColor(int color) {
    }

    public void removeFontColor() {
    }

    public void setBGColor(int color) {
    }

    public void removeBGColor() {
    }

    /**
     * A null view gives a null id, which matches no branch, so the click is ignored.
     */
    public void onClick(View view) {
        Integer viewId;
        boolean checked;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        // Toggle pattern: read the current state, set its inverse, then report the button's new
        // state. For example, an unchecked bold button becomes checked and onEffectSelected(BOLD,
        // true) is sent. If mBold is missing, checked is false, setBold does nothing and false is
        // reported.
        if (viewId != null && viewId == R.id.toolbar_bold) {
            checked = mBold != null && mBold.isChecked();
            this.setBold(!checked);
            RTToolbarListener listener = mListener;
            if (listener != null) {
                Effect effect = Effects.BOLD;
                RTToolbarImageButton bold = mBold;
                Boolean value;
                if (bold != null) {
                    value =  bold.isChecked();
                } else {
                    value = false;
                }

                listener.onEffectSelected(effect, value);
            }
        } else if (viewId != null && viewId == R.id.toolbar_italic) {
            // Same toggle-then-report sequence as bold, applied to italic.
            checked = mItalic != null && mItalic.isChecked();
            this.setItalic(!checked);
            RTToolbarListener listener = mListener;
            if (mListener != null) {
                Effect effect = Effects.ITALIC;
                RTToolbarImageButton italic = mItalic;
                Boolean value;
                if (italic != null) {
                    value =  italic.isChecked();
                } else {
                    value = false;
                }

               listener.onEffectSelected(effect, value);
            }
        } else if (viewId != null && viewId == R.id.toolbar_underline) {
            // Same toggle-then-report sequence as bold, applied to underline.
            checked = mUnderline != null && mUnderline.isChecked();
            this.setUnderline(!checked);
            RTToolbarListener listener = mListener;
            if (mListener != null) {
                Effect effect = Effects.UNDERLINE;
                RTToolbarImageButton underline = mUnderline;
                Boolean value;
                if (underline != null) {
                    value =  underline.isChecked();
                } else {
                    value = false;
                }

                listener.onEffectSelected(effect, value);
            }
        } else if (viewId != null && viewId == R.id.toolbar_align_left) {
            // Alignment buttons act like radio buttons rather than toggles. Clicking the
            // already-checked left button keeps it checked and reports ALIGN_NORMAL again.
            this.setAlignment( Layout.Alignment.ALIGN_NORMAL);
            RTToolbarListener listener = mListener;
            if (mListener != null) {
                listener.onEffectSelected((Effect) Effects.ALIGNMENT, Layout.Alignment.ALIGN_NORMAL);
            }
        } else if (viewId != null && viewId == R.id.toolbar_align_center) {
            this.setAlignment( Layout.Alignment.ALIGN_CENTER);
            RTToolbarListener listener = mListener;
            if (mListener != null) {
                listener.onEffectSelected((Effect) Effects.ALIGNMENT, Layout.Alignment.ALIGN_CENTER);
            }
        } else if (viewId != null && viewId == R.id.toolbar_align_right) {
            this.setAlignment( Layout.Alignment.ALIGN_OPPOSITE);
            RTToolbarListener listener = mListener;
            if (mListener != null) {
                listener.onEffectSelected((Effect) Effects.ALIGNMENT, Layout.Alignment.ALIGN_OPPOSITE);
            }
        } else if (viewId != null && viewId == R.id.toolbar_link) {
            // The link and image buttons change no checked state and only ask the listener to
            // start its own flow.
            RTToolbarListener listener = mListener;
            if (mListener != null) {
                listener.onCreateLink();
            }
        } else if (viewId != null && viewId == R.id.toolbar_image) {
            RTToolbarListener listener = mListener;
            if (mListener != null) {
                listener.onPickImage();
            }
        }

    }

    public static final class Companion {
        public final AtomicInteger getSIdCounter() {
            return AstroHorizontalRichTextToolbar.sIdCounter;
        }

        private Companion() {
        }
    }
}
