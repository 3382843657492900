/*
 * An agenda entry that also serves as a sticky list header, adding no state beyond its parent's
 * date and flag.
 */
package com.melmevia.android.ux.main;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeaderAgendaItem extends AgendaItem implements StickyHeader {

    public HeaderAgendaItem(Date date, AgendaItem.Flag flag) {
        super(date, flag);
    }

    /**
     * If mask has bit value 2 set, the given flag is dropped and null is used instead.
     */
    public HeaderAgendaItem(Date date, AgendaItem.Flag flag, int mask, DefaultConstructorMarker marker) {
        this(date, ((mask & 2) != 0 ? (AgendaItem.Flag) null : flag));
    }
}
