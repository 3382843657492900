/*
 * Models one event as a protobuf-lite message with five plain fields: two ids, a raw type number,
 * a timestamp and a flag. It also has a one-of slot in which data_ holds at most one of a name, a
 * description, a Message, a message id, a User or a Timestamp, tagged by dataCase_. Getters for
 * the slot check dataCase_ before casting and otherwise fall back to empty or default values. The
 * write method and c() cover only plain fields that are not at their default, plus the one active
 * slot entry. Parsing sets data_ and dataCase_ together, so reading any slot entry drops the one
 * held before.
 */
package astro.chat;

import astro.common.ChatEventType;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;

public final class ChatEvent extends
    GeneratedMessageLite<ChatEvent, ChatEvent.Builder> implements
    ChatEventOrBuilder {

  /**
   * Only the two strings need a start value. data_ stays null with dataCase_ 0, and no getter
   * casts data_ in that state.
   */
  private ChatEvent() {
    chatId_ = "";
    senderId_ = "";
  }

  private String chatId_;

  public String getChatId() {
    return chatId_;
  }

  private String senderId_;

  public String getSenderId() {
    return senderId_;
  }

  /**
   * The field keeps the raw wire number, not the enum, so a number ChatEventType doesn't map is
   * still stored and written back unchanged.
   */
  private int type_;

  /**
   * The raw number is mapped on each call. A null from forNumber becomes UNRECOGNIZED, so this
   * getter never returns null.
   */
  public ChatEventType getType() {
    ChatEventType result = ChatEventType.forNumber(type_);
    return result == null ? ChatEventType.UNRECOGNIZED : result;
  }

  private Timestamp timestamp_;

  public Timestamp getTimestamp() {
    return timestamp_ == null ? Timestamp.e() : timestamp_;
  }

  /**
   * Field 5, tag 40. false means unset, so only true is written.
   */
  private boolean read_;

  public String getName() {
    // The cast is guarded by the case check. With dataCase_ 8 (a Message in data_), for example,
    // getName returns "" instead of throwing ClassCastException.
    return dataCase_ == 6 ? (String) data_ : "";
  }

  public String getDescription() {
    return dataCase_ == 7 ? (String) data_ : "";
  }

  public Message getMessage() {
    return dataCase_ == 8 ? (Message) data_ : Message.getDefaultInstance();
  }

  public String getMessageId() {
    return dataCase_ == 9 ? (String) data_ : "";
  }

  public User getMember() {
    return dataCase_ == 10 ? (User) data_ : User.getDefaultInstance();
  }

  /**
   * dataCase_ says what data_ holds: 6, 7 and 9 mean a String, 8 a Message, 10 a User, 11 a
   * Timestamp, and 0 means nothing. The two fields are assigned together in the stream cases.
   */
  private int dataCase_ = 0;
  private Object data_;

  public DataCase getDataCase() {
    return DataCase.forNumber(dataCase_);
  }

  /**
   * Each constant's number equals the slot field number, so forNumber(dataCase_) turns the stored
   * case straight into a constant. Any number other than 0 or 6 to 11 gives null.
   */
  public enum DataCase implements Internal.EnumLite {
    NAME(6),
    DESCRIPTION(7),
    MESSAGE(8),
    MESSAGE_ID(9),
    MEMBER(10),
    LAST_READ(11),
    DATA_NOT_SET(0);
    private final int value;

    DataCase(int value) {
      this.value = value;
    }

    public static DataCase forNumber(int value) {
      switch (value) {
        case 6:
          return NAME;
        case 7:
          return DESCRIPTION;
        case 8:
          return MESSAGE;
        case 9:
          return MESSAGE_ID;
        case 10:
          return MEMBER;
        case 11:
          return LAST_READ;
        case 0:
          return DATA_NOT_SET;
        default:
          return null;
      }
    }

    @Override
    public int a() {
      return this.value;
    }
  }

  @Override
  public void a(CodedOutputStream output) throws IOException {
    if (!chatId_.isEmpty()) {
      output.a(1, getChatId());
    }
    if (!senderId_.isEmpty()) {
      output.a(2, getSenderId());
    }
    // type_ is left out when it equals ROOM_NAME_UPDATED's number, the same test c() uses. Any
    // other value, including one the enum doesn't map, is written as it stands.
    if (type_ != ChatEventType.ROOM_NAME_UPDATED.a()) {
      output.e(3, type_);
    }
    if (timestamp_ != null) {
      output.a(4, getTimestamp());
    }
    if (read_ != false) {
      output.a(5, read_);
    }
    // dataCase_ has one value at a time, so at most one of these six checks holds and at most one
    // slot field reaches the wire.
    if (dataCase_ == 6) {
      output.a(6, getName());
    }
    if (dataCase_ == 7) {
      output.a(7, getDescription());
    }
    if (dataCase_ == 8) {
      output.a(8, (Message) data_);
    }
    if (dataCase_ == 9) {
      output.a(9, getMessageId());
    }
    if (dataCase_ == 10) {
      output.a(10, (User) data_);
    }
    if (dataCase_ == 11) {
      output.a(11, (Timestamp) data_);
    }
  }

  /**
   * Uses the same tests in the same order as the write method. The total is stored in f and
   * returned directly while f is not -1.
   */
  @Override
  public int c() {
    int size = this.f;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!chatId_.isEmpty()) {
      size += CodedOutputStream.b(1, getChatId());
    }
    if (!senderId_.isEmpty()) {
      size += CodedOutputStream.b(2, getSenderId());
    }
    if (type_ != ChatEventType.ROOM_NAME_UPDATED.a()) {
      size += CodedOutputStream
          .i(3, type_);
    }
    if (timestamp_ != null) {
      size += CodedOutputStream
          .c(4, getTimestamp());
    }
    if (read_ != false) {
      size += CodedOutputStream
          .b(5, read_);
    }
    if (dataCase_ == 6) {
      size += CodedOutputStream.b(6, getName());
    }
    if (dataCase_ == 7) {
      size += CodedOutputStream.b(7, getDescription());
    }
    if (dataCase_ == 8) {
      size += CodedOutputStream
          .c(8, (Message) data_);
    }
    if (dataCase_ == 9) {
      size += CodedOutputStream.b(9, getMessageId());
    }
    if (dataCase_ == 10) {
      size += CodedOutputStream
          .c(10, (User) data_);
    }
    if (dataCase_ == 11) {
      size += CodedOutputStream
          .c(11, (Timestamp) data_);
    }
    this.f = size;
    return size;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ChatEvent, ChatEvent.Builder> implements
      ChatEventOrBuilder {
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
        return new ChatEvent();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ChatEvent other = (ChatEvent) arg1;
        chatId_ = visitor.a(!chatId_.isEmpty(), chatId_,
            !other.chatId_.isEmpty(), other.chatId_);
        senderId_ = visitor.a(!senderId_.isEmpty(), senderId_,
            !other.senderId_.isEmpty(), other.senderId_);
        type_ = visitor.a(type_ != 0, type_,
            other.type_ != 0, other.type_);
        timestamp_ = visitor.a(timestamp_, other.timestamp_);
        read_ = visitor.a(read_, read_,
            other.read_, other.read_);
        // The switch is on other's case. Each branch tells the visitor whether this holds the same
        // kind: if other holds a Message and this holds a name, the flag dataCase_ == 8 is false.
        // String cases go through visitor.d and message cases through visitor.f.
        switch (other.getDataCase()) {
          case NAME: {
            data_ = visitor.d(dataCase_ == 6, data_, other.data_);
            break;
          }
          case DESCRIPTION: {
            data_ = visitor.d(dataCase_ == 7, data_, other.data_);
            break;
          }
          case MESSAGE: {
            data_ = visitor.f(dataCase_ == 8,
                data_, other.data_);
            break;
          }
          case MESSAGE_ID: {
            data_ = visitor.d(dataCase_ == 9, data_, other.data_);
            break;
          }
          case MEMBER: {
            data_ = visitor.f(dataCase_ == 10,
                data_, other.data_);
            break;
          }
          case LAST_READ: {
            data_ = visitor.f(dataCase_ == 11,
                data_, other.data_);
            break;
          }
          // When other's slot is empty, only this side's presence is reported and data_ is not
          // reassigned.
          case DATA_NOT_SET: {
            visitor.a(
                dataCase_ != 0);
            break;
          }
        }
        // dataCase_ follows other's only for MergeFromVisitor.a and only when other holds a value,
        // so merging from an event with an empty slot keeps this one's case.
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .a) {
          if (other.dataCase_ != 0) {
            dataCase_ = other.dataCase_;
          }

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
            // Tags are field number times 8 plus wire type: 34 is field 4 length-delimited, 40 is
            // field 5 varint, and 50, 58, 66, 74, 82 and 90 are fields 6 to 11 length-delimited.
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
                String s = input.l();

                chatId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                senderId_ = s;
                break;
              }
              case 24: {
                // Stored raw with no check against ChatEventType; getType does the mapping when
                // the value is read.
                int rawValue = input.o();

                type_ = rawValue;
                break;
              }
              case 34: {
                Timestamp.Builder subBuilder = null;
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
              case 40: {

                read_ = input.j();
                break;
              }
              // Each string slot entry sets its case and replaces data_, whatever it held. Reading
              // tag 50 and then tag 74 leaves case 9, and getName then returns "".
              case 50: {
                String s = input.l();
                dataCase_ = 6;
                data_ = s;
                break;
              }
              case 58: {
                String s = input.l();
                dataCase_ = 7;
                data_ = s;
                break;
              }
              case 66: {
                Message.Builder subBuilder = null;
                // Only a Message already in the slot is combined with the new one. If the slot
                // held a string or a User, subBuilder stays null and the new Message simply
                // replaces it.
                if (dataCase_ == 8) {
                  subBuilder = ((Message) data_).P();
                }
                data_ = input.a(Message.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b((Message) data_);
                  data_ = subBuilder.e();
                }
                // The case is set after data_ is replaced, so the dataCase_ == 8 test above still
                // sees the state from before this tag.
                dataCase_ = 8;
                break;
              }
              case 74: {
                String s = input.l();
                dataCase_ = 9;
                data_ = s;
                break;
              }
              case 82: {
                User.Builder subBuilder = null;
                if (dataCase_ == 10) {
                  subBuilder = ((User) data_).P();
                }
                data_ =
                    input.a(User.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b((User) data_);
                  data_ = subBuilder.e();
                }
                dataCase_ = 10;
                break;
              }
              case 90: {
                Timestamp.Builder subBuilder = null;
                if (dataCase_ == 11) {
                  subBuilder = ((Timestamp) data_).P();
                }
                data_ =
                    input.a(Timestamp.f(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.b(
                      (Timestamp) data_);
                  data_ = subBuilder.e();
                }
                dataCase_ = 11;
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
        if (PARSER == null) {
          synchronized (ChatEvent.class) {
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

  private static final ChatEvent DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChatEvent();
    DEFAULT_INSTANCE.N();
  }

  private static volatile Parser<ChatEvent> PARSER;

  /**
   * Returns DEFAULT_INSTANCE.K(). ChatEventsResponse passes this parser when reading each of its
   * field 2 entries.
   */
  public static Parser<ChatEvent> parser() {
    return DEFAULT_INSTANCE.K();
  }
}
