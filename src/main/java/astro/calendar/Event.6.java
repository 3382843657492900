package astro.calendar;
import astro.common.CalendarFrequency;
import astro.common.Weekday;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class Event extends
    v<Event, Event.Builder>
    implements EventOrBuilder {
  private static volatile am<Event> PARSER;
  private static final Event DEFAULT_INSTANCE = new Event();

  /**
   * Two string fields, uri (1) and description (2). Each is written only when non-empty, so an
   * empty string and an absent field look the same after a round trip.
   */
  public static final class Participant extends
      v<
          Participant, Participant.Builder> implements ParticipantOrBuilder {
    private static final Participant DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Participant();
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile am<Participant> PARSER;

    /**
     * Strings start empty rather than null because writeTo, getSerializedSize and VISIT call
     * isEmpty on them and would throw on null.
     */
    private Participant() {
      uri_ = "";
      description_ = "";
    }

    public static final int URI_FIELD_NUMBER = 1;
    private String uri_;
    @Override
    public String getUri() {
      return uri_;
    }
    @Override
    public com.google.c.h
        getUriBytes() {
      return com.google.c.h.a(uri_);
    }
    /**
     * Rejects null so the field stays non-null, as the serialization checks require.
     */
    private void setUri(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      uri_ = value;
    }
    private void clearUri() {

      uri_ = getDefaultInstance().getUri();
    }
    /**
     * The bytes must pass the UTF-8 check before they are decoded and stored.
     */
    private void setUriBytes(
        com.google.c.h value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      uri_ = value.c();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_;
    @Override
    public String getDescription() {
      return description_;
    }
    @Override
    public com.google.c.h
        getDescriptionBytes() {
      return com.google.c.h.a(description_);
    }
    private void setDescription(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      description_ = value;
    }
    private void clearDescription() {

      description_ = getDefaultInstance().getDescription();
    }
    private void setDescriptionBytes(
        com.google.c.h value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      description_ = value.c();
    }

    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      if (!uri_.isEmpty()) {
        output.a(1, getUri());
      }
      if (!description_.isEmpty()) {
        output.a(2, getDescription());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. After the first call the result is cached, so the
      // conditions below must mirror writeTo exactly.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!uri_.isEmpty()) {
        size += com.google.c.j
          .b(1, getUri());
      }
      if (!description_.isEmpty()) {
        size += com.google.c.j
          .b(2, getDescription());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Participant parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Participant parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Participant parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Participant parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Participant parseFrom(java.io.InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Participant parseFrom(
        java.io.InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Participant parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Participant parseDelimitedFrom(
        java.io.InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Participant parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Participant parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges prototype in, rather than wrapping prototype
     * itself.
     */
    public static Builder newBuilder(Participant prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Participant();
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
          // Each field is resolved by the visitor from "present" flags, where present means a
          // non-empty string. If both sides are empty, the result stays empty.
          v.l visitor =
              (v.l) arg0;
          Participant other = (Participant) arg1;
          uri_ = visitor.a(!uri_.isEmpty(), uri_,
              !other.uri_.isEmpty(), other.uri_);
          description_ = visitor.a(!description_.isEmpty(), description_,
              !other.description_.isEmpty(), other.description_);
          if (visitor == v.j.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.c.i input =
              (com.google.c.i) arg0;
          s extensionRegistry =
              (s) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.a();
              switch (tag) {
                // Tag 0 ends the loop. An unrecognised tag is handed to input.b, and the loop also
                // ends when that returns false.
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). Tag 18 is field 2 the same
                // way (2 << 3 | 2 = 18).
                case 10: {
                  uri_ = input.l();

                  break;
                }
                case 18: {
                  description_ = input.l();

                  break;
                }
              }
            }
          } catch (ac e) {
            // Parse failures leave this method as RuntimeException. An IOException is first turned
            // into ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
        // After parsing, falls through to return the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile so a thread that sees it non-null also sees
          // it fully built, and the lock lets only one parser be created.
          if (PARSER == null) {        synchronized (Participant.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static Participant getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static am<Participant> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        v.a_2<
          Participant, Builder> implements ParticipantOrBuilder {
      // Construct using astro.calendar.Event.Participant.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getUri() {
        return instance.getUri();
      }
      @Override
      public com.google.c.h
          getUriBytes() {
        return instance.getUriBytes();
      }
      /**
       * Each Builder setter calls copyOnWrite before touching instance; new setters should keep
       * that order.
       */
      public Builder setUri(
          String value) {
        copyOnWrite();
        instance.setUri(value);
        return this;
      }
      public Builder clearUri() {
        copyOnWrite();
        instance.clearUri();
        return this;
      }
      public Builder setUriBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setUriBytes(value);
        return this;
      }

      @Override
      public String getDescription() {
        return instance.getDescription();
      }
      @Override
      public com.google.c.h
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      public Builder setDescription(
          String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }
      public Builder setDescriptionBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }
    }
  }

  public interface ParticipantOrBuilder extends ak {
    String getDescription();

    com.google.c.h getDescriptionBytes();

    String getUri();

    com.google.c.h getUriBytes();
  }

  public static final class ByDay extends
      v<
          ByDay, ByDay.Builder> implements ByDayOrBuilder {
    private static final ByDay DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ByDay();
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile am<ByDay> PARSER;

    private ByDay() {
    }

    public static final int WEEKDAY_FIELD_NUMBER = 1;
    private int weekday_;
    @Override
    public int getWeekdayValue() {
      return weekday_;
    }
    @Override
    public Weekday getWeekday() {
      // Numbers with no matching constant come back as UNRECOGNIZED. getWeekdayValue still returns
      // the raw number, and setWeekdayValue stores any int unchecked.
      Weekday result = Weekday.forNumber(weekday_);
      return result == null ? Weekday.UNRECOGNIZED : result;
    }
    private void setWeekdayValue(int value) {
      weekday_ = value;
    }
    private void setWeekday(Weekday value) {
      if (value == null) {
        throw new NullPointerException();
      }

      weekday_ = value.getNumber();
    }
    private void clearWeekday() {

      weekday_ = 0;
    }

    public static final int INSTANCE_FIELD_NUMBER = 2;
    private int instance_;
    @Override
    public int getInstance() {
      return instance_;
    }
    private void setInstance(int value) {

      instance_ = value;
    }
    private void clearInstance() {

      instance_ = 0;
    }

    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      // Weekday is omitted when it equals Weekday.MONDAY's number. getSerializedSize repeats this
      // exact test, and the two must stay identical or the reported size will not match the bytes
      // written.
      if (weekday_ != Weekday.MONDAY.getNumber()) {
        output.e(1, weekday_);
      }
      if (instance_ != 0) {
        output.b(2, instance_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (weekday_ != Weekday.MONDAY.getNumber()) {
        size += com.google.c.j
          .i(1, weekday_);
      }
      if (instance_ != 0) {
        size += com.google.c.j
          .f(2, instance_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ByDay parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ByDay parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ByDay parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ByDay parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ByDay parseFrom(java.io.InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ByDay parseFrom(
        java.io.InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ByDay parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ByDay parseDelimitedFrom(
        java.io.InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ByDay parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ByDay parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ByDay prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ByDay();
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
          v.l visitor =
              (v.l) arg0;
          ByDay other = (ByDay) arg1;
          // Presence here means non-zero, so a weekday or instance of 0 counts as unset when
          // merging.
          weekday_ = visitor.a(weekday_ != 0, weekday_,
              other.weekday_ != 0, other.weekday_);
          instance_ = visitor.a(instance_ != 0, instance_,
              other.instance_ != 0, other.instance_);
          if (visitor == v.j.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.c.i input =
              (com.google.c.i) arg0;
          s extensionRegistry =
              (s) arg1;
          try {
            boolean done = false;
            while (!done) {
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
                // Tag 8 is field 1 as a varint (1 << 3 | 0 = 8), and tag 16 is field 2 (2 << 3 | 0
                // = 16).
                case 8: {

                  weekday_ = input.o();
                  break;
                }
                case 16: {

                  instance_ = input.g();
                  break;
                }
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
        // After parsing, falls through to return the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {        synchronized (ByDay.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static ByDay getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static am<ByDay> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        v.a_2<
          ByDay, Builder> implements ByDayOrBuilder {
      // Construct using astro.calendar.Event.ByDay.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getWeekdayValue() {
        return instance.getWeekdayValue();
      }
      public Builder setWeekdayValue(int value) {
        copyOnWrite();
        instance.setWeekdayValue(value);
        return this;
      }
      @Override
      public Weekday getWeekday() {
        return instance.getWeekday();
      }
      public Builder setWeekday(Weekday value) {
        copyOnWrite();
        instance.setWeekday(value);
        return this;
      }
      public Builder clearWeekday() {
        copyOnWrite();
        instance.clearWeekday();
        return this;
      }

      @Override
      public int getInstance() {
        return instance.getInstance();
      }
      public Builder setInstance(int value) {
        copyOnWrite();
        instance.setInstance(value);
        return this;
      }
      public Builder clearInstance() {
        copyOnWrite();
        instance.clearInstance();
        return this;
      }
    }
  }

  public interface ByDayOrBuilder extends ak {
    int getInstance();

    Weekday getWeekday();

    int getWeekdayValue();
  }

  /**
   * Fields 3 and 4 share the end slot, so at most one of recurrence count or end date is held at a
   * time.
   */
  public static final class RecurrenceRule extends
      v<
          RecurrenceRule, RecurrenceRule.Builder> implements RecurrenceRuleOrBuilder {
    private static final RecurrenceRule DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RecurrenceRule();
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile am<RecurrenceRule> PARSER;

    /**
     * Every repeated field starts as an empty list so the accessors can call size and get without
     * null checks.
     */
    private RecurrenceRule() {
      dayOfWeek_ = emptyProtobufList();
      dayOfMonth_ = emptyIntList();
      dayOfYear_ = emptyIntList();
      weekOfYear_ = emptyIntList();
      monthOfYear_ = emptyIntList();
      setPosition_ = emptyIntList();
    }

    public enum EndCase
        implements ab.c_2 {
      RECURRENCE_COUNT(3),
      END_DATE(4),
      END_NOT_SET(0);
      private final int value;
      private EndCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static EndCase valueOf(int value) {
        return forNumber(value);
      }

      public static EndCase forNumber(int value) {
        switch (value) {
          case 3: return RECURRENCE_COUNT;
          case 4: return END_DATE;
          case 0: return END_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return value;
      }
    };

    private int bitField0_;
    // The "end" oneof holds either the recurrence count (3) or the end date (4).
    private int endCase_ = 0;
    private Object end_;
    /**
     * endCase_ is only ever assigned 0, 3 or 4 in this class, so forNumber never returns null from
     * this getter.
     */
    @Override
    public EndCase
    getEndCase() {
      return EndCase.forNumber(
          endCase_);
    }

    /**
     * Resets both the case and the value, whichever end was set.
     */
    private void clearEnd() {
      endCase_ = 0;
      end_ = null;
    }

    public static final int FREQUENCY_FIELD_NUMBER = 1;
    private int frequency_;
    @Override
    public int getFrequencyValue() {
      return frequency_;
    }
    @Override
    public CalendarFrequency getFrequency() {
      // Unknown numbers map to UNRECOGNIZED while getFrequencyValue keeps the raw int.
      CalendarFrequency result = CalendarFrequency.forNumber(frequency_);
      return result == null ? CalendarFrequency.UNRECOGNIZED : result;
    }
    private void setFrequencyValue(int value) {
      frequency_ = value;
    }
    private void setFrequency(CalendarFrequency value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      frequency_ = value.getNumber();
    }
    private void clearFrequency() {
      
      frequency_ = 0;
    }

    public static final int INTERVAL_FIELD_NUMBER = 2;
    private int interval_;
    @Override
    public int getInterval() {
      return interval_;
    }
    private void setInterval(int value) {
      
      interval_ = value;
    }
    private void clearInterval() {
      
      interval_ = 0;
    }

    public static final int RECURRENCE_COUNT_FIELD_NUMBER = 3;
    @Override
    public int getRecurrenceCount() {
      // end_ holds a boxed Integer only while the end case is 3, which setRecurrenceCount ensures.
      // Any other case reads as 0.
      if (endCase_ == 3) {
        return (Integer) end_;
      }
      return 0;
    }
    private void setRecurrenceCount(int value) {
      endCase_ = 3;
      end_ = value;
    }
    /**
     * Clears only when the count is the active end case, so calling this while an end date is set
     * leaves that end date in place.
     */
    private void clearRecurrenceCount() {
      if (endCase_ == 3) {
        endCase_ = 0;
        end_ = null;
      }
    }

    public static final int END_DATE_FIELD_NUMBER = 4;
    @Override
    public Time getEndDate() {
      if (endCase_ == 4) {
         return (Time) end_;
      }
      return Time.getDefaultInstance();
    }
    /**
     * Replaces whichever end value was set before, including a recurrence count.
     */
    private void setEndDate(Time value) {
      if (value == null) {
        throw new NullPointerException();
      }
      end_ = value;
      endCase_ = 4;
    }
    private void setEndDate(
        Time.Builder builderForValue) {
      end_ = builderForValue.build();
      endCase_ = 4;
    }
    /**
     * Merges into the current end date only when the end case is already 4 and end_ is not the
     * shared default Time object, compared by reference. Otherwise value replaces end_ outright.
     * Either way the end case becomes 4, so any recurrence count is dropped.
     */
    private void mergeEndDate(Time value) {
      if (endCase_ == 4 &&
          end_ != Time.getDefaultInstance()) {
        end_ = Time.newBuilder((Time) end_)
            .mergeFrom(value).buildPartial();
      } else {
        end_ = value;
      }
      endCase_ = 4;
    }
    /**
     * Clears only when the end date is the active end case, so a recurrence count survives this
     * call.
     */
    private void clearEndDate() {
      if (endCase_ == 4) {
        endCase_ = 0;
        end_ = null;
      }
    }

    public static final int DAY_OF_WEEK_FIELD_NUMBER = 5;
    private ab.i<
        ByDay> dayOfWeek_;

    public static final int DAY_OF_MONTH_FIELD_NUMBER = 6;
    private ab.f dayOfMonth_;

    public static final int DAY_OF_YEAR_FIELD_NUMBER = 7;
    private ab.f dayOfYear_;

    public static final int WEEK_OF_YEAR_FIELD_NUMBER = 8;
    private ab.f weekOfYear_;

    public static final int MONTH_OF_YEAR_FIELD_NUMBER = 9;
    private ab.f monthOfYear_;

    public static final int SET_POSITION_FIELD_NUMBER = 10;
    private ab.f setPosition_;

    public static final int FIRST_DAY_OF_WEEK_FIELD_NUMBER = 11;
    private int firstDayOfWeek_;

    @Override
    public List<ByDay> getDayOfWeekList() {
      return dayOfWeek_;
    }
    public List<? extends ByDayOrBuilder>
        getDayOfWeekOrBuilderList() {
      return dayOfWeek_;
    }
    @Override
    public int getDayOfWeekCount() {
      return dayOfWeek_.size();
    }
    @Override
    public ByDay getDayOfWeek(int index) {
      return dayOfWeek_.get(index);
    }
    public ByDayOrBuilder getDayOfWeekOrBuilder(
        int index) {
      return dayOfWeek_.get(index);
    }
    /**
     * Every mutator of dayOfWeek_ calls this first. When dayOfWeek_.a() returns false, the list is
     * swapped for v.mutableCopy of it before any change is made.
     */
    private void ensureDayOfWeekIsMutable() {
      if (!dayOfWeek_.a()) {
        dayOfWeek_ = 
            v.mutableCopy(dayOfWeek_);
       }
    }

    /**
     * Index must already exist in the list; set replaces an entry and never grows the list.
     */
    private void setDayOfWeek(
        int index, ByDay value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDayOfWeekIsMutable();
      dayOfWeek_.set(index, value);
    }
    private void setDayOfWeek(
        int index,
        ByDay.Builder builderForValue) {
      ensureDayOfWeekIsMutable();
      dayOfWeek_.set(index, builderForValue.build());
    }
    private void addDayOfWeek(ByDay value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDayOfWeekIsMutable();
      dayOfWeek_.add(value);
    }
    /**
     * Index may range from 0 to the current count, inserting before the entry at that position.
     */
    private void addDayOfWeek(
        int index, ByDay value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDayOfWeekIsMutable();
      dayOfWeek_.add(index, value);
    }

}
}
