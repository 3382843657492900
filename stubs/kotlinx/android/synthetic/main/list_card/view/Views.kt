// Stand-in: the view properties the Kotlin Android Extensions plugin generated for layout list_card, found by their R ids.
package kotlinx.android.synthetic.main.list_card.view

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.melmevia.android.R
import com.melmevia.android.ux.main.PagerIndicatorView

val View.title get() = findViewById<TextView>(R.id.title)
val View.title_divider get() = findViewById<View>(R.id.title_divider)
val View.view_pager get() = findViewById<ViewPager>(R.id.view_pager)
val View.pager_indicator get() = findViewById<PagerIndicatorView>(R.id.pager_indicator)
val View.bottom_divider get() = findViewById<View>(R.id.bottom_divider)
