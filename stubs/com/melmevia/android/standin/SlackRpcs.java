// Stand-in for the app's backend: SlackService (the linked workspace's team, users and channels, sharing mail into a channel, message search, preferences).
package com.melmevia.android.standin;

import static com.melmevia.android.standin.StandInServer.fail;

import astro.Error;
import astro.common.SlackPresence;
import astro.mail.MessagePart;
import astro.mail.MessageStructure;
import astro.slack.Attachment;
import astro.slack.Channels;
import astro.slack.GenericChannel;
import astro.slack.GetPreferencesRequest;
import astro.slack.GetTeamRequest;
import astro.slack.GetUserRequest;
import astro.slack.Im;
import astro.slack.ListChannelsRequest;
import astro.slack.ListUsersRequest;
import astro.slack.Message;
import astro.slack.MessageMatch;
import astro.slack.MessageMatches;
import astro.slack.Paging;
import astro.slack.Preferences;
import astro.slack.SearchMessagesRequest;
import astro.slack.ShareMessageRequest;
import astro.slack.UpdatePreferencesRequest;
import astro.slack.User;
import astro.slack.Users;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SlackRpcs {

    private SlackRpcs() {
    }

    static void register(StandInServer s) {
        s.on("SlackService.GetPreferences", GetPreferencesRequest.class, (c, r) -> linked(c, r.getAccountId()).slackPrefs);
        s.on("SlackService.UpdatePreferences", UpdatePreferencesRequest.class, (c, r) -> {
            Store.Mailbox mb = linked(c, r.getAccountId());
            Preferences.Builder p = mb.slackPrefs.toBuilder();
            if (r.hasNotificationTarget()) {
                p.setNotificationTarget(r.getNotificationTarget().getValue());
            }
            if (r.hasNotificationLevel()) {
                p.setNotificationLevel(r.getNotificationLevel().getValue());
            }
            if (r.hasDisplayRealNames()) {
                p.setDisplayRealNames(r.getDisplayRealNames().getValue());
            }
            if (r.hasDisableSlackSearch()) {
                p.setDisableSlackSearch(r.getDisableSlackSearch().getValue());
            }
            mb.slackPrefs = p.build();
            return mb.slackPrefs;
        });
        s.on("SlackService.GetTeam", GetTeamRequest.class, (c, r) -> {
            linked(c, r.getAccountId());
            return c.store.slack.team;
        });
        s.on("SlackService.GetUser", GetUserRequest.class, (c, r) -> {
            linked(c, r.getAccountId());
            User u = c.store.slack.users.get(r.getUser());
            if (u == null) {
                throw fail(Error.Code.NOT_FOUND, "no Slack user " + r.getUser());
            }
            return u;
        });
        s.on("SlackService.ListUsers", ListUsersRequest.class, (c, r) -> {
            linked(c, r.getAccountId());
            Users.Builder b = Users.newBuilder();
            for (User u : c.store.slack.users.values()) {
                b.addUser(r.getPresence() ? u : u.toBuilder().setPresence(SlackPresence.SLACK_PRESENCE_UNKNOWN).build());
            }
            return b.build();
        });
        s.on("SlackService.ListChannels", ListChannelsRequest.class, (c, r) -> Channels.newBuilder()
                .addAllChannel(c.store.slack.channels.values()).addAllIm(ims(c.store, linked(c, r.getAccountId()))).build());
        s.on("SlackService.ShareMessage", ShareMessageRequest.class, (c, r) -> {
            Store.Mailbox mb = linked(c, r.getAccountId());
            List<Message> history = c.store.slack.history.get(r.getChannel());
            if (history == null && ims(c.store, mb).stream().anyMatch(im -> im.getId().equals(r.getChannel()))) {
                history = new ArrayList<>();
                c.store.slack.history.put(r.getChannel(), history);
            }
            if (history == null) {
                throw fail(Error.Code.NOT_FOUND, "no Slack channel " + r.getChannel());
            }
            Store.Msg m = MailRpcs.message(mb, r.getMessageId());
            MessageStructure st = m.message.getStructure();
            Message.Builder post = post(c.store, mb.slack.getUserId(), r.getComment()).toBuilder();
            Attachment.Builder mail = Attachment.newBuilder().setTitle(st.getSubject()).setText(m.text)
                    .setFallback(st.getSubject()).setAuthorName(st.getFromCount() > 0 ? st.getFrom(0).getEmail() : "");
            for (int i = 1; i < st.getPartCount(); i++) {
                MessagePart p = st.getPart(i);
                if (r.getIncludeAttachments() || p.getAttachmentId().equals(r.getAttachmentId())) {
                    mail.addFields(Attachment.Field.newBuilder().setTitle("Attachment").setValue(p.getFilename()));
                }
            }
            history.add(post.addAttachment(mail).build());
            return null;
        });
        s.on("SlackService.SearchMessages", SearchMessagesRequest.class, (c, r) -> {
            linked(c, r.getAccountId());
            List<MessageMatch> hits = new ArrayList<>();
            for (Map.Entry<String, List<Message>> e : c.store.slack.history.entrySet()) {
                astro.slack.Channel ch = c.store.slack.channels.get(e.getKey());
                if (ch == null) {
                    continue; // direct messages are not searched
                }
                for (Message msg : e.getValue()) {
                    if (contains(msg, r.getQuery())) {
                        hits.add(MessageMatch.newBuilder().setCurrent(msg).setChannel(GenericChannel.newBuilder()
                                .setId(ch.getId()).setName(ch.getName())).build());
                    }
                }
            }
            hits.sort((a, b) -> b.getCurrent().getTs().compareTo(a.getCurrent().getTs()));
            int count = r.getCount() > 0 ? r.getCount() : 20;
            int page = Math.max(1, r.getPage());
            int from = Math.min(hits.size(), (page - 1) * count);
            return MessageMatches.newBuilder().setQuery(r.getQuery())
                    .setPaging(Paging.newBuilder().setCount(count).setTotal(hits.size()).setPage(page)
                            .setPages((hits.size() + count - 1) / count))
                    .addAllMatches(hits.subList(from, Math.min(hits.size(), from + count))).build();
        });
    }

    private static Store.Mailbox linked(StandInServer.Call c, String accountId) {
        Store.Mailbox mb = c.account(accountId);
        if (mb.slack == null) {
            throw fail(Error.Code.SLACK_UNAUTHENTICATED, "no Slack workspace is linked to " + mb.email);
        }
        return mb;
    }

    /** The workspace's bot user, whose direct messages carry the app's notices. */
    static String bot(Store st) {
        for (User u : st.slack.users.values()) {
            if (u.getBot()) {
                return u.getId();
            }
        }
        return "";
    }

    /** The linked member's direct messages: one with each member of the workspace, the bot and themselves included. */
    private static List<Im> ims(Store st, Store.Mailbox mb) {
        List<Im> out = new ArrayList<>();
        String me = mb.slack.getUserId();
        for (User u : st.slack.users.values()) {
            String pair = me.compareTo(u.getId()) < 0 ? me + u.getId() : u.getId() + me;
            out.add(Im.newBuilder().setId("D" + pair).setUser(u.getId()).build());
        }
        return out;
    }

    private static boolean contains(Message msg, String query) {
        StringBuilder text = new StringBuilder(msg.getText());
        for (Attachment a : msg.getAttachmentList()) {
            text.append(' ').append(a.getTitle()).append(' ').append(a.getText());
        }
        String all = text.toString().toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!all.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** The workspace member of this address, who joins the first time they link. */
    static User member(Store st, String email) {
        for (User u : st.slack.users.values()) {
            if (u.getEmail().equalsIgnoreCase(email)) {
                return u;
            }
        }
        Store.User owner = st.user(email);
        String id = "U" + (st.slack.users.size() + 1);
        User u = User.newBuilder().setId(id).setName(email.substring(0, email.indexOf('@')))
                .setFullName(owner != null && owner.name != null ? owner.name : email).setEmail(email)
                .setPresence(SlackPresence.SLACK_PRESENCE_ACTIVE).build();
        st.slack.users.put(id, u);
        return u;
    }

    /** A message by the user, stamped now (Slack's "seconds.sequence" timestamp). */
    static Message post(Store st, String userId, String text) {
        User u = st.slack.users.get(userId);
        String ts = Store.now() + "." + String.format("%06d", Integer.parseInt(st.newId("").trim()));
        return Message.newBuilder().setUser(userId).setUsername(u == null ? userId : u.getName()).setTs(ts)
                .setText(text).setPermalink("https://" + st.slack.team.getDomain() + ".slack.example/p" + ts.replace(".", ""))
                .build();
    }
}
