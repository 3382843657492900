package com.melmevia.android.ux.main;

import java.util.Date;

/**
 *  Used for events that are only for dates.
 */
public final class GenericDateItem extends AgendaItem {
    /**
     * Adds no state of its own; date and flag go straight to AgendaItem.
     */
    public GenericDateItem(Date date, Flag itemFlag) {
        super(date, itemFlag);
    }
}
