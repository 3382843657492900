/*
 * Carries a target account id and message id plus three optional nested values (unread, flagged,
 * priority) and converts them to and from a tagged binary form. Unlike the strings, the nested
 * values are tracked by presence: null means absent, each hasX method reports it, and writeTo,
 * getSerializedSize and the stream parser all test that null. Builder setters call copyOnWrite
 * before calling the private setters. A single frozen DEFAULT_INSTANCE seeds builders and the
 * lazily created PARSER.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.d_2;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;

/**
 * Sets the flags of one message. Each flag is a wrapped bool, so an unset flag is left as it is
 * on the server; the numbering follows BatchUpdateMessageFlagsRequest.
 */
public final class UpdateMessageFlagsRequest extends v<UpdateMessageFlagsRequest, UpdateMessageFlagsRequest.Builder> {
  /**
   * Only the two strings are set here; the three nested fields stay null, which means absent.
   */
  private UpdateMessageFlagsRequest() {
    accountId_ = "";
    messageId_ = "";
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  public String getAccountId() {
    return accountId_;
  }
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 2;
  private String messageId_;
  public String getMessageId() {
    return messageId_;
  }
  private void setMessageId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    messageId_ = value;
  }

  public static final int UNREAD_FIELD_NUMBER = 3;
  private d_2 unread_;
  /**
   * Reports presence, not value: it is true whenever unread_ was set, even to an object equal to
   * the one getUnread falls back to.
   */
  public boolean hasUnread() {
    return unread_ != null;
  }
  public d_2 getUnread() {
    // Never returns null; an absent field reads as d_2.c(), so hasUnread is the only way to tell
    // absent from set.
    return unread_ == null ? d_2.c() : unread_;
  }
  private void setUnread(d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    unread_ = value;
  }
  /**
   * Unlike the value overload, this has no explicit null check; a null builder throws
   * NullPointerException when build() is called on it.
   */
  private void setUnread(d_2.a_2 builderForValue) {
    unread_ = builderForValue.build();
  }

  public static final int FLAGGED_FIELD_NUMBER = 4;
  private d_2 flagged_;
  public boolean hasFlagged() {
    return flagged_ != null;
  }
  public d_2 getFlagged() {
    return flagged_ == null ? d_2.c() : flagged_;
  }
  private void setFlagged(d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    flagged_ = value;
  }
  private void setFlagged(d_2.a_2 builderForValue) {
    flagged_ = builderForValue.build();
  }

  public static final int PRIORITY_FIELD_NUMBER = 5;
  private d_2 priority_;
  public boolean hasPriority() {
    return priority_ != null;
  }
  public d_2 getPriority() {
    return priority_ == null ? d_2.c() : priority_;
  }
  private void setPriority(d_2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    priority_ = value;
  }
  private void setPriority(d_2.a_2 builderForValue) {
    priority_ = builderForValue.build();
  }

  public void writeTo(com.google.c.j output) throws IOException {
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      output.a(2, getMessageId());
    }
    // A nested field is written whenever it is present, whatever it holds, so setting a flag
    // produces different bytes from leaving it out.
    if (unread_ != null) {
      output.a(3, getUnread());
    }
    if (flagged_ != null) {
      output.a(4, getFlagged());
    }
    if (priority_ != null) {
      output.a(5, getPriority());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; the total is cached in memoizedSerializedSize and returned
    // unchanged on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    if (!messageId_.isEmpty()) {
      size += com.google.c.j.b(2, getMessageId());
    }
    if (unread_ != null) {
      // Each branch mirrors the matching branch of writeTo; counting a field here that writeTo
      // skips, or the reverse, would make the size and the output disagree.
      size += com.google.c.j.c(3, getUnread());
    }
    if (flagged_ != null) {
      size += com.google.c.j.c(4, getFlagged());
    }
    if (priority_ != null) {
      size += com.google.c.j.c(5, getPriority());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UpdateMessageFlagsRequest parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends v.a_2<UpdateMessageFlagsRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAccountId(String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public Builder setMessageId(String value) {
      copyOnWrite();
      instance.setMessageId(value);
      return this;
    }

    public Builder setUnread(d_2 value) {
      copyOnWrite();
      instance.setUnread(value);
      return this;
    }
    public Builder setUnread(d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setUnread(builderForValue);
      return this;
    }

    public Builder setFlagged(d_2 value) {
      copyOnWrite();
      instance.setFlagged(value);
      return this;
    }
    public Builder setFlagged(d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setFlagged(builderForValue);
      return this;
    }

    public Builder setPriority(d_2 value) {
      copyOnWrite();
      instance.setPriority(value);
      return this;
    }
    public Builder setPriority(d_2.a_2 builderForValue) {
      copyOnWrite();
      instance.setPriority(builderForValue);
      return this;
    }
  }

  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateMessageFlagsRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no list fields here, so this step has nothing to act on.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        UpdateMessageFlagsRequest other = (UpdateMessageFlagsRequest) arg1;
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        messageId_ = visitor.a(!messageId_.isEmpty(), messageId_,
            !other.messageId_.isEmpty(), other.messageId_);
        // Nested fields go to the visitor as whole objects, with null standing for absent, while
        // the strings pass non-empty flags.
        unread_ = visitor.a(unread_, other.unread_);
        flagged_ = visitor.a(flagged_, other.flagged_);
        priority_ = visitor.a(priority_, other.priority_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags are the field number times eight plus the wire type: 10 and 18 are fields 1 and
            // 2, and 26, 34 and 42 are fields 3, 4 and 5, all with type 2.
            int tag = input.a();
            switch (tag) {
              // Tag 0 ends the input; any other tag not listed goes to input.b, and reading stops
              // when that returns false.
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
                accountId_ = input.l();
                break;
              }
              case 18: {
                messageId_ = input.l();
                break;
              }
              case 26: {
                // If unread_ already holds a value, the newly read value is merged onto a builder
                // of the old one and stored via buildPartial. A field 3 that appears twice
                // therefore ends up as the merge of both occurrences rather than the last one.
                d_2.a_2 subBuilder = null;
                if (unread_ != null) {
                  subBuilder = unread_.toBuilder();
                }
                unread_ = input.a(d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(unread_);
                  unread_ = subBuilder.buildPartial();
                }
                break;
              }
              case 34: {
                d_2.a_2 subBuilder = null;
                // Same merge rule as unread_: a repeated field 4 is merged into the earlier value
                // instead of replacing it.
                if (flagged_ != null) {
                  subBuilder = flagged_.toBuilder();
                }
                flagged_ = input.a(d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(flagged_);
                  flagged_ = subBuilder.buildPartial();
                }
                break;
              }
              case 42: {
                d_2.a_2 subBuilder = null;
                // Same merge rule for field 5: an existing priority_ is combined with the newly
                // read one.
                if (priority_ != null) {
                  subBuilder = priority_.toBuilder();
                }
                priority_ = input.a(d_2.d(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(priority_);
                  priority_ = subBuilder.buildPartial();
                }
                break;
              }
            }
          } catch (ac e) {
            // Parse errors leave as a RuntimeException; an IOException is first wrapped in an ac
            // that carries its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(e.getMessage()).a(this));
          }
        }
      }
      // The merge loop has no return or break after it, so control falls into this case and
      // MERGE_FROM_STREAM returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, with PARSER declared volatile, means concurrent
        // first calls create only one parser.
        if (PARSER == null) {
          synchronized (UpdateMessageFlagsRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<UpdateMessageFlagsRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final UpdateMessageFlagsRequest DEFAULT_INSTANCE;
  static {
    // Built and frozen at class load; newBuilder, IS_INITIALIZED and the parser all start from
    // this instance.
    DEFAULT_INSTANCE = new UpdateMessageFlagsRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdateMessageFlagsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<UpdateMessageFlagsRequest> PARSER;

  public static am<UpdateMessageFlagsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
