/*
 * Holds a user's pending edits to a calendar event, as plain fields plus protobuf messages kept in
 * serialized byte form. Setters turn organizer, recurrence rule, attendee and alarm inputs into
 * byte arrays. Getters parse those bytes back into new message objects and silently skip any entry
 * that fails to parse. The lookup fields name the target account, calendar and event, and
 * setModifySeries switches the draft to editing a recurring series through a master event id.
 */
package com.melmevia.android.db.calendar;

import android.text.TextUtils;

import astro.calendar.AlarmRequest;
import astro.calendar.AttendeeRequest;
import astro.calendar.Event;
import astro.common.CalendarFreeBusyStatus;
import astro.common.CalendarRelativeTo;

import com.google.c.m;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.compose.ComposeEventPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an event draft, holding the edits to be applied to an event.
 */
public class DraftCalendarEvent {
    // Used for lookup
    public String mAccountId = null;
    public String mCalendarId = null;
    public String mEventId = null;
    public boolean mIsRestrictedEdit = false;

    // Basic event attributes
    public long mStart = 0;
    public long mEnd = 0;
    public boolean mAllDay = false;
    public String mTitle = null;
    public String mLocation = null;
    public String mNotes = null;

    public boolean mHasRecurrenceChanged = false;
    // For modifying recurring event series
    private boolean mModifySeries = false;
    private String mMasterEventId;

    /**
     * One serialized AttendeeRequest per added participant, kept in input order.
     */
    private List<byte[]> mAddedAttendees = new ArrayList<>();
    /**
     * Only email addresses are kept for removals.
     */
    private List<String> mRemoveAttendees = new ArrayList<>();

    public ComposeEventPresenterImpl.Visibility mVisibility;
    public CalendarFreeBusyStatus mFreeBusyStatus = CalendarFreeBusyStatus.CALENDAR_FREEBUSY_FREE;

    /**
     * Serialized Event.Participant; null until generateOrganizer or setOrganizer stores one.
     */
    private byte[] mOrganizerBytes = null;

    /**
     * A null rule passed to setRecurrenceRule leaves the previously stored rule in place.
     */
    private byte[] mRecurrenceRuleBytes = null;

    public boolean mHaveAlarmsChanged = false;
    /**
     * One serialized AlarmRequest per alarm accepted by setAlarms.
     */
    private List<byte[]> mAlarmRequests = new ArrayList<>();

    public DraftCalendarEvent() {}

    /**
     * Nothing resets these fields, so once it is set the draft stays in series mode.
     */
    public void setModifySeries(String masterEventId) {
        mModifySeries = true;
        mMasterEventId = masterEventId;
    }
    public boolean getModifySeries() { return mModifySeries; }
    public String getMasterEventId() { return mMasterEventId; }

    /**
     * Needs mAccountId. If the id is empty or no account is found, nothing changes and any
     * previous organizer is kept; otherwise the organizer is built from the account's email and
     * description.
     */
    public void generateOrganizer() {
        if (!TextUtils.isEmpty(mAccountId)) {
            DBAccount account = PexAccountManager.getInstance().getAccount(mAccountId);
            if (account != null) {
                Event.Participant.Builder b = Event.Participant.newBuilder();
                b.setUri(account.getAccountEmail());
                b.setDescription(account.getAccountDescription());
                mOrganizerBytes = b.build().toByteArray();
            }
        }
    }
    public void setOrganizer(Event.Participant participant) { mOrganizerBytes = participant.toByteArray(); }
    /**
     * Returns null when no organizer is stored or when the bytes fail to parse; the parse
     * exception is swallowed.
     */
    public Event.Participant getOrganizer() {
        Event.Participant participant = null;
        if (null != mOrganizerBytes) try {
            participant = Event.Participant.parseFrom(mOrganizerBytes);
        } catch (Exception e) {}
        return participant;
    }

    public void setRecurrenceRule(Event.RecurrenceRule r) {
        if (null != r) mRecurrenceRuleBytes = r.toByteArray();
    }
    /**
     * Returns null when no rule is stored or when parsing fails.
     */
    public Event.RecurrenceRule getRecurrenceRule() {
        Event.RecurrenceRule recurrenceRule = null;
        if (null != mRecurrenceRuleBytes) try {
            recurrenceRule = Event.RecurrenceRule.parseFrom(mRecurrenceRuleBytes);
        } catch (Exception e) {}
        return recurrenceRule;
    }

    /////////////////////////////////////////////////////////////////////
    // ATTENDEES

    public void setAddedParticipants(List<InternetAddress> participants) {
        // Replaces any earlier list; null entries are skipped, and each address is stored with its
        // email and display name.
        mAddedAttendees.clear();
        for (InternetAddress participant : participants) {
            if (null != participant) {
                AttendeeRequest.Builder b = AttendeeRequest.newBuilder().setEmail(participant.email())
                        .setName(participant.display());
                mAddedAttendees.add(b.build().toByteArray());
            }
        }
    }
    /**
     * Builds a new list on each call, so changes to it do not touch the draft.
     */
    public List<AttendeeRequest> getAddedParticipants() {
        List<AttendeeRequest> participants = new ArrayList<>();
        for (byte[] participantBytes : mAddedAttendees) {
            AttendeeRequest p = null;
            try { p = AttendeeRequest.parseFrom(participantBytes); } catch (Exception e) {}
            if (null != p) participants.add(p);
        }
        return participants;
    }

    public void setRemovedParticipants(List<InternetAddress> participants) {
        mRemoveAttendees.clear();
        for (InternetAddress participant : participants)
            if (null != participant) mRemoveAttendees.add(participant.email());
    }
    /**
     * Returns the internal list itself, so a caller's changes alter the draft directly.
     */
    public List<String> getRemovedParticipants() {
        return mRemoveAttendees;
    }

    /////////////////////////////////////////////////////////////////////
    // ALARM REQUESTS

    public void setAlarms(List<Event.Alarm> alarms) {
        // Only offset triggers measured from the event start are kept; other trigger cases or
        // reference points are dropped silently.
        mAlarmRequests.clear();
        for (Event.Alarm alarm : alarms) {
            if (null != alarm) {
                Event.Alarm.TriggerCase triggerCase = alarm.getTriggerCase();
                if (null != triggerCase && triggerCase == Event.Alarm.TriggerCase.TRIGGER_OFFSET) {
                    CalendarRelativeTo offsetFrom = alarm.getOffsetFrom();
                    if (null != offsetFrom && offsetFrom == CalendarRelativeTo.CALENDAR_START) {
                        // Dropping the sign means offsets of -900 and 900 are both stored as 900.
                        long triggerOffset = Math.abs(alarm.getTriggerOffset());
                        AlarmRequest.Builder b = AlarmRequest.newBuilder().setAction(alarm.getAction())
                                .setBefore(m.b().a(triggerOffset).build());
                        mAlarmRequests.add(b.build().toByteArray());
                    }
                }
            }
        }
    }
    /**
     * Every rebuilt alarm is relative to CALENDAR_START, with its trigger offset set to the
     * negated value read back from the request's before field.
     */
    public List<Event.Alarm> getAlarms() {
        List<Event.Alarm> list = new ArrayList<>();
        for (byte[] alarmBytes : mAlarmRequests) {
            AlarmRequest alarmRequest = null;
            try { alarmRequest = AlarmRequest.parseFrom(alarmBytes); } catch (Exception e) {}
            if (null != alarmRequest) {
                Event.Alarm alarm = Event.Alarm.newBuilder().setAction(alarmRequest.getAction())
                        .setOffsetFrom(CalendarRelativeTo.CALENDAR_START)
                        .setTriggerOffset(-alarmRequest.getBefore().a()).build();
                list.add(alarm);
            }
        }
        return list;
    }
    /**
     * Returns the stored requests as parsed, skipping any that fail to parse.
     */
    public List<AlarmRequest> getAlarmRequests() {
        List<AlarmRequest> list = new ArrayList<>();
        for (byte[] alarmBytes : mAlarmRequests) {
            AlarmRequest alarmRequest = null;
            try { alarmRequest = AlarmRequest.parseFrom(alarmBytes); } catch (Exception e) {}
            if (null != alarmRequest) list.add(alarmRequest);
        }
        return list;
    }
}
