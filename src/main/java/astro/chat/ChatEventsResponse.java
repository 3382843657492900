/*
 * Bundles a newest-event timestamp and an ordered list of ChatEvent messages into one
 * protobuf-lite message. The write method emits the timestamp when present, then each event as its
 * own field 2 entry. c() sums the same parts and caches the total in f. Parsing appends each field
 * 2 entry to events_ in wire order, using ChatEvent's parser. This is the only message here whose
 * MAKE_IMMUTABLE case acts on a field, its list.
 */
package astro.chat;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;

public final class ChatEventsResponse extends
    GeneratedMessageLite<ChatEventsResponse, ChatEventsResponse.Builder> implements
    ChatEventsResponseOrBuilder {

  private ChatEventsResponse() {
    // events_ is assigned here rather than left null, because every loop and getEventsCount call
    // events_.size() with no check.
    events_ = R();
  }

  /**
   * Only VISIT changes this field, ORing in other's bits for MergeFromVisitor.a.
   */
  private int bitField0_;

  private Timestamp timestamp_;

  /**
   * Presence is tracked by null. getNewestEventTimestamp never returns null, so use this method to
   * tell unset from an empty timestamp.
   */
  public boolean hasNewestEventTimestamp() {
    return timestamp_ != null;
  }

  public Timestamp getNewestEventTimestamp() {
    return timestamp_ == null ? Timestamp.e() : timestamp_;
  }

  private Internal.ProtobufList<ChatEvent> events_;

  public int getEventsCount() {
    return events_.size();
  }

  /**
   * index must lie in 0 to getEventsCount() - 1; outside that range the List contract calls for
   * IndexOutOfBoundsException.
   */
  public ChatEvent getEvents(int index) {
    return events_.get(index);
  }

  @Override
  public void a(CodedOutputStream output) throws IOException {
    if (timestamp_ != null) {
      output.a(1, getNewestEventTimestamp());
    }
    // Events are written in list order, each as a separate field 2 record. Two events give two
    // field 2 records, and an empty list writes nothing.
    for (int i = 0; i < events_.size(); i++) {
      output.a(2, events_.get(i));
    }
  }

  @Override
  public int c() {
    int size = this.f;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (timestamp_ != null) {
      size += CodedOutputStream
          .c(1, getNewestEventTimestamp());
    }
    // Each event adds its own tag, length prefix and body, matching the loop in the write method.
    for (int i = 0; i < events_.size(); i++) {
      size += CodedOutputStream
          .c(2, events_.get(i));
    }
    this.f = size;
    return size;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ChatEventsResponse, ChatEventsResponse.Builder> implements
      ChatEventsResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object a(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChatEventsResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // The other two messages return null here at once; this one first calls b() on its list.
        events_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChatEventsResponse other = (ChatEventsResponse) arg1;
        timestamp_ = visitor.a(timestamp_, other.timestamp_);
        // The list goes to the visitor as a whole with no has-flags, and whatever the visitor
        // returns becomes events_.
        events_= visitor.a(events_, other.events_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(
                    tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                Timestamp.Builder subBuilder = null;
                // A repeated field 1 is combined with the earlier timestamp through a builder, as
                // in the other messages, rather than replacing it.
                if (timestamp_ != null) {
                  subBuilder = timestamp_.P();
                }
                timestamp_ = input.a(Timestamp.f(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(timestamp_);
                  timestamp_ = subBuilder.e();
                }

                break;
              }
              case 18: {
                // Before each append, if events_.a() is false, events_ is replaced by
                // GeneratedMessageLite.a(events_). Entries are then added, so field 2 records
                // build up in wire order instead of replacing each other.
                if (!events_.a()) {
                  events_ = GeneratedMessageLite.a(events_);
                }
                events_.add(input.a(ChatEvent.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).a(this));
          }
        }
        // falls through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Same double-checked lazy creation over a volatile field as in the other messages.
        if (PARSER == null) {
          synchronized (ChatEventsResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ChatEventsResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChatEventsResponse();
    DEFAULT_INSTANCE.N();
  }

  public static ChatEventsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ChatEventsResponse> PARSER;
}
