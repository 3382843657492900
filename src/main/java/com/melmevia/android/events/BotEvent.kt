/*
 * Holds one bot event, a command with an optional option id.
 */
package com.melmevia.android.events

class BotEvent {
    data class NewMessage(val command: String, val optionId: String? = null)
}
