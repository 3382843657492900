/*
 * Defines a contact record and the smaller records it is built from, as protobuf message classes:
 * a Contact holds identifiers, a version number, a folder id, an optional creation value of type
 * at, an optional structured Name, several repeated lists of LabeledValue, PostalAddress and
 * LabeledBinary entries, a note and a sort key. Each class keeps its fields private and its
 * setters private, so callers read through getters and change values only through the nested
 * Builder. Each Builder calls copyOnWrite before delegating to a private setter on the instance it
 * wraps. Encoding runs through writeTo and getSerializedSize, and decoding runs in the
 * MERGE_FROM_STREAM branch of dynamicMethod. The static parseFrom methods hand a DEFAULT_INSTANCE
 * to v.parseFrom, and every class builds that instance once in a static block and then passes it
 * to makeImmutable.
 */
package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Top-level record, with all setters private. Outside code can change a Contact only through
 * Contact.Builder. Its list getters return the stored lists themselves, not wrappers, so code
 * holding a built Contact should treat them as read-only.
 */
public final class Contact extends
        v<Contact, Contact.Builder> implements
        ContactOrBuilder {
  /**
   * Sets every string to "" and every repeated field to emptyProtobufList(), so getters such as
   * getNote or getEmailCount never meet null. Only created_ and name_ are left null, and
   * hasCreated and hasName use that null to report that no value was set.
   */
  private Contact() {
    id_ = "";
    creationId_ = "";
    folderId_ = "";
    address_ = emptyProtobufList();
    date_ = emptyProtobufList();
    email_ = emptyProtobufList();
    phone_ = emptyProtobufList();
    relation_ = emptyProtobufList();
    url_ = emptyProtobufList();
    note_ = "";
    image_ = emptyProtobufList();
    sortAs_ = "";
  }

  /**
   * Read-only contract implemented by both LabeledValue and LabeledValue.Builder. Code that only
   * reads a label and value can accept either form, which is how the getDateOrBuilderList style
   * accessors on Contact are typed.
   */
  public interface LabeledValueOrBuilder extends
      ak {

    String getLabel();

    com.google.c.h
        getLabelBytes();

    String getValue();

    com.google.c.h
        getValueBytes();
  }

  /**
   * Holds a label string and a value string. Contact keeps lists of these for dates, emails,
   * phones, relations and URLs. An empty string counts as absent: writeTo skips it, so a
   * LabeledValue with both fields empty encodes to zero bytes and getSerializedSize returns 0.
   */
  public static final class LabeledValue extends
      v<
        LabeledValue, LabeledValue.Builder> implements
      LabeledValueOrBuilder {
    /**
     * Both fields start as "" so the getters never return null. The null checks in every setter
     * below keep that true for the life of the object.
     */
    private LabeledValue() {
      label_ = "";
      value_ = "";
    }
    /**
     * Field 1 on the wire. writeTo, getSerializedSize and the tag 10 case of MERGE_FROM_STREAM use
     * the literal 1 rather than this constant, so renumbering the field means editing all of them
     * together or round trips break.
     */
    public static final int LABEL_FIELD_NUMBER = 1;
    private String label_;

    @Override
    public String getLabel() {
      return label_;
    }

    /**
     * Computes the byte form from label_ through com.google.c.h.a on every call. Nothing is cached
     * in this class, so a caller that needs the bytes repeatedly pays for each call.
     */
    @Override
    public com.google.c.h
        getLabelBytes() {
      return com.google.c.h.a(label_);
    }

    /**
     * Throws NullPointerException before assigning. This keeps the rule that label_ is never null,
     * which lets writeTo and getSerializedSize call label_.isEmpty() without a guard. It is
     * private and is reached only through Builder.setLabel.
     */
    private void setLabel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      label_ = value;
    }

    /**
     * Resets label_ to the default instance's label. The private constructor sets that label to
     * "", so after this call the field is empty and writeTo no longer emits field 1.
     */
    private void clearLabel() {

      label_ = getDefaultInstance().getLabel();
    }

    /**
     * Runs the null check first, then checkByteStringIsUtf8, and only then assigns. If either
     * check throws, label_ keeps its previous value. On success the field takes the result of
     * value.c().
     */
    private void setLabelBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      label_ = value.c();
    }

    /**
     * Field 2. Its tag in MERGE_FROM_STREAM is 18 because a protobuf tag is the field number
     * shifted left three bits plus the wire type: 2 << 3 | 2 = 18, with 2 meaning
     * length-delimited.
     */
    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;

    @Override
    public String getValue() {
      return value_;
    }

    @Override
    public com.google.c.h
        getValueBytes() {
      return com.google.c.h.a(value_);
    }

    /**
     * Same null rule as setLabel. value_ is never null afterwards, so the emptiness tests in
     * writeTo, getSerializedSize and VISIT stay valid.
     */
    private void setValue(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      value_ = value;
    }

    private void clearValue() {

      value_ = getDefaultInstance().getValue();
    }

    /**
     * The order matters here too. A null argument or a failed checkByteStringIsUtf8 throws before
     * value_ changes, so a rejected call leaves the field as it was.
     */
    private void setValueBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      value_ = value.c();
    }

    /**
     * Writes fields in ascending number order and skips any empty string. A field set to ""
     * therefore cannot be told apart, after a round trip, from one never set. Example: label
     * "Home" with value "" writes only field 1.
     */
    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      if (!label_.isEmpty()) {
        output.a(1, getLabel());
      }
      if (!value_.isEmpty()) {
        output.a(2, getValue());
      }
    }

    /**
     * Returns memoizedSerializedSize when it is not -1. Otherwise it sums the fields writeTo would
     * write, stores the total and returns it. Nothing in this file resets the cache. The tests
     * here must mirror writeTo exactly, or the reported size will disagree with the bytes actually
     * written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!label_.isEmpty()) {
        size += com.google.c.j
          .b(1, getLabel());
      }
      if (!value_.isEmpty()) {
        size += com.google.c.j
          .b(2, getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE and the input on to v.parseFrom. The forms
     * taking com.google.c.h or byte[] declare only ac. The InputStream and com.google.c.i forms
     * declare IOException.
     */
    public static LabeledValue parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The s argument is passed straight through as extensionRegistry. The decoding branch of
     * dynamicMethod receives it but uses it only when reading nested messages, and LabeledValue
     * has none.
     */
    public static LabeledValue parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LabeledValue parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LabeledValue parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LabeledValue parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LabeledValue parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Calls the inherited static parseDelimitedFrom with DEFAULT_INSTANCE. In protobuf, a
     * delimited message is preceded by its length as a varint, so several messages can share one
     * stream.
     */
    public static LabeledValue parseDelimitedFrom(InputStream input)
        throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LabeledValue parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LabeledValue parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LabeledValue parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from DEFAULT_INSTANCE.toBuilder(), so a new builder reads as all-empty until a setter
     * runs.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Makes an empty builder the same way as the no-argument form, casts it to Builder, and then
     * applies mergeFrom(prototype) to it.
     */
    public static Builder newBuilder(LabeledValue prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Overrides the single dispatch method of v. The v.k value picks the work: create an empty
     * instance, freeze lists, make a builder, merge through a visitor, decode from a stream, or
     * return the default instance or the parser. Any value with no case throws
     * UnsupportedOperationException at the end.
     */
    @Override
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        // Goes through the private constructor, so the new object starts with both strings empty.
        case NEW_MUTABLE_INSTANCE: {
          return new LabeledValue();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // LabeledValue has no list fields, so nothing needs to be called here. Compare
        // PostalAddress, where this branch calls b() on the street list.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Combines this message with other one field at a time through visitor.a. For each side it
        // passes a flag that is true when that side's string is non-empty, then the string itself.
        // The visitor's result becomes the new field value, and the method returns this after
        // changing it in place.
        case VISIT: {
          v.l visitor = (v.l) arg0;
          LabeledValue other = (LabeledValue) arg1;
          label_ = visitor.a(
              !label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          value_ = visitor.a(
              !value_.isEmpty(), value_,
              !other.value_.isEmpty(), other.value_);
          if (visitor == v.j.a) {

          }
          return this;
        }
        // Reads tags through input.a() until that returns 0 or input.b(tag) returns false. Each
        // known tag overwrites its field, so when a field appears twice the later value wins.
        // Example: tag 10 "a" followed by tag 10 "b" leaves label_ as "b".
        case MERGE_FROM_STREAM: {
          com.google.c.i input = (com.google.c.i) arg0;
          s extensionRegistry = (s) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                // A tag of 0 ends the loop. Field number 0 is not valid in the protobuf encoding,
                // so 0 cannot belong to a real field.
                case 0:
                  done = true;
                  break;
                // Every tag not listed below reaches this branch. When input.b(tag) returns true
                // the loop reads the next tag, so unknown field numbers do not stop decoding. Java
                // picks a switch label by value, so placing default first does not change which
                // case runs.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2: 1 << 3 | 2 = 10. Its value replaces label_.
                case 10: {
                  label_ = input.l();
                  break;
                }
                // Tag 18 is field 2 with wire type 2. Its value replaces value_, with no emptiness
                // test, so an empty value in the stream sets the field to "".
                case 18: {
                  value_ = input.l();
                  break;
                }
              }
            } catch (ac e) {
              // An ac raised while reading goes through e.a(this) and is rethrown inside an
              // unchecked RuntimeException. dynamicMethod declares no checked exceptions, so it
              // cannot throw ac directly.
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              // A plain IOException is first turned into a new ac carrying the same message, then
              // wrapped as in the branch above. Callers therefore see one wrapping shape for both
              // kinds of failure.
              throw new RuntimeException(
                  new ac(e.getMessage()).a(this));
            }
          }
        }
        // The decoding branch has no break or return after its loop. Once decoding ends, control
        // falls into this case and returns DEFAULT_INSTANCE as well.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the parser lazily with double-checked locking. The unsynchronized test skips the
        // lock once PARSER exists. The second test, inside the lock, stops two threads that both
        // saw null from each building a parser. PARSER is volatile, so a thread reading it outside
        // the lock sees a fully constructed object.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (LabeledValue.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<LabeledValue>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Built once in the static block below from the private constructor, then passed to
     * makeImmutable. The clear methods, getDefaultInstance, the parseFrom overloads, the parser
     * and new builders all start from this object.
     */
    private static final LabeledValue DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new LabeledValue();
  DEFAULT_INSTANCE.makeImmutable();
}

  public static LabeledValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Extends v.a_2 and is constructed around LabeledValue.DEFAULT_INSTANCE. Every mutator calls
   * copyOnWrite() before the private setter on the wrapped instance and returns this, so calls can
   * be chained. Getters read straight from the wrapped instance.
   */
  public static final class Builder extends
      v.a_2<
        LabeledValue, Builder> implements
      LabeledValueOrBuilder {
    private Builder() {
      super(LabeledValue.DEFAULT_INSTANCE);
    }

    @Override
    public String getLabel() {
      return instance.getLabel();
    }
    @Override
    public com.google.c.h
        getLabelBytes() {
      return instance.getLabelBytes();
    }
    /**
     * copyOnWrite() runs before the private setter, because the builder was constructed from the
     * shared DEFAULT_INSTANCE. A new mutator added here should keep that order rather than write
     * into instance directly.
     */
    public Builder setLabel(
        String value) {
      copyOnWrite();
      ((LabeledValue) instance).setLabel(value);
      return this;
    }
    /**
     * Calls copyOnWrite first like the setters, then resets label_ to "" through the private
     * clearLabel.
     */
    public Builder clearLabel() { copyOnWrite();
      ((LabeledValue) instance).clearLabel();
      return this;
    }
    /**
     * A null argument, or a failure in the byte check inside the private setter, throws after
     * copyOnWrite has already run but before label_ changes.
     */
    public Builder setLabelBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((LabeledValue) instance).setLabelBytes(value);
      return this;
    }

    @Override
    public String getValue() {
      return instance.getValue();
    }
    @Override
    public com.google.c.h
        getValueBytes() {
      return instance.getValueBytes();
    }
    public Builder setValue(
        String value) {
      copyOnWrite();
      ((LabeledValue) instance).setValue(value);
      return this;
    }
    public Builder clearValue() { copyOnWrite();
      ((LabeledValue) instance).clearValue();
      return this;
    }
    public Builder setValueBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((LabeledValue) instance).setValueBytes(value);
      return this;
    }
  }
  /**
   * Stays null until the first GET_PARSER request. It is volatile so that the double-checked
   * locking in dynamicMethod publishes it correctly.
   */
  private static volatile am<LabeledValue> PARSER;

  /**
   * Asks DEFAULT_INSTANCE through getParserForType instead of reading PARSER, which may still be
   * null at this point.
   */
  public static am<LabeledValue> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  /**
   * Read-only contract for a postal address. The street lines form a list, read by count and
   * index. Every other part is a single string with a bytes variant.
   */
  public interface PostalAddressOrBuilder extends
      ak {

    String getLabel();

    com.google.c.h
        getLabelBytes();

    String getPoBox();

    com.google.c.h
        getPoBoxBytes();

    List<String>
        getStreetList();

    int getStreetCount();

    String getStreet(int index);

    com.google.c.h
        getStreetBytes(int index);

    String getCity();

    com.google.c.h
        getCityBytes();

    String getState();

    com.google.c.h
        getStateBytes();

    String getPostalCode();

    com.google.c.h
        getPostalCodeBytes();

    String getCountry();

    com.google.c.h
        getCountryBytes();

    String getFormatted();

    com.google.c.h
        getFormattedBytes();
  }

  /**
   * One postal address with eight fields numbered 1 to 8. Only the street lines (field 3) are
   * repeated. That one list is why this class needs mutability handling, a loop in writeTo,
   * per-entry sizing, and a b() call in MAKE_IMMUTABLE.
   */
  public static final class PostalAddress extends
      v<
        PostalAddress, PostalAddress.Builder> implements
      PostalAddressOrBuilder {
    /**
     * Starts every string at "" and street_ at emptyProtobufList(), so no getter returns null and
     * the emptiness tests in writeTo can run without guards.
     */
    private PostalAddress() {
      label_ = "";
      poBox_ = "";
      street_ =
        emptyProtobufList();
      city_ = "";
      state_ = "";
      postalCode_ = "";
      country_ = "";
      formatted_ = "";
    }
    private int bitField0_;
    public static final int LABEL_FIELD_NUMBER = 1;
    private String label_;

    @Override
    public String getLabel() {
      return label_;
    }

    @Override
    public com.google.c.h
        getLabelBytes() {
      return com.google.c.h.a(label_);
    }

    private void setLabel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      label_ = value;
    }

    private void clearLabel() {

      label_ = getDefaultInstance().getLabel();
    }

    private void setLabelBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      label_ = value.c();
    }

    /**
     * Field 2, with tag 18 in the decoder. Like every single string here, it is written only when
     * non-empty.
     */
    public static final int PO_BOX_FIELD_NUMBER = 2;
    private String poBox_;

    @Override
    public String getPoBox() {
      return poBox_;
    }

    @Override
    public com.google.c.h
        getPoBoxBytes() {
      return com.google.c.h.a(poBox_);
    }

    private void setPoBox(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      poBox_ = value;
    }

    private void clearPoBox() {

      poBox_ = getDefaultInstance().getPoBox();
    }

    private void setPoBoxBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      poBox_ = value.c();
    }

    /**
     * Field 3, tag 26 (3 << 3 | 2). Each street line goes on the wire as its own field-3 entry, in
     * list order, and decoding appends them back in the same order.
     */
    public static final int STREET_FIELD_NUMBER = 3;
    /**
     * Starts as emptyProtobufList(). Mutators swap it through ensureStreetIsMutable before
     * changing it, and clearStreet replaces it instead of emptying it in place.
     */
    private ab.i<String> street_;

    /**
     * Returns street_ itself. The Builder's version wraps the same data in
     * Collections.unmodifiableList instead.
     */
    @Override
    public List<String>
        getStreetList() {
      return street_;
    }

    @Override
    public int getStreetCount() {
      return street_.size();
    }

    /**
     * An index outside 0 to getStreetCount() - 1 throws from street_.get. No bounds check is made
     * here.
     */
    @Override
    public String getStreet(int index) {
      return street_.get(index);
    }

    @Override
    public com.google.c.h
        getStreetBytes(int index) {
      return com.google.c.h.a(
          street_.get(index));
    }
    /**
     * When street_.a() returns false, replaces the list with v.mutableCopy(street_). Otherwise it
     * keeps the list and edits it in place. Every street mutator except clearStreet calls this
     * first, so a rejected list is swapped out before set, add or addAll run.
     */
    private void ensureStreetIsMutable() {
      if (!street_.a()) {
        street_ = v.mutableCopy(street_);
       }
    }

    /**
     * The null check runs before the list is swapped, so a rejected call leaves street_ untouched.
     * The index must already exist, because set replaces an entry and never appends.
     */
    private void setStreet(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureStreetIsMutable();
      street_.set(index, value);
    }

    /**
     * Appends one line after the null check. Duplicates are allowed, so adding "Main St" twice
     * gives two entries and two field-3 writes.
     */
    private void addStreet(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureStreetIsMutable();
      street_.add(value);
    }

    /**
     * Unlike addStreet, this checks neither values nor its elements for null itself. After making
     * the list mutable, it hands both to com.google.c.a_2.addAll.
     */
    private void addAllStreet(
        Iterable<String> values) {
      ensureStreetIsMutable();
      com.google.c.a_2.addAll(
          values, street_);
    }

    /**
     * Points street_ at a new emptyProtobufList() value instead of clearing the old list. A list
     * obtained earlier from getStreetList therefore keeps its entries.
     */
    private void clearStreet() {
      street_ = emptyProtobufList();
    }

    /**
     * Runs in this order: null check, checkByteStringIsUtf8, then ensureStreetIsMutable. A
     * rejected value leaves street_ as it was, neither swapped nor extended.
     */
    private void addStreetBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  ensureStreetIsMutable();
      street_.add(value.c());
    }

    /**
     * Field 4, tag 34 (4 << 3 | 2). Fields 5 to 8 continue the same pattern with tags 42, 50, 58
     * and 66.
     */
    public static final int CITY_FIELD_NUMBER = 4;
    private String city_;

    @Override
    public String getCity() {
      return city_;
    }

    @Override
    public com.google.c.h
        getCityBytes() {
      return com.google.c.h.a(city_);
    }

    private void setCity(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      city_ = value;
    }

    private void clearCity() {

      city_ = getDefaultInstance().getCity();
    }

    private void setCityBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      city_ = value.c();
    }

    public static final int STATE_FIELD_NUMBER = 5;
    private String state_;

    @Override
    public String getState() {
      return state_;
    }

    @Override
    public com.google.c.h
        getStateBytes() {
      return com.google.c.h.a(state_);
    }

    private void setState(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      state_ = value;
    }

    private void clearState() {

      state_ = getDefaultInstance().getState();
    }

    private void setStateBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      state_ = value.c();
    }

    public static final int POSTAL_CODE_FIELD_NUMBER = 6;
    private String postalCode_;

    @Override
    public String getPostalCode() {
      return postalCode_;
    }

    @Override
    public com.google.c.h
        getPostalCodeBytes() {
      return com.google.c.h.a(postalCode_);
    }

    private void setPostalCode(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      postalCode_ = value;
    }

    private void clearPostalCode() {

      postalCode_ = getDefaultInstance().getPostalCode();
    }

    private void setPostalCodeBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      postalCode_ = value.c();
    }

    public static final int COUNTRY_FIELD_NUMBER = 7;
    private String country_;

    @Override
    public String getCountry() {
      return country_;
    }

    @Override
    public com.google.c.h
        getCountryBytes() {
      return com.google.c.h.a(country_);
    }

    private void setCountry(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      country_ = value;
    }

    private void clearCountry() {

      country_ = getDefaultInstance().getCountry();
    }

    private void setCountryBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      country_ = value.c();
    }

    /**
     * Field 8, the last one in this class. Tag 66 = 8 << 3 | 2.
     */
    public static final int FORMATTED_FIELD_NUMBER = 8;
    private String formatted_;

    @Override
    public String getFormatted() {
      return formatted_;
    }

    @Override
    public com.google.c.h
        getFormattedBytes() {
      return com.google.c.h.a(formatted_);
    }

    private void setFormatted(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      formatted_ = value;
    }

    private void clearFormatted() {

      formatted_ = getDefaultInstance().getFormatted();
    }

    private void setFormattedBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      formatted_ = value.c();
    }

    /**
     * Writes fields 1 to 8 in number order. Single strings are written only when non-empty, but
     * every street entry is written because the loop does not test entries. Example: street ["1
     * Main", ""] writes two field-3 entries.
     */
    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      if (!label_.isEmpty()) {
        output.a(1, getLabel());
      }
      if (!poBox_.isEmpty()) {
        output.a(2, getPoBox());
      }
      for (int i = 0; i < street_.size(); i++) {
        output.a(3, street_.get(i));
      }
      if (!city_.isEmpty()) {
        output.a(4, getCity());
      }
      if (!state_.isEmpty()) {
        output.a(5, getState());
      }
      if (!postalCode_.isEmpty()) {
        output.a(6, getPostalCode());
      }
      if (!country_.isEmpty()) {
        output.a(7, getCountry());
      }
      if (!formatted_.isEmpty()) {
        output.a(8, getFormatted());
      }
    }

    /**
     * Follows the same field order and tests as writeTo, and caches the total in
     * memoizedSerializedSize after the first full count.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!label_.isEmpty()) {
        size += com.google.c.j
          .b(1, getLabel());
      }
      if (!poBox_.isEmpty()) {
        size += com.google.c.j
          .b(2, getPoBox());
      }
      {
        // Sums each street line through com.google.c.j.b(String), which takes no field number. The
        // tag bytes are therefore added separately just below.
        int dataSize = 0;
        for (int i = 0; i < street_.size(); i++) {
          dataSize += com.google.c.j
            .b(street_.get(i));
        }
        size += dataSize;
        // Adds one tag byte per street line. Tag 26 is below 128, so it fits in one varint byte.
        // Moving street to a field above 15 would make the tag 128 or larger and this count too
        // small.
        size += 1 * getStreetList().size();
      }
      if (!city_.isEmpty()) {
        size += com.google.c.j
          .b(4, getCity());
      }
      if (!state_.isEmpty()) {
        size += com.google.c.j
          .b(5, getState());
      }
      if (!postalCode_.isEmpty()) {
        size += com.google.c.j
          .b(6, getPostalCode());
      }
      if (!country_.isEmpty()) {
        size += com.google.c.j
          .b(7, getCountry());
      }
      if (!formatted_.isEmpty()) {
        size += com.google.c.j
          .b(8, getFormatted());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * These overloads mirror LabeledValue's: DEFAULT_INSTANCE plus the input go to v.parseFrom.
     * The exception types follow the input kind.
     */
    public static PostalAddress parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PostalAddress parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostalAddress parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PostalAddress parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PostalAddress parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PostalAddress parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostalAddress parseDelimitedFrom(InputStream input)
        throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PostalAddress parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PostalAddress parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PostalAddress parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Makes an empty builder, casts it to Builder, and then applies mergeFrom(prototype) to it.
     */
    public static Builder newBuilder(PostalAddress prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PostalAddress();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Calls street_.b() on the only list field before returning. Strings are immutable Java
        // objects, so the string fields need no call.
        case MAKE_IMMUTABLE: {
          street_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // String fields merge through visitor.a with non-empty flags, as in LabeledValue. street_
        // goes through the two-argument overload of visitor.a, which receives both lists without
        // flags.
        case VISIT: {
          v.l visitor = (v.l) arg0;
          PostalAddress other = (PostalAddress) arg1;
          label_ = visitor.a(
              !label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          poBox_ = visitor.a(
              !poBox_.isEmpty(), poBox_,
              !other.poBox_.isEmpty(), other.poBox_);
          street_= visitor.a(
              street_, other.street_);
          city_ = visitor.a(
              !city_.isEmpty(), city_,
              !other.city_.isEmpty(), other.city_);
          state_ = visitor.a(
              !state_.isEmpty(), state_,
              !other.state_.isEmpty(), other.state_);
          postalCode_ = visitor.a(
              !postalCode_.isEmpty(), postalCode_,
              !other.postalCode_.isEmpty(), other.postalCode_);
          country_ = visitor.a(
              !country_.isEmpty(), country_,
              !other.country_.isEmpty(), other.country_);
          formatted_ = visitor.a(
              !formatted_.isEmpty(), formatted_,
              !other.formatted_.isEmpty(), other.formatted_);
          // The bits from other.bitField0_ are ORed in only when visitor is the instance v.j.a.
          if (visitor == v.j.a) {
              bitField0_ |= other.bitField0_;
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
                case 10: {
                  label_ = input.l();
                  break;
                }
                case 18: {
                  poBox_ = input.l();
                  break;
                }
                // Each tag 26 appends one street line, after the same a() check that
                // ensureStreetIsMutable uses. Unlike the single strings, repeated entries pile up
                // instead of overwriting. Example: three tag-26 entries give getStreetCount() ==
                // 3.
                case 26: {
                  String s = input.l();

                  if (!street_.a()) {
                    street_ = v.mutableCopy(street_);
                  }
                  street_.add(s);
                  break;
                }
                // Tags 34 through 66 are fields 4 to 8 with wire type 2: 4 * 8 + 2 = 34 up to 8 *
                // 8 + 2 = 66. Each replaces its field, so the last occurrence wins.
                case 34: {
                  city_ = input.l();
                  break;
                }
                case 42: {
                  state_ = input.l();
                  break;
                }
                case 50: {
                  postalCode_ = input.l();
                  break;
                }
                case 58: {
                  country_ = input.l();
                  break;
                }
                case 66: {
                  formatted_ = input.l();
                  break;
                }
              }
            } catch (ac e) {
              // Same error wrapping as LabeledValue: an ac goes through e.a(this), any other
              // IOException becomes an ac first, and both leave inside a RuntimeException.
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ac(e.getMessage()).a(this));
            }
          }
        }
        // Decoding falls through into this case once its loop ends, so MERGE_FROM_STREAM also
        // returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Same lazy, double-checked creation as in LabeledValue, locking on PostalAddress.class.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (PostalAddress.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<PostalAddress>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Built in the static block from the private constructor: all strings empty and no street
     * lines. It then goes through makeImmutable, which the MAKE_IMMUTABLE branch above serves.
     */
    private static final PostalAddress DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new PostalAddress();
  DEFAULT_INSTANCE.makeImmutable();
}

  public static PostalAddress getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Wraps a PostalAddress with the same pattern as the LabeledValue builder. List reads go through
   * an unmodifiable wrapper, and list edits go through the five street mutators.
   */
  public static final class Builder extends
      v.a_2<
        PostalAddress, Builder> implements
      PostalAddressOrBuilder {
    private Builder() {
      super(PostalAddress.DEFAULT_INSTANCE);
    }

    @Override
    public String getLabel() {
      return instance.getLabel();
    }
    @Override
    public com.google.c.h
        getLabelBytes() {
      return instance.getLabelBytes();
    }
    public Builder setLabel(
        String value) {
      copyOnWrite();
      ((PostalAddress) instance).setLabel(value);
      return this;
    }
    public Builder clearLabel() { copyOnWrite();
      ((PostalAddress) instance).clearLabel();
      return this;
    }
    public Builder setLabelBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((PostalAddress) instance).setLabelBytes(value);
      return this;
    }

    @Override
    public String getPoBox() {
      return instance.getPoBox();
    }
    @Override
    public com.google.c.h
        getPoBoxBytes() {
      return instance.getPoBoxBytes();
    }
    public Builder setPoBox(
        String value) {
      copyOnWrite();
      ((PostalAddress) instance).setPoBox(value);
      return this;
    }
    public Builder clearPoBox() { copyOnWrite();
      ((PostalAddress) instance).clearPoBox();
      return this;
    }
    public Builder setPoBoxBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((PostalAddress) instance).setPoBoxBytes(value);
      return this;
    }

    /**
     * Wraps the instance's list in Collections.unmodifiableList, so a caller cannot edit the lines
     * without going through copyOnWrite. Changes must use setStreet, addStreet, addAllStreet,
     * clearStreet or addStreetBytes.
     */
    @Override
    public List<String>
        getStreetList() {
      return Collections.unmodifiableList(
          instance.getStreetList());
    }
    @Override
    public int getStreetCount() {
      return instance.getStreetCount();
    }
    @Override
    public String getStreet(int index) {
      return instance.getStreet(index);
    }
    @Override
    public com.google.c.h
        getStreetBytes(int index) {
      return instance.getStreetBytes(index);
    }
    /**
     * copyOnWrite runs first. An out-of-range index then throws from street_.set inside the
     * private setter.
     */
    public Builder setStreet(
        int index, String value) {
      copyOnWrite();
      ((PostalAddress) instance).setStreet(index, value);
      return this;
    }
    public Builder addStreet(
        String value) {
      copyOnWrite();
      ((PostalAddress) instance).addStreet(value);
      return this;
    }
    /**
     * Delegates the whole iterable to the private addAllStreet, which makes no null checks of its
     * own.
     */
    public Builder addAllStreet(
        Iterable<String> values) {
      copyOnWrite();
      ((PostalAddress) instance).addAllStreet(values);
      return this;
    }
    /**
     * Replaces the wrapped instance's list with a new empty one. A wrapper from an earlier
     * getStreetList call still shows the old list.
     */
    public Builder clearStreet() {
      copyOnWrite();
      ((PostalAddress) instance).clearStreet();
      return this;
    }
    public Builder addStreetBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((PostalAddress) instance).addStreetBytes(value);
      return this;
    }

    @Override
    public String getCity() {
      return instance.getCity();
    }
    @Override
    public com.google.c.h
        getCityBytes() {
      return instance.getCityBytes();
    }
    public Builder setCity(
        String value) {
      copyOnWrite();
      ((PostalAddress) instance).setCity(value);
      return this;
    }
    public Builder clearCity() { copyOnWrite();
      ((PostalAddress) instance).clearCity();
      return this;
    }
    public Builder setCityBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((PostalAddress) instance).setCityBytes(value);
      return this;
    }

    @Override
    public String getState() {
      return instance.getState();
    }
    @Override
    public com.google.c.h
        getStateBytes() {
      return instance.getStateBytes();
    }
    public Builder setState(
        String value) {
      copyOnWrite();
      ((PostalAddress) instance).setState(value);
      return this;
    }
    public Builder clearState() { copyOnWrite();
      ((PostalAddress) instance).clearState();
      return this;
    }
    public Builder setStateBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((PostalAddress) instance).setStateBytes(value);
      return this;
    }

    @Override
    public String getPostalCode() {
      return instance.getPostalCode();
    }
    @Override
    public com.google.c.h
        getPostalCodeBytes() {
      return instance.getPostalCodeBytes();
    }
    public Builder setPostalCode(
        String value) {
      copyOnWrite();
      ((PostalAddress) instance).setPostalCode(value);
      return this;
    }
    public Builder clearPostalCode() { copyOnWrite();
      ((PostalAddress) instance).clearPostalCode();
      return this;
    }
    public Builder setPostalCodeBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((PostalAddress) instance).setPostalCodeBytes(value);
      return this;
    }

    @Override
    public String getCountry() {
      return instance.getCountry();
    }
    @Override
    public com.google.c.h
        getCountryBytes() {
      return instance.getCountryBytes();
    }
    public Builder setCountry(
        String value) {
      copyOnWrite();
      ((PostalAddress) instance).setCountry(value);
      return this;
    }
    public Builder clearCountry() { copyOnWrite();
      ((PostalAddress) instance).clearCountry();
      return this;
    }
    public Builder setCountryBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((PostalAddress) instance).setCountryBytes(value);
      return this;
    }

    @Override
    public String getFormatted() {
      return instance.getFormatted();
    }
    @Override
    public com.google.c.h
        getFormattedBytes() {
      return instance.getFormattedBytes();
    }
    public Builder setFormatted(
        String value) {
      copyOnWrite();
      ((PostalAddress) instance).setFormatted(value);
      return this;
    }
    public Builder clearFormatted() { copyOnWrite();
      ((PostalAddress) instance).clearFormatted();
      return this;
    }
    public Builder setFormattedBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((PostalAddress) instance).setFormattedBytes(value);
      return this;
    }
  }
  private static volatile am<PostalAddress> PARSER;

  public static am<PostalAddress> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  /**
   * getContentCase reports which of value or url is currently held. The getter for the alternative
   * not held returns an empty fallback.
   */
  public interface LabeledBinaryOrBuilder extends
      ak {

    String getLabel();

    com.google.c.h
        getLabelBytes();

    com.google.c.h getValue();

    String getUrl();

    com.google.c.h
        getUrlBytes();

    String getContentType();

    com.google.c.h
        getContentTypeBytes();

    public LabeledBinary.ContentCase getContentCase();
  }

  /**
   * Holds label and content type strings, plus one content slot that contains either raw value
   * data (field 2) or a url (field 3), never both. contentCase_ records which one is held,
   * content_ stores it as an Object, and every getter for the pair checks contentCase_ before
   * casting.
   */
  public static final class LabeledBinary extends
      v<
        LabeledBinary, LabeledBinary.Builder> implements
      LabeledBinaryOrBuilder {
    /**
     * Sets only the two plain strings. contentCase_ keeps its initializer 0 and content_ stays
     * null, so a new LabeledBinary holds no content.
     */
    private LabeledBinary() {
      label_ = "";
      contentType_ = "";
    }
        /**
         * The enum numbers match the field numbers of the two alternatives, with 0 meaning none.
         * That lets contentCase_ be stored as a plain int and turned back into an enum through
         * forNumber.
         */
        public enum ContentCase
        implements ab.c_2 {
      VALUE(2),
      URL(3),
      CONTENT_NOT_SET(0);
      private final int value;
      private ContentCase(int value) {
        this.value = value;
      }
      /**
       * Deprecated alias that returns exactly what forNumber returns, including null for unknown
       * numbers.
       */
      @Deprecated
      public static ContentCase valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps 2, 3 and 0 to their constants and any other int to null. getContentCase stays
       * non-null because contentCase_ only ever holds one of those three values.
       */
      public static ContentCase forNumber(int value) {
        switch (value) {
          case 2: return VALUE;
          case 3: return URL;
          case 0: return CONTENT_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    /**
     * 0 means no content. The setters and the decoder only ever store 2 or 3, and the clear
     * methods store 0.
     */
    private int contentCase_ = 0;
    /**
     * Holds a com.google.c.h when contentCase_ is 2, a String when it is 3, and null when it is 0.
     * The casts in getValue, getUrl, writeTo and getSerializedSize each test contentCase_ first,
     * which keeps them from throwing ClassCastException.
     */
    private Object content_;
    @Override
    public ContentCase
    getContentCase() {
      return ContentCase.forNumber(
          contentCase_);
    }

    /**
     * Clears whichever alternative is held. Unlike clearValue and clearUrl, it does not check the
     * current case first.
     */
    private void clearContent() {
      contentCase_ = 0;
      content_ = null;
    }

    public static final int LABEL_FIELD_NUMBER = 1;
    private String label_;

    @Override
    public String getLabel() {
      return label_;
    }

    @Override
    public com.google.c.h
        getLabelBytes() {
      return com.google.c.h.a(label_);
    }

    private void setLabel(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      label_ = value;
    }

    private void clearLabel() {

      label_ = getDefaultInstance().getLabel();
    }

    private void setLabelBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      label_ = value.c();
    }

    /**
     * Field 2, tag 18. It shares the content slot with field 3, so setting one clears the other.
     */
    public static final int VALUE_FIELD_NUMBER = 2;

    /**
     * Returns content_ only while contentCase_ is 2. Otherwise it returns the constant
     * com.google.c.h.a, even when a url is held.
     */
    @Override
    public com.google.c.h getValue() {
      if (contentCase_ == 2) {
         return (com.google.c.h) content_;
      }
      return com.google.c.h.a;
    }
    /**
     * Selects the value alternative and drops any url. Example: after setUrl("x") then
     * setValue(v), getContentCase() is VALUE and getUrl() returns "". Unlike setUrlBytes, it makes
     * no checkByteStringIsUtf8 call.
     */
    private void setValue(com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  contentCase_ = 2;
      content_ = value;
    }

    /**
     * Acts only when value is the current alternative. On a message holding a url it does nothing,
     * so clearValue never discards a url.
     */
    private void clearValue() {
      if (contentCase_ == 2) {
        contentCase_ = 0;
        content_ = null;
      }
    }

    /**
     * Field 3, tag 26 (3 << 3 | 2), the second alternative of the content slot.
     */
    public static final int URL_FIELD_NUMBER = 3;

    /**
     * Returns "" when the url alternative is not selected, including while value is held, so a
     * caller must check getContentCase to tell an absent url from an empty one.
     */
    @Override
    public String
        getUrl() {
      String ref = "";
      if (contentCase_ == 3) {
        ref = (String) content_;
      }
      return ref;
    }

    /**
     * Builds the bytes from the same String that getUrl would return, so it uses "" when url is
     * not selected.
     */
    @Override
    public com.google.c.h
        getUrlBytes() {
      String ref = "";
      if (contentCase_ == 3) {
        ref = (String) content_;
      }
      return com.google.c.h.a(ref);
    }

    /**
     * Throws on null before touching the slot. After a successful call, contentCase_ is 3 and any
     * previous value is gone.
     */
    private void setUrl(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  contentCase_ = 3;
      content_ = value;
    }

    /**
     * Mirrors clearValue: it changes nothing unless url is the current alternative.
     */
    private void clearUrl() {
      if (contentCase_ == 3) {
        contentCase_ = 0;
        content_ = null;
      }
    }

    /**
     * The UTF-8 check runs before either contentCase_ or content_ changes, so a rejected value
     * leaves the slot exactly as it was.
     */
    private void setUrlBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      contentCase_ = 3;
      content_ = value.c();
    }

    /**
     * Field 4, tag 34. It is an ordinary string outside the content slot, written only when
     * non-empty.
     */
    public static final int CONTENT_TYPE_FIELD_NUMBER = 4;
    private String contentType_;

    @Override
    public String getContentType() {
      return contentType_;
    }

    @Override
    public com.google.c.h
        getContentTypeBytes() {
      return com.google.c.h.a(contentType_);
    }

    private void setContentType(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      contentType_ = value;
    }

    private void clearContentType() {

      contentType_ = getDefaultInstance().getContentType();
    }

    private void setContentTypeBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      contentType_ = value.c();
    }

    /**
     * Writes value only when contentCase_ is 2 and url only when it is 3, so at most one of fields
     * 2 and 3 appears. The test is on the case, not the content, so an empty value or an empty url
     * is still written once selected.
     */
    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      if (!label_.isEmpty()) {
        output.a(1, getLabel());
      }
      if (contentCase_ == 2) {
        output.a(
            2, (com.google.c.h)
               content_);
      }
      if (contentCase_ == 3) {
        output.a(3, getUrl());
      }
      if (!contentType_.isEmpty()) {
        output.a(4, getContentType());
      }
    }

    /**
     * Uses the same tests as writeTo, including the case-based tests for fields 2 and 3, and
     * caches the total in memoizedSerializedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!label_.isEmpty()) {
        size += com.google.c.j
          .b(1, getLabel());
      }
      if (contentCase_ == 2) {
        size += com.google.c.j
          .b(
              2, (com.google.c.h)
                 content_);
      }
      if (contentCase_ == 3) {
        size += com.google.c.j
          .b(3, getUrl());
      }
      if (!contentType_.isEmpty()) {
        size += com.google.c.j
          .b(4, getContentType());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation to v.parseFrom with DEFAULT_INSTANCE as the other nested classes.
     */
    public static LabeledBinary parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LabeledBinary parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LabeledBinary parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static LabeledBinary parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LabeledBinary parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LabeledBinary parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LabeledBinary parseDelimitedFrom(InputStream input)
        throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LabeledBinary parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static LabeledBinary parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static LabeledBinary parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(LabeledBinary prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new LabeledBinary();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // LabeledBinary has no list fields, so nothing needs to be called before returning.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merges label and content type like the other string fields, then the content slot
        // according to other's case. VALUE uses visitor.e and URL uses visitor.d, each told
        // whether this message already holds the same alternative. CONTENT_NOT_SET only passes
        // visitor.a a flag saying whether this message has content.
        case VISIT: {
          v.l visitor = (v.l) arg0;
          LabeledBinary other = (LabeledBinary) arg1;
          label_ = visitor.a(
              !label_.isEmpty(), label_,
              !other.label_.isEmpty(), other.label_);
          contentType_ = visitor.a(
              !contentType_.isEmpty(), contentType_,
              !other.contentType_.isEmpty(), other.contentType_);
          switch (other.getContentCase()) {
            case VALUE: {
              content_ = visitor.e(
                  contentCase_ == 2, content_, other.content_);
              break;
            }
            case URL: {
              content_ = visitor.d(
                  contentCase_ == 3, content_, other.content_);
              break;
            }
            case CONTENT_NOT_SET: {
              visitor.a(
                  contentCase_ != 0);
              break;
            }
          }
          // contentCase_ is copied from other only when visitor is v.j.a and other holds content.
          // With any other visitor, or when other holds none, contentCase_ stays as it was even if
          // content_ was reassigned above.
          if (visitor == v.j.a
              && other.contentCase_ != 0) {
            this.contentCase_ = other.contentCase_;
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
                case 10: {
                  label_ = input.l();
                  break;
                }
                // Field 2 with wire type 2 (2 << 3 | 2 = 18). Selects value and stores input.m()
                // as the content, replacing any url read earlier.
                case 18: {
                  contentCase_ = 2;
                  content_ = input.m();
                  break;
                }
                // Field 3 (3 << 3 | 2 = 26) selects url. When both tags appear in one stream, the
                // later one decides. Example: tag 18 then tag 26 leaves contentCase_ at 3, and
                // getValue() then returns com.google.c.h.a.
                case 26: {
                  String s = input.l();
                  contentCase_ = 3;
                  content_ = s;
                  break;
                }
                case 34: {
                  contentType_ = input.l();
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
        // Decoding falls through into this case after its loop, as in the other classes.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (LabeledBinary.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<LabeledBinary>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final LabeledBinary DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new LabeledBinary();
  DEFAULT_INSTANCE.makeImmutable();
}

  public static LabeledBinary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builder for LabeledBinary. Besides the per-field methods, it offers getContentCase and
   * clearContent for the whole slot.
   */
  public static final class Builder extends
      v.a_2<
        LabeledBinary, Builder> implements
      LabeledBinaryOrBuilder {
    private Builder() {
      super(LabeledBinary.DEFAULT_INSTANCE);
    }

    public ContentCase
        getContentCase() {
      return instance.getContentCase();
    }

    /**
     * Empties the slot whichever alternative it holds, after copyOnWrite.
     */
    public Builder clearContent() {
      copyOnWrite();
      ((LabeledBinary) instance).clearContent();
      return this;
    }

    @Override
    public String getLabel() {
      return instance.getLabel();
    }
    @Override
    public com.google.c.h
        getLabelBytes() {
      return instance.getLabelBytes();
    }
    public Builder setLabel(
        String value) {
      copyOnWrite();
      ((LabeledBinary) instance).setLabel(value);
      return this;
    }
    public Builder clearLabel() { copyOnWrite();
      ((LabeledBinary) instance).clearLabel();
      return this;
    }
    public Builder setLabelBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((LabeledBinary) instance).setLabelBytes(value);
      return this;
    }

    @Override
    public com.google.c.h getValue() {
      return instance.getValue();
    }
    /**
     * Switches the wrapped instance to the value alternative. A url set earlier on this builder is
     * lost.
     */
    public Builder setValue(com.google.c.h value) {
      copyOnWrite();
      ((LabeledBinary) instance).setValue(value);
      return this;
    }
    public Builder clearValue() {
      copyOnWrite();
      ((LabeledBinary) instance).clearValue();
      return this;
    }

    @Override
    public String
        getUrl() {
      return instance.getUrl();
    }
    @Override
    public com.google.c.h
        getUrlBytes() {
      return instance.getUrlBytes();
    }
    public Builder setUrl(
        String value) {
      copyOnWrite();
      ((LabeledBinary) instance).setUrl(value);
      return this;
    }
    /**
     * Clears only when url is the current alternative; a held value survives this call.
     */
    public Builder clearUrl() {
      copyOnWrite();
      ((LabeledBinary) instance).clearUrl();
      return this;
    }
    public Builder setUrlBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((LabeledBinary) instance).setUrlBytes(value);
      return this;
    }

    @Override
    public String getContentType() {
      return instance.getContentType();
    }
    @Override
    public com.google.c.h
        getContentTypeBytes() {
      return instance.getContentTypeBytes();
    }
    public Builder setContentType(
        String value) {
      copyOnWrite();
      ((LabeledBinary) instance).setContentType(value);
      return this;
    }
    public Builder clearContentType() { copyOnWrite();
      ((LabeledBinary) instance).clearContentType();
      return this;
    }
    public Builder setContentTypeBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((LabeledBinary) instance).setContentTypeBytes(value);
      return this;
    }
  }
  private static volatile am<LabeledBinary> PARSER;

  public static am<LabeledBinary> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

  /**
   * Contract for a structured name: single strings for the name parts, phonetic forms and company,
   * and four string lists for nicknames, departments, titles and roles.
   */
  public interface NameOrBuilder extends
      ak {

    String getPrefix();

    com.google.c.h
        getPrefixBytes();

    String getFirstName();

    com.google.c.h
        getFirstNameBytes();

    String getMiddleName();

    com.google.c.h
        getMiddleNameBytes();

    String getLastName();

    com.google.c.h
        getLastNameBytes();

    String getSuffix();

    com.google.c.h
        getSuffixBytes();

    String getMaidenName();

    com.google.c.h
        getMaidenNameBytes();

    String getFormatted();

    com.google.c.h
        getFormattedBytes();

    List<String>
        getNicknameList();

    int getNicknameCount();

    String getNickname(int index);

    com.google.c.h
        getNicknameBytes(int index);

    String getPhoneticFirstName();

    com.google.c.h
        getPhoneticFirstNameBytes();

    String getPhoneticMiddleName();

    com.google.c.h
        getPhoneticMiddleNameBytes();

    String getPhoneticLastName();

    com.google.c.h
        getPhoneticLastNameBytes();

    String getCompany();

    com.google.c.h
        getCompanyBytes();

    List<String>
        getDepartmentList();

    int getDepartmentCount();

    String getDepartment(int index);

    com.google.c.h
        getDepartmentBytes(int index);

    List<String>
        getTitleList();

    int getTitleCount();

    String getTitle(int index);

    com.google.c.h
        getTitleBytes(int index);

    List<String>
        getRoleList();

    int getRoleCount();

    String getRole(int index);

    com.google.c.h
        getRoleBytes(int index);
  }

  /**
   * Fifteen fields numbered 1 to 15: eleven single strings and four repeated string lists
   * (nickname 8, department 13, title 14, role 15). Every number is at most 15, so every tag fits
   * in one byte, and getSerializedSize depends on that.
   */
  public static final class Name extends
      v<
        Name, Name.Builder> implements
      NameOrBuilder {
    /**
     * Sets every string to "" and every list to emptyProtobufList(), so all twenty-odd getters
     * work on a new Name without null checks.
     */
    private Name() {
      prefix_ = "";
      firstName_ = "";
      middleName_ = "";
      lastName_ = "";
      suffix_ = "";
      maidenName_ = "";
      formatted_ = "";
      nickname_ =
        emptyProtobufList();
      phoneticFirstName_ = "";
      phoneticMiddleName_ = "";
      phoneticLastName_ = "";
      company_ = "";
      department_ =
        emptyProtobufList();
      title_ =
        emptyProtobufList();
      role_ =
        emptyProtobufList();
    }
    private int bitField0_;
    public static final int PREFIX_FIELD_NUMBER = 1;
    private String prefix_;

    @Override
    public String getPrefix() {
      return prefix_;
    }

    @Override
    public com.google.c.h
        getPrefixBytes() {
      return com.google.c.h.a(prefix_);
    }

    private void setPrefix(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      prefix_ = value;
    }

    private void clearPrefix() {

      prefix_ = getDefaultInstance().getPrefix();
    }

    private void setPrefixBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      prefix_ = value.c();
    }

    /**
     * Field 2, tag 18. Fields 1 to 7 run in order with tags 10, 18, 26, 34, 42, 50 and 58.
     */
    public static final int FIRST_NAME_FIELD_NUMBER = 2;
    private String firstName_;

    @Override
    public String getFirstName() {
      return firstName_;
    }

    @Override
    public com.google.c.h
        getFirstNameBytes() {
      return com.google.c.h.a(firstName_);
    }

    private void setFirstName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      firstName_ = value;
    }

    private void clearFirstName() {

      firstName_ = getDefaultInstance().getFirstName();
    }

    private void setFirstNameBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      firstName_ = value.c();
    }

    public static final int MIDDLE_NAME_FIELD_NUMBER = 3;
    private String middleName_;

    @Override
    public String getMiddleName() {
      return middleName_;
    }

    @Override
    public com.google.c.h
        getMiddleNameBytes() {
      return com.google.c.h.a(middleName_);
    }

    private void setMiddleName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      middleName_ = value;
    }

    private void clearMiddleName() {

      middleName_ = getDefaultInstance().getMiddleName();
    }

    private void setMiddleNameBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      middleName_ = value.c();
    }

    public static final int LAST_NAME_FIELD_NUMBER = 4;
    private String lastName_;

    @Override
    public String getLastName() {
      return lastName_;
    }

    @Override
    public com.google.c.h
        getLastNameBytes() {
      return com.google.c.h.a(lastName_);
    }

    private void setLastName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      lastName_ = value;
    }

    private void clearLastName() {

      lastName_ = getDefaultInstance().getLastName();
    }

    private void setLastNameBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      lastName_ = value.c();
    }

    public static final int SUFFIX_FIELD_NUMBER = 5;
    private String suffix_;

    @Override
    public String getSuffix() {
      return suffix_;
    }

    @Override
    public com.google.c.h
        getSuffixBytes() {
      return com.google.c.h.a(suffix_);
    }

    private void setSuffix(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      suffix_ = value;
    }

    private void clearSuffix() {

      suffix_ = getDefaultInstance().getSuffix();
    }

    private void setSuffixBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      suffix_ = value.c();
    }

    public static final int MAIDEN_NAME_FIELD_NUMBER = 6;
    private String maidenName_;

    @Override
    public String getMaidenName() {
      return maidenName_;
    }

    @Override
    public com.google.c.h
        getMaidenNameBytes() {
      return com.google.c.h.a(maidenName_);
    }

    private void setMaidenName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      maidenName_ = value;
    }

    private void clearMaidenName() {

      maidenName_ = getDefaultInstance().getMaidenName();
    }

    private void setMaidenNameBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      maidenName_ = value.c();
    }

    /**
     * Field 7, tag 58. Name's formatted string uses its own number, separate from PostalAddress's
     * field 8.
     */
    public static final int FORMATTED_FIELD_NUMBER = 7;
    private String formatted_;

    @Override
    public String getFormatted() {
      return formatted_;
    }

    @Override
    public com.google.c.h
        getFormattedBytes() {
      return com.google.c.h.a(formatted_);
    }

    private void setFormatted(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      formatted_ = value;
    }

    private void clearFormatted() {

      formatted_ = getDefaultInstance().getFormatted();
    }

    private void setFormattedBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      formatted_ = value.c();
    }

    /**
     * Field 8, tag 66 (8 << 3 | 2). Each nickname is written as a separate field-8 entry.
     */
    public static final int NICKNAME_FIELD_NUMBER = 8;
    private ab.i<String> nickname_;

    @Override
    public List<String>
        getNicknameList() {
      return nickname_;
    }

    @Override
    public int getNicknameCount() {
      return nickname_.size();
    }

    @Override
    public String getNickname(int index) {
      return nickname_.get(index);
    }

    @Override
    public com.google.c.h
        getNicknameBytes(int index) {
      return com.google.c.h.a(
          nickname_.get(index));
    }
    /**
     * Same rule as the street list in PostalAddress: when nickname_.a() is false the list is
     * swapped for v.mutableCopy(nickname_) before any edit.
     */
    private void ensureNicknameIsMutable() {
      if (!nickname_.a()) {
        nickname_ = v.mutableCopy(nickname_);
       }
    }

    private void setNickname(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureNicknameIsMutable();
      nickname_.set(index, value);
    }

    private void addNickname(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureNicknameIsMutable();
      nickname_.add(value);
    }

    /**
     * Takes the whole iterable without null checks of its own and passes it to
     * com.google.c.a_2.addAll after making the list mutable.
     */
    private void addAllNickname(
        Iterable<String> values) {
      ensureNicknameIsMutable();
      com.google.c.a_2.addAll(
          values, nickname_);
    }

    /**
     * Reassigns rather than empties, so a list handed out earlier by getNicknameList keeps its
     * entries.
     */
    private void clearNickname() {
      nickname_ = emptyProtobufList();
    }

    /**
     * Null check, then the UTF-8 check, then the mutability swap. A rejected value leaves
     * nickname_ untouched.
     */
    private void addNicknameBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  ensureNicknameIsMutable();
      nickname_.add(value.c());
    }

    /**
     * Fields 9 to 11 hold phonetic name parts, with tags 74, 82 and 90.
     */
    public static final int PHONETIC_FIRST_NAME_FIELD_NUMBER = 9;
    private String phoneticFirstName_;

    @Override
    public String getPhoneticFirstName() {
      return phoneticFirstName_;
    }

    @Override
    public com.google.c.h
        getPhoneticFirstNameBytes() {
      return com.google.c.h.a(phoneticFirstName_);
    }

    private void setPhoneticFirstName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      phoneticFirstName_ = value;
    }

    private void clearPhoneticFirstName() {

      phoneticFirstName_ = getDefaultInstance().getPhoneticFirstName();
    }

    private void setPhoneticFirstNameBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      phoneticFirstName_ = value.c();
    }

    public static final int PHONETIC_MIDDLE_NAME_FIELD_NUMBER = 10;
    private String phoneticMiddleName_;

    @Override
    public String getPhoneticMiddleName() {
      return phoneticMiddleName_;
    }

    @Override
    public com.google.c.h
        getPhoneticMiddleNameBytes() {
      return com.google.c.h.a(phoneticMiddleName_);
    }

    private void setPhoneticMiddleName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      phoneticMiddleName_ = value;
    }

    private void clearPhoneticMiddleName() {

      phoneticMiddleName_ = getDefaultInstance().getPhoneticMiddleName();
    }

    private void setPhoneticMiddleNameBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      phoneticMiddleName_ = value.c();
    }

    public static final int PHONETIC_LAST_NAME_FIELD_NUMBER = 11;
    private String phoneticLastName_;

    @Override
    public String getPhoneticLastName() {
      return phoneticLastName_;
    }

    @Override
    public com.google.c.h
        getPhoneticLastNameBytes() {
      return com.google.c.h.a(phoneticLastName_);
    }

    private void setPhoneticLastName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      phoneticLastName_ = value;
    }

    private void clearPhoneticLastName() {

      phoneticLastName_ = getDefaultInstance().getPhoneticLastName();
    }

    private void setPhoneticLastNameBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      phoneticLastName_ = value.c();
    }

    /**
     * Field 12, tag 98 (12 << 3 | 2), the last single string before the three trailing lists.
     */
    public static final int COMPANY_FIELD_NUMBER = 12;
    private String company_;

    @Override
    public String getCompany() {
      return company_;
    }

    @Override
    public com.google.c.h
        getCompanyBytes() {
      return com.google.c.h.a(company_);
    }

    private void setCompany(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      company_ = value;
    }

    private void clearCompany() {

      company_ = getDefaultInstance().getCompany();
    }

    private void setCompanyBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      company_ = value.c();
    }

    /**
     * Field 13, tag 106 (13 * 8 + 2). It is a list with the same add, set, addAll, clear and bytes
     * mutators as nickname.
     */
    public static final int DEPARTMENT_FIELD_NUMBER = 13;
    private ab.i<String> department_;

    @Override
    public List<String>
        getDepartmentList() {
      return department_;
    }

    @Override
    public int getDepartmentCount() {
      return department_.size();
    }

    @Override
    public String getDepartment(int index) {
      return department_.get(index);
    }

    @Override
    public com.google.c.h
        getDepartmentBytes(int index) {
      return com.google.c.h.a(
          department_.get(index));
    }
    private void ensureDepartmentIsMutable() {
      if (!department_.a()) {
        department_ = v.mutableCopy(department_);
       }
    }

    private void setDepartment(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDepartmentIsMutable();
      department_.set(index, value);
    }

    private void addDepartment(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDepartmentIsMutable();
      department_.add(value);
    }

    private void addAllDepartment(
        Iterable<String> values) {
      ensureDepartmentIsMutable();
      com.google.c.a_2.addAll(
          values, department_);
    }

    private void clearDepartment() {
      department_ = emptyProtobufList();
    }

    private void addDepartmentBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  ensureDepartmentIsMutable();
      department_.add(value.c());
    }

    /**
     * Field 14, tag 114 (14 * 8 + 2).
     */
    public static final int TITLE_FIELD_NUMBER = 14;
    private ab.i<String> title_;

    @Override
    public List<String>
        getTitleList() {
      return title_;
    }

    @Override
    public int getTitleCount() {
      return title_.size();
    }

    @Override
    public String getTitle(int index) {
      return title_.get(index);
    }

    @Override
    public com.google.c.h
        getTitleBytes(int index) {
      return com.google.c.h.a(
          title_.get(index));
    }
    private void ensureTitleIsMutable() {
      if (!title_.a()) {
        title_ = v.mutableCopy(title_);
       }
    }

    private void setTitle(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureTitleIsMutable();
      title_.set(index, value);
    }

    private void addTitle(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureTitleIsMutable();
      title_.add(value);
    }

    private void addAllTitle(
        Iterable<String> values) {
      ensureTitleIsMutable();
      com.google.c.a_2.addAll(
          values, title_);
    }

    private void clearTitle() {
      title_ = emptyProtobufList();
    }

    private void addTitleBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  ensureTitleIsMutable();
      title_.add(value.c());
    }

    /**
     * Field 15, tag 122 (15 * 8 + 2), the highest number whose tag still fits in one byte.
     */
    public static final int ROLE_FIELD_NUMBER = 15;
    private ab.i<String> role_;

    @Override
    public List<String>
        getRoleList() {
      return role_;
    }

    @Override
    public int getRoleCount() {
      return role_.size();
    }

    @Override
    public String getRole(int index) {
      return role_.get(index);
    }

    @Override
    public com.google.c.h
        getRoleBytes(int index) {
      return com.google.c.h.a(
          role_.get(index));
    }
    private void ensureRoleIsMutable() {
      if (!role_.a()) {
        role_ = v.mutableCopy(role_);
       }
    }

    private void setRole(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureRoleIsMutable();
      role_.set(index, value);
    }

    private void addRole(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureRoleIsMutable();
      role_.add(value);
    }

    private void addAllRole(
        Iterable<String> values) {
      ensureRoleIsMutable();
      com.google.c.a_2.addAll(
          values, role_);
    }

    private void clearRole() {
      role_ = emptyProtobufList();
    }

    private void addRoleBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  ensureRoleIsMutable();
      role_.add(value.c());
    }

    /**
     * Writes in field order: strings 1 to 7, the nickname list, strings 9 to 12, then the
     * department, title and role lists. Strings are skipped when empty. List entries are written
     * without an emptiness test.
     */
    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      if (!prefix_.isEmpty()) {
        output.a(1, getPrefix());
      }
      if (!firstName_.isEmpty()) {
        output.a(2, getFirstName());
      }
      if (!middleName_.isEmpty()) {
        output.a(3, getMiddleName());
      }
      if (!lastName_.isEmpty()) {
        output.a(4, getLastName());
      }
      if (!suffix_.isEmpty()) {
        output.a(5, getSuffix());
      }
      if (!maidenName_.isEmpty()) {
        output.a(6, getMaidenName());
      }
      if (!formatted_.isEmpty()) {
        output.a(7, getFormatted());
      }
      for (int i = 0; i < nickname_.size(); i++) {
        output.a(8, nickname_.get(i));
      }
      if (!phoneticFirstName_.isEmpty()) {
        output.a(9, getPhoneticFirstName());
      }
      if (!phoneticMiddleName_.isEmpty()) {
        output.a(10, getPhoneticMiddleName());
      }
      if (!phoneticLastName_.isEmpty()) {
        output.a(11, getPhoneticLastName());
      }
      if (!company_.isEmpty()) {
        output.a(12, getCompany());
      }
      for (int i = 0; i < department_.size(); i++) {
        output.a(13, department_.get(i));
      }
      for (int i = 0; i < title_.size(); i++) {
        output.a(14, title_.get(i));
      }
      for (int i = 0; i < role_.size(); i++) {
        output.a(15, role_.get(i));
      }
    }

    /**
     * Each of the four list blocks sums its entries through com.google.c.j.b(String) and then adds
     * one byte per entry for the tag. Tags 66, 106, 114 and 122 are all below 128, so one byte is
     * exact. Example: two nicknames add their dataSize plus 2.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!prefix_.isEmpty()) {
        size += com.google.c.j
          .b(1, getPrefix());
      }
      if (!firstName_.isEmpty()) {
        size += com.google.c.j
          .b(2, getFirstName());
      }
      if (!middleName_.isEmpty()) {
        size += com.google.c.j
          .b(3, getMiddleName());
      }
      if (!lastName_.isEmpty()) {
        size += com.google.c.j
          .b(4, getLastName());
      }
      if (!suffix_.isEmpty()) {
        size += com.google.c.j
          .b(5, getSuffix());
      }
      if (!maidenName_.isEmpty()) {
        size += com.google.c.j
          .b(6, getMaidenName());
      }
      if (!formatted_.isEmpty()) {
        size += com.google.c.j
          .b(7, getFormatted());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < nickname_.size(); i++) {
          dataSize += com.google.c.j
            .b(nickname_.get(i));
        }
        size += dataSize;
        size += 1 * getNicknameList().size();
      }
      if (!phoneticFirstName_.isEmpty()) {
        size += com.google.c.j
          .b(9, getPhoneticFirstName());
      }
      if (!phoneticMiddleName_.isEmpty()) {
        size += com.google.c.j
          .b(10, getPhoneticMiddleName());
      }
      if (!phoneticLastName_.isEmpty()) {
        size += com.google.c.j
          .b(11, getPhoneticLastName());
      }
      if (!company_.isEmpty()) {
        size += com.google.c.j
          .b(12, getCompany());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < department_.size(); i++) {
          dataSize += com.google.c.j
            .b(department_.get(i));
        }
        size += dataSize;
        size += 1 * getDepartmentList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < title_.size(); i++) {
          dataSize += com.google.c.j
            .b(title_.get(i));
        }
        size += dataSize;
        size += 1 * getTitleList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < role_.size(); i++) {
          dataSize += com.google.c.j
            .b(role_.get(i));
        }
        size += dataSize;
        size += 1 * getRoleList().size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Name parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Name parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Name parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Name parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Name parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Name parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Name parseDelimitedFrom(InputStream input)
        throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Name parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Name parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Name parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Name prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Name();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // One b() call per list field. A list added to Name later would need its own call here, as
        // well as handling in writeTo, getSerializedSize, VISIT and the decoder.
        case MAKE_IMMUTABLE: {
          nickname_.b();
          department_.b();
          title_.b();
          role_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // The eleven strings merge through visitor.a with non-empty flags. The four lists go
        // through the two-argument overload of visitor.a.
        case VISIT: {
          v.l visitor = (v.l) arg0;
          Name other = (Name) arg1;
          prefix_ = visitor.a(
              !prefix_.isEmpty(), prefix_,
              !other.prefix_.isEmpty(), other.prefix_);
          firstName_ = visitor.a(
              !firstName_.isEmpty(), firstName_,
              !other.firstName_.isEmpty(), other.firstName_);
          middleName_ = visitor.a(
              !middleName_.isEmpty(), middleName_,
              !other.middleName_.isEmpty(), other.middleName_);
          lastName_ = visitor.a(
              !lastName_.isEmpty(), lastName_,
              !other.lastName_.isEmpty(), other.lastName_);
          suffix_ = visitor.a(
              !suffix_.isEmpty(), suffix_,
              !other.suffix_.isEmpty(), other.suffix_);
          maidenName_ = visitor.a(
              !maidenName_.isEmpty(), maidenName_,
              !other.maidenName_.isEmpty(), other.maidenName_);
          formatted_ = visitor.a(
              !formatted_.isEmpty(), formatted_,
              !other.formatted_.isEmpty(), other.formatted_);
          nickname_= visitor.a(
              nickname_, other.nickname_);
          phoneticFirstName_ = visitor.a(
              !phoneticFirstName_.isEmpty(), phoneticFirstName_,
              !other.phoneticFirstName_.isEmpty(), other.phoneticFirstName_);
          phoneticMiddleName_ = visitor.a(
              !phoneticMiddleName_.isEmpty(), phoneticMiddleName_,
              !other.phoneticMiddleName_.isEmpty(), other.phoneticMiddleName_);
          phoneticLastName_ = visitor.a(
              !phoneticLastName_.isEmpty(), phoneticLastName_,
              !other.phoneticLastName_.isEmpty(), other.phoneticLastName_);
          company_ = visitor.a(
              !company_.isEmpty(), company_,
              !other.company_.isEmpty(), other.company_);
          department_= visitor.a(
              department_, other.department_);
          title_= visitor.a(
              title_, other.title_);
          role_= visitor.a(
              role_, other.role_);
          if (visitor == v.j.a) {
              bitField0_ |= other.bitField0_;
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
                case 10: {
                  prefix_ = input.l();
                  break;
                }
                case 18: {
                  firstName_ = input.l();
                  break;
                }
                case 26: {
                  middleName_ = input.l();
                  break;
                }
                case 34: {
                  lastName_ = input.l();
                  break;
                }
                case 42: {
                  suffix_ = input.l();
                  break;
                }
                case 50: {
                  maidenName_ = input.l();
                  break;
                }
                case 58: {
                  formatted_ = input.l();
                  break;
                }
                // Each tag 66 appends one nickname after the mutability check, so the stream's
                // order becomes list order.
                case 66: {
                  String s = input.l();

                  if (!nickname_.a()) {
                    nickname_ = v.mutableCopy(nickname_);
                  }
                  nickname_.add(s);
                  break;
                }
                case 74: {
                  phoneticFirstName_ = input.l();
                  break;
                }
                case 82: {
                  phoneticMiddleName_ = input.l();
                  break;
                }
                case 90: {
                  phoneticLastName_ = input.l();
                  break;
                }
                case 98: {
                  company_ = input.l();
                  break;
                }
                // Tags 106, 114 and 122 below follow the same append pattern for department, title
                // and role.
                case 106: {
                  String s = input.l();

                  if (!department_.a()) {
                    department_ = v.mutableCopy(department_);
                  }
                  department_.add(s);
                  break;
                }
                case 114: {
                  String s = input.l();

                  if (!title_.a()) {
                    title_ = v.mutableCopy(title_);
                  }
                  title_.add(s);
                  break;
                }
                case 122: {
                  String s = input.l();

                  if (!role_.a()) {
                    role_ = v.mutableCopy(role_);
                  }
                  role_.add(s);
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
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked creation, locking on Name.class.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (Name.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<Name>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final Name DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new Name();
  DEFAULT_INSTANCE.makeImmutable();
}

  public static Name getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builder for Name with the same copy-then-delegate pattern. Its four list getters return
   * unmodifiable wrappers.
   */
  public static final class Builder extends
      v.a_2<
        Name, Builder> implements
      NameOrBuilder {
    private Builder() {
      super(Name.DEFAULT_INSTANCE);
    }

    @Override
    public String getPrefix() {
      return instance.getPrefix();
    }
    @Override
    public com.google.c.h
        getPrefixBytes() {
      return instance.getPrefixBytes();
    }
    public Builder setPrefix(
        String value) {
      copyOnWrite();
      ((Name) instance).setPrefix(value);
      return this;
    }
    public Builder clearPrefix() { copyOnWrite();
      ((Name) instance).clearPrefix();
      return this;
    }
    public Builder setPrefixBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setPrefixBytes(value);
      return this;
    }

    @Override
    public String getFirstName() {
      return instance.getFirstName();
    }
    @Override
    public com.google.c.h
        getFirstNameBytes() {
      return instance.getFirstNameBytes();
    }
    public Builder setFirstName(
        String value) {
      copyOnWrite();
      ((Name) instance).setFirstName(value);
      return this;
    }
    public Builder clearFirstName() { copyOnWrite();
      ((Name) instance).clearFirstName();
      return this;
    }
    public Builder setFirstNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setFirstNameBytes(value);
      return this;
    }

    @Override
    public String getMiddleName() {
      return instance.getMiddleName();
    }
    @Override
    public com.google.c.h
        getMiddleNameBytes() {
      return instance.getMiddleNameBytes();
    }
    public Builder setMiddleName(
        String value) {
      copyOnWrite();
      ((Name) instance).setMiddleName(value);
      return this;
    }
    public Builder clearMiddleName() { copyOnWrite();
      ((Name) instance).clearMiddleName();
      return this;
    }
    public Builder setMiddleNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setMiddleNameBytes(value);
      return this;
    }

    @Override
    public String getLastName() {
      return instance.getLastName();
    }
    @Override
    public com.google.c.h
        getLastNameBytes() {
      return instance.getLastNameBytes();
    }
    public Builder setLastName(
        String value) {
      copyOnWrite();
      ((Name) instance).setLastName(value);
      return this;
    }
    public Builder clearLastName() { copyOnWrite();
      ((Name) instance).clearLastName();
      return this;
    }
    public Builder setLastNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setLastNameBytes(value);
      return this;
    }

    @Override
    public String getSuffix() {
      return instance.getSuffix();
    }
    @Override
    public com.google.c.h
        getSuffixBytes() {
      return instance.getSuffixBytes();
    }
    public Builder setSuffix(
        String value) {
      copyOnWrite();
      ((Name) instance).setSuffix(value);
      return this;
    }
    public Builder clearSuffix() { copyOnWrite();
      ((Name) instance).clearSuffix();
      return this;
    }
    public Builder setSuffixBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setSuffixBytes(value);
      return this;
    }

    @Override
    public String getMaidenName() {
      return instance.getMaidenName();
    }
    @Override
    public com.google.c.h
        getMaidenNameBytes() {
      return instance.getMaidenNameBytes();
    }
    public Builder setMaidenName(
        String value) {
      copyOnWrite();
      ((Name) instance).setMaidenName(value);
      return this;
    }
    public Builder clearMaidenName() { copyOnWrite();
      ((Name) instance).clearMaidenName();
      return this;
    }
    public Builder setMaidenNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setMaidenNameBytes(value);
      return this;
    }

    @Override
    public String getFormatted() {
      return instance.getFormatted();
    }
    @Override
    public com.google.c.h
        getFormattedBytes() {
      return instance.getFormattedBytes();
    }
    public Builder setFormatted(
        String value) {
      copyOnWrite();
      ((Name) instance).setFormatted(value);
      return this;
    }
    public Builder clearFormatted() { copyOnWrite();
      ((Name) instance).clearFormatted();
      return this;
    }
    public Builder setFormattedBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setFormattedBytes(value);
      return this;
    }

    /**
     * Wraps the instance's nickname list so reads through the builder cannot change it. Changes go
     * through the nickname mutators.
     */
    @Override
    public List<String>
        getNicknameList() {
      return Collections.unmodifiableList(
          instance.getNicknameList());
    }
    @Override
    public int getNicknameCount() {
      return instance.getNicknameCount();
    }
    @Override
    public String getNickname(int index) {
      return instance.getNickname(index);
    }
    @Override
    public com.google.c.h
        getNicknameBytes(int index) {
      return instance.getNicknameBytes(index);
    }
    /**
     * copyOnWrite first, then set at an existing index. An index equal to the count throws instead
     * of appending.
     */
    public Builder setNickname(
        int index, String value) {
      copyOnWrite();
      ((Name) instance).setNickname(index, value);
      return this;
    }
    public Builder addNickname(
        String value) {
      copyOnWrite();
      ((Name) instance).addNickname(value);
      return this;
    }
    public Builder addAllNickname(
        Iterable<String> values) {
      copyOnWrite();
      ((Name) instance).addAllNickname(values);
      return this;
    }
    public Builder clearNickname() {
      copyOnWrite();
      ((Name) instance).clearNickname();
      return this;
    }
    public Builder addNicknameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).addNicknameBytes(value);
      return this;
    }

    @Override
    public String getPhoneticFirstName() {
      return instance.getPhoneticFirstName();
    }
    @Override
    public com.google.c.h
        getPhoneticFirstNameBytes() {
      return instance.getPhoneticFirstNameBytes();
    }
    public Builder setPhoneticFirstName(
        String value) {
      copyOnWrite();
      ((Name) instance).setPhoneticFirstName(value);
      return this;
    }
    public Builder clearPhoneticFirstName() { copyOnWrite();
      ((Name) instance).clearPhoneticFirstName();
      return this;
    }
    public Builder setPhoneticFirstNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setPhoneticFirstNameBytes(value);
      return this;
    }

    @Override
    public String getPhoneticMiddleName() {
      return instance.getPhoneticMiddleName();
    }
    @Override
    public com.google.c.h
        getPhoneticMiddleNameBytes() {
      return instance.getPhoneticMiddleNameBytes();
    }
    public Builder setPhoneticMiddleName(
        String value) {
      copyOnWrite();
      ((Name) instance).setPhoneticMiddleName(value);
      return this;
    }
    public Builder clearPhoneticMiddleName() { copyOnWrite();
      ((Name) instance).clearPhoneticMiddleName();
      return this;
    }
    public Builder setPhoneticMiddleNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setPhoneticMiddleNameBytes(value);
      return this;
    }

    @Override
    public String getPhoneticLastName() {
      return instance.getPhoneticLastName();
    }
    @Override
    public com.google.c.h
        getPhoneticLastNameBytes() {
      return instance.getPhoneticLastNameBytes();
    }
    public Builder setPhoneticLastName(
        String value) {
      copyOnWrite();
      ((Name) instance).setPhoneticLastName(value);
      return this;
    }
    public Builder clearPhoneticLastName() { copyOnWrite();
      ((Name) instance).clearPhoneticLastName();
      return this;
    }
    public Builder setPhoneticLastNameBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setPhoneticLastNameBytes(value);
      return this;
    }

    @Override
    public String getCompany() {
      return instance.getCompany();
    }
    @Override
    public com.google.c.h
        getCompanyBytes() {
      return instance.getCompanyBytes();
    }
    public Builder setCompany(
        String value) {
      copyOnWrite();
      ((Name) instance).setCompany(value);
      return this;
    }
    public Builder clearCompany() { copyOnWrite();
      ((Name) instance).clearCompany();
      return this;
    }
    public Builder setCompanyBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).setCompanyBytes(value);
      return this;
    }

    @Override
    public List<String>
        getDepartmentList() {
      return Collections.unmodifiableList(
          instance.getDepartmentList());
    }
    @Override
    public int getDepartmentCount() {
      return instance.getDepartmentCount();
    }
    @Override
    public String getDepartment(int index) {
      return instance.getDepartment(index);
    }
    @Override
    public com.google.c.h
        getDepartmentBytes(int index) {
      return instance.getDepartmentBytes(index);
    }
    public Builder setDepartment(
        int index, String value) {
      copyOnWrite();
      ((Name) instance).setDepartment(index, value);
      return this;
    }
    public Builder addDepartment(
        String value) {
      copyOnWrite();
      ((Name) instance).addDepartment(value);
      return this;
    }
    public Builder addAllDepartment(
        Iterable<String> values) {
      copyOnWrite();
      ((Name) instance).addAllDepartment(values);
      return this;
    }
    public Builder clearDepartment() {
      copyOnWrite();
      ((Name) instance).clearDepartment();
      return this;
    }
    public Builder addDepartmentBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).addDepartmentBytes(value);
      return this;
    }

    @Override
    public List<String>
        getTitleList() {
      return Collections.unmodifiableList(
          instance.getTitleList());
    }
    @Override
    public int getTitleCount() {
      return instance.getTitleCount();
    }
    @Override
    public String getTitle(int index) {
      return instance.getTitle(index);
    }
    @Override
    public com.google.c.h
        getTitleBytes(int index) {
      return instance.getTitleBytes(index);
    }
    public Builder setTitle(
        int index, String value) {
      copyOnWrite();
      ((Name) instance).setTitle(index, value);
      return this;
    }
    public Builder addTitle(
        String value) {
      copyOnWrite();
      ((Name) instance).addTitle(value);
      return this;
    }
    public Builder addAllTitle(
        Iterable<String> values) {
      copyOnWrite();
      ((Name) instance).addAllTitle(values);
      return this;
    }
    public Builder clearTitle() {
      copyOnWrite();
      ((Name) instance).clearTitle();
      return this;
    }
    public Builder addTitleBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).addTitleBytes(value);
      return this;
    }

    @Override
    public List<String>
        getRoleList() {
      return Collections.unmodifiableList(
          instance.getRoleList());
    }
    @Override
    public int getRoleCount() {
      return instance.getRoleCount();
    }
    @Override
    public String getRole(int index) {
      return instance.getRole(index);
    }
    @Override
    public com.google.c.h
        getRoleBytes(int index) {
      return instance.getRoleBytes(index);
    }
    public Builder setRole(
        int index, String value) {
      copyOnWrite();
      ((Name) instance).setRole(index, value);
      return this;
    }
    public Builder addRole(
        String value) {
      copyOnWrite();
      ((Name) instance).addRole(value);
      return this;
    }
    public Builder addAllRole(
        Iterable<String> values) {
      copyOnWrite();
      ((Name) instance).addAllRole(values);
      return this;
    }
    public Builder clearRole() {
      copyOnWrite();
      ((Name) instance).clearRole();
      return this;
    }
    public Builder addRoleBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Name) instance).addRoleBytes(value);
      return this;
    }
  }
  private static volatile am<Name> PARSER;

  public static am<Name> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

    private int bitField0_;
    /**
     * Field 1, tag 10. Every Contact field number is at most 15, so every tag here is a single
     * byte.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;

    @Override
    public String getId() {
      return id_;
    }

    @Override
    public com.google.c.h
        getIdBytes() {
      return com.google.c.h.a(id_);
    }

    private void setId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      id_ = value;
    }

    /**
     * Resets to the default instance's id, which is "" from the private constructor, so field 1
     * stops being written.
     */
    private void clearId() {

      id_ = getDefaultInstance().getId();
    }

    /**
     * A null argument or a failed checkByteStringIsUtf8 throws before id_ changes.
     */
    private void setIdBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      id_ = value.c();
    }

    /**
     * Field 2, tag 18. It is an independent string: nothing in this class ties it to id_.
     */
    public static final int CREATION_ID_FIELD_NUMBER = 2;
    private String creationId_;

    @Override
    public String getCreationId() {
      return creationId_;
    }

    @Override
    public com.google.c.h
        getCreationIdBytes() {
      return com.google.c.h.a(creationId_);
    }

    private void setCreationId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      creationId_ = value;
    }

    private void clearCreationId() {

      creationId_ = getDefaultInstance().getCreationId();
    }

    private void setCreationIdBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      creationId_ = value.c();
    }

    /**
     * Field 3 uses wire type 0 (varint), so its tag is 3 << 3 | 0 = 24, not 26. writeTo uses
     * output.b for it, and getSerializedSize uses com.google.c.j.f.
     */
    public static final int VERSION_FIELD_NUMBER = 3;
    private int version_;

    @Override
    public int getVersion() {
      return version_;
    }

    /**
     * No range check, so any int, including a negative one, is accepted. Zero is never written by
     * writeTo, so a version of 0 and an unset version read back the same.
     */
    private void setVersion(int value) {

      version_ = value;
    }

    /**
     * Sets 0 directly rather than reading the default instance as the string clears do. The result
     * is the same, since the constructor never sets version_ and Java starts it at 0.
     */
    private void clearVersion() {

      version_ = 0;
    }

    /**
     * Field 4, tag 34.
     */
    public static final int FOLDER_ID_FIELD_NUMBER = 4;
    private String folderId_;

    @Override
    public String getFolderId() {
      return folderId_;
    }

    @Override
    public com.google.c.h
        getFolderIdBytes() {
      return com.google.c.h.a(folderId_);
    }

    private void setFolderId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      folderId_ = value;
    }

    private void clearFolderId() {

      folderId_ = getDefaultInstance().getFolderId();
    }

    private void setFolderIdBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      folderId_ = value.c();
    }

    /**
     * Field 5, tag 42 (5 << 3 | 2), a nested value of type at.
     */
    public static final int CREATED_FIELD_NUMBER = 5;
    /**
     * null means not set. hasCreated tests exactly that, and writeTo and getSerializedSize include
     * field 5 only when created_ is non-null.
     */
    private at created_;

    @Override
    public boolean hasCreated() {
      return created_ != null;
    }

    /**
     * Returns at.d() when created_ is null, so callers always get an object. hasCreated is the
     * only way to tell an unset value from one equal to that fallback.
     */
    @Override
    public at getCreated() {
      return created_ == null ? at.d() : created_;
    }
    /**
     * Rejects null, so clearing must go through clearCreated.
     */
    private void setCreated(at value) {
      if (value == null) {
    throw new NullPointerException();
  }
  created_ = value;

      }

    /**
     * Stores builderForValue.build(). There is no explicit null check, so a null builder fails
     * with a NullPointerException at the build() call.
     */
    private void setCreated(
        at.a_2 builderForValue) {
      created_ = builderForValue.build();

    }
    /**
     * If created_ holds something other than the object at.d(), merges value into a builder made
     * by at.a(created_) and keeps the result of buildPartial(). Otherwise value replaces created_
     * outright. The != test compares references, and value itself is not null-checked here.
     */
    private void mergeCreated(at value) {
      if (created_ != null &&
          created_ != at.d()) {
        created_ =
          at.a(created_)
              .mergeFrom(value).buildPartial();
      } else {
        created_ = value;
      }

    }
    /**
     * Sets created_ back to null, so hasCreated turns false and getCreated returns at.d() again.
     */
    private void clearCreated() {  created_ = null;

    }

    /**
     * Field 6, tag 50 (6 << 3 | 2), holding the nested Name.
     */
    public static final int NAME_FIELD_NUMBER = 6;
    private Name name_;

    @Override
    public boolean hasName() {
      return name_ != null;
    }

    /**
     * Falls back to Name.getDefaultInstance() when unset, so callers can read name parts without a
     * null check. All of them are then "".
     */
    @Override
    public Name getName() {
      return name_ == null ? Name.getDefaultInstance() : name_;
    }
    private void setName(Name value) {
      if (value == null) {
    throw new NullPointerException();
  }
  name_ = value;

      }

    /**
     * Builds the Name from the given builder at call time. Later changes to that builder do not
     * reach name_.
     */
    private void setName(
        Name.Builder builderForValue) {
      name_ = builderForValue.build();

    }
    /**
     * Same rule as mergeCreated. With a non-default Name present, Name.newBuilder(name_) copies it
     * into a builder, mergeFrom(value) applies value, and buildPartial() becomes name_. With null
     * or the default instance present, value replaces it.
     */
    private void mergeName(Name value) {
      if (name_ != null &&
          name_ != Name.getDefaultInstance()) {
        name_ =
          Name.newBuilder(name_)
              .mergeFrom(value).buildPartial();
      } else {
        name_ = value;
      }

    }
    /**
     * Sets name_ back to null, so hasName turns false and field 6 is no longer written.
     */
    private void clearName() {  name_ = null;

    }

    /**
     * Field 7, tag 58. Each address is written as its own nested field-7 entry.
     */
    public static final int ADDRESS_FIELD_NUMBER = 7;
    private ab.i<PostalAddress> address_;

    @Override
    public List<PostalAddress>
        getAddressList() {
      return address_;
    }
    /**
     * Returns address_ itself under the read-only interface type.
     */
    public List<? extends PostalAddressOrBuilder>
        getAddressOrBuilderList() {
      return address_;
    }
    @Override
    public int getAddressCount() {
      return address_.size();
    }
    @Override
    public PostalAddress getAddress(int index) {
      return address_.get(index);
    }
    public PostalAddressOrBuilder getAddressOrBuilder(
        int index) {
      return address_.get(index);
    }
    /**
     * Same swap rule as the string lists: when address_.a() is false the list becomes
     * v.mutableCopy(address_) before any change.
     */
    private void ensureAddressIsMutable() {
      if (!address_.a()) {
        address_ = v.mutableCopy(address_);
       }
    }

    private void setAddress(
        int index, PostalAddress value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAddressIsMutable();
      address_.set(index, value);

    }
    /**
     * Builds the element from builderForValue and replaces the entry at index. There is no null
     * check, so a null builder throws at build().
     */
    private void setAddress(
        int index, PostalAddress.Builder builderForValue) {
      ensureAddressIsMutable();
      address_.set(index, builderForValue.build());

    }
    private void addAddress(PostalAddress value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAddressIsMutable();
      address_.add(value);

    }
    /**
     * Inserts at index and shifts later entries right. Under the List.add(int, E) contract, an
     * index equal to getAddressCount() appends.
     */
    private void addAddress(
        int index, PostalAddress value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAddressIsMutable();
      address_.add(index, value);

    }
    private void addAddress(
        PostalAddress.Builder builderForValue) {
      ensureAddressIsMutable();
      address_.add(builderForValue.build());

    }
    private void addAddress(
        int index, PostalAddress.Builder builderForValue) {
      ensureAddressIsMutable();
      address_.add(index, builderForValue.build());

    }
    /**
     * Makes the list mutable and passes values to com.google.c.a_2.addAll without null checks of
     * its own.
     */
    private void addAllAddress(
        Iterable<? extends PostalAddress> values) {
      ensureAddressIsMutable();
      com.google.c.a_2.addAll(
          values, address_);

    }
    /**
     * Replaces address_ with a new empty list. Lists returned earlier by getAddressList keep their
     * entries.
     */
    private void clearAddress() {
      address_ = emptyProtobufList();

    }
    /**
     * Makes the list mutable, then removes the entry at index and shifts later entries left. An
     * out-of-range index throws from remove.
     */
    private void removeAddress(int index) {
      ensureAddressIsMutable();
      address_.remove(index);

    }

    /**
     * Field 8, tag 66. Dates are stored as LabeledValue pairs, the same type used for emails,
     * phones, relations and URLs, so these list fields differ only in their field number.
     */
    public static final int DATE_FIELD_NUMBER = 8;
    private ab.i<LabeledValue> date_;

    @Override
    public List<LabeledValue>
        getDateList() {
      return date_;
    }
    public List<? extends LabeledValueOrBuilder>
        getDateOrBuilderList() {
      return date_;
    }
    @Override
    public int getDateCount() {
      return date_.size();
    }
    @Override
    public LabeledValue getDate(int index) {
      return date_.get(index);
    }
    public LabeledValueOrBuilder getDateOrBuilder(
        int index) {
      return date_.get(index);
    }
    private void ensureDateIsMutable() {
      if (!date_.a()) {
        date_ = v.mutableCopy(date_);
       }
    }

    private void setDate(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDateIsMutable();
      date_.set(index, value);

    }
    private void setDate(
        int index, LabeledValue.Builder builderForValue) {
      ensureDateIsMutable();
      date_.set(index, builderForValue.build());

    }
    private void addDate(LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDateIsMutable();
      date_.add(value);

    }
    private void addDate(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureDateIsMutable();
      date_.add(index, value);

    }
    private void addDate(
        LabeledValue.Builder builderForValue) {
      ensureDateIsMutable();
      date_.add(builderForValue.build());

    }
    private void addDate(
        int index, LabeledValue.Builder builderForValue) {
      ensureDateIsMutable();
      date_.add(index, builderForValue.build());

    }
    private void addAllDate(
        Iterable<? extends LabeledValue> values) {
      ensureDateIsMutable();
      com.google.c.a_2.addAll(
          values, date_);

    }
    private void clearDate() {
      date_ = emptyProtobufList();

    }
    private void removeDate(int index) {
      ensureDateIsMutable();
      date_.remove(index);

    }

    /**
     * Field 9, tag 74 (9 * 8 + 2), a list of LabeledValue.
     */
    public static final int EMAIL_FIELD_NUMBER = 9;
    private ab.i<LabeledValue> email_;

    @Override
    public List<LabeledValue>
        getEmailList() {
      return email_;
    }
    public List<? extends LabeledValueOrBuilder>
        getEmailOrBuilderList() {
      return email_;
    }
    @Override
    public int getEmailCount() {
      return email_.size();
    }
    @Override
    public LabeledValue getEmail(int index) {
      return email_.get(index);
    }
    public LabeledValueOrBuilder getEmailOrBuilder(
        int index) {
      return email_.get(index);
    }
    private void ensureEmailIsMutable() {
      if (!email_.a()) {
        email_ = v.mutableCopy(email_);
       }
    }

    private void setEmail(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureEmailIsMutable();
      email_.set(index, value);

    }
    private void setEmail(
        int index, LabeledValue.Builder builderForValue) {
      ensureEmailIsMutable();
      email_.set(index, builderForValue.build());

    }
    private void addEmail(LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureEmailIsMutable();
      email_.add(value);

    }
    private void addEmail(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureEmailIsMutable();
      email_.add(index, value);

    }
    private void addEmail(
        LabeledValue.Builder builderForValue) {
      ensureEmailIsMutable();
      email_.add(builderForValue.build());

    }
    private void addEmail(
        int index, LabeledValue.Builder builderForValue) {
      ensureEmailIsMutable();
      email_.add(index, builderForValue.build());

    }
    private void addAllEmail(
        Iterable<? extends LabeledValue> values) {
      ensureEmailIsMutable();
      com.google.c.a_2.addAll(
          values, email_);

    }
    private void clearEmail() {
      email_ = emptyProtobufList();

    }
    private void removeEmail(int index) {
      ensureEmailIsMutable();
      email_.remove(index);

    }

    /**
     * Field 10, tag 82 (10 * 8 + 2).
     */
    public static final int PHONE_FIELD_NUMBER = 10;
    private ab.i<LabeledValue> phone_;

    @Override
    public List<LabeledValue>
        getPhoneList() {
      return phone_;
    }
    public List<? extends LabeledValueOrBuilder>
        getPhoneOrBuilderList() {
      return phone_;
    }
    @Override
    public int getPhoneCount() {
      return phone_.size();
    }
    @Override
    public LabeledValue getPhone(int index) {
      return phone_.get(index);
    }
    public LabeledValueOrBuilder getPhoneOrBuilder(
        int index) {
      return phone_.get(index);
    }
    private void ensurePhoneIsMutable() {
      if (!phone_.a()) {
        phone_ = v.mutableCopy(phone_);
       }
    }

    private void setPhone(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensurePhoneIsMutable();
      phone_.set(index, value);

    }
    private void setPhone(
        int index, LabeledValue.Builder builderForValue) {
      ensurePhoneIsMutable();
      phone_.set(index, builderForValue.build());

    }
    private void addPhone(LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensurePhoneIsMutable();
      phone_.add(value);

    }
    private void addPhone(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensurePhoneIsMutable();
      phone_.add(index, value);

    }
    private void addPhone(
        LabeledValue.Builder builderForValue) {
      ensurePhoneIsMutable();
      phone_.add(builderForValue.build());

    }
    private void addPhone(
        int index, LabeledValue.Builder builderForValue) {
      ensurePhoneIsMutable();
      phone_.add(index, builderForValue.build());

    }
    private void addAllPhone(
        Iterable<? extends LabeledValue> values) {
      ensurePhoneIsMutable();
      com.google.c.a_2.addAll(
          values, phone_);

    }
    private void clearPhone() {
      phone_ = emptyProtobufList();

    }
    private void removePhone(int index) {
      ensurePhoneIsMutable();
      phone_.remove(index);

    }

    /**
     * Field 11, tag 90 (11 * 8 + 2).
     */
    public static final int RELATION_FIELD_NUMBER = 11;
    private ab.i<LabeledValue> relation_;

    @Override
    public List<LabeledValue>
        getRelationList() {
      return relation_;
    }
    public List<? extends LabeledValueOrBuilder>
        getRelationOrBuilderList() {
      return relation_;
    }
    @Override
    public int getRelationCount() {
      return relation_.size();
    }
    @Override
    public LabeledValue getRelation(int index) {
      return relation_.get(index);
    }
    public LabeledValueOrBuilder getRelationOrBuilder(
        int index) {
      return relation_.get(index);
    }
    private void ensureRelationIsMutable() {
      if (!relation_.a()) {
        relation_ = v.mutableCopy(relation_);
       }
    }

    private void setRelation(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureRelationIsMutable();
      relation_.set(index, value);

    }
    private void setRelation(
        int index, LabeledValue.Builder builderForValue) {
      ensureRelationIsMutable();
      relation_.set(index, builderForValue.build());

    }
    private void addRelation(LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureRelationIsMutable();
      relation_.add(value);

    }
    private void addRelation(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureRelationIsMutable();
      relation_.add(index, value);

    }
    private void addRelation(
        LabeledValue.Builder builderForValue) {
      ensureRelationIsMutable();
      relation_.add(builderForValue.build());

    }
    private void addRelation(
        int index, LabeledValue.Builder builderForValue) {
      ensureRelationIsMutable();
      relation_.add(index, builderForValue.build());

    }
    private void addAllRelation(
        Iterable<? extends LabeledValue> values) {
      ensureRelationIsMutable();
      com.google.c.a_2.addAll(
          values, relation_);

    }
    private void clearRelation() {
      relation_ = emptyProtobufList();

    }
    private void removeRelation(int index) {
      ensureRelationIsMutable();
      relation_.remove(index);

    }

    /**
     * Field 12, tag 98 (12 * 8 + 2). Contact-level URLs are LabeledValue entries, unlike the url
     * alternative inside LabeledBinary.
     */
    public static final int URL_FIELD_NUMBER = 12;
    private ab.i<LabeledValue> url_;

    @Override
    public List<LabeledValue>
        getUrlList() {
      return url_;
    }
    public List<? extends LabeledValueOrBuilder>
        getUrlOrBuilderList() {
      return url_;
    }
    @Override
    public int getUrlCount() {
      return url_.size();
    }
    @Override
    public LabeledValue getUrl(int index) {
      return url_.get(index);
    }
    public LabeledValueOrBuilder getUrlOrBuilder(
        int index) {
      return url_.get(index);
    }
    private void ensureUrlIsMutable() {
      if (!url_.a()) {
        url_ = v.mutableCopy(url_);
       }
    }

    private void setUrl(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureUrlIsMutable();
      url_.set(index, value);

    }
    private void setUrl(
        int index, LabeledValue.Builder builderForValue) {
      ensureUrlIsMutable();
      url_.set(index, builderForValue.build());

    }
    private void addUrl(LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureUrlIsMutable();
      url_.add(value);

    }
    private void addUrl(
        int index, LabeledValue value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureUrlIsMutable();
      url_.add(index, value);

    }
    private void addUrl(
        LabeledValue.Builder builderForValue) {
      ensureUrlIsMutable();
      url_.add(builderForValue.build());

    }
    private void addUrl(
        int index, LabeledValue.Builder builderForValue) {
      ensureUrlIsMutable();
      url_.add(index, builderForValue.build());

    }
    private void addAllUrl(
        Iterable<? extends LabeledValue> values) {
      ensureUrlIsMutable();
      com.google.c.a_2.addAll(
          values, url_);

    }
    private void clearUrl() {
      url_ = emptyProtobufList();

    }
    private void removeUrl(int index) {
      ensureUrlIsMutable();
      url_.remove(index);

    }

    /**
     * Field 13, tag 106. It is a single string, written only when non-empty.
     */
    public static final int NOTE_FIELD_NUMBER = 13;
    private String note_;

    @Override
    public String getNote() {
      return note_;
    }

    @Override
    public com.google.c.h
        getNoteBytes() {
      return com.google.c.h.a(note_);
    }

    private void setNote(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      note_ = value;
    }

    private void clearNote() {

      note_ = getDefaultInstance().getNote();
    }

    private void setNoteBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      note_ = value.c();
    }

    /**
     * Field 14, tag 114. Each image is a LabeledBinary, so its content is either raw data or a
     * url.
     */
    public static final int IMAGE_FIELD_NUMBER = 14;
    private ab.i<LabeledBinary> image_;

    @Override
    public List<LabeledBinary>
        getImageList() {
      return image_;
    }
    public List<? extends LabeledBinaryOrBuilder>
        getImageOrBuilderList() {
      return image_;
    }
    @Override
    public int getImageCount() {
      return image_.size();
    }
    @Override
    public LabeledBinary getImage(int index) {
      return image_.get(index);
    }
    public LabeledBinaryOrBuilder getImageOrBuilder(
        int index) {
      return image_.get(index);
    }
    private void ensureImageIsMutable() {
      if (!image_.a()) {
        image_ = v.mutableCopy(image_);
       }
    }

    private void setImage(
        int index, LabeledBinary value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureImageIsMutable();
      image_.set(index, value);

    }
    private void setImage(
        int index, LabeledBinary.Builder builderForValue) {
      ensureImageIsMutable();
      image_.set(index, builderForValue.build());

    }
    private void addImage(LabeledBinary value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureImageIsMutable();
      image_.add(value);

    }
    private void addImage(
        int index, LabeledBinary value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureImageIsMutable();
      image_.add(index, value);

    }
    private void addImage(
        LabeledBinary.Builder builderForValue) {
      ensureImageIsMutable();
      image_.add(builderForValue.build());

    }
    private void addImage(
        int index, LabeledBinary.Builder builderForValue) {
      ensureImageIsMutable();
      image_.add(index, builderForValue.build());

    }
    private void addAllImage(
        Iterable<? extends LabeledBinary> values) {
      ensureImageIsMutable();
      com.google.c.a_2.addAll(
          values, image_);

    }
    private void clearImage() {
      image_ = emptyProtobufList();

    }
    private void removeImage(int index) {
      ensureImageIsMutable();
      image_.remove(index);

    }

    /**
     * Field 15, tag 122.
     */
    public static final int SORT_AS_FIELD_NUMBER = 15;
    private String sortAs_;

    @Override
    public String getSortAs() {
      return sortAs_;
    }

    @Override
    public com.google.c.h
        getSortAsBytes() {
      return com.google.c.h.a(sortAs_);
    }

    private void setSortAs(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      sortAs_ = value;
    }

    /**
     * Resets to "" taken from the default instance, which drops field 15 from the encoding.
     */
    private void clearSortAs() {

      sortAs_ = getDefaultInstance().getSortAs();
    }

    private void setSortAsBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      sortAs_ = value.c();
    }

    /**
     * Writes fields in number order 1 to 15. Strings are written only when non-empty, version only
     * when nonzero, created_ and name_ only when non-null, and each list entry as its own
     * occurrence of that list's field number.
     */
    @Override
    public void writeTo(com.google.c.j output)
                        throws IOException {
      if (!id_.isEmpty()) {
        output.a(1, getId());
      }
      if (!creationId_.isEmpty()) {
        output.a(2, getCreationId());
      }
      if (version_ != 0) {
        output.b(3, version_);
      }
      if (!folderId_.isEmpty()) {
        output.a(4, getFolderId());
      }
      // The test is on null, not on contents, so a created_ that was set to at.d() is still
      // written. getCreated() is called only after this test, so the fallback is never written for
      // an unset field.
      if (created_ != null) {
        output.a(5, getCreated());
      }
      if (name_ != null) {
        output.a(6, getName());
      }
      for (int i = 0; i < address_.size(); i++) {
        output.a(7, address_.get(i));
      }
      for (int i = 0; i < date_.size(); i++) {
        output.a(8, date_.get(i));
      }
      for (int i = 0; i < email_.size(); i++) {
        output.a(9, email_.get(i));
      }
      for (int i = 0; i < phone_.size(); i++) {
        output.a(10, phone_.get(i));
      }
      for (int i = 0; i < relation_.size(); i++) {
        output.a(11, relation_.get(i));
      }
      for (int i = 0; i < url_.size(); i++) {
        output.a(12, url_.get(i));
      }
      if (!note_.isEmpty()) {
        output.a(13, getNote());
      }
      for (int i = 0; i < image_.size(); i++) {
        output.a(14, image_.get(i));
      }
      if (!sortAs_.isEmpty()) {
        output.a(15, getSortAs());
      }
    }

    /**
     * String fields are sized through com.google.c.j.b(field, String), version through
     * com.google.c.j.f(field, int), and nested messages through com.google.c.j.c(field, message)
     * for each element. Every call takes its field number, so no separate tag count is added here,
     * unlike the string lists in PostalAddress and Name.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!id_.isEmpty()) {
        size += com.google.c.j
          .b(1, getId());
      }
      if (!creationId_.isEmpty()) {
        size += com.google.c.j
          .b(2, getCreationId());
      }
      if (version_ != 0) {
        size += com.google.c.j
          .f(3, version_);
      }
      if (!folderId_.isEmpty()) {
        size += com.google.c.j
          .b(4, getFolderId());
      }
      if (created_ != null) {
        size += com.google.c.j
          .c(5, getCreated());
      }
      if (name_ != null) {
        size += com.google.c.j
          .c(6, getName());
      }
      // Each address adds its own sized entry. An empty list adds nothing.
      for (int i = 0; i < address_.size(); i++) {
        size += com.google.c.j
          .c(7, address_.get(i));
      }
      for (int i = 0; i < date_.size(); i++) {
        size += com.google.c.j
          .c(8, date_.get(i));
      }
      for (int i = 0; i < email_.size(); i++) {
        size += com.google.c.j
          .c(9, email_.get(i));
      }
      for (int i = 0; i < phone_.size(); i++) {
        size += com.google.c.j
          .c(10, phone_.get(i));
      }
      for (int i = 0; i < relation_.size(); i++) {
        size += com.google.c.j
          .c(11, relation_.get(i));
      }
      for (int i = 0; i < url_.size(); i++) {
        size += com.google.c.j
          .c(12, url_.get(i));
      }
      if (!note_.isEmpty()) {
        size += com.google.c.j
          .b(13, getNote());
      }
      for (int i = 0; i < image_.size(); i++) {
        size += com.google.c.j
          .c(14, image_.get(i));
      }
      if (!sortAs_.isEmpty()) {
        size += com.google.c.j
          .b(15, getSortAs());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation to v.parseFrom with DEFAULT_INSTANCE as the nested classes.
     */
    public static Contact parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Contact parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Contact parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Contact parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Contact parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Contact parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Contact parseDelimitedFrom(InputStream input)
        throws IOException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Contact parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Contact parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Contact parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Makes an empty builder, casts it to Builder, and then applies mergeFrom(prototype) to it.
     */
    public static Builder newBuilder(Contact prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Contact();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Seven list fields get seven b() calls: address, date, email, phone, relation, url and
        // image. created_ and name_ get no call here.
        case MAKE_IMMUTABLE: {
          address_.b();
          date_.b();
          email_.b();
          phone_.b();
          relation_.b();
          url_.b();
          image_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Strings merge through visitor.a with non-empty flags. version_ uses a nonzero flag
        // instead. created_, name_ and all seven lists go through two-argument overloads of
        // visitor.a that receive the values without flags.
        case VISIT: {
          v.l visitor = (v.l) arg0;
          Contact other = (Contact) arg1;
          id_ = visitor.a(
              !id_.isEmpty(), id_,
              !other.id_.isEmpty(), other.id_);
          creationId_ = visitor.a(
              !creationId_.isEmpty(), creationId_,
              !other.creationId_.isEmpty(), other.creationId_);
          version_ = visitor.a(
              version_ != 0, version_,
              other.version_ != 0, other.version_);
          folderId_ = visitor.a(
              !folderId_.isEmpty(), folderId_,
              !other.folderId_.isEmpty(), other.folderId_);
          created_ = visitor.a(
              created_, other.created_);
          name_ = visitor.a(
              name_, other.name_);
          address_= visitor.a(
              address_, other.address_);
          date_= visitor.a(
              date_, other.date_);
          email_= visitor.a(
              email_, other.email_);
          phone_= visitor.a(
              phone_, other.phone_);
          relation_= visitor.a(
              relation_, other.relation_);
          url_= visitor.a(
              url_, other.url_);
          note_ = visitor.a(
              !note_.isEmpty(), note_,
              !other.note_.isEmpty(), other.note_);
          image_= visitor.a(
              image_, other.image_);
          sortAs_ = visitor.a(
              !sortAs_.isEmpty(), sortAs_,
              !other.sortAs_.isEmpty(), other.sortAs_);
          // ORs in other's bits only when visitor is the instance v.j.a.
          if (visitor == v.j.a) {
              bitField0_ |= other.bitField0_;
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
                case 10: {
                  id_ = input.l();
                  break;
                }
                case 18: {
                  creationId_ = input.l();
                  break;
                }
                // Field 3, varint: 3 << 3 | 0 = 24. The value from input.g() overwrites version_,
                // so a repeated occurrence leaves the last one.
                case 24: {
                  version_ = input.g();
                  break;
                }
                case 34: {
                  folderId_ = input.l();
                  break;
                }
                // Field 5. If created_ is already set, a builder copy is taken before the new
                // value is read, and the freshly read value is then merged into that copy. Two
                // field-5 occurrences in one stream therefore combine instead of the second
                // replacing the first.
                case 42: {
                  at.a_2 subBuilder = null;
                  if (created_ != null) {
                    subBuilder = created_.toBuilder();
                  }
                  created_ = input.a(
                      at.e(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(created_);
                    created_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Field 6 follows the same merge-on-repeat rule as field 5, reading the new Name
                // through Name.parser() and merging it into a builder of the earlier one.
                case 50: {
                  Name.Builder subBuilder = null;
                  if (name_ != null) {
                    subBuilder = name_.toBuilder();
                  }
                  name_ = input.a(
                      Name.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(name_);
                    name_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Each tag 58 appends one PostalAddress read through PostalAddress.parser(), after
                // the same a() check that ensureAddressIsMutable uses. Order in the stream becomes
                // list order.
                case 58: {
                  if (!address_.a()) {
                    address_ = v.mutableCopy(address_);
                  }
                  address_.add(
                      input.a(
                          PostalAddress.parser(), extensionRegistry));
                  break;
                }
                // Tags 66, 74, 82, 90 and 98 below each append one LabeledValue to date, email,
                // phone, relation and url in turn, all read through LabeledValue.parser().
                case 66: {
                  if (!date_.a()) {
                    date_ = v.mutableCopy(date_);
                  }
                  date_.add(
                      input.a(
                          LabeledValue.parser(), extensionRegistry));
                  break;
                }
                case 74: {
                  if (!email_.a()) {
                    email_ = v.mutableCopy(email_);
                  }
                  email_.add(
                      input.a(
                          LabeledValue.parser(), extensionRegistry));
                  break;
                }
                case 82: {
                  if (!phone_.a()) {
                    phone_ = v.mutableCopy(phone_);
                  }
                  phone_.add(
                      input.a(
                          LabeledValue.parser(), extensionRegistry));
                  break;
                }
                case 90: {
                  if (!relation_.a()) {
                    relation_ = v.mutableCopy(relation_);
                  }
                  relation_.add(
                      input.a(
                          LabeledValue.parser(), extensionRegistry));
                  break;
                }
                case 98: {
                  if (!url_.a()) {
                    url_ = v.mutableCopy(url_);
                  }
                  url_.add(
                      input.a(
                          LabeledValue.parser(), extensionRegistry));
                  break;
                }
                // Tag 106 is field 13. It replaces note_, so the last occurrence wins.
                case 106: {
                  note_ = input.l();
                  break;
                }
                // Tag 114 appends one LabeledBinary, read through LabeledBinary.parser(), to the
                // image list.
                case 114: {
                  if (!image_.a()) {
                    image_ = v.mutableCopy(image_);
                  }
                  image_.add(
                      input.a(
                          LabeledBinary.parser(), extensionRegistry));
                  break;
                }
                // Tag 122 is field 15. Its value replaces sortAs_.
                case 122: {
                  sortAs_ = input.l();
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
        // The decoding branch falls through into this case after its loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Double-checked creation of the Contact parser, locking on Contact.class.
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (Contact.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<Contact>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    /**
     * Built in the static block below from the private constructor, so its created_ and name_ are
     * null and its lists are empty. It then goes through makeImmutable.
     */
    private static final Contact DEFAULT_INSTANCE;
static {
  DEFAULT_INSTANCE = new Contact();
  DEFAULT_INSTANCE.makeImmutable();
}

  public static Contact getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builder for Contact with the same copy-then-delegate pattern. Message fields get set, merge
   * and clear. Lists get set, add at the end or at an index, addAll, clear and remove, each in a
   * plain-value form and a builder form where the private method has both.
   */
  public static final class Builder extends
      v.a_2<
        Contact, Builder> implements
      ContactOrBuilder {
    private Builder() {
      super(Contact.DEFAULT_INSTANCE);
    }

    @Override
    public String getId() {
      return instance.getId();
    }
    @Override
    public com.google.c.h
        getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(
        String value) {
      copyOnWrite();
      ((Contact) instance).setId(value);
      return this;
    }
    public Builder clearId() { copyOnWrite();
      ((Contact) instance).clearId();
      return this;
    }
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Contact) instance).setIdBytes(value);
      return this;
    }

    @Override
    public String getCreationId() {
      return instance.getCreationId();
    }
    @Override
    public com.google.c.h
        getCreationIdBytes() {
      return instance.getCreationIdBytes();
    }
    public Builder setCreationId(
        String value) {
      copyOnWrite();
      ((Contact) instance).setCreationId(value);
      return this;
    }
    public Builder clearCreationId() { copyOnWrite();
      ((Contact) instance).clearCreationId();
      return this;
    }
    public Builder setCreationIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Contact) instance).setCreationIdBytes(value);
      return this;
    }

    @Override
    public int getVersion() {
      return instance.getVersion();
    }
    /**
     * Any int is accepted. Setting 0 removes the version from the encoded bytes.
     */
    public Builder setVersion(int value) {
      copyOnWrite();
      ((Contact) instance).setVersion(value);
      return this;
    }
    public Builder clearVersion() {
      copyOnWrite();
      ((Contact) instance).clearVersion();
      return this;
    }

    @Override
    public String getFolderId() {
      return instance.getFolderId();
    }
    @Override
    public com.google.c.h
        getFolderIdBytes() {
      return instance.getFolderIdBytes();
    }
    public Builder setFolderId(
        String value) {
      copyOnWrite();
      ((Contact) instance).setFolderId(value);
      return this;
    }
    public Builder clearFolderId() { copyOnWrite();
      ((Contact) instance).clearFolderId();
      return this;
    }
    public Builder setFolderIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Contact) instance).setFolderIdBytes(value);
      return this;
    }

    @Override
    public boolean hasCreated() {
      return instance.hasCreated();
    }
    @Override
    public at getCreated() {
      return instance.getCreated();
    }
    /**
     * Rejects null inside the private setter after copyOnWrite has run. Use clearCreated to unset
     * the field.
     */
    public Builder setCreated(at value) {
      copyOnWrite();
      ((Contact) instance).setCreated(value);
      return this;
    }
    public Builder setCreated(
        at.a_2 builderForValue) {
      copyOnWrite();
      ((Contact) instance).setCreated(builderForValue);
      return this;
    }
    /**
     * Applies Contact.mergeCreated after copyOnWrite, so its merge-or-replace rule holds: with
     * nothing set, value becomes created_ as it is.
     */
    public Builder mergeCreated(at value) {
      copyOnWrite();
      ((Contact) instance).mergeCreated(value);
      return this;
    }
    public Builder clearCreated() { copyOnWrite();
      ((Contact) instance).clearCreated();
      return this;
    }

    @Override
    public boolean hasName() {
      return instance.hasName();
    }
    @Override
    public Name getName() {
      return instance.getName();
    }
    public Builder setName(Name value) {
      copyOnWrite();
      ((Contact) instance).setName(value);
      return this;
    }
    public Builder setName(
        Name.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).setName(builderForValue);
      return this;
    }
    /**
     * With a Name already present, the result combines both, following mergeName. With none
     * present, value is stored as it is.
     */
    public Builder mergeName(Name value) {
      copyOnWrite();
      ((Contact) instance).mergeName(value);
      return this;
    }
    public Builder clearName() { copyOnWrite();
      ((Contact) instance).clearName();
      return this;
    }

    /**
     * Wraps the instance's list in Collections.unmodifiableList, so edits must go through the
     * address mutators and their copyOnWrite call.
     */
    @Override
    public List<PostalAddress>
        getAddressList() {
      return Collections.unmodifiableList(
          instance.getAddressList());
    }
    @Override
    public int getAddressCount() {
      return instance.getAddressCount();
    }
    @Override
    public PostalAddress getAddress(int index) {
      return instance.getAddress(index);
    }
    public Builder setAddress(
        int index, PostalAddress value) {
      copyOnWrite();
      ((Contact) instance).setAddress(index, value);
      return this;
    }
    public Builder setAddress(
        int index, PostalAddress.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).setAddress(index, builderForValue);
      return this;
    }
    public Builder addAddress(PostalAddress value) {
      copyOnWrite();
      ((Contact) instance).addAddress(value);
      return this;
    }
    public Builder addAddress(
        int index, PostalAddress value) {
      copyOnWrite();
      ((Contact) instance).addAddress(index, value);
      return this;
    }
    public Builder addAddress(
        PostalAddress.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addAddress(builderForValue);
      return this;
    }
    public Builder addAddress(
        int index, PostalAddress.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addAddress(index, builderForValue);
      return this;
    }
    public Builder addAllAddress(
        Iterable<? extends PostalAddress> values) {
      copyOnWrite();
      ((Contact) instance).addAllAddress(values);
      return this;
    }
    public Builder clearAddress() {
      copyOnWrite();
      ((Contact) instance).clearAddress();
      return this;
    }
    /**
     * copyOnWrite first, then removal at index. An out-of-range index throws inside the private
     * removeAddress.
     */
    public Builder removeAddress(int index) {
      copyOnWrite();
      ((Contact) instance).removeAddress(index);
      return this;
    }

    @Override
    public List<LabeledValue>
        getDateList() {
      return Collections.unmodifiableList(
          instance.getDateList());
    }
    @Override
    public int getDateCount() {
      return instance.getDateCount();
    }
    @Override
    public LabeledValue getDate(int index) {
      return instance.getDate(index);
    }
    public Builder setDate(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).setDate(index, value);
      return this;
    }
    public Builder setDate(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).setDate(index, builderForValue);
      return this;
    }
    public Builder addDate(LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addDate(value);
      return this;
    }
    public Builder addDate(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addDate(index, value);
      return this;
    }
    public Builder addDate(
        LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addDate(builderForValue);
      return this;
    }
    public Builder addDate(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addDate(index, builderForValue);
      return this;
    }
    public Builder addAllDate(
        Iterable<? extends LabeledValue> values) {
      copyOnWrite();
      ((Contact) instance).addAllDate(values);
      return this;
    }
    public Builder clearDate() {
      copyOnWrite();
      ((Contact) instance).clearDate();
      return this;
    }
    public Builder removeDate(int index) {
      copyOnWrite();
      ((Contact) instance).removeDate(index);
      return this;
    }

    @Override
    public List<LabeledValue>
        getEmailList() {
      return Collections.unmodifiableList(
          instance.getEmailList());
    }
    @Override
    public int getEmailCount() {
      return instance.getEmailCount();
    }
    @Override
    public LabeledValue getEmail(int index) {
      return instance.getEmail(index);
    }
    public Builder setEmail(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).setEmail(index, value);
      return this;
    }
    public Builder setEmail(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).setEmail(index, builderForValue);
      return this;
    }
    public Builder addEmail(LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addEmail(value);
      return this;
    }
    public Builder addEmail(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addEmail(index, value);
      return this;
    }
    public Builder addEmail(
        LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addEmail(builderForValue);
      return this;
    }
    public Builder addEmail(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addEmail(index, builderForValue);
      return this;
    }
    public Builder addAllEmail(
        Iterable<? extends LabeledValue> values) {
      copyOnWrite();
      ((Contact) instance).addAllEmail(values);
      return this;
    }
    public Builder clearEmail() {
      copyOnWrite();
      ((Contact) instance).clearEmail();
      return this;
    }
    public Builder removeEmail(int index) {
      copyOnWrite();
      ((Contact) instance).removeEmail(index);
      return this;
    }

    @Override
    public List<LabeledValue>
        getPhoneList() {
      return Collections.unmodifiableList(
          instance.getPhoneList());
    }
    @Override
    public int getPhoneCount() {
      return instance.getPhoneCount();
    }
    @Override
    public LabeledValue getPhone(int index) {
      return instance.getPhone(index);
    }
    public Builder setPhone(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).setPhone(index, value);
      return this;
    }
    public Builder setPhone(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).setPhone(index, builderForValue);
      return this;
    }
    public Builder addPhone(LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addPhone(value);
      return this;
    }
    public Builder addPhone(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addPhone(index, value);
      return this;
    }
    public Builder addPhone(
        LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addPhone(builderForValue);
      return this;
    }
    public Builder addPhone(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addPhone(index, builderForValue);
      return this;
    }
    public Builder addAllPhone(
        Iterable<? extends LabeledValue> values) {
      copyOnWrite();
      ((Contact) instance).addAllPhone(values);
      return this;
    }
    public Builder clearPhone() {
      copyOnWrite();
      ((Contact) instance).clearPhone();
      return this;
    }
    public Builder removePhone(int index) {
      copyOnWrite();
      ((Contact) instance).removePhone(index);
      return this;
    }

    @Override
    public List<LabeledValue>
        getRelationList() {
      return Collections.unmodifiableList(
          instance.getRelationList());
    }
    @Override
    public int getRelationCount() {
      return instance.getRelationCount();
    }
    @Override
    public LabeledValue getRelation(int index) {
      return instance.getRelation(index);
    }
    public Builder setRelation(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).setRelation(index, value);
      return this;
    }
    public Builder setRelation(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).setRelation(index, builderForValue);
      return this;
    }
    public Builder addRelation(LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addRelation(value);
      return this;
    }
    public Builder addRelation(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addRelation(index, value);
      return this;
    }
    public Builder addRelation(
        LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addRelation(builderForValue);
      return this;
    }
    public Builder addRelation(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addRelation(index, builderForValue);
      return this;
    }
    public Builder addAllRelation(
        Iterable<? extends LabeledValue> values) {
      copyOnWrite();
      ((Contact) instance).addAllRelation(values);
      return this;
    }
    public Builder clearRelation() {
      copyOnWrite();
      ((Contact) instance).clearRelation();
      return this;
    }
    public Builder removeRelation(int index) {
      copyOnWrite();
      ((Contact) instance).removeRelation(index);
      return this;
    }

    @Override
    public List<LabeledValue>
        getUrlList() {
      return Collections.unmodifiableList(
          instance.getUrlList());
    }
    @Override
    public int getUrlCount() {
      return instance.getUrlCount();
    }
    @Override
    public LabeledValue getUrl(int index) {
      return instance.getUrl(index);
    }
    public Builder setUrl(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).setUrl(index, value);
      return this;
    }
    public Builder setUrl(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).setUrl(index, builderForValue);
      return this;
    }
    public Builder addUrl(LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addUrl(value);
      return this;
    }
    public Builder addUrl(
        int index, LabeledValue value) {
      copyOnWrite();
      ((Contact) instance).addUrl(index, value);
      return this;
    }
    public Builder addUrl(
        LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addUrl(builderForValue);
      return this;
    }
    public Builder addUrl(
        int index, LabeledValue.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addUrl(index, builderForValue);
      return this;
    }
    public Builder addAllUrl(
        Iterable<? extends LabeledValue> values) {
      copyOnWrite();
      ((Contact) instance).addAllUrl(values);
      return this;
    }
    public Builder clearUrl() {
      copyOnWrite();
      ((Contact) instance).clearUrl();
      return this;
    }
    public Builder removeUrl(int index) {
      copyOnWrite();
      ((Contact) instance).removeUrl(index);
      return this;
    }

    @Override
    public String getNote() {
      return instance.getNote();
    }
    @Override
    public com.google.c.h
        getNoteBytes() {
      return instance.getNoteBytes();
    }
    public Builder setNote(
        String value) {
      copyOnWrite();
      ((Contact) instance).setNote(value);
      return this;
    }
    public Builder clearNote() { copyOnWrite();
      ((Contact) instance).clearNote();
      return this;
    }
    public Builder setNoteBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Contact) instance).setNoteBytes(value);
      return this;
    }

    /**
     * Returns an unmodifiable wrapper over the image list. Each element keeps its own value-or-url
     * slot.
     */
    @Override
    public List<LabeledBinary>
        getImageList() {
      return Collections.unmodifiableList(
          instance.getImageList());
    }
    @Override
    public int getImageCount() {
      return instance.getImageCount();
    }
    @Override
    public LabeledBinary getImage(int index) {
      return instance.getImage(index);
    }
    public Builder setImage(
        int index, LabeledBinary value) {
      copyOnWrite();
      ((Contact) instance).setImage(index, value);
      return this;
    }
    public Builder setImage(
        int index, LabeledBinary.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).setImage(index, builderForValue);
      return this;
    }
    public Builder addImage(LabeledBinary value) {
      copyOnWrite();
      ((Contact) instance).addImage(value);
      return this;
    }
    public Builder addImage(
        int index, LabeledBinary value) {
      copyOnWrite();
      ((Contact) instance).addImage(index, value);
      return this;
    }
    public Builder addImage(
        LabeledBinary.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addImage(builderForValue);
      return this;
    }
    public Builder addImage(
        int index, LabeledBinary.Builder builderForValue) {
      copyOnWrite();
      ((Contact) instance).addImage(index, builderForValue);
      return this;
    }
    public Builder addAllImage(
        Iterable<? extends LabeledBinary> values) {
      copyOnWrite();
      ((Contact) instance).addAllImage(values);
      return this;
    }
    public Builder clearImage() {
      copyOnWrite();
      ((Contact) instance).clearImage();
      return this;
    }
    public Builder removeImage(int index) {
      copyOnWrite();
      ((Contact) instance).removeImage(index);
      return this;
    }

    @Override
    public String getSortAs() {
      return instance.getSortAs();
    }
    @Override
    public com.google.c.h
        getSortAsBytes() {
      return instance.getSortAsBytes();
    }
    public Builder setSortAs(
        String value) {
      copyOnWrite();
      ((Contact) instance).setSortAs(value);
      return this;
    }
    public Builder clearSortAs() { copyOnWrite();
      ((Contact) instance).clearSortAs();
      return this;
    }
    public Builder setSortAsBytes(
        com.google.c.h value) {
      copyOnWrite();
      ((Contact) instance).setSortAsBytes(value);
      return this;
    }
  }
  /**
   * Null until the first GET_PARSER request. volatile for the double-checked locking in
   * dynamicMethod.
   */
  private static volatile am<Contact> PARSER;

  /**
   * Goes through getParserForType on DEFAULT_INSTANCE rather than reading PARSER, which may still
   * be null when this is first called.
   */
  public static am<Contact> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
