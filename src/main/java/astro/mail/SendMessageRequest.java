/*
 * Holds the fields of a request to send a message (account id, parent id, a Draft, a creation id
 * and an undo grace period) as an immutable message that can be written to and read from the
 * protobuf wire format. Private mutators change the fields, and only the nested Builder calls
 * them, through copyOnWrite() on its own instance. writeTo and getSerializedSize walk the fields
 * in ascending number order and skip empty strings and unset messages. dynamicMethod is the single
 * entry point the base class v uses to create instances and builders, visit fields, parse a stream
 * and supply the lazily created parser.
 */
package astro.mail;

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

/**
 * The message and its Builder share the getter contract declared in SendMessageRequestOrBuilder,
 * so code reading either one sees the same five fields.
 */
public final class SendMessageRequest extends
    v<SendMessageRequest, SendMessageRequest.Builder> implements
    SendMessageRequestOrBuilder {
  /**
   * Each *_FIELD_NUMBER constant matches the number that writeTo, getSerializedSize and the tag
   * cases in MERGE_FROM_STREAM use for that field.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Starts as "" and can never become null, because both setters throw NullPointerException on
   * null; writeTo relies on this when it calls isEmpty().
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
  public h
      getAccountIdBytes() {
    // Builds a new h from the String on every call rather than caching it, so callers should not
    // expect the same object back twice.
    return h.a(accountId_);
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountId(
      String value) {
    // Rejecting null here keeps the non-null invariant that writeTo, getSerializedSize and the
    // VISIT case depend on when they call isEmpty().
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void clearAccountId() {
    
    // Resets to the default instance's value, which is the field's initial "", so a cleared field
    // is skipped by writeTo exactly like one that was never set.
    accountId_ = getDefaultInstance().getAccountId();
  }
  /**
   * <code>string account_id = 1;</code>
   */
  private void setAccountIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are refused before anything is stored, so the field is left
    // unchanged when the check fails.
    checkByteStringIsUtf8(value);
    accountId_ = value.c();
  }

  public static final int PARENT_ID_FIELD_NUMBER = 2;
  private String parentId_ = "";
  /**
   * <code>string parent_id = 2;</code>
   */
  public String getParentId() {
    return parentId_;
  }
  /**
   * <code>string parent_id = 2;</code>
   */
  public h
      getParentIdBytes() {
    return h.a(parentId_);
  }
  /**
   * <code>string parent_id = 2;</code>
   */
  private void setParentId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    parentId_ = value;
  }
  /**
   * <code>string parent_id = 2;</code>
   */
  private void clearParentId() {
    
    parentId_ = getDefaultInstance().getParentId();
  }
  /**
   * <code>string parent_id = 2;</code>
   */
  private void setParentIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    parentId_ = value.c();
  }

  public static final int DRAFT_FIELD_NUMBER = 3;
  /**
   * null means the draft is unset; hasDraft reports this, while getDraft hides it by returning
   * Draft.getDefaultInstance().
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
    // Never returns null, so a caller must use hasDraft to tell an unset draft from one that was
    // set to the default Draft.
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
    // Builds the Draft at call time, so later changes to builderForValue do not reach this
    // message.
    draft_ = builderForValue.build();
    
  }
  /**
   * <code>.astro.mail.Draft draft = 3;</code>
   */
  private void mergeDraft(Draft value) {
    // Merges only into a real existing draft: with draft_ set to a Draft holding some fields,
    // mergeDraft(v) keeps them and overlays the fields set in v; when draft_ is null or the shared
    // default instance, v simply replaces it, so the default instance is never modified.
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

  public static final int CREATION_ID_FIELD_NUMBER = 4;
  private String creationId_ = "";
  /**
   * <code>string creation_id = 4;</code>
   */
  public String getCreationId() {
    return creationId_;
  }
  /**
   * <code>string creation_id = 4;</code>
   */
  public h
      getCreationIdBytes() {
    return h.a(creationId_);
  }
  /**
   * <code>string creation_id = 4;</code>
   */
  private void setCreationId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    creationId_ = value;
  }
  /**
   * <code>string creation_id = 4;</code>
   */
  private void clearCreationId() {
    
    creationId_ = getDefaultInstance().getCreationId();
  }
  /**
   * <code>string creation_id = 4;</code>
   */
  private void setCreationIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    creationId_ = value.c();
  }

  public static final int UNDO_GRACE_PERIOD_FIELD_NUMBER = 5;
  /**
   * null means the undo grace period is unset, matching hasUndoGracePeriod; the getter substitutes
   * m.c() instead.
   */
  private m undoGracePeriod_;
  /**
   * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
   */
  public boolean hasUndoGracePeriod() {
    return undoGracePeriod_ != null;
  }
  /**
   * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
   */
  public m getUndoGracePeriod() {
    return undoGracePeriod_ == null ? m.c() : undoGracePeriod_;
  }
  /**
   * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
   */
  private void setUndoGracePeriod(m value) {
    if (value == null) {
      throw new NullPointerException();
    }
    undoGracePeriod_ = value;
    
  }
  /**
   * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
   */
  private void setUndoGracePeriod(
      m.a_2 builderForValue) {
    undoGracePeriod_ = builderForValue.build();
    
  }
  /**
   * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
   */
  private void mergeUndoGracePeriod(m value) {
    // Same rule as mergeDraft: an existing non-default value is merged with the argument through a
    // builder, otherwise the argument replaces it.
    if (undoGracePeriod_ != null &&
        undoGracePeriod_ != m.c()) {
      undoGracePeriod_ =
        m.a(undoGracePeriod_).mergeFrom(value).buildPartial();
    } else {
      undoGracePeriod_ = value;
    }
    
  }
  /**
   * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
   */
  private void clearUndoGracePeriod() {  undoGracePeriod_ = null;
    
  }

  /**
   * Writes only fields that differ from their defaults, in order 1 to 5; an empty string and an
   * unset message produce no bytes at all, so the reader sees them as unset.
   */
  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!parentId_.isEmpty()) {
      output.a(2, getParentId());
    }
    if (draft_ != null) {
      output.a(3, getDraft());
    }
    if (!creationId_.isEmpty()) {
      output.a(4, getCreationId());
    }
    if (undoGracePeriod_ != null) {
      output.a(5, getUndoGracePeriod());
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSerializedSize, where -1 means not yet computed; this is only
    // sound because the message is not changed after it is built.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Uses the same skip conditions as writeTo so that the size it reports matches the number of
    // bytes writeTo emits.
    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    if (!parentId_.isEmpty()) {
      size += com.google.c.j.b(2, getParentId());
    }
    if (draft_ != null) {
      size += com.google.c.j.c(3, getDraft());
    }
    if (!creationId_.isEmpty()) {
      size += com.google.c.j.b(4, getCreationId());
    }
    if (undoGracePeriod_ != null) {
      size += com.google.c.j.c(5, getUndoGracePeriod());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static SendMessageRequest parseFrom(
      h data)
      throws ac {
    // Every parseFrom overload passes DEFAULT_INSTANCE to the matching v.parseFrom, which is how
    // the base class knows which message type to create.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendMessageRequest parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendMessageRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SendMessageRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SendMessageRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendMessageRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static SendMessageRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited variants read a length-prefixed message, so several requests can be read one
    // after another from one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SendMessageRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SendMessageRequest parseFrom(
      i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SendMessageRequest parseFrom(
      i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Builders always start from the immutable DEFAULT_INSTANCE; the prototype overload then
    // merges the given message's fields on top of it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SendMessageRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  
  /**
   * <pre>
   * Request to send a message to a conversation (either new or existing).
   * </pre>
   *
   * Protobuf type {@code astro.mail.SendMessageRequest}
   */
  public static final class Builder extends
      v.a_2<
        SendMessageRequest, Builder> implements
      SendMessageRequestOrBuilder {
    // Construct using astro.mail.SendMessageRequest.newBuilder()
    private Builder() {
      // Private, so a Builder can only be made through newBuilder or the NEW_BUILDER case of
      // dynamicMethod.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string account_id = 1;</code>
     */
    public String getAccountId() {
      return instance.getAccountId();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    /**
     * <code>string account_id = 1;</code>
     */
    public Builder setAccountId(
        String value) {
      // Each Builder mutator calls copyOnWrite() before delegating to the instance's private
      // setter and returns this so calls can be chained; getters read instance directly without
      // copying.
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
        h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    /**
     * <code>string parent_id = 2;</code>
     */
    public String getParentId() {
      return instance.getParentId();
    }
    /**
     * <code>string parent_id = 2;</code>
     */
    public h
        getParentIdBytes() {
      return instance.getParentIdBytes();
    }
    /**
     * <code>string parent_id = 2;</code>
     */
    public Builder setParentId(
        String value) {
      copyOnWrite();
      instance.setParentId(value);
      return this;
    }
    /**
     * <code>string parent_id = 2;</code>
     */
    public Builder clearParentId() {
      copyOnWrite();
      instance.clearParentId();
      return this;
    }
    /**
     * <code>string parent_id = 2;</code>
     */
    public Builder setParentIdBytes(
        h value) {
      copyOnWrite();
      instance.setParentIdBytes(value);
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
     * <code>string creation_id = 4;</code>
     */
    public String getCreationId() {
      return instance.getCreationId();
    }
    /**
     * <code>string creation_id = 4;</code>
     */
    public h
        getCreationIdBytes() {
      return instance.getCreationIdBytes();
    }
    /**
     * <code>string creation_id = 4;</code>
     */
    public Builder setCreationId(
        String value) {
      copyOnWrite();
      instance.setCreationId(value);
      return this;
    }
    /**
     * <code>string creation_id = 4;</code>
     */
    public Builder clearCreationId() {
      copyOnWrite();
      instance.clearCreationId();
      return this;
    }
    /**
     * <code>string creation_id = 4;</code>
     */
    public Builder setCreationIdBytes(
        h value) {
      copyOnWrite();
      instance.setCreationIdBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
     */
    public boolean hasUndoGracePeriod() {
      return instance.hasUndoGracePeriod();
    }
    /**
     * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
     */
    public m getUndoGracePeriod() {
      return instance.getUndoGracePeriod();
    }
    /**
     * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
     */
    public Builder setUndoGracePeriod(m value) {
      copyOnWrite();
      instance.setUndoGracePeriod(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
     */
    public Builder setUndoGracePeriod(
        m.a_2 builderForValue) {
      copyOnWrite();
      instance.setUndoGracePeriod(builderForValue);
      return this;
    }
    /**
     * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
     */
    public Builder mergeUndoGracePeriod(m value) {
      copyOnWrite();
      instance.mergeUndoGracePeriod(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Duration undo_grace_period = 5;</code>
     */
    public Builder clearUndoGracePeriod() {  copyOnWrite();
      instance.clearUndoGracePeriod();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:astro.mail.SendMessageRequest)
  }
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Cases not listed in this switch reach the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SendMessageRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Returns null because there is nothing more to freeze: every field holds either a String
        // or a message object.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        SendMessageRequest other = (SendMessageRequest) arg1;
        // Each string field passes an is-set flag for both sides, computed as non-empty, so the
        // visitor can tell which side holds a value; the message fields are passed as plain
        // references, where null means unset.
        accountId_ = visitor.a(!accountId_.isEmpty(),
            accountId_, !other.accountId_.isEmpty(), other.accountId_);
        parentId_ = visitor.a(!parentId_.isEmpty(),
            parentId_, !other.parentId_.isEmpty(), other.parentId_);
        draft_ = (Draft) visitor.a(draft_, other.draft_);
        creationId_ = visitor.a(!creationId_.isEmpty(),
            creationId_, !other.creationId_.isEmpty(), other.creationId_);
        undoGracePeriod_ = (m) visitor.a(undoGracePeriod_, other.undoGracePeriod_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        i input = (i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Reads tags until the end of the input (tag 0) or until input.b reports that an unknown
        // field ended the group.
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
              // Tags combine field number and wire type as number * 8 + 2 for length-delimited
              // values: account_id is 1 * 8 + 2 = 10, and likewise 18, 26, 34 and 42 for fields 2
              // to 5.
              case 10: {
                String s = input.l();

                // A repeated string field simply overwrites the earlier value, so the last
                // occurrence in the stream wins.
                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                parentId_ = s;
                break;
              }
              case 26: {
                // A second occurrence of the draft field is merged into the draft already read
                // rather than replacing it: the old value is copied to a builder, the new one is
                // parsed, then merged on top.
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
              case 34: {
                String s = input.l();

                creationId_ = s;
                break;
              }
              case 42: {
                m.a_2 subBuilder = null;
                if (undoGracePeriod_ != null) {
                  subBuilder = undoGracePeriod_.toBuilder();
                }
                // Same merge-on-repeat handling as the draft, using m.d() as the parser for the
                // undo grace period.
                undoGracePeriod_ = input.a(m.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(undoGracePeriod_);
                  undoGracePeriod_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (ac e) {
            // Parse failures leave dynamicMethod as RuntimeException, with this partly filled
            // message handed to e.a; an IOException is first wrapped in a new ac that carries its
            // message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls through
      // into this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class with the volatile PARSER field creates the parser
        // only once, even when several threads ask for it at the same time.
        if (PARSER == null) {    synchronized (SendMessageRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  SendMessageRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.SendMessageRequest)
  private static final SendMessageRequest DEFAULT_INSTANCE;
  static {
    // The default instance is built and made immutable while the class is initialised, before any
    // newBuilder, parseFrom or clear call can read it.
    DEFAULT_INSTANCE = new SendMessageRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static SendMessageRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<SendMessageRequest> PARSER;

  /**
   * Obtains the parser through getParserForType on the default instance, which leads to the
   * GET_PARSER case and its lazily created PARSER.
   */
  public static am<SendMessageRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
