// Stand-in for the app's backend: MailService (initial and delta sync, folders, threads, messages, drafts and sending, flags, refolder, delete, mute, snooze, search, interactions).
package com.melmevia.android.standin;

import static com.melmevia.android.standin.StandInServer.fail;

import astro.Error;
import astro.common.CalendarReply;
import astro.common.FolderRole;
import astro.common.Interaction;
import astro.common.MailChangeEvent;
import astro.common.RSVP;
import astro.common.SnoozeState;
import astro.common.SyncStatus;
import astro.common.ThreadFilter;
import astro.common.UnsnoozeCause;
import astro.mail.Address;
import astro.mail.BatchDeleteMessageRequest;
import astro.mail.BatchSetMessageFoldersRequest;
import astro.mail.BatchUpdateMessageFlagsRequest;
import astro.mail.CalendarReplyRequest;
import astro.mail.CreateDraftRequest;
import astro.mail.DeleteMessageRequest;
import astro.mail.Delta;
import astro.mail.DeltaSyncRequest;
import astro.mail.DeltaSyncResponse;
import astro.mail.Draft;
import astro.mail.Folder;
import astro.mail.FolderContents;
import astro.mail.GetFolderRequest;
import astro.mail.GetInteractionsRequest;
import astro.mail.GetInteractionsResponse;
import astro.mail.GetMessageRequest;
import astro.mail.GetMessagesRequest;
import astro.mail.GetMessagesResponse;
import astro.mail.GetThreadRequest;
import astro.mail.GetThreadsRequest;
import astro.mail.GetThreadsResponse;
import astro.mail.InitialSyncNextBatchRequest;
import astro.mail.InitialSyncNextBatchResponse;
import astro.mail.InitialSyncRequest;
import astro.mail.InitialSyncResponse;
import astro.mail.ListFoldersRequest;
import astro.mail.ListFoldersResponse;
import astro.mail.ListMessagesRequest;
import astro.mail.ListMessagesResponse;
import astro.mail.ListThreadsRequest;
import astro.mail.ListThreadsResponse;
import astro.mail.ListUnsubscribeRequest;
import astro.mail.Message;
import astro.mail.MessagePart;
import astro.mail.MessageStructure;
import astro.mail.MuteThreadRequest;
import astro.mail.SearchRequest;
import astro.mail.SearchThreadsResponse;
import astro.mail.SendDraftRequest;
import astro.mail.SendMessageRequest;
import astro.mail.SetMessageFoldersRequest;
import astro.mail.SnoozeThreadRequest;
import astro.mail.SyncState;
import astro.mail.Thread;
import astro.mail.UndoSendRequest;
import astro.mail.UnsnoozeThreadRequest;
import astro.mail.UpdateDraftRequest;
import astro.mail.UpdateFolderRequest;
import astro.mail.UpdateMessageFlagsRequest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

final class MailRpcs {

    private MailRpcs() {
    }

    static void register(StandInServer s) {
        s.on("MailService.InitialSync", InitialSyncRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            List<String[]> all = folderMessages(mb);
            int end = Math.min(all.size(), r.getMessageBatchSize() > 0 ? r.getMessageBatchSize() : 2000);
            Map<String, FolderContents.Builder> contents = new java.util.LinkedHashMap<>();
            for (Folder f : mb.folders.values()) {
                contents.put(f.getId(), FolderContents.newBuilder().setFolder(f));
            }
            for (String[] pair : all.subList(0, end)) {
                contents.get(pair[0]).addMessageId(pair[1]);
            }
            InitialSyncResponse.Builder b = InitialSyncResponse.newBuilder().setToken(c.store.head(mb))
                    .setMailbox(astro.mail.Mailbox.newBuilder().setMail(astro.mail.Mailbox.Root.newBuilder()
                            .setMultifolder(mb.type == astro.common.AccountType.ACCOUNT_GMAIL)));
            for (FolderContents.Builder fc : contents.values()) {
                b.addFolder(fc.build());
            }
            return b.setNextBatchToken(end < all.size() ? String.valueOf(end) : "").build();
        });
        s.on("MailService.InitialSyncNextBatch", InitialSyncNextBatchRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            List<String[]> all = folderMessages(mb);
            int start = Math.min(offset(r.getNextBatchToken()), all.size());
            int end = Math.min(all.size(), start + (r.getMessageBatchSize() > 0 ? r.getMessageBatchSize() : 2000));
            Map<String, InitialSyncNextBatchResponse.FolderMessages.Builder> byFolder = new java.util.LinkedHashMap<>();
            for (String[] pair : all.subList(start, end)) {
                byFolder.computeIfAbsent(pair[0], id -> InitialSyncNextBatchResponse.FolderMessages.newBuilder()
                        .setFolderId(id)).addMessageId(pair[1]);
            }
            InitialSyncNextBatchResponse.Builder b = InitialSyncNextBatchResponse.newBuilder()
                    .setNextBatchToken(end < all.size() ? String.valueOf(end) : "");
            for (InitialSyncNextBatchResponse.FolderMessages.Builder fm : byFolder.values()) {
                b.addFolderMessage(fm.build());
            }
            return b.build();
        });
        s.on("MailService.DeltaSync", DeltaSyncRequest.class, MailRpcs::deltaSync);
        s.on("MailService.ListFolders", ListFoldersRequest.class,
                (c, r) -> ListFoldersResponse.newBuilder().addAllFolder(c.account(r.getAccountId()).folders.values()).build());
        s.on("MailService.GetFolder", GetFolderRequest.class, (c, r) -> folder(c.account(r.getAccountId()), r.getFolderId()));
        s.on("MailService.UpdateFolder", UpdateFolderRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Folder f = folder(mb, r.getFolderId());
            if (r.hasPinned()) {
                f = f.toBuilder().setPinned(r.getPinned().getValue()).setVersion(f.getVersion() + 1).build();
                mb.folders.put(f.getId(), f);
                c.store.log(mb, MailChangeEvent.FOLDER_UPDATE, f.getId(), c.originator(),
                        Delta.newBuilder().setUpdatedFolder(f));
            }
            return f;
        });
        s.on("MailService.GetMessage", GetMessageRequest.class,
                (c, r) -> message(c.account(r.getAccountId()), r.getMessageId()).message);
        s.on("MailService.GetMessages", GetMessagesRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            GetMessagesResponse.Builder b = GetMessagesResponse.newBuilder();
            for (String id : r.getMessageIdList()) {
                Store.Msg m = mb.messages.get(id);
                if (m != null) {
                    b.addMessage(m.message);
                }
            }
            return b.build();
        });
        s.on("MailService.ListMessages", ListMessagesRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            ListMessagesResponse.Builder b = ListMessagesResponse.newBuilder();
            List<Store.Msg> msgs = r.getByCase() == ListMessagesRequest.ByCase.FOLDER_ID
                    ? inFolder(mb, folder(mb, r.getFolderId()).getId()) : c.store.threadMessages(mb, r.getThreadId());
            for (Store.Msg m : msgs) {
                b.addMessage(m.message);
            }
            return b.build();
        });
        s.on("MailService.GetThread", GetThreadRequest.class,
                (c, r) -> thread(c.store, c.account(r.getAccountId()), r.getThreadId()));
        s.on("MailService.GetThreads", GetThreadsRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            GetThreadsResponse.Builder b = GetThreadsResponse.newBuilder();
            for (String id : r.getThreadIdList()) {
                Thread t = c.store.threadProto(mb, id);
                if (t != null) {
                    b.addThread(t);
                    List<Store.Msg> msgs = c.store.threadMessages(mb, id);
                    int from = Math.max(0, msgs.size() - Math.max(0, r.getRecentMessageCount()));
                    for (Store.Msg m : msgs.subList(from, msgs.size())) {
                        b.addMessage(m.message);
                    }
                }
            }
            return b.build();
        });
        s.on("MailService.ListThreads", ListThreadsRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            String folderId = r.getFolderId().isEmpty() ? Store.folderId(mb, r.getFolderRole()) : r.getFolderId();
            List<Thread> threads = new ArrayList<>();
            for (Thread t : c.store.threadsIn(mb, folder(mb, folderId).getId())) {
                if (matches(t, r.getFilterList())) {
                    threads.add(t);
                }
            }
            int start = offset(r.getPageToken());
            int end = Math.min(threads.size(), start + (r.getLimit() > 0 ? r.getLimit() : 50));
            ListThreadsResponse.Builder b = ListThreadsResponse.newBuilder()
                    .setNextPageToken(String.valueOf(Math.max(start, end)));
            for (int i = start; i < end; i++) {
                b.addThread(threads.get(i));
            }
            return b.build();
        });
        s.on("MailService.SearchThreads", SearchRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            List<Thread> hits = search(c.store, mb, r.getQuery(), r.getIncludeJunkTrash());
            int start = offset(r.getPageToken());
            int end = Math.min(hits.size(), start + (r.getLimit() > 0 ? r.getLimit() : 50));
            SearchThreadsResponse.Builder b = SearchThreadsResponse.newBuilder()
                    .setNextPageToken(String.valueOf(Math.max(start, end)));
            for (int i = start; i < end; i++) {
                b.addThread(hits.get(i)).addThreadId(hits.get(i).getId());
            }
            return b.build();
        });
        s.on("MailService.GetInteractions", GetInteractionsRequest.class, MailRpcs::interactions);
        s.on("MailService.ListUnsubscribe", ListUnsubscribeRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Address sender = message(mb, r.getMessageId()).message.getStructure().getFrom(0);
            if (mb.unsubscribed.add(sender.getEmail())) {
                c.store.activity(mb, astro.common.ActivityType.ACTIVITY_UNSUBSCRIBE,
                        "Unsubscribed from " + sender.getEmail(), sender.getEmail(), sender.getName(), null);
            }
            return null;
        });
        s.on("MailService.CreateDraft", CreateDraftRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.Msg m = compose(c, mb, r.getParentId(), r.getDraft(), FolderRole.FOLDER_DRAFTS);
            m.message = m.message.toBuilder().setCreationId(r.getCreationId()).setDraft(true).build();
            c.store.log(mb, MailChangeEvent.MESSAGE_CREATE, m.message.getId(), c.originator(),
                    Delta.newBuilder().setCreatedMessage(m.message));
            return m.message;
        });
        s.on("MailService.UpdateDraft", UpdateDraftRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.Msg m = draft(mb, r.getMessageId());
            c.store.fill(mb, m, structure(mb, r.getDraft()), r.getDraft().getTextBody(), r.getDraft().getHtmlBody(),
                    attachments(c, mb, r.getDraft()));
            keep(m, r.getDraft());
            m.message = Store.bump(m).build();
            c.store.log(mb, MailChangeEvent.MESSAGE_REPLACE, m.message.getId(), c.originator(),
                    Delta.newBuilder().setUpdatedMessage(m.message));
            return m.message;
        });
        s.on("MailService.SendMessage", SendMessageRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            long grace = hold(r.hasUndoGracePeriod() ? r.getUndoGracePeriod().getSeconds() : 0,
                    r.getDraft().getSendTime());
            Store.Msg m = compose(c, mb, r.getParentId(), r.getDraft(),
                    grace > 0 ? FolderRole.FOLDER_OUTBOX : FolderRole.FOLDER_SENT);
            m.message = m.message.toBuilder().setCreationId(r.getCreationId()).build();
            c.store.log(mb, MailChangeEvent.MESSAGE_CREATE, m.message.getId(), c.originator(),
                    Delta.newBuilder().setCreatedMessage(m.message));
            send(c.store, mb, m, grace, r.getParentId());
            return m.message;
        });
        s.on("MailService.SendDraft", SendDraftRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.Msg m = draft(mb, r.getMessageId());
            if (r.hasDraft()) {
                c.store.fill(mb, m, structure(mb, r.getDraft()), r.getDraft().getTextBody(),
                        r.getDraft().getHtmlBody(), attachments(c, mb, r.getDraft()));
                keep(m, r.getDraft());
            }
            long grace = hold(r.hasUndoGracePeriod() ? r.getUndoGracePeriod().getSeconds() : 0,
                    m.message.getDraftDetails().getSendTime());
            m.message = Store.bump(m).setDraft(grace > 0).clearFolderId().addAllFolderId(Store.labels(mb, Collections.singletonList(
                    Store.folderId(mb, grace > 0 ? FolderRole.FOLDER_OUTBOX : FolderRole.FOLDER_SENT)))).setReceived(Store.ts(Store.now())).build();
            c.store.log(mb, MailChangeEvent.MESSAGE_REPLACE, m.message.getId(), c.originator(),
                    Delta.newBuilder().setUpdatedMessage(m.message));
            send(c.store, mb, m, grace, m.message.getDraftDetails().getReplyingToMessage());
            return m.message;
        });
        s.on("MailService.UndoSend", UndoSendRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.Msg m = message(mb, r.getMessageId());
            if (m.pendingSend == null || !m.pendingSend.cancel(false)) {
                throw fail(Error.Code.FAILED_PRECONDITION, "the message has been sent");
            }
            m.pendingSend = null;
            m.message = Store.bump(m).setDraft(true).clearFolderId()
                    .addAllFolderId(Store.labels(mb, Collections.singletonList(Store.folderId(mb, FolderRole.FOLDER_DRAFTS)))).build();
            c.store.log(mb, MailChangeEvent.MESSAGE_REPLACE, m.message.getId(), c.originator(),
                    Delta.newBuilder().setUpdatedMessage(m.message));
            return m.message;
        });
        s.on("MailService.UpdateMessageFlags", UpdateMessageFlagsRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.Msg m = message(mb, r.getMessageId());
            Message.Builder b = Store.bump(m);
            Delta.ReflagDetails.Builder d = Delta.ReflagDetails.newBuilder();
            if (r.hasUnread()) {
                b.setUnread(r.getUnread().getValue());
                d.setUnread(r.getUnread());
            }
            if (r.hasFlagged()) {
                b.setFlagged(r.getFlagged().getValue());
                d.setFlagged(r.getFlagged());
            }
            if (r.hasPriority()) {
                b.setPriority(r.getPriority().getValue());
                d.setPriority(r.getPriority());
            }
            m.message = b.build();
            c.store.log(mb, MailChangeEvent.MESSAGE_REFLAG, m.message.getId(), c.originator(),
                    Delta.newBuilder().setReflagDetails(d.setVersion(m.message.getVersion()).build()));
            return null;
        });
        s.on("MailService.BatchUpdateMessageFlags", BatchUpdateMessageFlagsRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Delta.BatchReflagDetails.Builder d = Delta.BatchReflagDetails.newBuilder();
            if (r.hasUnread()) {
                d.setUnread(r.getUnread());
            }
            if (r.hasFlagged()) {
                d.setFlagged(r.getFlagged());
            }
            if (r.hasPriority()) {
                d.setPriority(r.getPriority());
            }
            for (Store.Msg m : messages(mb, r.getMessageIdList())) {
                Message.Builder b = Store.bump(m);
                if (r.hasUnread()) {
                    b.setUnread(r.getUnread().getValue());
                }
                if (r.hasFlagged()) {
                    b.setFlagged(r.getFlagged().getValue());
                }
                if (r.hasPriority()) {
                    b.setPriority(r.getPriority().getValue());
                }
                m.message = b.build();
                d.addMessageId(m.message.getId()).addVersion(m.message.getVersion());
            }
            c.store.log(mb, MailChangeEvent.MESSAGE_BATCH_REFLAG, c.store.newId("batch-"), c.originator(),
                    Delta.newBuilder().setBatchReflagDetails(d.build()));
            return null;
        });
        s.on("MailService.SetMessageFolders", SetMessageFoldersRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.Msg m = message(mb, r.getMessageId());
            refolder(c.store, mb, Collections.singletonList(m), r.getFolderIdList(), c.originator());
            return null;
        });
        s.on("MailService.BatchSetMessageFolders", BatchSetMessageFoldersRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            refolder(c.store, mb, messages(mb, r.getMessageIdList()), r.getFolderIdList(), c.originator());
            return null;
        });
        s.on("MailService.DeleteMessage", DeleteMessageRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            remove(mb, message(mb, r.getMessageId()));
            c.store.log(mb, MailChangeEvent.MESSAGE_DELETE, r.getMessageId(), c.originator(), Delta.newBuilder());
            return null;
        });
        s.on("MailService.BatchDeleteMessage", BatchDeleteMessageRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Delta.BatchDeleteDetails.Builder d = Delta.BatchDeleteDetails.newBuilder();
            for (Store.Msg m : messages(mb, r.getMessageIdList())) {
                remove(mb, m);
                d.addMessageId(m.message.getId());
            }
            c.store.log(mb, MailChangeEvent.MESSAGE_BATCH_DELETE, c.store.newId("batch-"), c.originator(),
                    Delta.newBuilder().setBatchDeleteDetails(d.build()));
            return null;
        });
        s.on("MailService.MuteThread", MuteThreadRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.ThreadState t = c.store.thread(mb, thread(c.store, mb, r.getThreadId()).getId());
            t.mute = r.getMute();
            t.version++;
            c.store.log(mb, r.getMute() ? MailChangeEvent.THREAD_MUTE : MailChangeEvent.THREAD_UNMUTE, t.id,
                    c.originator(), Delta.newBuilder().setMuteDetails(Delta.MuteDetails.newBuilder()
                            .setVersion(t.version).build()));
            return null;
        });
        s.on("MailService.SnoozeThread", SnoozeThreadRequest.class, MailRpcs::snooze);
        s.on("MailService.UnsnoozeThread", UnsnoozeThreadRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.ThreadState t = c.store.thread(mb, thread(c.store, mb, r.getThreadId()).getId());
            if (t.snooze == null || !t.snooze.getActive()) {
                throw fail(Error.Code.FAILED_PRECONDITION, "the thread is not snoozed");
            }
            unsnooze(c.store, mb, t, UnsnoozeCause.SNOOZE_CANCELLED, c.originator());
            return null;
        });
        s.on("MailService.CalendarReply", CalendarReplyRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.Msg m = message(mb, r.getMessageId());
            RSVP rsvp = r.getResponse() == CalendarReply.CALENDAR_REPLY_ACCEPTED ? RSVP.RSVP_ACCEPTED
                    : r.getResponse() == CalendarReply.CALENDAR_REPLY_DECLINED ? RSVP.RSVP_DECLINED : RSVP.RSVP_TENTATIVE;
            m.message = Store.bump(m).setRsvp(rsvp).build();
            c.store.log(mb, MailChangeEvent.MESSAGE_REFLAG, m.message.getId(), c.originator(), Delta.newBuilder()
                    .setReflagDetails(Delta.ReflagDetails.newBuilder().setRsvp(rsvp).setVersion(m.message.getVersion()).build()));
            // the reply goes to the organizer, i.e. the sender of the invitation
            MessageStructure invite = m.message.getStructure();
            String verb = rsvp == RSVP.RSVP_ACCEPTED ? "Accepted" : rsvp == RSVP.RSVP_DECLINED ? "Declined" : "Tentative";
            Store.Msg reply = c.store.newMessage(mb, m.message.getThreadId(), MessageStructure.newBuilder()
                    .setSubject(verb + ": " + invite.getSubject()).addFrom(Address.newBuilder().setEmail(mb.email)
                            .setName(mb.name)).addAllTo(invite.getFromList()),
                    mb.name + " has " + verb.toLowerCase(Locale.ROOT) + " this invitation.", null,
                    new ArrayList<>(), Store.now(), Arrays.asList(Store.folderId(mb, FolderRole.FOLDER_SENT)));
            reply.message = reply.message.toBuilder().setFromMe(true).build();
            c.store.log(mb, MailChangeEvent.MESSAGE_CREATE, reply.message.getId(), c.originator(),
                    Delta.newBuilder().setCreatedMessage(reply.message));
            c.store.deliver(reply, mb);
            return null;
        });
    }

    // ----- sync -----

    /** (folder id, message id) for every message, folder by folder, newest first within a folder. */
    private static List<String[]> folderMessages(Store.Mailbox mb) {
        List<String[]> out = new ArrayList<>();
        for (Folder f : mb.folders.values()) {
            for (Store.Msg m : inFolder(mb, f.getId())) {
                out.add(new String[] {f.getId(), m.message.getId()});
            }
        }
        return out;
    }

    private static List<Store.Msg> inFolder(Store.Mailbox mb, String folderId) {
        List<Store.Msg> out = new ArrayList<>();
        for (Store.Msg m : mb.messages.values()) {
            if (Store.holds(mb, m, folderId)) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Long.compare(b.message.getReceived().getSeconds(), a.message.getReceived().getSeconds()));
        return out;
    }

    static SyncState.Builder syncState(Store.Mailbox mb) {
        return SyncState.newBuilder().setStatus(SyncStatus.SYNC_OK).setAccountModifiedTime(Store.ts(mb.modified))
                .setVipModifiedTime(Store.ts(mb.vipModified)).setLastActivityHistoryId(mb.historyId)
                .setLastActivitySeen(mb.lastSeen).setLastInteractionPageToken(interactionHead(mb));
    }

    /**
     * The changes after the token, waiting up to the request's timeout (at most 40 s) for one
     * when there are none yet. A token the log never handed out is answered with SYNC_ERROR.
     */
    private static DeltaSyncResponse deltaSync(StandInServer.Call c, DeltaSyncRequest r) throws InterruptedException {
        Store.Mailbox mb = c.account(r.getAccountId());
        int from;
        try {
            from = Integer.parseInt(r.getToken());
        } catch (NumberFormatException e) {
            from = -1;
        }
        if (from < 0 || from > mb.log.size()) {
            return DeltaSyncResponse.newBuilder().setTokenStart(r.getToken()).setTokenEnd(r.getToken())
                    .setSyncState(syncState(mb).setStatus(SyncStatus.SYNC_ERROR)).build();
        }
        if (from == mb.log.size() && r.getWaitForResult()) {
            long deadline = System.currentTimeMillis() + 1000L * Math.min(r.getTimeout() > 0 ? r.getTimeout() : 40, 40);
            long left;
            while (from == mb.log.size() && !mb.deleted && (left = deadline - System.currentTimeMillis()) > 0) {
                c.store.wait(left);
            }
        }
        int end = Math.min(mb.log.size(), from + (r.getMaxItems() > 0 ? r.getMaxItems() : 500));
        return DeltaSyncResponse.newBuilder().addAllDelta(mb.log.subList(from, end))
                .setTokenStart(String.valueOf(from)).setTokenEnd(String.valueOf(end))
                .setHasMore(end < mb.log.size()).setPendingItemCount(mb.log.size() - end)
                .setSyncState(syncState(mb)).build();
    }

    // ----- lookups -----

    static int offset(String token) {
        try {
            return Math.max(0, Integer.parseInt(token));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Folder folder(Store.Mailbox mb, String folderId) {
        Folder f = folderId == null ? null : mb.folders.get(folderId);
        if (f == null) {
            throw fail(Error.Code.NOT_FOUND, "no folder " + folderId);
        }
        return f;
    }

    static Store.Msg message(Store.Mailbox mb, String messageId) {
        Store.Msg m = mb.messages.get(messageId);
        if (m == null) {
            throw fail(Error.Code.NOT_FOUND, "no message " + messageId);
        }
        return m;
    }

    private static List<Store.Msg> messages(Store.Mailbox mb, List<String> ids) {
        List<Store.Msg> out = new ArrayList<>();
        for (String id : ids) {
            out.add(message(mb, id));
        }
        return out;
    }

    private static Store.Msg draft(Store.Mailbox mb, String messageId) {
        Store.Msg m = message(mb, messageId);
        if (!m.message.getDraft()) {
            throw fail(Error.Code.FAILED_PRECONDITION, "message " + messageId + " is not a draft");
        }
        return m;
    }

    private static Thread thread(Store st, Store.Mailbox mb, String threadId) {
        Thread t = st.threadProto(mb, threadId);
        if (t == null) {
            throw fail(Error.Code.NOT_FOUND, "no thread " + threadId);
        }
        return t;
    }

    private static boolean matches(Thread t, List<ThreadFilter> filters) {
        for (ThreadFilter f : filters) {
            switch (f) {
                case THREAD_FILTER_UNREAD:
                    if (!t.getUnread()) {
                        return false;
                    }
                    break;
                case THREAD_FILTER_PRIORITY:
                    if (!t.getPriority()) {
                        return false;
                    }
                    break;
                case THREAD_FILTER_NON_PRIORITY:
                    if (t.getPriority()) {
                        return false;
                    }
                    break;
                case THREAD_FILTER_FLAGGED:
                    if (!t.getFlagged()) {
                        return false;
                    }
                    break;
                case THREAD_FILTER_ATTACHMENT:
                    if (!t.getAttachment()) {
                        return false;
                    }
                    break;
                case THREAD_FILTER_VIP:
                    if (!t.getVip()) {
                        return false;
                    }
                    break;
                case THREAD_FILTER_UNSNOOZED:
                    if (!t.hasSnooze() || t.getSnooze().getState() != SnoozeState.SNOOZE_STATE_EXPIRED) {
                        return false;
                    }
                    break;
                default:
            }
        }
        return true;
    }

    // ----- search and interactions -----

    /**
     * Threads with a message holding every word of the query in its subject, body or addresses;
     * "from:", "to:" and "subject:" narrow a word to that field.
     */
    static List<Thread> search(Store st, Store.Mailbox mb, String query, boolean includeJunkTrash) {
        String trash = Store.folderId(mb, FolderRole.FOLDER_TRASH);
        String junk = Store.folderId(mb, FolderRole.FOLDER_JUNK);
        List<Thread> out = new ArrayList<>();
        for (Thread t : st.threadsIn(mb, null)) {
            boolean hit = false;
            for (Store.Msg m : st.threadMessages(mb, t.getId())) {
                List<String> folders = m.message.getFolderIdList();
                boolean hidden = !includeJunkTrash && (folders.contains(trash) || folders.contains(junk));
                if (!hidden && matches(m, query)) {
                    hit = true;
                }
            }
            if (hit) {
                out.add(t);
            }
        }
        return out;
    }

    private static boolean matches(Store.Msg m, String query) {
        MessageStructure s = m.message.getStructure();
        String from = text(s.getFromList());
        String to = text(s.getToList()) + text(s.getCcList());
        String subject = s.getSubject().toLowerCase(Locale.ROOT);
        String all = subject + " " + m.text.toLowerCase(Locale.ROOT) + " " + from + " " + to;
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            String field = all;
            if (word.startsWith("from:")) {
                field = from;
            } else if (word.startsWith("to:")) {
                field = to;
            } else if (word.startsWith("subject:")) {
                field = subject;
            }
            String w = word.substring(word.indexOf(':') + 1);
            if (!w.isEmpty() && !field.contains(w)) {
                return false;
            }
        }
        return true;
    }

    private static String text(List<Address> list) {
        StringBuilder b = new StringBuilder();
        for (Address a : list) {
            b.append(a.getName().toLowerCase(Locale.ROOT)).append(' ').append(a.getEmail()).append(' ');
        }
        return b.toString();
    }

    /** The people the account exchanged mail with, ordered by last exchange, then address. */
    private static List<Interaction> interactionList(Store.Mailbox mb) {
        Map<String, Interaction.Builder> by = new TreeMap<>();
        for (Store.Msg m : mb.messages.values()) {
            if (m.message.getDraft()) {
                continue;
            }
            MessageStructure s = m.message.getStructure();
            long when = m.message.getReceived().getSeconds();
            if (m.message.getFromMe()) {
                for (Address a : s.getToList()) {
                    touch(mb, by, a, when).setToCount(by.get(a.getEmail()).getToCount() + 1);
                }
                for (Address a : s.getCcList()) {
                    touch(mb, by, a, when).setCcCount(by.get(a.getEmail()).getCcCount() + 1);
                }
            } else {
                for (Address a : s.getFromList()) {
                    touch(mb, by, a, when).setFromCount(by.get(a.getEmail()).getFromCount() + 1);
                }
            }
        }
        by.remove(mb.email);
        List<Interaction> out = new ArrayList<>();
        for (Interaction.Builder b : by.values()) {
            out.add(b.build());
        }
        out.sort((a, b) -> cursor(a).compareTo(cursor(b)));
        return out;
    }

    private static Interaction.Builder touch(Store.Mailbox mb, Map<String, Interaction.Builder> by, Address a, long when) {
        Interaction.Builder b = by.computeIfAbsent(a.getEmail(), e -> Interaction.newBuilder().setAccountId(mb.id)
                .setEmail(e).setLastInteraction(Store.ts(0)));
        if (!a.getName().isEmpty()) {
            b.setDisplayName(a.getName());
        }
        if (when > b.getLastInteraction().getSeconds()) {
            b.setLastInteraction(Store.ts(when)).setLastModified(Store.ts(when));
        }
        return b;
    }

    /** A page token: the last interaction's time (zero-padded, so tokens sort) and address. */
    private static String cursor(Interaction i) {
        return String.format("%012d:%s", i.getLastInteraction().getSeconds(), i.getEmail());
    }

    static String interactionHead(Store.Mailbox mb) {
        List<Interaction> all = interactionList(mb);
        return all.isEmpty() ? "" : cursor(all.get(all.size() - 1));
    }

    private static GetInteractionsResponse interactions(StandInServer.Call c, GetInteractionsRequest r) {
        Store.Mailbox mb = c.account(r.getAccountId());
        List<Interaction> all = interactionList(mb);
        int count = r.getCount() > 0 ? r.getCount() : 200;
        GetInteractionsResponse.Builder b = GetInteractionsResponse.newBuilder();
        String next = r.getPageToken();
        int sent = 0;
        boolean more = false;
        for (Interaction i : all) {
            if (cursor(i).compareTo(r.getPageToken()) > 0) {
                if (sent == count) {
                    more = true;
                    break;
                }
                b.addInteractions(i);
                next = cursor(i);
                sent++;
            }
        }
        if (!all.isEmpty()) {
            b.setLatest(all.get(all.size() - 1).getLastInteraction());
        }
        return b.setNextPageToken(next).setHasMore(more).build();
    }

    // ----- composing and sending -----

    static MessageStructure.Builder structure(Store.Mailbox mb, Draft d) {
        MessageStructure.Builder h = MessageStructure.newBuilder().setSubject(d.getSubject())
                .addAllTo(d.getToList()).addAllCc(d.getCcList()).addAllBcc(d.getBccList())
                .addAllReplyTo(d.getReplyToList());
        if (d.getFromCount() > 0) {
            h.addAllFrom(d.getFromList());
        } else {
            h.addFrom(Address.newBuilder().setEmail(mb.email).setName(mb.name));
        }
        return h;
    }

    /** The draft's attachments: an upload, a part of a stored message, or a whole message. */
    static List<Store.Att> attachments(StandInServer.Call c, Store.Mailbox mb, Draft d) {
        List<Store.Att> out = new ArrayList<>();
        for (Draft.Attachment a : d.getAttachmentList()) {
            Draft.AttachmentSource src = a.getSource();
            byte[] data;
            String type = a.getContentType();
            switch (src.getSourceCase()) {
                case UPLOAD_ID:
                    Store.Upload up = c.store.uploads.get(src.getUploadId());
                    if (up == null || !up.accountId.equals(mb.id)) {
                        throw fail(Error.Code.NOT_FOUND, "no upload " + src.getUploadId());
                    }
                    data = up.data;
                    type = type.isEmpty() ? up.contentType : type;
                    break;
                case PART_SOURCE:
                    Store.Msg from = message(sourceAccount(c, mb, src.getAccountId()), src.getPartSource().getMessageId());
                    int index = offset(src.getPartSource().getAttachmentId());
                    if (index >= from.parts.size()) {
                        throw fail(Error.Code.NOT_FOUND, "no part " + src.getPartSource().getAttachmentId());
                    }
                    MessagePart p = from.message.getStructure().getPart(index);
                    data = from.parts.get(index);
                    type = type.isEmpty() ? p.getContentType() : type;
                    break;
                case MESSAGE_ID:
                    Store.Msg whole = message(sourceAccount(c, mb, src.getAccountId()), src.getMessageId());
                    data = ("Subject: " + whole.message.getStructure().getSubject() + "\r\n\r\n" + whole.text)
                            .getBytes(StandardCharsets.UTF_8);
                    type = "message/rfc822";
                    break;
                default:
                    throw fail(Error.Code.INVALID_ARGUMENT, "attachment " + a.getFilename() + " has no source");
            }
            Store.Att att = new Store.Att(a.getFilename(), type.isEmpty() ? "application/octet-stream" : type, data);
            att.inline = a.getInline();
            att.contentId = a.getContentId();
            out.add(att);
        }
        return out;
    }

    private static Store.Mailbox sourceAccount(StandInServer.Call c, Store.Mailbox mb, String accountId) {
        return accountId.isEmpty() || accountId.equals(mb.id) ? mb : c.account(accountId);
    }

    /** A new message from the account in the given folder, in its parent's thread if it has one. */
    private static Store.Msg compose(StandInServer.Call c, Store.Mailbox mb, String parentId, Draft d, FolderRole folder) {
        Store.Msg parent = parentId.isEmpty() ? null : message(mb, parentId);
        String threadId = parent != null ? parent.message.getThreadId() : c.store.newId("thr-");
        Store.Msg m = c.store.newMessage(mb, threadId, structure(mb, d), d.getTextBody(), d.getHtmlBody(),
                attachments(c, mb, d), Store.now(), Arrays.asList(Store.folderId(mb, folder)));
        m.message = m.message.toBuilder().setFromMe(true).setDraft(folder != FolderRole.FOLDER_SENT)
                .setDraftDetails(Message.DraftDetails.newBuilder().setDraftId(m.message.getId())
                        .setRevisionId(d.getRevisionId()).setReplyingToMessage(parentId).setReplyType(d.getReplyType()))
                .build();
        keep(m, d);
        return m;
    }

    /** The draft's send time, reply-by reminder, tracking and mentions, where the app reads them back. */
    private static void keep(Store.Msg m, Draft d) {
        Message.DraftDetails.Builder details = m.message.getDraftDetails().toBuilder().clearSendTime()
                .setTracking(d.getTracking()).clearMention().addAllMention(d.getMentionList());
        Message.Builder b = m.message.toBuilder().clearReplyBy().clearTracking();
        if (d.hasSendTime()) {
            details.setSendTime(d.getSendTime());
        }
        if (d.hasReplyBy()) {
            b.setReplyBy(d.getReplyBy());
        }
        if (d.getTracking()) {
            b.setTracking(Message.Tracking.getDefaultInstance());
        }
        m.message = b.setDraftDetails(details).build();
    }

    /** Seconds to hold the message in the outbox: the undo grace period, or until its send time. */
    private static long hold(long grace, com.google.protobuf.Timestamp sendTime) {
        return Math.max(grace, sendTime.getSeconds() - Store.now());
    }

    /** Sends now, or from the outbox after the undo grace period or at its send time; marks the parent replied. */
    private static void send(Store st, Store.Mailbox mb, Store.Msg m, long grace, String parentId) {
        Store.Msg parent = parentId == null || parentId.isEmpty() ? null : mb.messages.get(parentId);
        if (parent != null) {
            parent.message = Store.bump(parent).setReplied(true).build();
            st.log(mb, MailChangeEvent.MESSAGE_REFLAG, parentId, null, Delta.newBuilder().setReflagDetails(
                    Delta.ReflagDetails.newBuilder().setReplied(Store.bool(true)).setVersion(parent.message.getVersion()).build()));
        }
        if (grace <= 0) {
            st.deliver(m, mb);
            return;
        }
        m.pendingSend = st.timers.schedule(() -> {
            synchronized (st) {
                if (m.pendingSend != null && mb.messages.containsKey(m.message.getId())
                        && m.message.getFolderIdList().contains(Store.folderId(mb, FolderRole.FOLDER_OUTBOX))) {
                    m.pendingSend = null;
                    m.message = Store.bump(m).setDraft(false).clearFolderId()
                            .addAllFolderId(Store.labels(mb, Collections.singletonList(Store.folderId(mb, FolderRole.FOLDER_SENT)))).build();
                    st.log(mb, MailChangeEvent.MESSAGE_REPLACE, m.message.getId(), null,
                            Delta.newBuilder().setUpdatedMessage(m.message));
                    st.deliver(m, mb);
                }
            }
        }, grace, TimeUnit.SECONDS);
    }

    static void refolder(Store st, Store.Mailbox mb, List<Store.Msg> msgs, List<String> folderIds, String originator) {
        for (String id : folderIds) {
            folder(mb, id);
        }
        folderIds = Store.labels(mb, folderIds);
        Delta.BatchRefolderDetails.Builder batch = Delta.BatchRefolderDetails.newBuilder().addAllTargetFolderId(folderIds);
        for (Store.Msg m : msgs) {
            m.message = Store.bump(m).clearFolderId().addAllFolderId(folderIds).build();
            batch.addMessageId(m.message.getId()).addVersion(m.message.getVersion());
        }
        if (msgs.size() == 1) {
            Message only = msgs.get(0).message;
            st.log(mb, MailChangeEvent.MESSAGE_REFOLDER, only.getId(), originator, Delta.newBuilder().setRefolderDetails(
                    Delta.RefolderDetails.newBuilder().addAllTargetFolderId(folderIds).setVersion(only.getVersion()).build()));
        } else if (!msgs.isEmpty()) {
            st.log(mb, MailChangeEvent.MESSAGE_BATCH_REFOLDER, st.newId("batch-"), originator,
                    Delta.newBuilder().setBatchRefolderDetails(batch.build()));
        }
    }

    private static void remove(Store.Mailbox mb, Store.Msg m) {
        if (m.pendingSend != null) {
            m.pendingSend.cancel(false);
        }
        mb.messages.remove(m.message.getId());
    }

    // ----- snooze -----

    /** Moves the thread out of the inbox (and the named folder) into Snoozed until its time comes. */
    private static com.google.protobuf.MessageLite snooze(StandInServer.Call c, SnoozeThreadRequest r) {
        Store st = c.store;
        Store.Mailbox mb = c.account(r.getAccountId());
        Store.ThreadState t = st.thread(mb, thread(st, mb, r.getThreadId()).getId());
        long until = r.getExpireCase() == SnoozeThreadRequest.ExpireCase.SNOOZE_UNTIL ? r.getSnoozeUntil() : 0;
        if (t.snoozeTimer != null) {
            t.snoozeTimer.cancel(false);
        }
        Thread.Snooze.Builder sn = Thread.Snooze.newBuilder().setStart(Store.ts(Store.now())).setActive(true)
                .setToDesktop(r.getToDesktop()).setState(SnoozeState.SNOOZE_STATE_SCHEDULED);
        if (until > 0) {
            sn.setEnd(Store.ts(until));
        }
        t.snooze = sn.build();
        t.mute = t.mute || r.getMute();
        List<String> from = new ArrayList<>(Collections.singletonList(Store.folderId(mb, FolderRole.FOLDER_INBOX)));
        if (!r.getAlsoSnoozeFromFolder().isEmpty()) {
            from.add(r.getAlsoSnoozeFromFolder());
        }
        move(st, mb, t.id, from, Store.folderId(mb, FolderRole.FOLDER_SNOOZED), c.originator());
        t.version++;
        st.log(mb, MailChangeEvent.THREAD_SNOOZE, t.id, c.originator(), Delta.newBuilder().setSnoozeDetails(
                Delta.SnoozeDetails.newBuilder().setSnooze(t.snooze).setVersion(t.version).build()));
        if (until > 0) {
            t.snoozeTimer = st.timers.schedule(() -> {
                synchronized (st) {
                    if (t.snooze != null && t.snooze.getActive() && !mb.deleted) {
                        unsnooze(st, mb, t, UnsnoozeCause.SNOOZE_EXPIRED, null);
                    }
                }
            }, Math.max(0, until - Store.now()), TimeUnit.SECONDS);
        }
        return null;
    }

    /** Brings a snoozed thread back to the inbox, because its time came or the user asked. */
    static void unsnooze(Store st, Store.Mailbox mb, Store.ThreadState t, UnsnoozeCause cause, String originator) {
        if (t.snoozeTimer != null) {
            t.snoozeTimer.cancel(false);
            t.snoozeTimer = null;
        }
        boolean expired = cause == UnsnoozeCause.SNOOZE_EXPIRED;
        Thread.Snooze.Builder sn = t.snooze.toBuilder().setActive(false)
                .setState(expired ? SnoozeState.SNOOZE_STATE_EXPIRED : SnoozeState.SNOOZE_STATE_CANCELLED);
        if (expired) {
            sn.setExpiredTime(Store.ts(Store.now()));
        }
        t.snooze = sn.build();
        move(st, mb, t.id, Collections.singletonList(Store.folderId(mb, FolderRole.FOLDER_SNOOZED)),
                Store.folderId(mb, FolderRole.FOLDER_INBOX), originator);
        t.version++;
        st.log(mb, MailChangeEvent.THREAD_UNSNOOZE, t.id, originator, Delta.newBuilder().setUnsnoozeDetails(
                Delta.UnsnoozeDetails.newBuilder().setSnooze(t.snooze).setVersion(t.version).setCause(cause).build()));
    }

    /** Puts the thread's messages that are in one of the folders into the target folder instead. */
    private static void move(Store st, Store.Mailbox mb, String threadId, List<String> from, String to, String originator) {
        for (Store.Msg m : st.threadMessages(mb, threadId)) {
            List<String> folders = new ArrayList<>(m.message.getFolderIdList());
            if (folders.removeAll(from)) {
                if (!folders.contains(to)) {
                    folders.add(to);
                }
                refolder(st, mb, Collections.singletonList(m), folders, originator);
            }
        }
    }
}
