/*
 * Holds one SlackNotificationLevel as its stored integer number, with a Builder as the only way to
 * change it, because the instance setters are private. Each Builder setter calls copyOnWrite and
 * then forwards to the matching private setter on the wrapped instance. Encoding goes through
 * writeTo and getSerializedSize, which both leave out the number of SLACK_NOTIFICATION_NONE.
 * Decoding goes through the parseFrom overloads and the MERGE_FROM_STREAM case of dynamicMethod,
 * which reads tag 8 into value_. A shared DEFAULT_INSTANCE seeds builders and parsing, and the
 * parser is created lazily, once.
 */
package astro.common;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class SlackNotificationLevelValue extends v<SlackNotificationLevelValue, SlackNotificationLevelValue.Builder> implements SlackNotificationLevelValueOrBuilder {
    /**
     * Shared prototype for newBuilder, the parseFrom overloads and getDefaultInstance. The static
     * block below calls makeImmutable on it during class initialisation, before any of those can
     * use it.
     */
    private static final SlackNotificationLevelValue DEFAULT_INSTANCE = new SlackNotificationLevelValue();
    /**
     * Created on the first GET_PARSER request. It is volatile so that a reference written inside
     * the synchronized block is seen by threads that read it without the lock.
     */
    private static volatile am<SlackNotificationLevelValue> PARSER;
    /**
     * Field number 1 is the number passed along with value_ in writeTo and in getSerializedSize.
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Raw level number. It can hold a number that SlackNotificationLevel has no constant for;
     * getValue reports such a number as UNRECOGNIZED, while getValueValue returns it unchanged. A
     * fresh instance and clearValue both leave it at 0.
     */
    private int value_;

    /**
     * Mutable front for the message. Every setter calls copyOnWrite before changing this.instance
     * and returns this for chaining, and the getters read the wrapped instance directly.
     */
    public static final class Builder extends v.a_2<SlackNotificationLevelValue, Builder> implements SlackNotificationLevelValueOrBuilder {
        private Builder() {
            // Starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }

        @Override // astro.common.SlackNotificationLevelValueOrBuilder
        public int getValueValue() {
            return ((SlackNotificationLevelValue) this.instance).getValueValue();
        }

        public Builder setValueValue(int value) {
            copyOnWrite();
            ((SlackNotificationLevelValue) this.instance).setValueValue(value);
            return this;
        }

        @Override // astro.common.SlackNotificationLevelValueOrBuilder
        public SlackNotificationLevel getValue() {
            return ((SlackNotificationLevelValue) this.instance).getValue();
        }

        /**
         * A null level reaches the private setValue, which throws NullPointerException there, and
         * value_ keeps its old number.
         */
        public Builder setValue(SlackNotificationLevel slackNotificationLevel) {
            copyOnWrite();
            ((SlackNotificationLevelValue) this.instance).setValue(slackNotificationLevel);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((SlackNotificationLevelValue) this.instance).clearValue();
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    private SlackNotificationLevelValue() {
    }

    @Override // astro.common.SlackNotificationLevelValueOrBuilder
    public int getValueValue() {
        return this.value_;
    }

    private void setValueValue(int value) {
        this.value_ = value;
    }

    @Override // astro.common.SlackNotificationLevelValueOrBuilder
    public SlackNotificationLevel getValue() {
        // forNumber returns null for numbers that have no constant. That case is mapped to
        // UNRECOGNIZED, so this method never returns null.
        SlackNotificationLevel level = SlackNotificationLevel.forNumber(this.value_);
        return level == null ? SlackNotificationLevel.UNRECOGNIZED : level;
    }

    private void setValue(SlackNotificationLevel slackNotificationLevel) {
        // Stores the constant's number rather than the constant itself, so getValue derives the
        // constant again on every call.
        if (slackNotificationLevel != null) {
            this.value_ = slackNotificationLevel.getNumber();
            return;
        }
        throw new NullPointerException();
    }

    private void clearValue() {
        // Resets to 0, so getValue then yields whatever forNumber(0) returns.
        this.value_ = 0;
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // A level equal to SLACK_NOTIFICATION_NONE's number writes nothing, so a message holding
        // it encodes to zero bytes.
        if (this.value_ != SlackNotificationLevel.SLACK_NOTIFICATION_NONE.getNumber()) {
            output.e(1, this.value_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize uses -1 to mean not yet computed. Any other value, including 0,
        // is returned as it is without being worked out again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int value = this.value_;
        int result = 0;
        if (value != SlackNotificationLevel.SLACK_NOTIFICATION_NONE.getNumber()) {
            // Size of field 1 with this number. When the check above skips the field, the result
            // stays 0, which matches writeTo writing nothing.
            result = 0 + com.google.c.j.i(1, value);
        }
        this.memoizedSerializedSize = result;
        return result;
    }

    public static SlackNotificationLevelValue parseFrom(com.google.c.h data) throws ac {
        // Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE as the prototype
        // and casts the result back to this type. The overloads that take extensionRegistry
        // forward it as well.
        return (SlackNotificationLevelValue) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SlackNotificationLevelValue parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
        return (SlackNotificationLevelValue) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SlackNotificationLevelValue parseFrom(byte[] data) throws ac {
        return (SlackNotificationLevelValue) v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static SlackNotificationLevelValue parseFrom(byte[] data, s extensionRegistry) throws ac {
        return (SlackNotificationLevelValue) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SlackNotificationLevelValue parseFrom(InputStream inputStream) throws IOException {
        return (SlackNotificationLevelValue) v.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SlackNotificationLevelValue parseFrom(InputStream inputStream, s extensionRegistry) throws IOException {
        return (SlackNotificationLevelValue) v.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SlackNotificationLevelValue parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (SlackNotificationLevelValue) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SlackNotificationLevelValue parseDelimitedFrom(InputStream inputStream, s extensionRegistry) throws IOException {
        return (SlackNotificationLevelValue) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SlackNotificationLevelValue parseFrom(com.google.c.i input) throws IOException {
        return (SlackNotificationLevelValue) v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static SlackNotificationLevelValue parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
        return (SlackNotificationLevelValue) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SlackNotificationLevelValue slackNotificationLevelValue) {
        // Begins from a builder of the default instance and merges the given message into it, so
        // the builder starts out holding that message's level.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(slackNotificationLevelValue);
    }

    @Override // com.google.c.v
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SlackNotificationLevelValue();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Returns null; the only field is a primitive int.
                return null;
            case VISIT:
                // Treats 0 as absent on both sides and lets the visitor choose the resulting
                // value_ from four arguments. For example, with 0 here and 2 in the other message,
                // the visitor receives (false, 0, true, 2).
                v.l visitor = (v.l) arg0;
                SlackNotificationLevelValue other = (SlackNotificationLevelValue) arg1;
                int thisValue = this.value_;
                boolean thisHasValue = thisValue != 0;
                int otherValue = other.value_;
                boolean otherHasValue;
                if (other.value_ != 0) {
                    otherHasValue = true;
                } else {
                    otherHasValue = false;
                }
                this.value_ = visitor.a(thisHasValue, thisValue, otherHasValue, otherValue);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.c.i input = (com.google.c.i) arg0;
                s extensionRegistry = (s) arg1;
                boolean done = false;
                // Reads tags until tag 0 ends the input or input.b returns false for a tag that is
                // not 8. Each tag 8 overwrites value_, so when the field appears twice the last
                // number wins.
                while (!done) {
                    // An ac is rethrown inside a RuntimeException after e.a(this). An IOException
                    // is first turned into a new ac that carries its message and is then wrapped
                    // the same way. Any other Throwable passes through unchanged.
                    try {
                        int tag = input.a();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (!input.b(tag)) {
                                done = true;
                            }
                        } else {
                            this.value_ = input.o();
                        }
                    } catch (ac e) {
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the read without the lock skips synchronisation once
                // PARSER is set, and the second read inside the lock keeps two racing first calls
                // from each creating a parser.
                am<SlackNotificationLevelValue> parser = PARSER;
                if (parser == null) {
                    synchronized (SlackNotificationLevelValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new v.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case NEW_BUILDER:
                return new Builder();
            default:
                throw new UnsupportedOperationException();
        }
        // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    public static SlackNotificationLevelValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<SlackNotificationLevelValue> parser() {
        // Asks the default instance for its parser instead of reading PARSER directly.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
