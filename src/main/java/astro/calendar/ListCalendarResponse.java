/*
 * Holds a repeated list of Calendar messages stored under field number 1, with code to write, size
 * and parse it, and a copy-on-write Builder. Reads return the calendar_ list directly. The private
 * mutators make the list mutable before changing it, and the Builder calls them only after
 * copyOnWrite. The parseFrom overloads pass DEFAULT_INSTANCE and the input to v, while the
 * field-by-field read loop lives in the MERGE_FROM_STREAM case of dynamicMethod. writeTo and
 * getSerializedSize walk the same list in the same order, so the bytes written match the size
 * reported.
 */
package astro.calendar;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListCalendarResponse extends
    v<ListCalendarResponse, ListCalendarResponse.Builder> implements
    ListCalendarResponseOrBuilder {
  private ListCalendarResponse() {
    // A new instance starts with the list from emptyProtobufList, so nothing is copied until the
    // first write.
    calendar_ = emptyProtobufList();
  }
  public static final int CALENDAR_FIELD_NUMBER = 1;
  /**
   * May hold a list that is not writable, so every in-place change goes through
   * ensureCalendarIsMutable first; clearCalendar instead assigns a new list.
   */
  private ab.i<Calendar> calendar_;
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  public List<Calendar> getCalendarList() {
    // Returns the field itself with no wrapper; the Builder's getter is the one that wraps it as
    // unmodifiable.
    return calendar_;
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  public List<? extends CalendarOrBuilder> 
      getCalendarOrBuilderList() {
    return calendar_;
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  public int getCalendarCount() {
    return calendar_.size();
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  public Calendar getCalendar(int index) {
    // The index must lie in 0..getCalendarCount()-1; outside that range the list's get throws.
    return calendar_.get(index);
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  public CalendarOrBuilder getCalendarOrBuilder(
      int index) {
    return calendar_.get(index);
  }
  private void ensureCalendarIsMutable() {
    // When a() reports false, the field is replaced by v.mutableCopy of itself, so the write lands
    // on the copy and not the original list; once replaced, later calls skip the copy.
    if (!calendar_.a()) {
      calendar_ = v.mutableCopy(calendar_);
    }
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  private void setCalendar(
      int index, Calendar value) {
    // Null is rejected before any copy is made, so a failed call leaves the field unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCalendarIsMutable();
    calendar_.set(index, value);
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  private void setCalendar(
      int index, Calendar.Builder builderForValue) {
    ensureCalendarIsMutable();
    // The builder is built at this point, so later changes to builderForValue do not reach the
    // stored element; a null builder throws NullPointerException on the build call.
    calendar_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  private void addCalendar(Calendar value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCalendarIsMutable();
    calendar_.add(value);
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  private void addCalendar(
      int index, Calendar value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureCalendarIsMutable();
    calendar_.add(index, value);
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  private void addCalendar(
      Calendar.Builder builderForValue) {
    ensureCalendarIsMutable();
    calendar_.add(builderForValue.build());
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  private void addCalendar(
      int index, Calendar.Builder builderForValue) {
    ensureCalendarIsMutable();
    calendar_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  private void addAllCalendar(
      Iterable<? extends Calendar> values) {
    ensureCalendarIsMutable();
    // Takes the source values first and the target list second, appending them in iteration order.
    com.google.c.a_2.addAll(
        values, calendar_);
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  private void clearCalendar() {
    // Assigning a fresh empty list instead of clearing in place needs no mutable copy.
    calendar_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
   */
  private void removeCalendar(int index) {
    ensureCalendarIsMutable();
    calendar_.remove(index);
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Writes one entry under field number 1 for each element, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < calendar_.size(); i++) {
      output.a(1, calendar_.get(i));
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; any other value is the cached result. For example, an
    // empty list sums to 0, and that 0 is returned from the cache on later calls.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < calendar_.size(); i++) {
      size += com.google.c.j
        .c(1, calendar_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ListCalendarResponse parseFrom(
      com.google.c.h data)
      throws  ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListCalendarResponse parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws  ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListCalendarResponse parseFrom(byte[] data)
      throws  ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListCalendarResponse parseFrom(
      byte[] data,
      s extensionRegistry)
      throws  ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListCalendarResponse parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListCalendarResponse parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListCalendarResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads one length-prefixed message, so several can be read one after another from the same
    // stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListCalendarResponse parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListCalendarResponse parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListCalendarResponse parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ListCalendarResponse prototype) {
    // Starts from the empty default and merges the prototype's calendars into it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <code>Protobuf type {@code astro.calendar.ListCalendarResponse}</code>
   */
  public static final class Builder extends
      v.a_2<
        ListCalendarResponse, Builder> implements
      ListCalendarResponseOrBuilder {
    // Construct using astro.calendar.ListCalendarResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public List<Calendar> getCalendarList() {
      // Wrapping stops callers from changing the builder's list directly and skipping copyOnWrite.
      return Collections.unmodifiableList(
          instance.getCalendarList());
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public int getCalendarCount() {
      return instance.getCalendarCount();
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Calendar getCalendar(int index) {
      return instance.getCalendar(index);
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Builder setCalendar(
        int index, Calendar value) {
      // Each Builder mutator calls copyOnWrite before it delegates to the instance's private
      // mutator, and returns this so calls can be chained.
      copyOnWrite();
      instance.setCalendar(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Builder setCalendar(
        int index, Calendar.Builder builderForValue) {
      copyOnWrite();
      instance.setCalendar(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Builder addCalendar(Calendar value) {
      copyOnWrite();
      instance.addCalendar(value);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Builder addCalendar(
        int index, Calendar value) {
      copyOnWrite();
      instance.addCalendar(index, value);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Builder addCalendar(
        Calendar.Builder builderForValue) {
      copyOnWrite();
      instance.addCalendar(builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Builder addCalendar(
        int index, Calendar.Builder builderForValue) {
      copyOnWrite();
      instance.addCalendar(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Builder addAllCalendar(
        Iterable<? extends Calendar> values) {
      copyOnWrite();
      instance.addAllCalendar(values);
      return this;
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Builder clearCalendar() {
      copyOnWrite();
      instance.clearCalendar();
      return this;
    }
    /**
     * <code>repeated .astro.calendar.Calendar calendar = 1;</code>
     */
    public Builder removeCalendar(int index) {
      copyOnWrite();
      instance.removeCalendar(index);
      return this;
    }
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches on the requested operation; any value without a case reaches the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListCalendarResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        calendar_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = 
            (v.l) arg0;
        ListCalendarResponse other = (ListCalendarResponse) arg1;
        // Hands this list and the other message's list to the visitor, and stores whatever list it
        // returns.
        calendar_= visitor.a(calendar_, other.calendar_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 ends the loop, as does a tag that input.b rejects below.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field number 1 shifted left three bits (8) plus wire type 2 for
              // length-delimited data, giving 10. Each occurrence appends one Calendar parsed with
              // Calendar.parser(), after the list is made mutable the same way
              // ensureCalendarIsMutable does.
              case 10: {
                if (!calendar_.a()) {
                  calendar_ = v.mutableCopy(calendar_);
                }
                calendar_.add(
                    input.a(Calendar.parser(), extensionRegistry));
                break;
              }
              default: {
                // Any other tag is passed to input.b, and a false result stops reading.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (ac e) {
            // dynamicMethod declares no checked exceptions, so errors leave wrapped in
            // RuntimeException. An IOException is first turned into an ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
        // Falls through to return the default instance.
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking creates the parser once, even with concurrent callers; PARSER is
        // volatile so other threads see the fully built instance.
        if (PARSER == null) {    synchronized (ListCalendarResponse.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<ListCalendarResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final ListCalendarResponse DEFAULT_INSTANCE;
  static {
    // Created once when the class loads, then made immutable, before newBuilder or the parseFrom
    // methods can use it.
    DEFAULT_INSTANCE = new ListCalendarResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListCalendarResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ListCalendarResponse> PARSER;

  public static am<ListCalendarResponse> parser() {
    // Returns whatever getParserForType gives for the shared default instance.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
