/*
 * A message with two fields in protocol buffer wire format: before (field 1, of type m) and an
 * action enum kept as its raw int (field 2). The built instance is changed only through Builder,
 * whose mutators call copyOnWrite before the private setters. Parsing starts from DEFAULT_INSTANCE
 * and reads tags in the MERGE_FROM_STREAM case of dynamicMethod. writeTo and getSerializedSize
 * skip fields that are at their defaults.
 */
package astro.calendar;

import astro.common.CalendarAlarmAction;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.m;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class AlarmRequest extends
    v<AlarmRequest, AlarmRequest.Builder> implements
    AlarmRequestOrBuilder {
  private AlarmRequest() {
  }

  /**
   * The parser's tag 10 is this number shifted left three bits with wire type 2
   * (length-delimited): 1<<3|2 = 10.
   */
  public static final int BEFORE_FIELD_NUMBER = 1;
  /**
   * Null means unset: hasBefore reports that and writeTo omits the field, while getBefore returns
   * m.c() in its place.
   */
  private m before_;
  @java.lang.Override
  public boolean hasBefore() {
    return before_ != null;
  }
  @java.lang.Override
  public m getBefore() {
    return before_ == null ? m.c() : before_;
  }
  private void setBefore(m value) {
    if (value == null) {
      throw new NullPointerException();
    }
    before_ = value;
    
  }
  private void setBefore(
      m.a_2 builderForValue) {
    before_ = builderForValue.build();
  }
  /**
   * Holds a value other than the m.c() instance itself (a reference comparison)? Then value is
   * merged into a builder from m.a(before_) and the partial build is stored. Otherwise value
   * replaces the field.
   */
  private void mergeBefore(m value) {
    if (before_ != null &&
        before_ != m.c()) {
      before_ =
        m.a(before_).mergeFrom(value).buildPartial();
    } else {
      before_ = value;
    }
    
  }
  private void clearBefore() {  before_ = null;
    
  }

  /**
   * As a varint, field 2 gives tag 2<<3|0 = 16, the case the parser matches.
   */
  public static final int ACTION_FIELD_NUMBER = 2;
  /**
   * Kept as the raw number, so a value the enum does not know survives a parse and write round
   * trip unchanged.
   */
  private int action_;
  @java.lang.Override
  public int getActionValue() {
    return action_;
  }
  @java.lang.Override
  public CalendarAlarmAction getAction() {
    // forNumber gives null for a number with no constant, which becomes UNRECOGNIZED. For example,
    // action_ = 99 with no such constant yields UNRECOGNIZED, while getActionValue still returns
    // 99.
    CalendarAlarmAction result = CalendarAlarmAction.forNumber(action_);
    return result == null ? CalendarAlarmAction.UNRECOGNIZED : result;
  }
  private void setActionValue(int value) {
    
    action_ = value;
  }
  private void setAction(CalendarAlarmAction value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    action_ = value.getNumber();
    
  }
  private void clearAction() {
    
    action_ = 0;
  }

  @java.lang.Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Fields go out in field-number order. getSerializedSize must test the same conditions, or the
    // size it caches would not match the bytes written.
    if (before_ != null) {
      output.a(1, getBefore());
    }
    if (action_ != CalendarAlarmAction.CALENDAR_ALARM_DISPLAY.getNumber()) {
      output.e(2, action_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // Any cached value other than -1 counts as already computed and is returned as is.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (before_ != null) {
      size += com.google.c.j
        .c(1, getBefore());
    }
    if (action_ != CalendarAlarmAction.CALENDAR_ALARM_DISPLAY.getNumber()) {
      size += com.google.c.j
        .i(2, action_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload hands DEFAULT_INSTANCE to v as its prototype. The byte[] and h forms
   * throw ac; the stream forms throw IOException.
   */
  public static AlarmRequest parseFrom(
      h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AlarmRequest parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AlarmRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AlarmRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AlarmRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AlarmRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AlarmRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AlarmRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AlarmRequest parseFrom(
      i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AlarmRequest parseFrom(
      i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so each field begins unset; the prototype overload then
   * merges prototype in.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AlarmRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Reads are passed to instance. Each mutator calls copyOnWrite, then the message's private
   * setter of the same name, and returns this for chaining.
   */
  public static final class Builder extends
      v.a_2<
        AlarmRequest, Builder> implements
      AlarmRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public boolean hasBefore() {
      return instance.hasBefore();
    }
    @java.lang.Override
    public m getBefore() {
      return instance.getBefore();
    }
    public Builder setBefore(m value) {
      copyOnWrite();
      instance.setBefore(value);
      return this;
    }
    public Builder setBefore(
        m.a_2 builderForValue) {
      copyOnWrite();
      instance.setBefore(builderForValue);
      return this;
    }
    public Builder mergeBefore(m value) {
      copyOnWrite();
      instance.mergeBefore(value);
      return this;
    }
    public Builder clearBefore() {  copyOnWrite();
      instance.clearBefore();
      return this;
    }

    @java.lang.Override
    public int getActionValue() {
      return instance.getActionValue();
    }
    public Builder setActionValue(int value) {
      copyOnWrite();
      instance.setActionValue(value);
      return this;
    }
    @java.lang.Override
    public CalendarAlarmAction getAction() {
      return instance.getAction();
    }
    public Builder setAction(CalendarAlarmAction value) {
      copyOnWrite();
      instance.setAction(value);
      return this;
    }
    public Builder clearAction() {
      copyOnWrite();
      instance.clearAction();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AlarmRequest();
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
        AlarmRequest other = (AlarmRequest) arg1;
        // Each side of action_ is given a flag for whether it is non-zero, so the visitor can tell
        // set from unset; 0 counts as unset.
        before_= visitor.a(before_, other.before_);
        action_ = visitor.a(action_ != 0,
            action_, other.action_ != 0, other.action_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        i input = (i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Tag 0 ends the loop. So does any unmatched tag for which input.b returns false;
        // otherwise the loop goes on.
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
              case 10: {
                // If field 1 appears again, the newly read value is merged into the existing one
                // through a builder instead of replacing it.
                m.a_2 subBuilder = null;
                if (before_ != null) {
                  subBuilder = before_.toBuilder();
                }
                before_ = input.a(m.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(before_);
                  before_ = subBuilder.buildPartial();
                }

                break;
              }
              case 16: {
                // No enum lookup happens here: unknown numbers are stored and later surface as
                // UNRECOGNIZED from getAction.
                int rawValue = input.o();

                action_ = rawValue;
                break;
              }
            }
          } catch (ac e) {
            // dynamicMethod declares no checked exceptions, so parse failures leave as
            // RuntimeException. An IOException is first turned into an ac built from its message,
            // so both paths wrap an ac.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // After parsing, falls through to return the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation of one shared parser bound to DEFAULT_INSTANCE. Because PARSER
        // is volatile, the unlocked check sees a fully built parser.
        if (PARSER == null) {    synchronized (AlarmRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  AlarmRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Created once in the static block and passed through makeImmutable. Parsing, newBuilder and
   * getDefaultInstance all start from it.
   */
  private static final AlarmRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new AlarmRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static AlarmRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<AlarmRequest> PARSER;

  public static am<AlarmRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
