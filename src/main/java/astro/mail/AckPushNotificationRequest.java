/*
 * Defines an acknowledgement message with no fields, so writeTo emits nothing and
 * getSerializedSize settles on 0. Instances come from the frozen DEFAULT_INSTANCE, from newBuilder
 * or from parseFrom, and dynamicMethod answers each v.k lifecycle request in one switch.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;

/**
 * Acknowledges a push notification. No caller sets a field, so the message is empty on the wire.
 */
public final class AckPushNotificationRequest extends v<AckPushNotificationRequest, AckPushNotificationRequest.Builder> {
  private AckPushNotificationRequest() {
  }

  public void writeTo(com.google.c.j output) throws IOException {
  }

  /**
   * Returns the cached value once memoizedSerializedSize is no longer -1; here the first call
   * stores 0.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  public static AckPushNotificationRequest parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends v.a_2<AckPushNotificationRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AckPushNotificationRequest();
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
        v.l visitor = (v.l) arg0;
        AckPushNotificationRequest other = (AckPushNotificationRequest) arg1;
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // With no known fields, every nonzero tag goes to input.b, and the loop ends on tag 0 or
        // when input.b returns false.
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ac e) {
            // Both failure paths leave as RuntimeException; an IOException is first turned into an
            // ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own and falls through to here once its loop ends,
      // so parsing also yields DEFAULT_INSTANCE as the method result.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is read without the lock first, and the
        // second null test inside the lock keeps two threads from each creating a parser.
        if (PARSER == null) {
          synchronized (AckPushNotificationRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<AckPushNotificationRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final AckPushNotificationRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AckPushNotificationRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AckPushNotificationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<AckPushNotificationRequest> PARSER;

  public static am<AckPushNotificationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
