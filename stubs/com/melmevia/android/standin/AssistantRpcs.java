// Stand-in for the app's backend: IQService (assistant preferences, digests, automations, VIPs, the activity feed, the Bot chat) and VoiceService (Talk sessions, Alexa quick replies).
package com.melmevia.android.standin;

import static com.melmevia.android.standin.StandInServer.fail;

import astro.Error;
import astro.api.voice.AlexaPreferences;
import astro.api.voice.Card;
import astro.api.voice.GetAlexaPreferencesRequest;
import astro.api.voice.TalkRequest;
import astro.api.voice.TalkResponse;
import astro.api.voice.UpdateAlexaPreferencesRequest;
import astro.calendar.Event;
import astro.common.AccountType;
import astro.common.ActivityType;
import astro.common.FolderRole;
import astro.common.IQFeature;
import astro.common.VoiceCardStyle;
import astro.iq.Activity;
import astro.iq.ActivityActionRequest;
import astro.iq.ActivityActionResponse;
import astro.iq.AddVIPRequest;
import astro.iq.Automation;
import astro.iq.BotRequest;
import astro.iq.BotResponse;
import astro.iq.Bubble;
import astro.iq.DeleteActivityRequest;
import astro.iq.DeleteAutomationRequest;
import astro.iq.DeleteVIPRequest;
import astro.iq.DigestPreferences;
import astro.iq.GetPreferencesRequest;
import astro.iq.ListActivityRequest;
import astro.iq.ListActivityResponse;
import astro.iq.ListAutomationRequest;
import astro.iq.ListAutomationResponse;
import astro.iq.ListCard;
import astro.iq.ListVIPRequest;
import astro.iq.ListVIPResponse;
import astro.iq.Preferences;
import astro.iq.Suggestion;
import astro.iq.SyncActivityRequest;
import astro.iq.SyncActivityResponse;
import astro.iq.UpdateActivityRequest;
import astro.iq.UpdateActivityStateRequest;
import astro.iq.UpdateDigestPreferencesRequest;
import astro.iq.UpdatePreferencesRequest;
import astro.iq.VIP;
import astro.mail.Thread;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class AssistantRpcs {

    /** The Alexa quick replies: key, spoken command, default text. */
    private static final String[][] QUICK_REPLIES = {
            {"thanks", "say thanks", "Thanks!"},
            {"on_my_way", "say I'm on my way", "On my way."},
            {"call_you_later", "say I'll call later", "I'll call you later."}};

    private AssistantRpcs() {
    }

    static void register(StandInServer s) {
        s.on("IQService.GetPreferences", GetPreferencesRequest.class, (c, r) -> {
            Preferences.Builder b = Preferences.newBuilder();
            for (Map.Entry<Integer, Boolean> f : c.account(r.getAccountId()).features.entrySet()) {
                IQFeature feature = IQFeature.forNumber(f.getKey());
                b.addFeature(Preferences.Feature.newBuilder().setFeature(feature).setEnabled(f.getValue())
                        .setDescription(feature.name().substring("FEATURE_".length()).replace('_', ' ').toLowerCase(Locale.ROOT)));
            }
            return b.build();
        });
        s.on("IQService.UpdatePreferences", UpdatePreferencesRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            mb.features.putAll(r.getFeatureMap());
            mb.digest = mb.digest.toBuilder().putAllDailyCalendar(r.getDigestCalendarMap()).build();
            return null;
        });
        s.on("IQService.GetDigestPreferences", GetPreferencesRequest.class, (c, r) -> c.account(r.getAccountId()).digest);
        s.on("IQService.UpdateDigestPreferences", UpdateDigestPreferencesRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            DigestPreferences.Builder d = mb.digest.toBuilder().putAllDailyCalendar(r.getDailyCalendarMap());
            if (r.hasDailyEnabled()) {
                d.setDailyEnabled(r.getDailyEnabled().getValue());
            }
            if (r.hasWeeklyEnabled()) {
                d.setWeeklyEnabled(r.getWeeklyEnabled().getValue());
            }
            if (r.hasDailyTracking()) {
                d.setDailyTracking(r.getDailyTracking().getValue());
            }
            if (r.hasDailyActivity()) {
                d.setDailyActivity(r.getDailyActivity().getValue());
            }
            if (r.hasWeeklySweepInbox()) {
                d.setWeeklySweepInbox(r.getWeeklySweepInbox().getValue());
            }
            if (r.hasWeeklyVip()) {
                d.setWeeklyVip(r.getWeeklyVip().getValue());
            }
            if (r.hasWeeklyUnsubscribe()) {
                d.setWeeklyUnsubscribe(r.getWeeklyUnsubscribe().getValue());
            }
            mb.digest = d.build();
            return null;
        });
        s.on("IQService.ListAutomation", ListAutomationRequest.class, (c, r) -> {
            ListAutomationResponse.Builder b = ListAutomationResponse.newBuilder();
            for (Long id : c.account(r.getAccountId()).automations.keySet()) {
                b.addAutomation(Automation.newBuilder().setId(id));
            }
            return b.build();
        });
        s.on("IQService.DeleteAutomation", DeleteAutomationRequest.class, (c, r) -> {
            if (c.account(r.getAccountId()).automations.remove(r.getId()) == null) {
                throw fail(Error.Code.NOT_FOUND, "no automation " + r.getId());
            }
            return null;
        });
        s.on("IQService.AddVIP", AddVIPRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            for (VIP v : mb.vips.values()) {
                if (v.getEmail().equalsIgnoreCase(r.getEmail())) {
                    return v;
                }
            }
            long id = mb.vips.isEmpty() ? 1 : java.util.Collections.max(mb.vips.keySet()) + 1;
            VIP v = VIP.newBuilder().setId(id).setEmail(r.getEmail().toLowerCase(Locale.ROOT)).setName(r.getName()).build();
            mb.vips.put(id, v);
            mb.vipModified = Store.now();
            c.store.prioritize(mb, v.getEmail());
            c.store.activity(mb, ActivityType.ACTIVITY_VIP, (r.getName().isEmpty() ? r.getEmail() : r.getName())
                    + " is now a VIP", v.getEmail(), v.getName(), null);
            return v;
        });
        s.on("IQService.DeleteVIP", DeleteVIPRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            List<String> gone = new ArrayList<>();
            mb.vips.values().removeIf(v -> (r.getByCase() == DeleteVIPRequest.ByCase.ID
                    ? v.getId() == r.getId() : v.getEmail().equalsIgnoreCase(r.getEmail())) && gone.add(v.getEmail()));
            if (gone.isEmpty()) {
                throw fail(Error.Code.NOT_FOUND, "no such VIP");
            }
            mb.vipModified = Store.now();
            gone.forEach(e -> c.store.prioritize(mb, e));
            return null;
        });
        s.on("IQService.ListVIP", ListVIPRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            return ListVIPResponse.newBuilder().addAllVip(mb.vips.values()).setModifiedTime(Store.ts(mb.vipModified)).build();
        });
        s.on("IQService.ListActivity", ListActivityRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            List<Activity> live = new ArrayList<>();
            for (Activity a : mb.activities.values()) {
                if (!a.hasDeletedTime()) {
                    live.add(a);
                }
            }
            live.sort((a, b) -> Long.compare(b.getId(), a.getId()));
            int limit = r.getLimit() > 0 ? Math.min(r.getLimit(), live.size()) : live.size();
            return ListActivityResponse.newBuilder().addAllActivity(live.subList(0, limit))
                    .setLastHistoryId(mb.historyId).setLastSeen(mb.lastSeen).build();
        });
        s.on("IQService.SyncActivity", SyncActivityRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            List<Activity> changed = new ArrayList<>();
            for (Activity a : mb.activities.values()) {
                if (a.getHistoryId() > r.getHistoryId()) {
                    changed.add(a);
                }
            }
            changed.sort((a, b) -> Long.compare(a.getHistoryId(), b.getHistoryId()));
            long last = mb.historyId;
            if (r.getLimit() > 0 && changed.size() > r.getLimit()) {
                changed = changed.subList(0, r.getLimit());
                last = changed.get(changed.size() - 1).getHistoryId();
            }
            return SyncActivityResponse.newBuilder().addAllActivity(changed).setLastHistoryId(last)
                    .setLastSeen(mb.lastSeen).build();
        });
        s.on("IQService.UpdateActivity", UpdateActivityRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Activity.Builder a = activity(mb, r.getId()).toBuilder();
            if (r.hasRead()) {
                a.setRead(r.getRead().getValue());
            }
            return touch(mb, a);
        });
        s.on("IQService.DeleteActivity", DeleteActivityRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            return touch(mb, activity(mb, r.getId()).toBuilder().setDeletedTime(Store.ts(Store.now())));
        });
        s.on("IQService.UpdateActivityState", UpdateActivityStateRequest.class, (c, r) -> {
            c.account(r.getAccountId()).lastSeen = r.getLastSeen().getValue();
            return null;
        });
        s.on("IQService.ActivityAction", ActivityActionRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Activity.Builder a = activity(mb, r.getId()).toBuilder().setRead(true);
            if ("dismiss".equals(r.getAction())) {
                a.setDeletedTime(Store.ts(Store.now()));
            } else {
                boolean known = false;
                for (Activity.Button b : a.getButtonList()) {
                    known |= b.getAction().equals(r.getAction());
                }
                if (!known) {
                    throw fail(Error.Code.INVALID_ARGUMENT, "no action " + r.getAction());
                }
            }
            return ActivityActionResponse.newBuilder().setActivity(touch(mb, a)).build();
        });
        s.open("IQService.Bot", BotRequest.class, AssistantRpcs::bot);
        s.on("VoiceService.Talk", TalkRequest.class, AssistantRpcs::talk);
        s.on("VoiceService.GetAlexaPreferences", GetAlexaPreferencesRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            AlexaPreferences.Builder b = AlexaPreferences.newBuilder();
            for (String[] q : QUICK_REPLIES) {
                b.addQuickReply(AlexaPreferences.QuickReply.newBuilder().setKey(q[0]).setCommand(q[1])
                        .setDefaultText(q[2]).setCustomText(mb.quickReplies.getOrDefault(q[0], "")));
            }
            return b.build();
        });
        s.on("VoiceService.UpdateAlexaPreferences", UpdateAlexaPreferencesRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            for (Map.Entry<String, String> e : r.getQuickReplyMap().entrySet()) {
                if (!mb.quickReplies.containsKey(e.getKey())) {
                    throw fail(Error.Code.INVALID_ARGUMENT, "no quick reply " + e.getKey());
                }
                mb.quickReplies.put(e.getKey(), e.getValue());
            }
            return null;
        });
    }

    private static Activity activity(Store.Mailbox mb, long id) {
        Activity a = mb.activities.get(id);
        if (a == null || a.hasDeletedTime()) {
            throw fail(Error.Code.NOT_FOUND, "no activity " + id);
        }
        return a;
    }

    /** Stores a changed activity under a new history id, so SyncActivity reports it. */
    private static Activity touch(Store.Mailbox mb, Activity.Builder a) {
        Activity done = a.setHistoryId(++mb.historyId).setUpdatedTime(Store.ts(Store.now())).build();
        mb.activities.put(done.getId(), done);
        return done;
    }

    // ----- conversations -----

    /** What the assistant says to a request, with the threads it found and a link to where they are. */
    private static final class Answer {
        String text;
        final List<Thread> threads = new ArrayList<>();
        String link;

        Answer(String text) {
            this.text = text;
        }
    }

    /**
     * Reads the request against the account: unread mail, mail from someone, a search, the VIPs,
     * the agenda, or an "archive from" rule; anything else is answered with what it can do.
     */
    private static Answer answer(Store st, Store.Mailbox mb, String input) {
        String t = input.trim().toLowerCase(Locale.ROOT).replaceAll("[?.!]+$", "");
        String inbox = Store.folderId(mb, FolderRole.FOLDER_INBOX);
        if (t.contains("unread")) {
            Answer a = new Answer("");
            for (Thread th : st.threadsIn(mb, inbox)) {
                if (th.getUnread()) {
                    a.threads.add(th);
                }
            }
            a.text = "You have " + a.threads.size() + " unread conversation" + (a.threads.size() == 1 ? "" : "s")
                    + " in your inbox.";
            a.link = "astro://inbox?account_id=" + mb.id;
            return a;
        }
        if (t.startsWith("archive ") && t.contains("from ")) {
            String[] who = t.substring(t.indexOf("from ") + 5).trim().split("\\s+");
            List<Store.Msg> moved = new ArrayList<>();
            java.util.Set<String> senders = new java.util.LinkedHashSet<>();
            for (Thread th : MailRpcs.search(st, mb, "from:" + String.join(" from:", who), false)) {
                for (Store.Msg m : st.threadMessages(mb, th.getId())) {
                    if (m.message.getFolderIdList().contains(inbox)) {
                        moved.add(m);
                        astro.mail.Address from = m.message.getStructure().getFrom(0);
                        String name = (from.getName() + " " + from.getEmail()).toLowerCase(Locale.ROOT);
                        if (java.util.Arrays.stream(who).allMatch(name::contains)) {
                            senders.add(from.getEmail());
                        }
                    }
                }
            }
            if (senders.isEmpty()) {
                return new Answer("I found no mail from " + String.join(" ", who) + " in your inbox.");
            }
            MailRpcs.refolder(st, mb, moved, java.util.Collections.singletonList(
                    Store.folderId(mb, FolderRole.FOLDER_ARCHIVE)), null);
            for (String sender : senders) {
                mb.automations.put(st.random.nextInt(Integer.MAX_VALUE) + 1L, sender);
            }
            return new Answer("Archived " + moved.size() + " message" + (moved.size() == 1 ? "" : "s") + " from "
                    + String.join(", ", senders) + ", and I'll archive new ones as they arrive.");
        }
        String query = null;
        if (t.startsWith("from ") || t.contains(" from ")) {
            query = "from:" + String.join(" from:", t.substring(t.indexOf("from ") + 5).trim().split("\\s+"));
        } else if (t.startsWith("search ") || t.startsWith("find ")) {
            query = t.substring(t.indexOf(' ') + 1).replaceFirst("^(for|mail about|about) ", "");
        }
        if (query != null) {
            Answer a = new Answer("");
            a.threads.addAll(MailRpcs.search(st, mb, query, false));
            a.text = a.threads.isEmpty() ? "I found nothing for \"" + query + "\"."
                    : "I found " + a.threads.size() + " conversation" + (a.threads.size() == 1 ? "" : "s") + ".";
            return a;
        }
        if (t.contains("vip")) {
            List<String> names = new ArrayList<>();
            for (VIP v : mb.vips.values()) {
                names.add(v.getName().isEmpty() ? v.getEmail() : v.getName());
            }
            return new Answer(names.isEmpty() ? "You have no VIPs yet." : "Your VIPs are " + String.join(", ", names) + ".");
        }
        if (t.contains("agenda") || t.contains("calendar") || t.contains("meeting") || t.contains("today")) {
            long from = Store.now();
            List<String> titles = new ArrayList<>();
            for (Event e : mb.events.values()) {
                for (Event i : CalendarRpcs.expand(e, from, from + 24 * 3600)) {
                    titles.add(i.getTitle());
                }
            }
            return new Answer(titles.isEmpty() ? "Nothing is on your calendar in the next 24 hours."
                    : "In the next 24 hours: " + String.join(", ", titles) + ".");
        }
        return new Answer("I can tell you what's unread, find mail from someone, search your mail, "
                + "list your VIPs or read your agenda.");
    }

    private static BotResponse bot(StandInServer.Call c, BotRequest r) {
        Store st = c.store;
        Store.Session session;
        BotResponse.Builder b = BotResponse.newBuilder();
        if (r.getInputCase() == BotRequest.InputCase.LAUNCH) {
            BotRequest.Launch l = r.getLaunch();
            session = new Store.Session();
            session.id = st.newId("bot-");
            session.onboarding = l.getOnboarding();
            if (!session.onboarding) {
                session.accountId = c.account(!r.getAccountId().isEmpty() ? r.getAccountId()
                        : l.getAccountIdList().isEmpty() ? "" : l.getAccountId(0)).id;
            }
            st.sessions.put(session.id, session);
            b.setSessionId(session.id);
            if (session.onboarding || l.getAddAccount()) {
                session.awaiting = "email";
                return b.addBubble(bubble((session.onboarding ? "Hi! I sort, search and summarize your mail. " : "")
                        + "Which e-mail address would you like to add?"))
                        .setElicitSlotDirective(BotResponse.ElicitSlotDirective.newBuilder().setEmail(true)).build();
            }
            if (!l.getLink().getQuery().isEmpty()) {
                return reply(b, answer(st, c.account(session.accountId), l.getLink().getQuery()));
            }
            Answer a = answer(st, c.account(session.accountId), "unread");
            a.text = "Hi! " + a.text;
            return reply(b, a);
        }
        session = st.sessions.get(r.getSessionId());
        if (session == null) {
            throw fail(Error.Code.NOT_FOUND, "no session " + r.getSessionId());
        }
        if (!session.onboarding) {
            c.account(session.accountId);
        }
        b.setSessionId(session.id);
        switch (r.getInputCase()) {
            case TEXT:
                String text = r.getOptionId().isEmpty() ? r.getText() : r.getOptionId();
                if (session.awaiting.startsWith("email") || text.matches("[^\\s@]+@[^\\s@]+")) {
                    return addAccount(st, session, b, text.trim());
                }
                return reply(b, answer(st, c.account(session.accountId), text));
            case OAUTH_SUCCESS:
                session.awaiting = "";
                return b.addBubble(bubble("You're signed in. I'm bringing in your mail now.")).build();
            case OAUTH_CANCEL:
                return b.addBubble(bubble("No problem, sign-in was cancelled. Which address should we try?"))
                        .setElicitSlotDirective(BotResponse.ElicitSlotDirective.newBuilder().setEmail(true)).build();
            case OAUTH_ERROR:
                return b.addBubble(bubble("Sign-in failed: " + r.getOauthError().getErrorDescription())).build();
            case STOP:
                st.sessions.remove(session.id);
                return b.setEndOfSession(true).addBubble(bubble("Bye for now.")).build();
            default:
                return b.addBubble(bubble("Something went wrong on this device (" + r.getError() + "). Let's try again."))
                        .build();
        }
    }

    /** The next step of adding an account: sign-in for OAuth providers, a provider question otherwise. */
    private static BotResponse addAccount(Store st, Store.Session session, BotResponse.Builder b, String text) {
        String email = text;
        AccountType type;
        if (text.startsWith("provider:") && session.awaiting.startsWith("email:")) {
            email = session.awaiting.substring("email:".length());
            type = AccountType.valueOf("ACCOUNT_" + text.substring("provider:".length()).toUpperCase(Locale.ROOT));
        } else if (!text.matches("[^\\s@]+@[^\\s@]+\\.[^\\s@]+")) {
            return b.addBubble(bubble("That doesn't look like an e-mail address. Which address should I add?"))
                    .setElicitSlotDirective(BotResponse.ElicitSlotDirective.newBuilder().setEmail(true)).build();
        } else {
            type = AccountRpcs.discover(st, email);
        }
        switch (type) {
            case ACCOUNT_GMAIL:
            case ACCOUNT_OFFICE_365:
                session.awaiting = "";
                return b.addBubble(bubble("Let's sign in to " + email + ".")).setOauthDirective(
                        BotResponse.OAuthDirective.newBuilder().setEmail(email).setType(type)
                                .setRegisterMessage(bubble("Connecting " + email + "..."))
                                .setInitialSyncMessage(bubble("Bringing in your mail..."))).build();
            case ACCOUNT_EXCHANGE:
                session.awaiting = "";
                return b.addBubble(bubble("Exchange accounts are added with their server and password on the "
                        + "sign-in screen.")).build();
            case ACCOUNT_IMAP:
                session.awaiting = "";
                return b.addBubble(bubble("IMAP accounts aren't supported yet.")).build();
            default:
                session.awaiting = "email:" + email;
                return b.addBubble(bubble("Who hosts " + email + "?"))
                        .addSuggestion(Suggestion.newBuilder().setId("provider:gmail").setTitle("Gmail"))
                        .addSuggestion(Suggestion.newBuilder().setId("provider:office_365").setTitle("Office 365"))
                        .addSuggestion(Suggestion.newBuilder().setId("provider:exchange").setTitle("Exchange")).build();
        }
    }

    private static BotResponse reply(BotResponse.Builder b, Answer a) {
        b.addBubble(bubble(a.text)).setResolvedIntent(a.threads.isEmpty() ? "answer" : "threads");
        if (!a.threads.isEmpty()) {
            ListCard.Builder card = ListCard.newBuilder().setTitle(a.text);
            for (Thread t : a.threads.subList(0, Math.min(5, a.threads.size()))) {
                card.addItem(ListCard.Item.newBuilder().setId(t.getId()).setTitle(t.getSubject())
                        .setSubtitle(t.getFromCount() > 0 ? (t.getFrom(0).getName().isEmpty() ? t.getFrom(0).getEmail()
                                : t.getFrom(0).getName()) : "")
                        .setContent(t.getSnippet()).setDate(t.getReceivedTime()));
            }
            b.setListCard(card);
        }
        if (a.link != null) {
            b.addSuggestion(Suggestion.newBuilder().setId("inbox").setTitle("Open my inbox").setUrl(a.link));
        }
        return b.addSuggestion(Suggestion.newBuilder().setId("unread").setTitle("What's unread?"))
                .addSuggestion(Suggestion.newBuilder().setId("agenda").setTitle("What's on my calendar?"))
                .addSuggestion(Suggestion.newBuilder().setId("vip").setTitle("Who are my VIPs?")).build();
    }

    private static Bubble bubble(String text) {
        return Bubble.newBuilder().setText(text).setSpeech(text).build();
    }

    /** A voice session of the caller's device: launch, spoken text, pause, resume, stop. */
    private static TalkResponse talk(StandInServer.Call c, TalkRequest r) {
        Store st = c.store;
        String key = "talk:" + c.device().id;
        Store.Session session = st.sessions.get(key);
        TalkResponse.Builder b = TalkResponse.newBuilder();
        String speech;
        switch (r.getInputCase()) {
            case LAUNCH:
                if (session == null || !r.getLaunch().getResume()) {
                    session = new Store.Session();
                    session.id = key;
                    session.accountId = !r.getAccountId().isEmpty() ? r.getAccountId()
                            : r.getLaunch().getAccountIdCount() > 0 ? r.getLaunch().getAccountId(0)
                            : c.device.accountIds.iterator().next();
                    st.sessions.put(key, session);
                }
                session.paused = false;
                speech = r.getLaunch().getResume() ? "Welcome back."
                        : (r.getLaunch().getWelcome() ? "Hi! " : "") + answer(st, c.account(session.accountId), "unread").text;
                break;
            case TEXT_INPUT:
                if (session == null) {
                    throw fail(Error.Code.FAILED_PRECONDITION, "no voice session; launch one first");
                }
                b.setInputTranscript(r.getTextInput());
                speech = answer(st, c.account(session.accountId), r.getTextInput()).text;
                break;
            case PAUSE:
                if (session != null) {
                    session.paused = true;
                }
                return b.setPauseDirective(TalkResponse.PauseDirective.newBuilder()).build();
            case STOP:
                st.sessions.remove(key);
                return b.setEndOfSession(true).addCard(card("Goodbye.")).build();
            default:
                speech = "Sorry, I can only understand typed words here.";
        }
        return b.addCard(card(speech)).setReprompt("What else can I do for you?").build();
    }

    private static Card card(String speech) {
        return Card.newBuilder().setSpeechOutput(speech).setContent(speech).setStyle(VoiceCardStyle.BUBBLE)
                .setDate(Store.ts(Store.now())).build();
    }
}
