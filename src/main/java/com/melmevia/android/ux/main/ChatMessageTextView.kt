package com.melmevia.android.ux.main

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vdurmont.emoji.EmojiParser
import com.melmevia.android.R

/**
 * A TextView that displays chat message text with appropriate highlight color based on origin
 */
class ChatMessageTextView: TextView {

	// Colors used for the message background and text
	private val mAstroBlack = ContextCompat.getColor(context, R.color.astroBlack)
	/**
	 * Property initializers run before any secondary constructor body, so these colors are ready
	 * when initializeValues calls updateColors.
	 */
	private val mBlue = ContextCompat.getColor(context, R.color.blue)
	private val mWhite = ContextCompat.getColor(context, R.color.white)

	// The orientation of the message sent/received
	private var mFromMe = false

	// The text sizes to use for emojis only and for normal text
	private val TEXT_SIZE_EMOJIS_ONLY = 24.0f
	private val TEXT_SIZE_NORMAL = 16.0f

	// Margin for preventing message textview from expanding to fill full width of parent
	private val mMargin = context.resources.getDimensionPixelSize(R.dimen.chat_message_end_margin)

	// True if this message should just be emojis, false otherwise
	private var mEmojisOnly = false

	constructor(context: Context): super(context) {
		initializeValues(context)
	}

	constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) {
		initializeValues(context, attributeSet)
	}

	constructor(context: Context, attributeSet: AttributeSet?, i: Int): super(context, attributeSet, i) {
		initializeValues(context, attributeSet)
	}

	constructor(context: Context, attributeSet: AttributeSet?, i1: Int, i2: Int): super(context, attributeSet, i1, i2) {
		initializeValues(context, attributeSet)
	}

	/**
	 * Sets whether the message was sent by the user, used to set message background accordingly.
	 */
	fun setFromMe(fromMe: Boolean) {
		mFromMe = fromMe
		updateColors()
		updateLayoutParams()
		updateMargins()
		invalidate()
	}

	/**
	 * Sets the message text of the TextView. This is to be used instead of setText() when
	 * displaying the chat message in order to handle resizing the text size when all the text
	 * is emojis.
	 */
	fun setChatMessageText(text: CharSequence?) {

		// A null text leaves mEmojisOnly as it was, so colors and size stay unchanged.
		val prevEmojisOnly = mEmojisOnly
		if (text != null) {
			mEmojisOnly = isTextOnlyEmojis(text)
		}

		// Set the text
		setText(text)

		// Update the colors and text size if the emoji only state has changed
		if (prevEmojisOnly != mEmojisOnly) {
			updateColors()
			updateTextSize()
		}
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec)

		// Decrease the width of this message view if it is wider than it needs to be. If we don't
		// fix this, the background image will expand to the full size specified, which results in
		// a background that is way wider than it needs to be.
		val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
		// An EXACTLY width comes from the parent and is kept as given.
		if (widthMode != View.MeasureSpec.EXACTLY) {

			// A text view may (be) have multiple lines, so compute the natural "ideal width" by
			// finding the widest line.
			val lines = layout.lineCount
			// A single line already measures to its own text width. Only wrapped text keeps the
			// full available width. For example, lines of 120.4 and 87.0 px give 121; with a
			// measured width of 300, the view is measured again at most 121 wide plus padding.
			if (lines > 1) {
				val idealWidth = (0 until lines)
						.map { layout.getLineWidth(it) }
						.maxOrNull() ?: 0.0f
				val ciel = Math.ceil(idealWidth.toDouble()).toInt() + compoundPaddingLeft + compoundPaddingRight
				if (ciel < measuredWidth) {
					super.onMeasure(
							View.MeasureSpec.makeMeasureSpec(ciel, View.MeasureSpec.AT_MOST),
							heightMeasureSpec)
				}
			}
		}
	}

	private fun initializeValues(context: Context, attributeSet: AttributeSet? = null) {

		// If an attribute set is defined, then extract the xml settings from it
		if (attributeSet != null) {
			val ta = context.theme.obtainStyledAttributes(
					attributeSet, R.styleable.TooltipTextView, 0, 0)
			try {
				// Index 0 is the first attribute of R.styleable.TooltipTextView. When it is
				// missing, the message is treated as not from me.
				mFromMe = ta.getBoolean(0, false)
			} finally {
				// The recycle call is in finally so the TypedArray is released even if reading
				// fails.
				ta.recycle()
			}
		}

		// Make sure everything is initialized with the default values based on from_me
		updateColors()
		updateLayoutParams()
		updateMargins()
	}

	private fun isTextOnlyEmojis(text: CharSequence): Boolean {
		return EmojiParser.removeAllEmojis(text.toString()).isBlank()
	}

	private fun updateColors() {

		// Determine text color
		setTextColor(if (mFromMe) mWhite else mAstroBlack)

		// Set the link color
		setLinkTextColor(mBlue)

		// Set the sent message background image only if there are other characters besides emojis.
		// If there are only emojis, then just set the background to null.
		if (mEmojisOnly) {
			background = null
		}
		else {
			setBackgroundResource(if (mFromMe) {
				R.drawable.chat_message_background_me
			}
			else {
				R.drawable.chat_message_background_other
			})
		}
	}

	private fun updateTextSize() {
		val size = if (mEmojisOnly) {
			TEXT_SIZE_EMOJIS_ONLY
		}
		else {
			TEXT_SIZE_NORMAL
		}
		// This overload takes the value in sp.
		setTextSize(size)
	}

	private fun updateLayoutParams() {
		// In the constructors the view is not attached yet, so the parent is null and neither
		// branch runs. Calling setFromMe after attachment applies the placement.
		val viewGroup = parent
		if (viewGroup is ConstraintLayout) {
			val constraintSet = ConstraintSet()
			synchronized(viewGroup) {
				constraintSet.clone(viewGroup)
				constraintSet.setHorizontalBias(id, if (mFromMe) 1f else 0f)
				constraintSet.setVisibility(id, visibility)
				constraintSet.applyTo(viewGroup)
			}
		}
		else if (viewGroup is LinearLayout) {
			(layoutParams as LinearLayout.LayoutParams).apply {
				gravity = if (mFromMe) Gravity.END else Gravity.START
				// Assigning the view's layoutParams property requests a new layout, which makes
				// the new gravity take effect.
				layoutParams = this
			}
		}
	}

	private fun updateMargins() {
		val viewGroup = parent
		if (viewGroup is ConstraintLayout) {
			(layoutParams as ConstraintLayout.LayoutParams).apply {
				// The margin goes on the side away from the bubble's edge, which stops it from
				// spanning the full parent width.
				marginEnd = if (mFromMe) 0 else mMargin
				marginStart = if (mFromMe) mMargin else 0
			}
		}
	}
}
