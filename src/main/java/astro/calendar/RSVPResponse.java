package astro.calendar;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Contains event data with user's RSVP response.
 */
public final class RSVPResponse extends
    v<RSVPResponse, RSVPResponse.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.calendar.RSVPResponse)
    RSVPResponseOrBuilder {
  /**
   * event_ starts as null, which is how hasEvent reports the field as unset.
   */
  private RSVPResponse() {
  }
  public static final int EVENT_FIELD_NUMBER = 1;
  private Event event_;
  /**
   * <code>optional .astro.calendar.Event event = 1;</code>
   *
   * <pre>
   * An Event which has been RSVPed.
   * </pre>
   */
  @Override
  public boolean hasEvent() {
    return event_ != null;
  }
  /**
   * <code>optional .astro.calendar.Event event = 1;</code>
   *
   * <pre>
   * An Event which has been RSVPed.
   * </pre>
   */
  @Override
  public Event getEvent() {
    // Never returns null: an unset event reads as Event's default instance. Use hasEvent to tell
    // an unset event from one that is set but empty.
    return event_ == null ? Event.getDefaultInstance() : event_;
  }
  /**
   * <code>optional .astro.calendar.Event event = 1;</code>
   *
   * <pre>
   * An Event which has been RSVPed.
   * </pre>
   */
  private void setEvent(Event value) {
    if (value == null) {
      throw new NullPointerException();
    }
    event_ = value;
    
  }
  /**
   * <code>optional .astro.calendar.Event event = 1;</code>
   *
   * <pre>
   * An Event which has been RSVPed.
   * </pre>
   */
  private void setEvent(
      Event.Builder builderForValue) {
    // The built value is stored as is. A null builder fails with NullPointerException at the build
    // call.
    event_ = builderForValue.build();
    
  }
  /**
   * <code>optional .astro.calendar.Event event = 1;</code>
   *
   * <pre>
   * An Event which has been RSVPed.
   * </pre>
   */
  private void mergeEvent(Event value) {
    // The two events are merged field by field only when one is already present and is not the
    // shared default instance. Otherwise value simply replaces the field.
    if (event_ != null &&
        event_ != Event.getDefaultInstance()) {
      event_ =
        Event.newBuilder(event_).mergeFrom(value).buildPartial();
    } else {
      event_ = value;
    }
    
  }
  /**
   * <code>optional .astro.calendar.Event event = 1;</code>
   *
   * <pre>
   * An Event which has been RSVPed.
   * </pre>
   */
  private void clearEvent() {  event_ = null;
    
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Presence here is a null test, not an emptiness test. An event that was set is written even
    // when it has no content.
    if (event_ != null) {
      output.a(1, getEvent());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Must use the same null test as writeTo, so the computed size matches the bytes written.
    if (event_ != null) {
      size += com.google.c.j
        .c(1, getEvent());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static RSVPResponse parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RSVPResponse parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RSVPResponse parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RSVPResponse parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RSVPResponse parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RSVPResponse parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static RSVPResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static RSVPResponse parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RSVPResponse parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RSVPResponse parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RSVPResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   * Contains event data with user's RSVP response.
   * </pre>
   *
   * Protobuf type {@code astro.calendar.RSVPResponse}
   */
  public static final class Builder extends
      v.a_2<
        RSVPResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.calendar.RSVPResponse)
      RSVPResponseOrBuilder {
    // Construct using astro.calendar.RSVPResponse.newBuilder()
    private Builder() {
      // Every mutator calls copyOnWrite before the private setter and returns this.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .astro.calendar.Event event = 1;</code>
     *
     * <pre>
     * An Event which has been RSVPed.
     * </pre>
     */
    @Override
    public boolean hasEvent() {
      return instance.hasEvent();
    }
    /**
     * <code>optional .astro.calendar.Event event = 1;</code>
     *
     * <pre>
     * An Event which has been RSVPed.
     * </pre>
     */
    @Override
    public Event getEvent() {
      return instance.getEvent();
    }
    /**
     * <code>optional .astro.calendar.Event event = 1;</code>
     *
     * <pre>
     * An Event which has been RSVPed.
     * </pre>
     */
    public Builder setEvent(Event value) {
      copyOnWrite();
      ((RSVPResponse) instance).setEvent(value);
      return this;
      }
    /**
     * <code>optional .astro.calendar.Event event = 1;</code>
     *
     * <pre>
     * An Event which has been RSVPed.
     * </pre>
     */
    public Builder setEvent(
        Event.Builder builderForValue) {
      copyOnWrite();
      ((RSVPResponse) instance).setEvent(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.calendar.Event event = 1;</code>
     *
     * <pre>
     * An Event which has been RSVPed.
     * </pre>
     */
    public Builder mergeEvent(Event value) {
      copyOnWrite();
      ((RSVPResponse) instance).mergeEvent(value);
      return this;
    }
    /**
     * <code>optional .astro.calendar.Event event = 1;</code>
     *
     * <pre>
     * An Event which has been RSVPed.
     * </pre>
     */
    public Builder clearEvent() {  copyOnWrite();
      ((RSVPResponse) instance).clearEvent();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.calendar.RSVPResponse)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new RSVPResponse();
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
        RSVPResponse other = (RSVPResponse) arg1;
        // The event is passed as an object reference with no separate flag; null means unset.
        event_ = (Event) visitor.a(
            event_, other.event_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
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
              // 10 = (1 << 3) | 2 is field 1 as a length-delimited message. If an event is already
              // present, the new one is merged into it, so repeated occurrences combine rather
              // than the last one replacing the rest.
              case 10: {
                Event.Builder subBuilder = null;
                if (event_ != null) {
                  subBuilder = event_.toBuilder();
                }
                event_ = input.a(Event.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(event_);
                  event_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM also reaches this case by falling through.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Created lazily, once. Volatile plus the lock make sure an unsynchronized first read sees
        // a fully built parser.
        if (PARSER == null) {    synchronized (RSVPResponse.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.calendar.RSVPResponse)
  private static final RSVPResponse DEFAULT_INSTANCE;
  static {
    // Must stay immutable, because getEvent, builders and parsing all start from it.
    DEFAULT_INSTANCE = new RSVPResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static RSVPResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<RSVPResponse> PARSER;

  public static am<RSVPResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
