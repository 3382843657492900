/*
 * Immutable message carrying a repeated Account field, field 1, held as a list. The static parse
 * methods delegate to DEFAULT_INSTANCE, and a Builder edits a working copy through the message's
 * private list mutators after copyOnWrite. The list starts as emptyProtobufList(), and every
 * private mutator except clearAccount first calls ensureAccountIsMutable. dynamicMethod handles
 * parsing, visiting and parser creation. writeTo and getSerializedSize emit one field-1 entry per
 * element, in list order.
 */
package astro.account;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListAccountsResponse extends
    v<ListAccountsResponse, ListAccountsResponse.Builder> implements
    ListAccountsResponseOrBuilder {

  public static final int ACCOUNT_FIELD_NUMBER = 1;
  private static final ListAccountsResponse DEFAULT_INSTANCE;
  private static volatile am<ListAccountsResponse> PARSER;
  /**
   * Either the list from emptyProtobufList() or a copy made by v.mutableCopy; the MAKE_IMMUTABLE
   * case calls b() on whichever is held.
   */
  private ab.i<Account> account_;

  private ListAccountsResponse() {
    // The first mutation replaces this initial list through ensureAccountIsMutable.
    this.account_ = emptyProtobufList();
  }

  public static am<ListAccountsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ListAccountsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ListAccountsResponse prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static ListAccountsResponse parseFrom(h data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListAccountsResponse parseFrom(h data, s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListAccountsResponse parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListAccountsResponse parseFrom(byte[] data, s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListAccountsResponse parseFrom(InputStream input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ListAccountsResponse parseFrom(InputStream input, s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListAccountsResponse parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ListAccountsResponse parseDelimitedFrom(InputStream input,
      s extensionRegistry) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListAccountsResponse parseFrom(i input) throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ListAccountsResponse parseFrom(i input, s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public List<Account> getAccountList() {
    // Returns the backing list itself, not a copy; the Builder wraps it in an unmodifiable view
    // before handing it out.
    return this.account_;
  }

  public List<? extends AccountOrBuilder> getAccountOrBuilderList() {
    return this.account_;
  }

  public int getAccountCount() {
    return this.account_.size();
  }

  public Account getAccount(int index) {
    // An index outside 0 to count minus 1 makes the list's get throw.
    return this.account_.get(index);
  }

  public AccountOrBuilder getAccountOrBuilder(int index) {
    return this.account_.get(index);
  }

  private void ensureAccountIsMutable() {
    // A copy is made only when a() returns false; once a copy is in place, later edits skip this
    // step. Without it, edits would reach the list the message started with.
    if (!this.account_.a()) {
      this.account_ = v.mutableCopy(this.account_);
    }
  }

  private void setAccount(int index, Account value) {
    // Null is rejected before the list is touched, so a failed call leaves the list unchanged.
    if (value != null) {
      ensureAccountIsMutable();
      this.account_.set(index, value);
      return;
    }
    throw new NullPointerException();
  }

  private void setAccount(int index, Account.Builder builderForValue) {
    ensureAccountIsMutable();
    this.account_.set(index, builderForValue.build());
  }

  private void addAccount(Account value) {
    if (value != null) {
      ensureAccountIsMutable();
      this.account_.add(value);
      return;
    }
    throw new NullPointerException();
  }

  private void addAccount(int index, Account value) {
    if (value != null) {
      ensureAccountIsMutable();
      this.account_.add(index, value);
      return;
    }
    throw new NullPointerException();
  }

  private void addAccount(Account.Builder builderForValue) {
    ensureAccountIsMutable();
    this.account_.add(builderForValue.build());
  }

  private void addAccount(int index, Account.Builder builderForValue) {
    ensureAccountIsMutable();
    this.account_.add(index, builderForValue.build());
  }

  private void addAllAccount(Iterable<? extends Account> values) {
    ensureAccountIsMutable();
    com.google.c.a_2.addAll(values, this.account_);
  }

  private void clearAccount() {
    // Replaces the list instead of removing elements, so the previous list object is left as it
    // was.
    this.account_ = emptyProtobufList();
  }

  private void removeAccount(int index) {
    // Later elements shift down by one; for example, removing index 1 from [A, B, C] leaves [A,
    // C].
    ensureAccountIsMutable();
    this.account_.remove(index);
  }

  public void writeTo(com.google.c.j output) throws IOException {
    // Each element becomes its own field-1 entry, so an empty list writes nothing and three
    // accounts write three entries.
    for (int index = 0; index < this.account_.size(); index++) {
      output.a(1, this.account_.get(index));
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the cached sum is returned, so list edits
    // made later would not be reflected.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int index = 0; index < this.account_.size(); index++) {
      size += com.google.c.j.c(1, this.account_.get(index));
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ListAccountsResponse();
      case IS_INITIALIZED:
        return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
        // account_ is the only field, so this call is the only per-field step MAKE_IMMUTABLE
        // performs.
        this.account_.b();
        return null;
      case NEW_BUILDER:
        return new Builder();
      case VISIT:
        v.l visitor = (v.l) arg0;
        ListAccountsResponse other = (ListAccountsResponse) arg1;
        // Both lists are passed to the visitor, which returns the list to keep.
        this.account_ = visitor.a(this.account_, other.account_);
        if (visitor == v.j.a) {
        }
        return this;
      case MERGE_FROM_STREAM:
        i input = (i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag 10 (1 << 3 | 2, field 1 as length-delimited data) appends one parsed
            // Account, so repeated entries build up in stream order. A tag of 0, or a false result
            // from input.b(tag), ends the loop.
            int tag = input.a();
            if (tag != 0) {
              if (tag == 10) {
                // Same check as ensureAccountIsMutable, done inline before each append.
                if (!this.account_.a()) {
                  this.account_ = v.mutableCopy(this.account_);
                }
                this.account_.add(input.a(Account.parser(), extensionRegistry));
              } else if (!input.b(tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          } catch (ac e) {
            // Failures are rethrown unchecked, with an IOException first wrapped in ac, since
            // dynamicMethod declares no checked exceptions.
            throw new RuntimeException(
                e.a(this));
          } catch (IOException e2) {
            throw new RuntimeException(new ac(e2.getMessage()).a(this));
          }
        }
        // falls through: parsing ends by returning the default instance
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked locking creates at most one parser even when several threads call this
        // first.
        if (PARSER == null) {
          synchronized (ListAccountsResponse.class) {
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
    // The default instance is built and made immutable once, at class load, before any parse or
    // builder can use it.
    ListAccountsResponse defaultInstance = new ListAccountsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  /**
   * Mutators call copyOnWrite, delegate to the message's private list method of the same name, and
   * return this for chaining.
   */
  public static final class Builder extends v.a_2<ListAccountsResponse, Builder> implements
      ListAccountsResponseOrBuilder {

    private Builder() {
      super(ListAccountsResponse.DEFAULT_INSTANCE);
    }

    public List<Account> getAccountList() {
      // Wrapped as unmodifiable so callers cannot change the list except through the builder's own
      // methods.
      return Collections.unmodifiableList(((ListAccountsResponse) this.instance).getAccountList());
    }

    public int getAccountCount() {
      return ((ListAccountsResponse) this.instance).getAccountCount();
    }

    public Account getAccount(int index) {
      return ((ListAccountsResponse) this.instance).getAccount(index);
    }

    public Builder setAccount(int index, Account value) {
      copyOnWrite();
      ((ListAccountsResponse) this.instance).setAccount(index, value);
      return this;
    }

    public Builder setAccount(int index, Account.Builder builderForValue) {
      copyOnWrite();
      ((ListAccountsResponse) this.instance).setAccount(index, builderForValue);
      return this;
    }

    public Builder addAccount(Account value) {
      copyOnWrite();
      ((ListAccountsResponse) this.instance).addAccount(value);
      return this;
    }

    public Builder addAccount(int index, Account value) {
      copyOnWrite();
      ((ListAccountsResponse) this.instance).addAccount(index, value);
      return this;
    }

    public Builder addAccount(Account.Builder builderForValue) {
      copyOnWrite();
      ((ListAccountsResponse) this.instance).addAccount(builderForValue);
      return this;
    }

    public Builder addAccount(int index, Account.Builder builderForValue) {
      copyOnWrite();
      ((ListAccountsResponse) this.instance).addAccount(index, builderForValue);
      return this;
    }

    public Builder addAllAccount(Iterable<? extends Account> values) {
      copyOnWrite();
      ((ListAccountsResponse) this.instance).addAllAccount(values);
      return this;
    }

    public Builder clearAccount() {
      copyOnWrite();
      ((ListAccountsResponse) this.instance).clearAccount();
      return this;
    }

    public Builder removeAccount(int index) {
      copyOnWrite();
      ((ListAccountsResponse) this.instance).removeAccount(index);
      return this;
    }
  }
}
