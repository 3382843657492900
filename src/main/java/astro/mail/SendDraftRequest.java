/*
 * Defines a request message with an account id, a message id, a Draft and an undo grace period,
 * and converts it to and from protobuf wire format. Fields change only through the nested Builder,
 * whose public setters call copyOnWrite and then the message's private setters. Getters return
 * defaults instead of null. writeTo and getSerializedSize emit only non-empty strings and non-null
 * messages, and every parseFrom overload ends in dynamicMethod's MERGE_FROM_STREAM case.
 * DEFAULT_INSTANCE is built once and serves as the prototype for builders, the parser and cleared
 * values.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.m;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class SendDraftRequest extends
    v<SendDraftRequest, SendDraftRequest.Builder> implements
    SendDraftRequestOrBuilder {
  /**
   * Field 1 appears on the wire as tag 10, which is (1 << 3) | 2 for a length-delimited value;
   * MERGE_FROM_STREAM matches on that tag.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Starts equal to the default value, so writeTo and getSerializedSize leave it out until a
   * different string is set.
   */
  private String accountId_ = "";
  /**
   * <code>string account_id = 1;</code>
   */
  public String getAccountId() {
    return accountId_;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  public com.google.c.h
      getAccountIdBytes() {
    // A new h is built from the stored String on every call; nothing is cached.
    return com.google.c.h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Null is rejected because writeTo, getSerializedSize and VISIT call isEmpty on this field
    // without a null check.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Copies the value from DEFAULT_INSTANCE rather than a literal, so a cleared field and a
    // never-set field are equal and both are skipped on output.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // The bytes must pass checkByteStringIsUtf8 before c() turns them into the stored String.
  checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  /**
   * Field 2 is read back as tag 18, which is (2 << 3) | 2.
   */
  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  private String messageId_ = "";
  /**
   * <code>string message_id = 2;</code>
   */
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <code>string message_id = 2;</code>
   */
  public com.google.c.h
      getMessageIdBytes() {
    return com.google.c.h.a(messageId_);
  }
  /**
   * <code>string message_id = 2;</code>
   */
  private void setMessageId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    messageId_ = value;
  }
  /**
   * <code>string message_id = 2;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <code>string message_id = 2;</code>
   */
  private void setMessageIdBytes(
      com.google.c.h value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    
    messageId_ = value.c();
  }

  public static final int DRAFT_FIELD_NUMBER = 3;
  /**
   * Null means unset: unlike the string fields, presence here is tracked by null and not by
   * emptiness.
   */
  private Draft draft_;
  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  public boolean hasDraft() {
    return draft_ != null;
  }
  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  public Draft getDraft() {
    // Never returns null, so hasDraft is the only way to tell an unset draft from one equal to the
    // default.
    return draft_ == null ? Draft.getDefaultInstance() : draft_;
  }
  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  private void setDraft(Draft value) {
    if (value == null) {
      throw new NullPointerException();
    }
    draft_ = value;
    
    }
  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  private void setDraft(
      Draft.Builder builderForValue) {
    // The builder is built at this point, so later edits to builderForValue do not reach this
    // message.
    draft_ = builderForValue.build();
    
  }
  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  private void mergeDraft(Draft value) {
    // Existing non-default content is kept and value is merged over it. For example, an existing
    // draft with one field set merged with a value that sets another ends up with both fields. An
    // unset or default draft is simply replaced by value.
    if (draft_ != null &&
        draft_ != Draft.getDefaultInstance()) {
      draft_ =
        Draft.newBuilder(draft_).mergeFrom(value).buildPartial();
    } else {
      draft_ = value;
    }
    
  }
  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  private void clearDraft() {  draft_ = null;
    
  }

  public static final int UNDO_GRACE_PERIOD_FIELD_NUMBER = 4;
  /**
   * Null means unset, and hasUndoGracePeriod tests exactly that.
   */
  private m undoGracePeriod_;
  /**
   * <code>undo_grace_period = 4;</code>
   */
  public boolean hasUndoGracePeriod() {
    return undoGracePeriod_ != null;
  }
  /**
   * <code>undo_grace_period = 4;</code>
   */
  public m getUndoGracePeriod() {
    // Returns m.c() in place of null, so callers need hasUndoGracePeriod to detect absence.
    return undoGracePeriod_ == null ? m.c() : undoGracePeriod_;
  }
  /**
   * <code>undo_grace_period = 4;</code>
   */
  private void setUndoGracePeriod(m value) {
    if (value == null) {
      throw new NullPointerException();
    }
    undoGracePeriod_ = value;
    
    }
  /**
   * <code>undo_grace_period = 4;</code>
   */
  private void setUndoGracePeriod(
      m.a_2 builderForValue) {
    undoGracePeriod_ = builderForValue.build();
    
  }
  /**
   * <code>undo_grace_period = 4;</code>
   */
  private void mergeUndoGracePeriod(m value) {
    // Same rule as mergeDraft: merge onto a builder copy of an existing non-default value,
    // otherwise replace.
    if (undoGracePeriod_ != null &&
        undoGracePeriod_ != m.c()) {
      undoGracePeriod_ =
        m.a(undoGracePeriod_).mergeFrom(value).buildPartial();
    } else {
      undoGracePeriod_ = value;
    }
    
  }
  /**
   * <code>undo_grace_period = 4;</code>
   */
  private void clearUndoGracePeriod() {  undoGracePeriod_ = null;
    
  }

  /**
   * Fields are written in ascending field-number order. Strings are skipped when empty and
   * messages when null, so a request built with only a message id writes a single field 2 entry.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      output.a(2, getMessageId());
    }
    if (draft_ != null) {
      output.a(3, getDraft());
    }
    if (undoGracePeriod_ != null) {
      output.a(4, getUndoGracePeriod());
    }
  }

  public int getSerializedSize() {
    // The size is computed once and stored in memoizedSerializedSize; -1 marks it as not yet
    // computed.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getMessageId());
    }
    // Message fields are sized with c and string fields with b, matching the two kinds of writes
    // in writeTo.
    if (draft_ != null) {
      size += com.google.c.j
        .c(3, getDraft());
    }
    if (undoGracePeriod_ != null) {
      size += com.google.c.j
        .c(4, getUndoGracePeriod());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SendDraftRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Each parseFrom overload passes DEFAULT_INSTANCE as the prototype from which the result is
    // created.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendDraftRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendDraftRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendDraftRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendDraftRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendDraftRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SendDraftRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // Unlike parseFrom, expects the message's byte length to come before its content in the
    // stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SendDraftRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SendDraftRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendDraftRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from DEFAULT_INSTANCE, so a new builder has every field unset.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SendDraftRequest prototype) {
    // Copies the prototype's set fields onto a fresh builder through mergeFrom, leaving the
    // prototype itself untouched.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.SendDraftRequest}
   */
  public static final class Builder extends
      v.a_2<
        SendDraftRequest, Builder> implements
      SendDraftRequestOrBuilder {
    /**
     * Private, so builders are obtained only through newBuilder or toBuilder.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      // Reads through to the builder's current instance, so changes made earlier on this builder
      // are visible.
      return instance.getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public com.google.c.h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // copyOnWrite runs before each change because the builder begins with DEFAULT_INSTANCE,
      // which every caller shares.
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder clearAccountId() {
      copyOnWrite();
      instance.clearAccountId();
      return this;
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>string message_id = 2;</code>
     */
    public String getMessageId() {
      return instance.getMessageId();
    }
    /**
     * <code>string message_id = 2;</code>
     */
    public com.google.c.h
        getMessageIdBytes() {
      return instance.getMessageIdBytes();
    }
    /**
     * <code>string message_id = 2;</code>
     */
    public Builder setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }
    /**
     * <code>string message_id = 2;</code>
     */
    public Builder clearMessageId() {
      copyOnWrite();
      instance.clearMessageId();
      return this;
    }
    /**
     * <code>string message_id = 2;</code>
     */
    public Builder setMessageIdBytes(
        com.google.c.h value) {
      copyOnWrite();
      instance.setMessageIdBytes(value);
      return this;
    }

    /**
     * <code>.astro.mail.Draft draft = 3;</code>
     */
    public boolean hasDraft() {
      return instance.hasDraft();
    }
    /**
     * <code>.astro.mail.Draft draft = 3;</code>
     */
    public Draft getDraft() {
      return instance.getDraft();
    }
    /**
     * <code>.astro.mail.Draft draft = 3;</code>
     */
    public Builder setDraft(Draft value) {
      // A null value still triggers copyOnWrite before the private setter throws
      // NullPointerException.
      copyOnWrite();
      instance.setDraft(value);
      return this;
    }
    /**
     * <code>.astro.mail.Draft draft = 3;</code>
     */
    public Builder setDraft(
        Draft.Builder builderForValue) {
      copyOnWrite();
      instance.setDraft(builderForValue);
      return this;
    }
    /**
     * <code>.astro.mail.Draft draft = 3;</code>
     */
    public Builder mergeDraft(Draft value) {
      // Keeps an existing non-default draft and merges value into it, as the private mergeDraft
      // does.
      copyOnWrite();
      instance.mergeDraft(value);
      return this;
    }
    /**
     * <code>.astro.mail.Draft draft = 3;</code>
     */
    public Builder clearDraft() {  copyOnWrite();
      instance.clearDraft();
      return this;
    }

    /**
     * <code>undo_grace_period = 4;</code>
     */
    public boolean hasUndoGracePeriod() {
      return instance.hasUndoGracePeriod();
    }
    /**
     * <code>undo_grace_period = 4;</code>
     */
    public m getUndoGracePeriod() {
      return instance.getUndoGracePeriod();
    }
    /**
     * <code>undo_grace_period = 4;</code>
     */
    public Builder setUndoGracePeriod(m value) {
      // A null value throws NullPointerException from the private setter.
      copyOnWrite();
      instance.setUndoGracePeriod(value);
      return this;
    }
    /**
     * <code>undo_grace_period = 4;</code>
     */
    public Builder setUndoGracePeriod(
        m.a_2 builderForValue) {
      copyOnWrite();
      instance.setUndoGracePeriod(builderForValue);
      return this;
    }
    /**
     * <code>undo_grace_period = 4;</code>
     */
    public Builder mergeUndoGracePeriod(m value) {
      // Merges into an existing non-default value rather than replacing it.
      copyOnWrite();
      instance.mergeUndoGracePeriod(value);
      return this;
    }
    /**
     * <code>undo_grace_period = 4;</code>
     */
    public Builder clearUndoGracePeriod() {  copyOnWrite();
      instance.clearUndoGracePeriod();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.SendDraftRequest)
  }

  /**
   * One dispatch point for the base class v: it creates instances and builders, visits fields,
   * parses, and supplies the default instance and parser.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SendDraftRequest();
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
        SendDraftRequest other = (SendDraftRequest) arg1;
        // The visitor gets each string field's presence flag next to its value, so it can tell an
        // empty string from a set one.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        messageId_ = visitor.a(
            !messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        // Message fields are passed without flags because null already marks them as unset.
        draft_ = visitor.a(draft_, other.draft_);
        undoGracePeriod_ = visitor.a(undoGracePeriod_, other.undoGracePeriod_);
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
            // Each pass reads one tag and handles one field, until the loop stops.
            int tag = input.a();
            switch (tag) {
              // Tag 0 stops the loop.
              case 0:
                done = true;
                break;
              default: {
                // Any other unrecognised tag is passed to input.b, and the loop stops when that
                // returns false.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A repeated field 1 in the stream overwrites the earlier value, so the last one
                // wins.
                String s = input.l();

                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                messageId_ = s;
                break;
              }
              // If the stream has field 3 more than once, a non-null draft_ is saved as a builder
              // and the newly parsed Draft is merged into it. Two partial drafts therefore combine
              // instead of the second replacing the first.
              case 26: {
                Draft.Builder subBuilder = null;
                if (draft_ != null) {
                  subBuilder = draft_.toBuilder();
                }
                draft_ = input.a(Draft.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(draft_);
                  draft_ = subBuilder.buildPartial();
                }

                break;
              }
              // Tag 34 is (4 << 3) | 2; an earlier value is merged with the new one the same way
              // as for the draft.
              case 34: {
                m.a_2 subBuilder = null;
                if (undoGracePeriod_ != null) {
                  subBuilder = undoGracePeriod_.toBuilder();
                }
                undoGracePeriod_ = input.a(
                    m.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(undoGracePeriod_);
                  undoGracePeriod_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (ac e) {
            // Parse failures leave dynamicMethod as a RuntimeException. An IOException is first
            // wrapped in ac, so both paths produce the same shape.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so when its loop finishes control falls into
      // this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking, together with the volatile PARSER, creates the parser at most
        // once even when threads race.
        if (PARSER == null) {            synchronized (SendDraftRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<SendDraftRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method kind without a case above ends here.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.SendDraftRequest)
  private static final SendDraftRequest DEFAULT_INSTANCE;
  static {
    // Built before any parse or builder call can use it as a prototype.
    DEFAULT_INSTANCE = new SendDraftRequest();
    // makeImmutable runs so the shared default cannot be changed afterwards.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SendDraftRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so that a PARSER assigned inside the synchronized block is fully visible to threads
   * that read it outside the lock.
   */
  private static volatile am<SendDraftRequest> PARSER;

  public static am<SendDraftRequest> parser() {
    // Goes through getParserForType, which in the end reaches the GET_PARSER case and its lazily
    // created PARSER.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
