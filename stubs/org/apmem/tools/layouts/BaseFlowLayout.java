// Stand-in: the chips widget's BaseFlowLayout; lays chips out in wrapping rows, with a text input last that turns typed addresses into chips.
package org.apmem.tools.layouts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.apmem.tools.b.b_2;
import org.apmem.tools.layouts.lines.FlowLine;
import org.apmem.tools.layouts.lines.LineElement;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFlowLayout extends ViewGroup {

    /** Typing one of these ends an address. */
    private static final String SEPARATORS = ",;\n";
    /** Read from the layout XML; sorted, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {
            android.R.attr.textSize, android.R.attr.textColor, android.R.attr.maxWidth, android.R.attr.hint};

    /** The text input, kept as the last child. */
    protected final AutoCompleteTextView input;
    protected String hintText;
    /** Text colour of the input and of the collapsed count. */
    protected int textColor;
    /** Text size of the input and of the collapsed count, in sp. */
    protected float textSize;
    /** The widest a chip may be, in pixels. */
    protected int maxWidth;
    protected int avatarColor;
    protected int detailTextColor;
    /** Label size of a chip's detail view, in sp. */
    protected float labelSize;
    /** While set, typed text is not turned into chips. */
    protected boolean suppressText;

    private final List<FlowLine> mLines = new ArrayList<>();
    private final int mSpacing;
    private final int mMinInputWidth;
    private OnFocusChangeListener mFocusListener;

    public BaseFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        mSpacing = Math.round(4 * density);
        mMinInputWidth = Math.round(80 * density);

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyle, 0);
        textSize = a.getDimension(0, 14 * getResources().getDisplayMetrics().scaledDensity)
                / getResources().getDisplayMetrics().scaledDensity;
        textColor = a.getColor(1, Color.BLACK);
        maxWidth = a.getDimensionPixelSize(2, getResources().getDisplayMetrics().widthPixels);
        CharSequence hint = a.getText(3);
        a.recycle();
        hintText = hint == null ? "" : hint.toString();
        avatarColor = Color.GRAY;
        detailTextColor = textColor;
        labelSize = textSize;

        input = new AutoCompleteTextView(context);
        input.setBackground(null);
        input.setSingleLine(true);
        input.setThreshold(1);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setTextSize(textSize);
        input.setTextColor(textColor);
        input.setHint(hintText);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!suppressText && indexOfSeparator(s) >= 0) {
                    // After the edit, not inside it: addChipAt sets the input's text again.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            commitText();
                        }
                    });
                }
            }
        });
        input.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getItemAtPosition(position);
                if (item != null) {
                    addChipAt(createChip(item, true), indexOfChild(input));
                }
            }
        });
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                return commitText();
            }
        });
        input.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Backspace with the cursor at the start takes the chip before the input.
                int index = indexOfChild(input);
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && input.getSelectionStart() == 0 && input.getSelectionEnd() == 0 && index > 0) {
                    removeChipAt(index - 1);
                    return true;
                }
                return false;
            }
        });
        input.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    expandIfCollapsed();
                } else {
                    commitText();
                }
                if (mFocusListener != null) {
                    mFocusListener.onFocusChange(BaseFlowLayout.this, hasFocus);
                }
            }
        });
        addView(input);
    }

    /** Creates the chip view for a text or a chip object. */
    public abstract View createChip(Object object, boolean autoCompleted);

    public abstract void addChipAt(View chip, int index);

    public abstract void removeChipAt(int index);

    public abstract List<? extends b_2> getObjects();

    /** Shows only the first row, with a count of the chips left out. */
    public abstract void collapse();

    public abstract void expandIfCollapsed();

    /** The rows of the last measure. */
    public List<FlowLine> getLines() {
        return mLines;
    }

    public void setHint(String hint) {
        input.setHint(hint);
    }

    public void setTextWatcher(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    public <T extends ListAdapter & Filterable> void setAutoCompleteViewAdapter(T adapter) {
        input.setAdapter(adapter);
    }

    public void setDropDownAnchor(int anchorId) {
        input.setDropDownAnchor(anchorId);
    }

    public void setCountViewTextColor(int color) {
        textColor = color;
    }

    /** The layout's focus listener hears the input's focus changes. */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        mFocusListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        input.setEnabled(enabled);
    }

    /** Puts the input back last and visible, with the hint while no chip is there. */
    protected void refreshInputView() {
        if (input.getParent() == this && indexOfChild(input) != getChildCount() - 1) {
            removeView(input);
        }
        if (input.getParent() == null) {
            addView(input);
        }
        input.setVisibility(VISIBLE);
        input.setHint(getChildCount() == 1 ? hintText : null);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != input) {
            input.setHint(null);
        }
    }

    private static int indexOfSeparator(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (SEPARATORS.indexOf(text.charAt(i)) >= 0) {
                return i;
            }
        }
        return -1;
    }

    /** Turns the typed text into chips, one per address; false when there was nothing to turn. */
    private boolean commitText() {
        String text = input.getText().toString();
        boolean made = false;
        int start = 0;
        while (start <= text.length()) {
            int end = indexOfSeparator(text.substring(start));
            end = end < 0 ? text.length() : start + end;
            String token = text.substring(start, end).trim();
            if (!token.isEmpty()) {
                addChipAt(createChip(token, false), indexOfChild(input));
                made = true;
            }
            start = end + 1;
        }
        if (!made && indexOfSeparator(text) >= 0) {
            input.setText("");
        }
        return made;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int available = bounded
                ? Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight())
                : Integer.MAX_VALUE;
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mLines.clear();
        FlowLine line = new FlowLine(0);
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            boolean lineEmpty = line.getElements().isEmpty();
            if (child == input) {
                // The input fills the rest of the row, or the next row when too little is left.
                int left = lineEmpty ? available : available - line.getWidth() - mSpacing;
                if (bounded && left < mMinInputWidth && !lineEmpty) {
                    line = nextLine(line);
                    left = available;
                }
                child.measure(bounded ? MeasureSpec.makeMeasureSpec(left, MeasureSpec.EXACTLY) : unbounded, unbounded);
            } else {
                child.measure(bounded ? MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST) : unbounded, unbounded);
                if (!lineEmpty && bounded && line.getWidth() + mSpacing + child.getMeasuredWidth() > available) {
                    line = nextLine(line);
                }
            }
            line.add(child, mSpacing);
            widest = Math.max(widest, line.getWidth());
        }
        if (!line.getElements().isEmpty()) {
            mLines.add(line);
        }
        int height = line.getTop() + line.getHeight() + getPaddingTop() + getPaddingBottom();
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    private FlowLine nextLine(FlowLine line) {
        mLines.add(line);
        return new FlowLine(line.getTop() + line.getHeight() + mSpacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (FlowLine line : mLines) {
            for (LineElement element : line.getElements()) {
                View child = element.getView();
                int left = getPaddingLeft() + element.getLeft();
                int top = getPaddingTop() + line.getTop() + (line.getHeight() - child.getMeasuredHeight()) / 2;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
