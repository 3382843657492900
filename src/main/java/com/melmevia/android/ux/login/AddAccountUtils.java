/*
 * Builds the scripted chat messages and quick-reply buttons for the add-account conversation, and
 * maps a tapped quick reply back to an action. The dataset methods turn string resources into
 * messages through buildAstrobotMessage, which stamps each one with the presenter's dummy astrobot
 * user and a ChatMessagePayload. Each QuickReplies factory pairs localized button text with an id
 * equal to the name of a QuickReplyIds constant. That constant's handleQuickReply then calls the
 * matching method on an AddAccountQuickReplyHandler. Because the id string is the only link
 * between a button and its action, renaming a constant changes what is sent.
 */
package com.melmevia.android.ux.login;

import android.content.Context;

import astro.common.AccountType;
import astro.common.ChatMessagePayload;

import com.melmevia.android.R;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.ux.chat.AddAccountQuickReplyHandler;
import com.melmevia.android.ux.chat.AstrobotAddAccountPresenter;

import java.util.List;
import java.util.UUID;

public class AddAccountUtils {


    /**
     * Returns the three opening messages for a first account, in display order. They share one
     * clock reading and are offset by 0, 1 and 2 ms, so ordering by timestamp keeps the array
     * order. The welcome string receives an escaped character as its format argument.
     */
    public static DBChatMessage[] getOnboardingDataset(Context context) {
        long time = System.currentTimeMillis();
        return new DBChatMessage[] {
                buildAstrobotMessage(context.getString(R.string.am_onboarding_welcome,
                        "\ud83d\udc4b"),
                        time),
                buildAstrobotMessage(context.getString(R.string.am_onboarding_first_account),
                        time + 1),
                buildAstrobotMessage(context.getString(R.string.am_onboarding_provider_and_policy),
                        time + 2)
        };
    }



    /**
     * Works like the onboarding set but returns two messages: the additional-account text at time
     * and the shared provider-and-policy text at time + 1.
     */
    public static DBChatMessage[] getAdditionalAccountDataset(Context context) {
        long time = System.currentTimeMillis();
        return new DBChatMessage[] {
                buildAstrobotMessage(context.getString(R.string.am_onboarding_additional_account), time),
                buildAstrobotMessage(context.getString(R.string.am_onboarding_provider_and_policy), time + 1)
        };
    }

    /**
     * Overload for plain text messages; passing null quick replies leaves the payload with text
     * only.
     */
    public static DBChatMessage buildAstrobotMessage(String text, long timestamp) {
        return buildAstrobotMessage(text, timestamp, null);
    }

    /**
     * Builds one bot message: it assembles the payload, creates the DB row object with fixed
     * sender and context strings, then attaches the creator user and the payload.
     */
    public static DBChatMessage buildAstrobotMessage(String text, long timestamp,
                                                     List<ChatMessagePayload.QuickReply> quickReplies) {
        // A fresh random UUID for each message keeps two messages with identical text and
        // timestamp distinguishable.
        String uuid = UUID.randomUUID().toString();
        ChatMessagePayload.Builder contentBuilder = ChatMessagePayload.newBuilder().setText(text);
        // Null means no buttons; an empty list would add nothing either, so both cases produce a
        // text-only payload.
        if (quickReplies != null) {
            contentBuilder.addAllQuickReply(quickReplies);
        }
        ChatMessagePayload content = contentBuilder.build();
        DBChatMessage message = new DBChatMessage(0l, uuid, "astrobot",
                timestamp, "addAccount", (String) null, null, null, null);
        // The creator and payload are set after construction because the constructor call receives
        // null for the remaining fields.
        message.setCreatorUser(AstrobotAddAccountPresenter.ASTROBOT_DUMMY_USER);
        message.setChatMessagePayload(content);

        return message;
    }


    /**
     * Every factory here builds a QuickReply whose text comes from a string resource and whose id
     * is QuickReplyIds.X.name(). QuickReplyIds.valueOf(id) therefore recovers the constant that
     * handles the tap.
     */
    public static class QuickReplies {

        public static ChatMessagePayload.QuickReply yesCreateAccount(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_yes_create_account))
                    .setId(QuickReplyIds.CREATE_ACCOUNT.name())
                    .build();
        }

        /**
         * Shares the LET_ME_CHOOSE id with letMeChoose, so the two buttons differ only in wording
         * and trigger the same action.
         */
        public static ChatMessagePayload.QuickReply noLetMeChoose(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_no_let_me_choose))
                    .setId(QuickReplyIds.LET_ME_CHOOSE.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply letMeChoose(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_let_me_choose))
                    .setId(QuickReplyIds.LET_ME_CHOOSE.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply enterDifferentEmail(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_enter_different_email))
                    .setId(QuickReplyIds.ENTER_DIFFERENT_EMAIL.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply tryAnotherAddress(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_create_try_another_address))
                    .setId(QuickReplyIds.TRY_ANOTHER_ADDRESS.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply createAnotherAccount(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_create_another_account))
                    .setId(QuickReplyIds.CREATE_ANOTHER_ACCOUNT.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply startUsingAstro(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_start_using_astro))
                    .setId(QuickReplyIds.START_USING_ASTRO.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply continueUsingAstro(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_continue_using_astro))
                    .setId(QuickReplyIds.CONTINUE_USING_ASTRO.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply providerExchange(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_provider_exchange))
                    .setId(QuickReplyIds.PROVIDER_EXCHANGE.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply providerGoogle(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_provider_google))
                    .setId(QuickReplyIds.PROVIDER_GOOGLE.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply providerOffice365(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_provider_office_365))
                    .setId(QuickReplyIds.PROVIDER_OFFICE365.name())
                    .build();
        }

        /**
         * The other-provider button carries the PROVIDER_NEITHER id, so tapping it reaches
         * handleNeitherProvider rather than an account type.
         */
        public static ChatMessagePayload.QuickReply providerOther(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_provider_other))
                    .setId(QuickReplyIds.PROVIDER_NEITHER.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply cantUseAstro(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_cant_use_astro))
                    .setId(QuickReplyIds.CANT_USE_ASTRO.name())
                    .build();
        }

        public static ChatMessagePayload.QuickReply needMoreInfo(Context context) {
            return ChatMessagePayload.QuickReply.newBuilder()
                    .setText(context.getString(R.string.am_qr_need_more_info))
                    .setId(QuickReplyIds.NEED_MORE_INFO.name())
                    .build();
        }



        // IDs for the quick reply callbacks, sent as strings.
        public enum QuickReplyIds
        {
            /**
             * Calls promptToChooseProvider with false, so every button tied to this id opens the
             * provider choice the same way.
             */
            LET_ME_CHOOSE {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.promptToChooseProvider(false);
                }
            },
            /**
             * ENTER_DIFFERENT_EMAIL, CREATE_ANOTHER_ACCOUNT and TRY_ANOTHER_ADDRESS all call
             * promptForEmail. They are kept as separate ids even though they lead to the same
             * step.
             */
            ENTER_DIFFERENT_EMAIL {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.promptForEmail();
                }
            },
            /**
             * Passes a null account type, while the PROVIDER_* constants pass a concrete
             * AccountType to the same continueCreateAccount call.
             */
            CREATE_ACCOUNT {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.continueCreateAccount(null);
                }
            },
            CREATE_ANOTHER_ACCOUNT {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.promptForEmail();
                }
            },
            TRY_ANOTHER_ADDRESS {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.promptForEmail();
                }
            },
            /**
             * START_USING_ASTRO and CONTINUE_USING_ASTRO both end the flow through
             * handler.finish().
             */
            START_USING_ASTRO {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.finish();
                }
            },
            CONTINUE_USING_ASTRO {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.finish();
                }
            },
            /**
             * The three provider constants map one-to-one onto AccountType values: EXCHANGE, GMAIL
             * and OFFICE_365.
             */
            PROVIDER_EXCHANGE {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.continueCreateAccount(AccountType.ACCOUNT_EXCHANGE);
                }
            },
            PROVIDER_GOOGLE {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.continueCreateAccount(AccountType.ACCOUNT_GMAIL);
                }
            },
            PROVIDER_OFFICE365 {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.continueCreateAccount(AccountType.ACCOUNT_OFFICE_365);
                }
            },
            PROVIDER_NEITHER {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.handleNeitherProvider();
                }
            },
            CANT_USE_ASTRO {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.handleCantUseAstro();
                }
            },
            NEED_MORE_INFO {
                @Override
                public void handleQuickReply(AddAccountQuickReplyHandler handler) {
                    handler.handleNeedMoreInfo();
                }
            };

            /**
             * Each constant must override this method, so adding an id without a body fails to
             * compile. A new id also needs a matching factory above before any button can send it.
             */
            public abstract void handleQuickReply(AddAccountQuickReplyHandler handler);
        }

    }
}
