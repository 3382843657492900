/*
 * Immutable message holding an optional Account as field 1 and a previous account id string as
 * field 2. Its static parse methods all start from the shared DEFAULT_INSTANCE. The nested Builder
 * edits a working copy through the message's private setters, calling copyOnWrite first. Parsing,
 * visiting, parser creation and default lookup all go through dynamicMethod, which switches on a
 * v.k selector. writeTo and getSerializedSize skip unset fields, and the size is cached after its
 * first computation.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class LinkSlackAccountResponse extends
    v<LinkSlackAccountResponse, LinkSlackAccountResponse.Builder> implements
    LinkSlackAccountResponseOrBuilder {

  /**
   * Field numbers match the tags used when parsing: field 1 arrives as tag 10 and field 2 as tag
   * 18, each computed as (field << 3) | 2 for length-delimited data.
   */
  public static final int ACCOUNT_FIELD_NUMBER = 1;
  /**
   * Shared empty message that every parse, newBuilder and parser() call starts from; the static
   * block makes it immutable, so it must not be changed afterwards.
   */
  private static final LinkSlackAccountResponse DEFAULT_INSTANCE;
  public static final int PREVIOUS_ACCOUNT_ID_FIELD_NUMBER = 2;
  /**
   * Created lazily in the GET_PARSER case; volatile so that a thread which sees it non-null also
   * sees the fully constructed parser.
   */
  private static volatile am<LinkSlackAccountResponse> PARSER;
  /**
   * Null means field 1 is unset: getAccount then returns Account's default instance, and writeTo
   * omits the field.
   */
  private Account account_;
  private String previousAccountId_;

  private LinkSlackAccountResponse() {
    // Starts as the empty string, not null, so writeTo and getSerializedSize can call isEmpty
    // directly; an empty value is also left off the wire.
    this.previousAccountId_ = "";
  }

  public static am<LinkSlackAccountResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static LinkSlackAccountResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(LinkSlackAccountResponse prototype) {
    // The prototype is merged into a builder seeded from the default instance, so fields the
    // prototype leaves unset keep their defaults.
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static LinkSlackAccountResponse parseFrom(h data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static LinkSlackAccountResponse parseFrom(h data, s extensionRegistry) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static LinkSlackAccountResponse parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static LinkSlackAccountResponse parseFrom(byte[] data, s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static LinkSlackAccountResponse parseFrom(InputStream input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static LinkSlackAccountResponse parseFrom(InputStream input, s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LinkSlackAccountResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static LinkSlackAccountResponse parseDelimitedFrom(InputStream input,
      s extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static LinkSlackAccountResponse parseFrom(i input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static LinkSlackAccountResponse parseFrom(i input, s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public boolean hasAccount() {
    return this.account_ != null;
  }

  public Account getAccount() {
    return this.account_ == null ? Account.getDefaultInstance() : this.account_;
  }

  private void setAccount(Account value) {
    if (value != null) {
      this.account_ = value;
      return;
    }
    // Null is rejected; clearAccount is the way to unset the field.
    throw new NullPointerException();
  }

  private void setAccount(Account.Builder builderForValue) {
    this.account_ = builderForValue.build();
  }

  private void mergeAccount(Account value) {
    // If nothing or only Account's default instance is held, value simply replaces it. Otherwise a
    // builder seeded from the current account merges value on top, and buildPartial produces the
    // result.
    if (this.account_ == null || this.account_ == Account.getDefaultInstance()) {
      this.account_ = value;
    } else {
      this.account_ = Account.newBuilder(this.account_).mergeFrom(value).buildPartial();
    }
  }

  private void clearAccount() {
    this.account_ = null;
  }

  public String getPreviousAccountId() {
    return this.previousAccountId_;
  }

  public h getPreviousAccountIdBytes() {
    return h.a(this.previousAccountId_);
  }

  private void setPreviousAccountId(String value) {
    if (value != null) {
      this.previousAccountId_ = value;
      return;
    }
    throw new NullPointerException();
  }

  private void clearPreviousAccountId() {
    // Resets to the default instance's value, which the constructor set to the empty string.
    this.previousAccountId_ = getDefaultInstance().getPreviousAccountId();
  }

  private void setPreviousAccountIdBytes(h value) {
    if (value != null) {
      // The UTF-8 check runs before the assignment, so if it throws, the field keeps its previous
      // value.
      checkByteStringIsUtf8(value);
      this.previousAccountId_ = value.c();
      return;
    }
    throw new NullPointerException();
  }

  public void writeTo(com.google.c.j output) throws IOException {
    // Fields are written in field-number order and only when set, so a message with no account and
    // an empty id writes zero bytes.
    if (this.account_ != null) {
      output.a(1, getAccount());
    }
    if (!this.previousAccountId_.isEmpty()) {
      output.a(2, getPreviousAccountId());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; later calls return the cached sum, so the fields must not change
    // after the first call.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (this.account_ != null) {
      size = 0 + com.google.c.j.c(1, getAccount());
    }
    if (!this.previousAccountId_.isEmpty()) {
      size += com.google.c.j.b(2, getPreviousAccountId());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Dispatches each generic operation named by the v.k selector; arg0 and arg1 carry inputs
   * specific to that operation, such as the visitor or the input and registry.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LinkSlackAccountResponse();
      case IS_INITIALIZED:
        // Returns a non-null value without examining any field.
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        // Neither field needs per-field work on MAKE_IMMUTABLE, so nothing is done here.
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        v.l visitor = (v.l) arg0;
        LinkSlackAccountResponse other = (LinkSlackAccountResponse) arg1;
        // Combines this message with other field by field; for the string, each side's presence is
        // derived from non-emptiness and passed along with its value.
        this.account_ = visitor.a(this.account_, other.account_);
        this.previousAccountId_ = visitor.a(!this.previousAccountId_.isEmpty(), this.previousAccountId_, !other.previousAccountId_.isEmpty(), other.previousAccountId_);
        if (visitor == v.j.a) {
        }
        return this;
      case MERGE_FROM_STREAM:
        i input = (i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Reads tags until 0 or until input.b(tag) returns false for a tag other than 10 or
            // 18.
            int tag = input.a();
            if (tag != 0) {
              if (tag == 10) {
                Account.Builder subBuilder = null;
                // An account read earlier in the same stream is kept: when field 1 appears twice,
                // the second parsed value is merged on top of the first rather than replacing it.
                if (this.account_ != null) {
                  subBuilder = this.account_.toBuilder();
                }
                this.account_ = input.a(Account.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.account_);
                  this.account_ = subBuilder.buildPartial();
                }
              } else if (tag == 18) {
                this.previousAccountId_ = input.l();
              } else if (!input.b(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (ac e) {
            // Both failure kinds are rethrown unchecked because dynamicMethod declares no checked
            // exceptions; an IOException is first wrapped in ac so the cause has a single type.
            throw new RuntimeException(e.a(this));
          } catch (IOException e2) {
            throw new RuntimeException(new ac(e2.getMessage()).a(this));
          }
        }
        // falls through: parsing ends by returning the default instance
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking on the class object ensures concurrent first callers create at
        // most one parser.
        if (PARSER == null) {
          synchronized (LinkSlackAccountResponse.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      default:
        throw new UnsupportedOperationException();
    }
  }

  static {
    // makeImmutable runs only after DEFAULT_INSTANCE is assigned, once, at class load.
    LinkSlackAccountResponse defaultInstance = new LinkSlackAccountResponse();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  /**
   * Each mutator calls copyOnWrite, delegates to the message's private method of the same name,
   * and returns this for chaining.
   */
  public static final class Builder extends v.a_2<LinkSlackAccountResponse, Builder> implements
      LinkSlackAccountResponseOrBuilder {

    private Builder() {
      // Seeded from the default instance, so a fresh builder has no account and an empty previous
      // id.
      super(LinkSlackAccountResponse.DEFAULT_INSTANCE);
    }

    public boolean hasAccount() {
      return ((LinkSlackAccountResponse) this.instance).hasAccount();
    }

    public Account getAccount() {
      return ((LinkSlackAccountResponse) this.instance).getAccount();
    }

    public Builder setAccount(Account value) {
      copyOnWrite();
      ((LinkSlackAccountResponse) this.instance).setAccount(value);
      return this;
    }

    public Builder setAccount(Account.Builder builderForValue) {
      copyOnWrite();
      ((LinkSlackAccountResponse) this.instance).setAccount(builderForValue);
      return this;
    }

    public Builder mergeAccount(Account value) {
      copyOnWrite();
      ((LinkSlackAccountResponse) this.instance).mergeAccount(value);
      return this;
    }

    public Builder clearAccount() {
      copyOnWrite();
      ((LinkSlackAccountResponse) this.instance).clearAccount();
      return this;
    }

    public String getPreviousAccountId() {
      return ((LinkSlackAccountResponse) this.instance).getPreviousAccountId();
    }

    public h getPreviousAccountIdBytes() {
      return ((LinkSlackAccountResponse) this.instance).getPreviousAccountIdBytes();
    }

    public Builder setPreviousAccountId(String value) {
      copyOnWrite();
      ((LinkSlackAccountResponse) this.instance).setPreviousAccountId(value);
      return this;
    }

    public Builder clearPreviousAccountId() {
      copyOnWrite();
      ((LinkSlackAccountResponse) this.instance).clearPreviousAccountId();
      return this;
    }

    public Builder setPreviousAccountIdBytes(h value) {
      copyOnWrite();
      ((LinkSlackAccountResponse) this.instance).setPreviousAccountIdBytes(value);
      return this;
    }
  }
}
