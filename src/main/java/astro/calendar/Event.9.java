package astro.calendar;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Event message type; it holds the nested Time and Timing message types that describe when an
 * event happens.
 */
public  final class Event extends
    v<Event, Event.Builder> implements
    EventOrBuilder {
  public interface TimeOrBuilder extends
      ak {

    long getEpochSeconds();

    int getYear();

    int getMonth();

    int getDay();

    int getHour();

    int getMinute();

    int getSecond();

    String getTimezone();

    com.google.c.h
        getTimezoneBytes();
  }

  /**
   * A point in time, held both as epochSeconds and as separate calendar fields plus a timezone
   * name. Nothing keeps these consistent with each other. No setter checks ranges, so a month of
   * 13 or a negative hour is stored and serialized exactly as given.
   */
  public static final class Time extends
      v<
        Time, Time.Builder> implements
      TimeOrBuilder {
    /**
     * timezone_ must never be null. writeTo, getSerializedSize and VISIT call isEmpty() on it
     * without a null check, and clearTimezone copies this "" from the default instance.
     */
    private Time() {
      timezone_ = "";
    }
    /**
     * Field numbers are part of the serialized form. Changing one makes existing data parse into
     * the wrong field or into none.
     */
    public static final int EPOCH_SECONDS_FIELD_NUMBER = 1;
    private long epochSeconds_;
    public long getEpochSeconds() {
      return epochSeconds_;
    }
    private void setEpochSeconds(long value) {
      
      epochSeconds_ = value;
    }
    private void clearEpochSeconds() {
      
      epochSeconds_ = 0L;
    }

    public static final int YEAR_FIELD_NUMBER = 2;
    private int year_;
    public int getYear() {
      return year_;
    }
    private void setYear(int value) {
      
      year_ = value;
    }
    private void clearYear() {
      
      year_ = 0;
    }

    public static final int MONTH_FIELD_NUMBER = 3;
    private int month_;
    public int getMonth() {
      return month_;
    }
    private void setMonth(int value) {
      
      month_ = value;
    }
    private void clearMonth() {
      
      month_ = 0;
    }

    public static final int DAY_FIELD_NUMBER = 4;
    private int day_;
    public int getDay() {
      return day_;
    }
    private void setDay(int value) {
      
      day_ = value;
    }
    private void clearDay() {
      
      day_ = 0;
    }

    public static final int HOUR_FIELD_NUMBER = 5;
    private int hour_;
    public int getHour() {
      return hour_;
    }
    private void setHour(int value) {
      
      hour_ = value;
    }
    private void clearHour() {
      
      hour_ = 0;
    }

    public static final int MINUTE_FIELD_NUMBER = 6;
    private int minute_;
    public int getMinute() {
      return minute_;
    }
    private void setMinute(int value) {
      
      minute_ = value;
    }
    private void clearMinute() {
      
      minute_ = 0;
    }

    public static final int SECOND_FIELD_NUMBER = 7;
    private int second_;
    public int getSecond() {
      return second_;
    }
    private void setSecond(int value) {
      
      second_ = value;
    }
    private void clearSecond() {
      
      second_ = 0;
    }

    public static final int TIMEZONE_FIELD_NUMBER = 8;
    private String timezone_;
    public String getTimezone() {
      return timezone_;
    }
    public com.google.c.h
        getTimezoneBytes() {
      return com.google.c.h.a(timezone_);
    }
    private void setTimezone(
        String value) {
      // A null timezone is rejected here, so the non-null rule on timezone_ holds after any set.
      if (value == null) {
    throw new NullPointerException();
  }
  
      timezone_ = value;
    }
    private void clearTimezone() {
      
      // Resets to the default instance's value, which the private constructor set to "".
      timezone_ = getDefaultInstance().getTimezone();
    }
    private void setTimezoneBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The bytes are checked as UTF-8 before being stored, so invalid input throws and timezone_
  // stays unchanged.
  checkByteStringIsUtf8(value);
      
      timezone_ = value.c();
    }

    /**
     * Fields equal to 0 or "" are not written, so an explicit setYear(0) cannot be told apart from
     * an unset year after a round trip. Both read back as 0.
     */
    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      if (epochSeconds_ != 0L) {
        output.a(1, epochSeconds_);
      }
      if (year_ != 0) {
        output.b(2, year_);
      }
      if (month_ != 0) {
        output.b(3, month_);
      }
      if (day_ != 0) {
        output.b(4, day_);
      }
      if (hour_ != 0) {
        output.b(5, hour_);
      }
      if (minute_ != 0) {
        output.b(6, minute_);
      }
      if (second_ != 0) {
        output.b(7, second_);
      }
      if (!timezone_.isEmpty()) {
        output.a(8, getTimezone());
      }
    }

    /**
     * The size is cached in memoizedSerializedSize, with -1 meaning not yet computed.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Every condition here must match the one in writeTo for the same field, or the computed
      // size will disagree with the bytes actually written.
      if (epochSeconds_ != 0L) {
        size += com.google.c.j
          .d(1, epochSeconds_);
      }
      if (year_ != 0) {
        size += com.google.c.j
          .f(2, year_);
      }
      if (month_ != 0) {
        size += com.google.c.j
          .f(3, month_);
      }
      if (day_ != 0) {
        size += com.google.c.j
          .f(4, day_);
      }
      if (hour_ != 0) {
        size += com.google.c.j
          .f(5, hour_);
      }
      if (minute_ != 0) {
        size += com.google.c.j
          .f(6, minute_);
      }
      if (second_ != 0) {
        size += com.google.c.j
          .f(7, second_);
      }
      if (!timezone_.isEmpty()) {
        size += com.google.c.j
          .b(8, getTimezone());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Time parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Time parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Time parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Time parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Time parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Time parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Time parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Time parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Time parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Time parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders start from the shared immutable default instance. newBuilder(prototype) then merges
     * the prototype's fields into it.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Time prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutating method calls copyOnWrite() before touching instance. New setters must keep
     * that order so that a message already built is never changed.
     */
    public static final class Builder extends
        v.a_2<
          Time, Builder> implements
        TimeOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public long getEpochSeconds() {
        return instance.getEpochSeconds();
      }
      public Builder setEpochSeconds(long value) {
        copyOnWrite();
        instance.setEpochSeconds(value);
        return this;
      }
      public Builder clearEpochSeconds() {
        copyOnWrite();
        instance.clearEpochSeconds();
        return this;
      }

      public int getYear() {
        return instance.getYear();
      }
      public Builder setYear(int value) {
        copyOnWrite();
        instance.setYear(value);
        return this;
      }
      public Builder clearYear() {
        copyOnWrite();
        instance.clearYear();
        return this;
      }

      public int getMonth() {
        return instance.getMonth();
      }
      public Builder setMonth(int value) {
        copyOnWrite();
        instance.setMonth(value);
        return this;
      }
      public Builder clearMonth() {
        copyOnWrite();
        instance.clearMonth();
        return this;
      }

      public int getDay() {
        return instance.getDay();
      }
      public Builder setDay(int value) {
        copyOnWrite();
        instance.setDay(value);
        return this;
      }
      public Builder clearDay() {
        copyOnWrite();
        instance.clearDay();
        return this;
      }

      public int getHour() {
        return instance.getHour();
      }
      public Builder setHour(int value) {
        copyOnWrite();
        instance.setHour(value);
        return this;
      }
      public Builder clearHour() {
        copyOnWrite();
        instance.clearHour();
        return this;
      }

      public int getMinute() {
        return instance.getMinute();
      }
      public Builder setMinute(int value) {
        copyOnWrite();
        instance.setMinute(value);
        return this;
      }
      public Builder clearMinute() {
        copyOnWrite();
        instance.clearMinute();
        return this;
      }

      public int getSecond() {
        return instance.getSecond();
      }
      public Builder setSecond(int value) {
        copyOnWrite();
        instance.setSecond(value);
        return this;
      }
      public Builder clearSecond() {
        copyOnWrite();
        instance.clearSecond();
        return this;
      }

      public String getTimezone() {
        return instance.getTimezone();
      }
      public com.google.c.h
          getTimezoneBytes() {
        return instance.getTimezoneBytes();
      }
      public Builder setTimezone(
          String value) {
        copyOnWrite();
        instance.setTimezone(value);
        return this;
      }
      public Builder clearTimezone() {
        copyOnWrite();
        instance.clearTimezone();
        return this;
      }
      public Builder setTimezoneBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setTimezoneBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      // Each case returns its result, except MERGE_FROM_STREAM, which falls through once its loop
      // ends.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Time();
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
        // Presence for each scalar is its nonzero or non-empty state, the same test writeTo uses.
        case VISIT: {
          v.l visitor = (v.l) arg0;
          Time other = (Time) arg1;
          epochSeconds_ = visitor.a(epochSeconds_ != 0L,
              epochSeconds_, other.epochSeconds_ != 0L, other.epochSeconds_);
          year_ = visitor.a(year_ != 0, year_,
              other.year_ != 0, other.year_);
          month_ = visitor.a(month_ != 0, month_,
              other.month_ != 0, other.month_);
          day_ = visitor.a(day_ != 0, day_,
              other.day_ != 0, other.day_);
          hour_ = visitor.a(hour_ != 0, hour_,
              other.hour_ != 0, other.hour_);
          minute_ = visitor.a(minute_ != 0, minute_,
              other.minute_ != 0, other.minute_);
          second_ = visitor.a(second_ != 0, second_,
              other.second_ != 0, other.second_);
          timezone_ = visitor.a(!timezone_.isEmpty(), timezone_,
              !other.timezone_.isEmpty(), other.timezone_);
          if (visitor == v.j.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.c.i input = (com.google.c.i) arg0;
          s extensionRegistry = (s) arg1;
          boolean done = false;
          // Reads tags until tag 0 or until the default branch stops the loop.
          while (!done) {
            try {
              // A tag is the field number times 8 plus the wire type. Example: 8 is field 1 with
              // type 0, and 66 is field 8 (TIMEZONE_FIELD_NUMBER) with type 2.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // The default label sits before the numbered cases. Java matches case labels
                // regardless of their order, so tags 8 to 66 never reach it.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // A repeated scalar tag overwrites the earlier value, so the last occurrence in
                  // the input wins.
                  epochSeconds_ = input.f();
                  break;
                }
                case 16: {

                  year_ = input.g();
                  break;
                }
                case 24: {

                  month_ = input.g();
                  break;
                }
                case 32: {

                  day_ = input.g();
                  break;
                }
                case 40: {

                  hour_ = input.g();
                  break;
                }
                case 48: {

                  minute_ = input.g();
                  break;
                }
                case 56: {

                  second_ = input.g();
                  break;
                }
                case 66: {
                  // Type 2 (length-prefixed), which is why the timezone string uses 66 rather than
                  // a multiple of 8.
                  String s = input.l();

                  timezone_ = s;
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ac(e.getMessage()).a(this));
            }
          }
        }
        // MERGE_FROM_STREAM falls into this case after its loop ends, so a stream merge also
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation. The unsynchronized first read relies on PARSER being volatile
          // to see a fully built parser.
          if (PARSER == null) {    synchronized (Time.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<Time>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Built once in the static block and made immutable. It is shared by getDefaultInstance,
     * getStart, newBuilder and clearTimezone.
     */
    private static final Time DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Time();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Time getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<Time> PARSER;

    public static am<Time> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TimingOrBuilder extends
      ak {

    boolean hasStart();
    Time getStart();

    int getDuration();

    boolean getAllDay();
  }

  /**
   * Start time, duration and an all-day flag for an event. start_ is null when unset.
   */
  public static final class Timing extends
      v<
        Timing, Timing.Builder> implements
      TimingOrBuilder {
    private Timing() {
    }
    public static final int START_FIELD_NUMBER = 1;
    private Time start_;
    public boolean hasStart() {
      return start_ != null;
    }
    /**
     * Never returns null. An unset start reads as the default Time, so use hasStart() to tell
     * unset from all-zero.
     */
    public Time getStart() {
      return start_ == null ? Time.getDefaultInstance() : start_;
    }
    private void setStart(Time value) {
      if (value == null) {
    throw new NullPointerException();
  }
  start_ = value;
      
      }
    private void setStart(
        Time.Builder builderForValue) {
      // A null builder throws NullPointerException on build(), matching the null check in
      // setStart(Time).
      start_ = builderForValue.build();
      
      }
    /**
     * When start_ is null or is the default instance, value is stored directly instead of merged.
     * Otherwise value's nonzero fields are merged over the current start, and its zero fields
     * leave the current ones in place.
     */
    private void mergeStart(Time value) {
      if (start_ != null &&
          start_ != Time.getDefaultInstance()) {
        start_ =
          Time.newBuilder(start_).mergeFrom(value).buildPartial();
      } else {
        start_ = value;
      }
      
    }
    /**
     * Clearing sets start_ back to null, so hasStart() becomes false and writeTo skips field 1.
     */
    private void clearStart() {  start_ = null;
      
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    private int duration_;
    public int getDuration() {
      return duration_;
    }
    private void setDuration(int value) {
      
      duration_ = value;
    }
    private void clearDuration() {
      
      duration_ = 0;
    }

    public static final int ALL_DAY_FIELD_NUMBER = 3;
    private boolean allDay_;
    public boolean getAllDay() {
      return allDay_;
    }
    private void setAllDay(boolean value) {
      
      allDay_ = value;
    }
    private void clearAllDay() {
      
      allDay_ = false;
    }

    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      // An explicitly set start is written even when every one of its fields is zero, so it still
      // reads back with hasStart() true.
      if (start_ != null) {
        output.a(1, getStart());
      }
      if (duration_ != 0) {
        output.b(2, duration_);
      }
      // false is treated as unset and not written, like the zero scalars in Time.
      if (allDay_ != false) {
        output.a(3, allDay_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (start_ != null) {
        size += com.google.c.j
          .c(1, getStart());
      }
      if (duration_ != 0) {
        size += com.google.c.j
          .f(2, duration_);
      }
      if (allDay_ != false) {
        size += com.google.c.j
          .b(3, allDay_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Timing parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Timing parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Timing parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Timing parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Timing parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Timing parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Timing parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Timing parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Timing parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Timing parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Timing prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        v.a_2<
          Timing, Builder> implements
        TimingOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasStart() {
        return instance.hasStart();
      }
      public Time getStart() {
        return instance.getStart();
      }
      public Builder setStart(Time value) {
        copyOnWrite();
        instance.setStart(value);
        return this;
        }
      public Builder setStart(
          Time.Builder builderForValue) {
        copyOnWrite();
        instance.setStart(builderForValue);
        return this;
        }
      public Builder mergeStart(Time value) {
        copyOnWrite();
        instance.mergeStart(value);
        return this;
      }
      public Builder clearStart() {
        copyOnWrite();
        instance.clearStart();
        return this;
      }

      public int getDuration() {
        return instance.getDuration();
      }
      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      public boolean getAllDay() {
        return instance.getAllDay();
      }
      public Builder setAllDay(boolean value) {
        copyOnWrite();
        instance.setAllDay(value);
        return this;
      }
      public Builder clearAllDay() {
        copyOnWrite();
        instance.clearAllDay();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Timing();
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
        // start_ is passed as references because message presence is null against non-null, not a
        // zero test.
        case VISIT: {
          v.l visitor = (v.l) arg0;
          Timing other = (Timing) arg1;
          start_ = visitor.a(start_, other.start_);
          duration_ = visitor.a(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
          allDay_ = visitor.a(allDay_ != false, allDay_,
              other.allDay_ != false, other.allDay_);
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
                // Tag 10 is field 1 with type 2. If start_ is already set, the newly read Time is
                // merged over it, so repeated start fields combine instead of the last one
                // replacing the rest.
                case 10: {
                  Time.Builder subBuilder = null;
                  if (start_ != null) {
                    subBuilder = start_.toBuilder();
                  }
                  start_ = input.a(Time.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(start_);
                    start_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 16: {

                  duration_ = input.g();
                  break;
                }
                // Tag 24 is field 3 with type 0. A later occurrence overwrites allDay_.
                case 24: {

                  allDay_ = input.j();
                  break;
                }
              }
            } catch (ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ac(e.getMessage()).a(this));
            }
          }
        }
        // Reached directly, and also by fall-through from MERGE_FROM_STREAM above.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (Timing.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<Timing>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final Timing DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Timing();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Timing getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<Timing> PARSER;

    public static am<Timing> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  private static volatile am<Event> PARSER;
}
