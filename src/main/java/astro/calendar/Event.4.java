package astro.calendar;
import astro.common.CalendarAlarmAction;
import astro.common.CalendarRelativeTo;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer message type, which holds the nested Alarm type.
 */
public final class Event extends
        v<Event, Event.Builder> implements
        EventOrBuilder {
  private static volatile am<Event> PARSER;

  /**
   * Alarm message: a oneof trigger (time or offset) plus five scalar and string fields. State
   * changes only through the private setters, which the Builder reaches after copyOnWrite().
   */
  public static final class Alarm extends
          v<Alarm, Alarm.Builder> implements
          AlarmOrBuilder {
    private Alarm() {
    }

    public enum TriggerCase implements ab.c_2 {
      TRIGGER_TIME(1),
      TRIGGER_OFFSET(2),
      TRIGGER_NOT_SET(0);
      private final int value;

      private TriggerCase(int value) {
        this.value = value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static TriggerCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number other than 0, 1 or 2. This class only ever stores those three
       * in triggerCase_.
       */
      public static TriggerCase forNumber(int value) {
        switch (value) {
          case 0:
            return TRIGGER_NOT_SET;
          case 1:
            return TRIGGER_TIME;
          case 2:
            return TRIGGER_OFFSET;
          default:
            return null;
        }
      }

      public int getNumber() {
        return this.value;
      }
    }

    // Oneof "trigger": triggerCase_ is 1 for the trigger time, 2 for the trigger offset, 0 when unset.
    private Object trigger_;
    private int triggerCase_ = 0;

    public TriggerCase getTriggerCase() {
      return TriggerCase.forNumber(
              this.triggerCase_);
    }

    /**
     * Clears the oneof whichever member is active.
     */
    private void clearTrigger() {
      this.triggerCase_ = 0;
      this.trigger_ = null;
    }

    public static final int TRIGGER_TIME_FIELD_NUMBER = 1;

    public long getTriggerTime() {
      if (this.triggerCase_ == 1) {
        // The case check must come before the cast. trigger_ is null when no member is set, and
        // the offset member also holds a boxed Long.
        return (Long) this.trigger_;
      }
      // Returns 0 both when nothing is set and when the offset member is set. Use getTriggerCase
      // to tell these apart.
      return 0L;
    }

    /*
     * @param value The triggerTime to set.
     */
    private void setTriggerTime(long value) {
      // Setting the time replaces any trigger offset. For example, setTriggerOffset(300) followed
      // by setTriggerTime(5) leaves getTriggerOffset at 0.
      this.triggerCase_ = 1;
      this.trigger_ = value;
    }

    private void clearTriggerTime() {
      // Clears only when the time is the active member, so an offset that is set is left
      // untouched.
      if (this.triggerCase_ == 1) {
        this.triggerCase_ = 0;
        this.trigger_ = null;
      }
    }

    public static final int TRIGGER_OFFSET_FIELD_NUMBER = 2;

    /*
     * @return The triggerOffset.
     */
    public long getTriggerOffset() {
      if (this.triggerCase_ == 2) {
        return (Long) this.trigger_;
      }
      return 0L;
    }

    /*
     * @param value The triggerOffset to set.
     */
    private void setTriggerOffset(long value) {
      this.triggerCase_ = 2;
      this.trigger_ = value;
    }

    private void clearTriggerOffset() {
      if (this.triggerCase_ == 2) {
        this.triggerCase_ = 0;
        this.trigger_ = null;
      }
    }

    public static final int OFFSET_FROM_FIELD_NUMBER = 3;
    private int offsetFrom_;

    /*
     * @return The enum numeric value on the wire for offsetFrom.
     */
    public int getOffsetFromValue() {
      return this.offsetFrom_;
    }

    /*
     * @return The offsetFrom.
     */
    public CalendarRelativeTo getOffsetFrom() {
      CalendarRelativeTo result = CalendarRelativeTo.forNumber(
              this.offsetFrom_);
      // getOffsetFromValue still returns the raw number when no constant matches.
      return result == null ? CalendarRelativeTo.UNRECOGNIZED : result;
    }

    /*
     * @param value The enum numeric value on the wire for offsetFrom to set.
     */
    private void setOffsetFromValue(int value) {
      // Stores any int without a range check, including numbers that have no CalendarRelativeTo
      // constant.
      this.offsetFrom_ = value;
    }

    /*
     * @param value The offsetFrom to set.
     */
    private void setOffsetFrom(CalendarRelativeTo value) {
      // A null value throws before the field is touched, so the old value survives.
      if (value == null) {
        throw new NullPointerException();
      }
      this.offsetFrom_ = value.getNumber();
    }

    private void clearOffsetFrom() {
      this.offsetFrom_ = 0;
    }

    public static final int ADDITIONAL_REPEATS_FIELD_NUMBER = 4;
    private int additionalRepeats_;

    /*
     * @return The additionalRepeats.
     */
    public int getAdditionalRepeats() {
      return this.additionalRepeats_;
    }

    /*
     * @param value The additionalRepeats to set.
     */
    private void setAdditionalRepeats(int value) {

      // No range check is done, so zero and negative counts are stored as given.
      this.additionalRepeats_ = value;
    }

    private void clearAdditionalRepeats() {

      this.additionalRepeats_ = 0;
    }

    public static final int SECONDS_BETWEEN_REPEATS_FIELD_NUMBER
            = 5;
    private int secondsBetweenRepeats_;

    /*
     * @return The secondsBetweenRepeats.
     */
    public int getSecondsBetweenRepeats() {
      return this.secondsBetweenRepeats_;
    }

    /*
     * @param value The secondsBetweenRepeats to set.
     */
    private void setSecondsBetweenRepeats(int value) {

      this.secondsBetweenRepeats_ = value;
    }

    private void clearSecondsBetweenRepeats() {

      this.secondsBetweenRepeats_ = 0;
    }

    public static final int ACTION_FIELD_NUMBER = 6;
    private int action_;

    /*
     * @return The enum numeric value on the wire for action.
     */
    public int getActionValue() {
      return this.action_;
    }

    /*
     * @return The action.
     */
    public CalendarAlarmAction getAction() {
      CalendarAlarmAction result = CalendarAlarmAction.forNumber(
              this.action_);
      // Unmatched numbers read as UNRECOGNIZED, while getActionValue keeps the raw number.
      return result == null ? CalendarAlarmAction.UNRECOGNIZED : result;
    }

    /*
     * @param value The enum numeric value on the wire for action to set.
     */
    private void setActionValue(int value) {
      this.action_ = value;
    }

    /*
     * @param value The action to set.
     */
    private void setAction(CalendarAlarmAction value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.action_ = value.getNumber();
    }

    private void clearAction() {

      this.action_ = 0;
    }

    public static final int NOTIFICATION_FIELD_NUMBER = 7;
    private String notification_ = "";

    /*
     * @return The notification.
     */
    public String getNotification() {
      return this.notification_;
    }

    /*
     * @return The bytes for notification.
     */
    public com.google.c.h getNotificationBytes() {
      return com.google.c.h.a(this.notification_);
    }

    /*
     * @param value The notification to set.
     */
    private void setNotification(String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      this.notification_ = value;
    }

    private void clearNotification() {

      // Resets to whatever the immutable default instance holds.
      this.notification_ = getDefaultInstance().getNotification();
    }

    /*
     * @param value The bytes for notification to set.
     */
    private void setNotificationBytes(
            com.google.c.h value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Validation runs before assignment, so input that fails the check leaves notification_
      // unchanged.
      checkByteStringIsUtf8(value);
      this.notification_ = value.c();
    }

    /**
     * Fields are written in field-number order, and each is skipped while it holds its default.
     * The skip conditions are: offsetFrom equal to CALENDAR_START's number, action equal to
     * CALENDAR_ALARM_DISPLAY's number, zero ints and an empty notification. getSerializedSize must
     * use exactly the same conditions, or the computed size will not match the bytes written.
     */
    public void writeTo(com.google.c.j output)
            throws IOException {
      // Only the active trigger member is written, so at most one of fields 1 and 2 is emitted.
      if (this.triggerCase_ == 1) {
        output.a(
                1, (long) this.trigger_);
      }
      if (this.triggerCase_ == 2) {
        output.a(
                2, (long) this.trigger_);
      }
      if (this.offsetFrom_ != CalendarRelativeTo.CALENDAR_START
              .getNumber()) {
        output.e(3, this.offsetFrom_);
      }
      if (this.additionalRepeats_ != 0) {
        output.b(4, this.additionalRepeats_);
      }
      if (this.secondsBetweenRepeats_ != 0) {
        output.b(5, this.secondsBetweenRepeats_);
      }
      if (this.action_ != CalendarAlarmAction.CALENDAR_ALARM_DISPLAY
              .getNumber()) {
        output.e(6, this.action_);
      }
      if (!this.notification_.isEmpty()) {
        output.a(7, getNotification());
      }
    }

    public int getSerializedSize() {
      // A cached value of -1 means the size has not been computed yet. Any other value is returned
      // without recounting.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (this.triggerCase_ == 1) {
        size += com.google.c.j
                .d(1, (long) this.trigger_);
      }
      if (this.triggerCase_ == 2) {
        size += com.google.c.j
                .d(2, (long) this.trigger_);
      }
      if (this.offsetFrom_ != CalendarRelativeTo.CALENDAR_START
              .getNumber()) {
        size += com.google.c.j.i(3, this.offsetFrom_);
      }
      if (this.additionalRepeats_ != 0) {
        size += com.google.c.j
                .f(4, this.additionalRepeats_);
      }
      if (this.secondsBetweenRepeats_ != 0) {
        size += com.google.c.j
                .f(5, this.secondsBetweenRepeats_);
      }
      if (this.action_ != CalendarAlarmAction.CALENDAR_ALARM_DISPLAY
              .getNumber()) {
        size += com.google.c.j.i(6, this.action_);
      }
      if (!this.notification_.isEmpty()) {
        size += com.google.c.j
                .b(7, getNotification());
      }
      this.memoizedSerializedSize = size;
      return size;
    }

    public static Event.Alarm parseFrom(com.google.c.h data)
            throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Event.Alarm parseFrom(
            com.google.c.h data, s extensionRegistry)
            throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data,
              extensionRegistry);
    }

    public static Event.Alarm parseFrom(byte[] data)
            throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Event.Alarm parseFrom(
            byte[] data, s extensionRegistry)
            throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data,
              extensionRegistry);
    }

    public static Event.Alarm parseFrom(InputStream input)
            throws IOException {
      return v
              .parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Event.Alarm parseFrom(
            InputStream input, s extensionRegistry)
            throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input,
              extensionRegistry);
    }

    public static Event.Alarm parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Event.Alarm parseDelimitedFrom(
            InputStream input,
            s extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Event.Alarm parseFrom(
            com.google.c.i input)
            throws IOException {
      return v
              .parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Event.Alarm parseFrom(
            com.google.c.i input, s extensionRegistry)
            throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input,
              extensionRegistry);
    }

    public static Event.Alarm.Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Event.Alarm.Builder newBuilder(Event.Alarm prototype) {
      // Starts from the default instance and merges in every field of prototype.
      return ((Builder) DEFAULT_INSTANCE
              .toBuilder()).mergeFrom(prototype);
    }

    public static final class Builder extends
            v.a_2<
                    Event.Alarm, Builder> implements
            AlarmOrBuilder {
      // Construct using Event.Alarm
      private Builder() {
        // The builder starts out wrapping the shared default instance.
        super(Event.Alarm.DEFAULT_INSTANCE);
      }

      public TriggerCase getTriggerCase() {
        return instance.getTriggerCase();
      }

      public Builder clearTrigger() {
        // Every builder mutator calls copyOnWrite() before changing instance. Keep that order in
        // any new setter.
        copyOnWrite();
        ((Event.Alarm) this.instance).clearTrigger();
        return this;
      }

      /*
       * @return The triggerTime.
       */
      public long getTriggerTime() {
        return instance.getTriggerTime();
      }

      /*
       * @param value The triggerTime to set.
       */
      public Builder setTriggerTime(long value) {
        copyOnWrite();
        ((Alarm) this.instance).setTriggerTime(
                value);
        return this;
      }

      public Builder clearTriggerTime() {
        copyOnWrite();
        ((Alarm) this.instance).clearTriggerTime();
        return this;
      }

      /*
       * @return The triggerOffset.
       */
      public long getTriggerOffset() {
        return instance.getTriggerOffset();
      }

      /*
       * @param value The triggerOffset to set.
       */
      public Builder setTriggerOffset(long value) {
        copyOnWrite();
        ((Alarm) this.instance)
                .setTriggerOffset(value);
        return this;
      }

      public Builder clearTriggerOffset() {
        copyOnWrite();
        ((Alarm) this.instance)
                .clearTriggerOffset();
        return this;
      }

      /*
       * @return The enum numeric value on the wire for offsetFrom.
       */
      public int getOffsetFromValue() {
        return instance.getOffsetFromValue();
      }

      /*
       * @param value The enum numeric value on the wire for offsetFrom to set.
       * @return This builder for chaining.
       */
      public Builder setOffsetFromValue(int value) {
        copyOnWrite();
        ((Alarm) this.instance).setOffsetFromValue(
                value);
        return this;
      }

      /*
       * @return The offsetFrom.
       */
      public CalendarRelativeTo getOffsetFrom() {
        return instance.getOffsetFrom();
      }

      /*
       * @param value The offsetFrom to set.
       * @return This builder for chaining.
       */
      public Builder setOffsetFrom(CalendarRelativeTo value) {
        copyOnWrite();
        ((Alarm) this.instance).setOffsetFrom(
                value);
        return this;
      }

      /*
       * @return This builder for chaining.
       */
      public Builder clearOffsetFrom() {
        copyOnWrite();
        ((Alarm) this.instance).clearOffsetFrom();
        return this;
      }

      /*
       * @return The additionalRepeats.
       */
      public int getAdditionalRepeats() {
        return instance.getAdditionalRepeats();
      }

      /*
       * @param value The additionalRepeats to set.
       * @return This builder for chaining.
       */
      public Builder setAdditionalRepeats(int value) {
        copyOnWrite();
        ((Alarm) this.instance)
                .setAdditionalRepeats(value);
        return this;
      }

      /*
       * @return This builder for chaining.
       */
      public Builder clearAdditionalRepeats() {
        copyOnWrite();
        ((Alarm) this.instance)
                .clearAdditionalRepeats();
        return this;
      }

      /*
       * @return The secondsBetweenRepeats.
       */
      public int getSecondsBetweenRepeats() {
        return instance.getSecondsBetweenRepeats();
      }

      /*
       * @param value The secondsBetweenRepeats to set.
       * @return This builder for chaining.
       */
      public Builder setSecondsBetweenRepeats(int value) {
        copyOnWrite();
        ((Alarm) this.instance)
                .setSecondsBetweenRepeats(value);
        return this;
      }

      /*
       * @return This builder for chaining.
       */
      public Builder clearSecondsBetweenRepeats() {
        copyOnWrite();
        ((Alarm) this.instance)
                .clearSecondsBetweenRepeats();
        return this;
      }

      /*
       * @return The enum numeric value on the wire for action.
       */
      public int getActionValue() {
        return instance.getActionValue();
      }

      /*
       * @param value The enum numeric value on the wire for action to set.
       * @return This builder for chaining.
       */
      public Builder setActionValue(int value) {
        copyOnWrite();
        ((Alarm) this.instance).setActionValue(
                value);
        return this;
      }

      /*
       * @return The action.
       */
      public CalendarAlarmAction getAction() {
        return instance.getAction();
      }

      /*
       * @param value The action to set.
       * @return This builder for chaining.
       */
      public Builder setAction(CalendarAlarmAction value) {
        copyOnWrite();
        ((Alarm) this.instance).setAction(value);
        return this;
      }

      /*
       * @return This builder for chaining.
       */
      public Builder clearAction() {
        copyOnWrite();
        ((Alarm) this.instance).clearAction();
        return this;
      }

      /*
       * @return The notification.
       */
      public String getNotification() {
        return instance.getNotification();
      }

      /*
       * @return The bytes for notification.
       */
      public com.google.c.h getNotificationBytes() {
        return instance.getNotificationBytes();
      }

      /*
       * @param value The notification to set.
       * @return This builder for chaining.
       */
      public Builder setNotification(
              String value) {
        copyOnWrite();
        ((Alarm) this.instance).setNotification(
                value);
        return this;
      }

      /*
       * @return This builder for chaining.
       */
      public Builder clearNotification() {
        copyOnWrite();
        ((Alarm) this.instance).clearNotification();
        return this;
      }

      /*
       * @param value The bytes for notification to set.
       * @return This builder for chaining.
       */
      public Builder setNotificationBytes(
              com.google.c.h value) {
        copyOnWrite();
        ((Alarm) this.instance).setNotificationBytes(
                value);
        return this;
      }
    }

    protected final Object dynamicMethod(
            v.k method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Event.Alarm();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // All fields are scalars or a String, so there is nothing to freeze here.
          return null;
        }
        case NEW_BUILDER: {
          return new Event.Alarm.Builder();
        }
        case VISIT: {
          v.l visitor = (v.l) arg0;
          Event.Alarm other = (Event.Alarm) arg1;
          // Each scalar counts as present when it differs from 0, or when it is non-empty for
          // notification. The visitor decides which side's value is kept.
          this.offsetFrom_ = visitor.a(
                  this.offsetFrom_ != 0, this.offsetFrom_,
                  other.offsetFrom_ != 0, other.offsetFrom_);
          this.additionalRepeats_ = visitor.a(
                  this.additionalRepeats_ != 0, this.additionalRepeats_,
                  other.additionalRepeats_ != 0, other.additionalRepeats_);
          this.secondsBetweenRepeats_ = visitor.a(
                  this.secondsBetweenRepeats_ != 0, this.secondsBetweenRepeats_,
                  other.secondsBetweenRepeats_ != 0, other.secondsBetweenRepeats_);
          this.action_ = visitor.a(
                  this.action_ != 0, this.action_,
                  other.action_ != 0, other.action_);
          this.notification_ = visitor.a(
                  !this.notification_.isEmpty(), this.notification_,
                  !other.notification_.isEmpty(), other.notification_);
          // The trigger oneof is merged by other's active member. Each branch passes whether this
          // message has the same member set, so a value is only combined with a value of the same
          // kind.
          switch (other.getTriggerCase()) {
            case TRIGGER_TIME: {
              this.trigger_ = visitor
                      .c(this.triggerCase_ == 1, this.trigger_, other.trigger_);
              break;
            }
            case TRIGGER_OFFSET: {
              this.trigger_ = visitor
                      .c(
                              this.triggerCase_ == 2, this.trigger_, other.trigger_);
              break;
            }
            case TRIGGER_NOT_SET: {
              visitor.a(this.triggerCase_ != 0);
              break;
            }
          }
          // Only for the visitor v.j.a is the case number copied from other, and only when other
          // has a trigger set. Any other visitor leaves triggerCase_ as it was, even though
          // trigger_ may have been replaced above.
          if (visitor == v.j.a) {
            if (other.triggerCase_ != 0) {
              this.triggerCase_ = other.triggerCase_;
            }
          }
          return this;
        }
        // The loop runs until tag 0 or until the unknown-tag handler returns false.
        case MERGE_FROM_STREAM: {
          com.google.c.i input =
                  (com.google.c.i) arg0;
          s extensionRegistry = (s) arg1;
          boolean done = false;
          while (!done) {
            try {
              // Each tag below is field number times 8 plus wire type. For example, 8 = 1*8+0
              // (field 1, varint) and 58 = 7*8+2 (field 7, length-delimited). A tag of 0 ends the
              // loop.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  // Tags 8 and 16 both overwrite triggerCase_ and trigger_. If both appear, the
                  // one read last wins, which keeps at most one trigger member set.
                  this.triggerCase_ = 1;
                  this.trigger_ = input.f();
                  break;
                }
                case 16: {
                  this.triggerCase_ = 2;
                  this.trigger_ = input.f();
                  break;
                }
                case 24: {
                  int rawValue = input.o();
                  // The raw number is stored without checking it against CalendarRelativeTo. A
                  // value with no matching constant is kept, reads back through
                  // getOffsetFromValue, and shows as UNRECOGNIZED from getOffsetFrom.
                  this.offsetFrom_ = rawValue;
                  break;
                }
                case 32: {
                  this.additionalRepeats_ = input.g();
                  break;
                }
                case 40: {
                  this.secondsBetweenRepeats_ = input.g();
                  break;
                }
                case 48: {
                  int rawValue = input.o();
                  this.action_ = rawValue;
                  break;
                }
                case 58: {
                  String s = input.l();

                  this.notification_ = s;
                  break;
                }
                default: {
                  // Any other tag is passed to input.b(tag), and a false result ends the loop.
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (ac e) {
              // dynamicMethod declares no checked exceptions, so parse failures leave it wrapped
              // in a RuntimeException. An IOException is first turned into an ac that carries the
              // same message.
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
          }
        }
        // After parsing, falls through to return the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile field creates the parser at most once, even
          // when threads race.
          if (PARSER == null) {
            synchronized (Event.Alarm.class) {
              if (PARSER == null) {
                PARSER =
                        new v
                                .b_2<Event.Alarm>(
                                DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any method kind not handled above is rejected.
      throw new UnsupportedOperationException();
    }

    private static final Event.Alarm DEFAULT_INSTANCE
            = new Event.Alarm();

    static {
      // This static block runs after DEFAULT_INSTANCE is assigned, because it follows the
      // declaration in source order.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Event.Alarm getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<Event.Alarm>
            PARSER;

    public static am<Alarm> parser() {
      // Goes through the default instance rather than reading PARSER directly.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * @see astro.calendar.Event.Alarm
   */
  public interface AlarmOrBuilder extends
          ak {

    /*
     * @return The triggerTime.
     */
    long getTriggerTime();

    /*
     * @return The triggerOffset.
     */
    long getTriggerOffset();

    /*
     * @return The enum numeric value on the wire for offsetFrom.
     */
    int getOffsetFromValue();

    /*
     * @return The offsetFrom.
     */
    CalendarRelativeTo getOffsetFrom();

    /*
     * @return The additionalRepeats.
     */
    int getAdditionalRepeats();

    /*
     * @return The secondsBetweenRepeats.
     */
    int getSecondsBetweenRepeats();

    /*
     * @return The enum numeric value on the wire for action.
     */
    int getActionValue();

    /*
     * @return The action.
     */
    CalendarAlarmAction getAction();

    /*
     * @return The notification.
     */
    String getNotification();

    /*
     * @return The bytes for notification.
     */
    com.google.c.h getNotificationBytes();

    /**
     * Tells which trigger member, if any, the time and offset getters reflect.
     */
    public Alarm.TriggerCase getTriggerCase();
  }
}
