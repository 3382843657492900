// Stand-in: the view properties the Kotlin Android Extensions plugin generated for layout event_details_footer, found by their R ids.
package kotlinx.android.synthetic.main.event_details_footer.view

import android.view.View
import android.widget.TextView
import com.melmevia.android.R

val View.participantsDivider get() = findViewById<View>(R.id.participantsDivider)
val View.freeString get() = findViewById<TextView>(R.id.freeString)
val View.visibilityString get() = findViewById<TextView>(R.id.visibilityString)
