package com.melmevia.android.ux.main

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import astro.iq.CarouselCard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.melmevia.android.R
import com.melmevia.android.common.HuskyMailUtils
import org.greenrobot.eventbus.EventBus

/**
 * The RecyclerView used to show the card carousel
 */
class CardCarouselRecyclerView : RecyclerView {

	/**
	 * Posted when a card is clicked, contains the card that was clicked
	 */
	data class CarouselCardClicked(val card: CarouselCard.Item)

	constructor(context: Context): super(context) { initializeValues(context) }
	constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet) { initializeValues(context) }
	constructor(context: Context, attributeSet: AttributeSet?, i: Int): super(context, attributeSet, i) { initializeValues(context) }

	private fun initializeValues(context: Context) {
		layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		adapter = Adapter()
	}

	/**
	 * Sets the cards to show in the RecyclerView
	 */
	fun setCards(cards: List<CarouselCard.Item>) {
		(adapter as Adapter).setCards(cards)
	}

	/**
	 * Viewholder used for the cards
	 */
	private class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

	private inner class Adapter: RecyclerView.Adapter<ViewHolder>() {

		// The cards to display
		var mCards: List<CarouselCard.Item> = emptyList()

		/**
		 * One listener is shared by every holder, and the card is looked up when the click
		 * happens. This way a recycled holder never reports the card it was first bound to.
		 */
		private val mItemClickListener = OnClickListener { view ->

			// Find the viewholder for the card that was clicked
			val viewHolder = findContainingViewHolder(view)
			if (viewHolder != null) {

				// Find the index of the viewholder and use that to find the card that was clicked
				val index = getChildAdapterPosition(viewHolder.itemView)
				if (index == RecyclerView.NO_POSITION) return@OnClickListener
				// mCards is the list the adapter binds from, so the adapter position indexes it
				// directly.
				val card = mCards[index]

				// Send the card out via the event bus
				EventBus.getDefault().post(CarouselCardClicked(card))
			}
		}

		fun setCards(cards: List<CarouselCard.Item>) {
			// Create a copy of the list
			mCards = cards.toList()
			// There is no diff between the old and new lists, so every visible card is rebound.
			notifyDataSetChanged()
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

			// Create the viewholder
			val inflater = LayoutInflater.from(parent.context)
			// The view is not attached here; RecyclerView adds it to the parent itself.
			val view = inflater.inflate(R.layout.card_carousel_item, parent, false)
			return ViewHolder(view)
		}

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {

			// Grab the card to display
			val card = mCards[position]

			// Set the title
			holder.itemView.findViewById<TextView>(R.id.title).text = card.title

			// Set the click listener
			holder.itemView.findViewById<ConstraintLayout>(R.id.constraint_layout).setOnClickListener(mItemClickListener)

			// Display the content if it exists
			if (!card.content.isBlank()) {
				holder.itemView.findViewById<TextView>(R.id.content).text = card.content
				holder.itemView.findViewById<TextView>(R.id.content).visibility = View.VISIBLE
			}
			else {
				// Visibility is set both ways for the same reason: a recycled holder may have
				// shown content before.
				holder.itemView.findViewById<TextView>(R.id.content).visibility = View.GONE
			}

			// Display the image if it exists
			if (card.hasImage()) {

				// Load the image using glide
				Glide.with(holder.itemView)
						.load(card.image.url)
						.apply(RequestOptions.centerCropTransform())
						.transition(DrawableTransitionOptions.withCrossFade())
						.into(holder.itemView.findViewById<ImageView>(R.id.icon))

				// Create the gradient
				if (card.image.hasGradient()) {
					// Color.parseColor throws IllegalArgumentException if either gradient string
					// is not a color it can parse.
					val start = Color.parseColor(card.image.gradient.start)
					val end = Color.parseColor(card.image.gradient.end)
					val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(start, end))
					holder.itemView.findViewById<View>(R.id.gradient_background).background = gradientDrawable
				}

				// Show the default gradient
				else {
					// Recycled holders may still carry the previous card's gradient, so the
					// default is set explicitly.
					holder.itemView.findViewById<View>(R.id.gradient_background).background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.astroblack_gradient)
				}

				holder.itemView.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
				holder.itemView.findViewById<View>(R.id.gradient_background).visibility = View.VISIBLE

				// Remove the top padding if we have an image to show
				holder.itemView.findViewById<ConstraintLayout>(R.id.constraint_layout).apply {
					// Padding is set in both branches because recycled views keep whatever top
					// padding the last bound card gave them.
					setPadding(paddingLeft, 0, paddingRight, paddingBottom)
				}
			}
			else {
				holder.itemView.findViewById<ImageView>(R.id.icon).visibility = View.GONE
				holder.itemView.findViewById<View>(R.id.gradient_background).visibility = View.GONE

				// Set the top padding if we don't have an image to show
				holder.itemView.findViewById<ConstraintLayout>(R.id.constraint_layout).apply {
					setPadding(paddingLeft, HuskyMailUtils.dp2px(8), paddingRight, paddingBottom)
				}
			}
		}

		override fun getItemCount(): Int { return mCards.size }
	}
}
