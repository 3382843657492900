/*
 * Protocol buffer message holding one AccountType, stored as its raw int in type_ under field
 * number 1, together with its builder. Builder's clear and setters call copyOnWrite and then the
 * message's private methods; dynamicMethod serves parsing, merging, defaults and the lazily built
 * parser for the base class. A value of 0 counts as unset when merging, and the field is left out
 * of the encoding when it equals ACCOUNT_UNKNOWN's number.
 */
package astro.account;

import astro.common.AccountType;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class DiscoverAccountTypeResponse
  extends v<DiscoverAccountTypeResponse, DiscoverAccountTypeResponse.Builder>
  implements DiscoverAccountTypeResponseOrBuilder
{
  /**
   * Shared default whose type_ is 0; both newBuilder methods and every parse overload start from
   * it.
   */
  private static final DiscoverAccountTypeResponse DEFAULT_INSTANCE = new DiscoverAccountTypeResponse();
  /**
   * Created on first GET_PARSER request; volatile so the double-checked lock publishes a fully
   * built parser.
   */
  private static volatile am<DiscoverAccountTypeResponse> PARSER;
  public static final int TYPE_FIELD_NUMBER = 1;
  /**
   * Kept as a raw number, so values with no AccountType constant survive parsing and are still
   * returned by getTypeValue.
   */
  private int type_;
  
  static
  {
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  private DiscoverAccountTypeResponse() {}
  
  public static DiscoverAccountTypeResponse getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(DiscoverAccountTypeResponse response)
  {
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(response);
  }
  
  public static DiscoverAccountTypeResponse parseDelimitedFrom(InputStream stream)
    throws IOException
  {
    return (DiscoverAccountTypeResponse)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static DiscoverAccountTypeResponse parseDelimitedFrom(InputStream stream, s extensionRegistry)
    throws IOException
  {
    return (DiscoverAccountTypeResponse)parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  
  public static DiscoverAccountTypeResponse parseFrom(com.google.c.h data)
    throws ac
  {
    return (DiscoverAccountTypeResponse)v.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DiscoverAccountTypeResponse parseFrom(com.google.c.h data, s extensionRegistry)
    throws ac
  {
    return (DiscoverAccountTypeResponse)v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DiscoverAccountTypeResponse parseFrom(com.google.c.i input)
    throws IOException
  {
    return (DiscoverAccountTypeResponse)v.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DiscoverAccountTypeResponse parseFrom(com.google.c.i input, s extensionRegistry)
    throws IOException
  {
    return (DiscoverAccountTypeResponse)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DiscoverAccountTypeResponse parseFrom(InputStream stream)
    throws IOException
  {
    return (DiscoverAccountTypeResponse)v.parseFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static DiscoverAccountTypeResponse parseFrom(InputStream stream, s extensionRegistry)
    throws IOException
  {
    return (DiscoverAccountTypeResponse)v.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  
  public static DiscoverAccountTypeResponse parseFrom(byte[] bytes)
    throws ac
  {
    return (DiscoverAccountTypeResponse)v.parseFrom(DEFAULT_INSTANCE, bytes);
  }
  
  public static DiscoverAccountTypeResponse parseFrom(byte[] bytes, s extensionRegistry)
    throws ac
  {
    return (DiscoverAccountTypeResponse)v.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }
  
  public static am<DiscoverAccountTypeResponse> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Sets 0 directly, the same value the default instance holds since its constructor assigns
   * nothing.
   */
  private void clearType()
  {
    this.type_ = 0;
  }
  
  /**
   * Null is refused; otherwise only the constant's number is kept.
   */
  private void setType(AccountType type)
  {
    if (type == null) {
      throw new NullPointerException();
    }
    this.type_ = type.getNumber();
  }
  
  /**
   * Takes any int without checking it against AccountType, so getType may later report
   * UNRECOGNIZED for it.
   */
  private void setTypeValue(int value)
  {
    this.type_ = value;
  }
  
  /**
   * Dispatch the base class uses for each lifecycle operation; unlisted ones throw
   * UnsupportedOperationException.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1)
  {
    switch (method)
    {
    default: 
      throw new UnsupportedOperationException();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      return null;
    case NEW_MUTABLE_INSTANCE: 
      return new DiscoverAccountTypeResponse();
    case NEW_BUILDER: 
      return new Builder();
    // Presence for the int field is non-zero: 0 on either side reaches the visitor as absent.
    case VISIT: 
      v.l visitor = (v.l)arg0;
      DiscoverAccountTypeResponse other = (DiscoverAccountTypeResponse)arg1;
      boolean otherHasValue = true;
      boolean thisHasValue;
      if (this.type_ != 0) {
        thisHasValue = true;
      } else {
        thisHasValue = false;
      }
      if (other.type_ == 0) {
        otherHasValue = false;
      }
      this.type_ = visitor.a(thisHasValue, this.type_, otherHasValue, other.type_);
      if (visitor == v.j.a) {}
      return this;
    case MERGE_FROM_STREAM: 
      com.google.c.i input = (com.google.c.i)arg0;
      s extensionRegistry = (s)arg1;
      boolean done = false;
      while (!done)
      {
        try
        {
          // Loops until a zero tag or a tag that input.b declines to skip.
          int tag = input.a();
          if (tag == 0) {
            done = true;
          } else if (tag == 8) {
            // Tag 8 is field 1 with wire type 0, a varint: (1 << 3) | 0 = 8; the number is stored
            // as read, with no enum check, and a repeat overwrites it.
            this.type_ = input.o();
          } else if (!input.b(tag)) {
            // Any other tag goes to input.b; a false result ends the loop keeping what was read.
            done = true;
          }
        }
        catch (ac e)
        {
          throw new RuntimeException(e.a(this));
        }
        catch (IOException e)
        {
          // I/O failures become an ac built from their message, then are rethrown unchecked like
          // parse failures.
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
      // fall through
    case GET_DEFAULT_INSTANCE: 
      // A finished merge falls through to here, so MERGE_FROM_STREAM returns the default instance
      // rather than this.
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // Outer test skips locking once the parser exists; inner test stops two threads each
      // building one.
      if (PARSER == null) {
        synchronized (DiscoverAccountTypeResponse.class)
        {
          if (PARSER == null) {
            PARSER = new v.b_2(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
  }
  
  /**
   * Looks the stored number up with AccountType.forNumber; when that yields null, UNRECOGNIZED is
   * returned instead, while getTypeValue still gives the raw number.
   */
  public AccountType getType()
  {
    AccountType type = AccountType.forNumber(this.type_);
    AccountType result = type;
    if (type == null) {
      result = AccountType.UNRECOGNIZED;
    }
    return result;
  }
  
  public int getTypeValue()
  {
    return this.type_;
  }
  
  /**
   * -1 means not yet computed; the first call stores its result in memoizedSerializedSize. A type_
   * equal to ACCOUNT_UNKNOWN's number sizes to 0.
   */
  public int getSerializedSize()
  {
    int memoized = this.memoizedSerializedSize;
    int size = memoized;
    if (memoized == -1)
    {
      size = 0;
      if (this.type_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
        size = 0 + com.google.c.j.i(1, this.type_);
      }
      this.memoizedSerializedSize = size;
    }
    return size;
  }
  
  public void writeTo(com.google.c.j output)
    throws IOException
  {
    // Same comparison as getSerializedSize, so the bytes written match the size reported.
    if (this.type_ != AccountType.ACCOUNT_UNKNOWN.getNumber()) {
      output.e(1, this.type_);
    }
  }
  
  /**
   * Starts from the default; clear and both setters call copyOnWrite, then the message's private
   * method of the same name, and return this, while getters read the instance directly.
   */
  public static final class Builder
    extends v.a_2<DiscoverAccountTypeResponse, Builder>
    implements DiscoverAccountTypeResponseOrBuilder
  {
    private Builder()
    {
      super(DiscoverAccountTypeResponse.DEFAULT_INSTANCE);
    }
    
    public Builder clearType()
    {
      copyOnWrite();
      ((DiscoverAccountTypeResponse)this.instance).clearType();
      return this;
    }
    
    public AccountType getType()
    {
      return ((DiscoverAccountTypeResponse)this.instance).getType();
    }
    
    public int getTypeValue()
    {
      return ((DiscoverAccountTypeResponse)this.instance).getTypeValue();
    }
    
    public Builder setType(AccountType type)
    {
      copyOnWrite();
      ((DiscoverAccountTypeResponse)this.instance).setType(type);
      return this;
    }
    
    public Builder setTypeValue(int value)
    {
      copyOnWrite();
      ((DiscoverAccountTypeResponse)this.instance).setTypeValue(value);
      return this;
    }
  }
}
