/*
 * Builds a rounded card by inflating astro_card into itself, with setters that fill a title,
 * subtitle, description, date, image and an action button. A blank subtitle or description, or a
 * call to a hide method, sets that part to GONE. When a button is shown, the inner
 * ConstraintLayout's bottom padding is 0; when it is hidden, the padding is
 * mNoButtonBottomPadding. Clicking the button posts CardButtonClicked, carrying the
 * BasicCard.Button kept in the button's tag, to the default EventBus. Once attached, the card
 * forces itself to full width and wrap-content height.
 */
package com.melmevia.android.ux.chat

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import astro.iq.BasicCard
import astro.iq.Image
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.protobuf.Timestamp
import com.melmevia.android.R
import com.melmevia.android.common.DateUtils
import com.melmevia.android.common.HuskyMailUtils
import com.melmevia.android.utils.letMultiple
import org.greenrobot.eventbus.EventBus
import java.util.Date

class AstroCardView : CardView {

    /**
     * CardView takes this radius in pixels, so the corners are 16 px on every screen density.
     */
    private val CORNER_RADIUS = 16f
    /**
     * Read once when the card is built; hideButton restores this bottom padding.
     */
    private val mNoButtonBottomPadding = context.resources.getDimensionPixelSize(R.dimen.astro_card_bottom_padding)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs for every constructor after its super call, so all three build the same child views.
     */
    init {
        inflate(context, R.layout.astro_card, this)
        radius = CORNER_RADIUS
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Changes the layout params the parent supplied, so a width or height set in XML is
        // replaced on every attach.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }


    fun setTitle(titleText: String) {
        findViewById<TextView>(R.id.title)?.text = titleText
    }

    fun setSubtitle(subtitleText: String?) {
        // Null, empty or whitespace-only text hides the subtitle, e.g. "  " gives GONE.
        if (null == subtitleText || subtitleText.isBlank()) {
            findViewById<TextView>(R.id.subtitle)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.subtitle)?.text = subtitleText
            findViewById<TextView>(R.id.subtitle)?.visibility = View.VISIBLE
        }
    }

    fun setDescription(descriptionText: String?) {
        if (null == descriptionText || descriptionText.isBlank()) {
            findViewById<TextView>(R.id.description)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.description)?.text = descriptionText
            findViewById<TextView>(R.id.description)?.visibility = View.VISIBLE
        }
    }

    fun setDescriptionMaxLines(maxLines: Int) {
        findViewById<TextView>(R.id.description)?.maxLines = maxLines
    }

    fun setDate(timestamp: Timestamp) {
        // The protobuf Timestamp is turned into epoch milliseconds before formatting.
        val javaDate = Date(HuskyMailUtils.timestampToMillis(timestamp))
        findViewById<TextView>(R.id.date)?.text = DateUtils.formatForCard(javaDate)
        findViewById<TextView>(R.id.date)?.visibility = View.VISIBLE
    }

    fun hideDate() {
        findViewById<TextView>(R.id.date).visibility = View.GONE
    }

    /**
     * The button object is stored as the view's tag so that mButtonClickListener can read it back
     * when clicked.
     */
    fun setButton(buttonObj: BasicCard.Button) {
        findViewById<Button>(R.id.button)?.text = buttonObj.text
        findViewById<Button>(R.id.button)?.tag = buttonObj
        findViewById<View>(R.id.button_divider)?.visibility = View.VISIBLE
        findViewById<Button>(R.id.button)?.visibility = View.VISIBLE
        findViewById<Button>(R.id.button)?.tag = buttonObj
        findViewById<Button>(R.id.button)?.setOnClickListener(mButtonClickListener)
        // Bottom padding drops to 0 because the divider and button now close off the card.
        findViewById<ConstraintLayout>(R.id.constraint_layout)?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0) }
    }

    fun hideButton() {
        findViewById<View>(R.id.button_divider)?.visibility = View.GONE
        findViewById<Button>(R.id.button)?.visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.constraint_layout)?.let {
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, mNoButtonBottomPadding) }
    }

    /**
     * Glide.with(constraintLayout) ties the request to that view, and a light colour is shown
     * while the image loads.
     */
    fun setImage(imageObj: Image) {
        letMultiple(
                findViewById<ConstraintLayout>(R.id.constraint_layout),
                findViewById<ImageView>(R.id.image)) {
            constraintLayout, imageView ->
            Glide.with(constraintLayout)
                    .load(imageObj.url)
                    .apply(RequestOptions.placeholderOf(ColorDrawable(ContextCompat.getColor(context, R.color.astroBlack100))))
                    .apply(RequestOptions.centerCropTransform())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
                    // The image is made visible at once, before loading ends, so the placeholder
                    // colour fills its space until then.
                    imageView.contentDescription = imageObj.description
                    imageView.visibility = View.VISIBLE
        }
    }


    fun hideImage() {
        findViewById<ImageView>(R.id.image)?.visibility = View.GONE
    }

    /**
     * A null tag posts nothing, so the click has no effect if setButton was never called.
     */
    private val mButtonClickListener = View.OnClickListener {
        val button = it.tag as BasicCard.Button?
        if (null != button) {
            EventBus.getDefault().post(CardButtonClicked(button))
        }
    }

    /**
     * Event posted to the default EventBus, carrying the BasicCard.Button that was clicked.
     */
    data class CardButtonClicked(val button: BasicCard.Button)
}
