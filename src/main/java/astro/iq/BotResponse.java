/*
 * Holds one reply as an immutable protocol-buffer message. The reply has a session id, an
 * end-of-session flag, a list of bubbles, at most one card chosen from three card types, a list of
 * suggestions, a resolved-intent string and four optional directive sub-messages, and each
 * directive is its own nested message. Callers change values only through a Builder: each of its
 * setters calls copyOnWrite() and then the matching private setter on the message it wraps.
 * writeTo and getSerializedSize turn the message into bytes. The parseFrom entry points hand a
 * prototype to the library, which fills a fresh instance through the MERGE_FROM_STREAM branch of
 * dynamicMethod. Each class keeps one shared DEFAULT_INSTANCE, and a static block at the end of
 * the class freezes it.
 */
package astro.iq;

import astro.common.AccountType;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Top-level message. The card fields 4, 5 and 6 share one slot (card_ plus cardCase_), so setting
 * one card drops any other. The four directives are separate nullable fields, so any mix of them
 * can be present at once.
 */
public final class BotResponse extends GeneratedMessageLite<BotResponse, BotResponse.Builder> implements BotResponseOrBuilder {
    /**
     * These field numbers are the first argument of each writeTo call and the upper bits of each
     * tag matched in MERGE_FROM_STREAM; for example BASIC_CARD 4 gives tag 4 << 3 | 2 = 34. The
     * encoding code uses literal numbers rather than these constants, so editing a constant alone
     * does not change the wire format.
     */
    public static final int BASIC_CARD_FIELD_NUMBER = 4;
    public static final int BUBBLE_FIELD_NUMBER = 3;
    public static final int CAROUSEL_CARD_FIELD_NUMBER = 6;
    /**
     * Shared empty message. It is the prototype for newBuilder and the parsers, and the value that
     * clear methods read defaults from. The static block at the end of the class makes it
     * immutable, so no caller can change what every reader of the default sees.
     */
    private static final BotResponse DEFAULT_INSTANCE = new BotResponse();
    public static final int ELICIT_SLOT_DIRECTIVE_FIELD_NUMBER = 10;
    public static final int END_OF_SESSION_FIELD_NUMBER = 2;
    public static final int GOTO_DIRECTIVE_FIELD_NUMBER = 12;
    public static final int LIST_CARD_FIELD_NUMBER = 5;
    public static final int OAUTH_DIRECTIVE_FIELD_NUMBER = 11;
    /**
     * Created on first use by the GET_PARSER branch with double-checked locking; volatile lets a
     * thread that skips the lock see a fully built parser.
     */
    private static volatile Parser<BotResponse> PARSER = null;
    public static final int RESOLVED_INTENT_FIELD_NUMBER = 8;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int SUGGESTION_FIELD_NUMBER = 7;
    public static final int SWITCH_ACCOUNT_DIRECTIVE_FIELD_NUMBER = 9;
    private int bitField0_;
    /**
     * Field number of the card currently held, or 0 when no card is set. The shown code stores
     * only 0, 4, 5 or 6 here, and forNumber maps exactly those values.
     */
    private int cardCase_ = 0;
    /**
     * The card object whose type is given by cardCase_: BasicCard for 4, ListCard for 5,
     * CarouselCard for 6. The getters cast it only after checking the case.
     */
    private Object card_;
    /**
     * Directive fields use null for "not set"; has* tests for null and get* returns the type's
     * default instance instead of null.
     */
    private ElicitSlotDirective elicitSlotDirective_;
    /**
     * Defaults to false and is serialized only when true, so a false value and an absent field
     * look the same on the wire.
     */
    private boolean endOfSession_;
    private GotoDirective gotoDirective_;
    /**
     * Starts as the library's shared empty list, which cannot be modified; ensureBubbleIsMutable
     * swaps in a modifiable copy before the first change.
     */
    private Internal.ProtobufList<Bubble> bubble_ = emptyProtobufList();
    private OAuthDirective oauthDirective_;
    /**
     * Strings default to "" rather than null; every setter rejects null, so the isEmpty() tests in
     * writeTo and VISIT do not meet a null value.
     */
    private String resolvedIntent_ = "";
    private String sessionId_ = "";
    private SwitchAccountDirective switchAccountDirective_;
    private Internal.ProtobufList<Suggestion> suggestion_ = emptyProtobufList();

    /**
     * Fluent editor for a BotResponse. Reads go straight to the wrapped instance. Each write first
     * calls copyOnWrite(), so a message already returned by build() stays unchanged, and then
     * delegates to the message's private mutator.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BotResponse, Builder> implements BotResponseOrBuilder {
        /**
         * DEFAULT_INSTANCE is handed to the library as the prototype; the builder's own working
         * message comes from the NEW_MUTABLE_INSTANCE branch of dynamicMethod, not from the shared
         * default itself.
         */
        private Builder() {
            super(BotResponse.DEFAULT_INSTANCE);
        }

        /**
         * Read-only, so no copyOnWrite() call is needed; it reports which card the working message
         * holds at this moment.
         */
        public CardCase getCardCase() {
            return ((BotResponse) this.instance).getCardCase();
        }

        public Builder clearCard() {
            // copyOnWrite() must come before the mutation: if build() already returned the current
            // instance, the library first switches the builder to a fresh copy, so clearing the
            // card here cannot alter that built message.
            copyOnWrite();
            ((BotResponse) this.instance).clearCard();
            return this;
        }

        public String getSessionId() {
            return ((BotResponse) this.instance).getSessionId();
        }

        public ByteString getSessionIdBytes() {
            return ((BotResponse) this.instance).getSessionIdBytes();
        }

        /**
         * Passing null ends in a NullPointerException from the message's setter, after
         * copyOnWrite() has already run.
         */
        public Builder setSessionId(String value) {
            copyOnWrite();
            ((BotResponse) this.instance).setSessionId(value);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            ((BotResponse) this.instance).clearSessionId();
            return this;
        }

        /**
         * The bytes must be valid UTF-8; the message's setter checks this before decoding and
         * storing them as a String.
         */
        public Builder setSessionIdBytes(ByteString value) {
            copyOnWrite();
            ((BotResponse) this.instance).setSessionIdBytes(value);
            return this;
        }

        public boolean getEndOfSession() {
            return ((BotResponse) this.instance).getEndOfSession();
        }

        public Builder setEndOfSession(boolean value) {
            copyOnWrite();
            ((BotResponse) this.instance).setEndOfSession(value);
            return this;
        }

        public Builder clearEndOfSession() {
            copyOnWrite();
            ((BotResponse) this.instance).clearEndOfSession();
            return this;
        }

        public List<Bubble> getBubbleList() {
            // Wrapped as unmodifiable so callers cannot add to the builder's list directly and
            // skip copyOnWrite(); changes must go through addBubble, setBubble or removeBubble.
            return Collections.unmodifiableList(((BotResponse) this.instance).getBubbleList());
        }

        public int getBubbleCount() {
            return ((BotResponse) this.instance).getBubbleCount();
        }

        public Bubble getBubble(int index) {
            return ((BotResponse) this.instance).getBubble(index);
        }

        /**
         * Replaces an existing element, so index must lie in 0 to getBubbleCount() - 1; a null
         * value throws NullPointerException.
         */
        public Builder setBubble(int index, Bubble value) {
            copyOnWrite();
            ((BotResponse) this.instance).setBubble(index, value);
            return this;
        }

        /**
         * The sub-builder is built at call time, so the stored element reflects builderForValue as
         * it stands now, not any later edits to it.
         */
        public Builder setBubble(int index, Bubble.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).setBubble(index, builderForValue);
            return this;
        }

        public Builder addBubble(Bubble value) {
            copyOnWrite();
            ((BotResponse) this.instance).addBubble(value);
            return this;
        }

        /**
         * Inserts before the element now at index and shifts later elements up; index may equal
         * the current count, which appends.
         */
        public Builder addBubble(int index, Bubble value) {
            copyOnWrite();
            ((BotResponse) this.instance).addBubble(index, value);
            return this;
        }

        public Builder addBubble(Bubble.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).addBubble(builderForValue);
            return this;
        }

        public Builder addBubble(int index, Bubble.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).addBubble(index, builderForValue);
            return this;
        }

        /**
         * Appends every element of values in iteration order after any existing bubbles; use
         * clearBubble first to replace the list instead.
         */
        public Builder addAllBubble(Iterable<? extends Bubble> values) {
            copyOnWrite();
            ((BotResponse) this.instance).addAllBubble(values);
            return this;
        }

        public Builder clearBubble() {
            copyOnWrite();
            ((BotResponse) this.instance).clearBubble();
            return this;
        }

        /**
         * Removes one element and shifts later ones down, so removing index 0 from [a, b, c]
         * leaves [b, c].
         */
        public Builder removeBubble(int index) {
            copyOnWrite();
            ((BotResponse) this.instance).removeBubble(index);
            return this;
        }

        public BasicCard getBasicCard() {
            return ((BotResponse) this.instance).getBasicCard();
        }

        /**
         * Makes BasicCard the active card and discards a ListCard or CarouselCard if one was set,
         * since all three share one slot.
         */
        public Builder setBasicCard(BasicCard value) {
            copyOnWrite();
            ((BotResponse) this.instance).setBasicCard(value);
            return this;
        }

        public Builder setBasicCard(BasicCard.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).setBasicCard(builderForValue);
            return this;
        }

        /**
         * If a BasicCard is already active, value's fields are merged into it; otherwise value
         * simply becomes the card, replacing whichever other card was set.
         */
        public Builder mergeBasicCard(BasicCard value) {
            copyOnWrite();
            ((BotResponse) this.instance).mergeBasicCard(value);
            return this;
        }

        /**
         * Has an effect only when BasicCard is the active card; calling it while a ListCard is set
         * leaves that ListCard untouched.
         */
        public Builder clearBasicCard() {
            copyOnWrite();
            ((BotResponse) this.instance).clearBasicCard();
            return this;
        }

        /**
         * Returns ListCard's default instance when a different card, or none, is active; it does
         * not report which card is set (use getCardCase).
         */
        public ListCard getListCard() {
            return ((BotResponse) this.instance).getListCard();
        }

        public Builder setListCard(ListCard value) {
            copyOnWrite();
            ((BotResponse) this.instance).setListCard(value);
            return this;
        }

        public Builder setListCard(ListCard.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).setListCard(builderForValue);
            return this;
        }

        public Builder mergeListCard(ListCard value) {
            copyOnWrite();
            ((BotResponse) this.instance).mergeListCard(value);
            return this;
        }

        public Builder clearListCard() {
            copyOnWrite();
            ((BotResponse) this.instance).clearListCard();
            return this;
        }

        public CarouselCard getCarouselCard() {
            return ((BotResponse) this.instance).getCarouselCard();
        }

        public Builder setCarouselCard(CarouselCard value) {
            copyOnWrite();
            ((BotResponse) this.instance).setCarouselCard(value);
            return this;
        }

        public Builder setCarouselCard(CarouselCard.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).setCarouselCard(builderForValue);
            return this;
        }

        public Builder mergeCarouselCard(CarouselCard value) {
            copyOnWrite();
            ((BotResponse) this.instance).mergeCarouselCard(value);
            return this;
        }

        public Builder clearCarouselCard() {
            copyOnWrite();
            ((BotResponse) this.instance).clearCarouselCard();
            return this;
        }

        public List<Suggestion> getSuggestionList() {
            return Collections.unmodifiableList(((BotResponse) this.instance).getSuggestionList());
        }

        public int getSuggestionCount() {
            return ((BotResponse) this.instance).getSuggestionCount();
        }

        public Suggestion getSuggestion(int index) {
            return ((BotResponse) this.instance).getSuggestion(index);
        }

        public Builder setSuggestion(int index, Suggestion value) {
            copyOnWrite();
            ((BotResponse) this.instance).setSuggestion(index, value);
            return this;
        }

        public Builder setSuggestion(int index, Suggestion.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).setSuggestion(index, builderForValue);
            return this;
        }

        public Builder addSuggestion(Suggestion value) {
            copyOnWrite();
            ((BotResponse) this.instance).addSuggestion(value);
            return this;
        }

        public Builder addSuggestion(int index, Suggestion value) {
            copyOnWrite();
            ((BotResponse) this.instance).addSuggestion(index, value);
            return this;
        }

        public Builder addSuggestion(Suggestion.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).addSuggestion(builderForValue);
            return this;
        }

        public Builder addSuggestion(int index, Suggestion.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).addSuggestion(index, builderForValue);
            return this;
        }

        public Builder addAllSuggestion(Iterable<? extends Suggestion> values) {
            copyOnWrite();
            ((BotResponse) this.instance).addAllSuggestion(values);
            return this;
        }

        public Builder clearSuggestion() {
            copyOnWrite();
            ((BotResponse) this.instance).clearSuggestion();
            return this;
        }

        public Builder removeSuggestion(int index) {
            copyOnWrite();
            ((BotResponse) this.instance).removeSuggestion(index);
            return this;
        }

        public String getResolvedIntent() {
            return ((BotResponse) this.instance).getResolvedIntent();
        }

        public ByteString getResolvedIntentBytes() {
            return ((BotResponse) this.instance).getResolvedIntentBytes();
        }

        public Builder setResolvedIntent(String value) {
            copyOnWrite();
            ((BotResponse) this.instance).setResolvedIntent(value);
            return this;
        }

        public Builder clearResolvedIntent() {
            copyOnWrite();
            ((BotResponse) this.instance).clearResolvedIntent();
            return this;
        }

        public Builder setResolvedIntentBytes(ByteString value) {
            copyOnWrite();
            ((BotResponse) this.instance).setResolvedIntentBytes(value);
            return this;
        }

        /**
         * True once any SwitchAccountDirective has been set, even an empty one;
         * getSwitchAccountDirective alone cannot tell an unset directive from an empty one.
         */
        public boolean hasSwitchAccountDirective() {
            return ((BotResponse) this.instance).hasSwitchAccountDirective();
        }

        public SwitchAccountDirective getSwitchAccountDirective() {
            return ((BotResponse) this.instance).getSwitchAccountDirective();
        }

        public Builder setSwitchAccountDirective(SwitchAccountDirective value) {
            copyOnWrite();
            ((BotResponse) this.instance).setSwitchAccountDirective(value);
            return this;
        }

        public Builder setSwitchAccountDirective(SwitchAccountDirective.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).setSwitchAccountDirective(builderForValue);
            return this;
        }

        /**
         * Combines value with the current directive rather than replacing it; see the message's
         * mergeSwitchAccountDirective for how an unset or default directive is handled.
         */
        public Builder mergeSwitchAccountDirective(SwitchAccountDirective value) {
            copyOnWrite();
            ((BotResponse) this.instance).mergeSwitchAccountDirective(value);
            return this;
        }

        public Builder clearSwitchAccountDirective() {
            copyOnWrite();
            ((BotResponse) this.instance).clearSwitchAccountDirective();
            return this;
        }

        public boolean hasElicitSlotDirective() {
            return ((BotResponse) this.instance).hasElicitSlotDirective();
        }

        public ElicitSlotDirective getElicitSlotDirective() {
            return ((BotResponse) this.instance).getElicitSlotDirective();
        }

        public Builder setElicitSlotDirective(ElicitSlotDirective value) {
            copyOnWrite();
            ((BotResponse) this.instance).setElicitSlotDirective(value);
            return this;
        }

        public Builder setElicitSlotDirective(ElicitSlotDirective.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).setElicitSlotDirective(builderForValue);
            return this;
        }

        public Builder mergeElicitSlotDirective(ElicitSlotDirective value) {
            copyOnWrite();
            ((BotResponse) this.instance).mergeElicitSlotDirective(value);
            return this;
        }

        public Builder clearElicitSlotDirective() {
            copyOnWrite();
            ((BotResponse) this.instance).clearElicitSlotDirective();
            return this;
        }

        public boolean hasOauthDirective() {
            return ((BotResponse) this.instance).hasOauthDirective();
        }

        public OAuthDirective getOauthDirective() {
            return ((BotResponse) this.instance).getOauthDirective();
        }

        public Builder setOauthDirective(OAuthDirective value) {
            copyOnWrite();
            ((BotResponse) this.instance).setOauthDirective(value);
            return this;
        }

        public Builder setOauthDirective(OAuthDirective.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).setOauthDirective(builderForValue);
            return this;
        }

        public Builder mergeOauthDirective(OAuthDirective value) {
            copyOnWrite();
            ((BotResponse) this.instance).mergeOauthDirective(value);
            return this;
        }

        public Builder clearOauthDirective() {
            copyOnWrite();
            ((BotResponse) this.instance).clearOauthDirective();
            return this;
        }

        public boolean hasGotoDirective() {
            return ((BotResponse) this.instance).hasGotoDirective();
        }

        public GotoDirective getGotoDirective() {
            return ((BotResponse) this.instance).getGotoDirective();
        }

        public Builder setGotoDirective(GotoDirective value) {
            copyOnWrite();
            ((BotResponse) this.instance).setGotoDirective(value);
            return this;
        }

        public Builder setGotoDirective(GotoDirective.Builder builderForValue) {
            copyOnWrite();
            ((BotResponse) this.instance).setGotoDirective(builderForValue);
            return this;
        }

        public Builder mergeGotoDirective(GotoDirective value) {
            copyOnWrite();
            ((BotResponse) this.instance).mergeGotoDirective(value);
            return this;
        }

        public Builder clearGotoDirective() {
            copyOnWrite();
            ((BotResponse) this.instance).clearGotoDirective();
            return this;
        }
    }

    public enum CardCase implements Internal.EnumLite {
        BASIC_CARD(4),
        LIST_CARD(5),
        CAROUSEL_CARD(6),
        CARD_NOT_SET(0);
        
        private final int value;

        private CardCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static CardCase valueOf(int i) {
            return forNumber(i);
        }

        public static CardCase forNumber(int i) {
            if (i == 0) {
                return CARD_NOT_SET;
            }
            if (i == 4) {
                return BASIC_CARD;
            }
            if (i == 5) {
                return LIST_CARD;
            }
            if (i != 6) {
                return null;
            }
            return CAROUSEL_CARD;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Nested message with an email string, an account type stored as a raw enum number, and two
     * optional Bubble messages. It follows the same builder, encoding and parsing pattern as the
     * outer message.
     */
    public static final class OAuthDirective extends GeneratedMessageLite<OAuthDirective, OAuthDirective.Builder> implements OAuthDirectiveOrBuilder {
        public static final int EMAIL_FIELD_NUMBER = 1;
        public static final int INITIAL_SYNC_MESSAGE_FIELD_NUMBER = 4;
        private static final OAuthDirective DEFAULT_INSTANCE = new OAuthDirective();
        private static volatile Parser<OAuthDirective> PARSER = null;
        public static final int REGISTER_MESSAGE_FIELD_NUMBER = 3;
        public static final int TYPE_FIELD_NUMBER = 2;
        /**
         * Defaults to ""; setters reject null and serialization skips the empty string.
         */
        private String email_ = "";
        private Bubble initialSyncMessage_;
        private Bubble registerMessage_;
        /**
         * Raw enum number. Numbers that AccountType does not know are kept here as-is, so
         * getTypeValue can return values that getType reports as UNRECOGNIZED.
         */
        private int type_;

        /**
         * Editor for OAuthDirective; each write is preceded by copyOnWrite() so a message returned
         * by build() is never changed afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<OAuthDirective, Builder> implements OAuthDirectiveOrBuilder {
            private Builder() {
                super(OAuthDirective.DEFAULT_INSTANCE);
            }

            public String getEmail() {
                return ((OAuthDirective) this.instance).getEmail();
            }

            public ByteString getEmailBytes() {
                return ((OAuthDirective) this.instance).getEmailBytes();
            }

            public Builder setEmail(String value) {
                copyOnWrite();
                ((OAuthDirective) this.instance).setEmail(value);
                return this;
            }

            public Builder clearEmail() {
                copyOnWrite();
                ((OAuthDirective) this.instance).clearEmail();
                return this;
            }

            public Builder setEmailBytes(ByteString value) {
                copyOnWrite();
                ((OAuthDirective) this.instance).setEmailBytes(value);
                return this;
            }

            /**
             * Exposes the stored number unchanged, including values that AccountType cannot map.
             */
            public int getTypeValue() {
                return ((OAuthDirective) this.instance).getTypeValue();
            }

            /**
             * Accepts any int, unlike setType, which limits callers to defined enum constants.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                ((OAuthDirective) this.instance).setTypeValue(value);
                return this;
            }

            /**
             * Maps the stored number through AccountType.forNumber; see the message's getType for
             * the unknown-number case.
             */
            public AccountType getType() {
                return ((OAuthDirective) this.instance).getType();
            }

            public Builder setType(AccountType value) {
                copyOnWrite();
                ((OAuthDirective) this.instance).setType(value);
                return this;
            }

            public Builder clearType() {
                copyOnWrite();
                ((OAuthDirective) this.instance).clearType();
                return this;
            }

            public boolean hasRegisterMessage() {
                return ((OAuthDirective) this.instance).hasRegisterMessage();
            }

            public Bubble getRegisterMessage() {
                return ((OAuthDirective) this.instance).getRegisterMessage();
            }

            public Builder setRegisterMessage(Bubble value) {
                copyOnWrite();
                ((OAuthDirective) this.instance).setRegisterMessage(value);
                return this;
            }

            public Builder setRegisterMessage(Bubble.Builder builderForValue) {
                copyOnWrite();
                ((OAuthDirective) this.instance).setRegisterMessage(builderForValue);
                return this;
            }

            public Builder mergeRegisterMessage(Bubble value) {
                copyOnWrite();
                ((OAuthDirective) this.instance).mergeRegisterMessage(value);
                return this;
            }

            public Builder clearRegisterMessage() {
                copyOnWrite();
                ((OAuthDirective) this.instance).clearRegisterMessage();
                return this;
            }

            public boolean hasInitialSyncMessage() {
                return ((OAuthDirective) this.instance).hasInitialSyncMessage();
            }

            public Bubble getInitialSyncMessage() {
                return ((OAuthDirective) this.instance).getInitialSyncMessage();
            }

            public Builder setInitialSyncMessage(Bubble value) {
                copyOnWrite();
                ((OAuthDirective) this.instance).setInitialSyncMessage(value);
                return this;
            }

            public Builder setInitialSyncMessage(Bubble.Builder builderForValue) {
                copyOnWrite();
                ((OAuthDirective) this.instance).setInitialSyncMessage(builderForValue);
                return this;
            }

            public Builder mergeInitialSyncMessage(Bubble value) {
                copyOnWrite();
                ((OAuthDirective) this.instance).mergeInitialSyncMessage(value);
                return this;
            }

            public Builder clearInitialSyncMessage() {
                copyOnWrite();
                ((OAuthDirective) this.instance).clearInitialSyncMessage();
                return this;
            }
        }

        /**
         * Returns the stored string directly; it is never null because setEmail and setEmailBytes
         * reject null.
         */
        public String getEmail() {
            return this.email_;
        }

        /**
         * Encodes to UTF-8 on every call, creating a new ByteString each time; nothing is cached.
         */
        public ByteString getEmailBytes() {
            return ByteString.copyFromUtf8(this.email_);
        }

        /**
         * Null is rejected with NullPointerException; any other string, including "", is stored
         * as-is.
         */
        private void setEmail(String value) {
            if (value != null) {
                this.email_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearEmail() {
            // Reads the default instance's value, which is the "" it was constructed with, because
            // the default instance is frozen in the static block.
            this.email_ = getDefaultInstance().getEmail();
        }

        /**
         * checkByteStringIsUtf8 rejects malformed UTF-8 before toStringUtf8 decodes it, so the
         * stored string and its re-encoded bytes agree.
         */
        private void setEmailBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.email_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public int getTypeValue() {
            return this.type_;
        }

        public AccountType getType() {
            // forNumber returns null for a number AccountType does not define; that null is turned
            // into UNRECOGNIZED so callers get a constant rather than null.
            AccountType result = AccountType.forNumber(this.type_);
            return result == null ? AccountType.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            // No range check: any int is stored and later written to the wire as given.
            this.type_ = value;
        }

        private void setType(AccountType value) {
            if (value != null) {
                this.type_ = value.getNumber();
                return;
            }
            throw new NullPointerException();
        }

        private void clearType() {
            // Stores 0, the value a new instance starts with.
            this.type_ = 0;
        }

        public boolean hasRegisterMessage() {
            // Presence is tracked by null rather than a bit, so setting a default Bubble still
            // makes this return true.
            return this.registerMessage_ != null;
        }

        public Bubble getRegisterMessage() {
            // Falls back to Bubble's default instance when unset, so the result is never null.
            return this.registerMessage_ == null ? Bubble.getDefaultInstance() : this.registerMessage_;
        }

        private void setRegisterMessage(Bubble value) {
            if (value != null) {
                this.registerMessage_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setRegisterMessage(Bubble.Builder builderForValue) {
            // Builds the sub-builder at call time; later edits to builderForValue do not reach the
            // stored message.
            this.registerMessage_ = builderForValue.build();
        }

        private void mergeRegisterMessage(Bubble value) {
            // When nothing is set, or the current value is the shared default instance, value is
            // stored directly. Otherwise the library merges value into a copy of the current
            // message and buildPartial() stores the result.
            if (this.registerMessage_ == null || this.registerMessage_ == Bubble.getDefaultInstance()) {
                this.registerMessage_ = value;
            } else {
                this.registerMessage_ = Bubble.newBuilder(this.registerMessage_).mergeFrom(value).buildPartial();
            }
        }

        private void clearRegisterMessage() {
            // Back to null, so hasRegisterMessage turns false and writeTo leaves field 3 out.
            this.registerMessage_ = null;
        }

        public boolean hasInitialSyncMessage() {
            return this.initialSyncMessage_ != null;
        }

        public Bubble getInitialSyncMessage() {
            return this.initialSyncMessage_ == null ? Bubble.getDefaultInstance() : this.initialSyncMessage_;
        }

        private void setInitialSyncMessage(Bubble value) {
            if (value != null) {
                this.initialSyncMessage_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setInitialSyncMessage(Bubble.Builder builderForValue) {
            this.initialSyncMessage_ = builderForValue.build();
        }

        private void mergeInitialSyncMessage(Bubble value) {
            if (this.initialSyncMessage_ == null || this.initialSyncMessage_ == Bubble.getDefaultInstance()) {
                this.initialSyncMessage_ = value;
            } else {
                this.initialSyncMessage_ = Bubble.newBuilder(this.initialSyncMessage_).mergeFrom(value).buildPartial();
            }
        }

        private void clearInitialSyncMessage() {
            this.initialSyncMessage_ = null;
        }

        /**
         * Writes fields in ascending field-number order and skips defaults: an empty email, a type
         * equal to ACCOUNT_UNKNOWN's number, or an unset Bubble.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.email_.isEmpty()) {
                output.writeString(1, getEmail());
            }
            // The skip test compares with ACCOUNT_UNKNOWN's number, while clearType stores 0 and
            // VISIT treats 0 as absent; getSerializedSize repeats this exact test so size and
            // output agree.
            if (this.type_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
                output.writeEnum(2, this.type_);
            }
            if (this.registerMessage_ != null) {
                output.writeMessage(3, getRegisterMessage());
            }
            if (this.initialSyncMessage_ != null) {
                output.writeMessage(4, getInitialSyncMessage());
            }
        }

        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until computed; after the first call the cached
            // value is returned without walking the fields again.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.email_.isEmpty()) {
                // Must add exactly what writeTo writes; for example an email "ab" adds 1 tag byte
                // + 1 length byte + 2 bytes = 4.
                size = 0 + CodedOutputStream.computeStringSize(1, getEmail());
            }
            if (this.type_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, this.type_);
            }
            if (this.registerMessage_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getRegisterMessage());
            }
            if (this.initialSyncMessage_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getInitialSyncMessage());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static OAuthDirective parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Delegates to the library with DEFAULT_INSTANCE as prototype; the library fills a new
            // instance via MERGE_FROM_STREAM and throws InvalidProtocolBufferException on
            // malformed input.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OAuthDirective parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OAuthDirective parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static OAuthDirective parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static OAuthDirective parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OAuthDirective parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OAuthDirective parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can be read one after another from one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static OAuthDirective parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static OAuthDirective parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static OAuthDirective parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the empty default instance; the builder obtains its own mutable copy
            // rather than editing the shared default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OAuthDirective prototype) {
            // Copies prototype's set fields into a builder that started empty; for message fields
            // this goes through the same merge rules as mergeFrom.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Single dispatch point the library calls for creation, freezing, building, merging,
         * parsing and parser lookup; arg0 and arg1 change meaning with the operation.
         */
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new OAuthDirective();
                case IS_INITIALIZED:
                    // Returns a non-null value, which the library reads as "initialized"; this
                    // message performs no further checks.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: the fields are strings, an int and immutable Bubble
                    // messages, unlike the outer message's lists.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    OAuthDirective other = (OAuthDirective) arg1;
                    // Presence of a string means non-empty. With the merge visitor a non-empty
                    // other.email_ replaces this one, while an empty one keeps the current value;
                    // for example "a" merged with "" stays "a".
                    this.email_ = visitor.visitString(this.email_.isEmpty() ^ true, this.email_, other.email_.isEmpty() ^ true, other.email_);
                    // Same presence rule for the enum: a non-zero other.type_ wins and 0 in other
                    // keeps the current number.
                    this.type_ = visitor.visitInt(this.type_ != 0, this.type_, other.type_ != 0, other.type_);
                    // visitMessage handles nulls: if only one side is set that one is kept, and if
                    // both are set they are combined.
                    this.registerMessage_ = visitor.visitMessage(this.registerMessage_, other.registerMessage_);
                    this.initialSyncMessage_ = visitor.visitMessage(this.initialSyncMessage_, other.initialSyncMessage_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads one tag per pass until tag 0 (end of input) or a skipField call that
                    // returns false ends the loop.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1, length-delimited; readStringRequireUtf8
                                // throws on malformed UTF-8, which the catch below converts.
                                case 10:
                                    this.email_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 16 is field 2 as a varint; readEnum keeps unknown numbers
                                // rather than dropping them.
                                case 16:
                                    this.type_ = input.readEnum();
                                    break;
                                // Tag 26, field 3. If this field appeared earlier in the stream,
                                // the newly read Bubble is merged into the earlier one rather than
                                // replacing it, so repeated occurrences accumulate.
                                case 26: {
                                    Bubble.Builder subBuilder = null;
                                    if (this.registerMessage_ != null) {
                                        subBuilder = this.registerMessage_.toBuilder();
                                    }
                                    this.registerMessage_ = input.readMessage(Bubble.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.registerMessage_);
                                        this.registerMessage_ = subBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                }
                                case 34: {
                                    Bubble.Builder subBuilder = null;
                                    if (this.initialSyncMessage_ != null) {
                                        subBuilder = this.initialSyncMessage_.toBuilder();
                                    }
                                    this.initialSyncMessage_ = input.readMessage(Bubble.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.initialSyncMessage_);
                                        this.initialSyncMessage_ = subBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                }
                                // Unknown tags, or known field numbers with an unexpected wire
                                // type (field 2 sent as tag 18, for example), are skipped and
                                // discarded; skipField returns false on an end-group tag, which
                                // stops the loop.
                                default:
                                    if (input.skipField(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached so the caller can see what was
                            // read before the error, and the checked exception is wrapped to leave
                            // the method.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain IOExceptions are turned into InvalidProtocolBufferException
                            // first, so both failure kinds reach the caller as the same type with
                            // the unfinished message attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unlocked test avoids taking the class lock after
                    // the first call, and the second test inside the lock stops two threads from
                    // each creating a parser.
                    if (PARSER == null) {
                        Class cls = OAuthDirective.class;
                        synchronized (cls) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only when MERGE_FROM_STREAM breaks out of the switch; the parse has already
            // changed this instance in place.
            return DEFAULT_INSTANCE;
        }

        public static OAuthDirective getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OAuthDirective> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, freezing the shared prototype before any
            // builder or parser can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read-only view shared by OAuthDirective and its Builder, so code can read either without
     * knowing which it holds.
     */
    public interface OAuthDirectiveOrBuilder extends MessageLiteOrBuilder {
        String getEmail();

        ByteString getEmailBytes();

        Bubble getInitialSyncMessage();

        Bubble getRegisterMessage();

        AccountType getType();

        int getTypeValue();

        boolean hasInitialSyncMessage();

        boolean hasRegisterMessage();
    }

    /**
     * Nested message carrying one account-id string as field 1; an empty id is not written at all.
     */
    public static final class SwitchAccountDirective extends GeneratedMessageLite<SwitchAccountDirective, SwitchAccountDirective.Builder> implements SwitchAccountDirectiveOrBuilder {
        public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
        private static final SwitchAccountDirective DEFAULT_INSTANCE = new SwitchAccountDirective();
        private static volatile Parser<SwitchAccountDirective> PARSER = null;
        private String accountId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<SwitchAccountDirective, Builder> implements SwitchAccountDirectiveOrBuilder {
            private Builder() {
                super(SwitchAccountDirective.DEFAULT_INSTANCE);
            }

            public String getAccountId() {
                return ((SwitchAccountDirective) this.instance).getAccountId();
            }

            public ByteString getAccountIdBytes() {
                return ((SwitchAccountDirective) this.instance).getAccountIdBytes();
            }

            public Builder setAccountId(String value) {
                copyOnWrite();
                ((SwitchAccountDirective) this.instance).setAccountId(value);
                return this;
            }

            public Builder clearAccountId() {
                copyOnWrite();
                ((SwitchAccountDirective) this.instance).clearAccountId();
                return this;
            }

            public Builder setAccountIdBytes(ByteString value) {
                copyOnWrite();
                ((SwitchAccountDirective) this.instance).setAccountIdBytes(value);
                return this;
            }
        }

        /**
         * Never null, because both setters reject null and the field starts as "".
         */
        public String getAccountId() {
            return this.accountId_;
        }

        public ByteString getAccountIdBytes() {
            // A fresh UTF-8 encoding on each call; callers needing bytes repeatedly should keep
            // the result.
            return ByteString.copyFromUtf8(this.accountId_);
        }

        private void setAccountId(String value) {
            if (value != null) {
                this.accountId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearAccountId() {
            // Restores "" by reading it from the frozen default instance.
            this.accountId_ = getDefaultInstance().getAccountId();
        }

        private void setAccountIdBytes(ByteString value) {
            if (value != null) {
                // Invalid UTF-8 is rejected before conversion, matching the readStringRequireUtf8
                // check used when parsing.
                checkByteStringIsUtf8(value);
                this.accountId_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        /**
         * With an empty id nothing is written, so the encoded message is zero bytes long.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.accountId_.isEmpty()) {
                output.writeString(1, getAccountId());
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.accountId_.isEmpty()) {
                // For example an id of "abc" yields 1 tag byte + 1 length byte + 3 = 5 bytes; this
                // must match writeTo.
                size = 0 + CodedOutputStream.computeStringSize(1, getAccountId());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static SwitchAccountDirective parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SwitchAccountDirective parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SwitchAccountDirective parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SwitchAccountDirective parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SwitchAccountDirective parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SwitchAccountDirective parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SwitchAccountDirective parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SwitchAccountDirective parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SwitchAccountDirective parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SwitchAccountDirective parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SwitchAccountDirective prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SwitchAccountDirective();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Merge rule for the single field: a non-empty id in the other message
                    // replaces this one, and an empty one leaves it unchanged.
                    this.accountId_ = ((GeneratedMessageLite.Visitor) arg0).visitString(this.accountId_.isEmpty() ^ true, this.accountId_, ((SwitchAccountDirective) arg1).accountId_.isEmpty() ^ true, ((SwitchAccountDirective) arg1).accountId_);
                    if (arg0 == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    boolean done = false;
                    while (!done) {
                        try {
                            // arg0 is the CodedInputStream here; it is cast on each use because no
                            // local variable is declared in this branch.
                            int tag = ((CodedInputStream) arg0).readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a later
                                // occurrence in the stream overwrites an earlier one.
                                case 10:
                                    this.accountId_ = ((CodedInputStream) arg0).readStringRequireUtf8();
                                    break;
                                // Anything else is skipped; an end-group tag makes skipField
                                // return false and ends the loop.
                                default:
                                    if (((CodedInputStream) arg0).skipField(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        Class cls = SwitchAccountDirective.class;
                        synchronized (cls) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static SwitchAccountDirective getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SwitchAccountDirective> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    public interface SwitchAccountDirectiveOrBuilder extends MessageLiteOrBuilder {
        String getAccountId();

        ByteString getAccountIdBytes();
    }

    /**
     * Nested message made of two boolean flags, interpretAsIs as field 1 and email as field 2;
     * each is serialized only when true.
     */
    public static final class ElicitSlotDirective extends GeneratedMessageLite<ElicitSlotDirective, ElicitSlotDirective.Builder> implements ElicitSlotDirectiveOrBuilder {
        private static final ElicitSlotDirective DEFAULT_INSTANCE = new ElicitSlotDirective();
        public static final int EMAIL_FIELD_NUMBER = 2;
        public static final int INTERPRET_AS_IS_FIELD_NUMBER = 1;
        private static volatile Parser<ElicitSlotDirective> PARSER = null;
        /**
         * Despite sharing a name with OAuthDirective's email string, this is a boolean flag
         * written as a varint.
         */
        private boolean email_;
        private boolean interpretAsIs_;

        public static final class Builder extends GeneratedMessageLite.Builder<ElicitSlotDirective, Builder> implements ElicitSlotDirectiveOrBuilder {
            private Builder() {
                super(ElicitSlotDirective.DEFAULT_INSTANCE);
            }

            public boolean getInterpretAsIs() {
                return ((ElicitSlotDirective) this.instance).getInterpretAsIs();
            }

            public Builder setInterpretAsIs(boolean value) {
                copyOnWrite();
                ((ElicitSlotDirective) this.instance).setInterpretAsIs(value);
                return this;
            }

            public Builder clearInterpretAsIs() {
                copyOnWrite();
                ((ElicitSlotDirective) this.instance).clearInterpretAsIs();
                return this;
            }

            public boolean getEmail() {
                return ((ElicitSlotDirective) this.instance).getEmail();
            }

            public Builder setEmail(boolean value) {
                copyOnWrite();
                ((ElicitSlotDirective) this.instance).setEmail(value);
                return this;
            }

            public Builder clearEmail() {
                copyOnWrite();
                ((ElicitSlotDirective) this.instance).clearEmail();
                return this;
            }
        }

        public boolean getInterpretAsIs() {
            return this.interpretAsIs_;
        }

        private void setInterpretAsIs(boolean value) {
            this.interpretAsIs_ = value;
        }

        private void clearInterpretAsIs() {
            this.interpretAsIs_ = false;
        }

        public boolean getEmail() {
            return this.email_;
        }

        private void setEmail(boolean value) {
            this.email_ = value;
        }

        private void clearEmail() {
            this.email_ = false;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // False flags are left out, so a message with both flags false encodes to zero bytes.
            if (this.interpretAsIs_) {
                output.writeBool(1, this.interpretAsIs_);
            }
            if (this.email_) {
                output.writeBool(2, this.email_);
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.interpretAsIs_) {
                // Each true flag costs 1 tag byte + 1 value byte, so both true gives 4 bytes.
                size = 0 + CodedOutputStream.computeBoolSize(1, this.interpretAsIs_);
            }
            if (this.email_) {
                size += CodedOutputStream.computeBoolSize(2, this.email_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static ElicitSlotDirective parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ElicitSlotDirective parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ElicitSlotDirective parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ElicitSlotDirective parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ElicitSlotDirective parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ElicitSlotDirective parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ElicitSlotDirective parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ElicitSlotDirective parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ElicitSlotDirective parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ElicitSlotDirective parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ElicitSlotDirective prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ElicitSlotDirective();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ElicitSlotDirective other = (ElicitSlotDirective) arg1;
                    // With the merge visitor a true flag in the other message wins, while false
                    // there keeps the current value, so a merge can set a flag but never reset it
                    // to false.
                    this.interpretAsIs_ = visitor.visitBoolean(this.interpretAsIs_, this.interpretAsIs_, other.interpretAsIs_, other.interpretAsIs_);
                    this.email_ = visitor.visitBoolean(this.email_, this.email_, other.email_, other.email_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 as a varint (1 << 3 | 0); readBool treats any
                                // non-zero varint as true.
                                case 8:
                                    this.interpretAsIs_ = input.readBool();
                                    break;
                                // Tag 16 is field 2 as a varint, read the same way as the flag
                                // above.
                                case 16:
                                    this.email_ = input.readBool();
                                    break;
                                default:
                                    if (input.skipField(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        Class cls = ElicitSlotDirective.class;
                        synchronized (cls) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static ElicitSlotDirective getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ElicitSlotDirective> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    public interface ElicitSlotDirectiveOrBuilder extends MessageLiteOrBuilder {
        boolean getEmail();

        boolean getInterpretAsIs();
    }

    /**
     * Nested message holding one string (field 1) that is written only when non-empty.
     */
    public static final class GotoDirective extends GeneratedMessageLite<GotoDirective, GotoDirective.Builder> implements GotoDirectiveOrBuilder {
        private static final GotoDirective DEFAULT_INSTANCE = new GotoDirective();
        private static volatile Parser<GotoDirective> PARSER = null;
        public static final int URL_FIELD_NUMBER = 1;
        private String url_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<GotoDirective, Builder> implements GotoDirectiveOrBuilder {
            private Builder() {
                super(GotoDirective.DEFAULT_INSTANCE);
            }

            public String getUrl() {
                return ((GotoDirective) this.instance).getUrl();
            }

            public ByteString getUrlBytes() {
                return ((GotoDirective) this.instance).getUrlBytes();
            }

            public Builder setUrl(String value) {
                copyOnWrite();
                ((GotoDirective) this.instance).setUrl(value);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                ((GotoDirective) this.instance).clearUrl();
                return this;
            }

            public Builder setUrlBytes(ByteString value) {
                copyOnWrite();
                ((GotoDirective) this.instance).setUrlBytes(value);
                return this;
            }
        }

        /**
         * Returns "" when unset; setters never store null.
         */
        public String getUrl() {
            return this.url_;
        }

        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrl(String value) {
            if (value != null) {
                this.url_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearUrl() {
            // Restores "" from the frozen default instance.
            this.url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(ByteString value) {
            if (value != null) {
                // UTF-8 is checked before decoding, matching the check made when parsing tag 10.
                checkByteStringIsUtf8(value);
                this.url_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.url_.isEmpty()) {
                output.writeString(1, getUrl());
            }
        }

        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.url_.isEmpty()) {
                // For example a one-character ASCII url "x" gives 1 tag byte + 1 length byte + 1 =
                // 3 bytes.
                size = 0 + CodedOutputStream.computeStringSize(1, getUrl());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static GotoDirective parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GotoDirective parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GotoDirective parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GotoDirective parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GotoDirective parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GotoDirective parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GotoDirective parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GotoDirective parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GotoDirective parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GotoDirective parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GotoDirective prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GotoDirective();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GotoDirective other = (GotoDirective) arg1;
                    // A non-empty url from the other message replaces this one when merging; an
                    // empty one keeps the current url.
                    this.url_ = visitor.visitString(this.url_.isEmpty() ^ true, this.url_, other.url_.isEmpty() ^ true, other.url_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10:
                                    // Tag 10 (field 1, length-delimited); the last occurrence in
                                    // the stream is the one kept.
                                    this.url_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (input.skipField(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        Class cls = GotoDirective.class;
                        synchronized (cls) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static GotoDirective getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GotoDirective> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read-only view shared by GotoDirective and its Builder.
     */
    public interface GotoDirectiveOrBuilder extends MessageLiteOrBuilder {
        String getUrl();

        ByteString getUrlBytes();
    }

    /**
     * Private: instances come from newBuilder, the parsers, or NEW_MUTABLE_INSTANCE in
     * dynamicMethod.
     */
    private BotResponse() {
    }

    public CardCase getCardCase() {
        // Maps cardCase_ back to the enum; given the values the setters store, this yields one of
        // the four constants.
        return CardCase.forNumber(this.cardCase_);
    }

    private void clearCard() {
        // Resetting both fields together keeps the pair consistent: case 0 with a null card.
        this.cardCase_ = 0;
        this.card_ = null;
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    public ByteString getSessionIdBytes() {
        return ByteString.copyFromUtf8(this.sessionId_);
    }

    private void setSessionId(String value) {
        if (value != null) {
            this.sessionId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearSessionId() {
        // Restores "" from the frozen default instance, so the session id is no longer written.
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    private void setSessionIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.sessionId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public boolean getEndOfSession() {
        return this.endOfSession_;
    }

    private void setEndOfSession(boolean value) {
        // Serialized only when true; setting false is the same on the wire as never setting it.
        this.endOfSession_ = value;
    }

    private void clearEndOfSession() {
        this.endOfSession_ = false;
    }

    public List<Bubble> getBubbleList() {
        // Returns the backing list itself; once the message is frozen by MAKE_IMMUTABLE that list
        // rejects changes.
        return this.bubble_;
    }

    /**
     * Same list typed as the read-only view, letting code that handles messages and builders alike
     * iterate it.
     */
    public List<? extends BubbleOrBuilder> getBubbleOrBuilderList() {
        return this.bubble_;
    }

    public int getBubbleCount() {
        return this.bubble_.size();
    }

    public Bubble getBubble(int index) {
        return this.bubble_.get(index);
    }

    public BubbleOrBuilder getBubbleOrBuilder(int index) {
        return this.bubble_.get(index);
    }

    private void ensureBubbleIsMutable() {
        // The list in place may be the shared empty list or a frozen one; mutableCopy swaps in a
        // modifiable copy, so a list seen by another message is not changed.
        if (!this.bubble_.isModifiable()) {
            this.bubble_ = GeneratedMessageLite.mutableCopy(this.bubble_);
        }
    }

    private void setBubble(int index, Bubble value) {
        if (value != null) {
            ensureBubbleIsMutable();
            // Index must already exist; ensureBubbleIsMutable runs only after the null check, so a
            // null value leaves the list untouched.
            this.bubble_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setBubble(int index, Bubble.Builder builderForValue) {
        ensureBubbleIsMutable();
        this.bubble_.set(index, builderForValue.build());
    }

    private void addBubble(Bubble value) {
        if (value != null) {
            ensureBubbleIsMutable();
            // Appends at the end; a null value throws before the list is touched.
            this.bubble_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addBubble(int index, Bubble value) {
        if (value != null) {
            ensureBubbleIsMutable();
            this.bubble_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addBubble(Bubble.Builder builderForValue) {
        ensureBubbleIsMutable();
        this.bubble_.add(builderForValue.build());
    }

    private void addBubble(int index, Bubble.Builder builderForValue) {
        ensureBubbleIsMutable();
        this.bubble_.add(index, builderForValue.build());
    }

    private void addAllBubble(Iterable<? extends Bubble> values) {
        ensureBubbleIsMutable();
        // Uses the library helper to copy all values onto the end of the now-modifiable list.
        AbstractMessageLite.addAll(values, this.bubble_);
    }

    private void clearBubble() {
        // Swaps in the shared empty list instead of clearing in place, so a list shared with
        // another message is not emptied; the next add copies it again.
        this.bubble_ = emptyProtobufList();
    }

    private void removeBubble(int index) {
        ensureBubbleIsMutable();
        // The list is copied first if needed; an out-of-range index then fails in remove.
        this.bubble_.remove(index);
    }

    public BasicCard getBasicCard() {
        // The cast happens only when case 4 is active; for any other case the default BasicCard is
        // returned rather than the wrong card type.
        return this.cardCase_ == 4 ? (BasicCard) this.card_ : BasicCard.getDefaultInstance();
    }

    private void setBasicCard(BasicCard value) {
        if (value != null) {
            // Setting card_ and cardCase_ together replaces whatever card was active; for example
            // a ListCard (case 5) is dropped when this runs.
            this.card_ = value;
            this.cardCase_ = 4;
            return;
        }
        throw new NullPointerException();
    }

    private void setBasicCard(BasicCard.Builder builderForValue) {
        this.card_ = builderForValue.build();
        this.cardCase_ = 4;
    }

    private void mergeBasicCard(BasicCard value) {
        // value is stored directly when a different card is active or the current BasicCard is the
        // shared default. For example, with case 5 set, merging a BasicCard switches to case 4
        // holding exactly value. With a custom BasicCard already set, the two are merged.
        if (this.cardCase_ != 4 || this.card_ == BasicCard.getDefaultInstance()) {
            this.card_ = value;
        } else {
            // The library merges value into a builder seeded with the current card; buildPartial()
            // makes the combined card without an initialization check.
            this.card_ = ((BasicCard.Builder) BasicCard.newBuilder((BasicCard) this.card_).mergeFrom(value)).buildPartial();
        }
        this.cardCase_ = 4;
    }

    private void clearBasicCard() {
        // Guarded by the case, so clearing a card type that is not active leaves the active card
        // alone.
        if (this.cardCase_ == 4) {
            this.cardCase_ = 0;
            this.card_ = null;
        }
    }

    public ListCard getListCard() {
        // Default ListCard unless case 5 is active.
        return this.cardCase_ == 5 ? (ListCard) this.card_ : ListCard.getDefaultInstance();
    }

    private void setListCard(ListCard value) {
        if (value != null) {
            this.card_ = value;
            this.cardCase_ = 5;
            return;
        }
        throw new NullPointerException();
    }

    private void setListCard(ListCard.Builder builderForValue) {
        this.card_ = builderForValue.build();
        this.cardCase_ = 5;
    }

    private void mergeListCard(ListCard value) {
        // Same rule as mergeBasicCard for case 5: replace when another card is active or the
        // current one is the default, otherwise merge fields.
        if (this.cardCase_ != 5 || this.card_ == ListCard.getDefaultInstance()) {
            this.card_ = value;
        } else {
            this.card_ = ((ListCard.Builder) ListCard.newBuilder((ListCard) this.card_).mergeFrom(value)).buildPartial();
        }
        this.cardCase_ = 5;
    }

    private void clearListCard() {
        // Only clears when ListCard is the active card.
        if (this.cardCase_ == 5) {
            this.cardCase_ = 0;
            this.card_ = null;
        }
    }

    public CarouselCard getCarouselCard() {
        // Default CarouselCard unless case 6 is active.
        return this.cardCase_ == 6 ? (CarouselCard) this.card_ : CarouselCard.getDefaultInstance();
    }

    private void setCarouselCard(CarouselCard value) {
        if (value != null) {
            this.card_ = value;
            this.cardCase_ = 6;
            return;
        }
        throw new NullPointerException();
    }

    private void setCarouselCard(CarouselCard.Builder builderForValue) {
        this.card_ = builderForValue.build();
        this.cardCase_ = 6;
    }

    private void mergeCarouselCard(CarouselCard value) {
        // Same replace-or-merge rule for case 6.
        if (this.cardCase_ != 6 || this.card_ == CarouselCard.getDefaultInstance()) {
            this.card_ = value;
        } else {
            this.card_ = ((CarouselCard.Builder) CarouselCard.newBuilder((CarouselCard) this.card_).mergeFrom(value)).buildPartial();
        }
        this.cardCase_ = 6;
    }

    private void clearCarouselCard() {
        // Only clears when CarouselCard is the active card.
        if (this.cardCase_ == 6) {
            this.cardCase_ = 0;
            this.card_ = null;
        }
    }

    public List<Suggestion> getSuggestionList() {
        // Backing list itself; frozen for a built message by MAKE_IMMUTABLE.
        return this.suggestion_;
    }

    public List<? extends SuggestionOrBuilder> getSuggestionOrBuilderList() {
        return this.suggestion_;
    }

    public int getSuggestionCount() {
        return this.suggestion_.size();
    }

    public Suggestion getSuggestion(int index) {
        return this.suggestion_.get(index);
    }

    public SuggestionOrBuilder getSuggestionOrBuilder(int index) {
        return this.suggestion_.get(index);
    }

    private void ensureSuggestionIsMutable() {
        // Copy-before-write for suggestions, using the same pattern as ensureBubbleIsMutable.
        if (!this.suggestion_.isModifiable()) {
            this.suggestion_ = GeneratedMessageLite.mutableCopy(this.suggestion_);
        }
    }

    private void setSuggestion(int index, Suggestion value) {
        if (value != null) {
            ensureSuggestionIsMutable();
            // The index must exist; a null value throws before the list is copied.
            this.suggestion_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setSuggestion(int index, Suggestion.Builder builderForValue) {
        ensureSuggestionIsMutable();
        this.suggestion_.set(index, builderForValue.build());
    }

    private void addSuggestion(Suggestion value) {
        if (value != null) {
            ensureSuggestionIsMutable();
            this.suggestion_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addSuggestion(int index, Suggestion value) {
        if (value != null) {
            ensureSuggestionIsMutable();
            this.suggestion_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addSuggestion(Suggestion.Builder builderForValue) {
        ensureSuggestionIsMutable();
        this.suggestion_.add(builderForValue.build());
    }

    private void addSuggestion(int index, Suggestion.Builder builderForValue) {
        ensureSuggestionIsMutable();
        this.suggestion_.add(index, builderForValue.build());
    }

    private void addAllSuggestion(Iterable<? extends Suggestion> values) {
        ensureSuggestionIsMutable();
        // Appends every value in iteration order after the existing suggestions.
        AbstractMessageLite.addAll(values, this.suggestion_);
    }

    private void clearSuggestion() {
        // Replaces the list with the shared empty one rather than emptying it in place.
        this.suggestion_ = emptyProtobufList();
    }

    private void removeSuggestion(int index) {
        ensureSuggestionIsMutable();
        this.suggestion_.remove(index);
    }

    public String getResolvedIntent() {
        return this.resolvedIntent_;
    }

    public ByteString getResolvedIntentBytes() {
        return ByteString.copyFromUtf8(this.resolvedIntent_);
    }

    private void setResolvedIntent(String value) {
        if (value != null) {
            this.resolvedIntent_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearResolvedIntent() {
        // Restores "" from the frozen default instance.
        this.resolvedIntent_ = getDefaultInstance().getResolvedIntent();
    }

    private void setResolvedIntentBytes(ByteString value) {
        if (value != null) {
            // Rejects invalid UTF-8 before decoding, matching readStringRequireUtf8 in parsing.
            checkByteStringIsUtf8(value);
            this.resolvedIntent_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public boolean hasSwitchAccountDirective() {
        // Presence is a null test, so storing an empty directive still counts as present and is
        // written as field 9 with zero-length content.
        return this.switchAccountDirective_ != null;
    }

    public SwitchAccountDirective getSwitchAccountDirective() {
        // Never returns null: an unset directive reads as the shared default instance.
        return this.switchAccountDirective_ == null ? SwitchAccountDirective.getDefaultInstance() : this.switchAccountDirective_;
    }

    private void setSwitchAccountDirective(SwitchAccountDirective value) {
        if (value != null) {
            this.switchAccountDirective_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setSwitchAccountDirective(SwitchAccountDirective.Builder builderForValue) {
        this.switchAccountDirective_ = builderForValue.build();
    }

    private void mergeSwitchAccountDirective(SwitchAccountDirective value) {
        // The default-instance test covers a directive set to the shared default: there is nothing
        // to keep, so value is stored directly instead of being merged.
        if (this.switchAccountDirective_ == null || this.switchAccountDirective_ == SwitchAccountDirective.getDefaultInstance()) {
            this.switchAccountDirective_ = value;
        } else {
            // Merges value into a builder seeded with the current directive; for the account-id
            // string, a non-empty value in the argument overrides the current id.
            this.switchAccountDirective_ = SwitchAccountDirective.newBuilder(this.switchAccountDirective_).mergeFrom(value).buildPartial();
        }
    }

    private void clearSwitchAccountDirective() {
        // Back to null: hasSwitchAccountDirective becomes false and field 9 is left out of the
        // output.
        this.switchAccountDirective_ = null;
    }

    public boolean hasElicitSlotDirective() {
        return this.elicitSlotDirective_ != null;
    }

    public ElicitSlotDirective getElicitSlotDirective() {
        return this.elicitSlotDirective_ == null ? ElicitSlotDirective.getDefaultInstance() : this.elicitSlotDirective_;
    }

    private void setElicitSlotDirective(ElicitSlotDirective value) {
        if (value != null) {
            this.elicitSlotDirective_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setElicitSlotDirective(ElicitSlotDirective.Builder builderForValue) {
        this.elicitSlotDirective_ = builderForValue.build();
    }

    private void mergeElicitSlotDirective(ElicitSlotDirective value) {
        // Replace when unset or default, otherwise merge; with two boolean fields a merge can only
        // turn flags on.
        if (this.elicitSlotDirective_ == null || this.elicitSlotDirective_ == ElicitSlotDirective.getDefaultInstance()) {
            this.elicitSlotDirective_ = value;
        } else {
            this.elicitSlotDirective_ = ElicitSlotDirective.newBuilder(this.elicitSlotDirective_).mergeFrom(value).buildPartial();
        }
    }

    private void clearElicitSlotDirective() {
        this.elicitSlotDirective_ = null;
    }

    public boolean hasOauthDirective() {
        return this.oauthDirective_ != null;
    }

    public OAuthDirective getOauthDirective() {
        return this.oauthDirective_ == null ? OAuthDirective.getDefaultInstance() : this.oauthDirective_;
    }

    private void setOauthDirective(OAuthDirective value) {
        if (value != null) {
            this.oauthDirective_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setOauthDirective(OAuthDirective.Builder builderForValue) {
        this.oauthDirective_ = builderForValue.build();
    }

    private void mergeOauthDirective(OAuthDirective value) {
        // Replace when unset or default, otherwise merge the email, type and both Bubbles into the
        // current directive.
        if (this.oauthDirective_ == null || this.oauthDirective_ == OAuthDirective.getDefaultInstance()) {
            this.oauthDirective_ = value;
        } else {
            this.oauthDirective_ = OAuthDirective.newBuilder(this.oauthDirective_).mergeFrom(value).buildPartial();
        }
    }

    private void clearOauthDirective() {
        this.oauthDirective_ = null;
    }

    public boolean hasGotoDirective() {
        return this.gotoDirective_ != null;
    }

    public GotoDirective getGotoDirective() {
        return this.gotoDirective_ == null ? GotoDirective.getDefaultInstance() : this.gotoDirective_;
    }

    private void setGotoDirective(GotoDirective value) {
        if (value != null) {
            this.gotoDirective_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setGotoDirective(GotoDirective.Builder builderForValue) {
        this.gotoDirective_ = builderForValue.build();
    }

    private void mergeGotoDirective(GotoDirective value) {
        // Replace when unset or default, otherwise merge; a non-empty url in value wins.
        if (this.gotoDirective_ == null || this.gotoDirective_ == GotoDirective.getDefaultInstance()) {
            this.gotoDirective_ = value;
        } else {
            this.gotoDirective_ = GotoDirective.newBuilder(this.gotoDirective_).mergeFrom(value).buildPartial();
        }
    }

    private void clearGotoDirective() {
        this.gotoDirective_ = null;
    }

    /**
     * Writes fields in ascending field-number order, skipping defaults. Empty strings, a false
     * flag, empty lists and null directives produce no bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.sessionId_.isEmpty()) {
            output.writeString(1, getSessionId());
        }
        if (this.endOfSession_) {
            output.writeBool(2, this.endOfSession_);
        }
        // Each element is written as its own field-3 entry, in list order; parsing appends them
        // back in the same order.
        for (int i = 0; i < this.bubble_.size(); i++) {
            output.writeMessage(3, this.bubble_.get(i));
        }
        // At most one of these three tests can pass, because cardCase_ holds a single value.
        if (this.cardCase_ == 4) {
            output.writeMessage(4, (BasicCard) this.card_);
        }
        if (this.cardCase_ == 5) {
            output.writeMessage(5, (ListCard) this.card_);
        }
        if (this.cardCase_ == 6) {
            output.writeMessage(6, (CarouselCard) this.card_);
        }
        for (int i2 = 0; i2 < this.suggestion_.size(); i2++) {
            output.writeMessage(7, this.suggestion_.get(i2));
        }
        if (!this.resolvedIntent_.isEmpty()) {
            output.writeString(8, getResolvedIntent());
        }
        // Each directive is tested for null separately, so any combination of fields 9 to 12 can
        // appear.
        if (this.switchAccountDirective_ != null) {
            output.writeMessage(9, getSwitchAccountDirective());
        }
        if (this.elicitSlotDirective_ != null) {
            output.writeMessage(10, getElicitSlotDirective());
        }
        if (this.oauthDirective_ != null) {
            output.writeMessage(11, getOauthDirective());
        }
        if (this.gotoDirective_ != null) {
            output.writeMessage(12, getGotoDirective());
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed; later calls return the cached total without walking the lists
        // again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.sessionId_.isEmpty()) {
            // Each term must mirror a write in writeTo, since a byte array is sized from this
            // total. For example sessionId "abc" plus endOfSession true gives 5 + 2 = 7 bytes.
            size = 0 + CodedOutputStream.computeStringSize(1, getSessionId());
        }
        if (this.endOfSession_) {
            size += CodedOutputStream.computeBoolSize(2, this.endOfSession_);
        }
        // One term per element; for example a bubble whose own encoding is 5 bytes adds 1 tag byte
        // + 1 length byte + 5 = 7.
        for (int i = 0; i < this.bubble_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(3, this.bubble_.get(i));
        }
        if (this.cardCase_ == 4) {
            size += CodedOutputStream.computeMessageSize(4, (BasicCard) this.card_);
        }
        if (this.cardCase_ == 5) {
            size += CodedOutputStream.computeMessageSize(5, (ListCard) this.card_);
        }
        if (this.cardCase_ == 6) {
            size += CodedOutputStream.computeMessageSize(6, (CarouselCard) this.card_);
        }
        for (int i2 = 0; i2 < this.suggestion_.size(); i2++) {
            size += CodedOutputStream.computeMessageSize(7, this.suggestion_.get(i2));
        }
        if (!this.resolvedIntent_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, getResolvedIntent());
        }
        if (this.switchAccountDirective_ != null) {
            size += CodedOutputStream.computeMessageSize(9, getSwitchAccountDirective());
        }
        if (this.elicitSlotDirective_ != null) {
            size += CodedOutputStream.computeMessageSize(10, getElicitSlotDirective());
        }
        if (this.oauthDirective_ != null) {
            size += CodedOutputStream.computeMessageSize(11, getOauthDirective());
        }
        if (this.gotoDirective_ != null) {
            size += CodedOutputStream.computeMessageSize(12, getGotoDirective());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static BotResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The library parses into a fresh instance via MERGE_FROM_STREAM and throws
        // InvalidProtocolBufferException on malformed or truncated input.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BotResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BotResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BotResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BotResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BotResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BotResponse parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes, so messages written one after
        // another with a length prefix can be read back in sequence.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BotResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BotResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BotResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BotResponse prototype) {
        // A builder holding a copy of prototype's fields, merged into an empty message.
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * The library's single dispatch point for this message; each MethodToInvoke selects one job,
     * and arg0 and arg1 depend on which job is asked for.
     */
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BotResponse();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes both repeated lists so a built message's lists cannot be changed through
                // getBubbleList or getSuggestionList; the other fields are strings, a boolean or
                // immutable messages.
                this.bubble_.makeImmutable();
                this.suggestion_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BotResponse other = (BotResponse) arg1;
                // Strings count as present when non-empty; with the merge visitor a non-empty
                // session id from other replaces this one, while "" leaves it unchanged.
                this.sessionId_ = visitor.visitString(!this.sessionId_.isEmpty(), this.sessionId_, !other.sessionId_.isEmpty(), other.sessionId_);
                // A true flag in other wins when merging; a false flag there keeps this message's
                // value.
                this.endOfSession_ = visitor.visitBoolean(this.endOfSession_, this.endOfSession_, other.endOfSession_, other.endOfSession_);
                // With the merge visitor other's elements are appended after this message's, so
                // merging [a] with [b] gives [a, b].
                this.bubble_ = visitor.visitList(this.bubble_, other.bubble_);
                this.suggestion_ = visitor.visitList(this.suggestion_, other.suggestion_);
                this.resolvedIntent_ = visitor.visitString(!this.resolvedIntent_.isEmpty(), this.resolvedIntent_, !other.resolvedIntent_.isEmpty(), other.resolvedIntent_);
                // Directives merge field by field when both sides are set; if only one side is
                // set, that side is kept.
                this.switchAccountDirective_ = visitor.visitMessage(this.switchAccountDirective_, other.switchAccountDirective_);
                this.elicitSlotDirective_ = visitor.visitMessage(this.elicitSlotDirective_, other.elicitSlotDirective_);
                this.oauthDirective_ = visitor.visitMessage(this.oauthDirective_, other.oauthDirective_);
                this.gotoDirective_ = visitor.visitMessage(this.gotoDirective_, other.gotoDirective_);
                // Driven by other's card case. For example, with this holding a ListCard (5) and
                // other a BasicCard (4), visitOneofMessage gets false, takes other's card, and the
                // check below sets cardCase_ to 4.
                switch (other.getCardCase()) {
                    case BASIC_CARD:
                        this.card_ = visitor.visitOneofMessage(this.cardCase_ == 4, this.card_, other.card_);
                        break;
                    case LIST_CARD:
                        this.card_ = visitor.visitOneofMessage(this.cardCase_ == 5, this.card_, other.card_);
                        break;
                    case CAROUSEL_CARD:
                        this.card_ = visitor.visitOneofMessage(this.cardCase_ == 6, this.card_, other.card_);
                        break;
                    case CARD_NOT_SET:
                        // Other has no card. The check below updates cardCase_ only for a non-zero
                        // case, so when merging this message keeps its own card.
                        visitor.visitOneofNotSet(this.cardCase_ != 0);
                        break;
                }
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    // Adopts other's case only when it has a card, so card_ and cardCase_ agree
                    // after a merge.
                    if (other.cardCase_ != 0) {
                        this.cardCase_ = other.cardCase_;
                    }
                    this.bitField0_ |= other.bitField0_;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Parses fields in stream order until tag 0 or an end-group tag; for singular
                // fields a later occurrence overwrites or merges into an earlier one.
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by 3, combined with the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at the end of input, which finishes the message.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = field 1 << 3 | wire type 2 (length-delimited string).
                            case 10:
                                this.sessionId_ = input.readStringRequireUtf8();
                                break;
                            // Tag 16 = field 2 << 3 | wire type 0 (varint); any non-zero value
                            // reads as true.
                            case 16:
                                this.endOfSession_ = input.readBool();
                                break;
                            // Tag 26 = field 3, length-delimited. Each occurrence appends one
                            // Bubble, copying the list first if it is still the shared empty list.
                            case 26:
                                if (!this.bubble_.isModifiable()) {
                                    this.bubble_ = GeneratedMessageLite.mutableCopy(this.bubble_);
                                }
                                this.bubble_.add(input.readMessage(Bubble.parser(), extensionRegistry));
                                break;
                            // Tag 34 = field 4. If a BasicCard is already active it is merged with
                            // the new one; a different active card is simply replaced.
                            case 34: {
                                BasicCard.Builder subBuilder = null;
                                if (this.cardCase_ == 4) {
                                    subBuilder = ((BasicCard) this.card_).toBuilder();
                                }
                                this.card_ = input.readMessage(BasicCard.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((BasicCard) this.card_);
                                    this.card_ = subBuilder.buildPartial();
                                }
                                // The case is set after the card is read, so a failed read throws
                                // before the case changes.
                                this.cardCase_ = 4;
                                break;
                            }
                            // Tag 42 = field 5, ListCard, with the same merge-if-same-case rule.
                            case 42: {
                                ListCard.Builder subBuilder = null;
                                if (this.cardCase_ == 5) {
                                    subBuilder = ((ListCard) this.card_).toBuilder();
                                }
                                this.card_ = input.readMessage(ListCard.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ListCard) this.card_);
                                    this.card_ = subBuilder.buildPartial();
                                }
                                this.cardCase_ = 5;
                                break;
                            }
                            // Tag 50 = field 6, CarouselCard, with the same merge-if-same-case
                            // rule.
                            case 50: {
                                CarouselCard.Builder subBuilder = null;
                                if (this.cardCase_ == 6) {
                                    subBuilder = ((CarouselCard) this.card_).toBuilder();
                                }
                                this.card_ = input.readMessage(CarouselCard.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((CarouselCard) this.card_);
                                    this.card_ = subBuilder.buildPartial();
                                }
                                this.cardCase_ = 6;
                                break;
                            }
                            // Tag 58 = field 7; each occurrence appends one Suggestion.
                            case 58:
                                if (!this.suggestion_.isModifiable()) {
                                    this.suggestion_ = GeneratedMessageLite.mutableCopy(this.suggestion_);
                                }
                                this.suggestion_.add(input.readMessage(Suggestion.parser(), extensionRegistry));
                                break;
                            // Tag 66 = field 8 (8 << 3 | 2); a later occurrence replaces an
                            // earlier one.
                            case 66:
                                this.resolvedIntent_ = input.readStringRequireUtf8();
                                break;
                            // Tag 74 = field 9. A directive already read is merged with the new
                            // one rather than replaced; the directives with tags 82, 90 and 98
                            // below follow the same rule.
                            case 74: {
                                SwitchAccountDirective.Builder subBuilder = null;
                                if (this.switchAccountDirective_ != null) {
                                    subBuilder = this.switchAccountDirective_.toBuilder();
                                }
                                this.switchAccountDirective_ = input.readMessage(SwitchAccountDirective.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.switchAccountDirective_);
                                    this.switchAccountDirective_ = subBuilder.buildPartial();
                                    break;
                                }
                                break;
                            }
                            // Tag 82 = field 10, ElicitSlotDirective.
                            case 82: {
                                ElicitSlotDirective.Builder subBuilder = null;
                                if (this.elicitSlotDirective_ != null) {
                                    subBuilder = this.elicitSlotDirective_.toBuilder();
                                }
                                this.elicitSlotDirective_ = input.readMessage(ElicitSlotDirective.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.elicitSlotDirective_);
                                    this.elicitSlotDirective_ = subBuilder.buildPartial();
                                    break;
                                }
                                break;
                            }
                            // Tag 90 = field 11, OAuthDirective.
                            case 90: {
                                OAuthDirective.Builder subBuilder = null;
                                if (this.oauthDirective_ != null) {
                                    subBuilder = this.oauthDirective_.toBuilder();
                                }
                                this.oauthDirective_ = input.readMessage(OAuthDirective.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.oauthDirective_);
                                    this.oauthDirective_ = subBuilder.buildPartial();
                                    break;
                                }
                                break;
                            }
                            // Tag 98 = field 12, GotoDirective.
                            case 98: {
                                GotoDirective.Builder subBuilder = null;
                                if (this.gotoDirective_ != null) {
                                    subBuilder = this.gotoDirective_.toBuilder();
                                }
                                this.gotoDirective_ = input.readMessage(GotoDirective.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.gotoDirective_);
                                    this.gotoDirective_ = subBuilder.buildPartial();
                                    break;
                                }
                                break;
                            }
                            // Unknown fields and unexpected wire types are skipped and not kept,
                            // so re-serializing a parsed message drops them.
                            default:
                                if (input.skipField(tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the parse error with the partly filled message attached so it can
                        // leave this method, which declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Other IOExceptions become InvalidProtocolBufferException first, so
                        // callers handle one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Creates the parser lazily, at most once, under the class lock; volatile PARSER makes
            // the unlocked first test see a fully built parser.
            case GET_PARSER:
                if (PARSER == null) {
                    Class cls = BotResponse.class;
                    synchronized (cls) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM, whose result is the in-place change to this
        // instance.
        return DEFAULT_INSTANCE;
    }

    /**
     * The frozen shared empty message; it is returned instead of null for unset sub-messages in
     * other messages of this kind.
     */
    public static BotResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Obtains the lazily created parser through the GET_PARSER branch, via the library.
     */
    public static Parser<BotResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Freezes the shared default after it is built, so its lists and fields stay empty for
        // every reader.
        DEFAULT_INSTANCE.makeImmutable();
    }
}
