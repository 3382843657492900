/*
 * Resolves a local calendar event by numeric id for a deep link, syncing a window of events from
 * the calendar service when the event is not stored yet. doWork parses the event id and checks the
 * database. On a miss it lists every event from 30 days ago to 60 days ahead, saves each one, and
 * keeps the one whose id matches. When a match exists and the intent is a deep link, the event's
 * link is posted for the agenda screen to handle.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import astro.calendar.ListEventRequest;
import astro.calendar.ListEventResponse;
import astro.calendar.LocalEvent;

import com.google.common.util.concurrent.ListenableFuture;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBLocalEventProvider;
import com.melmevia.android.db.dao.DBLocalEvent;
import com.melmevia.android.utils.DeeplinkUtil;
import com.melmevia.android.ux.main.AgendaUtils;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Asynchronous task to handle a request for a local event.
 */

public class GetLocalEventTask extends PexTaskBase {
    /**
     * Hides the inherited logger inside this class, so this task's messages go out under the
     * DeepLink tag.
     */
    private static HuskyMailLogger mLogger = new HuskyMailLogger("DeepLink", DeeplinkUtil.class.getName());

    protected GetLocalEventTask(String json) {
        super(json);
    }

    public GetLocalEventTask() {
        super(GetLocalEventTask.class.getName());
    }

    public static Intent getTaskIntent(String accountId, String eventId, boolean isDeepLinkRequest) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), GetLocalEventTask.class);
        intent.putExtra("accountId", accountId);
        intent.putExtra("eventId", eventId);
        intent.putExtra("isDeepLinkRequest", isDeepLinkRequest);

        return intent;
    }

    @Override
    void doWork(Intent intent) {
        if (intent == null) {
            mLogger.logError("GetLocalEventTask - no intent");
            return;
        }

        String eventIdStr = intent.getStringExtra("eventId");
        boolean isDeepLinkRequest = intent.getBooleanExtra("isDeepLinkRequest",false);

        long eventId = 0;
        try {
            // A null or non-numeric id throws here and ends the task after logging. For example,
            // "42" becomes 42L, while "abc" stops the task.
            eventId = Long.parseLong(eventIdStr);
        }
        catch(Exception e) {
            mLogger.logError("GetLocalEventTask - Error while parsing event id");
            return;
        }
        // Check if event is already in DB
        DBLocalEvent dbLocalEvent = DBLocalEventProvider.readingProvider().getLocalEvent(mAccountId, eventId);
        if (dbLocalEvent == null) {
            // Don't have the event locally, need to retrieve it manually
            AstroRpc mRpcEventRequest = new AstroRpc(mAccountId, null);
            Date dateNow = new Date();
            // 30 days back, 60 days ahead
            long pastDeltaMs = 2592000000L;
            long futureDeltaMs = 5184000000L;


            ListEventRequest.Builder builder = ListEventRequest.newBuilder()
                    .setAccountId(mAccountId);

            builder.setMinTime(HuskyMailUtils.millisToTimestamp(dateNow.getTime() - pastDeltaMs));
            builder.setMaxTime(HuskyMailUtils.millisToTimestamp(dateNow.getTime() + futureDeltaMs));

            ListEventRequest request = builder.build();

            ListenableFuture<ListEventResponse> result = mRpcEventRequest.newCalendarFutureStub().listEvent(request);
            ListEventResponse eventsResponse = mRpcEventRequest.processBlockingCall(request, result, null, false, "GetLocalEventTask");
            if (eventsResponse == null) {
                mLogger.logError("GetLocalEventTask - error, null response");
                return;
            }

            DBLocalEventProvider localEventProvider = DBLocalEventProvider.writingProvider();

            for (LocalEvent localEventFromServer : eventsResponse.getLocalEventList()) {
                DBLocalEvent savedLocalEvent = localEventProvider.createOrUpdateLocalEvent(mAccountId, localEventFromServer);
                // One failed write stops the loop. Later events stay unsaved, and the deep-link
                // post is skipped even if the target was already saved.
                if (savedLocalEvent == null) {
                    mLogger.logError("GetLocalEventTask - could not write local event: " + localEventFromServer);
                    return;
                }

                // We're looking for that one too
                if(savedLocalEvent.getEventId() == eventId){
                    dbLocalEvent = savedLocalEvent;
                }
            }
        }
        // Still null when the target lies outside the listed window or the server did not return
        // it.
        if(dbLocalEvent == null){
            mLogger.logError("GetLocalEventTask - got null LocalEvent");
        }
        else if(isDeepLinkRequest){
           EventBus.getDefault().post(new AgendaUtils.HandleLocalEventLink(mAccountId, dbLocalEvent.getLink()));
        }
    }
}
