/*
 * Runs a scripted chat that walks the user through adding a mail account. It plays a queued series
 * of bot messages and asks for an email address, which it checks and then sends to a type lookup.
 * It then offers provider choices as quick replies, launches the login screen, and finally
 * registers or links the account and reports sync progress. Service and sync results arrive as
 * EventBus events, handled on the main thread by the inner EventHandlers, which update shared
 * fields such as the current email, account type and account id. Quick replies the user picks are
 * routed through QuickReplyIds back into the action methods implemented here. Bot output is paced
 * by a main-looper Handler, and mSendingMessages makes single messages wait while a chained
 * sequence is still posting, so chat order is kept.
 */
package com.melmevia.android.ux.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;

import astro.account.RegisterDeviceResponse;
import astro.chat.User;
import astro.common.AccountType;
import astro.common.ChatMessagePayload;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexDeviceType;
import com.melmevia.android.ux.login.AddAccountUtils;
import com.melmevia.android.ux.login.FinishLoginTask;
import com.melmevia.android.ux.login.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AstrobotAddAccountPresenter extends AstrobotPresenter implements AddAccountQuickReplyHandler {

    /**
     * Fixed id handed to the superclass constructor; createAndAddNewMessage builds the user's own
     * messages with mAccountId, which this constructor supplies.
     */
    public static final String SELF_DUMMY_ACCOUNT_ID = "addAccountSelf";
    public static final String ASTROBOT_DUMMY_ACCOUNT_ID = "astrobot";

    /**
     * Pause before each chained message, before each delayed single message, and between retries
     * while a chain is still posting.
     */
    private static final long MESSAGE_DELAY_TIME = 500L;

    /**
     * User id, avatar url and nickname are all the same fixed string.
     */
    public static final User ASTROBOT_DUMMY_USER =
            User.newBuilder()
                    .setUserId(ASTROBOT_DUMMY_ACCOUNT_ID)
                    .setAvatarUrl(ASTROBOT_DUMMY_ACCOUNT_ID)
                    .setNickname(ASTROBOT_DUMMY_ACCOUNT_ID)
                    .build();
    /**
     * Assigned to mChatId in loadMessages, so the chat is keyed by this constant rather than a
     * stored conversation.
     */
    public static final String ASTROBOT_DUMMY_CHAT_ID = "addAccount";

    /**
     * Bound to the main looper, so every runnable posted through it runs on the UI thread and may
     * touch the view.
     */
    private Handler mMainThreadHandler;

    /**
     * Set only once a typed address passes validation, and cleared by promptForEmail; the
     * AccountTypeReceived handler reads it to build its reply.
     */
    private String mCurrentEmailAddress;
    /**
     * Filled from the type lookup, from a provider chosen by quick reply, or from the registration
     * response if still null; promptForEmail resets it.
     */
    private AccountType mCurrentAccountType;
    /**
     * Id of the account just registered or linked; sync events are matched against it so events
     * for other accounts are ignored.
     */
    private String mCurrentAccountId;
    /**
     * True only from the end of the email prompt until a valid address is accepted; while false,
     * typed text gets the sorry reply.
     */
    private boolean mWaitingForEmail;
    /**
     * Computed once in the constructor; it picks the intro dataset and decides whether recovery
     * prompts offer a continue-using reply.
     */
    private final boolean mHasExistingAccounts;
    /**
     * Set once a registration or link succeeds and never cleared here, so later prompts offer
     * create-another instead of try-another.
     */
    private boolean mCreatedAccount;
    /**
     * Result code from the login screen that selects the device-not-supported prompt in
     * handleLoginResult.
     */
    public static final int LOGIN_FAILURE_DEVICE_NOT_SUPPORTED = 100;
    /**
     * True while sendChainedAstroMessages is still posting; single sends re-post themselves every
     * 500 ms until the chain clears it.
     */
    private boolean mSendingMessages;

    AstrobotAddAccountPresenter(AstrobotView view, HuskyMailLogger logger) {
        super(view, null, SELF_DUMMY_ACCOUNT_ID, logger, PexAccountManager.getInstance());
        mMainThreadHandler = new Handler(Looper.getMainLooper());
        // mAccountManager is set by the superclass from the manager instance passed above; a null
        // manager counts as having no accounts.
        mHasExistingAccounts = mAccountManager != null && mAccountManager.getNumAccounts() > 0;
        // Refreshes remote config, whose android_throttled_signups flag promptForEmail reads;
        // tying the listener to the activity drops it when the activity stops.
        FirebaseRemoteConfig.getInstance().fetch(HuskyMailConstants.FIREBASE_REMOTE_CONFIG_CACHE_TTL).addOnCompleteListener(mView.asActivity(), new OnCompleteListener<Void>() {
            @SuppressWarnings("SimplifiableIfStatement")
            @Override
            public void onComplete(Task<Void> task) {

                // Runs whether or not the fetch succeeded, since the task result is not checked.
                FirebaseRemoteConfig.getInstance().b();
            }
        });
    }

    @Override
    boolean isVoiceEnabled() {
        // Voice input is turned off for this scripted flow.
        return false;
    }

    //region Overrides of EventHandlers

    @Override
    protected void initializeEventHandlers() {
        // Swaps in the subclass handlers so the add-account events below get subscribed instead of
        // the base set.
        mEventHandlers = new EventHandlers();
    }

    /**
     * Non-static inner class, so its subscribers read and write the presenter's fields directly.
     */
    private class EventHandlers extends AstrobotPresenter.EventHandlers {

        @Override
        public void register() {
            // EventBus throws if the same subscriber is registered twice, so repeated register
            // calls are guarded.
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        @Override
        public void unregister() {
            // Guarded so that unregister may be called more than once, or before register, without
            // effect.
            if(EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }


        @Subscribe(threadMode = ThreadMode.MAIN)
        @SuppressWarnings("unused")
        public void on(AccountEvent.AccountTypeReceived event) {
            mLogger.logDebug("AccountTypeReceived - event: " + event);
            handleDiscoveredAccountType(mCurrentEmailAddress, event.getAccountType(), mCurrentEmailAddress.toLowerCase().endsWith("@gmail.com"));
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        @SuppressWarnings("unused")
        public void on(AccountEvent.AccountTypeLookupFailed event) {
            // A throttled lookup gets the throttle notice; any other failure falls to the failed
            // prompt with canceled set to false.
            if (event.wasThrottled()) {
                handleRegistrationThrottled(true);
            } else {
                accountCreationCancelledOrFailed(false);
            }
        }

        @SuppressWarnings("unused")
        @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
        public void on(LoginEvent.RegistrationsFailed event) {
            mLogger.logDebug("onRegistrationsFailedEvent() - event: " + event);
            // Priority 1 makes these subscribers run before default-priority ones, and the handled
            // flag tells those later subscribers the flow here has dealt with the event.
            event.setWasHandled(true);
            // The server's error text is shown first, and then the recovery replies follow it.
            sendAstroMessage(event.getError().getMessage(), null, false);
            accountCreationCancelledOrFailed(false);
        }

        @SuppressWarnings("unused")
        @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
        public void on(LoginEvent.RegistrationsRequestCompleted event) {
            mLogger.logDebug("onRegistrationsRequestCompletedEvent() - registrations request complete - event: " + event);
            event.setWasHandled(true);

            RegisterDeviceResponse resp = event.getRegisterDeviceResponse();
            if (resp == null) {
                accountCreationCancelledOrFailed(false);
            } else {
                // Recording the id here is what lets the StartingInitialSync and InitialSyncDone
                // handlers recognise this account.
                mCreatedAccount = true;
                mCurrentAccountId = resp.getAccount().getId();
                // A type already known from the lookup or a chosen provider wins; the response's
                // type is used only when none was set.
                if (mCurrentAccountType == null) {
                    mCurrentAccountType = resp.getAccount().getType();
                }
                // The rest of the login runs off the main thread; sync events then report its
                // progress back here.
                ThreadUtils.runBackgroundTask(new FinishLoginTask(resp, mCurrentAccountType));
            }
        }

        @SuppressWarnings("unused")
        @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
        public void on(LoginEvent.LinkAccountCompleted event) {
            mLogger.logDebug("onLinkAccountCompletedEvent() - link account request complete - event: " + event);
            event.setWasHandled(true);

            if (event.getLinkedAccount() == null) {
                accountCreationCancelledOrFailed(false);
            } else {
                mCreatedAccount = true;
                mCurrentAccountId = event.getLinkedAccount().getId();
                // Unlike registration, the linked account alone is passed on, without the current
                // account type.
                ThreadUtils.runBackgroundTask(new FinishLoginTask(event.getLinkedAccount()));
            }
        }

        @SuppressWarnings("unused")
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SyncEvent.StartingInitialSync event) {
            mLogger.logDebug("StartingInitialSync - event: " + event);

            // Calling equals on the event's id means a null mCurrentAccountId simply fails to
            // match.
            if (event.getAccountId().equals(mCurrentAccountId)) {
                // A stack shows its last push first: with the last message created at 1000, the
                // request-sync text gets 1001 and shows first, then the process-sync text at 1002.
                Stack<DBChatMessage> messages = new Stack<>();
                long creationTime = System.currentTimeMillis();
                DBChatMessage last = mView.getLastChatMessageInDataset();
                if (last != null) {
                    creationTime = last.getCreated();
                }
                messages.push(AddAccountUtils.buildAstrobotMessage(mView.getContext().getString(R.string.am_onboarding_process_sync), creationTime + 2L));
                messages.push(AddAccountUtils.buildAstrobotMessage(mView.getContext().getString(R.string.am_onboarding_request_sync), creationTime + 1L));
                sendChainedAstroMessages(messages, null);
            }
        }

        @SuppressWarnings("unused")
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(SyncEvent.InitialSyncDone event) {
            mLogger.logDebug("InitialSyncDone - event: " + event);

            if (event.getAccountId().equals(mCurrentAccountId)) {
                // Success returns to the what-now prompt; failure shows the sync-failed prompt
                // with its own set of replies.
                if (event.isSuccess()) {
                    restartNewFlow();
                } else {
                    accountInitialSyncFailed();
                }
            }
        }
    }
    //endregion Overrides of EventHandlers

    //region Overrides of AstrobotPresenter

    @Override
    protected void loadMessages() {
        // The view is cleared with an empty list before the scripted intro is played.
        mChatId = ASTROBOT_DUMMY_CHAT_ID;
        mView.displayMessages(Collections.<DBChatMessage>emptyList(), false);

        DBChatMessage[] dataset;
        // Existing users get the additional-account intro, and first-time users get the onboarding
        // one.
        if (mHasExistingAccounts) {
            dataset = AddAccountUtils.getAdditionalAccountDataset(mView.getContext());
        } else {
            dataset = AddAccountUtils.getOnboardingDataset(mView.getContext());
        }

        Stack<DBChatMessage> messages = new Stack<>();
        // Pushing from the end puts dataset[0] on top, so the messages pop and appear in dataset
        // order.
        for (int i=dataset.length-1; i >= 0; i--) {
            messages.push(dataset[i]);
        }

        // The email prompt starts only after the whole intro has been shown.
        sendChainedAstroMessages(messages, new Runnable() {
            @Override
            public void run() {
                promptForEmail();
            }
        });
    }

    @Override
    protected void createAndAddNewMessage(String text, String astrobotAccountId, String astrobotChatId,
                                          String quickReplyAction, String quickReplyNonce) {
        // create the message
        DBChatMessage message = buildMessage(text, mAccountId, astrobotChatId);

        message.setCreationId(null);

        // add it to the chat view (so the end user can see it immediately)
        mView.addMessageToEnd(message);

        // handle message
        if (quickReplyAction == null) {
            // not a quick reply, parse and handle the message itself.
            handleUserMessage(text);
        } else {
            // valueOf resolves the id to an enum constant, which calls back into this presenter
            // through AddAccountQuickReplyHandler.
            handleQuickReply(quickReplyAction);
        }
    }

    private void handleUserMessage(final String messageText) {
        // Leading and trailing spaces are trimmed, and blank input is dropped without any reply.
        String userMessage = messageText.trim();
        if (userMessage.isEmpty()) {
            return;
        }

        if (mWaitingForEmail) {
            handleEmailAddress(userMessage);
        } else {
            sorry();
        }
    }

    @Override
    protected void onUserSelectedQuickReply(DBChatMessage message, ChatMessagePayload.QuickReply quickReply) {
        // valueOf throws IllegalArgumentException for an id that is not in QuickReplyIds.
        switch (AddAccountUtils.QuickReplies.QuickReplyIds.valueOf(quickReply.getId())) {
            // These two replies leave input and the typing indicator alone; every other reply
            // hides input and shows typing because a bot answer follows.
            case CONTINUE_USING_ASTRO:
            case START_USING_ASTRO:
                break;
            default:
                mView.setNoInput();
                mView.showTypingIndicator();
                break;
        }

        // The reply id becomes the quick-reply action, and the chosen message's id is passed as
        // the nonce.
        createAndAddNewMessage(
                quickReply.getText(),
                message.getAccountId(), message.getChatId(),
                quickReply.getId(), message.getMessageId());
    }

    private void handleQuickReply(String quickReplyAction) {
        AddAccountUtils.QuickReplies.QuickReplyIds.valueOf(quickReplyAction).handleQuickReply(this);
    }

    //endregion Overrides of AstrobotPresenter

    private void handleEmailAddress(String emailAddress) {
        // New bot messages are timed after the newest message in the chat, or after now if the
        // chat is empty.
        long baseTime = System.currentTimeMillis();
        DBChatMessage currentLast = mView.getLastChatMessageInDataset();
        if (currentLast != null) {
            baseTime = currentLast.getCreated();
        }

        // The already-added check runs before the format check, so an address that is already
        // stored is reported as existing even if it would fail the pattern.
        if (PexAccountManager.getInstance().getAccountByEmail(emailAddress) != null) {
            // account exists
            sendChainedAstroMessages(buildAstrobotMessagesStack(baseTime,
                    R.string.am_onboarding_account_exists,
                    R.string.am_onboarding_email_prompt), null);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
            sendChainedAstroMessages(buildAstrobotMessagesStack(baseTime,
                    R.string.am_onboarding_invalid_email,
                    R.string.am_onboarding_email_prompt), new Runnable() {
                @Override
                public void run() {
                    mView.focusInputField();
                }
            });
        } else {
            // Once an address is accepted, input is disabled and the hint cleared until the lookup
            // answers through an event, so nothing further is typed meanwhile.
            mWaitingForEmail = false;
            mView.setInputHint(R.string.empty_string);
            mView.setInputEnabled(false);
            mCurrentEmailAddress = emailAddress;
            determineAccountType(emailAddress);
        }
    }

    private void determineAccountType(String emailAddress) {
        // A false return means the lookup request was not started; otherwise the answer comes back
        // as AccountTypeReceived or AccountTypeLookupFailed.
        if (!PexServiceInteractor.getInstance().lookupAccountType(emailAddress)) {
            mLogger.logError("Error looking up account type");
            sorry();
        }
    }

    private void handleDiscoveredAccountType(String emailAddress, AccountType accountType, boolean definateGmail) {
        mCurrentAccountType = accountType;

        int responseResourceId;

        // Gmail and Office 365 get the create-account offer, and IMAP gets the unsupported notice;
        // every other type, unknown types included, gets the provider chooser.
        switch (accountType) {
            case ACCOUNT_GMAIL:
                // An address ending in @gmail.com gets the explicit wording and also hides the
                // let-me-choose reply.
                responseResourceId = definateGmail ? R.string.am_discovered_gmail_explicit : R.string.am_discovered_gmail;
                promptToCreateAccount(responseResourceId, true, definateGmail);
                break;
            case ACCOUNT_OFFICE_365:
                responseResourceId = R.string.am_discovered_office_365;
                // The gmail flag is passed here as well, so an Office 365 result for a
                // gmail-suffixed address also hides let-me-choose.
                promptToCreateAccount(responseResourceId, true, definateGmail);
                break;
            case ACCOUNT_IMAP:
                sendAstroMessage(mView.getContext().getString(R.string.am_discovered_unsupported), null, false);
                promptAfterUnsupportedAccountType(emailAddress, accountType);
                break;
            default:
                promptToChooseProvider(true);
                break;

        }
    }

    private void promptToCreateAccount(int responseResourceId, boolean knownProvider, boolean hideNoLetMeChoose) {
        // Builds the reply list in order: create or choose replies first, then
        // enter-different-email, then at most one of continue or start.
        List<ChatMessagePayload.QuickReply> quickReplies = new ArrayList<>();
        Context context = mView.getContext();
        if (knownProvider) {
            quickReplies.add(AddAccountUtils.QuickReplies.yesCreateAccount(context));
            if (!hideNoLetMeChoose) {
                quickReplies.add(AddAccountUtils.QuickReplies.noLetMeChoose(context));
            }
        } else {
            quickReplies.add(AddAccountUtils.QuickReplies.letMeChoose(context));
        }

        quickReplies.add(AddAccountUtils.QuickReplies.enterDifferentEmail(context));

        // Continue is offered when accounts existed before this flow, and start only when this
        // session created one; the two are never both offered.
        if (mHasExistingAccounts) {
            quickReplies.add(AddAccountUtils.QuickReplies.continueUsingAstro(context));
        } else if (mCreatedAccount) {
            quickReplies.add(AddAccountUtils.QuickReplies.startUsingAstro(context));
        }

        sendAstroMessage(context.getString(responseResourceId), quickReplies, true);
    }

    private void promptAfterUnsupportedAccountType(String emailAddress, AccountType type) {

    }

    @Override
    void handleLoginResult(int result, Intent data) {
        // A successful login must return a non-empty authToken and a recognised accountType extra,
        // or it is treated as a cancel.
        if (result == Activity.RESULT_OK) {
            PexAccountType pexAccountType = PexAccountType.fromString(data.getStringExtra("accountType"));
            String authToken = data.getStringExtra("authToken");
            if (TextUtils.isEmpty(authToken) || pexAccountType == null) {
                mLogger.logError("OAUTH result came back with the wrong account type or no auth token");
                accountCreationCancelledOrFailed(true);
            } else {
                sendAstroMessage(mView.getContext().getString(R.string.am_onboarding_registering), null, false);

                boolean serviceCallPending = false;
                try {
                    // With no accounts, the device is registered with the token; otherwise the new
                    // account is linked. Each result comes back as one of the LoginEvent
                    // subscribers above.
                    if (PexAccountManager.getInstance().getNumAccounts() < 1) {
                        serviceCallPending = PexServiceInteractor.getInstance().postRegistrations(
                                authToken,
                                pexAccountType,
                                PexDeviceType.ANDROID_DEVICE_TYPE,
                                HuskyMailUtils.getDeviceModel(),
                                HuskyMailUtils.getMailSyncWindow());
                    } else {
                        serviceCallPending = PexServiceInteractor.getInstance().linkAccount(authToken, pexAccountType);
                    }
                } catch (Exception e) {
                    mLogger.logError("Exception on postRegistrations request, timing is off", e);
                }

                // A false return or a thrown exception both leave no request pending, so the
                // canceled prompt is shown right away.
                if (!serviceCallPending) {
                    accountCreationCancelledOrFailed(true);
                }
            }
        } else if (result == LOGIN_FAILURE_DEVICE_NOT_SUPPORTED) {
            accountCreationDeviceNotSupported();
        } else {
            accountCreationCancelledOrFailed(true);
        }
    }

    private void accountInitialSyncFailed() {
        // Need-more-info comes first, then one continue, start or can't-use reply, then
        // create-another or try-another.
        List<ChatMessagePayload.QuickReply> quickReplies = new ArrayList<>();
        Context context = mView.getContext();
        quickReplies.add(AddAccountUtils.QuickReplies.needMoreInfo(context));
        if (mHasExistingAccounts) {
            quickReplies.add(AddAccountUtils.QuickReplies.continueUsingAstro(context));
        } else if (PexAccountManager.getInstance().getNumAccounts() > 0) {
            quickReplies.add(AddAccountUtils.QuickReplies.startUsingAstro(context));
        } else {
            quickReplies.add(AddAccountUtils.QuickReplies.cantUseAstro(context));
        }

        if (mCreatedAccount) {
            quickReplies.add(AddAccountUtils.QuickReplies.createAnotherAccount(context));
        } else {
            quickReplies.add(AddAccountUtils.QuickReplies.tryAnotherAddress(context));
        }

        sendAstroMessage(context.getString(R.string.am_onboarding_account_sync_failed), quickReplies, true);
    }

    private void accountCreationDeviceNotSupported() {
        // Only existing users get a reply here; for a first-time user the prompt has no quick
        // replies.
        List<ChatMessagePayload.QuickReply> quickReplies = new ArrayList<>();
        Context context = mView.getContext();
        if (mHasExistingAccounts) {
            quickReplies.add(AddAccountUtils.QuickReplies.continueUsingAstro(context));
        }

        sendAstroMessage(context.getString(R.string.am_onboarding_device_not_supported), quickReplies, true);
    }

    private void accountCreationCancelledOrFailed(boolean canceled) {
        // Same choice as the sync-failed prompt, but need-more-info comes last and canceled picks
        // the message text.
        List<ChatMessagePayload.QuickReply> quickReplies = new ArrayList<>();
        Context context = mView.getContext();
        if (mHasExistingAccounts) {
            quickReplies.add(AddAccountUtils.QuickReplies.continueUsingAstro(context));
        } else if (PexAccountManager.getInstance().getNumAccounts() > 0) {
            quickReplies.add(AddAccountUtils.QuickReplies.startUsingAstro(context));
        } else {
            quickReplies.add(AddAccountUtils.QuickReplies.cantUseAstro(context));
        }

        if (mCreatedAccount) {
            quickReplies.add(AddAccountUtils.QuickReplies.createAnotherAccount(context));
        } else {
            quickReplies.add(AddAccountUtils.QuickReplies.tryAnotherAddress(context));
        }
        quickReplies.add(AddAccountUtils.QuickReplies.needMoreInfo(context));

        sendAstroMessage(context.getString(canceled ? R.string.am_onboarding_canceled : R.string.am_onboarding_failed), quickReplies, true);
    }

    /**
     * Unlike the failure prompts, there is no can't-use reply when the device has no accounts.
     */
    public void restartNewFlow() {
        List<ChatMessagePayload.QuickReply> quickReplies = new ArrayList<>();
        Context context = mView.getContext();
        if (mHasExistingAccounts) {
            quickReplies.add(AddAccountUtils.QuickReplies.continueUsingAstro(context));
        } else if (PexAccountManager.getInstance().getNumAccounts() > 0) {
            quickReplies.add(AddAccountUtils.QuickReplies.startUsingAstro(context));
        }

        if (mCreatedAccount) {
            quickReplies.add(AddAccountUtils.QuickReplies.createAnotherAccount(context));
        } else {
            quickReplies.add(AddAccountUtils.QuickReplies.tryAnotherAddress(context));
        }

        sendAstroMessage(context.getString(R.string.am_onboarding_what_now), quickReplies, true);
    }

    private void handleRegistrationThrottled(boolean isGmail) {
        Stack<DBChatMessage> astroMessages = new Stack<>();
        // Timestamps follow the newest message, at offsets 1 to 3.
        long baseTime = System.currentTimeMillis();
        DBChatMessage currentLast = mView.getLastChatMessageInDataset();
        if (currentLast != null) {
            baseTime = currentLast.getCreated();
        }

        // Pushed in reverse so that message 1 pops first; the middle message is added only for
        // gmail, so promptForEmail's call shows two messages.
        astroMessages.push(AddAccountUtils.buildAstrobotMessage(mView.getContext().getString(R.string.am_registration_throttled_3), baseTime + 3L));
        if (isGmail) {
            astroMessages.push(AddAccountUtils.buildAstrobotMessage(mView.getContext().getString(R.string.am_registration_throttled_2), baseTime + 2L));
        }
        astroMessages.push(AddAccountUtils.buildAstrobotMessage(mView.getContext().getString(R.string.am_registration_throttled_1), baseTime + 1L));

        sendChainedAstroMessages(astroMessages, null);
    }

    //region Response factories
    private void sorry() {
        // After the apology appears, the what-now prompt follows.
        sendAstroMessageWithCompletion(mView.getContext().getString(R.string.am_sorry), true, new Runnable() {
            @Override
            public void run() {
                restartNewFlow();
            }
        });
    }

    private Stack<DBChatMessage> buildAstrobotMessagesStack(long baseTime, int... templates) {
        Stack<DBChatMessage> messageStack = new Stack<>();
        // templates[i] gets baseTime plus i, and the loop runs backwards so templates[0] ends on
        // top and is shown first.
        for (int i=templates.length-1; i >= 0; i--) {
            messageStack.add(AddAccountUtils.buildAstrobotMessage(mView.getContext().getString(templates[i]), baseTime + i));
        }

        return messageStack;
    }

    private void sendAstroMessage(String text, List<ChatMessagePayload.QuickReply> quickReplies, boolean delay) {
        // The timestamp is one after the newest message, which keeps the new message sorted last.
        long baseTime = System.currentTimeMillis();
        DBChatMessage currentLast = mView.getLastChatMessageInDataset();
        if (currentLast != null) {
            baseTime = currentLast.getCreated() + 1;
        }
        DBChatMessage message = AddAccountUtils.buildAstrobotMessage(text, baseTime, quickReplies);
        sendAstroMessage(message, delay);
    }

    private void sendAstroMessage(final DBChatMessage message, final boolean delay) {
        // The typing indicator shows at once, even when the message itself has to wait for a
        // running chain.
        mView.showTypingIndicator();
        // While a chain is posting, the same message is retried every 500 ms so that it lands
        // after the chain.
        if (mSendingMessages) {
            mMainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendAstroMessage(message, delay);
                }
            }, MESSAGE_DELAY_TIME);
        } else {
            // With delay, the message appears after 500 ms; without it, it appears now. Either way
            // input comes back afterwards.
            if (delay) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mView.addMessageToEnd(message);
                        mView.hideTypingIndicator();
                        mView.showInput();
                    }
                }, MESSAGE_DELAY_TIME);
            } else {
                mView.addMessageToEnd(message);
                mView.hideTypingIndicator();
                mView.showInput();
            }
        }
    }

    private void sendAstroMessageWithCompletion(final String text, final boolean delay, final Runnable completionRunnable) {
        mView.showTypingIndicator();
        if (mSendingMessages) {
            mMainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendAstroMessageWithCompletion(text, delay, completionRunnable);
                }
            }, MESSAGE_DELAY_TIME);
        } else {
            // The message and its timestamp are built only once no chain is running, so it is
            // timed after the chain's last message.
            long baseTime = System.currentTimeMillis();
            DBChatMessage currentLast = mView.getLastChatMessageInDataset();
            if (currentLast != null) {
                baseTime = currentLast.getCreated() + 1;
            }
            final DBChatMessage message = AddAccountUtils.buildAstrobotMessage(text, baseTime);
            if (delay) {
                mMainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mView.addMessageToEnd(message);
                        mView.hideTypingIndicator();
                        mView.showInput();
                        // The completion is posted rather than run, so it executes on a later pass
                        // of the main loop, after the message is shown.
                        mMainThreadHandler.post(completionRunnable);
                    }
                }, MESSAGE_DELAY_TIME);
            } else {
                mView.addMessageToEnd(message);
                mView.hideTypingIndicator();
                mView.showInput();
                mMainThreadHandler.post(completionRunnable);
            }
        }
    }

    /**
     * Each call pops one message and shows it 500 ms later, then recurses; three messages appear
     * at about 500, 1000 and 1500 ms, with input hidden throughout.
     */
    private void sendChainedAstroMessages(final Stack<DBChatMessage> messages, final Runnable completionRunnable) {
        mSendingMessages = true;
        mView.showTypingIndicator();
        mView.setNoInput();
        // When the stack is empty, the flag is cleared and the completion is posted before the
        // restore runnable, so the completion runs first and showInput follows it.
        if (messages.isEmpty()) {
            mSendingMessages = false;
            if (completionRunnable != null) {
                mMainThreadHandler.post(completionRunnable);
            }

            mMainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    mView.hideTypingIndicator();
                    mView.showInput();
                }
            });
        } else {
            final DBChatMessage nextMessage = messages.pop();
            mMainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mView.addMessageToEnd(nextMessage);
                    sendChainedAstroMessages(messages, completionRunnable);
                }
            }, MESSAGE_DELAY_TIME);
        }
    }

    //endregion Response factories

    //region Action handlers
    @Override
    public void promptToChooseProvider(boolean dontKnowEmail) {
        List<ChatMessagePayload.QuickReply> quickReplies = new ArrayList<>();

        Context context = mView.getContext();
        quickReplies.add(AddAccountUtils.QuickReplies.providerGoogle(context));
        quickReplies.add(AddAccountUtils.QuickReplies.providerOffice365(context));
        quickReplies.add(AddAccountUtils.QuickReplies.providerOther(context));
        quickReplies.add(AddAccountUtils.QuickReplies.enterDifferentEmail(context));

        if (mHasExistingAccounts) {
            quickReplies.add(AddAccountUtils.QuickReplies.continueUsingAstro(context));
        } else if (mCreatedAccount) {
            quickReplies.add(AddAccountUtils.QuickReplies.startUsingAstro(context));
        }

        // dontKnowEmail picks the wording used when the lookup gave no recognised type.
        sendAstroMessage(context.getString(
                dontKnowEmail ? R.string.am_onboarding_choose_email_provider_from_unknown
                        : R.string.am_onboarding_choose_email_provider),
                quickReplies, true);
    }

    @Override
    public void continueCreateAccount(AccountType accountType) {
        // A null argument means the type already found by the lookup is reused; a non-null one
        // replaces it.
        if (accountType != null) {
            mCurrentAccountType = accountType;
        } else {
            accountType = mCurrentAccountType;
        }

        final PexAccountType pexAccountType = PexAccountType.fromProtoAccountType(accountType);
        // After the message appears, the login screen opens 4.5 seconds later with the entered
        // email filled in.
        sendAstroMessageWithCompletion(mView.getContext().getString(R.string.am_onboarding_lets_create_account), true, new Runnable() {
            @Override
            public void run() {
                mMainThreadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoginActivity.launch(AstrobotActivity.ADD_ACCOUNT_LOGIN_ACTIVITY_REQUEST_CODE, mView.asActivity(), pexAccountType, null, mCurrentEmailAddress);
                    }
                }, 4500L);
            }
        });
    }

    @Override
    public void handleNeitherProvider() {
        // The string resource is formatted with the escaped character as its argument.
        sendAstroMessageWithCompletion(mView.getContext().getString(R.string.am_onboarding_neither, "\uD83D\uDE1E"), true, new Runnable() {
            @Override
            public void run() {
                restartNewFlow();
            }
        });
    }

    @Override
    public void promptForEmail() {
        // Clears the previous address and type so that a retry starts fresh.
        mCurrentEmailAddress = null;
        mCurrentAccountType = null;
        // When the remote flag is set, only the throttle notice is shown, and mWaitingForEmail
        // stays unset.
        if (FirebaseRemoteConfig.getInstance().getBoolean("android_throttled_signups")) {
            handleRegistrationThrottled(false);
        } else {
            sendAstroMessageWithCompletion(mView.getContext().getString(R.string.am_onboarding_email_prompt), true, new Runnable() {
                @Override
                public void run() {
                    // Waiting starts in the completion, so it only begins after the prompt
                    // appears; the input switches to email entry at the same time.
                    mWaitingForEmail = true;
                    mView.setInputHint(R.string.am_onboarding_email_placeholder);
                    mView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                    mView.setInputEnabled(true);
                    mView.focusInputField();
                }
            });
        }
    }

    @Override
    public void handleCantUseAstro() {
        sendAstroMessageWithCompletion(mView.getContext().getString(R.string.am_cant_use_astro, "\uD83D\uDE1E"), true, new Runnable() {
            @Override
            public void run() {
                restartNewFlow();
            }
        });
    }

    @Override
    public void handleNeedMoreInfo() {
        sendAstroMessageWithCompletion(mView.getContext().getString(R.string.am_need_more_info), true, new Runnable() {
            @Override
            public void run() {
                restartNewFlow();
            }
        });
    }

    @Override
    public void finish() {
        // The result is set to OK before the view finishes.
        mView.asActivity().setResult(Activity.RESULT_OK);
        mView.finish();
    }

    //endregion Action handlers

}
