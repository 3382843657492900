/*
 * Read-only view of a mail delta: its account, id, originator, token and MailChangeEvent, plus
 * typed detail records for created or updated contacts, folders and messages and for batch, mute,
 * snooze, rename and other changes. Each string getter has a companion that returns type h.
 */
package astro.mail;

import astro.common.MailChangeEvent;

import com.google.c.ak;
import com.google.c.h;

public interface DeltaOrBuilder extends ak {
    Delta.AnnotateDetails getAnnotateDetails();

    String getAccountId();

    h getAccountIdBytes();

    Delta.BatchDeleteDetails getBatchDeleteDetails();

    Delta.BatchReflagDetails getBatchReflagDetails();

    Delta.BatchRefolderDetails getBatchRefolderDetails();

    Contact getCreatedContact();

    Folder getCreatedFolder();

    Message getCreatedMessage();

    /**
     * Returns a Delta.DetailsCase, read next to the per-kind detail getters below.
     */
    Delta.DetailsCase getDetailsCase();

    MailChangeEvent getEvent();

    /**
     * Gives the event as an int, alongside the MailChangeEvent from getEvent.
     */
    int getEventValue();

    String getId();

    h getIdBytes();

    Delta.MuteDetails getMuteDetails();

    String getOriginator();

    h getOriginatorBytes();

    Delta.ReflagDetails getReflagDetails();

    Delta.RefolderDetails getRefolderDetails();

    Delta.RenameDetails getRenameDetails();

    Delta.RethreadDetails getRethreadDetails();

    Delta.SnoozeDetails getSnoozeDetails();

    String getToken();

    h getTokenBytes();

    Delta.UnlinkDetails getUnlinkDetails();

    Delta.UnsnoozeDetails getUnsnoozeDetails();

    Contact getUpdatedContact();

    Folder getUpdatedFolder();

    Message getUpdatedMessage();
}
