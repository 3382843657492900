/*
 * Protobuf message with five fields: an account id string, a list of calendar id strings, two
 * optional at values and a boolean. Its setters are private, so outside code changes values only
 * through Builder, which calls copyOnWrite and then the matching private setter on its instance.
 * writeTo and getSerializedSize emit and measure the fields in field-number order, skipping
 * defaults. The MERGE_FROM_STREAM case of dynamicMethod reads them back by tag. DEFAULT_INSTANCE,
 * built and passed to makeImmutable in the static block, seeds builders, parsers and cleared
 * values.
 */
package astro.calendar;

import com.google.c.at;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code astro.calendar.ListEventRequest}
 */
public  final class ListEventRequest extends
        com.google.c.v<ListEventRequest, ListEventRequest.Builder> implements
        ListEventRequestOrBuilder {
    /**
     * Starts every field at its default: an empty account id, the shared empty list for calendar
     * ids, both times null (unset) and the flag false. Both DEFAULT_INSTANCE and
     * NEW_MUTABLE_INSTANCE are made here.
     */
    private ListEventRequest() {
        accountId_ = "";
        calendarId_ = emptyProtobufList();
    }

    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * The constructor sets an empty string and both setters reject null; writeTo and
     * getSerializedSize call isEmpty on it directly.
     */
    private String accountId_;

    public String getAccountId() {
        return accountId_;
    }

    public com.google.c.h
    getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }

    private void setAccountId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        accountId_ = value;
    }

    private void clearAccountId() {

        // Resets to DEFAULT_INSTANCE's value, which the constructor set to an empty string, so
        // writeTo then omits field 1.
        accountId_ = getDefaultInstance().getAccountId();
    }

    private void setAccountIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // If this check throws, the assignment below never runs and the old value stays.
        checkByteStringIsUtf8(value);

        accountId_ = value.c();
    }

    public static final int CALENDAR_ID_FIELD_NUMBER = 2;
    /**
     * Starts as the list from emptyProtobufList. It is never written to until
     * ensureCalendarIdIsMutable has swapped in a copy.
     */
    private com.google.c.ab.i<String> calendarId_;

    public List<String> getCalendarIdList() {
        return calendarId_;
    }

    public int getCalendarIdCount() {
        return calendarId_.size();
    }

    public String getCalendarId(int index) {
        return calendarId_.get(index);
    }

    public com.google.c.h
    getCalendarIdBytes(int index) {
        return com.google.c.h.a(calendarId_.get(index));
    }

    private void ensureCalendarIdIsMutable() {
        // Copy before write: when calendarId_.a() is false the list is replaced by a mutableCopy,
        // so the set and add calls that follow edit the copy and not the list that was there
        // before. Every mutator below calls this first, and MERGE_FROM_STREAM repeats the same
        // test inline.
        if (!calendarId_.a()) {
            calendarId_ = com.google.c.v.mutableCopy(calendarId_);
        }
    }

    private void setCalendarId(
            int index, String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCalendarIdIsMutable();
        // Replaces an existing position only; as with List.set, the list does not grow.
        calendarId_.set(index, value);
    }

    private void addCalendarId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureCalendarIdIsMutable();
        calendarId_.add(value);
    }

    private void addAllCalendarId(
            Iterable<String> values) {
        // The list is made mutable before a_2.addAll appends values to it.
        ensureCalendarIdIsMutable();
        com.google.c.a_2.addAll(
                values, calendarId_);
    }

    private void clearCalendarId() {
        // Points back at emptyProtobufList rather than clearing the current list in place.
        calendarId_ = emptyProtobufList();
    }

    private void addCalendarIdBytes(
            com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        ensureCalendarIdIsMutable();
    calendarId_.add(value.c());
  }

    public static final int MIN_TIME_FIELD_NUMBER = 3;
    /**
     * null means unset: hasMinTime reports false, getMinTime substitutes at.d() so callers never
     * get null, and writeTo and getSerializedSize skip field 3.
     */
    private at minTime_;

    public boolean hasMinTime() {
        return minTime_ != null;
    }

    public at getMinTime() {
        return minTime_ == null ? at.d() : minTime_;
    }

    private void setMinTime(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        minTime_ = value;

    }

    private void setMinTime(
            at.a_2 builderForValue) {
        // Stores builderForValue.build(); a null builder fails with NullPointerException on that
        // call, as there is no explicit check.
        minTime_ = builderForValue.build();

    }

    private void mergeMinTime(at value) {
        // Merges only when a value is already set and is not the very object at.d() returns (a
        // reference comparison); otherwise value simply replaces it. Example: with minTime_ null,
        // mergeMinTime(x) stores x itself; with minTime_ set to y, the result is y's builder after
        // mergeFrom(x).
        if (minTime_ != null &&
                minTime_ != at.d()) {
            minTime_ =
                    at.a(minTime_).mergeFrom(value).buildPartial();
        } else {
            minTime_ = value;
        }

    }

    private void clearMinTime() {
        // Goes back to null, not to at.d(), so hasMinTime turns false and field 3 is no longer
        // written.
        minTime_ = null;

    }

    public static final int MAX_TIME_FIELD_NUMBER = 4;
    /**
     * Same unset-as-null rules as minTime_, for field 4.
     */
    private at maxTime_;

    public boolean hasMaxTime() {
        return maxTime_ != null;
    }

    public at getMaxTime() {
        return maxTime_ == null ? at.d() : maxTime_;
    }

    private void setMaxTime(at value) {
        if (value == null) {
            throw new NullPointerException();
        }
        maxTime_ = value;

    }

    private void setMaxTime(
            at.a_2 builderForValue) {
        maxTime_ = builderForValue.build();

    }

    private void mergeMaxTime(at value) {
        // Same reference test against at.d() as mergeMinTime.
        if (maxTime_ != null &&
                maxTime_ != at.d()) {
            maxTime_ =
                    at.a(maxTime_).mergeFrom(value).buildPartial();
        } else {
            maxTime_ = value;
        }

    }

    private void clearMaxTime() {
        maxTime_ = null;

    }

    public static final int EXCLUDE_LOCAL_EVENT_FIELD_NUMBER = 5;
    /**
     * false is the default. writeTo and getSerializedSize leave field 5 out while it is false, and
     * clearExcludeLocalEvent restores it.
     */
    private boolean excludeLocalEvent_;

    public boolean getExcludeLocalEvent() {
        return excludeLocalEvent_;
    }

    private void setExcludeLocalEvent(boolean value) {

        excludeLocalEvent_ = value;

    }

    private void clearExcludeLocalEvent() {

        excludeLocalEvent_ = false;

    }

    @Override
    public void writeTo(com.google.c.j output)
            throws IOException {
        // Defaults are skipped: an empty account id, an unset time and a false flag write nothing,
        // so a fresh instance writes zero bytes.
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        // Each calendar id becomes its own field-2 entry in list order, including empty strings
        // and duplicates.
        for (int i = 0; i < calendarId_.size(); i++) {
            output.a(2, calendarId_.get(i));
        }
        if (minTime_ != null) {
            output.a(3, getMinTime());
        }
        if (maxTime_ != null) {
            output.a(4, getMaxTime());
        }
        if (excludeLocalEvent_ != false) {
            output.a(5, excludeLocalEvent_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize is -1 until a first call computes the size. Later calls return
        // the cached number without walking the fields again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                    .b(1, getAccountId());
        }
        {
            // dataSize sums j.b for each id only; the tags for these entries are added separately
            // below.
            int dataSize = 0;
            for (int i = 0; i < calendarId_.size(); i++) {
                dataSize += com.google.c.j
                        .b(calendarId_.get(i));
            }
            // Field 2 with wire type 2 has tag 2<<3|2 = 18, which fits in one byte, hence the
            // factor 1 below. Three ids add 3 tag bytes on top of dataSize.
            size += dataSize;
            // one tag byte per calendar id
            size += 1 * getCalendarIdList().size();
        }
        if (minTime_ != null) {
            size += com.google.c.j
                    .c(3, getMinTime());
        }
        if (maxTime_ != null) {
            size += com.google.c.j
                    .c(4, getMaxTime());
        }
        if (excludeLocalEvent_ != false) {
            size += com.google.c.j
                    .b(5, excludeLocalEvent_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static ListEventRequest parseFrom(
            com.google.c.h data)
            throws com.google.c.ac {
        // Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE along with its
        // source. The overloads differ only in the kind of source and in whether an extension
        // registry is given.
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEventRequest parseFrom(
            com.google.c.h data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEventRequest parseFrom(byte[] data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListEventRequest parseFrom(
            byte[] data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListEventRequest parseFrom(InputStream input)
            throws IOException {
        // Calls the inherited static parseFrom(DEFAULT_INSTANCE, input). Its parameter types
        // differ from this method's, so the call does not recurse.
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEventRequest parseFrom(
            InputStream input,
            com.google.c.s extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEventRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEventRequest parseDelimitedFrom(
            InputStream input,
            com.google.c.s extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListEventRequest parseFrom(
            com.google.c.i input)
            throws IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListEventRequest parseFrom(
            com.google.c.i input,
            com.google.c.s extensionRegistry)
            throws IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders start from DEFAULT_INSTANCE.toBuilder(), so every field begins at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ListEventRequest prototype) {
        // Starts from defaults, then copies prototype's fields in through mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code astro.calendar.ListEventRequest}
     */
    public static final class Builder extends
            v.a_2<
                    ListEventRequest, Builder> implements
            ListEventRequestOrBuilder {
        // Construct using astro.calendar.ListEventRequest.newBuilder()
        private Builder() {
            // Passes DEFAULT_INSTANCE to the parent builder; the methods below read and change the
            // inherited instance field.
            super(DEFAULT_INSTANCE);
        }


        public String getAccountId() {
            return instance.getAccountId();
        }

        public com.google.c.h
        getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }

        public Builder setAccountId(
                String value) {
            // Each mutator calls copyOnWrite before the private setter on instance and returns
            // this so calls can be chained. Getters read instance without copying.
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }

        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }

        public Builder setAccountIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        public List<String> getCalendarIdList() {
            // Wrapped read-only, so callers cannot change the list except through the mutators,
            // which run copyOnWrite and ensureCalendarIdIsMutable first.
            return Collections.unmodifiableList(
                    instance.getCalendarIdList());
        }

        public int getCalendarIdCount() {
            return instance.getCalendarIdCount();
        }

        public String getCalendarId(int index) {
            return instance.getCalendarId(index);
        }

        public com.google.c.h
        getCalendarIdBytes(int index) {
            return instance.getCalendarIdBytes(index);
        }

        public Builder setCalendarId(
                int index, String value) {
            copyOnWrite();
            instance.setCalendarId(index, value);
            return this;
        }

        public Builder addCalendarId(
                String value) {
            copyOnWrite();
            instance.addCalendarId(value);
            return this;
        }

        public Builder addAllCalendarId(
                Iterable<String> values) {
            copyOnWrite();
            instance.addAllCalendarId(values);
            return this;
        }

        public Builder clearCalendarId() {
            copyOnWrite();
            instance.clearCalendarId();
            return this;
        }

        public Builder addCalendarIdBytes(
                com.google.c.h value) {
            copyOnWrite();
            instance.addCalendarIdBytes(value);
            return this;
        }

        public boolean hasMinTime() {
            return instance.hasMinTime();
        }

        public at getMinTime() {
            return instance.getMinTime();
        }

        public Builder setMinTime(at value) {
            copyOnWrite();
            instance.setMinTime(value);
            return this;
        }

        public Builder setMinTime(
                at.a_2 builderForValue) {
            copyOnWrite();
            instance.setMinTime(builderForValue);
            return this;
        }

        public Builder mergeMinTime(at value) {
            copyOnWrite();
            instance.mergeMinTime(value);
            return this;
        }

        public Builder clearMinTime() {
            copyOnWrite();
            instance.clearMinTime();
            return this;
        }

        public boolean hasMaxTime() {
            return instance.hasMaxTime();
        }

        public at getMaxTime() {
            return instance.getMaxTime();
        }

        public Builder setMaxTime(at value) {
            copyOnWrite();
            instance.setMaxTime(value);
            return this;
        }

        public Builder setMaxTime(
                at.a_2 builderForValue) {
            copyOnWrite();
            instance.setMaxTime(builderForValue);
            return this;
        }

        public Builder mergeMaxTime(at value) {
            copyOnWrite();
            instance.mergeMaxTime(value);
            return this;
        }

        public Builder clearMaxTime() {
            copyOnWrite();
            instance.clearMaxTime();
            return this;
        }

        public boolean getExcludeLocalEvent() {
            return instance.getExcludeLocalEvent();
        }

        public Builder setExcludeLocalEvent(boolean value) {
            copyOnWrite();
            instance.setExcludeLocalEvent(value);
            return this;
        }

        public Builder clearExcludeLocalEvent() {
            copyOnWrite();
            instance.clearExcludeLocalEvent();
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(
            com.google.c.v.k method,
            Object arg0, Object arg1) {
        // Dispatches on method. Any value not handled here falls out of the switch to the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ListEventRequest();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only the list gets a call here; the other fields are strings, messages and a
                // boolean, which the setters replace whole.
                calendarId_.b();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.c.v.l visitor = (com.google.c.v.l) arg0;
                ListEventRequest other = (ListEventRequest) arg1;
                // The string and the flag go to visitor.a with a has-value test (non-empty, true)
                // next to each value. The list and both times are passed as they are.
                accountId_ = visitor.a(
                        !accountId_.isEmpty(), accountId_,
                        !other.accountId_.isEmpty(), other.accountId_);
                calendarId_= visitor.a(
                        calendarId_, other.calendarId_);
                minTime_ = visitor.a(
                        minTime_, other.minTime_);
                maxTime_ = visitor.a(
                        maxTime_, other.maxTime_);
                excludeLocalEvent_ = visitor.a(
                        excludeLocalEvent_ != false, excludeLocalEvent_,
                        other.excludeLocalEvent_ != false, other.excludeLocalEvent_);
                // bitField0_ is used only here, OR-ed with other's when the visitor is v.j.a.
                if (visitor == com.google.c.v.j.a) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                com.google.c.s extensionRegistry = (com.google.c.s) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // Tags are field << 3 | wire type: 10, 18, 26 and 34 are fields 1 to 4
                        // with wire type 2, 40 is field 5 as a varint, and 0 marks the end of
                        // input.
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Any other tag goes to input.b; when that returns false the loop
                                // stops.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.l();

                                // A repeated field 1 overwrites the earlier value, so the last one
                                // read wins.
                                accountId_ = s;
                                break;
                            }
                            case 18: {
                                // Each field-2 entry is appended in arrival order, after the same
                                // copy-before-write test as ensureCalendarIdIsMutable.
                                String s = input.l();
                                if (!calendarId_.a()) {
                                    calendarId_ = com.google.c.v.mutableCopy(calendarId_);
                                }
                                calendarId_.add(s);
                                break;
                            }
                            case 26: {
                                // If minTime_ is already set, the newly read value is merged onto
                                // the old one through its builder rather than replacing it, so two
                                // field-3 entries combine.
                                at.a_2 subBuilder = null;
                                if (minTime_ != null) {
                                    subBuilder = minTime_.toBuilder();
                                }
                                minTime_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(minTime_);
                                    minTime_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 34: {
                                // Same merge-on-repeat handling as field 3.
                                at.a_2 subBuilder = null;
                                if (maxTime_ != null) {
                                    subBuilder = maxTime_.toBuilder();
                                }
                                maxTime_ = input.a(at.e(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(maxTime_);
                                    maxTime_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 40: {

                                // The last field-5 value read wins.
                                excludeLocalEvent_ = input.j();
                                break;
                            }
                        }
                    }
                } catch (com.google.c.ac e) {
                    // Parse failures leave as RuntimeException, and e.a(this) receives the partly
                    // filled message. A plain IOException is first turned into a new ac that
                    // carries its message.
                    throw new RuntimeException(e.a(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new com.google.c.ac(
                                    e.getMessage()).a(this));
                }
                // falls through to return the default instance
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile PARSER is tested again inside the
                // class lock so that concurrent first calls still build only one parser.
                if (PARSER == null) {
                    synchronized (ListEventRequest.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.c.v.b_2<
                                    ListEventRequest>(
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
     * Shared starting point returned by getDefaultInstance. clearAccountId, newBuilder and every
     * parse method use it.
     */
    private static final ListEventRequest DEFAULT_INSTANCE;

    static {
        // Built and then passed to makeImmutable, both before any other code can read the field.
        DEFAULT_INSTANCE = new ListEventRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ListEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created on the first GET_PARSER request rather than in the static block.
     */
    private static volatile com.google.c.am<ListEventRequest> PARSER;

    public static com.google.c.am<ListEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private int bitField0_;
}
