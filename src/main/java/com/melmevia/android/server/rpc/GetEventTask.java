/*
 * Makes sure a calendar event is in the local database, fetching it from the calendar service only
 * when it is missing, and can then ask the UI to open its details. The intent carries the calendar
 * id, the event id and a deep-link flag, and the local lookup uses mAccountId with the event id.
 * The details event is posted both when the event was already stored and when it was just fetched
 * and saved. It is not posted after a failed fetch or a failed save.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.calendar.Event;
import astro.calendar.GetEventRequest;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.ux.main.AgendaUtils;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Asynchronous task to handle a request for an event.
 */

public class GetEventTask extends PexTaskBase {

    public GetEventTask() {
        super(GetEventTask.class.getName());
    }

    /**
     * The selected date is stored as a Serializable extra, which is how doWork reads it back with
     * a cast.
     */
    public static Intent getTaskIntent(String accountId, String calendarId, String eventId , Date selectedDate, boolean isDeepLinkRequest) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetEventTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("eventId", eventId);
        intent.putExtra("calendarId", calendarId);
        intent.putExtra("date", selectedDate);
        intent.putExtra("isDeepLinkRequest", isDeepLinkRequest);

        return intent;
    }

    @Override
    void doWork(Intent intent) {
        if (intent == null) {
            mLogger.logError("GetEventTask - no intent");
            return;
        }

        String eventId = intent.getStringExtra("eventId");
        String calendarId = intent.getStringExtra("calendarId");
        Date selectedDate = (Date) intent.getSerializableExtra("date");
        // Defaults to false, so intents built without the flag never trigger navigation.
        boolean isDeepLinkRequest = intent.getBooleanExtra("isDeepLinkRequest",false);

        // Check if event is already in DB
        if (DBEventProvider.readingProvider().getEvent(mAccountId, eventId) == null) {
            // Don't have the event locally, need to retrieve it manually
            AstroRpc mRpcEventRequest = new AstroRpc(mAccountId, null);

            GetEventRequest request = GetEventRequest.newBuilder()
                    .setAccountId(mAccountId)
                    .setCalendarId(calendarId).setEventId(eventId)
                    .build();

            ListenableFuture<Event> result = mRpcEventRequest.newCalendarFutureStub().getEvent(request);
            Event event = mRpcEventRequest.processBlockingCall(request, result, null, false, "GetEventTask");
            if (event == null) {
                mLogger.logError("GetEventTask - error, null response");
                return;
            }

            // The server's event id is passed as the key for the stored row. A null result means
            // the save failed, and navigation is skipped.
            if (DBEventProvider.writingProvider().createOrUpdateEvent(mAccountId, event, event.getId()) == null) {
                mLogger.logError("GetEventTask - error while saving dbEvent");
                return;
            }
        }

        if(isDeepLinkRequest)
            EventBus.getDefault().post(new AgendaUtils.LaunchEventDetails(mAccountId, eventId));
    }
}
