// Stand-in: the view properties the Kotlin Android Extensions plugin generated for layout rsvp_popup_layout, found by their R ids.
package kotlinx.android.synthetic.main.rsvp_popup_layout.view

import android.view.View
import android.widget.TextView
import com.melmevia.android.R

val View.itemGoing get() = findViewById<TextView>(R.id.itemGoing)
val View.itemMaybe get() = findViewById<TextView>(R.id.itemMaybe)
val View.itemCantGo get() = findViewById<TextView>(R.id.itemCantGo)
