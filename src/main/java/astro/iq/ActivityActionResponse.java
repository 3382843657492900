/*
 * A protobuf-lite message wrapping one optional Activity as field 1. Unlike the scalar fields in
 * the other messages, presence is kept as a null reference: activity_ stays null until set,
 * hasActivity tests for that, and getActivity falls back to Activity's default instance so readers
 * are not handed null. writeTo, getSerializedSize, VISIT and the parser all branch on that same
 * null test, and repeated occurrences of field 1 on the wire are merged rather than replaced.
 */
package astro.iq;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The activity as it stands after the action, when the server
 * returns one.
 */
public final class ActivityActionResponse extends GeneratedMessageLite<ActivityActionResponse, ActivityActionResponse.Builder> {
  private ActivityActionResponse() {
  }

  public static final int ACTIVITY_FIELD_NUMBER = 1;
  private Activity activity_;
  public boolean hasActivity() {
    return activity_ != null;
  }
  public Activity getActivity() {
    // Reading an unset field yields an empty Activity, not null; only hasActivity tells the two
    // cases apart.
    return activity_ == null ? Activity.getDefaultInstance() : activity_;
  }
  private void setActivity(Activity value) {
    if (value == null) {
      throw new NullPointerException();
    }
    activity_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // The Activity is written whenever it is set, even if it is empty. writeMessage emits tag 10,
    // a length and then the nested bytes.
    if (activity_ != null) {
      output.writeMessage(1, getActivity());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (activity_ != null) {
      // computeMessageSize adds the tag, the length prefix and the nested size, so an empty
      // Activity costs 1 + 1 + 0 = 2 bytes.
      size += CodedOutputStream.computeMessageSize(1, getActivity());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ActivityActionResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ActivityActionResponse, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setActivity(Activity value) {
      copyOnWrite();
      instance.setActivity(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ActivityActionResponse();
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
        ActivityActionResponse other = (ActivityActionResponse) arg1;
        // visitMessage combines the two sub-messages, with null standing for an absent side.
        activity_ = visitor.visitMessage(activity_, other.activity_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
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
                // If field 1 was already read, the earlier value becomes a builder so that the new
                // occurrence can be merged onto it. Fields set in the later copy win, and the rest
                // keep the earlier copy's values.
                Activity.Builder subBuilder = null;
                if (activity_ != null) {
                  subBuilder = activity_.toBuilder();
                }
                activity_ = input.readMessage(Activity.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(activity_);
                  // buildPartial skips the initialization check when it produces the merged
                  // Activity.
                  activity_ = subBuilder.buildPartial();
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The exception is wrapped with the partly parsed response, since dynamicMethod cannot
            // throw checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (ActivityActionResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ActivityActionResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ActivityActionResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ActivityActionResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ActivityActionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<ActivityActionResponse> PARSER;

  public static Parser<ActivityActionResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
