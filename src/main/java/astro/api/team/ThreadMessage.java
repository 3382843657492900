/*
 * Defines an immutable thread entry: id, version, thread id, creation time, channel id, the id it
 * replies to, and a one-of content slot. That slot holds at most a nested Email, which carries a
 * sender, repeated recipients, a date, a subject and a body. Each message keeps private setters on
 * its own instance, and its public Builder calls copyOnWrite before every mutation and then the
 * matching private setter. writeTo and getSerializedSize skip default values in the same order.
 * Parsing runs in dynamicMethod's MERGE_FROM_STREAM branch, which dispatches on each wire tag and
 * merges nested messages that appear more than once.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.am;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The public surface only reads. Fields change through Builder, which calls the private setters,
 * or inside dynamicMethod, which assigns fields directly while parsing or visiting.
 */
public  final class ThreadMessage extends
        com.google.c.v<ThreadMessage, ThreadMessage.Builder> implements
        ThreadMessageOrBuilder {
  /**
   * Strings start as "" rather than null, so every isEmpty check in writeTo, getSerializedSize and
   * VISIT can run without a null guard. Numbers start at 0 and createdTime_ at null, which means
   * unset.
   */
  private ThreadMessage() {
    id_ = "";
    threadId_ = "";
    inReplyTo_ = "";
  }
  /**
   * contentCase_ holds the field number of the one-of member stored in content_: 7 for email, 0
   * for none. content_ is cast to Email only after checking for 7, so the two must always be
   * changed together.
   */
  private int contentCase_ = 0;
  private Object content_;
  /**
   * Maps one-of field numbers to named cases, so callers can switch on getContentCase instead of
   * on raw numbers.
   */
  public enum ContentCase implements com.google.c.ab.c_2 {
    EMAIL(7),
    CONTENT_NOT_SET(0);
    private int value = 0;
    private ContentCase(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ContentCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Any number other than 7 or 0 gives null, not an exception. For example, forNumber(3) returns
     * null, so callers passing arbitrary numbers must handle a null result.
     */
    public static ContentCase forNumber(int value) {
      switch (value) {
        case 7: return EMAIL;
        case 0: return CONTENT_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * Within this class contentCase_ is only ever assigned 0, 7 or another instance's case, so this
   * lookup always finds a constant here.
   */
  public ContentCase
  getContentCase() {
    return ContentCase.forNumber(
        contentCase_);
  }

  /**
   * Resets the number and drops the reference together, so getEmail falls back to the default
   * Email and writeTo omits field 7.
   */
  private void clearContent() {
    contentCase_ = 0;
    content_ = null;
  }

  /**
   * Each field number fixes its wire tag as number times 8 plus wire type. For example, id is
   * field 1 with length-delimited type 2, giving tag 10, the value matched when parsing.
   */
  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  public String getId() {
    return id_;
  }
  public com.google.c.h
      getIdBytes() {
    return com.google.c.h.a(id_);
  }
  /**
   * Rejecting null keeps the non-null invariant that the isEmpty calls in writeTo and
   * getSerializedSize depend on.
   */
  private void setId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    id_ = value;
  }
  private void clearId() {

    // The default instance's id is the "" set by its constructor, so clearing is the same as
    // setting an empty string, and writeTo then skips field 1.
    id_ = getDefaultInstance().getId();
  }
  /**
   * Validation runs before the assignment, so bytes that fail checkByteStringIsUtf8 leave id_
   * unchanged.
   */
  private void setIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

      id_ = value.c();
    
  }

  public static final int VERSION_FIELD_NUMBER = 2;
  /**
   * Zero counts as absent: writeTo and getSerializedSize skip it. A version explicitly set to 0
   * therefore cannot be told apart on the wire from one never set.
   */
  private long version_;
  public long getVersion() {
    return version_;
  }
  private void setVersion(long value) {
    
    version_ = value;
  }
  private void clearVersion() {
    
    version_ = 0L;
  }

  /**
   * Stored and checked like id_: "" is absent and skipped on output, and null is rejected by both
   * setters.
   */
  public static final int THREAD_ID_FIELD_NUMBER = 3;
  private String threadId_;
  public String getThreadId() {
    return threadId_;
  }
  public com.google.c.h
      getThreadIdBytes() {
    return com.google.c.h.a(threadId_);
  }
  private void setThreadId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    threadId_ = value;
  }
  private void clearThreadId() {

    threadId_ = getDefaultInstance().getThreadId();
  }
  private void setThreadIdBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

      threadId_ = value.c();
    
  }

  public static final int CREATED_TIME_FIELD_NUMBER = 4;
  private com.google.c.at createdTime_;
  /**
   * Presence here is the reference being non-null, not its content. So a creation time set to an
   * all-default value is still reported as present and still written as field 4.
   */
  public boolean hasCreatedTime() {
    return createdTime_ != null;
  }
  /**
   * Returns the result of at.d() instead of null when unset, so callers can read the time without
   * checking hasCreatedTime first.
   */
  public com.google.c.at getCreatedTime() {
    return createdTime_ == null ? com.google.c.at.d() : createdTime_;
  }
  private void setCreatedTime(com.google.c.at value) {
    if (value == null) {
      throw new NullPointerException();
    }
    createdTime_ = value;
    
    }
  /**
   * Stores the builder's built result without its own null check. A null builder fails with a
   * NullPointerException at the build call rather than at the explicit check the other overload
   * uses.
   */
  private void setCreatedTime(
      com.google.c.at.a_2 builderForValue) {
    createdTime_ = builderForValue.build();
    
  }
  /**
   * Merges field by field only when a time is already stored and is not the shared object returned
   * by at.d(). For example, if createdTime_ is null, the given value is stored as is; otherwise
   * the existing and new values are combined through a builder.
   */
  private void mergeCreatedTime(com.google.c.at value) {
    if (createdTime_ != null &&
        createdTime_ != com.google.c.at.d()) {
      createdTime_ =
        com.google.c.at.a(createdTime_).mergeFrom(value).buildPartial();
    } else {
      createdTime_ = value;
    }
    
  }
  /**
   * Setting null makes hasCreatedTime false and removes field 4 from output. Assigning at.d()
   * would not do this, because writeTo tests for null, not for that value.
   */
  private void clearCreatedTime() {  createdTime_ = null;
    
  }

  public static final int CHANNEL_ID_FIELD_NUMBER = 5;
  /**
   * Same zero-means-absent rule as version_: a channel id of 0 is never written.
   */
  private long channelId_;
  public long getChannelId() {
    return channelId_;
  }
  private void setChannelId(long value) {
    
    channelId_ = value;
  }
  private void clearChannelId() {
    
    channelId_ = 0L;
  }

  public static final int IN_REPLY_TO_FIELD_NUMBER = 6;
  private String inReplyTo_;
  /**
   * Same rules as id_: "" is absent, and clearing restores the default instance's "".
   */
  public String getInReplyTo() {
    return inReplyTo_;
  }
  public com.google.c.h
      getInReplyToBytes() {
    return com.google.c.h.a(inReplyTo_);
  }
  private void setInReplyTo(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    inReplyTo_ = value;
  }
  private void clearInReplyTo() {

    inReplyTo_ = getDefaultInstance().getInReplyTo();
  }
  private void setInReplyToBytes(
      com.google.c.h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

      inReplyTo_ = value.c();
    
  }

  public static final int EMAIL_FIELD_NUMBER = 7;
  /**
   * Whenever email is not the active case, this yields the shared default Email, so callers get a
   * usable empty email and never null.
   */
  public Email getEmail() {
    return contentCase_ == 7
        ? (Email) content_
        : Email.getDefaultInstance();
  }
  /**
   * Writes the value and the case number together, keeping the invariant that content_ holds an
   * Email exactly when contentCase_ is 7.
   */
  private void setEmail(Email value) {
    if (value == null) {
      throw new NullPointerException();
    }
    content_ = value;
    contentCase_ = 7;
  }
  private void setEmail(
      Email.Builder builderForValue) {
    content_ = builderForValue.build();
    contentCase_ = 7;
  }
  /**
   * Combines with the stored email only when email is active and the stored object is not the
   * shared default. Otherwise the given value replaces content_ outright. Both paths set the case
   * to 7, so merging into empty content selects email.
   */
  private void mergeEmail(Email value) {
    if (contentCase_ == 7 &&
        content_ != Email.getDefaultInstance()) {
      content_ = Email.newBuilder((Email) content_)
          .mergeFrom(value).buildPartial();
    } else {
      content_ = value;
    }
    contentCase_ = 7;
  }
  /**
   * Acts only when email is the active member. When the case is 0 the call leaves both content_
   * and contentCase_ untouched.
   */
  private void clearEmail() {
    if (contentCase_ == 7) {
      contentCase_ = 0;
      content_ = null;
    }
  }

  /**
   * Writes fields in ascending field-number order and skips defaults by the same tests
   * getSerializedSize uses. Any condition changed here must change there too, or the precomputed
   * size will not match the bytes written.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!id_.isEmpty()) {
      output.a(1, getId());
    }
    if (version_ != 0L) {
      output.a(2, version_);
    }
    if (!threadId_.isEmpty()) {
      output.a(3, getThreadId());
    }
    // Uses the null test, not the value, so a present but all-default creation time is still
    // emitted.
    if (createdTime_ != null) {
      output.a(4, getCreatedTime());
    }
    if (channelId_ != 0L) {
      output.a(5, channelId_);
    }
    if (!inReplyTo_.isEmpty()) {
      output.a(6, getInReplyTo());
    }
    // Email is written whenever it is the active case, even when it equals the default, so an
    // explicitly chosen empty email survives a round trip as field 7.
    if (contentCase_ == 7) {
      output.a(7, (Email) content_);
    }
  }

  /**
   * -1 marks the size as not yet computed. After the first call the stored total is returned
   * without walking the fields again.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      size += com.google.c.j
        .b(1, getId());
    }
    if (version_ != 0L) {
      size += com.google.c.j
        .d(2, version_);
    }
    if (!threadId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getThreadId());
    }
    if (createdTime_ != null) {
      size += com.google.c.j
        .c(4, getCreatedTime());
    }
    if (channelId_ != 0L) {
      size += com.google.c.j
        .d(5, channelId_);
    }
    if (!inReplyTo_.isEmpty()) {
      size += com.google.c.j
        .b(6, getInReplyTo());
    }
    if (contentCase_ == 7) {
      size += com.google.c.j
        .c(7, (Email) content_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands DEFAULT_INSTANCE to the shared parse routine as the prototype.
   * The registry overloads pass their registry on, and it reaches the nested reads of fields 4 and
   * 7 in MERGE_FROM_STREAM.
   */
  public static ThreadMessage parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThreadMessage parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThreadMessage parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ThreadMessage parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ThreadMessage parseFrom(InputStream input)
      throws IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThreadMessage parseFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads one length-prefixed message, so several messages written back to back can be read from
   * one stream in sequence.
   */
  public static ThreadMessage parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ThreadMessage parseDelimitedFrom(
      InputStream input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ThreadMessage parseFrom(
      com.google.c.i input)
      throws IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ThreadMessage parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so every field holds its default until set. The prototype
   * overload then merges in the prototype's non-default fields.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ThreadMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutator calls copyOnWrite before the private setter and returns this for chaining.
   * Getters read the held instance directly.
   */
  public static final class Builder extends
      com.google.c.v.a_2<
        ThreadMessage, Builder> implements
      ThreadMessageOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public ContentCase
        getContentCase() {
      return instance.getContentCase();
    }

    /**
     * Calls the private clearContent, which resets both the case number and content_.
     */
    public Builder clearContent() {
      copyOnWrite();
      instance.clearContent();
      return this;
    }


    public String getId() {
      return instance.getId();
    }
    public com.google.c.h
        getIdBytes() {
      return instance.getIdBytes();
    }
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    public Builder setIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    public long getVersion() {
      return instance.getVersion();
    }
    public Builder setVersion(long value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }

    public String getThreadId() {
      return instance.getThreadId();
    }
    public com.google.c.h
        getThreadIdBytes() {
      return instance.getThreadIdBytes();
    }
    public Builder setThreadId(
        String value) {
      copyOnWrite();
      instance.setThreadId(value);
      return this;
    }
    public Builder clearThreadId() {
      copyOnWrite();
      instance.clearThreadId();
      return this;
    }
    public Builder setThreadIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setThreadIdBytes(value);
      return this;
    }

    public boolean hasCreatedTime() {
      return instance.hasCreatedTime();
    }
    public com.google.c.at getCreatedTime() {
      return instance.getCreatedTime();
    }
    /**
     * Delegates to the private setter after copyOnWrite, so a null value throws there, as it does
     * for every setter that takes a message or string.
     */
    public Builder setCreatedTime(com.google.c.at value) {
      copyOnWrite();
      instance.setCreatedTime(value);
      return this;
      }
    public Builder setCreatedTime(
        com.google.c.at.a_2 builderForValue) {
      copyOnWrite();
      instance.setCreatedTime(builderForValue);
      return this;
    }
    /**
     * Follows the private mergeCreatedTime rule: it merges into an existing non-default time and
     * otherwise stores the value as given.
     */
    public Builder mergeCreatedTime(com.google.c.at value) {
      copyOnWrite();
      instance.mergeCreatedTime(value);
      return this;
    }
    public Builder clearCreatedTime() { copyOnWrite();
      instance.clearCreatedTime();
      return this;
    }

    public long getChannelId() {
      return instance.getChannelId();
    }
    public Builder setChannelId(long value) {
      copyOnWrite();
      instance.setChannelId(value);
      return this;
    }
    public Builder clearChannelId() {
      copyOnWrite();
      instance.clearChannelId();
      return this;
    }

    public String getInReplyTo() {
      return instance.getInReplyTo();
    }
    public com.google.c.h
        getInReplyToBytes() {
      return instance.getInReplyToBytes();
    }
    public Builder setInReplyTo(
        String value) {
      copyOnWrite();
      instance.setInReplyTo(value);
      return this;
    }
    public Builder clearInReplyTo() {
      copyOnWrite();
      instance.clearInReplyTo();
      return this;
    }
    public Builder setInReplyToBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setInReplyToBytes(value);
      return this;
    }

    public Email getEmail() {
      return instance.getEmail();
    }
    public Builder setEmail(Email value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    public Builder setEmail(
        Email.Builder builderForValue) {
      copyOnWrite();
      instance.setEmail(builderForValue);
      return this;
    }
    /**
     * Merging an email into a builder with no content makes email the active case.
     */
    public Builder mergeEmail(Email value) {
      copyOnWrite();
      instance.mergeEmail(value);
      return this;
    }
    public Builder clearEmail() {  copyOnWrite();
      instance.clearEmail();
      return this;
    }

  }
  /**
   * The one entry point the base class calls for lifecycle operations, selected by the method
   * argument. Any value not matched below ends in UnsupportedOperationException.
   */
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      // Returns a fresh instance carrying only constructor defaults: empty strings, zeros, no
      // creation time, and no content.
      case NEW_MUTABLE_INSTANCE: {
        return new ThreadMessage();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing is prepared here because ThreadMessage has no repeated field. Email's branch, by
      // contrast, acts on its recipient list.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Pairs each field of this instance with the same field of other through the visitor.
      // Scalars and strings pass a presence flag for each side (non-empty or non-zero), so the
      // visitor can choose per side; createdTime_ passes the two references.
      case VISIT: {
        com.google.c.v.l visitor =
            (com.google.c.v.l) arg0;
        ThreadMessage other = (ThreadMessage) arg1;
        id_ = visitor.a(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        version_ = visitor.a(version_ != 0L, version_,
            other.version_ != 0L, other.version_);
        threadId_ = visitor.a(!threadId_.isEmpty(), threadId_,
            !other.threadId_.isEmpty(), other.threadId_);
        createdTime_ = (com.google.c.at) visitor.a(
            createdTime_, other.createdTime_);
        channelId_ = visitor.a(channelId_ != 0L, channelId_,
            other.channelId_ != 0L, other.channelId_);
        inReplyTo_ = visitor.a(!inReplyTo_.isEmpty(), inReplyTo_,
            !other.inReplyTo_.isEmpty(), other.inReplyTo_);
        // The one-of is handled by other's case. For EMAIL the visitor learns whether this
        // instance also holds an email. For CONTENT_NOT_SET it is told only whether this instance
        // has any content.
        switch (other.getContentCase()) {
          case EMAIL:
            content_ = visitor.f(contentCase_ == 7,
                content_, other.content_);
            break;
          case CONTENT_NOT_SET:
            visitor.a(
                contentCase_ != 0);
            break;
        }
        // Only for the visitor v.j.a is the case number copied, and only when other has content,
        // so contentCase_ matches the content_ just taken from other. When other has none, this
        // instance keeps its own case.
        if (visitor ==
            com.google.c.v.j.a) {
          if (other.contentCase_ != 0) {
            this.contentCase_ = other.contentCase_;
          }

        }
        return this;
      }
      // Reads tag after tag until tag 0 or until input.b returns false for an unknown tag. A
      // repeated string or number field keeps the last value read: two id entries "x" then "y"
      // leave id_ as "y".
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        com.google.c.s extensionRegistry =
            (com.google.c.s) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown tags go to input.b, and a false result ends the loop. Placing default
              // before the numbered cases does not affect which case a tag matches.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.l();

                id_ = s;
                break;
              }
              // Tag 16 is field 2 with varint type 0 (2 times 8 plus 0). Tag 40 for channelId_
              // follows the same rule: 5 times 8 plus 0.
              case 16: {

                version_ = input.f();
                break;
              }
              case 26: {
                String s = input.l();

                threadId_ = s;
                break;
              }
              // Tag 34 is field 4, length-delimited. When a creation time is already present, the
              // new one is parsed separately and merged into a builder from the old one, so
              // repeated occurrences combine instead of replacing each other.
              case 34: {
                com.google.c.at.a_2 subBuilder = null;
                if (createdTime_ != null) {
                  subBuilder = createdTime_.toBuilder();
                }
                createdTime_ = input.a(com.google.c.at.e(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(createdTime_);
                  createdTime_ = subBuilder.buildPartial();
                }

                break;
              }
              case 40: {

                channelId_ = input.f();
                break;
              }
              case 50: {
                String s = input.l();

                inReplyTo_ = s;
                break;
              }
              // Tag 58 is field 7. An email already active is merged with the newly parsed one,
              // and the case is set to 7 afterward in either path, so content_ and contentCase_
              // agree.
              case 58: {
                Email.Builder subBuilder = null;
                if (contentCase_ == 7) {
                  subBuilder = ((Email) content_).toBuilder();
                }
                content_ = input.a(Email.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((Email) content_);
                  content_ = subBuilder.buildPartial();
                }
                contentCase_ = 7;
                break;
              }
            }
          } catch (com.google.c.ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new com.google.c.ac(
                    e.getMessage()).a(this));
          }
        }
        // falls through: parsing ends by returning the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      // The parser is created lazily and at most once. The second null check inside the lock,
      // together with the volatile PARSER field, stops two threads from each building one.
      case GET_PARSER: {
        if (PARSER == null) {           synchronized (ThreadMessage.class) {
            if (PARSER == null) {
              PARSER = new com.google.c.v.b_2<ThreadMessage>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached only for method values that no case handles, since every handled case returns.
    throw new UnsupportedOperationException();
  }

  /**
   * Stands as the single message type that can fill the content slot. It follows the same layout
   * as the outer class, plus a repeated recipient list.
   */
  public static final class Email extends
      com.google.c.v<
        Email, Email.Builder> implements
      EmailOrBuilder {
    /**
     * to_ starts as the shared empty list from emptyProtobufList. Every mutator except clearTo
     * passes through ensureToIsMutable before changing it.
     */
    private Email() {
      from_ = "";
      to_ = emptyProtobufList();
      subject_ = "";
      body_ = "";
    }
    private int bitField0_;
    public static final int FROM_FIELD_NUMBER = 1;
    private String from_;
    public String getFrom() {
      return from_;
    }
    public com.google.c.h
        getFromBytes() {
      return com.google.c.h.a(from_);
    }
    private void setFrom(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      from_ = value;
    }
    private void clearFrom() {

      from_ = getDefaultInstance().getFrom();
    }
    private void setFromBytes(
        com.google.c.h value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

      from_ = value.c();
    }

    public static final int TO_FIELD_NUMBER = 2;
    /**
     * Repeated field 2. Order is kept as added or parsed, and each element is a non-null string.
     */
    private com.google.c.ab.i<String> to_;
    /**
     * Returns the backing list itself. Builder.getToList wraps the same list in an unmodifiable
     * view.
     */
    public List<String>
        getToList() {
      return to_;
    }
    public int getToCount() {
      return to_.size();
    }
    /**
     * Relies on List.get, so an index outside 0 to getToCount() minus 1 throws
     * IndexOutOfBoundsException.
     */
    public String getTo(int index) {
      return to_.get(index);
    }
    public com.google.c.h
        getToBytes(int index) {
      return com.google.c.h.a(
          to_.get(index));
    }
    /**
     * When to_.a() is false, to_ is swapped for the copy returned by mutableCopy before any
     * change, so a list held by another instance, such as the default, is replaced rather than
     * altered.
     */
    private void ensureToIsMutable() {
      if (!to_.a()) { to_ = com.google.c.v.mutableCopy(to_); }
    }
    /**
     * Checks null before ensureToIsMutable, so a rejected value never triggers the copy. setTo
     * replaces an existing index and does not grow the list.
     */
    private void setTo(
        int index, String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureToIsMutable();
      to_.set(index, value);
    }
    private void addTo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureToIsMutable();
      to_.add(value);
    }
    private void addAllTo(
        Iterable<String> values) {
      ensureToIsMutable();
      com.google.c.a_2.addAll(
          values, to_);
    }
    /**
     * Replaces the list instead of emptying it in place, so a list object previously returned by
     * getToList keeps its elements.
     */
    private void clearTo() {
      to_ = emptyProtobufList();
    }
    /**
     * Runs the null check, then UTF-8 validation, then the mutability step, so invalid bytes fail
     * before the list is copied or changed.
     */
    private void addToBytes(
        com.google.c.h value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
  ensureToIsMutable();
      to_.add(value.c());
    }

    public static final int DATE_FIELD_NUMBER = 3;
    /**
     * Presence is the reference being non-null, as with ThreadMessage's creation time. hasDate
     * reports it, and writeTo emits field 3 only when it is non-null.
     */
    private com.google.c.at date_;
    public boolean hasDate() {
      return date_ != null;
    }
    public com.google.c.at getDate() {
      return date_ == null ? com.google.c.at.d() : date_;
    }
    private void setDate(com.google.c.at value) {
      if (value == null) {
        throw new NullPointerException();
      }
      date_ = value;
      
      }
    private void setDate(
        com.google.c.at.a_2 builderForValue) {
      date_ = builderForValue.build();
      
    }
    /**
     * Merges only into a stored date that is not the shared object returned by at.d(). Otherwise
     * the given value is stored directly.
     */
    private void mergeDate(com.google.c.at value) {
      if (date_ != null &&
          date_ != com.google.c.at.d()) {
        date_ =
          com.google.c.at.a(date_).mergeFrom(value).buildPartial();
      } else {
        date_ = value;
      }
      
    }
    private void clearDate() {  date_ = null;
      
    }

    public static final int SUBJECT_FIELD_NUMBER = 4;
    /**
     * subject_ and body_ follow the string rules of from_: "" is absent and skipped on output, and
     * null is rejected.
     */
    private String subject_;
    public String getSubject() {
      return subject_;
    }
    public com.google.c.h
        getSubjectBytes() {
      return com.google.c.h.a(subject_);
    }
    private void setSubject(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      subject_ = value;
    }
    private void clearSubject() {

      subject_ = getDefaultInstance().getSubject();
    }
    private void setSubjectBytes(
        com.google.c.h value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

      subject_ = value.c();
    }

    public static final int BODY_FIELD_NUMBER = 5;
    private String body_;
    public String getBody() {
      return body_;
    }
    public com.google.c.h
        getBodyBytes() {
      return com.google.c.h.a(body_);
    }
    private void setBody(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      body_ = value;
    }
    private void clearBody() {

      body_ = getDefaultInstance().getBody();
    }
    private void setBodyBytes(
        com.google.c.h value) {
      if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);

      body_ = value.c();
    }

    /**
     * Recipients are written one field-2 entry per element, in list order. Unlike the single
     * strings, empty recipients are written too, so a list ["", "a"] produces two entries.
     */
    public void writeTo(com.google.c.j output)
                        throws IOException {
      if (!from_.isEmpty()) {
        output.a(1, getFrom());
      }
      for (int i = 0; i < to_.size(); i++) {
        output.a(2, to_.get(i));
      }
      if (date_ != null) {
        output.a(3, getDate());
      }
      if (!subject_.isEmpty()) {
        output.a(4, getSubject());
      }
      if (!body_.isEmpty()) {
        output.a(5, getBody());
      }
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!from_.isEmpty()) {
        size += com.google.c.j
          .b(1, getFrom());
      }
      {
        // Tag 18 for field 2 is below 128, so each element's tag fits in one varint byte. For a
        // two-element list that adds 2 to the summed element sizes.
        int dataSize = 0;
        for (int i = 0; i < to_.size(); i++) {
          dataSize += com.google.c.j
            .b(
              to_.get(i));
        }
        size += dataSize;
        // one tag byte per repeated element
        size += 1 * getToList().size();
      }
      if (date_ != null) {
        size += com.google.c.j
          .c(3, getDate());
      }
      if (!subject_.isEmpty()) {
        size += com.google.c.j
          .b(4, getSubject());
      }
      if (!body_.isEmpty()) {
        size += com.google.c.j
          .b(5, getBody());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Email parseFrom(
        com.google.c.h data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Email parseFrom(
        com.google.c.h data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Email parseFrom(byte[] data)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Email parseFrom(
        byte[] data,
        com.google.c.s extensionRegistry)
        throws com.google.c.ac {
      return com.google.c.v.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Email parseFrom(InputStream input)
        throws IOException {
      return com.google.c.v.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Email parseFrom(
        InputStream input,
        com.google.c.s extensionRegistry)
        throws IOException {
      return com.google.c.v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Email parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Email parseDelimitedFrom(
        InputStream input,
        com.google.c.s extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Email parseFrom(
        com.google.c.i input)
        throws IOException {
      return com.google.c.v.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Email parseFrom(
        com.google.c.i input,
        com.google.c.s extensionRegistry)
        throws IOException {
      return com.google.c.v.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Email prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.c.v.a_2<
          Email, Builder> implements
        EmailOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getFrom() {
        return instance.getFrom();
      }
      public com.google.c.h
          getFromBytes() {
        return instance.getFromBytes();
      }
      public Builder setFrom(
          String value) {
        copyOnWrite();
        instance.setFrom(value);
        return this;
      }
      public Builder clearFrom() {
        copyOnWrite();
        instance.clearFrom();
        return this;
      }
      public Builder setFromBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setFromBytes(value);
        return this;
      }

      /**
       * The read-only wrapper keeps callers from changing the list behind copyOnWrite. Changes
       * must go through setTo, addTo, addAllTo, addToBytes or clearTo.
       */
      public List<String>
          getToList() {
        return Collections.unmodifiableList(
            instance.getToList());
      }
      public int getToCount() {
        return instance.getToCount();
      }
      public String getTo(int index) {
        return instance.getTo(index);
      }
      public com.google.c.h
          getToBytes(int index) {
        return instance.getToBytes(index);
      }
      /**
       * Like the instance's setTo, this only replaces an index that already exists. Use addTo to
       * append.
       */
      public Builder setTo(
          int index, String value) {
        copyOnWrite();
        instance.setTo(index, value);
        return this;
      }
      public Builder addTo(
          String value) {
        copyOnWrite();
        instance.addTo(value);
        return this;
      }
      public Builder addAllTo(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllTo(values);
        return this;
      }
      public Builder clearTo() {
        copyOnWrite();
        instance.clearTo();
        return this;
      }
      public Builder addToBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.addToBytes(value);
        return this;
      }

      public boolean hasDate() {
        return instance.hasDate();
      }
      public com.google.c.at getDate() {
        return instance.getDate();
      }
      public Builder setDate(com.google.c.at value) {
        copyOnWrite();
        instance.setDate(value);
        return this;
        }
      public Builder setDate(
          com.google.c.at.a_2 builderForValue) {
        copyOnWrite();
        instance.setDate(builderForValue);
        return this;
      }
      public Builder mergeDate(com.google.c.at value) {
        copyOnWrite();
        instance.mergeDate(value);
        return this;
      }
      public Builder clearDate() { copyOnWrite();
        instance.clearDate();
        return this;
      }

      public String getSubject() {
        return instance.getSubject();
      }
      public com.google.c.h
          getSubjectBytes() {
        return instance.getSubjectBytes();
      }
      public Builder setSubject(
          String value) {
        copyOnWrite();
        instance.setSubject(value);
        return this;
      }
      public Builder clearSubject() {
        copyOnWrite();
        instance.clearSubject();
        return this;
      }
      public Builder setSubjectBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setSubjectBytes(value);
        return this;
      }

      public String getBody() {
        return instance.getBody();
      }
      public com.google.c.h
          getBodyBytes() {
        return instance.getBodyBytes();
      }
      public Builder setBody(
          String value) {
        copyOnWrite();
        instance.setBody(value);
        return this;
      }
      public Builder clearBody() {
        copyOnWrite();
        instance.clearBody();
        return this;
      }
      public Builder setBodyBytes(
          com.google.c.h value) {
        copyOnWrite();
        instance.setBodyBytes(value);
        return this;
      }

    }
    /**
     * Same dispatch as ThreadMessage.dynamicMethod, adapted to Email's five fields.
     */
    protected final Object dynamicMethod(
        com.google.c.v.k method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Email();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // The only per-field work here is to_.b(), since to_ is Email's one collection field.
        case MAKE_IMMUTABLE: {
          to_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Single strings pass presence flags as in the outer message. to_ and date_ go to visitor
        // overloads that receive only the two values.
        case VISIT: {
          com.google.c.v.l visitor =
              (com.google.c.v.l) arg0;
          Email other = (Email) arg1;
          from_ = visitor.a(!from_.isEmpty(), from_,
              !other.from_.isEmpty(), other.from_);
          to_= visitor.a(
              to_, other.to_);
          date_ = (com.google.c.at) visitor.a(
              date_, other.date_);
          subject_ = visitor.a(!subject_.isEmpty(), subject_,
              !other.subject_.isEmpty(), other.subject_);
          body_ = visitor.a(!body_.isEmpty(), body_,
              !other.body_.isEmpty(), other.body_);
          // bitField0_ is combined with other's only for the visitor v.j.a.
          if (visitor ==
              com.google.c.v.j.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.c.i input =
              (com.google.c.i) arg0;
          com.google.c.s extensionRegistry =
              (com.google.c.s) arg1;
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
                  String s = input.l();

                  from_ = s;
                  break;
                }
                // Tag 18 is field 2, length-delimited. Each occurrence appends one recipient, so
                // entries accumulate in wire order. The list is made mutable first, since it may
                // still be the shared empty list.
                case 18: {
                  String s = input.l();
                  if (!to_.a()) {
                    to_ = com.google.c.v.mutableCopy(to_);
                  }
                  to_.add(s);
                  break;
                }
                // Tag 26 is field 3. A second date entry is merged into the first through a
                // builder, as the outer message does for its creation time.
                case 26: {
                  com.google.c.at.a_2 subBuilder = null;
                  if (date_ != null) {
                    subBuilder = date_.toBuilder();
                  }
                  date_ = input.a(com.google.c.at.e(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(date_);
                    date_ = subBuilder.buildPartial();
                  }

                  break;
                }
                // Tags 34 and 42 are fields 4 and 5. As with tag 10, a later occurrence replaces
                // the earlier string.
                case 34: {
                  String s = input.l();

                  subject_ = s;
                  break;
                }
                case 42: {
                  String s = input.l();

                  body_ = s;
                  break;
                }
              }
            } catch (com.google.c.ac e) {
              throw new RuntimeException(e.a(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new com.google.c.ac(
                      e.getMessage()).a(this));
            }
          }
          // falls through: parsing ends by returning the default instance
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {           synchronized (Email.class) {
              if (PARSER == null) {
                PARSER = new com.google.c.v.b_2<Email>(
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
     * Built once in the static block and passed to makeImmutable. It serves as the fallback from
     * ThreadMessage.getEmail, the source for the clear methods' defaults, and the prototype for
     * every parse and builder.
     */
    private static final Email DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Email();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Email getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Written once under the lock in GET_PARSER. The volatile modifier lets the unlocked first
     * null check see a fully created parser.
     */
    private static volatile am<Email> PARSER;

    public static am<Email> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both Email and Email.Builder, so code can read recipients, date,
   * subject and body from either without knowing which it holds.
   */
  public interface EmailOrBuilder extends ak {
    String getBody();

    com.google.c.h getBodyBytes();

    com.google.c.at getDate();

    String getFrom();

    com.google.c.h getFromBytes();

    String getSubject();

    com.google.c.h getSubjectBytes();

    String getTo(int index);

    com.google.c.h getToBytes(int index);

    int getToCount();

    List<String> getToList();

    boolean hasDate();
  }

  /**
   * Initialized in this static block, which the parse methods, newBuilder and the clear methods'
   * defaults all rely on.
   */
  private static final ThreadMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ThreadMessage();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ThreadMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ThreadMessage> PARSER;

  /**
   * Returns the parser obtained from the default instance, the same prototype the parseFrom
   * overloads use.
   */
  public static am<ThreadMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
