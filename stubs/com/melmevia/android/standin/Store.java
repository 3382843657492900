// Stand-in for the app's backend: the in-memory store behind the loopback server (users, accounts, devices, mail, change log, calendars, IQ and Slack data).
package com.melmevia.android.standin;

import astro.account.Alias;
import astro.calendar.Calendar;
import astro.calendar.Event;
import astro.common.AccountType;
import astro.common.ActivityType;
import astro.common.FolderRole;
import astro.common.IQFeature;
import astro.common.MailChangeEvent;
import astro.common.PushNotificationFilter;
import astro.common.SlackPresence;
import astro.iq.Activity;
import astro.iq.VIP;
import astro.mail.Address;
import astro.mail.Delta;
import astro.mail.Folder;
import astro.mail.Message;
import astro.mail.MessagePart;
import astro.mail.MessageStructure;
import astro.mail.Thread;

import com.google.c.at;
import com.google.c.d_2;
import com.google.gson.Gson;
import com.google.protobuf.BoolValue;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/**
 * Everything the server knows. Callers hold the store's monitor while they read or change it; a
 * change-log append wakes the DeltaSync long polls waiting on it.
 */
final class Store {

    /** The roles every mail account must have, one folder each (InitialSyncTask checks them). */
    static final FolderRole[] REQUIRED_ROLES = {FolderRole.FOLDER_INBOX, FolderRole.FOLDER_TRASH,
            FolderRole.FOLDER_JUNK, FolderRole.FOLDER_SENT, FolderRole.FOLDER_DRAFTS,
            FolderRole.FOLDER_ARCHIVE, FolderRole.FOLDER_SNOOZED, FolderRole.FOLDER_OUTBOX};

    static final class User {
        String email;
        String password;
        String name;
        AccountType type;
    }

    static final class Device {
        String id;
        String token;
        String name;
        astro.common.DeviceType type;
        String appId;
        int mailWindow;
        boolean priorityInbox;
        String pushToken;
        String pushSound = "";
        final Map<String, Boolean> unifiedInbox = new LinkedHashMap<>();
        final Set<String> accountIds = new LinkedHashSet<>();
    }

    /** A one-time code minted by the sign-in page for one user. */
    static final class Grant {
        String email;
        boolean slack;
    }

    static final class Upload {
        String accountId;
        String contentType;
        byte[] data;
    }

    /** A message with the bytes of its parts, in the order of structure.part. */
    static final class Msg {
        Message message;
        String text;
        final List<byte[]> parts = new ArrayList<>();
        ScheduledFuture<?> pendingSend;
    }

    static final class ThreadState {
        String id;
        int version = 1;
        boolean mute;
        Thread.Snooze snooze;
        ScheduledFuture<?> snoozeTimer;
    }

    static final class Att {
        String filename;
        String contentType;
        byte[] data;
        boolean inline;
        String contentId = "";

        Att(String filename, String contentType, byte[] data) {
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static final class Mailbox {
        String id;
        String email;
        String name = "";
        String description = "";
        String timeZone = "UTC";
        AccountType type;
        final List<Alias> aliases = new ArrayList<>();
        PushNotificationFilter pushFilter = PushNotificationFilter.PUSH_NOTIFICATION_INBOX;
        boolean starredPinned;
        boolean authRequired;
        boolean deleted;
        astro.account.Slack slack;
        boolean alexa;
        boolean alexaPin;
        long alexaPinTimeout;
        long modified = now();
        final Map<String, Folder> folders = new LinkedHashMap<>();
        final Map<String, Msg> messages = new LinkedHashMap<>();
        final Map<String, ThreadState> threads = new HashMap<>();
        final List<Delta> log = new ArrayList<>();
        final Map<String, Calendar> calendars = new LinkedHashMap<>();
        final Map<String, Event> events = new LinkedHashMap<>();
        final Map<Long, Activity> activities = new LinkedHashMap<>();
        long historyId;
        long lastSeen;
        final Map<Long, VIP> vips = new LinkedHashMap<>();
        long vipModified = now();
        final Map<Integer, Boolean> features = new LinkedHashMap<>();
        astro.iq.DigestPreferences digest = astro.iq.DigestPreferences.newBuilder()
                .setDailyEnabled(true).setWeeklyEnabled(true).setDailyActivity(true).setDailyTracking(true)
                .setWeeklySweepInbox(true).setWeeklyVip(true).setWeeklyUnsubscribe(true).build();
        /** Automation id to the sender whose new mail it archives. */
        final Map<Long, String> automations = new LinkedHashMap<>();
        astro.slack.Preferences slackPrefs = astro.slack.Preferences.getDefaultInstance();
        final Map<String, String> quickReplies = new LinkedHashMap<>();
        final Set<String> unsubscribed = new LinkedHashSet<>();
    }

    /** The Slack workspace every linked account joins. */
    static final class Team {
        astro.slack.Team team = astro.slack.Team.newBuilder().setId("T1").setName("Stand-in team")
                .setDomain("standin").setEmailDomain("example.com").build();
        final Map<String, astro.slack.User> users = new LinkedHashMap<>();
        final Map<String, astro.slack.Channel> channels = new LinkedHashMap<>();
        final Map<String, List<astro.slack.Message>> history = new HashMap<>();
    }

    /** A Bot or Talk conversation: what it was started for and what it asked last. */
    static final class Session {
        String id;
        String accountId;
        boolean onboarding;
        boolean paused;
        String awaiting = "";
    }

    final SecureRandom random = new SecureRandom();
    final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
        java.lang.Thread t = new java.lang.Thread(r, "standin-timers");
        t.setDaemon(true);
        return t;
    });
    String root = "http://127.0.0.1/";
    private int nextId;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Mailbox> mailboxes = new LinkedHashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<String, Grant> grants = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Team slack = new Team();

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static at ts(long seconds) {
        return Timestamp.newBuilder().setSeconds(seconds).build();
    }

    static d_2 bool(boolean value) {
        return BoolValue.newBuilder().setValue(value).build();
    }

    String api() {
        return root + "api/";
    }

    String newId(String prefix) {
        return prefix + (++nextId);
    }

    String secret() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    User user(String email) {
        return email == null ? null : users.get(email.trim().toLowerCase(Locale.ROOT));
    }

    Device deviceByToken(String token) {
        for (Device d : devices.values()) {
            if (d.token.equals(token)) {
                return d;
            }
        }
        return null;
    }

    Mailbox mailboxByEmail(String email) {
        for (Mailbox mb : mailboxes.values()) {
            if (!mb.deleted && mb.email.equalsIgnoreCase(email.trim())) {
                return mb;
            }
        }
        return null;
    }

    // ----- accounts and folders -----

    /** The account of this address, made with its folders and calendar the first time. */
    Mailbox mailbox(String email, AccountType type) {
        Mailbox mb = mailboxByEmail(email);
        if (mb != null) {
            return mb;
        }
        mb = new Mailbox();
        mb.id = newId("acct-");
        mb.email = email.trim().toLowerCase(Locale.ROOT);
        mb.type = type;
        User u = user(email);
        mb.name = u != null && u.name != null ? u.name : mb.email.split("@")[0];
        String top = folder(mb, FolderRole.FOLDER_ROOT_MAIL, "Mail", "").getId();
        for (FolderRole role : REQUIRED_ROLES) {
            folder(mb, role, title(role), top);
        }
        folder(mb, FolderRole.FOLDER_STARRED, "Starred", top);
        for (IQFeature f : IQFeature.values()) {
            if (f != IQFeature.UNRECOGNIZED && f != IQFeature.FEATURE_NONE) {
                mb.features.put(f.getNumber(), true);
            }
        }
        mb.quickReplies.put("thanks", "");
        mb.quickReplies.put("on_my_way", "");
        mb.quickReplies.put("call_you_later", "");
        mb.calendars.put(mb.id + "-cal", Calendar.newBuilder().setId(mb.id + "-cal").setName(mb.email)
                .setColor("#4285F4").setPrimary(true).setOwner(true).build());
        mailboxes.put(mb.id, mb);
        return mb;
    }

    private static String title(FolderRole role) {
        String n = role.name().substring("FOLDER_".length()).toLowerCase(Locale.ROOT);
        return Character.toUpperCase(n.charAt(0)) + n.substring(1);
    }

    private Folder folder(Mailbox mb, FolderRole role, String name, String parent) {
        String id = mb.id + "-" + role.name().substring("FOLDER_".length()).toLowerCase(Locale.ROOT);
        Folder f = Folder.newBuilder().setId(id).setAccountId(mb.id).setName(name).setParentId(parent)
                .setSpecialUse(role).setImmutable(true).setVersion(1)
                .setAllowsMessages(role != FolderRole.FOLDER_ROOT_MAIL)
                .setAllowsSubfolders(role == FolderRole.FOLDER_ROOT_MAIL || role == FolderRole.FOLDER_INBOX)
                .setPinned(role == FolderRole.FOLDER_INBOX).build();
        mb.folders.put(id, f);
        return f;
    }

    /**
     * The folders a message is filed under: a Gmail mailbox keeps every message that is not in
     * Trash or Junk under its archive ("All Mail") label as well.
     */
    static List<String> labels(Mailbox mb, Collection<String> folderIds) {
        List<String> out = new ArrayList<>(folderIds);
        String archive = folderId(mb, FolderRole.FOLDER_ARCHIVE);
        if (mb.type == AccountType.ACCOUNT_GMAIL && !out.contains(archive)
                && !out.contains(folderId(mb, FolderRole.FOLDER_TRASH)) && !out.contains(folderId(mb, FolderRole.FOLDER_JUNK))) {
            out.add(archive);
        }
        return out;
    }

    static String folderId(Mailbox mb, FolderRole role) {
        for (Folder f : mb.folders.values()) {
            if (f.getSpecialUse() == role) {
                return f.getId();
            }
        }
        return null;
    }

    // ----- change log -----

    String head(Mailbox mb) {
        return String.valueOf(mb.log.size());
    }

    /** Appends one change, numbered after the last, and wakes the long polls. */
    Delta log(Mailbox mb, MailChangeEvent event, String id, String originator, Delta.Builder details) {
        Delta d = details.setAccountId(mb.id).setEvent(event).setId(id)
                .setOriginator(originator == null ? "" : originator)
                .setToken(String.valueOf(mb.log.size() + 1)).build();
        mb.log.add(d);
        notifyAll();
        return d;
    }

    // ----- messages and threads -----

    static Address address(String text) {
        String t = text.trim();
        int lt = t.indexOf('<');
        if (lt >= 0 && t.endsWith(">")) {
            return Address.newBuilder().setName(t.substring(0, lt).trim().replace("\"", ""))
                    .setEmail(t.substring(lt + 1, t.length() - 1).trim().toLowerCase(Locale.ROOT)).build();
        }
        return Address.newBuilder().setEmail(t.toLowerCase(Locale.ROOT)).build();
    }

    static List<Address> addresses(String list) {
        List<Address> out = new ArrayList<>();
        if (list != null) {
            for (String part : list.split(",")) {
                if (!part.trim().isEmpty()) {
                    out.add(address(part));
                }
            }
        }
        return out;
    }

    /** The HTML alternative of a text body, its web addresses made links as a sender's mail program does. */
    static String html(String text) {
        return "<html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replaceAll("https?://[^\\s\"&]+(&amp;[^\\s\"&]+)*", "<a href=\"$0\">$0</a>")
                .replace("\n", "<br>") + "</p></body></html>";
    }

    /** Makes a stored message with its parts (the html body, then attachments), each served at its url. */
    Msg newMessage(Mailbox mb, String threadId, MessageStructure.Builder head, String text, String html,
                   List<Att> atts, long when, Collection<String> folderIds) {
        Msg m = new Msg();
        m.message = Message.newBuilder().setId(newId("msg-")).setVersion(1).setThreadId(threadId)
                .setReceived(ts(when)).addAllFolderId(labels(mb, folderIds)).build();
        fill(mb, m, head, text, html, atts);
        mb.messages.put(m.message.getId(), m);
        thread(mb, threadId);
        return m;
    }

    /** Gives a message its headers, body and attachments, replacing any it had. */
    void fill(Mailbox mb, Msg m, MessageStructure.Builder head, String text, String html, List<Att> atts) {
        m.text = text == null ? "" : text;
        m.parts.clear();
        List<Att> parts = new ArrayList<>();
        // One inline body, as the app shows a view for each inline text part: the HTML alternative.
        parts.add(new Att("", "text/html",
                (html == null || html.isEmpty() ? html(m.text) : html).getBytes(StandardCharsets.UTF_8)));
        parts.get(0).inline = true;
        parts.addAll(atts);
        int size = 0;
        head.clearPart();
        for (int i = 0; i < parts.size(); i++) {
            Att a = parts.get(i);
            m.parts.add(a.data);
            size += a.data.length;
            head.addPart(MessagePart.newBuilder().setContentType(a.contentType).setFilename(a.filename)
                    .setInline(a.inline).setContentId(a.contentId).setAttachmentId(String.valueOf(i))
                    .setSize(a.data.length)
                    .setUrl(api() + "v2/parts/" + mb.id + "/" + m.message.getId() + "/" + i));
        }
        String snippet = m.text.replaceAll("\\s+", " ").trim();
        head.setSize(size).setDate(m.message.getReceived())
                .setSnippet(snippet.length() > 120 ? snippet.substring(0, 120) : snippet);
        m.message = m.message.toBuilder().setStructure(head).setAttachment(!atts.isEmpty()).build();
    }

    ThreadState thread(Mailbox mb, String threadId) {
        ThreadState t = mb.threads.get(threadId);
        if (t == null) {
            t = new ThreadState();
            t.id = threadId;
            mb.threads.put(threadId, t);
        }
        return t;
    }

    List<Msg> threadMessages(Mailbox mb, String threadId) {
        List<Msg> out = new ArrayList<>();
        for (Msg m : mb.messages.values()) {
            if (m.message.getThreadId().equals(threadId)) {
                out.add(m);
            }
        }
        out.sort(Comparator.comparingLong(m -> m.message.getReceived().getSeconds()));
        return out;
    }

    /** Raises a message's version, as every change to it does. */
    static Message.Builder bump(Msg m) {
        return m.message.toBuilder().setVersion(m.message.getVersion() + 1);
    }

    boolean isVip(Mailbox mb, String email) {
        for (VIP v : mb.vips.values()) {
            if (v.getEmail().equalsIgnoreCase(email)) {
                return true;
            }
        }
        return false;
    }

    /** Whether mail from the address is priority: it is one of the account's VIPs or someone the account wrote to. */
    boolean isPriority(Mailbox mb, String email) {
        for (Msg m : mb.messages.values()) {
            MessageStructure s = m.message.getStructure();
            if (m.message.getFromMe() && !m.message.getDraft() && java.util.stream.Stream.of(s.getToList(),
                    s.getCcList(), s.getBccList()).flatMap(List::stream).anyMatch(a -> a.getEmail().equalsIgnoreCase(email))) {
                return true;
            }
        }
        return isVip(mb, email);
    }

    /** Recomputes the priority of the account's mail from the address, telling the client of each change. */
    void prioritize(Mailbox mb, String email) {
        boolean priority = isPriority(mb, email);
        for (Msg m : mb.messages.values()) {
            if (!m.message.getFromMe() && m.message.getPriority() != priority
                    && m.message.getStructure().getFrom(0).getEmail().equalsIgnoreCase(email)) {
                m.message = bump(m).setPriority(priority).build();
                log(mb, MailChangeEvent.MESSAGE_REFLAG, m.message.getId(), null, Delta.newBuilder().setReflagDetails(
                        Delta.ReflagDetails.newBuilder().setPriority(bool(priority)).setVersion(m.message.getVersion()).build()));
            }
        }
    }

    /** The thread as the client sees it, summed up from its messages; null once it has none. */
    Thread threadProto(Mailbox mb, String threadId) {
        List<Msg> msgs = threadMessages(mb, threadId);
        if (msgs.isEmpty()) {
            return null;
        }
        ThreadState t = thread(mb, threadId);
        Thread.Builder b = Thread.newBuilder().setId(threadId).setVersion(t.version)
                .setMessageCount(msgs.size()).setMute(t.mute);
        if (t.snooze != null) {
            b.setSnooze(t.snooze);
        }
        Set<String> folders = new LinkedHashSet<>();
        Set<String> from = new LinkedHashSet<>();
        Msg last = msgs.get(msgs.size() - 1);
        for (Msg m : msgs) {
            Message msg = m.message;
            folders.addAll(msg.getFolderIdList());
            b.setUnread(b.getUnread() || msg.getUnread()).setFlagged(b.getFlagged() || msg.getFlagged())
                    .setAttachment(b.getAttachment() || msg.getAttachment())
                    .setPriority(b.getPriority() || msg.getPriority());
            for (Address a : msg.getStructure().getFromList()) {
                b.setVip(b.getVip() || isVip(mb, a.getEmail()));
                if (from.add(a.getEmail())) {
                    b.addFrom(Thread.Address.newBuilder().setEmail(a.getEmail()).setName(a.getName())
                            .setDraft(msg.getDraft()));
                }
            }
            if (msg.getFromMe() || msg.getDraft()) {
                b.setSentTime(msg.getReceived());
            }
        }
        return b.setSubject(msgs.get(0).message.getStructure().getSubject())
                .setSnippet(last.message.getStructure().getSnippet()).setReceivedTime(last.message.getReceived())
                .setRecentMessageId(last.message.getId()).addAllFolderId(folders).build();
    }

    /** Whether the folder holds the message; the Starred folder holds every flagged message. */
    static boolean holds(Mailbox mb, Msg m, String folderId) {
        return m.message.getFolderIdList().contains(folderId)
                || (m.message.getFlagged() && folderId.equals(folderId(mb, FolderRole.FOLDER_STARRED)));
    }

    /** Threads with a message in the folder (any folder if null), newest first. */
    List<Thread> threadsIn(Mailbox mb, String folderId) {
        Set<String> ids = new LinkedHashSet<>();
        for (Msg m : mb.messages.values()) {
            if (folderId == null || holds(mb, m, folderId)) {
                ids.add(m.message.getThreadId());
            }
        }
        List<Thread> out = new ArrayList<>();
        for (String id : ids) {
            Thread t = threadProto(mb, id);
            if (t != null) {
                out.add(t);
            }
        }
        out.sort((a, b) -> Long.compare(b.getReceivedTime().getSeconds(), a.getReceivedTime().getSeconds()));
        return out;
    }

    static String normalizedSubject(String subject) {
        return subject.replaceAll("(?i)^((re|fwd?|aw|wg)\\s*:\\s*)+", "").trim().toLowerCase(Locale.ROOT);
    }

    /** The thread a new message joins: the one of its parent, else one with the same subject. */
    String threadFor(Mailbox mb, String parentId, String subject) {
        Msg parent = parentId == null ? null : mb.messages.get(parentId);
        if (parent != null) {
            return parent.message.getThreadId();
        }
        String key = normalizedSubject(subject);
        for (Msg m : mb.messages.values()) {
            if (!key.isEmpty() && normalizedSubject(m.message.getStructure().getSubject()).equals(key)) {
                return m.message.getThreadId();
            }
        }
        return newId("thr-");
    }

    /** Files a copy of a sent message in the inbox of every recipient this server holds. */
    void deliver(Msg sent, Mailbox from) {
        MessageStructure s = sent.message.getStructure();
        List<Address> rcpts = new ArrayList<>(s.getToList());
        rcpts.addAll(s.getCcList());
        rcpts.addAll(s.getBccList());
        Set<String> done = new LinkedHashSet<>();
        for (Address a : rcpts) {
            prioritize(from, a.getEmail());
            Mailbox mb = mailboxByEmail(a.getEmail());
            if (mb == null || mb == from || !done.add(mb.id)) {
                continue;
            }
            MessageStructure.Builder head = s.toBuilder().clearBcc();
            List<Att> atts = new ArrayList<>();
            for (int i = 1; i < s.getPartCount(); i++) {
                MessagePart p = s.getPart(i);
                Att att = new Att(p.getFilename(), p.getContentType(), sent.parts.get(i));
                att.inline = p.getInline();
                att.contentId = p.getContentId();
                atts.add(att);
            }
            String html = new String(sent.parts.get(0), StandardCharsets.UTF_8);
            String sender = s.getFrom(0).getEmail();
            boolean archive = mb.automations.containsValue(sender);
            Msg m = newMessage(mb, threadFor(mb, null, s.getSubject()), head, sent.text, html, atts, now(),
                    Arrays.asList(folderId(mb, archive ? FolderRole.FOLDER_ARCHIVE : FolderRole.FOLDER_INBOX)));
            if (archive) {
                activity(mb, ActivityType.ACTIVITY_AUTO_ARCHIVE, "Archived \"" + s.getSubject() + "\" from " + sender,
                        sender, s.getFrom(0).getName(), null);
            }
            m.message = m.message.toBuilder().setUnread(true).setVip(isVip(mb, sender))
                    .setPriority(isPriority(mb, sender)).setMentioned(sent.message.getDraftDetails().getMentionList()
                            .stream().anyMatch(x -> x.getEmail().equalsIgnoreCase(mb.email))).build();
            log(mb, MailChangeEvent.MESSAGE_CREATE, m.message.getId(), null,
                    Delta.newBuilder().setCreatedMessage(m.message));
        }
    }

    // ----- activities -----

    Activity activity(Mailbox mb, ActivityType type, String text, String actorEmail, String actorName, String url) {
        long id = ++mb.historyId;
        Activity.Builder b = Activity.newBuilder().setId(id).setHistoryId(id).setType(type).setText(text)
                .setCreatedTime(ts(now())).setUpdatedTime(ts(now())).setUrl(url == null ? "" : url)
                .addButton(Activity.Button.newBuilder().setAction("dismiss").setText("Dismiss"));
        if (actorEmail != null) {
            b.setActor(Activity.Actor.newBuilder().setEmail(actorEmail).setName(actorName == null ? "" : actorName));
        }
        Activity a = b.build();
        mb.activities.put(id, a);
        return a;
    }

    // ----- seed data -----

    static final class Seed {
        List<SeedUser> users = new ArrayList<>();
        List<SeedMail> mail = new ArrayList<>();
        List<SeedEvent> events = new ArrayList<>();
        List<SeedActivity> activities = new ArrayList<>();
        List<SeedSlackUser> slackUsers = new ArrayList<>();
        List<SeedChannel> slackChannels = new ArrayList<>();
    }

    static final class SeedUser {
        String email;
        String password;
        String name;
        String type;
        String vips;
        boolean alexa;
    }

    static final class SeedMail {
        String owner;
        String from;
        String to;
        String cc = "";
        String subject;
        String body;
        String folder = "INBOX";
        String thread;
        boolean unread;
        boolean flagged;
        double hoursAgo;
        String attachment;
    }

    static final class SeedEvent {
        String owner;
        String title;
        String location = "";
        String notes = "";
        int inDays;
        int hour = 9;
        int minute;
        int minutes = 30;
        String repeat;
        int count;
        String attendees = "";
    }

    static final class SeedActivity {
        String owner;
        String text;
        String actor;
        double hoursAgo;
    }

    static final class SeedSlackUser {
        String id;
        String name;
        String fullName;
        String email;
        boolean bot;
    }

    static final class SeedChannel {
        String id;
        String name;
        List<String[]> messages = new ArrayList<>();
    }

    /** Loads users, their mail, events, activities and the Slack workspace from a JSON file. */
    void seed(Path file) throws IOException {
        Seed seed;
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, Seed.class);
        }
        for (SeedUser su : seed.users) {
            User u = new User();
            u.email = su.email.toLowerCase(Locale.ROOT);
            u.password = su.password;
            u.name = su.name;
            u.type = AccountType.valueOf("ACCOUNT_" + su.type);
            users.put(u.email, u);
            Mailbox mb = mailbox(u.email, u.type);
            mb.alexa = su.alexa;
            for (Address a : addresses(su.vips)) {
                long id = mb.vips.size() + 1;
                mb.vips.put(id, VIP.newBuilder().setId(id).setEmail(a.getEmail()).setName(a.getName()).build());
            }
        }
        Map<String, String> threadKeys = new HashMap<>();
        long now = now();
        for (SeedMail sm : seed.mail) {
            Mailbox mb = mailboxByEmail(sm.owner);
            String key = mb.id + "/" + (sm.thread == null ? sm.subject : sm.thread);
            String threadId = threadKeys.computeIfAbsent(key, k -> newId("thr-"));
            MessageStructure.Builder head = MessageStructure.newBuilder().setSubject(sm.subject)
                    .addFrom(address(sm.from)).addAllTo(addresses(sm.to)).addAllCc(addresses(sm.cc));
            List<Att> atts = new ArrayList<>();
            if (sm.attachment != null) {
                String[] nameAndText = sm.attachment.split("\\|", 2);
                atts.add(new Att(nameAndText[0], "text/plain", nameAndText[1].getBytes(StandardCharsets.UTF_8)));
            }
            String folder = folderId(mb, FolderRole.valueOf("FOLDER_" + sm.folder));
            Msg m = newMessage(mb, threadId, head, sm.body, null, atts, now - (long) (sm.hoursAgo * 3600),
                    Arrays.asList(folder));
            boolean fromMe = address(sm.from).getEmail().equals(mb.email);
            m.message = m.message.toBuilder().setUnread(sm.unread).setFlagged(sm.flagged).setFromMe(fromMe)
                    .setDraft("DRAFTS".equals(sm.folder)).setVip(isVip(mb, address(sm.from).getEmail())).build();
        }
        for (Mailbox mb : mailboxes.values()) {
            for (Msg m : mb.messages.values()) {
                m.message = m.message.toBuilder().setPriority(!m.message.getFromMe()
                        && isPriority(mb, m.message.getStructure().getFrom(0).getEmail())).build();
            }
        }
        for (SeedEvent se : seed.events) {
            Mailbox mb = mailboxByEmail(se.owner);
            java.time.ZonedDateTime start = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(se.inDays)
                    .atTime(se.hour, se.minute).atZone(java.time.ZoneOffset.UTC);
            Event.Builder e = Event.newBuilder().setTitle(se.title).setLocation(se.location).setNotes(se.notes)
                    .setTiming(Event.Timing.newBuilder().setStart(Event.Time.newBuilder()
                            .setEpochSeconds(start.toEpochSecond()).setTimezone("UTC")).setDuration(se.minutes * 60))
                    .setOrganizer(Event.Participant.newBuilder().setUri("mailto:" + mb.email).setDescription(mb.name));
            for (Address a : addresses(se.attendees)) {
                e.addAttendee(Event.Attendee.newBuilder().setUri("mailto:" + a.getEmail()).setDescription(a.getName())
                        .setRsvp(true));
            }
            if (se.repeat != null) {
                e.setRecurrence(Event.Recurrence.newBuilder().setRecurrenceRule(Event.RecurrenceRule.newBuilder()
                        .setFrequency(astro.common.CalendarFrequency.valueOf("CALENDAR_" + se.repeat))
                        .setInterval(1).setRecurrenceCount(se.count)));
            }
            CalendarRpcs.store(this, mb, mb.id + "-cal", e);
        }
        for (SeedActivity sa : seed.activities) {
            Mailbox mb = mailboxByEmail(sa.owner);
            Address actor = sa.actor == null ? null : address(sa.actor);
            Activity a = activity(mb, ActivityType.ACTIVITY_DEFAULT, sa.text,
                    actor == null ? null : actor.getEmail(), actor == null ? null : actor.getName(), null);
            mb.activities.put(a.getId(), a.toBuilder().setCreatedTime(ts(now - (long) (sa.hoursAgo * 3600))).build());
        }
        for (SeedSlackUser su : seed.slackUsers) {
            slack.users.put(su.id, astro.slack.User.newBuilder().setId(su.id).setName(su.name)
                    .setFullName(su.fullName).setEmail(su.email).setBot(su.bot)
                    .setPresence(SlackPresence.SLACK_PRESENCE_ACTIVE).build());
        }
        for (SeedChannel sc : seed.slackChannels) {
            slack.channels.put(sc.id, astro.slack.Channel.newBuilder().setId(sc.id).setName(sc.name)
                    .setIsPublic(true).setIsMember(true).build());
            List<astro.slack.Message> history = new ArrayList<>();
            for (String[] userAndText : sc.messages) {
                history.add(SlackRpcs.post(this, userAndText[0], userAndText[1]));
            }
            slack.history.put(sc.id, history);
        }
    }
}
