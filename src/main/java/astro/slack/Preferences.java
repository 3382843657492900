/*
 * Holds four preference values (a target string, a notification level kept as its raw enum number,
 * and two boolean flags) in a message whose public setters all live in the nested Builder, which
 * calls copyOnWrite and then the message's private mutators. writeTo and getSerializedSize both
 * skip fields still at their defaults, and the size is computed once and then cached.
 * dynamicMethod answers the base class's lifecycle requests: new instances and builders,
 * field-by-field merging through a visitor, and decoding from a stream by tag. The static parse
 * overloads and newBuilder all start from one DEFAULT_INSTANCE created when the class loads.
 */
package astro.slack;

import astro.common.SlackNotificationLevel;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class Preferences extends
    v<Preferences, Preferences.Builder> implements
    PreferencesOrBuilder {
  /**
   * Sets the target to an empty string so that writeTo, getSerializedSize and the merge visitor
   * can call isEmpty on it without a null check; the other fields start at Java defaults (0 and
   * false).
   */
  private Preferences() {
    notificationTarget_ = "";
  }

  public static final int NOTIFICATION_TARGET_FIELD_NUMBER = 1;
  /**
   * Never null: each assignment shown either rejects null first or takes a string decoded from
   * input.
   */
  private String notificationTarget_;


  @Override
  public String getNotificationTarget() {
    return notificationTarget_;
  }

  @Override
  public com.google.c.h
      getNotificationTargetBytes() {
    // Encodes the current string again on each call rather than caching the bytes.
    return com.google.c.h.a(notificationTarget_);
  }


  private void setNotificationTarget(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    notificationTarget_ = value;
  }

  private void clearNotificationTarget() {

    // Resets to the default instance's value, which is the empty string set by the constructor, so
    // the field then drops out of writeTo.
    notificationTarget_ = getDefaultInstance().getNotificationTarget();
  }

  private void setNotificationTargetBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects byte input that is not valid UTF-8 before it is converted, so the stored string
    // stays decodable.
    checkByteStringIsUtf8(value);

    notificationTarget_ = value.c();
  }

  public static final int NOTIFICATION_LEVEL_FIELD_NUMBER = 2;
  /**
   * Stores the raw number rather than the enum, so a number with no matching constant survives a
   * parse and a re-serialize unchanged.
   */
  private int notificationLevel_;

  @Override
  public int getNotificationLevelValue() {
    return notificationLevel_;
  }

  @Override
  public SlackNotificationLevel getNotificationLevel() {
    // Example: a stored value of 99 with no matching constant makes forNumber return null, so this
    // returns UNRECOGNIZED while getNotificationLevelValue still returns 99.
    SlackNotificationLevel result = SlackNotificationLevel.forNumber(notificationLevel_);
    return result == null ? SlackNotificationLevel.UNRECOGNIZED : result;
  }

  private void setNotificationLevelValue(int value) {
    // No range check: any int is accepted, including one with no matching constant.
    notificationLevel_ = value;
  }

  private void setNotificationLevel(SlackNotificationLevel value) {
    if (value == null) {
      throw new NullPointerException();
    }

    notificationLevel_ = value.getNumber();
  }

  private void clearNotificationLevel() {

    // Writes zero directly instead of reading the default instance.
    notificationLevel_ = 0;
  }

  public static final int DISPLAY_REAL_NAMES_FIELD_NUMBER = 3;
  private boolean displayRealNames_;

  @Override
  public boolean getDisplayRealNames() {
    return displayRealNames_;
  }

  private void setDisplayRealNames(boolean value) {

    displayRealNames_ = value;
  }

  private void clearDisplayRealNames() {

    displayRealNames_ = false;
  }

  public static final int DISABLE_SLACK_SEARCH_FIELD_NUMBER = 4;
  private boolean disableSlackSearch_;

  @Override
  public boolean getDisableSlackSearch() {
    return disableSlackSearch_;
  }

  private void setDisableSlackSearch(boolean value) {

    disableSlackSearch_ = value;
  }

  private void clearDisableSlackSearch() {

    disableSlackSearch_ = false;
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Each field is written only when it differs from its default (empty string, the NONE level,
    // false), so a message with nothing set writes zero bytes.
    if (!notificationTarget_.isEmpty()) {
      output.a(1, getNotificationTarget());
    }
    if (notificationLevel_ != SlackNotificationLevel.SLACK_NOTIFICATION_NONE.getNumber()) {
      output.e(2, notificationLevel_);
    }
    if (displayRealNames_ != false) {
      output.a(3, displayRealNames_);
    }
    if (disableSlackSearch_ != false) {
      output.a(4, disableSlackSearch_);
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; after the first call the stored total is returned without
    // scanning the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly, or the reported size will disagree with the
    // bytes actually written.
    if (!notificationTarget_.isEmpty()) {
      size += com.google.c.j
        .b(1, getNotificationTarget());
    }
    if (notificationLevel_ != SlackNotificationLevel.SLACK_NOTIFICATION_NONE.getNumber()) {
      size += com.google.c.j
        .i(2, notificationLevel_);
    }
    if (displayRealNames_ != false) {
      size += com.google.c.j
        .b(3, displayRealNames_);
    }
    if (disableSlackSearch_ != false) {
      size += com.google.c.j
        .b(4, disableSlackSearch_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Preferences parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parse overload passes DEFAULT_INSTANCE to the inherited routine as the prototype for
    // the new message; the overloads differ only in input source and in whether an extension
    // registry is passed.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Preferences parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Preferences parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Preferences parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Preferences parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Preferences parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Preferences parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Preferences parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Preferences parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Preferences parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default, so a fresh builder holds every field at its default; the
    // prototype overload then merges the given message's fields on top.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Preferences prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }


  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches on the operation the base class requests; an operation with no case here reaches
    // the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Preferences();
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
        Preferences other = (Preferences) arg1;
        // For each field the visitor gets whether this and other hold a non-default value, plus
        // both values, and its result replaces this field; the string is tested with isEmpty, the
        // others against 0 or false.
        notificationTarget_ = visitor.a(
            !notificationTarget_.isEmpty(), notificationTarget_,
            !other.notificationTarget_.isEmpty(), other.notificationTarget_);
        notificationLevel_ = visitor.a(
            notificationLevel_ != 0, notificationLevel_,
            other.notificationLevel_ != 0, other.notificationLevel_);
        displayRealNames_ = visitor.a(
            displayRealNames_ != false, displayRealNames_,
            other.displayRealNames_ != false, other.displayRealNames_);
        disableSlackSearch_ = visitor.a(
            disableSlackSearch_ != false, disableSlackSearch_,
            other.disableSlackSearch_ != false, other.disableSlackSearch_);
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
            // A tag packs field number and wire type as number * 8 + type: 10 is field 1
            // length-delimited, 16, 24 and 32 are fields 2 to 4 as varints, and 0 marks the end of
            // input.
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // A tag with no case here is handed back to the input; a false result ends the
                // loop.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                notificationTarget_ = s;
                break;
              }
              case 16: {
                // The raw number is kept even when no constant matches, which is what lets
                // getNotificationLevel report UNRECOGNIZED later.
                int rawValue = input.o();

                notificationLevel_ = rawValue;
                break;
              }
              case 24: {

                displayRealNames_ = input.j();
                break;
              }
              case 32: {

                disableSlackSearch_ = input.j();
                break;
              }
            }
          } catch (ac e) {
            // Parse errors leave as unchecked exceptions; an IOException is first wrapped in a new
            // ac built from its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // The stream case has no return of its own, so once its loop ends control falls through to
      // here and the merge returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER is tested again under the class lock, so
        // only one parser is created even when threads race.
        if (PARSER == null) {    synchronized (Preferences.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<Preferences>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Preferences DEFAULT_INSTANCE;
  static {
    // Built once during class initialization and made immutable before use; the parse overloads,
    // newBuilder and clearNotificationTarget all read from it.
    DEFAULT_INSTANCE = new Preferences();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Preferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<Preferences> PARSER;

  public static am<Preferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Its mutators are the only public way to change fields, since the message's own setters are
   * private; each calls copyOnWrite, delegates to instance and returns this for chaining.
   */
  public static final class Builder extends
      v.a_2<
        Preferences, Builder> implements
      PreferencesOrBuilder {

    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public String getNotificationTarget() {
      // Getters delegate straight to instance and never call copyOnWrite, so they see the current
      // state without copying it.
      return instance.getNotificationTarget();
    }

    @Override
    public com.google.c.h
        getNotificationTargetBytes() {
      return instance.getNotificationTargetBytes();
    }

    public Builder setNotificationTarget(
        String value) {
      copyOnWrite();
      instance.setNotificationTarget(value);
      return this;
    }

    public Builder clearNotificationTarget() {
      copyOnWrite();
      instance.clearNotificationTarget();
      return this;
    }

    public Builder setNotificationTargetBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setNotificationTargetBytes(value);
      return this;
    }


    @Override
    public int getNotificationLevelValue() {
      return instance.getNotificationLevelValue();
    }

    /**
     * Accepts any int without checking it against the enum, unlike setNotificationLevel, which
     * throws on null and stores the constant's number.
     */
    public Builder setNotificationLevelValue(int value) {
      copyOnWrite();
      instance.setNotificationLevelValue(value);
      return this;
    }

    @Override
    public SlackNotificationLevel getNotificationLevel() {
      return instance.getNotificationLevel();
    }

    public Builder setNotificationLevel(SlackNotificationLevel value) {
      copyOnWrite();
      instance.setNotificationLevel(value);
      return this;
    }

    public Builder clearNotificationLevel() {
      copyOnWrite();
      instance.clearNotificationLevel();
      return this;
    }


    @Override
    public boolean getDisplayRealNames() {
      return instance.getDisplayRealNames();
    }

    public Builder setDisplayRealNames(boolean value) {
      copyOnWrite();
      instance.setDisplayRealNames(value);
      return this;
    }

    public Builder clearDisplayRealNames() {
      copyOnWrite();
      instance.clearDisplayRealNames();
      return this;
    }


    @Override
    public boolean getDisableSlackSearch() {
      return instance.getDisableSlackSearch();
    }

    public Builder setDisableSlackSearch(boolean value) {
      copyOnWrite();
      instance.setDisableSlackSearch(value);
      return this;
    }

    /**
     * Like the other clear methods for flags, sets false directly, after which writeTo skips the
     * field.
     */
    public Builder clearDisableSlackSearch() {
      copyOnWrite();
      instance.clearDisableSlackSearch();
      return this;
    }
  }
}
