/*
 * Protocol buffer message carrying one string, email, as field 1, together with its builder.
 * Outside code cannot change the message directly because its setters are private; Builder calls
 * copyOnWrite and then those setters. dynamicMethod serves the base class for parsing, merging,
 * defaults and the lazily built parser, and getSerializedSize and writeTo both skip the field when
 * it is empty.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class DiscoverAccountTypeRequest
  extends v<DiscoverAccountTypeRequest, DiscoverAccountTypeRequest.Builder>
  implements DiscoverAccountTypeRequestOrBuilder
{
  public static final int EMAIL_FIELD_NUMBER = 1;
  /**
   * Shared empty message used as the starting point by both newBuilder methods and all parse
   * overloads, and returned by dynamicMethod for several operations.
   */
  private static final DiscoverAccountTypeRequest DEFAULT_INSTANCE = new DiscoverAccountTypeRequest();
  /**
   * Built on the first GET_PARSER request; volatile so the double-checked lock below hands other
   * threads a complete parser.
   */
  private static volatile am<DiscoverAccountTypeRequest> PARSER;
  /**
   * Empty means not set: merging, sizing and writing all test isEmpty on it.
   */
  private String email_ = "";
  
  static
  {
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  private DiscoverAccountTypeRequest() {}
  
  public static DiscoverAccountTypeRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(DiscoverAccountTypeRequest request)
  {
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(request);
  }
  
  public static DiscoverAccountTypeRequest parseDelimitedFrom(InputStream stream)
    throws IOException
  {
    return (DiscoverAccountTypeRequest)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static DiscoverAccountTypeRequest parseDelimitedFrom(InputStream stream, s extensionRegistry)
    throws IOException
  {
    return (DiscoverAccountTypeRequest)parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  
  public static DiscoverAccountTypeRequest parseFrom(com.google.c.h data)
    throws ac
  {
    return (DiscoverAccountTypeRequest)v.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DiscoverAccountTypeRequest parseFrom(com.google.c.h data, s extensionRegistry)
    throws ac
  {
    return (DiscoverAccountTypeRequest)v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DiscoverAccountTypeRequest parseFrom(com.google.c.i input)
    throws IOException
  {
    return (DiscoverAccountTypeRequest)v.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DiscoverAccountTypeRequest parseFrom(com.google.c.i input, s extensionRegistry)
    throws IOException
  {
    return (DiscoverAccountTypeRequest)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DiscoverAccountTypeRequest parseFrom(InputStream stream)
    throws IOException
  {
    return (DiscoverAccountTypeRequest)v.parseFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static DiscoverAccountTypeRequest parseFrom(InputStream stream, s extensionRegistry)
    throws IOException
  {
    return (DiscoverAccountTypeRequest)v.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  
  public static DiscoverAccountTypeRequest parseFrom(byte[] bytes)
    throws ac
  {
    return (DiscoverAccountTypeRequest)v.parseFrom(DEFAULT_INSTANCE, bytes);
  }
  
  public static DiscoverAccountTypeRequest parseFrom(byte[] bytes, s extensionRegistry)
    throws ac
  {
    return (DiscoverAccountTypeRequest)v.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }
  
  public static am<DiscoverAccountTypeRequest> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Copies the default instance's email, which stays empty because nothing ever sets it, so the
   * field disappears from the encoding.
   */
  private void clearEmail()
  {
    this.email_ = getDefaultInstance().getEmail();
  }
  
  /**
   * Null is refused so email_ is never null, which the isEmpty calls elsewhere rely on.
   */
  private void setEmail(String email)
  {
    if (email == null) {
      throw new NullPointerException();
    }
    this.email_ = email;
  }
  
  /**
   * Validates UTF-8 before converting, so malformed bytes are rejected instead of stored.
   */
  private void setEmailBytes(com.google.c.h value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.email_ = value.c();
  }
  
  /**
   * Dispatch the base class uses for each lifecycle operation; unlisted operations throw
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
      return new DiscoverAccountTypeRequest();
    case NEW_BUILDER: 
      return new Builder();
    // A non-empty email counts as present; an empty one on either side reaches the visitor as
    // absent.
    case VISIT: 
      v.l visitor = (v.l)arg0;
      DiscoverAccountTypeRequest other = (DiscoverAccountTypeRequest)arg1;
      boolean thisHasValue;
      if (!this.email_.isEmpty()) {
        thisHasValue = true;
      } else {
        thisHasValue = false;
      }
      this.email_ = visitor.a(thisHasValue, this.email_, other.email_.isEmpty() ^ true, other.email_);
      if (visitor == v.j.a) {}
      return this;
    // Loops over tags until a zero tag or a tag input.b declines to skip.
    case MERGE_FROM_STREAM: 
      com.google.c.i input = (com.google.c.i)arg0;
      s extensionRegistry = (s)arg1;
      boolean done = false;
      while (!done)
      {
        try
        {
          int tag = input.a();
          if (tag == 0) {
            done = true;
          } else if (tag == 10) {
            // Tag 10 is field 1 with wire type 2: (1 << 3) | 2 = 10; a repeated field 1 overwrites
            // the earlier value.
            this.email_ = input.l();
          } else if (!input.b(tag)) {
            // Other tags go to input.b; when it returns false the loop ends with the fields read
            // so far kept.
            done = true;
          }
        }
        catch (ac e)
        {
          throw new RuntimeException(e.a(this));
        }
        catch (IOException e)
        {
          // I/O failures become an ac built from their message and are then rethrown unchecked,
          // like parse failures.
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
      // fall through
    case GET_DEFAULT_INSTANCE: 
      // Reached by falling through after a merge, so MERGE_FROM_STREAM returns the default
      // instance rather than this.
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // Outer test avoids locking once the parser exists; inner test prevents two threads from
      // each creating one.
      if (PARSER == null) {
        synchronized (DiscoverAccountTypeRequest.class)
        {
          if (PARSER == null) {
            PARSER = new v.b_2(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
  }
  
  public String getEmail()
  {
    return this.email_;
  }
  
  public com.google.c.h getEmailBytes()
  {
    return com.google.c.h.a(this.email_);
  }
  
  /**
   * -1 means not yet computed; the first call stores its result in memoizedSerializedSize for
   * later calls. An empty email sizes to 0.
   */
  public int getSerializedSize()
  {
    int memoized = this.memoizedSerializedSize;
    int size = memoized;
    if (memoized == -1)
    {
      size = 0;
      if (!this.email_.isEmpty()) {
        size = 0 + com.google.c.j.b(1, getEmail());
      }
      this.memoizedSerializedSize = size;
    }
    return size;
  }
  
  public void writeTo(com.google.c.j output)
    throws IOException
  {
    // Mirrors the empty check in getSerializedSize so the written bytes match the reported size.
    if (!this.email_.isEmpty()) {
      output.a(1, getEmail());
    }
  }
  
  /**
   * Starts from the empty default; clear and both setters call copyOnWrite before reaching the
   * message's private method of the same name and return this, while getters read the instance as
   * is.
   */
  public static final class Builder
    extends v.a_2<DiscoverAccountTypeRequest, Builder>
    implements DiscoverAccountTypeRequestOrBuilder
  {
    private Builder()
    {
      super(DiscoverAccountTypeRequest.DEFAULT_INSTANCE);
    }
    
    public Builder clearEmail()
    {
      copyOnWrite();
      ((DiscoverAccountTypeRequest)this.instance).clearEmail();
      return this;
    }
    
    public String getEmail()
    {
      return ((DiscoverAccountTypeRequest)this.instance).getEmail();
    }
    
    public com.google.c.h getEmailBytes()
    {
      return ((DiscoverAccountTypeRequest)this.instance).getEmailBytes();
    }
    
    public Builder setEmail(String email)
    {
      copyOnWrite();
      ((DiscoverAccountTypeRequest)this.instance).setEmail(email);
      return this;
    }
    
    public Builder setEmailBytes(com.google.c.h value)
    {
      copyOnWrite();
      ((DiscoverAccountTypeRequest)this.instance).setEmailBytes(value);
      return this;
    }
  }
}
