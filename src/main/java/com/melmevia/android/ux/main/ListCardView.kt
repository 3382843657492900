/*
 * Shows a card with an optional title and a horizontally paged list of items, three items per
 * page, inside a rounded CardView. setListCard stores the item list in mItems, updates the title,
 * page indicator and dividers, then asks the inner Adapter to rebuild its pages. The Adapter reads
 * mItems directly, so that field is the state the two share. Each page inflates a three-slot
 * layout, binds item text, date and image into the slots, and tags each slot with its item.
 * Tapping a slot posts a ListCardClicked event carrying that item on the default EventBus.
 */
package com.melmevia.android.ux.main

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.v4.content.ContextCompat
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import astro.iq.ListCard

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.melmevia.android.R
import com.melmevia.android.common.DateUtils
import com.melmevia.android.common.HuskyMailUtils
import com.melmevia.android.utils.letMultiple

import kotlinx.android.synthetic.main.list_card.view.*

import org.greenrobot.eventbus.EventBus

import java.util.Date

class ListCardView : CardView {

    // Member vars
    var mItems: List<ListCard.Item> = emptyList()
    /**
     * Single adapter owned by this view and set on the pager by each constructor; it reads mItems
     * of the enclosing view.
     */
    private val mAdapter = Adapter()
    private val CORNER_RADIUS = 16f

    /**
     * Number of item slots per page layout (item_0, item_1, item_2); getCount and bindViews both
     * depend on it matching those three slots.
     */
    private val ITEMS_PER_PAGE = 3

    /**
     * All three constructors inflate list_card into this card, round its corners, attach the
     * adapter and keep the page indicator in step with the selected page.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.list_card, this)
        radius = CORNER_RADIUS
        view_pager?.adapter = mAdapter
        view_pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            // Only page selection matters: the indicator highlights the page the pager settled on.
            override fun onPageSelected(position: Int) {
                pager_indicator?.setActivePage(position)
            }

            override fun onPageScrollStateChanged(state: Int) { }
        })
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.list_card, this)
        radius = CORNER_RADIUS
        view_pager?.adapter = mAdapter
        view_pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                pager_indicator?.setActivePage(position)
            }

            override fun onPageScrollStateChanged(state: Int) { }
        })
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.list_card, this)
        radius = CORNER_RADIUS
        view_pager?.adapter = mAdapter
        view_pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                pager_indicator?.setActivePage(position)
            }

            override fun onPageScrollStateChanged(state: Int) { }
        })
    }

    /**
     * Overrides whatever size the parent assigned, so the card always spans the parent's width and
     * grows to fit its content.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Title views are shown only for a non-blank title, and the indicator is reset to page 0
     * before the pages are rebuilt.
     */
    fun setListCard(card: ListCard) {
        if (!card.title.isBlank()) {
            title.text = card.title
            title.visibility = View.VISIBLE
            title_divider.visibility = View.VISIBLE
        } else {
            title.visibility = View.GONE
            title_divider.visibility = View.GONE
        }
        mItems = card.itemList
        // Read after mItems is replaced, so this is the page count of the new list, e.g. 4 items
        // give ceil(4/3) = 2 pages.
        val oldPageCount = mAdapter.getCount()
        pager_indicator?.setPageCount(mAdapter.getCount())
        pager_indicator?.setActivePage(0)

        // With fewer than two pages there is nothing to swipe, so the indicator and its divider
        // are hidden; 2 or more pages show them.
        if (oldPageCount < 2) {
            pager_indicator.visibility = View.GONE
            bottom_divider.visibility = View.GONE
        } else {
            pager_indicator.visibility = View.VISIBLE
            bottom_divider.visibility = View.VISIBLE
        }

        // Together with getItemPosition returning POSITION_NONE, this makes the pager drop and
        // re-instantiate every page for the new list.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Pager adapter whose page keys are the page views themselves; page p covers mItems[3p]
     * through mItems[3p+2].
     */
    inner class Adapter: PagerAdapter() {

        /**
         * Shared by every slot; it relies on bindItemToView having stored the ListCard.Item as the
         * slot's tag, since the cast fails on any other tag.
         */
        private val mItemClickListener = object: View.OnClickListener {
            override fun onClick(view: View?) {
                val eventBus = EventBus.getDefault()
                val item = view?.tag as ListCard.Item
                eventBus.post(ListCardView.ListCardClicked(item))
            }
        }

        /**
         * Page keys returned by instantiateItem are the views, so identity of view and key is the
         * match test.
         */
        override fun isViewFromObject(view: View?, `object`: Any?): Boolean {
            return view == `object`
        }

        /**
         * Rounds up so a partial last page still counts, e.g. 7 items give ceil(7/3) = 3 pages and
         * 0 items give 0.
         */
        override fun getCount(): Int {
            return Math.ceil(mItems.size.toDouble() / ITEMS_PER_PAGE).toInt()
        }

        /**
         * Reuses the container child at this position when its tag is the page's first item;
         * otherwise it removes that child, inflates a fresh page and adds it to the pager after
         * binding.
         */
        override fun instantiateItem(container: ViewGroup?, position: Int): Any {
            var isNewPage = false
            val existingPage = container?.getChildAt(position)
            val page : View
            // The page tag holds the first item of the page, which is what marks a page as still
            // current.
            if (existingPage?.tag == mItems[position * ITEMS_PER_PAGE]) {
                page = container!!.getChildAt(position)
            } else {
                // we're not at the right card, punch it out and get a new one
                if (container != null) {
                    container.getChildAt(position)?.let { container.removeView(it) }
                }
                page = LayoutInflater.from(context).inflate(R.layout.list_card_page, container, false)
                isNewPage = true
            }
            // Set on both reused and new pages so the next instantiateItem can recognise this
            // page.
            page.tag = mItems[position * ITEMS_PER_PAGE]


            bindViews(page, position)

            // Only newly inflated pages are added; reused ones are already children.
            if (isNewPage) {
                view_pager.addView(page, position)
            }
            return page
        }

        /**
         * Bind views for the indicated page
         */
        private fun bindViews(page: View, position: Int) {
            // Fills up to three slots in order and stops at the end of the list. Example: with 7
            // items, page 2 starts at index 6 and binds item_0; index 7 is past the end, so slots
            // 1 and 2 and both dividers are hidden.
            var itemPosition = position * ITEMS_PER_PAGE
            if (itemPosition < mItems.size) {
                // The first slot is bound through letMultiple with the page's item_0 group; it has
                // no hide branch because a page exists only if its first index is in range.
                mItems[itemPosition].letMultiple(page.findViewById<ViewGroup>(R.id.item_0)) { item, viewGroup ->
                    bindItemToView(item, viewGroup)
                }
            } else {
                return
            }

            itemPosition++
            if (itemPosition < mItems.size) {
                mItems[itemPosition].letMultiple(page.findViewById<ViewGroup>(R.id.item_1)) { item, viewGroup ->
                    bindItemToView(item, viewGroup)
                    page.findViewById<View>(R.id.divider_1)?.visibility = View.VISIBLE
                    page.findViewById<View>(R.id.item_1)?.visibility = View.VISIBLE
                }
            } else {
                // When the page holds only one item, both later slots and their dividers are
                // hidden so no empty slots show.
                page.findViewById<View>(R.id.divider_1)?.visibility = View.GONE
                page.findViewById<View>(R.id.item_1)?.visibility = View.GONE
                page.findViewById<View>(R.id.divider_2)?.visibility = View.GONE
                page.findViewById<View>(R.id.item_2)?.visibility = View.GONE
                return
            }

            itemPosition++
            if (itemPosition < mItems.size) {
                mItems[itemPosition].letMultiple(page.findViewById<ViewGroup>(R.id.item_2)) { item, viewGroup ->
                    bindItemToView(item, viewGroup)
                    page.findViewById<View>(R.id.divider_2)?.visibility = View.VISIBLE
                    page.findViewById<View>(R.id.item_2)?.visibility = View.VISIBLE
                }
            } else {
                // Only the third slot and its divider are hidden when the page holds exactly two
                // items.
                page.findViewById<View>(R.id.divider_2)?.visibility = View.GONE
                page.findViewById<View>(R.id.item_2)?.visibility = View.GONE
            }
        }

        /**
         * Bind the items.
         */
        fun bindItemToView(item: ListCard.Item, view: ViewGroup) {
            // Each lookup is used through a safe call, and each text view is hidden when its
            // string is empty.
            val imageView = view.findViewById<ImageView>(R.id.image)
            val dateView = view.findViewById<TextView>(R.id.date)
            val titleView = view.findViewById<TextView>(R.id.title)
            val subTitleView = view.findViewById<TextView>(R.id.subtitle)
            val contentView = view.findViewById<TextView>(R.id.content)

            // attach the item
            view.tag = item

            // set the clicker
            view.setOnClickListener(mItemClickListener)

            // set the texts
            if (TextUtils.isEmpty(item.title)) {
                titleView?.visibility = View.GONE
            } else {
                titleView?.text = item.title
                titleView?.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(item.subtitle)) {
                subTitleView?.visibility = View.GONE
            } else {
                subTitleView?.text = item.subtitle
                subTitleView?.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(item.content)) {
                contentView?.visibility = View.GONE
            } else {
                contentView?.text = item.content
                contentView?.visibility = View.VISIBLE
            }

            // set the date
            if (item.hasDate()) {
                // Converts the item's timestamp with timestampToMillis before formatting it for
                // the card.
                dateView?.text = DateUtils.formatForCard(Date(HuskyMailUtils.timestampToMillis(item.date)))
                dateView?.visibility = View.VISIBLE
            } else {
                dateView?.visibility = View.GONE
            }

            // and the image
            if (item.hasImage()) {
                // Loads the image URL with a solid colour placeholder, center cropping and a cross
                // fade; Glide.with(view) ties the request to this slot view.
                Glide.with(view)
                        .load(item.image.url)
                        .apply(RequestOptions.placeholderOf(ColorDrawable(ContextCompat.getColor(context, R.color.astroBlack100))))
                        .apply(RequestOptions.centerCropTransform())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView)
                imageView?.visibility = View.VISIBLE
            } else {
                imageView?.visibility = View.GONE
            }
        }


        /**
         * Reporting every page as gone makes notifyDataSetChanged destroy and recreate all pages
         * instead of keeping stale ones.
         */
        override fun getItemPosition(`object`: Any?): Int {
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * Removes the page view from the container; the object is the view returned by
         * instantiateItem.
         */
        override fun destroyItem(container: ViewGroup?, position: Int, `object`: Any?) {
            if (`object` != null) {
                container?.removeView(`object` as View)
            }
        }
    }

    /**
     * Event posted on the default EventBus when a list item is tapped; card is the tapped item,
     * not the whole card.
     */
    data class ListCardClicked(val card : ListCard.Item)
}
