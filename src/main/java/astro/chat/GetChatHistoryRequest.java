/*
 * Protobuf lite message with chatId and pageToken strings (fields 1 and 2), a Timestamp since
 * (field 3) and an int limit (field 4). Unlike the other request types here it offers
 * newBuilder(), and its Builder sets fields through the message's private, null-checked setters.
 * Serialization skips empty strings, a null since and a zero limit, and c() mirrors those tests to
 * compute the encoded size and store it in f. Decoding in MERGE_FROM_STREAM combines a repeated
 * field-3 entry with the earlier value.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;

public final class GetChatHistoryRequest extends GeneratedMessageLite<GetChatHistoryRequest, GetChatHistoryRequest.Builder> implements GetChatHistoryRequestOrBuilder {
    private static final GetChatHistoryRequest DEFAULT_INSTANCE = new GetChatHistoryRequest();
    private String chatId_ = "";
    private String pageToken_ = "";
    /**
     * Null means unset; writeTo and c() test this field directly, because getSince() substitutes
     * Timestamp.e() for null.
     */
    private Timestamp since_;
    /**
     * Zero counts as unset and is not written.
     */
    private int limit_;
    private static volatile Parser<GetChatHistoryRequest> PARSER;

    private GetChatHistoryRequest() {
    }

    public String getChatId() {
        return this.chatId_;
    }

    /**
     * Rejects null before assigning, so chatId_ stays non-null for the isEmpty() tests in writeTo,
     * c() and VISIT.
     */
    private void setChatId(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.chatId_ = value;
        }
    }

    public String getPageToken() {
        return this.pageToken_;
    }

    /**
     * Same null rule as setChatId, keeping pageToken_ non-null for isEmpty().
     */
    private void setPageToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.pageToken_ = value;
        }
    }

    public Timestamp getSince() {
        return this.since_ == null ? Timestamp.e() : this.since_;
    }

    /**
     * Null throws NullPointerException rather than marking the field unset.
     */
    private void setSince(Timestamp value) {
        if (value == null) {
            throw new NullPointerException();
        } else {
            this.since_ = value;
        }
    }

    /**
     * Any int is accepted, negatives included; 0 leaves field 4 unwritten.
     */
    private void setLimit(int value) {
        this.limit_ = value;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.chatId_.isEmpty()) {
            output.writeString(1, this.getChatId());
        }

        if (!this.pageToken_.isEmpty()) {
            output.writeString(2, this.getPageToken());
        }

        // Tests since_ rather than getSince(), whose fallback to Timestamp.e() would hide whether
        // the field was set.
        if (this.since_ != null) {
            output.a(3, this.getSince());
        }

        // A limit of 0 cannot be told apart from unset, so it is omitted.
        if (this.limit_ != 0) {
            output.c(4, this.limit_);
        }

    }

    @Override
    public int c() {
        // Returns the value stored in f unless it is -1; otherwise it recounts and stores the new
        // total.
        int size = this.f;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.chatId_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, this.getChatId());
            }

            if (!this.pageToken_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getPageToken());
            }

            if (this.since_ != null) {
                // Fields 3 and 4 use the same null and zero tests as writeTo, so this total
                // matches the bytes it emits.
                size += CodedOutputStream.c(3, this.getSince());
            }

            if (this.limit_ != 0) {
                size += CodedOutputStream.g(4, this.limit_);
            }

            this.f = size;
            return size;
        }
    }

    /**
     * Public entry for code outside this class, since the Builder constructor is private; it
     * delegates to DEFAULT_INSTANCE.P().
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.P();
    }

    public static GetChatHistoryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetChatHistoryRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                GetChatHistoryRequest other = (GetChatHistoryRequest)arg1;
                this.chatId_ = visitor.visitString(!this.chatId_.isEmpty(), this.chatId_, !other.chatId_.isEmpty(), other.chatId_);
                this.pageToken_ = visitor.visitString(!this.pageToken_.isEmpty(), this.pageToken_, !other.pageToken_.isEmpty(), other.pageToken_);
                // The raw since_ fields are passed, so either may be null here rather than the
                // getter's fallback.
                this.since_ = (Timestamp)visitor.visitMessage(this.since_, other.since_);
                // Presence for limit is non-zero on each side.
                this.limit_ = visitor.visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream)arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
                boolean done = false;

                while(!done) {
                    try {
                        // Tag 26 is field 3 (length-delimited) and 32 is field 4 with the varint
                        // wire type (4 × 8 + 0).
                        int tag = input.a();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.chatId_ = input.l();
                                break;
                            case 18:
                                this.pageToken_ = input.l();
                                break;
                            case 26:
                                // merge into an already present timestamp instead of replacing it
                                Timestamp.Builder subBuilder = null;
                                if (this.since_ != null) {
                                    // The earlier value's builder must be captured now, because
                                    // the next line overwrites since_.
                                    subBuilder = this.since_.P();
                                }

                                this.since_ = input.readMessage(Timestamp.f(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Only runs when an earlier since_ existed; the first field-3
                                    // entry is kept exactly as read.
                                    subBuilder.b(this.since_);
                                    this.since_ = (Timestamp)subBuilder.e();
                                }
                                break;
                            case 32:
                                // A later tag 32 overwrites any earlier limit.
                                this.limit_ = input.n();
                                break;
                            default:
                                if (!input.b(tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially decoded message is attached to the exception, and an
                        // IOException is rewrapped as InvalidProtocolBufferException first.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                // parsing finished: fall through and return the default instance
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The inner check under the class lock ensures at most one parser is assigned when
                // threads race.
                if (PARSER == null) {
                    synchronized(GetChatHistoryRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in textual
        // order.
        DEFAULT_INSTANCE.N();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetChatHistoryRequest, Builder> implements GetChatHistoryRequestOrBuilder {
        /**
         * Private; reached through NEW_BUILDER and newBuilder(), starting from DEFAULT_INSTANCE.
         */
        private Builder() {
            super(GetChatHistoryRequest.DEFAULT_INSTANCE);
        }

        public Builder setChatId(String value) {
            // Forwards to the message's private setter, reachable because Builder is nested; a
            // null value throws there before any assignment, and returning this allows chained
            // calls.
            this.c();
            ((GetChatHistoryRequest)this.a).setChatId(value);
            return this;
        }

        public Builder setPageToken(String value) {
            this.c();
            ((GetChatHistoryRequest)this.a).setPageToken(value);
            return this;
        }

        public Builder setSince(Timestamp value) {
            this.c();
            ((GetChatHistoryRequest)this.a).setSince(value);
            return this;
        }

        /**
         * No range check: negative values pass through, and 0 leaves field 4 unwritten.
         */
        public Builder setLimit(int value) {
            this.c();
            ((GetChatHistoryRequest)this.a).setLimit(value);
            return this;
        }
    }
}
