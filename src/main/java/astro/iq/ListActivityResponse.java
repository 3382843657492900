/*
 * Holds one page of Activity messages, a next-page token and two 64-bit history values as a
 * protobuf-lite message. Builder methods copy the shared instance and then call the private
 * mutators. For the list, ensureActivityIsMutable first swaps in a modifiable copy. writeTo and
 * getSerializedSize walk the list in order and then the scalar fields, while MERGE_FROM_STREAM
 * appends one Activity per field-1 record. MAKE_IMMUTABLE freezes the list, so a list shared with
 * a finished message can no longer grow in place.
 */
package astro.iq;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * The activities listed, the token of the next page, and the history ids of the newest activity
 * and of the newest one seen.
 */
public final class ListActivityResponse extends GeneratedMessageLite<ListActivityResponse, ListActivityResponse.Builder> implements ListActivityResponseOrBuilder {
  private ListActivityResponse() {
    // emptyProtobufList gives an unmodifiable list, which is why every add goes through
    // ensureActivityIsMutable first.
    activity_ = emptyProtobufList();
    nextPageToken_ = "";
  }

  public static final int ACTIVITY_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Activity> activity_;
  /**
   * Returns the stored list itself, not a copy; once the message is made immutable, that list
   * rejects changes.
   */
  public List<Activity> getActivityList() {
    return activity_;
  }
  public int getActivityCount() {
    return activity_.size();
  }
  public Activity getActivity(int index) {
    return activity_.get(index);
  }
  /**
   * Replaces an unmodifiable list, either the initial empty one or one frozen by MAKE_IMMUTABLE,
   * with a modifiable copy. A list that is already modifiable is kept, so a run of adds copies at
   * most once.
   */
  private void ensureActivityIsMutable() {
    if (!activity_.isModifiable()) {
      activity_ = GeneratedMessageLite.mutableCopy(activity_);
    }
  }
  /**
   * The null check comes before ensureActivityIsMutable, so a rejected value leaves the list
   * untouched.
   */
  private void addActivity(Activity value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureActivityIsMutable();
    activity_.add(value);
  }
  /**
   * Appends the elements of values in iteration order after the existing ones; nothing is
   * replaced.
   */
  private void addAllActivity(Iterable<? extends Activity> values) {
    ensureActivityIsMutable();
    AbstractMessageLite.addAll(values, activity_);
  }

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 2;
  private String nextPageToken_;
  public String getNextPageToken() {
    return nextPageToken_;
  }
  /**
   * Encodes the token to UTF-8 afresh on every call and returns a new ByteString each time.
   */
  public ByteString getNextPageTokenBytes() {
    return ByteString.copyFromUtf8(nextPageToken_);
  }
  private void setNextPageToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    nextPageToken_ = value;
  }

  public static final int LAST_SEEN_FIELD_NUMBER = 3;
  /**
   * Like lastHistoryId_, this is 0 until set, and 0 is never written, so an unset value and a real
   * 0 read the same.
   */
  private long lastSeen_;
  public long getLastSeen() {
    return lastSeen_;
  }
  private void setLastSeen(long value) {
    lastSeen_ = value;
  }

  public static final int LAST_HISTORY_ID_FIELD_NUMBER = 4;
  private long lastHistoryId_;
  public long getLastHistoryId() {
    return lastHistoryId_;
  }
  private void setLastHistoryId(long value) {
    lastHistoryId_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Every element is written in list order under field 1 as a length-delimited submessage; an
    // empty list writes nothing.
    for (int i = 0; i < activity_.size(); i++) {
      output.writeMessage(1, activity_.get(i));
    }
    if (!nextPageToken_.isEmpty()) {
      output.writeString(2, getNextPageToken());
    }
    if (lastSeen_ != 0L) {
      output.writeInt64(3, lastSeen_);
    }
    if (lastHistoryId_ != 0L) {
      output.writeInt64(4, lastHistoryId_);
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; the first call stores the total and later calls reuse it.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < activity_.size(); i++) {
      // Each element costs a 1-byte tag, its length as a varint and its own serialized size, so an
      // Activity of 20 bytes adds 22.
      size += CodedOutputStream.computeMessageSize(1, activity_.get(i));
    }
    if (!nextPageToken_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getNextPageToken());
    }
    if (lastSeen_ != 0L) {
      // Example: a lastSeen of 300 needs a two-byte varint, so this adds 1 tag byte + 2 = 3.
      size += CodedOutputStream.computeInt64Size(3, lastSeen_);
    }
    if (lastHistoryId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(4, lastHistoryId_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ListActivityResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ListActivityResponse, Builder> implements ListActivityResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public List<Activity> getActivityList() {
      // Hands out a read-only view, so callers can change the list only through addActivity or
      // addAllActivity, which copy first.
      return java.util.Collections.unmodifiableList(instance.getActivityList());
    }
    public int getActivityCount() {
      return instance.getActivityCount();
    }
    public Activity getActivity(int index) {
      return instance.getActivity(index);
    }
    public Builder addActivity(Activity value) {
      // copyOnWrite detaches the builder's instance before the add, so messages already built keep
      // their own list.
      copyOnWrite();
      instance.addActivity(value);
      return this;
    }
    public Builder addAllActivity(Iterable<? extends Activity> values) {
      copyOnWrite();
      instance.addAllActivity(values);
      return this;
    }

    public String getNextPageToken() {
      return instance.getNextPageToken();
    }
    public ByteString getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    public Builder setNextPageToken(String value) {
      copyOnWrite();
      instance.setNextPageToken(value);
      return this;
    }

    public long getLastSeen() {
      return instance.getLastSeen();
    }
    public Builder setLastSeen(long value) {
      copyOnWrite();
      instance.setLastSeen(value);
      return this;
    }

    public long getLastHistoryId() {
      return instance.getLastHistoryId();
    }
    public Builder setLastHistoryId(long value) {
      copyOnWrite();
      instance.setLastHistoryId(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListActivityResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list; a later add on this instance needs ensureActivityIsMutable to make a
        // fresh copy first.
        activity_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ListActivityResponse other = (ListActivityResponse) arg1;
        // For a merge, visitList puts other's activities after this one's, while each scalar takes
        // other's value only when it is non-empty or non-zero.
        activity_ = visitor.visitList(activity_, other.activity_);
        nextPageToken_ = visitor.visitString(!nextPageToken_.isEmpty(), nextPageToken_,
            !other.nextPageToken_.isEmpty(), other.nextPageToken_);
        lastSeen_ = visitor.visitLong(lastSeen_ != 0L, lastSeen_,
            other.lastSeen_ != 0L, other.lastSeen_);
        lastHistoryId_ = visitor.visitLong(lastHistoryId_ != 0L, lastHistoryId_,
            other.lastHistoryId_ != 0L, other.lastHistoryId_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags are the field number times 8 plus the wire type: 10 and 18 are fields 1 and 2
            // length-delimited, and 24 and 32 are fields 3 and 4 varint.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Each field-1 record appends one parsed Activity. Several records, or merged
                // inputs, add up rather than replace one another.
                ensureActivityIsMutable();
                activity_.add(input.readMessage(Activity.parser(), extensionRegistry));
                break;
              }
              case 18: {
                nextPageToken_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                lastSeen_ = input.readInt64();
                break;
              }
              case 32: {
                lastHistoryId_ = input.readInt64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure kinds leave as a RuntimeException around an
            // InvalidProtocolBufferException holding the partly read message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The stream branch falls through to here after its loop and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The parser is created lazily at most once. The volatile field plus the second null check
        // under the class lock guard against two threads racing.
        if (PARSER == null) {
          synchronized (ListActivityResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ListActivityResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ListActivityResponse DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and then frozen; newBuilder, parser and parseFrom all start
    // from it.
    DEFAULT_INSTANCE = new ListActivityResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListActivityResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ListActivityResponse> PARSER;

  public static Parser<ListActivityResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
