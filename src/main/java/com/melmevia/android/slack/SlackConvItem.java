/*
 * Wraps the three kinds of Slack conversation, channels, one-to-one IMs and multi-person IMs,
 * behind one abstract type that the channel picker lists. fromChannels turns a Channels message
 * into an array of wrappers, and each subclass answers id, title, icon and two visibility filters
 * from its own message and, for IMs, from users looked up through SlackManager. Icons are handed
 * to a callback rather than returned, which lets the IM wrapper wait for a user lookup.
 */
package com.melmevia.android.slack;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import astro.account.Slack;
import astro.common.SlackPresence;
import astro.slack.Channel;
import astro.slack.Channels;
import astro.slack.Im;
import astro.slack.Mpim;
import astro.slack.User;

import com.melmevia.android.R;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.helper.StringUtil;

public abstract class SlackConvItem {
    /**
     * The adapter uses this to route channels and IMs; MPIM lands in its direct-message bucket.
     */
    enum Type {
        IM, CHANNEL, MPIM;
    }

    /**
     * Account the conversation belongs to; user lookups in SlackManager are keyed by it.
     */
    protected String mAccountId;
    /**
     * Account-level data; subclasses read the local user id and the bot user id from it.
     */
    protected Slack mSlack;
    private Type mType;

    public SlackConvItem(Type type, Slack slack, String accountId) {
        mType = type;
        mSlack = slack;
        mAccountId = accountId;
    }

    public Type getType() {
        return mType;
    }

    /**
     * Output order is all channels, then IMs, then MPIMs, each in message order; the list is sized
     * up front to the total count.
     */
    public static SlackConvItem[] fromChannels(Slack slack, String accountId, Channels channels) {
        List<SlackConvItem> items = new ArrayList<>(channels.getChannelCount() + channels.getImCount() + channels.getMpimCount());
        for (int i = 0; i < channels.getChannelCount(); i++) {
            Channel channel = channels.getChannel(i);
            SlackConvItem channelWrapper = new SlackChannel(slack, accountId, channel);
            items.add(channelWrapper);
        }

        for (int i = 0; i < channels.getImCount(); i++) {
            Im im = channels.getIm(i);
            SlackConvItem channelWrapper = new SlackIM(slack, accountId, im);
            items.add(channelWrapper);
        }

        for (int i = 0; i < channels.getMpimCount(); i++) {
            Mpim mpim = channels.getMpim(i);
            SlackConvItem channelWrapper = new SlackMpim(slack, accountId, mpim);
            items.add(channelWrapper);
        }

        return items.toArray(new SlackConvItem[items.size()]);
    }

    public abstract String getId();

    /**
     * Delivers the row icon to callback instead of returning it, since some subclasses need a
     * lookup first.
     */
    public abstract void getItemDecoration(final Context context, SlackManager.Callback<Drawable> callback);

    public abstract String getTitle();

    public abstract String getDecoratedTitle();

    /**
     * Filter applied by the picker adapter in notification-preference mode.
     */
    public abstract boolean showInPrefsNotificationTarget();

    /**
     * Filter applied by the picker adapter in share mode.
     */
    public abstract boolean showInShareConvPicker();


    static class SlackChannel extends SlackConvItem {
        Channel mChannel;

        public SlackChannel(Slack slack, String accountId, Channel channel) {
            super(Type.CHANNEL, slack, accountId);
            mChannel = channel;
        }

        @Override
        public String getId() {
            return mChannel.getId();
        }

        @Override
        public void getItemDecoration(Context context, SlackManager.Callback<Drawable> callback) {
            // Public and private channels use different icons.
            int resId = mChannel.getIsPublic() ? R.drawable.ic_token_slack_channel : R.drawable.ic_token_slack_private_channel;
            callback.call(ContextCompat.getDrawable(context, resId));
        }

        @Override
        public String getTitle() {
            return mChannel.getName();
        }

        @Override
        public String getDecoratedTitle() {
            // Only public channels get the # prefix. Example: public general gives #general,
            // private ops gives ops.
            return mChannel.getIsPublic() ? "#" + mChannel.getName() : mChannel.getName();
        }

        @Override
        public boolean showInPrefsNotificationTarget() {
            // Only unarchived private channels qualify as notification targets.
            return !mChannel.getIsArchived() && !mChannel.getIsPublic();
        }

        @Override
        public boolean showInShareConvPicker() {
            // Archived channels never show; a public channel shows only if the user is a member,
            // while a private one always shows. Example: an unarchived public channel the user has
            // not joined is hidden.
            return !mChannel.getIsArchived() && (mChannel.getIsMember() || !mChannel.getIsPublic());
        }
    }


    static class  SlackMpim extends SlackConvItem {
        Mpim mMpim;

        public SlackMpim(Slack slack, String accountId, Mpim mpim) {
            super(Type.MPIM, slack, accountId);
            mMpim = mpim;
        }

        @Override
        public String getId() {
            return mMpim.getId();
        }

        @Override
        public void getItemDecoration(Context context, SlackManager.Callback<Drawable> callback) {
            // The icon is chosen by member count: counts 3 to 9 map to the dmcount drawable whose
            // suffix is one less, so 4 members give ic_token_slack_dmcount_3.
            int count = mMpim.getMemberCount();
            int resId = 0;
            switch (count) {
                case 3:
                    resId = R.drawable.ic_token_slack_dmcount_2;
                    break;
                case 4:
                    resId = R.drawable.ic_token_slack_dmcount_3;
                    break;
                case 5:
                    resId = R.drawable.ic_token_slack_dmcount_4;
                    break;
                case 6:
                    resId = R.drawable.ic_token_slack_dmcount_5;
                    break;
                case 7:
                    resId = R.drawable.ic_token_slack_dmcount_6;
                    break;
                case 8:
                    resId = R.drawable.ic_token_slack_dmcount_7;
                    break;
                case 9:
                    resId = R.drawable.ic_token_slack_dmcount_8;
                    break;
            }
            callback.call(ContextCompat.getDrawable(context, resId));
        }

        @Override
        public String getTitle() {
            return toDisplayName(mSlack.getUserId(), mAccountId, mMpim);
        }

        @Override
        public String getDecoratedTitle() {
            return getTitle();
        }

        @Override
        public boolean showInPrefsNotificationTarget() {
            return false;
        }

        @Override
        public boolean showInShareConvPicker() {
            return true;
        }

        /**
         * Joins the cached names of members other than localUserId with a comma and space; members
         * missing from the cache are left out, and a null name adds an empty entry. Example:
         * members local, U2 named alpha and U3 named beta give "alpha, beta".
         */
        public static String toDisplayName(String localUserId, String accountId, Mpim mpim) {
            ArrayList<String>members = new ArrayList<>();
            for (int i = 0; i < mpim.getMemberCount(); i++) {
                User member = SlackManager.Companion.getInstance().getCachedUser(accountId, mpim.getMember(i));
                if (member != null && !TextUtils.equals(member.getId(), localUserId)) {
                    members.add(member.getName() == null ? "" : member.getName());
                }
            }
            return StringUtil.join(members, ", ");
        }
    }


    static class  SlackIM extends SlackConvItem {
        Im mIm;

        public SlackIM(Slack slack, String accountId, Im im) {
            super(Type.IM, slack, accountId);
            mIm = im;
        }

        @Override
        public String getId() {
            return mIm.getId();
        }

        @Override
        public void getItemDecoration(final Context context, final SlackManager.Callback<Drawable> callback) {
            // The icon depends on the other user's guest level and presence, so it is chosen
            // inside the lookup handler.
            SlackManager.Companion.getInstance().getUser(mAccountId, mIm.getUser(), new SlackManager.ResultHandler<User>() {
                @Override
                public void callback(User result) {
                    // Only an active presence counts as online; each user kind has an online and
                    // an offline icon.
                    boolean online = result.getPresence() == SlackPresence.SLACK_PRESENCE_ACTIVE;
                    Drawable drawable;
                    // Ultra-restricted is checked before restricted, so a user flagged as both
                    // gets the single-channel guest icon.
                    if (result.getUltraRestricted()) {
                        drawable = ContextCompat.getDrawable(context,
                                online ? R.drawable.ic_token_slack_single_channel_guest :
                                        R.drawable.ic_token_slack_single_channel_guest_offline);
                    } else if (result.getRestricted()) {
                        drawable = ContextCompat.getDrawable(context,
                                online ? R.drawable.ic_token_slack_multi_channel_guest :
                                        R.drawable.ic_token_slack_multi_channel_guest_offline);
                    } else {
                        drawable = ContextCompat.getDrawable(context,
                                online ? R.drawable.ic_token_slack_team_member :
                                        R.drawable.ic_token_slack_team_member_offline);
                    }
                    callback.call(drawable);
                }

                @Override
                public void error(SlackManager.SlackManagerError error) {
                    // A failed lookup still gives the row an icon, the online team-member one.
                    callback.call(ContextCompat.getDrawable(context, R.drawable.ic_token_slack_team_member));
                }
            });
        }

        @Override
        public String getTitle() {
            // Falls back to the raw user id when the user is not cached.
            User user = SlackManager.Companion.getInstance().getCachedUser(mAccountId, mIm.getUser());
            return user == null ? mIm.getUser() : user.getName();
        }

        @Override
        public String getDecoratedTitle() {
            return "@" + getTitle();
        }

        @Override
        public boolean showInPrefsNotificationTarget() {
            // Only the bot's IM can be a notification target; other IMs are filtered out in that
            // mode.
            return isAstrobot();
        }

        @Override
        public boolean showInShareConvPicker() {
            return true;
        }

        public String getUser() {
            return mIm.getUser();
        }

        public boolean isAstrobot() {
            // True when the IM's user is the bot user recorded on the account.
            return TextUtils.equals(mSlack.getBotUserId(), getUser());
        }

    }

}
