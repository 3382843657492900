// Stand-in: the view properties the Kotlin Android Extensions plugin generated for layout event_details_base, found by their R ids.
package kotlinx.android.synthetic.main.event_details_base.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melmevia.android.R

val View.eventTime get() = findViewById<TextView>(R.id.eventTime)
val View.locationDivider get() = findViewById<View>(R.id.locationDivider)
val View.locationIcon get() = findViewById<ImageView>(R.id.locationIcon)
val View.eventLocation get() = findViewById<TextView>(R.id.eventLocation)
val View.recurrenceDivider get() = findViewById<View>(R.id.recurrenceDivider)
val View.recurrenceIcon get() = findViewById<ImageView>(R.id.recurrenceIcon)
val View.recurrenceText get() = findViewById<TextView>(R.id.recurrenceText)
val View.alertDivider get() = findViewById<View>(R.id.alertDivider)
val View.alertIcon get() = findViewById<ImageView>(R.id.alertIcon)
val View.alertContainer get() = findViewById<LinearLayout>(R.id.alertContainer)
val View.notesDivider get() = findViewById<View>(R.id.notesDivider)
val View.notesIcon get() = findViewById<ImageView>(R.id.notesIcon)
val View.eventDetailsText get() = findViewById<TextView>(R.id.eventDetailsText)
val View.calendarDivider get() = findViewById<View>(R.id.calendarDivider)
val View.calendarColor get() = findViewById<ImageView>(R.id.calendarColor)
val View.calendarTitle get() = findViewById<TextView>(R.id.calendarTitle)
val View.calendarAccount get() = findViewById<TextView>(R.id.calendarAccount)
val View.attendeesLabel get() = findViewById<TextView>(R.id.attendeesLabel)
