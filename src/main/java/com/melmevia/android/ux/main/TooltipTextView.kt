/*
 * A TextView that paints a speech-bubble background behind its text: a rounded rectangle filled
 * with a diagonal gradient, plus a pointer path above or below it. Constructors call
 * initializeValues, which reads the XML attributes, creates the shared Paint, sets the text color
 * and reserves padding for the pointer. onSizeChanged then gives that paint its gradient shader
 * and rebuilds the pointer path for the new size. onDraw fills both shapes with the one paint
 * before the text, so until the first size change the paint has no shader.
 */
package com.melmevia.android.ux.main

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.widget.TextView

import com.melmevia.android.R

class TooltipTextView : TextView {
    enum class TrianglePositionHorizontal {
        LEFT,
        CENTER,
        RIGHT
    }

    enum class TrianglePositionVertical {
        TOP,
        BOTTOM
    }

    enum class BubbleColor {
        VIOLET,
        GREY
    }

    private var mPaint: Paint? = null
    private val TRIANGLE_WIDTH_PX = 21.788f
    private var mTrianglePositionHorizontal = TrianglePositionHorizontal.LEFT
    private var mTrianglePositionVertical = TrianglePositionVertical.BOTTOM
    private var mBubbleColor  = BubbleColor.VIOLET
    private val mTrianglePath = Path()
    private val mTrianglePathTranslationMatrix = Matrix()
    private val mTrianglePathScaleMatrix = Matrix()
    private val mTrianglePathRotateMatrix = Matrix()
    private var mCornerRadius = resources.getDimensionPixelSize(R.dimen.tooltip_corner_radius).toFloat()
    private val mTriangleHeight = resources.getDimensionPixelSize(R.dimen.tooltip_triangle_height).toFloat()
    /**
     * Density-scaled width used only to position the pointer horizontally; the path's own shape
     * comes from the coordinates in buildTrianglePath.
     */
    private val mTriangleWidth = TRIANGLE_WIDTH_PX * resources.displayMetrics.density
    private val mTriangleHorizontalPadding = resources.getDimensionPixelSize(R.dimen.tooltip_triangle_horizontal_padding).toFloat()
    private val mDropShadowDY = resources.getDimensionPixelSize(R.dimen.tooltip_shadow_dy).toFloat()
    private val mDropShadowRadius = resources.getDimensionPixelSize(R.dimen.tooltip_shadow_radius).toFloat()
    private val mAstroVioletA = ContextCompat.getColor(context, R.color.astroViolet500A)
    private val mAstroViolet = ContextCompat.getColor(context, R.color.astroViolet)
    private val mAstroViolet50 = ContextCompat.getColor(context, R.color.astroViolet50)
    private val mAstroBlack50 = ContextCompat.getColor(context, R.color.astroBlack50)
    private val mAstroBlack100 = ContextCompat.getColor(context, R.color.astroBlack100)
    private val mAstroBlack900 = ContextCompat.getColor(context, R.color.astroBlack900)
    private val mWhite = ContextCompat.getColor(context, R.color.white)

    private var mBubbleShadow: Boolean = false

    constructor(context: Context) : super(context) {
        initializeValues(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeValues(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initializeValues(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        initializeValues(context, attrs)
    }

    fun initializeValues(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TooltipTextView, 0, 0)
            try {
                // The attribute's integer is used directly as an ordinal index, so the XML enum
                // values must follow declaration order, starting at 0.
                mTrianglePositionHorizontal = TrianglePositionHorizontal.values()[typedArray.getInt(
                        R.styleable.TooltipTextView_triangle_position_horizontal,
                        TrianglePositionHorizontal.LEFT.ordinal)]
                mTrianglePositionVertical = TrianglePositionVertical.values()[typedArray.getInt(
                        R.styleable.TooltipTextView_triangle_position_vertical,
                        TrianglePositionVertical.BOTTOM.ordinal)]
                mBubbleColor = BubbleColor.values()[typedArray.getInt(R.styleable.TooltipTextView_bubble_color,
                        BubbleColor.VIOLET.ordinal)]
                // Falls back to the dimension resource already loaded into mCornerRadius.
                mCornerRadius = typedArray.getDimension(R.styleable.TooltipTextView_corner_radius, mCornerRadius)
                mBubbleShadow = typedArray.getBoolean(R.styleable.TooltipTextView_bubble_shadow, false)
            } finally {
                // Recycled in finally so the styled attributes are released even if reading one of
                // them throws.
                typedArray.recycle()
            }
        }

        mPaint = Paint()

        // Set text color
        val textColor: Int = when(mBubbleColor) {
            BubbleColor.VIOLET -> mWhite
            BubbleColor.GREY -> mAstroBlack900
        }
        setTextColor(textColor)

        // Adds mTriangleHeight to the existing padding instead of replacing it, so each call grows
        // the padding by that amount again.
        updatePadding()
    }

    /**
     * The gradient runs from the top-left corner to the bottom-right corner of the whole view. It
     * and the pointer position both depend on the size, so both are recomputed here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val color1: Int = when (mBubbleColor) {
            BubbleColor.VIOLET -> mAstroVioletA
            BubbleColor.GREY -> mAstroBlack50
        }
        val color2: Int = when (mBubbleColor) {
            BubbleColor.VIOLET -> mAstroViolet
            BubbleColor.GREY -> mAstroBlack100
        }
        mPaint?.shader = LinearGradient(0F, 0F, width.toFloat(), height.toFloat(), color1, color2, Shader.TileMode.REPEAT)
        buildTrianglePath()
    }

    /**
     * Reuses one Path: it resets, traces the shape in unscaled units with its top-left at the
     * origin, then scales, optionally rotates, and finally translates it. Translation must come
     * last, because the rotation pivot is taken from bounds that assume the path still sits at the
     * origin.
     */
    fun buildTrianglePath() {
//        M 0 0 C 0 0 1.526 .632 2.651 1.757 L 8.066 7.1721758 C 9.628 8.734 12.16 8.734 13.722 7.172 L 19.137 1.757 C 20.262 .632 21.788 0 23.379 0 Z
        mTrianglePath.run {
            reset()
            moveTo(0f, 0f)
            cubicTo(0f, 0f, 1.526f, .632f, 2.651f, 1.757f)
            lineTo(8.066f, 7.1721758f)
            cubicTo(9.628f, 8.734f, 12.16f, 8.734f, 13.722f, 7.172f)
            lineTo(19.137f, 1.757f)
            cubicTo(20.262f, .632f, 21.788f, 0f, 23.379f, 0f)
            close()
        }

        val density = resources.displayMetrics.density
        // Scaling comes before rotating so the pivot below uses the final, density-scaled bounds.
        mTrianglePathScaleMatrix.setScale(density, density)
        mTrianglePath.transform(mTrianglePathScaleMatrix)

        if (mTrianglePositionVertical == TrianglePositionVertical.TOP) {
            val bounds = RectF()
            mTrianglePath.computeBounds(bounds, true)
            // Rotating 180° about the path's own centre flips the pointer to face upward while
            // keeping it inside the same bounding box.
            mTrianglePathRotateMatrix.setRotate(180f, bounds.width()/2, bounds.height()/2)
            mTrianglePath.transform(mTrianglePathRotateMatrix)
        }

        // For BOTTOM, the path's top meets the lower edge of the rectangle drawn in onDraw, at
        // height - mTriangleHeight.
        val top = if (mTrianglePositionVertical == TrianglePositionVertical.BOTTOM) height-mTriangleHeight else 1F
        // Example with width 300, density 2 (mTriangleWidth 43.576), corner radius 8 and padding
        // 12: RIGHT gives 300 - 43.576 - 8 - 12 = 236.424, and CENTER gives 150 - 21.788 =
        // 128.212.
        val left = when (mTrianglePositionHorizontal) {
            TrianglePositionHorizontal.LEFT -> mCornerRadius + mTriangleHorizontalPadding
            TrianglePositionHorizontal.CENTER -> width / 2F - mTriangleWidth / 2F
            TrianglePositionHorizontal.RIGHT -> width - mTriangleWidth - mCornerRadius - mTriangleHorizontalPadding
        }

        mTrianglePathTranslationMatrix.setTranslate(left, top)
        mTrianglePath.transform(mTrianglePathTranslationMatrix)
    }

    /**
     * Padding on the pointer's side keeps the text inside the rectangle and out of the strip the
     * pointer occupies.
     */
    private fun updatePadding() {
        if (mTrianglePositionVertical == TrianglePositionVertical.TOP) {
            setPaddingRelative(
                    paddingStart,
                    paddingTop + mTriangleHeight.toInt(),
                    paddingEnd,
                    paddingBottom)
        } else {
            setPaddingRelative(
                    paddingStart,
                    paddingTop,
                    paddingEnd,
                    paddingBottom + mTriangleHeight.toInt())
        }
    }

    /**
     * The rectangle leaves a strip of mTriangleHeight free on the pointer's side, and the path
     * fills it. Both shapes are drawn before super.onDraw so the text is painted on top.
     */
    override fun onDraw(canvas: Canvas?) {
        if (mTrianglePositionVertical == TrianglePositionVertical.TOP) {
            canvas?.drawRoundRect(0F, mTriangleHeight, width.toFloat(), height.toFloat(), mCornerRadius, mCornerRadius, mPaint)
        } else {
            canvas?.drawRoundRect(0F, 0F, width.toFloat(), height-mTriangleHeight, mCornerRadius, mCornerRadius, mPaint)
        }
        canvas?.drawPath(mTrianglePath, mPaint)
        super.onDraw(canvas)
    }
}
