/*
 * Defines a talk request message and its nested Launch message, each with a copy-on-write Builder,
 * serialization and a stream parser. A request carries an account id plus at most one input, held
 * in the shared pair inputCase_ and input_: text, audio bytes, a Launch, a stop flag or a pause
 * flag. Setting one input replaces whichever was held before. The message's setters are private,
 * so Builders call copyOnWrite and then a private mutator on their instance. Parsing runs in
 * dynamicMethod's MERGE_FROM_STREAM branch, which matches wire tags to fields, while writeTo and
 * getSerializedSize walk the same fields in field-number order.
 */
package astro.api.voice;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Field mutators are private and reached only through Builder, and the constructor is private, so
 * instances come from DEFAULT_INSTANCE, the parseFrom methods or a builder.
 */
public final class TalkRequest extends
    v<TalkRequest, TalkRequest.Builder> implements
    TalkRequestOrBuilder {
  /**
   * Account id starts as an empty string rather than null, so getAccountId never returns null and
   * the isEmpty checks in writeTo, getSerializedSize and VISIT can run on a fresh instance.
   */
  private TalkRequest() {
    accountId_ = "";
  }

  /**
   * Number of the oneof member now held in input_, with 0 meaning none; every setter, clearer and
   * parse branch updates it together with input_, so the getters can trust the cast they make.
   */
  private int inputCase_ = 0;
  /**
   * Value of the active oneof member: a String for case 2, the byte type h for 5, a Launch for 6
   * and a Boolean for 7 or 8; null when inputCase_ is 0.
   */
  private Object input_;
  /**
   * Each constant carries the field number of the input it stands for, so getNumber matches both
   * inputCase_ and the wire field numbers.
   */
  public enum InputCase
      implements ab.c_2 {
    TEXT_INPUT(2),
    AUDIO_INPUT(5),
    LAUNCH(6),
    STOP(7),
    PAUSE(8),
    INPUT_NOT_SET(0);
    private int value = 0;
    private InputCase(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static InputCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a stored case number to its constant; a number outside 0, 2, 5, 6, 7 and 8, such as 3,
     * yields null rather than an exception.
     */
    public static InputCase forNumber(int value) {
      switch (value) {
        case 2: return TEXT_INPUT;
        case 5: return AUDIO_INPUT;
        case 6: return LAUNCH;
        case 7: return STOP;
        case 8: return PAUSE;
        case 0: return INPUT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Derived on each call from inputCase_, so it needs no field of its own and cannot drift from
   * what input_ holds.
   */
  public InputCase getInputCase() {
    return InputCase.forNumber(
        inputCase_);
  }

  /**
   * Resets case and value together, the same pairing every per-member clear method keeps.
   */
  private void clearInput() {
    inputCase_ = 0;
    input_ = null;
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * <code>optional string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    // Converted from the stored String through h.a on each call; nothing is cached.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected here, so accountId_ never holds null and the isEmpty calls elsewhere cannot
    // throw.
    if (value == null) {
      throw new NullPointerException();
    }
    
    accountId_ = value;
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Restores the default instance's value, which the constructor set to the empty string.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>optional string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The bytes are checked as UTF-8 before anything is stored, so a failing check leaves the
    // previous account id in place.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int TEXT_INPUT_FIELD_NUMBER = 2;
  /**
   * <code>string text_input = 2;</code>
   */
  public String getTextInput() {
    // Returns the empty string whenever another member, or none, is active, so this getter cannot
    // tell an unset text input from an empty one; getInputCase can.
    return inputCase_ == 2 ?
        (String) input_ : "";
  }
  /**
   * <code>string text_input = 2;</code>
   */
  public com.google.c.h
      getTextInputBytes() {
    return com.google.c.h.a(
        inputCase_ == 2 ?
            (String) input_ : "");
  }
  /**
   * <code>string text_input = 2;</code>
   */
  private void setTextInput(
      String value) {
    // Null is rejected before the case changes, so a failed call leaves whichever input was active
    // untouched.
    if (value == null) {
      throw new NullPointerException();
    }
    // Switching the case replaces any audio, launch, stop or pause value held before.
    inputCase_ = 2;
    input_ = value;
  }
  /**
   * <code>string text_input = 2;</code>
   */
  private void clearTextInput() {
    // Acts only when text is the active member; calling it while audio is set leaves the audio in
    // place.
    if (inputCase_ == 2) {
      inputCase_ = 0;
      input_ = null;
    }
  }
  /**
   * <code>string text_input = 2;</code>
   */
  private void setTextInputBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Validation precedes the case switch, so invalid bytes do not disturb the current input.
    checkByteStringIsUtf8(value);
    inputCase_ = 2;
    input_ = value.c();
  }

  public static final int AUDIO_INPUT_FIELD_NUMBER = 5;
  /**
   * <code>bytes audio_input = 5;</code>
   */
  public com.google.c.h getAudioInput() {
    // Falls back to the constant h.a when another member, or none, is active.
    return inputCase_ == 5 ?
        (com.google.c.h) input_ : com.google.c.h.a;
  }
  /**
   * <code>bytes audio_input = 5;</code>
   */
  private void setAudioInput(com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    inputCase_ = 5;
    input_ = value;
  }
  /**
   * <code>bytes audio_input = 5;</code>
   */
  private void clearAudioInput() {
    if (inputCase_ == 5) {
      inputCase_ = 0;
      input_ = null;
    }
  }

  public static final int LAUNCH_FIELD_NUMBER = 6;
  /**
   * <code>.Launch launch = 6;</code>
   */
  public Launch getLaunch() {
    // A Launch is returned from input_ only under case 6; otherwise the shared default Launch
    // comes back, never null.
    if (inputCase_ == 6) {
       return (Launch) input_;
    }
    return Launch.getDefaultInstance();
  }
  /**
   * <code>.Launch launch = 6;</code>
   */
  private void setLaunch(Launch value) {
    if (value == null) {
      throw new NullPointerException();
    }
    input_ = value;
    inputCase_ = 6;
  }
  /**
   * <code>.Launch launch = 6;</code>
   */
  private void setLaunch(
      Launch.Builder builderForValue) {
    // Unlike setLaunch(Launch), there is no null check; whatever build() returns is stored.
    input_ = builderForValue.build();
    inputCase_ = 6;
  }
  /**
   * <code>.Launch launch = 6;</code>
   */
  private void mergeLaunch(Launch value) {
    // Merges field by field only when a non-default Launch is already held; with another member
    // active or the default instance held, the given value simply replaces input_. Example: a held
    // Launch with welcome true merged with one holding resume true and id "x" gives a Launch with
    // both flags set and "x" added to its ids.
    if (inputCase_ == 6 &&
        input_ != Launch.getDefaultInstance()) {
      input_ = Launch.newBuilder((Launch) input_)
          .mergeFrom(value).buildPartial();
    } else {
      input_ = value;
    }
    inputCase_ = 6;
  }
  /**
   * <code>.Launch launch = 6;</code>
   */
  private void clearLaunch() {
    if (inputCase_ == 6) {
      inputCase_ = 0;
      input_ = null;
    }
  }

  public static final int STOP_FIELD_NUMBER = 7;
  /**
   * 
   * Stops current talk.
   *
   * <code>bool stop = 7;</code>
   */
  public boolean getStop() {
    // The Boolean is unboxed only under case 7; any other case reads as false, the same as an
    // unset stop.
    if (inputCase_ == 7) {
      return (Boolean) input_;
    }
    return false;
  }
  /**
   * 
   * Stops current talk.
   *
   * <code>bool stop = 7;</code>
   */
  private void setStop(boolean value) {
    // Even setStop(false) makes stop the active member, replacing any other input, and writeTo
    // will then emit field 7.
    inputCase_ = 7;
    input_ = value;
  }
  /**
   * 
   * Stops current talk.
   *
   * <code>bool stop = 7;</code>
   */
  private void clearStop() {
    if (inputCase_ == 7) {
      inputCase_ = 0;
      input_ = null;
    }
  }

  public static final int PAUSE_FIELD_NUMBER = 8;
  /**
   * <code>bool pause = 8;</code>
   */
  public boolean getPause() {
    // Unboxed only under case 8; any other case reads as false.
    if (inputCase_ == 8) {
      return (Boolean) input_;
    }
    return false;
  }
  /**
   * <code>bool pause = 8;</code>
   */
  private void setPause(boolean value) {
    // As with stop, a false value still selects this member and gets serialized.
    inputCase_ = 8;
    input_ = value;
  }
  /**
   * <code>bool pause = 8;</code>
   */
  private void clearPause() {
    if (inputCase_ == 8) {
      inputCase_ = 0;
      input_ = null;
    }
  }

  /**
   * Emits fields in ascending number order. Account id is skipped when empty, so an empty id and a
   * cleared one produce identical output; for the oneof, at most one of the case tests below can
   * match.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (inputCase_ == 2) {
      output.a(2, getTextInput());
    }
    if (inputCase_ == 5) {
      output.a(
          5, (com.google.c.h) input_);
    }
    if (inputCase_ == 6) {
      output.a(6, (Launch) input_);
    }
    // The boxed Boolean is unboxed to a primitive before being handed to output.a.
    if (inputCase_ == 7) {
      output.a(
          7, (boolean) ((Boolean) input_));
    }
    if (inputCase_ == 8) {
      output.a(
          8, (boolean) ((Boolean) input_));
    }
  }

  public int getSerializedSize() {
    // A stored size other than -1 is reused; otherwise the size is summed below and stored for the
    // next call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These tests must mirror the ones in writeTo, or the reported size would not match what is
    // written.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
          .b(1, getAccountId());
    }
    if (inputCase_ == 2) {
      size += com.google.c.j.b(2, getTextInput());
    }
    if (inputCase_ == 5) {
      size += com.google.c.j
          .b(5, (com.google.c.h) input_);
    }
    if (inputCase_ == 6) {
      size += com.google.c.j
          .c(6, (Launch) input_);
    }
    if (inputCase_ == 7) {
      size += com.google.c.j
        .b(7, (boolean) ((Boolean) input_));
    }
    if (inputCase_ == 8) {
      size += com.google.c.j
        .b(8, (boolean) ((Boolean) input_));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE and the input to the inherited v.parseFrom; the
   * overloads differ only in input type and in whether a registry of type s is passed.
   */
  public static TalkRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TalkRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TalkRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static TalkRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TalkRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TalkRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Delimited variants go through the inherited parseDelimitedFrom with the same default instance.
   */
  public static TalkRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TalkRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TalkRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static TalkRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builders start from DEFAULT_INSTANCE; newBuilder(prototype) then merges the prototype's fields
   * into that starting point.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TalkRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each setter calls copyOnWrite before touching instance and returns this for chaining; getters
   * read instance directly.
   */
  public static final class Builder extends
      v.a_2<
        TalkRequest, Builder>
      implements
      TalkRequestOrBuilder {
    // Construct using astro.api.voice.TalkRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public InputCase getInputCase() {
      return instance.getInputCase();
    }

    /**
     * Clears whichever oneof member is set, whatever its kind.
     */
    public Builder clearInput() {
      copyOnWrite();
      instance.clearInput();
      return this;
    }


    /**
     * <code>optional string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite runs first so the mutation lands on the builder's own instance.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>optional string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>string text_input = 2;</code>
     */
    public String getTextInput() {
      return instance.getTextInput();
    }
    /**
     * <code>string text_input = 2;</code>
     */
    public com.google.c.h
        getTextInputBytes() {
      return instance.getTextInputBytes();
    }
    /**
     * <code>string text_input = 2;</code>
     */
    public Builder setTextInput(
        String value) {
      copyOnWrite();
      // A null value throws from the private setter after copyOnWrite has run, but before the
      // input case changes.
      instance.setTextInput(value);
      return this;
    }
    /**
     * <code>string text_input = 2;</code>
     */
    public Builder clearTextInput() {
      copyOnWrite();
      instance.clearTextInput();
      return this;
    }
    /**
     * <code>string text_input = 2;</code>
     */
    public Builder setTextInputBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setTextInputBytes(value);
      return this;
    }

    /**
     * <code>bytes audio_input = 5;</code>
     */
    public com.google.c.h getAudioInput() {
      return instance.getAudioInput();
    }
    /**
     * <code>bytes audio_input = 5;</code>
     */
    public Builder setAudioInput(com.google.c.h value) {
      copyOnWrite();
      instance.setAudioInput(value);
      return this;
    }
    /**
     * <code>bytes audio_input = 5;</code>
     */
    public Builder clearAudioInput() {
      copyOnWrite();
      instance.clearAudioInput();
      return this;
    }

    /**
     * <code>.Launch launch = 6;</code>
     */
    public Launch getLaunch() {
      return instance.getLaunch();
    }
    /**
     * <code>.Launch launch = 6;</code>
     */
    public Builder setLaunch(Launch value) {
      copyOnWrite();
      instance.setLaunch(value);
      return this;
    }
    /**
     * <code>.Launch launch = 6;</code>
     */
    public Builder setLaunch(
        Launch.Builder builderForValue) {
      copyOnWrite();
      // No null check on the builder argument before build() is called on it.
      instance.setLaunch(builderForValue);
      return this;
    }
    /**
     * <code>.Launch launch = 6;</code>
     */
    public Builder mergeLaunch(Launch value) {
      copyOnWrite();
      // Merge rules are those of the private mergeLaunch: field-wise into a held non-default
      // Launch, otherwise replacement.
      instance.mergeLaunch(value);
      return this;
    }
    /**
     * <code>.Launch launch = 6;</code>
     */
    public Builder clearLaunch() {
      copyOnWrite();
      instance.clearLaunch();
      return this;
    }

    /**
     * 
     * Stops current talk.
     *
     * <code>bool stop = 7;</code>
     */
    public boolean getStop() {
      return instance.getStop();
    }
    /**
     * 
     * Stops current talk.
     *
     * <code>bool stop = 7;</code>
     */
    public Builder setStop(boolean value) {
      copyOnWrite();
      instance.setStop(value);
      return this;
    }
    /**
     * 
     * Stops current talk.
     *
     * <code>bool stop = 7;</code>
     */
    public Builder clearStop() {
      copyOnWrite();
      instance.clearStop();
      return this;
    }

    /**
     * <code>bool pause = 8;</code>
     */
    public boolean getPause() {
      return instance.getPause();
    }
    /**
     * <code>bool pause = 8;</code>
     */
    public Builder setPause(boolean value) {
      copyOnWrite();
      instance.setPause(value);
      return this;
    }
    /**
     * <code>bool pause = 8;</code>
     */
    public Builder clearPause() {
      copyOnWrite();
      instance.clearPause();
      return this;
    }
  }
  /**
   * Single dispatch point reached with a v.k operation; each handled case returns its own result,
   * and any other operation reaches the UnsupportedOperationException at the end.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with an empty account id and no input.
        return new TalkRequest();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE as a non-null result; none of the fields here is checked for
        // presence.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Returns null without further work; unlike Launch, this message holds no list field.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Field-by-field pass with another instance: account id goes through visitor.a with presence
      // taken as non-empty, and for the oneof only the branch matching other's case is visited.
      case VISIT: {
        v.l visitor =
            (v.l) arg0;
        TalkRequest other = (TalkRequest) arg1;
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        switch (other.getInputCase()) {
          case TEXT_INPUT: {
        input_ = visitor.d(
            inputCase_ == 2, input_,
            other.input_);
        break;
      }
          case AUDIO_INPUT: {
        input_ = visitor.e(
            inputCase_ == 5, input_,
            other.input_);
        break;
      }
          case LAUNCH: {
        input_ = visitor.f(
            inputCase_ == 6, input_,
            other.input_);
        break;
      }
          case STOP: {
        input_ = visitor.a(
            inputCase_ == 7, input_,
            other.input_);
        break;
      }
          case PAUSE: {
        input_ = visitor.a(
            inputCase_ == 8, input_,
            other.input_);
        break;
      }
          // When other has no input, visitor.a receives only whether this instance has one; input_
          // is not reassigned.
          case INPUT_NOT_SET: {
            visitor.a(
                inputCase_ != 0);
            break;
          }
        }
        // Only with the visitor v.j.a, and only when other carries an input, is other's case
        // number copied, so the case number follows other's member after the visit.
        if (visitor == v.j.a
            && other.inputCase_ != 0) {
          this.inputCase_ = other.inputCase_;
        }
        return this;
      }
      // Reads tagged fields until the tag is 0 or input.b returns false. Each known tag is (field
      // number << 3) | wire type, e.g. 18 = (2 << 3) | 2 for text input and 56 = (7 << 3) | 0 for
      // stop.
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Tags not listed below reach input.b; a false result ends the loop, otherwise
                // reading continues with the next tag.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              // A repeated account id record simply overwrites, so the last occurrence wins.
              case 10: {
                String s = input.l();

                accountId_ = s;
                break;
              }
              // Each oneof tag sets the case together with its value; if several members appear in
              // one stream, the last one read is kept.
              case 18: {
                String s = input.l();
                inputCase_ = 2;
                input_ = s;
                break;
              }
              case 42: {
                inputCase_ = 5;
                input_ = input.m();
                break;
              }
              // A Launch read while case 6 is already active is merged into the earlier one
              // through its builder instead of replacing it; e.g. two Launch records with one
              // account id each leave a Launch holding both ids.
              case 50: {
                Launch.Builder subBuilder = null;
                if (inputCase_ == 6) {
                  subBuilder = ((Launch) input_).toBuilder();
                }
                input_ =
                    input.a(Launch.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Launch) input_);
                  input_ = subBuilder.buildPartial();
                }
                inputCase_ = 6;
                break;
              }
              case 56: {

                inputCase_ = 7;
                input_ = input.j();
                break;
              }
              case 64: {

                inputCase_ = 8;
                input_ = input.j();
                break;
              }
            }
          } catch (ac e) {
            // Errors of type ac are passed through a(this) and rethrown inside a RuntimeException;
            // an IOException is first turned into a new ac built from its message, so both arrive
            // the same way.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // The parse case has no return of its own; once the loop ends, control falls into this case
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: PARSER is volatile, so the unlocked read sees a fully built
        // parser, and at most one is created under the class lock.
        if (PARSER == null) {
          synchronized (TalkRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<TalkRequest>(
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
   * Shared empty TalkRequest returned by getDefaultInstance and used as the base for builders and
   * parse calls; makeImmutable runs on it when the class loads.
   */
  private static final TalkRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new TalkRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static TalkRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<TalkRequest> PARSER;

  public static am<TalkRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  /**
   * Read-only view shared by Launch and its Builder, so code can read either without knowing which
   * one it holds.
   */
  public interface LaunchOrBuilder extends
      ak {

    /**
     * <code>repeated string account_id = 1;</code>
     */
    List<String>
        getAccountIdList();
    /**
     * <code>repeated string account_id = 1;</code>
     */
    int getAccountIdCount();
    /**
     * <code>repeated string account_id = 1;</code>
     */
    String getAccountId(int index);
    /**
     * <code>repeated string account_id = 1;</code>
     */
    com.google.c.h
        getAccountIdBytes(int index);

    /**
     * <code>bool welcome = 2;</code>
     */
    boolean getWelcome();

    /**
     * 
     * Whether output should treat this as a resumption of conversation.
     *
     * <code>bool resume = 3;</code>
     */
    boolean getResume();
  }
  /**
   * Nested message for the launch input: a repeated account id list plus welcome and resume flags.
   */
  public static final class Launch extends
      v<Launch, Launch.Builder> implements
      LaunchOrBuilder {
    private Launch() {
      // Starts with v.emptyProtobufList(); the first set or add swaps it for a copy through
      // ensureAccountIdIsMutable.
      accountId_ = v.emptyProtobufList();
    }
    /**
     * Touched only in the VISIT case, where other's bits are ORed in.
     */
    private int bitField0_;
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    private ab.i<String> accountId_;
    /**
     * <code>repeated string account_id = 1;</code>
     */
    public List<String>
        getAccountIdList() {
      // Returns the list object itself; the builder wraps it with Collections.unmodifiableList
      // before handing it out.
      return accountId_;
    }
    /**
     * <code>repeated string account_id = 1;</code>
     */
    public int getAccountIdCount() {
      return accountId_.size();
    }
    /**
     * <code>repeated string account_id = 1;</code>
     */
    public String getAccountId(int index) {
      // An index outside 0 to size minus 1 fails in the list's get, as with any List.
      return accountId_.get(index);
    }
    /**
     * <code>repeated string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes(int index) {
      return com.google.c.h.a(
          accountId_.get(index));
    }
    /**
     * When accountId_.a() is false, the list is replaced by v.mutableCopy of it, so the following
     * set or add writes to the copy instead of the list held before.
     */
    private void ensureAccountIdIsMutable() {
      if (!accountId_.a()) {
        accountId_ = v.mutableCopy(accountId_);
       }
    }
    /**
     * <code>repeated string account_id = 1;</code>
     */
    private void setAccountId(
        int index, String value) {
      // Null is rejected before the copy step, so a failed call leaves the list unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAccountIdIsMutable();
      accountId_.set(index, value);
    }
    /**
     * <code>repeated string account_id = 1;</code>
     */
    private void addAccountId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureAccountIdIsMutable();
      accountId_.add(value);
    }
    /**
     * <code>repeated string account_id = 1;</code>
     */
    private void addAllAccountId(
        Iterable<String> values) {
      // No null check on values here; the copy step runs first and the elements are then added
      // through a_2.addAll.
      ensureAccountIdIsMutable();
      com.google.c.a_2.addAll(
          values, accountId_);
    }
    /**
     * <code>repeated string account_id = 1;</code>
     */
    private void clearAccountId() {
      // Replaces the list rather than emptying it in place, so a List previously returned by
      // getAccountIdList is not altered.
      accountId_ = v.emptyProtobufList();
    }
    /**
     * <code>repeated string account_id = 1;</code>
     */
    private void addAccountIdBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The UTF-8 check precedes the copy and add, so invalid bytes leave the list as it was.
  checkByteStringIsUtf8(value);
  ensureAccountIdIsMutable();
      accountId_.add(value.c());
    }

    public static final int WELCOME_FIELD_NUMBER = 2;
    private boolean welcome_;
    /**
     * <code>bool welcome = 2;</code>
     */
    public boolean getWelcome() {
      return welcome_;
    }
    /**
     * <code>bool welcome = 2;</code>
     */
    private void setWelcome(boolean value) {
      
      welcome_ = value;
    }
    /**
     * <code>bool welcome = 2;</code>
     */
    private void clearWelcome() {
      
      welcome_ = false;
    }

    public static final int RESUME_FIELD_NUMBER = 3;
    private boolean resume_;
    /**
     * 
     * Whether output should treat this as a resumption of conversation.
     *
     * <code>bool resume = 3;</code>
     */
    public boolean getResume() {
      return resume_;
    }
    /**
     * 
     * Whether output should treat this as a resumption of conversation.
     *
     * <code>bool resume = 3;</code>
     */
    private void setResume(boolean value) {
      
      resume_ = value;
    }
    /**
     * 
     * Whether output should treat this as a resumption of conversation.
     *
     * <code>bool resume = 3;</code>
     */
    private void clearResume() {
      
      resume_ = false;
    }

    /**
     * Each id is emitted as its own field-1 record, in list order; the flags are written only when
     * true, so false and unset look the same on the wire.
     */
    public void writeTo(com.google.c.j output)
                        throws IOException {
      for (int i = 0; i < accountId_.size(); i++) {
        output.a(1, accountId_.get(i));
      }
      if (welcome_ != false) {
        output.a(2, welcome_);
      }
      if (resume_ != false) {
        output.a(3, resume_);
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        // Sums the string sizes without field tags, then adds one tag byte per element, since tag
        // 10 fits in a single byte. Example: ids "a" and "bc" give their sizes from j.b plus 2
        // bytes for the two tags.
        for (int i = 0; i < accountId_.size(); i++) {
          dataSize += com.google.c.j
              .b(accountId_.get(i));
        }
        size += dataSize;
        size += 1 * getAccountIdList().size();
      }
      if (welcome_ != false) {
        size += com.google.c.j
          .b(2, welcome_);
      }
      if (resume_ != false) {
        size += com.google.c.j
          .b(3, resume_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same parse overloads as TalkRequest, all backed by Launch's own DEFAULT_INSTANCE.
     */
    public static Launch parseFrom(
        com.google.c.h data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Launch parseFrom(
        com.google.c.h data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Launch parseFrom(byte[] data)
        throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Launch parseFrom(
        byte[] data,
        s extensionRegistry)
        throws ac {
      return v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Launch parseFrom(InputStream input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Launch parseFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Launch parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Launch parseDelimitedFrom(
        InputStream input,
        s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Launch parseFrom(
        com.google.c.i input)
        throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Launch parseFrom(
        com.google.c.i input,
        s extensionRegistry)
        throws IOException {
      return v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Launch prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Same copy-on-write pattern as TalkRequest.Builder: copyOnWrite, private mutator, return
     * this.
     */
    public static final class Builder extends
        v.a_2<
          Launch, Builder> implements
        LaunchOrBuilder {
      // Construct using astro.api.voice.TalkRequest.Launch.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated string account_id = 1;</code>
       */
      public List<String>
          getAccountIdList() {
        // Wrapped read-only so callers cannot change the builder's list without going through
        // copyOnWrite.
        return Collections.unmodifiableList(
            instance.getAccountIdList());
      }
      /**
       * <code>repeated string account_id = 1;</code>
       */
      public int getAccountIdCount() {
        return instance.getAccountIdCount();
      }
      /**
       * <code>repeated string account_id = 1;</code>
       */
      public String getAccountId(int index) {
        return instance.getAccountId(index);
      }
      /**
       * <code>repeated string account_id = 1;</code>
       */
      public com.google.c.h
          getAccountIdBytes(int index) {
        return instance.getAccountIdBytes(index);
      }
      /**
       * <code>repeated string account_id = 1;</code>
       */
      public Builder setAccountId(
          int index, String value) {
        // copyOnWrite runs before every list change, and the private instance method then does its
        // own mutable-copy step.
        copyOnWrite();
        instance.setAccountId(index, value);
        return this;
      }
      /**
       * <code>repeated string account_id = 1;</code>
       */
      public Builder addAccountId(
          String value) {
        copyOnWrite();
        instance.addAccountId(value);
        return this;
      }
      /**
       * <code>repeated string account_id = 1;</code>
       */
      public Builder addAllAccountId(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllAccountId(values);
        return this;
      }
      /**
       * <code>repeated string account_id = 1;</code>
       */
      public Builder clearAccountId() {
        copyOnWrite();
        instance.clearAccountId();
        return this;
      }
      /**
       * <code>repeated string account_id = 1;</code>
       */
      public Builder addAccountIdBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.addAccountIdBytes(value);
        return this;
      }

      /**
       * <code>bool welcome = 2;</code>
       */
      public boolean getWelcome() {
        return instance.getWelcome();
      }
      /**
       * <code>bool welcome = 2;</code>
       */
      public Builder setWelcome(boolean value) {
        copyOnWrite();
        instance.setWelcome(value);
        return this;
      }
      /**
       * <code>bool welcome = 2;</code>
       */
      public Builder clearWelcome() {
        copyOnWrite();
        instance.clearWelcome();
        return this;
      }

      /**
       * 
       * Whether output should treat this as a resumption of conversation.
       *
       * <code>bool resume = 3;</code>
       */
      public boolean getResume() {
        return instance.getResume();
      }
      /**
       * 
       * Whether output should treat this as a resumption of conversation.
       *
       * <code>bool resume = 3;</code>
       */
      public Builder setResume(boolean value) {
        copyOnWrite();
        instance.setResume(value);
        return this;
      }
      /**
       * 
       * Whether output should treat this as a resumption of conversation.
       *
       * <code>bool resume = 3;</code>
       */
      public Builder clearResume() {
        copyOnWrite();
        instance.clearResume();
        return this;
      }
    }
    /**
     * Same dispatch as TalkRequest.dynamicMethod; the differences are the list handling in
     * MAKE_IMMUTABLE, VISIT and parsing.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Launch();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // The account id list has b() called on it; this is the only state the Launch
          // MAKE_IMMUTABLE case touches.
          accountId_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          v.l visitor =
              (v.l) arg0;
          Launch other = (Launch) arg1;
          // The list goes through the two-argument visitor.a, while the flags pass presence as
          // "not false", matching writeTo's rule.
          accountId_= visitor.a(
              accountId_, other.accountId_);
          welcome_ = visitor.a(
              welcome_ != false, welcome_,
              other.welcome_ != false, other.welcome_);
          resume_ = visitor.a(
              resume_ != false, resume_,
              other.resume_ != false, other.resume_);
          // bitField0_ is ORed only for the visitor v.j.a.
          if (visitor == v.j.a) {
            bitField0_ |= other.bitField0_;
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
                // Each field-1 record appends one id, so ids keep stream order and duplicates are
                // kept. The list is copied first when a() reports false, as in
                // ensureAccountIdIsMutable.
                case 10: {
                  String s = input.l();
                  if (!accountId_.a()) {
                    accountId_ = v.mutableCopy(accountId_);
                  }
                  accountId_.add(s);
                  break;
                }
                // A later welcome or resume record overwrites the earlier value.
                case 16: {

                  welcome_ = input.j();
                  break;
                }
                case 24: {

                  resume_ = input.j();
                  break;
                }
              }
            } catch (ac e) {
              // Same error wrapping as TalkRequest's parser: everything leaves as a
              // RuntimeException around an ac.
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new ac(
                      e.getMessage()).a(this));
            }
          }
        }
        // As in TalkRequest, the parse loop falls through to here and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same volatile double-checked creation as TalkRequest's parser, locked on Launch.class.
          if (PARSER == null) {
            synchronized (Launch.class) {
              if (PARSER == null) {
                PARSER = new v.b_2<Launch>(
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
     * Empty Launch returned by getLaunch whenever another input is active, and the base for Launch
     * builders and parsing; makeImmutable runs on it at class load.
     */
    private static final Launch DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Launch();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Launch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile am<Launch> PARSER;

    public static am<Launch> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
