/*
 * Turns Slack messages and search matches into display data: combined text, highlight counts,
 * sender lookup, a chosen best match and a date. The text helpers merge the message text with one
 * piece from each attachment. bestMessageMatch uses the highlight count to pick among a match's
 * neighbouring messages, and MessageMatch.date dates that pick. Sender lookups go through
 * SlackManager's cached user lookups.
 */
@file:JvmName("SlackManagerKt")

package com.melmevia.android.slack

import astro.account.Slack
import astro.slack.Message
import astro.slack.MessageMatch
import astro.slack.User
import com.google.gson.Gson
import java.util.Date

fun Message.threadSnippet() : String {
    var text :String = this.text ?: ""

    this.attachmentList.forEach { att ->
        att?.let {
            // For each attachment the longer of fallback and text is used; on a tie, text is used
            // if it is non-empty. E.g. text "hi" with fallback "link" and empty attachment text
            // gives "hi link".
            if(it.fallback.length > it.text.length) {
                if (text.isNotEmpty()) {
                    text += " "
                }
                text += it.fallback ?: ""
            } else if (it.text.isNotEmpty()) {
                if (text.isNotEmpty()) {
                    text += " "
                }
                text += it.text ?: ""
            }
        }
    }
    // Newlines become spaces so the snippet stays on one line; messageBody keeps them and joins
    // the pieces with newlines instead.
    return text.replace("\n", " ")
}

fun Message.messageBody() : String {
    var text :String = this.text ?: ""

    this.attachmentList.forEach { att ->
        att?.let {
            if(it.fallback.length > it.text.length) {
                if (text.isNotEmpty()) {
                    text += "\n"
                }
                text += it.fallback ?: ""
            } else if(it.text.isNotEmpty()) {
                if (text.isNotEmpty()) {
                    text += "\n"
                }
                text += it.text ?: ""
            }
        }
    }
    return text
}

/**
 * Counts each U+E000 character in messageBody, so attachment text counts too.
 */
fun Message.numberOfHighlights() : Int {
    // Lame, but workable...
    return this.messageBody().count { c -> c == '\uE000' }
}

/**
 * Tries the user id first, then the username, using only SlackManager's cached lookups; returns
 * null if neither finds a user.
 */
fun Message.slackUser(accountId : String) : User? {
    if(user.isNotEmpty()) {
        val u: User? = SlackManager.instance.getCachedUser(accountId, user)
        if (u != null) { return u }
    }

    if(username.isNotEmpty()) {
        val u: User? = SlackManager.instance.getCachedUserByName(accountId, username)
        if (u != null) {
            return u
        }
    }
    return null
}

fun Message.slackUserDisplayName(accountId : String) : String? {
    val name = this.slackUser(accountId)?.name
    // Falls back to the raw username when no cached user is found, and to null when that is empty
    // too.
    return name ?:
            if(this.username.isNotEmpty()) {
                this.username
            } else {
                null
            }
}

/**
 * Keeps conversation order previous2, previous, current, next, next2, skipping slots that are
 * absent.
 */
fun MessageMatch.listOfMessages() : MutableList<Message>{
    val matchSet : MutableList<Message> = mutableListOf()

    if(this.hasPrevious2()) {
        matchSet += this.previous2
    }
    if (this.hasPrevious()) {
        matchSet += this.previous
    }
    if (this.hasCurrent()) {
        matchSet += this.current
    }
    if (this.hasNext()) {
        matchSet += this.next
    }
    if (this.hasNext2()) {
        matchSet += this.next2
    }
    return matchSet
}
fun MessageMatch.bestMessageMatch() : Message {
    // check current first...
    if (this.current.numberOfHighlights() > 0) {
        return this.current
    }

    val matchSet = this.listOfMessages()
    // remove drops the first element equal to current, so only the neighbours are compared with
    // each other.
    matchSet.remove(this.current)

    if (matchSet.isEmpty()) {
        // empty set, so just return the current message.
        return this.current
    }

    if (matchSet.size > 1) {
        // Sort, most highlights first.
        matchSet.sortByDescending { it.numberOfHighlights() }
    }

    return matchSet.first()
}

fun MessageMatch.date() : Date {
    return this.bestMessageMatch().date()
}
fun Message.date() : Date {
    val firstDot = ts.indexOf('.')
    // ts holds seconds with a fractional part, e.g. "1500000000.000200" becomes 1500000000 and
    // then 1500000000000 ms; a non-numeric value throws NumberFormatException.
    val tsStr = if(firstDot > 0) this.ts.substring(0, firstDot) else ts
    return Date(tsStr.toLong() * 1000)
}

fun Slack.toJson() : String {
    // A new Gson instance is built on each call.
    val gson = Gson()
    return gson.toJson(this)
}
