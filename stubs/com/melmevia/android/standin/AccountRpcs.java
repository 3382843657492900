// Stand-in for the app's backend: AccountService (sign-in and device registration, accounts, devices, push, Slack and Alexa links).
package com.melmevia.android.standin;

import static com.melmevia.android.standin.StandInServer.fail;

import astro.Error;
import astro.account.Account;
import astro.account.AlexaConfig;
import astro.account.DeleteAccountRequest;
import astro.account.Device;
import astro.account.DisablePushNotificationRequest;
import astro.account.DiscoverAccountTypeRequest;
import astro.account.DiscoverAccountTypeResponse;
import astro.account.EnablePushNotificationRequest;
import astro.account.ExchangeConfig;
import astro.account.GetAccountRequest;
import astro.account.GetAuthorizationUrlRequest;
import astro.account.GetAuthorizationUrlResponse;
import astro.account.GetSlackAuthorizationUrlRequest;
import astro.account.ImapConfig;
import astro.account.LinkAccountRequest;
import astro.account.LinkSlackAccountRequest;
import astro.account.LinkSlackAccountResponse;
import astro.account.ListAccountsResponse;
import astro.account.NewAccount;
import astro.account.RegisterDeviceRequest;
import astro.account.RegisterDeviceResponse;
import astro.account.Slack;
import astro.account.SyncAccountPictureRequest;
import astro.account.UnlinkAccountRequest;
import astro.account.UnlinkAlexaAccountRequest;
import astro.account.UnlinkSlackAccountRequest;
import astro.account.UpdateAccountRequest;
import astro.account.UpdateDeviceRequest;
import astro.common.AccountType;
import astro.common.DeviceType;

import com.google.c.o;

import java.util.Locale;

final class AccountRpcs {

    private AccountRpcs() {
    }

    static void register(StandInServer s) {
        s.open("AccountService.RegisterDevice", RegisterDeviceRequest.class, (c, r) -> {
            Store.Mailbox mb = signIn(c.store, r.getAccount());
            Store.Device d = new Store.Device();
            d.id = c.store.newId("device-");
            d.token = c.store.secret();
            d.name = r.getDeviceName();
            d.type = r.getDeviceType();
            d.appId = r.getAppId();
            d.mailWindow = r.getMailWindowSeconds();
            d.accountIds.add(mb.id);
            d.unifiedInbox.put(mb.id, true);
            c.store.devices.put(d.id, d);
            return RegisterDeviceResponse.newBuilder().setAccount(account(c.store, mb)).setDevice(device(d))
                    .setDeviceToken(d.token).build();
        });
        s.on("AccountService.LinkAccount", LinkAccountRequest.class, (c, r) -> {
            Store.Device d = c.device();
            Store.Mailbox mb = signIn(c.store, r.getAccount());
            d.accountIds.add(mb.id);
            d.unifiedInbox.putIfAbsent(mb.id, true);
            return account(c.store, mb);
        });
        s.open("AccountService.DiscoverAccountType", DiscoverAccountTypeRequest.class,
                (c, r) -> DiscoverAccountTypeResponse.newBuilder().setType(discover(c.store, r.getEmail())).build());
        s.open("AccountService.GetAuthorizationUrl", GetAuthorizationUrlRequest.class, (c, r) -> {
            String redirect = r.getRedirectUri().isEmpty() ? s.callbackUrl() : r.getRedirectUri();
            return GetAuthorizationUrlResponse.newBuilder()
                    .setUrl(s.authorizeUrl(String.valueOf(r.getAccountType().getNumber()), redirect))
                    .addRedirectUri(redirect).build();
        });
        s.on("AccountService.GetSlackAuthorizationUrl", GetSlackAuthorizationUrlRequest.class, (c, r) -> {
            c.device();
            String redirect = r.getRedirectUri().isEmpty() ? s.callbackUrl() : r.getRedirectUri();
            return GetAuthorizationUrlResponse.newBuilder().setUrl(s.authorizeUrl("slack", redirect))
                    .addRedirectUri(redirect).build();
        });
        s.on("AccountService.GetAccount", GetAccountRequest.class,
                (c, r) -> account(c.store, c.account(r.getAccountId())));
        s.on("AccountService.SyncAccountPicture", SyncAccountPictureRequest.class,
                (c, r) -> account(c.store, c.account(r.getAccountId())));
        s.on("AccountService.ListAccounts", o.class, (c, r) -> {
            ListAccountsResponse.Builder b = ListAccountsResponse.newBuilder();
            for (String id : c.device().accountIds) {
                Store.Mailbox mb = c.store.mailboxes.get(id);
                if (!mb.deleted) {
                    b.addAccount(account(c.store, mb));
                }
            }
            return b.build();
        });
        s.on("AccountService.UpdateAccount", UpdateAccountRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            if (r.hasName()) {
                mb.name = r.getName().getValue();
            }
            if (r.hasDescription()) {
                mb.description = r.getDescription().getValue();
            }
            if (r.hasPushNotificationFilter()) {
                mb.pushFilter = r.getPushNotificationFilter().getValue();
            }
            if (r.hasAliases()) {
                mb.aliases.clear();
                mb.aliases.addAll(r.getAliases().getAliasList());
            }
            if (r.hasTimeZone()) {
                mb.timeZone = r.getTimeZone().getValue();
            }
            if (r.hasStarredFolderPinned()) {
                mb.starredPinned = r.getStarredFolderPinned().getValue();
            }
            if (r.hasAlexaPin()) {
                mb.alexaPin = !r.getAlexaPin().getValue().isEmpty();
            }
            if (r.hasAlexaPinTimeout()) {
                mb.alexaPinTimeout = r.getAlexaPinTimeout().getSeconds();
            }
            mb.modified = Store.now();
            return account(c.store, mb);
        });
        s.on("AccountService.GetDevice", o.class, (c, r) -> device(c.device()));
        s.on("AccountService.UpdateDevice", UpdateDeviceRequest.class, (c, r) -> {
            Store.Device d = c.device();
            if (r.hasName()) {
                d.name = r.getName().getValue();
            }
            if (r.hasPriorityInbox()) {
                d.priorityInbox = r.getPriorityInbox().getValue();
            }
            if (r.hasMailWindow()) {
                d.mailWindow = r.getMailWindow().getValue();
            }
            if (r.hasPushNotificationSound()) {
                d.pushSound = r.getPushNotificationSound().getValue();
            }
            d.unifiedInbox.putAll(r.getUnifiedInboxMap());
            return device(d);
        });
        s.on("AccountService.EnablePushNotification", EnablePushNotificationRequest.class, (c, r) -> {
            c.device().pushToken = r.getRegistrationToken();
            return null;
        });
        s.on("AccountService.DisablePushNotification", DisablePushNotificationRequest.class, (c, r) -> {
            Store.Device d = c.store.devices.get(r.getDeviceId());
            if (d == null || java.util.Collections.disjoint(d.accountIds, c.device().accountIds)) {
                throw fail(Error.Code.NOT_FOUND, "no device " + r.getDeviceId());
            }
            d.pushToken = null;
            return null;
        });
        s.on("AccountService.DeleteAccount", DeleteAccountRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            mb.deleted = true;
            for (Store.Device d : c.store.devices.values()) {
                d.accountIds.remove(mb.id);
                d.unifiedInbox.remove(mb.id);
            }
            return null;
        });
        s.on("AccountService.UnlinkAccount", UnlinkAccountRequest.class, (c, r) -> {
            c.account(r.getAccountId());
            c.device.accountIds.remove(r.getAccountId());
            c.device.unifiedInbox.remove(r.getAccountId());
            return null;
        });
        s.on("AccountService.LinkSlackAccountV2", LinkSlackAccountRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            Store.Grant g = c.store.grants.remove(r.getCredentials().getCode());
            if (g == null || !g.slack) {
                throw fail(Error.Code.SLACK_INVALID_CREDENTIALS, "unknown or used Slack authorization code");
            }
            astro.slack.User member = SlackRpcs.member(c.store, g.email);
            String previous = "";
            for (Store.Mailbox other : c.store.mailboxes.values()) {
                if (other != mb && other.slack != null && other.slack.getUserId().equals(member.getId())) {
                    previous = other.id;
                    other.slack = null;
                }
            }
            astro.slack.Team team = c.store.slack.team;
            mb.slack = Slack.newBuilder().setUrl("https://" + team.getDomain() + ".slack.example/")
                    .setTeam(team.getName()).setTeamId(team.getId()).setUser(member.getName())
                    .setUserId(member.getId()).setBotUserId(SlackRpcs.bot(c.store)).build();
            mb.modified = Store.now();
            return LinkSlackAccountResponse.newBuilder().setAccount(account(c.store, mb))
                    .setPreviousAccountId(previous).build();
        });
        s.on("AccountService.UnlinkSlackAccount", UnlinkSlackAccountRequest.class, (c, r) -> {
            c.account(r.getAccountId()).slack = null;
            return null;
        });
        s.on("AccountService.UnlinkAlexaAccount", UnlinkAlexaAccountRequest.class, (c, r) -> {
            Store.Mailbox mb = c.account(r.getAccountId());
            mb.alexa = false;
            mb.modified = Store.now();
            return null;
        });
    }

    /**
     * The account a sign-in opens: an OAuth account by a one-time code from the sign-in page, an
     * Exchange or IMAP account by its e-mail and password.
     */
    static Store.Mailbox signIn(Store st, NewAccount a) {
        String email;
        switch (a.getProviderCase()) {
            case GMAIL:
            case OFFICE365:
                String code = a.getProviderCase() == NewAccount.ProviderCase.GMAIL
                        ? a.getGmail().getCredentials().getCode() : a.getOffice365().getCredentials().getCode();
                Store.Grant g = st.grants.remove(code);
                if (g == null || g.slack) {
                    throw fail(Error.Code.INVALID_CREDENTIALS, "unknown or used authorization code");
                }
                email = g.email;
                break;
            case EXCHANGE:
                email = checkPassword(st, a.getExchange().getEmail(), a.getExchange().getPassword());
                break;
            case IMAP:
                email = checkPassword(st, a.getImap().getEmail(), a.getImap().getImapPassword());
                break;
            default:
                throw fail(Error.Code.INVALID_ARGUMENT, "the new account names no provider");
        }
        AccountType type = a.getType() == AccountType.ACCOUNT_UNKNOWN || a.getType() == AccountType.UNRECOGNIZED
                ? st.user(email).type : a.getType();
        Store.Mailbox mb = st.mailbox(email, type);
        mb.authRequired = false;
        if (!a.getName().isEmpty()) {
            mb.name = a.getName();
        }
        if (!a.getTimeZone().isEmpty()) {
            mb.timeZone = a.getTimeZone();
        }
        mb.modified = Store.now();
        return mb;
    }

    private static String checkPassword(Store st, String email, String password) {
        Store.User u = st.user(email);
        if (u == null || !u.password.equals(password)) {
            throw fail(Error.Code.INVALID_CREDENTIALS, "wrong e-mail or password");
        }
        return u.email;
    }

    static AccountType discover(Store st, String email) {
        Store.User u = st.user(email);
        if (u != null) {
            return u.type;
        }
        String domain = email.substring(email.indexOf('@') + 1).toLowerCase(Locale.ROOT);
        switch (domain) {
            case "gmail.com":
            case "googlemail.com":
                return AccountType.ACCOUNT_GMAIL;
            case "outlook.com":
            case "hotmail.com":
            case "live.com":
                return AccountType.ACCOUNT_OFFICE_365;
            default:
                return AccountType.ACCOUNT_UNKNOWN;
        }
    }

    static Account account(Store st, Store.Mailbox mb) {
        Account.Builder b = Account.newBuilder().setId(mb.id).setType(mb.type).setEmail(mb.email)
                .setName(mb.name).setDescription(mb.description).addAllAlias(mb.aliases)
                .setPushNotificationFilter(mb.pushFilter).setTimeZone(mb.timeZone)
                .setStarredFolderPinned(mb.starredPinned).setModifiedTime(Store.ts(mb.modified))
                .setAuthRequired(mb.authRequired).setPictureUrl(st.api() + "v2/pictures/" + mb.id);
        if (mb.type == AccountType.ACCOUNT_EXCHANGE) {
            b.setExchange(ExchangeConfig.newBuilder().setUrl(st.root));
        } else if (mb.type == AccountType.ACCOUNT_IMAP) {
            b.setImap(ImapConfig.newBuilder().setImapUrl(st.root).setImapUsername(mb.email));
        }
        if (mb.slack != null) {
            b.setSlack(mb.slack);
        }
        for (Store.Device d : st.devices.values()) {
            if (d.accountIds.contains(mb.id)) {
                b.putDeviceCount(d.type.getNumber(), b.getDeviceCountOrDefault(d.type.getNumber(), 0) + 1);
            }
        }
        if (mb.alexa) {
            b.putDeviceCount(DeviceType.DEVICE_ALEXA.getNumber(), 1).setAlexa(AlexaConfig.newBuilder()
                    .setPinEnabled(mb.alexaPin)
                    .setPinTimeout(com.google.c.m.b().a(mb.alexaPinTimeout).build()));
        }
        return b.build();
    }

    static Device device(Store.Device d) {
        return Device.newBuilder().setId(d.id).setType(d.type).setName(d.name).setMailWindow(d.mailWindow)
                .setAppId(d.appId).setPriorityInbox(d.priorityInbox).putAllUnifiedInbox(d.unifiedInbox)
                .setPushNotificationSound(d.pushSound).build();
    }
}
