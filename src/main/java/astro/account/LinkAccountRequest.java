/*
 * Wraps one optional NewAccount message as protobuf field 1, with a null account_ meaning absent.
 * Callers change it through the nested Builder, whose methods call copyOnWrite and then the
 * private methods that set, merge or clear the field. dynamicMethod handles instance and builder
 * creation, visiting, stream parsing and the parser. The field is written and sized only when
 * present, and getAccount never returns null, since a missing value reads as NewAccount's default
 * instance.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class LinkAccountRequest extends
    v<
        LinkAccountRequest, LinkAccountRequest.Builder> implements
    LinkAccountRequestOrBuilder {
  /**
   * Leaves account_ null, so new instances and the default instance both report hasAccount as
   * false.
   */
  private LinkAccountRequest() {
  }

  public static final int ACCOUNT_FIELD_NUMBER = 1;
  /**
   * Presence is tracked by null alone: an explicitly set account that equals NewAccount's default
   * still counts as present and is written out.
   */
  private NewAccount account_;
  /**
   * <code>optional .astro.account.NewAccount account = 1;</code>
   */
  @Override
  public boolean hasAccount() {
    return account_ != null;
  }
  /**
   * <code>optional .astro.account.NewAccount account = 1;</code>
   */
  @Override
  public NewAccount getAccount() {
    // Falls back to NewAccount's default instance when absent so callers can read nested fields
    // without a null check; hasAccount tells absent from empty.
    return account_ == null ? NewAccount.getDefaultInstance() : account_;
  }
  /**
   * <code>optional .astro.account.NewAccount account = 1;</code>
   */
  private void setAccount(NewAccount value) {
    // Null is rejected here; clearAccount is the way to make the field absent.
    if (value == null) {
      throw new NullPointerException();
    }
    account_ = value;
    
    }
  /**
   * <code>optional .astro.account.NewAccount account = 1;</code>
   */
  private void setAccount(
      NewAccount.Builder builderForValue) {
    // The nested value is built when it is set; a null builderForValue fails with
    // NullPointerException on the build call.
    account_ = builderForValue.build();
    
  }
  /**
   * <code>optional .astro.account.NewAccount account = 1;</code>
   */
  private void mergeAccount(NewAccount value) {
    // When a present account other than NewAccount's default already exists, value is merged over
    // a builder of it and built with buildPartial; otherwise value replaces it. For example, with
    // account_ null, merging A leaves account_ as A itself.
    if (account_ != null &&
        account_ != NewAccount.getDefaultInstance()) {
      account_ =
        NewAccount.newBuilder(account_).mergeFrom(value).buildPartial();
    } else {
      account_ = value;
    }
    
  }
  /**
   * <code>optional .astro.account.NewAccount account = 1;</code>
   */
  private void clearAccount() {  account_ = null;
  
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    // Only a non-null account is written, as field 1, even if all of its own fields are empty.
    if (account_ != null) {
      output.a(1, getAccount());
    }
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed; any other cached value is returned at once.
    if (size != -1) return size;

    size = 0;
    if (account_ != null) {
      size += com.google.c.j
        .c(1, getAccount());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static LinkAccountRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LinkAccountRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LinkAccountRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LinkAccountRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LinkAccountRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LinkAccountRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LinkAccountRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LinkAccountRequest parseDelimitedFrom(
      InputStream input,


      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LinkAccountRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LinkAccountRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(LinkAccountRequest prototype) {
    // Merges the prototype's account into a builder that starts from the default instance, where
    // the field is absent.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.account.LinkAccountRequest}
   */
  public static final class Builder extends
      v.a_2<
        LinkAccountRequest, Builder> implements
      LinkAccountRequestOrBuilder {
    // Construct using astro.account.LinkAccountRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .astro.account.NewAccount account = 1;</code>
     */
    @Override
    public boolean hasAccount() {
      return ((LinkAccountRequest) instance).hasAccount();
    }
    /**
     * <code>optional .astro.account.NewAccount account = 1;</code>
     */
    @Override
    public NewAccount getAccount() {
      return ((LinkAccountRequest) instance).getAccount();
    }
    /**
     * <code>optional .astro.account.NewAccount account = 1;</code>
     */
    public Builder setAccount(NewAccount value) {
      // copyOnWrite comes before the private setter, which throws NullPointerException on null;
      // returning this lets calls chain.
      copyOnWrite();
      ((LinkAccountRequest) instance).setAccount(value);
      return this;
    }
    /**
     * <code>optional .astro.account.NewAccount account = 1;</code>
     */
    public Builder setAccount(
        NewAccount.Builder builderForValue) {
      copyOnWrite();
      ((LinkAccountRequest) instance).setAccount(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.account.NewAccount account = 1;</code>
     */
    public Builder mergeAccount(NewAccount value) {
      // Follows the same merge rule as the private mergeAccount, applied after copyOnWrite.
      copyOnWrite();
      ((LinkAccountRequest) instance).mergeAccount(value);
      return this;
    }
    /**
     * <code>optional .astro.account.NewAccount account = 1;</code>
     */
    public Builder clearAccount() {  copyOnWrite();
  ((LinkAccountRequest) instance).clearAccount();
      return this;
    }
  }
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LinkAccountRequest();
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
        LinkAccountRequest other = (LinkAccountRequest) arg1;
        // The message field goes to the visitor without presence flags; on either side a null
        // account_ stands for absent.
        account_ = visitor.a(account_, other.account_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        // Reading goes on until a zero tag, or until input.b returns false for a tag no case
        // matches.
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
              // Tag 10 is field 1 as length-delimited data: (1 << 3) | 2. If an account was
              // already read, its builder is taken first and the new value merged into it, so two
              // occurrences of field 1 combine rather than the second replacing the first.
              case 10: {
                NewAccount.Builder subBuilder = null;
                if (account_ != null) {
                  subBuilder = account_.toBuilder();
                }
                account_ = input.a(
                    NewAccount.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(account_);
                  account_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (ac e) {
            // A parse error is rethrown unchecked after passing this partly filled message to e.a;
            // an IOException is first wrapped in a new ac with its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation under the class lock, so only one parser is ever stored in the
        // volatile PARSER.
        if (PARSER == null) {    synchronized (LinkAccountRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<LinkAccountRequest>(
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
   * Built once in the static block and made immutable; it is the prototype for parsing and
   * builders, with no account set.
   */
  private static final LinkAccountRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LinkAccountRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static LinkAccountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<LinkAccountRequest> PARSER;

  public static am<LinkAccountRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
