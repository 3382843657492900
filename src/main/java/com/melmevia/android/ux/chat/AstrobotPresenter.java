/*
 * Runs a chat screen against a server-side bot: it loads history through the repository, sends
 * user text and clicked options through the manager, and shows each reply with its suggestions and
 * directives on the view. Directives can change the input mode, switch the account, open a URL or
 * start an OAuth login. A login's result then posts a registration or an account link through the
 * service interactor, and the outcome comes back as bus events that report success, failure or
 * cancellation to the bot. The session ID, the account ID and the two onboarding bubbles are
 * shared state that these paths read and overwrite. Bus events arrive only between resume and
 * pause, and sending a message or reporting a cancelled or failed login does nothing while the
 * session ID is null.
 */
package com.melmevia.android.ux.chat;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;

import astro.account.RegisterDeviceResponse;
import astro.common.AccountType;
import astro.common.ChatMessagePayload;
import astro.iq.BasicCard;
import astro.iq.BotRequest;
import astro.iq.BotResponse;
import astro.iq.Bubble;
import astro.iq.CarouselCard;
import astro.iq.ListCard;
import astro.iq.Suggestion;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.events.LoginEvent;
import com.melmevia.android.events.SyncEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.PexDeviceType;
import com.melmevia.android.utils.DeeplinkUtil;
import com.melmevia.android.ux.login.FinishLoginTask;
import com.melmevia.android.ux.login.LoginActivity;
import com.melmevia.android.ux.main.AgendaUtils;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.CardCarouselRecyclerView;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.ListCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The current-account lookup returns the raw account field. Directives, login events and the
 * unified-account check all keep rewriting that field.
 */
public class AstrobotPresenter implements AstrobotCurrentAccountInterface {

    /**
     * Define the error codes for login failure
     */
    public static final int LOGIN_FAILURE_DEVICE_NOT_SUPPORTED = 100;

    /**
     * A voice activity result with this code makes handleVoiceActivityResult close the chat
     * activity.
     */
    public static final int RESULT_CODE_FINISH_ACTIVITY = 6;

    /**
     * The session ID is saved under this Bundle key across recreation. On restore, a missing or
     * null value is ignored, so an ID already taken from shared state is kept.
     */
    public static final String KEY_SESSION_ID = "SESSION_ID";

    /**
     * This is set only when the constructor gets both an account ID and a non-empty query. It is
     * passed to the repository on every history load.
     */
    private String mInitialQuery;
    /**
     * The bot session starts null. It is then restored, read from shared state, or taken from the
     * first reply that carries one. Once held, a later reply never replaces it, because every
     * assignment is guarded by a null check.
     */
    private String mSessionId;

    // Bubble with message that will get displayed at onboarding
    private Bubble mRegistrationMessageBubble;
    /**
     * Both bubbles start from string resources in the constructor. An OAuth directive can replace
     * either one before the login result or the initial-sync event shows it.
     */
    private Bubble mInitialSyncMessageBubble;

    private final AstrobotMessageRepository mRepository;
    private final AstrobotManager mAstrobotManager;
    private final PexServiceInteractor mServiceInteractor;
    protected final AstrobotView mView;
    private final AstroState mAstroState;

    /**
     * This can be null, a unified ID that ensureNonUnifiedAccount replaces, or an ID set by a
     * switch directive, a completed registration or link, or a finished account creation.
     */
    protected String mAccountId;

    /**
     * Chat ID of the local scripted chats, whose messages are DBChatMessages.
     */
    protected String mChatId;

    protected HuskyMailLogger mLogger;

    protected PexAccountManager mAccountManager;

    /**
     * The field is created through the overridable initializeEventHandlers, so a subclass can
     * supply its own subscriber object.
     */
    EventHandlers mEventHandlers;

    AstrobotPresenter(@NonNull AstrobotView view,
                      @NonNull AstrobotMessageRepository repository,
                      @NonNull AstroState state,
                      @NonNull AstrobotManager manager,
                      @NonNull PexServiceInteractor serviceInteractor,
                      @Nullable String initialAccountId,
                      @Nullable String initialQuery,
                      @NonNull HuskyMailLogger logger) {
        mView = view;
        mRepository = repository;
        mAstroState = state;
        mAstrobotManager = manager;
        mServiceInteractor = serviceInteractor;
        mAccountId = initialAccountId;

        // This runs before mLogger is assigned, so an overriding initializeEventHandlers would see
        // a null logger.
        initializeEventHandlers();

        mLogger = logger;

        // With no account, neither the query nor a stored session is used. With an account, a
        // non-empty query starts fresh and leaves mSessionId null. Otherwise the last session
        // saved in shared state is resumed.
        if (mAccountId != null) {
            if (!TextUtils.isEmpty(initialQuery)) {
                mInitialQuery = initialQuery;
            } else {
                mSessionId = mAstroState.getCurrentAstrobotSessionId();
            }
        }

        // These defaults need the view's context, so the view must already supply one when the
        // presenter is built.
        mRegistrationMessageBubble = Bubble.newBuilder().setText(
                mView.getContext().getString(R.string.am_onboarding_registering)).build();
        mInitialSyncMessageBubble = Bubble.newBuilder().setText(
                mView.getContext().getString(R.string.am_onboarding_process_sync)).build();
    }

    /**
     * For the local scripted chats: the shared state, manager and interactor, no initial query.
     */
    AstrobotPresenter(@NonNull AstrobotView view,
                      @Nullable AstrobotMessageRepository repository,
                      @Nullable String initialAccountId,
                      @NonNull HuskyMailLogger logger,
                      @Nullable PexAccountManager accountManager) {
        // This passes a null initial query, so an account resumes its stored session. The account
        // manager is assigned only after delegation, so the main constructor runs without it.
        this(view, repository, AstroState.getInstance(), AstrobotManager.Companion.getInstance(),
                PexServiceInteractor.getInstance(), initialAccountId, null, logger);
        mAccountManager = accountManager;
    }


    void setAccountManager(PexAccountManager accountManager) {
        mAccountManager = accountManager;
        // This re-checks right away, so a unified ID still held is replaced with the manager's
        // first account.
        ensureNonUnifiedAccount();
    }

    protected void initializeEventHandlers() {
        mEventHandlers = new EventHandlers();
    }

    /**
     * This subscribes the handler object. It must be paired with pause so events stop arriving
     * while the screen is inactive.
     */
    void resume() {
        mEventHandlers.register();
    }

    void pause() {
        mEventHandlers.unregister();
    }

    /**
     * Null is written while no session is known. restoreInstanceState then leaves the current
     * value untouched.
     */
    void saveInstanceState(@NonNull Bundle outState) {
        outState.putString(KEY_SESSION_ID, mSessionId);
    }

    void restoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String sessionId = savedInstanceState.getString(KEY_SESSION_ID);
            if (sessionId != null) {
                mSessionId = sessionId;
            }
        }
    }

    /**
     * A unified ID becomes the manager's first account, or null when no manager is set.
     * loadMessages, sendMessage, isVoiceEnabled, handleUrlLink and setAccountManager call this
     * before they use the ID.
     */
    private void ensureNonUnifiedAccount() {
        if (UnifiedAccountUtils.isUnifiedAccount(mAccountId)) {
            if (mAccountManager != null) {
                mAccountId = mAccountManager.getFirstAccountId();
            } else {
                mAccountId = null;
            }
        }
    }

    /**
     * The throttled notice replaces history only when there is no account and the remote flag is
     * on. Otherwise history is requested and handled in the callback. On error, a dialog lets the
     * user retry, which calls this method again, or cancel, which finishes the view.
     */
    void loadMessages() {
        ensureNonUnifiedAccount();

        if (TextUtils.isEmpty(mAccountId) && FirebaseRemoteConfig.getInstance().getBoolean(
                "android_throttled_signups")) {
            handleThrottledRegistration();
        } else {
            mRepository.getMessages(mAccountId,
                    mSessionId,
                    mInitialQuery,
                    new AstrobotManager.ResultHandler<List<AstrobotCache.AstrobotItem>>() {
                        @Override
                        public void callback(List<AstrobotCache.AstrobotItem> result) {
                            // The close button appears when the presenter's own account manager
                            // knows at least one account. The error path below asks the global
                            // singleton instead, because mAccountManager can be null there.
                            if (mAccountManager != null && mAccountManager.getNumAccounts() > 0) {
                                // User already has an account
                                mView.showCloseButton();
                            }

                            mView.displayMessages(result);
                            // Directives should really only be handled on the most recent response
                            if (result.size() > 0) {
                                int i = result.size() - 1;
                                for (; i >= 0; i--) {
                                    BotResponse resp = result.get(i).getMResponse();
                                    if (resp != null) {
                                        handleDirectives(resp, true);
                                        break;
                                    }
                                }
                            }

                            // Grab the session ID if we don't already have one
                            if (mSessionId == null) {
                                // This scan runs forwards, so the session comes from the oldest
                                // bot response in the history, unlike the backward directive scan
                                // above.
                                if (result.size() > 0) {
                                    for (int j = 0; j < result.size(); j++) {
                                        AstrobotCache.AstrobotItem item = result.get(j);
                                        BotResponse botResponse = item.getMResponse();
                                        if (botResponse != null) {
                                            mSessionId = item.getMResponse().getSessionId();
                                            break;
                                        }
                                    }

                                    // The ID is stored only for a real account, so the next launch
                                    // with that account resumes this session. If no item had a
                                    // response, null is stored.
                                    if (mAccountId != null) {
                                        mAstroState.setCurrentAstrobotSessionId(mSessionId);
                                    }
                                }
                            }
                        }

                        @Override
                        public void error(String accountId, String sessionId,
                                AstrobotManager.AstrobotManagerError errorCode) {
                            final PexAccountManager am = PexAccountManager.getInstance();
                            if (am != null && am.getNumAccounts() > 0) {
                                // User already has an account
                                mView.showCloseButton();
                            }
                            // The account and session logged are the ones the handler reports,
                            // which need not match the presenter's fields.
                            mLogger.logError(
                                    "Error loading messages account: '" + accountId + "' session: '"
                                            + sessionId + "' error: " + errorCode);
                            // Retry re-runs the whole load, including the throttle check. Cancel
                            // closes the screen.
                            mView.maybeShowErrorDialog(R.string.astrobot_failed_load,
                                    R.string.try_again, R.string.cancel,
                                    new AstroAlertDialog.AstroAlertDialogCallback() {
                                        @Override
                                        public void onPositiveButtonSelected() {
                                            loadMessages();
                                        }

                                        @Override
                                        public void onNegativeButtonSelected() {
                                            mView.finish();
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * This sends plain text with no option ID, as card buttons do.
     */
    void sendMessage(@NonNull final String msg) {
        sendMessage(msg, null);
    }

    /**
     * User says|clicks something.
     *
     * @param msg      - text that user said|we sent to the server
     * @param optionId - id that user clicked (if returning from a suggestion clicked)
     */
    void sendMessage(
            @NonNull final String msg,
            @Nullable final String optionId
    ) {
        // The user's bubble is added before the session check. A message that cannot be sent still
        // appears and is then marked failed.
        ensureNonUnifiedAccount();

        // Add user reply bubble to view
        BotRequest.Builder msgBuilder = BotRequest.newBuilder().setText(msg);
        // An account ID is added only when known. With no account, the request goes out without
        // one.
        if (mAccountId != null) {
            msgBuilder.setAccountId(mAccountId);
        }
        if (!TextUtils.isEmpty(optionId)) {
            msgBuilder.setOptionId(optionId);
        }
        mView.addMessageToEnd(new AstrobotCache.AstrobotItem(msgBuilder.build(), null));

        // With no session, nothing is sent and the bubble is marked failed by its text. Tapping it
        // fires FailedMessageClicked, which puts the text back into the input.
        if (mSessionId == null) {
            mLogger.logError("Error sending astrobot command, session ID is null!");
            mView.markMessageFailed(msg);
        } else {

            // Suggestions are hidden and input is blocked while waiting. The reply path
            // (handleNewBotItem) and the error path (handleCommandError) both bring the input
            // back.
            mView.hideSuggestions();
            mView.showTypingIndicator();
            mView.setNoInput();
            mAstrobotManager.sendCommand(mAccountId,
                    mSessionId,
                    msg,
                    optionId,
                    new AstrobotManager.ResultHandler<AstrobotCache.AstrobotItem>() {
                        @Override
                        public void callback(AstrobotCache.AstrobotItem result) {
                            handleNewBotItem(result);
                        }

                        @Override
                        public void error(String accountId, String sessionId,
                                AstrobotManager.AstrobotManagerError errorCode) {
                            mLogger.logError(
                                    "Failed to send message: for account " + accountId
                                            + " session "
                                            + sessionId + ": " + errorCode.toString());
                            handleCommandError(msg);
                        }
                    });
        }
    }

    /**
     * This is the common reply path for sent messages and for every login outcome report. The
     * input is reset to plain text before directives run, so an elicit-slot directive in this
     * reply can override the type and hint just set.
     */
    void handleNewBotItem(AstrobotCache.AstrobotItem item) {
        // Grab the session ID if we don't already have one
        if (mSessionId == null && item.getMResponse() != null) {
            mSessionId = item.getMResponse().getSessionId();
        }

        mView.hideTypingIndicator();
        resetInputState(); // Set input style back to normal
        mView.addMessageToEnd(item);
        handleReplySuggestions(item);
        handleDirectives(item.getMResponse(), false);
    }

    /**
     * This resets the input like resetInputState and then marks the message failed. Suggestions
     * stay hidden until the next reply.
     */
    private void handleCommandError(String message) {
        mView.hideTypingIndicator();
        mView.setInputType(InputType.TYPE_CLASS_TEXT);
        mView.setInputHint(R.string.chat_input_prompt);
        mView.showInput();
        // Show the failed message so the user can retry
        mView.markMessageFailed(message);
    }

    /**
     * This sets a plain text keyboard, the default hint and visible input. addBotBubbleToView also
     * calls it, so a local bubble shown during login leaves the input usable.
     */
    private void resetInputState() {
        mView.setInputType(InputType.TYPE_CLASS_TEXT);
        mView.setInputHint(R.string.chat_input_prompt);
        mView.showInput();
    }

    /**
     * Display suggestions on the screen. If there are no suggestions in the item then
     * everything will be hidden.
     */
    void handleReplySuggestions(AstrobotCache.AstrobotItem item) {
        // User items carry no response, so they hide suggestions, as does a reply with an empty
        // suggestion list.
        if (item.getMResponse() != null && item.getMResponse().getSuggestionCount() > 0) {
            mView.showSuggestions(item.getMResponse().getSuggestionList());
        } else {
            mView.hideSuggestions();
        }
    }

    /**
     * For history, only elicit-slot directives are applied. Switch-account, OAuth and goto
     * directives act only on a live reply, so reloading history does not reopen a login or a link.
     * When one response has several directives, they run in the order checked here.
     */
    void handleDirectives(@Nullable BotResponse response, boolean fromHistory) {
        if (response != null) {
            if (response.hasElicitSlotDirective()) {
                handleElicitSlotDirective(response.getElicitSlotDirective());
            }
            if (!fromHistory) {
                if (response.hasSwitchAccountDirective()) {
                    handleSwitchAccountDirective(response.getSwitchAccountDirective());
                }
                if (response.hasOauthDirective()) {
                    handleOathDirective(response.getOauthDirective());
                }
                if (response.hasGotoDirective()) { // go to a url
                    handleGotoDirective(response.getGotoDirective());
                }
            }
        }
    }

    private void handleOathDirective(BotResponse.OAuthDirective oAuthDirective) {
        // Both bubbles are updated before the switch for every type. Only Office 365 and Gmail
        // then start a login; any other type changes nothing more.
        AccountType accountType = oAuthDirective.getType();

        // Grab initial sync and onboarding messages
        if (oAuthDirective.hasInitialSyncMessage()) {
            // These are kept for later. The registration bubble is shown when the login returns a
            // token, and the sync bubble when initial sync starts for the current account.
            mInitialSyncMessageBubble = oAuthDirective.getInitialSyncMessage();
        }
        if (oAuthDirective.hasRegisterMessage()) {
            mRegistrationMessageBubble = oAuthDirective.getRegisterMessage();
        }

        switch (accountType) {
            case ACCOUNT_OFFICE_365:
            case ACCOUNT_GMAIL:
                String email = oAuthDirective.getEmail();
                launchOauthFlow(email, accountType);
                break;
        }
    }

    private void handleGotoDirective(BotResponse.GotoDirective gotoDirective) {
        final String url = gotoDirective.getUrl();
        // An empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            handleUrlLink(url);
        }
    }

    /**
     * The login is launched for a result with the add-account request code. Its result code and
     * intent are what handleLoginResult interprets.
     */
    void launchOauthFlow(@NonNull String email, @NonNull AccountType accountType) {
        final PexAccountType pexAccountType = PexAccountType.fromProtoAccountType(accountType);
        // Launch OAuth creation flow
        LoginActivity.launch(AstrobotActivity.ADD_ACCOUNT_LOGIN_ACTIVITY_REQUEST_CODE, mView.asActivity(), pexAccountType,
                null, email);
    }

    private void handleSwitchAccountDirective(
            BotResponse.SwitchAccountDirective switchAccountDirective) {
        // This replaces the account used by later messages, deeplinks and the initial-sync check.
        // A unified ID set here is replaced again at the next ensureNonUnifiedAccount.
        mAccountId = switchAccountDirective.getAccountId();
    }

    private void handleElicitSlotDirective(BotResponse.ElicitSlotDirective slotDirective) {
        // The email keyboard and hint stay in place until the next resetInputState, which each
        // live reply runs before its directives.
        if (slotDirective.getEmail()) {
            // We are asking for an email address.
            mView.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mView.setInputHint(R.string.am_onboarding_email_placeholder);
        }
        // This is only logged. Nothing in this presenter changes how the next command is sent.
        if (slotDirective.getInterpretAsIs()) {
            // The next command should be interpreted as-is
            mLogger.logInfo("ElicitSlotDirective: Interpret the next command as-is");
        }
    }

    /**
     * For voice input (speech to text).
     */
    boolean isVoiceEnabled() {
        // Voice needs all three: a concrete account after the unified check, a speech recognizer
        // on the device, and the remote flag on.
        ensureNonUnifiedAccount();
        return mAccountId != null
                && SpeechRecognizer.isRecognitionAvailable(HuskyMailApplication.getAppContext())
                && FirebaseRemoteConfig.getInstance().getBoolean("android_voice_enabled");
    }

    /**
     * Called after user has enter credentials for a 3rd party email account.
     */
    void handleLoginResult(int resultCode, Intent data) {
        // success stays false unless the registration or link call returns true. A missing token
        // or type leaves it false, and the method falls through to a failure report.
        boolean success = false;
        if (resultCode == Activity.RESULT_OK) {
            // data is read only on RESULT_OK, so a non-null intent is required in that case.
            String accountTypeName = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);

            PexAccountType accountType = PexAccountType.fromString(accountTypeName);
            String authToken = data.getStringExtra("authToken");

            if (TextUtils.isEmpty(authToken) || accountType == null) {
                mLogger.logError("OAUTH result came back with no account type or no auth token");
            } else {
                // Add bubble so user knows that app is waiting for server to register account
                addBotBubbleToView(mRegistrationMessageBubble);

                // Add or link account.
                if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
                    // With no device token yet, the device is registered along with the account;
                    // otherwise the account is linked. The returned boolean only decides whether a
                    // failure is reported now. Later outcomes arrive as LoginEvent bus events.
                    success = mServiceInteractor.postRegistrations(
                            authToken,
                            accountType,
                            PexDeviceType.ANDROID_DEVICE_TYPE,
                            HuskyMailUtils.getDeviceModel(),
                            HuskyMailUtils.getMailSyncWindow());

                } else {
                    success = mServiceInteractor.linkAccount(authToken, accountType);
                }
            }
        } else if (resultCode == LOGIN_FAILURE_DEVICE_NOT_SUPPORTED) {
            // This is checked before the generic branch, so this code reports an unsupported
            // device instead of a cancellation.
            accountCreationFailedDueToUnsupportedDevice();
            return;
        } else {
            // Account creation was cancelled, no reason to post error code and message.
            accountCreationCancelledOrFailed(true, "", "");
            return;
        }
        // The failure is reported with an empty error code and message, because none is known at
        // this point.
        if (!success) {
            // Report back to server that account creation failed, and then respond to server
            // response.
            accountCreationCancelledOrFailed(false, "", "");
        }
    }

    /**
     * A one-item history is built from three fixed bubbles and input is blocked, so a user with no
     * account cannot chat while the remote throttle flag is on.
     */
    void handleThrottledRegistration() {
        final Bubble bubble1 = Bubble.newBuilder().setText(
                HuskyMailUtils.getString(R.string.am_registration_throttled_1))
                .build();
        final Bubble bubble2 = Bubble.newBuilder().setText(
                HuskyMailUtils.getString(R.string.am_registration_throttled_2))
                .build();
        final Bubble bubble3 = Bubble.newBuilder().setText(
                HuskyMailUtils.getString(R.string.am_registration_throttled_3))
                .build();
        // The explicit indices 0, 1 and 2 keep the bubbles in that order.
        final BotResponse resp = BotResponse.newBuilder().addBubble(0, bubble1).addBubble(1, bubble2).addBubble(2, bubble3).build();
        final AstrobotCache.AstrobotItem throttledItem = new AstrobotCache.AstrobotItem(null, resp);

        List<AstrobotCache.AstrobotItem> items = new ArrayList<>();
        items.add(throttledItem);
        mView.displayMessages(items);
        mView.setNoInput();
    }

    void addBotBubbleToView(@NonNull Bubble bubble) {
        resetInputState();
        // This bubble is only added to the view and is never sent to the bot. The session ID is
        // attached only when it is not empty.
        final BotResponse.Builder respBuilder = BotResponse.newBuilder().addBubble(bubble);
        if (!TextUtils.isEmpty(mSessionId)) {
            respBuilder.setSessionId(mSessionId);
        }
        final AstrobotCache.AstrobotItem item = new AstrobotCache.AstrobotItem(
                null,
                respBuilder.build());
        mView.addMessageToEnd(item);
    }

    /**
     * A message the user sends in the given chat.
     */
    protected DBChatMessage buildMessage(String text, String accountId, String chatId) {
        // Each call generates fresh random IDs and the current time in milliseconds, so two
        // messages with the same text stay distinct.
        DBChatMessage message = new DBChatMessage(null, UUID.randomUUID().toString(), accountId,
                System.currentTimeMillis(), chatId, (String) null, null, null, UUID.randomUUID().toString());
        message.setChatMessagePayload(ChatMessagePayload.newBuilder().setText(text).build());
        return message;
    }

    /**
     * The user's text goes to the bot, with the quick reply's ID as the option ID.
     */
    protected void createAndAddNewMessage(String text, String accountId, String chatId,
                                          String quickReplyId, String relatedMessageId) {
        // The text and quick reply ID go through sendMessage, which uses the presenter's own
        // account and session, not the arguments passed here.
        sendMessage(text, quickReplyId);
    }

    /**
     * This passes the quick reply's text and ID along with the message's account, chat and message
     * ID.
     */
    protected void onUserSelectedQuickReply(DBChatMessage message, ChatMessagePayload.QuickReply quickReply) {
        createAndAddNewMessage(quickReply.getText(), message.getAccountId(), message.getChatId(),
                quickReply.getId(), message.getMessageId());
    }

    void handleVoiceActivityResult(int resultCode) {
        // Any other result code leaves the chat open.
        if (resultCode == AstrobotPresenter.RESULT_CODE_FINISH_ACTIVITY) {
            mView.asActivity().finish();
        }
    }

    /**
     * Handle failure of account creation in the OAuth Activity.
     *
     * @param userCancelled whether or not the user cancelled the account creation
     * @param errorCode     if not cancelled, the error code from the account server
     * @param errorMessage  if not cancelled, the error message from the account server
     */
    private void accountCreationCancelledOrFailed(boolean userCancelled, @NonNull String errorCode,
            @NonNull String errorMessage) {

        // Bot replies to the report go through the normal reply path. Errors are logged and show
        // the service error dialog.
        AstrobotManager.ResultHandler<AstrobotCache.AstrobotItem> resultHandler = new AstrobotManager.ResultHandler<AstrobotCache.AstrobotItem>() {
            @Override
            public void callback(AstrobotCache.AstrobotItem result) {
                handleNewBotItem(result);
            }

            @Override
            public void error(String accountId, String sessionId,
                    AstrobotManager.AstrobotManagerError errorCode) {
                mLogger.logError(
                        "Failed to notify server of account creation failure. "
                                + "account: '"
                                + accountId + "' session: '" + sessionId + "' error: " + errorCode);

                mView.maybeShowErrorDialog(R.string.astrobot_service_error, -1, -1, null);
            }
        };

        // With no session, nothing is reported, and the user gets no further bot reply for this
        // login.
        if (mSessionId == null) {
            mLogger.logError(
                    "Null session ID found when attempting to send oauth cancelled or failed");
        } else {

            if (userCancelled) {
                mLogger.logWarn("User cancelled account creation");
                mAstrobotManager.sendOauthCancelled(mSessionId,
                        resultHandler);
            } else {
                mLogger.logError("Account creation failed, error code: " + errorCode + " - " + errorMessage);
                mAstrobotManager.sendOauthFailed(mSessionId,
                        errorCode, errorMessage,
                        resultHandler);
            }
        }
    }

    /**
     * Notify astrobot that the device is not supported for account creation.
     */
    private void accountCreationFailedDueToUnsupportedDevice() {

        // Unlike the cancel and failure reports, this one is sent without a session check.
        AstrobotManager.ResultHandler<AstrobotCache.AstrobotItem> resultHandler = new AstrobotManager.ResultHandler<AstrobotCache.AstrobotItem>() {
            @Override
            public void callback(AstrobotCache.AstrobotItem result) {
                handleNewBotItem(result);
            }

            @Override
            public void error(String accountId, String sessionId,
                    AstrobotManager.AstrobotManagerError errorCode) {
                mLogger.logError("Error notifying server of unsupported device");
                mView.maybeShowErrorDialog(R.string.astrobot_service_error, -1, -1, null);
            }
        };


            mLogger.logError("Unsupported device found when attempting to create account");
            mAstrobotManager.sendUnsupportedDevice(mSessionId,
                    resultHandler);
    }


    /**
     * On successful account creation, update the account ID and notify astrobot.
     */
    void accountCreationSucceeded(String accountId) {
        mAccountId = accountId;
        // The account is stored: leaving the chat now goes on to the inbox.
        mView.asActivity().setResult(Activity.RESULT_OK);

        // The session is passed as it stands, with no null check. Replies go through the normal
        // reply path, so the bot's next message and directives are handled there.
        mAstrobotManager.sendOauthSuccess(accountId,
                mSessionId,
                new AstrobotManager.ResultHandler<AstrobotCache.AstrobotItem>() {
                    @Override
                    public void callback(AstrobotCache.AstrobotItem result) {
                        handleNewBotItem(result);
                    }

                    @Override
                    public void error(String accountId, String sessionId,
                            AstrobotManager.AstrobotManagerError errorCode) {
                        mLogger.logError(
                                "Error notifying server about new account: '" + accountId
                                        + "' session: '"
                                        + sessionId + "' error: " + errorCode);

                        mView.maybeShowErrorDialog(R.string.astrobot_service_error, -1, -1, null);
                    }
                });
    }

    /**
     * Help get current account Id.
     *
     * @return current accountId
     */
    @Override
    public String getCurrentAccountId() {
        // This returns the raw field, which may be null or still unified if no check has run since
        // it was set.
        return mAccountId;
    }

    /**
     * Deeplinks are handled in the app with the current account and the default bus. Any other URL
     * opens an external viewer in a new task.
     */
    void handleUrlLink(String url) {
        ensureNonUnifiedAccount();

        if (DeeplinkUtil.isDeeplink(url)) {
            DeeplinkUtil.processDeeplink(url, mView.asActivity(), mAccountId,
                    EventBus.getDefault());
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mView.asActivity().startActivity(intent);
        }
    }

    /**
     * This holds every bus subscription of the presenter. All handlers run on the main thread, and
     * only between register and unregister.
     */
    protected class EventHandlers {

        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        @Subscribe(
                threadMode = ThreadMode.MAIN
        )
        public void on(
                ChatReplySuggestionRecyclerView.ReplySuggestionClicked
                        replySuggestionClickedEvent) {
            // A URL takes precedence. Otherwise the suggestion title is sent, with the suggestion
            // ID as the option ID.
            Suggestion suggestion = replySuggestionClickedEvent.getSuggestion();
            String url = suggestion.getUrl();
            if (!TextUtils.isEmpty(url)) {
                handleUrlLink(url);
            } else {
                sendMessage(suggestion.getTitle(), suggestion.getId());
            }
        }

        @Subscribe(
                threadMode = ThreadMode.MAIN
        )
        public void on(
                CardCarouselRecyclerView.CarouselCardClicked carouselCardClicked) {
            CarouselCard.Item card = carouselCardClicked.getCard();
            // The card ID is sent as the option ID in both branches. Only the text changes, from
            // the explicit response to the title.
            if (!TextUtils.isEmpty(card.getResponse())) {
                // If explicit response is provided, use that
                sendMessage(card.getResponse(), card.getId());
            } else {
                // Otherwise fallback to title
                sendMessage(card.getTitle(), card.getId());
            }
        }

        @Subscribe(
                threadMode = ThreadMode.MAIN
        )
        public void on(ListCardView.ListCardClicked listCardClicked) {
            ListCard.Item card = listCardClicked.getCard();
            // The order is URL, then explicit response, then title. When text is sent, the item ID
            // goes as the option ID.
            if (!TextUtils.isEmpty(card.getUrl())) {
                handleUrlLink(card.getUrl());
            } else if (!TextUtils.isEmpty(card.getResponse())) {
                // If explicit response is provided, use that
                sendMessage(card.getResponse(), card.getId());
            } else {
                // Otherwise fallback to title
                sendMessage(card.getTitle(), card.getId());
            }
        }

        @Subscribe(
                threadMode = ThreadMode.MAIN
        )
        public void on(AgendaUtils.LaunchAgenda launch) {
            // Launching the agenda closes the chat.
            mView.finish();
        }

        @Subscribe(
                threadMode = ThreadMode.MAIN
        )
        public void on(AstroCardView.CardButtonClicked cardButtonClicked) {
            BasicCard.Button button = cardButtonClicked.getButton();
            // Buttons send their text with no option ID.
            if (TextUtils.isEmpty(button.getUrl())) {
                // If no url is provided, send text as response to astrobot.
                sendMessage(button.getText());
            } else {
                handleUrlLink(button.getUrl());
            }
        }

        @Subscribe(
                priority = 1,
                threadMode = ThreadMode.MAIN
        )
        @SuppressWarnings("unused")
        public void on(LoginEvent.RegistrationsFailed registrationsFailedEvent) {

            mLogger.logDebug("onRegistrationsFailedEvent() - event: " + registrationsFailedEvent);

            // Priority 1 delivers this before default-priority subscribers of the event, and
            // setWasHandled marks it consumed for them. The server's error code and message are
            // forwarded to the bot as a failed login.
            registrationsFailedEvent.setWasHandled(true);

            // Add account creation failure
            accountCreationCancelledOrFailed(false, registrationsFailedEvent.getError().getCode().toString(), registrationsFailedEvent.getError().getMessage());
        }

        @Subscribe(
                priority = 1,
                threadMode = ThreadMode.MAIN
        )
        @SuppressWarnings("unused")
        public void on(LoginEvent.RegistrationsRequestCompleted registrationsRequestCompleted) {


            mLogger.logDebug(
                    "onRegistrationsRequestCompletedEvent() - registrations request complete - event: "
                            + registrationsRequestCompleted);

            // Like the registration failure handler, this runs at priority 1 and marks the event
            // handled.
            registrationsRequestCompleted.setWasHandled(true);

            RegisterDeviceResponse registerDeviceResponse = registrationsRequestCompleted.getRegisterDeviceResponse();
            // A completed request without a response is treated as a failure with no code or
            // message.
            if (registerDeviceResponse == null) {
                accountCreationCancelledOrFailed(false, "", "");
                return;
            }

            // At this point we have an account
            mAccountId = registerDeviceResponse.getAccount().getId();

            // Attempt to finish adding this account
            ThreadUtils.runBackgroundTask(new FinishLoginTask(registerDeviceResponse,
                    registerDeviceResponse.getAccount().getType()));
        }

        @Subscribe(
                priority = 1,
                threadMode = ThreadMode.MAIN
        )
        @SuppressWarnings("unused")
        public void on(LoginEvent.LinkAccountCompleted linkAccountResponse) {

            mLogger.logDebug("onLinkAccountCompletedEvent() - link account request complete - event: "
                            + linkAccountResponse);

            linkAccountResponse.setWasHandled(true);

            // A completed link with no linked account is reported as a failure with no code or
            // message.
            if (linkAccountResponse.getLinkedAccount() == null) {
                accountCreationCancelledOrFailed(false, "", "");
                return;
            }

            // At this point we have an account
            mAccountId = linkAccountResponse.getLinkedAccount().getId();

            // Attempt to finish adding this account
            ThreadUtils.runBackgroundTask(new FinishLoginTask(linkAccountResponse.getLinkedAccount()));
        }

        @Subscribe(
                threadMode = ThreadMode.MAIN
        )
        public void on(
                LoginEvent.AccountCreateCompleted accountCreateCompletedEvent) {

            mLogger.logDebug("accountCreateCompletedEvent() - event: " + accountCreateCompletedEvent);

            // This overwrites mAccountId with the event's ID, sets the activity result, and
            // reports success to the bot.
            accountCreationSucceeded(accountCreateCompletedEvent.getAccountId());
        }

        @Subscribe(
                threadMode = ThreadMode.MAIN
        )
        public void on(
                SyncEvent.StartingInitialSync event) {

            mLogger.logDebug("StartingInitialSync - event: " + event);

            // Only the current account's sync shows the bubble, so events for other accounts are
            // ignored.
            if (mAccountId != null && mAccountId.equals(event.getAccountId())) {
                addBotBubbleToView(mInitialSyncMessageBubble);
            }
        }

        @Subscribe(
                threadMode = ThreadMode.MAIN
        )
        public void on(
                ChatMessageViewHolder.FailedMessageClicked event) {

            mLogger.logDebug("FailedMessageClicked - event: " + event);

            // The failed text goes back into the input, so the user can edit and resend it.
            mView.setInput(event.getMessage());
        }
    }
}
