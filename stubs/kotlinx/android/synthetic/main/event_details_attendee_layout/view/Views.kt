// Stand-in: the view properties the Kotlin Android Extensions plugin generated for layout event_details_attendee_layout, found by their R ids.
package kotlinx.android.synthetic.main.event_details_attendee_layout.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melmevia.android.R

val View.attendeeAvatar get() = findViewById<ImageView>(R.id.attendeeAvatar)
val View.attendeeAvatarLabel get() = findViewById<TextView>(R.id.attendeeAvatarLabel)
val View.attendeeName get() = findViewById<TextView>(R.id.attendeeName)
val View.attendeeExtra get() = findViewById<TextView>(R.id.attendeeExtra)
val View.attendeeStatus get() = findViewById<ImageView>(R.id.attendeeStatus)
