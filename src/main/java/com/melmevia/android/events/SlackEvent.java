/*
 * These events wrap Slack data for a given account. The base class holds the account id and is
 * concrete, so it can be created on its own. Each subclass adds one payload: the team, a user, the
 * channel or user lists, preferences, raw message match bytes, or the error from a failed share.
 * Values are stored as passed, with no copying or null checks.
 */
package com.melmevia.android.events;

import astro.slack.Channels;
import astro.slack.Preferences;
import astro.slack.Team;
import astro.slack.User;
import astro.slack.Users;

import com.melmevia.android.server.RpcError;

public class SlackEvent {
    private String mAccountId;

    public SlackEvent(String accountId) {
        mAccountId = accountId;
    }

    public String getAccountId() {
        return mAccountId;
    }

    public static class GetTeam extends SlackEvent {
        private Team mTeam;

        public GetTeam(String accountId, Team team) {
            super(accountId);
            mTeam = team;
        }

        public Team getTeam() {
            return mTeam;
        }
    }

    public static class GetUser extends SlackEvent {
        /**
         * The User object and the id are stored separately, so getUserId() still returns the id
         * when the User passed in is null.
         */
        private User mUser;
        private String mUserId;

        public GetUser(String accountId, User user, String userId) {
            super(accountId);
            mUser = user;
            mUserId = userId;
        }

        public User getUser() {
            return mUser;
        }

        public String getUserId() {
            return mUserId;
        }
    }

    public static class ListChannels extends SlackEvent {
        private Channels mChannels;

        public ListChannels(String accountId, Channels channels) {
            super(accountId);
            mChannels = channels;
        }

        public Channels getChannels() {
            return mChannels;
        }
    }

    public static class ListUsers extends SlackEvent {
        private Users mUsers;

        public ListUsers(String accountId, Users users) {
            super(accountId);
            mUsers = users;
        }

        public Users getUsers() {
            return mUsers;
        }
    }

    public static class GetPreferences extends SlackEvent {
        private Preferences mPreferences;

        public GetPreferences(String accountId, Preferences preferences) {
            super(accountId);
            mPreferences = preferences;
        }

        public Preferences getPreferences() {
            return mPreferences;
        }
    }

    public static class OpenThread extends SlackEvent {
        private byte[] mMessageMatchBytes;

        public OpenThread(String accountId, byte[] messageMatchBytes) {
            super(accountId);
            // Keeps the caller's array, not a copy, so changes to it after construction show
            // through getMessageMatchBytes().
            mMessageMatchBytes = messageMatchBytes;
        }

        public byte[] getMessageMatchBytes() {
            return mMessageMatchBytes;
        }
    }

    public static class ShareFailed extends SlackEvent {
        /**
         * The only Slack event here that carries an RpcError; the account id comes from the base.
         */
        private RpcError mError;

        public ShareFailed(String accountId, RpcError error) {
            super(accountId);
            mError = error;
        }

        public RpcError getError() {
            return mError;
        }
    }
}
