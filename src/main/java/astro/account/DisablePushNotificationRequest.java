/*
 * Protocol buffer message carrying one string, deviceId, as field 1, together with its builder.
 * The message's own setters are private, so changes go through Builder, which calls copyOnWrite
 * before delegating to them. The base class drives parsing, merging and default lookup through
 * dynamicMethod, which reads field 1 from a stream, merges through a visitor and creates the
 * shared parser on demand. getSerializedSize and writeTo both leave the field out when it is
 * empty.
 */
package astro.account;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class DisablePushNotificationRequest
  extends v<DisablePushNotificationRequest, DisablePushNotificationRequest.Builder>
  implements DisablePushNotificationRequestOrBuilder
{
  public static final int DEVICE_ID_FIELD_NUMBER = 1;
  /**
   * Shared empty message: all parseFrom and parseDelimitedFrom overloads and both newBuilder
   * methods start from it, and dynamicMethod hands it back for several operations.
   */
  private static final DisablePushNotificationRequest DEFAULT_INSTANCE = new DisablePushNotificationRequest();
  /**
   * Created on the first GET_PARSER request; volatile so the double-checked lock in dynamicMethod
   * publishes a fully built parser to other threads.
   */
  private static volatile am<DisablePushNotificationRequest> PARSER;
  /**
   * Starts empty, and empty is treated as not set when merging, sizing and writing.
   */
  private String deviceId_ = "";
  
  static
  {
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  private DisablePushNotificationRequest() {}
  
  public static DisablePushNotificationRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(DisablePushNotificationRequest request)
  {
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(request);
  }
  
  public static DisablePushNotificationRequest parseDelimitedFrom(InputStream stream)
    throws IOException
  {
    return (DisablePushNotificationRequest)parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static DisablePushNotificationRequest parseDelimitedFrom(InputStream stream, s extensionRegistry)
    throws IOException
  {
    return (DisablePushNotificationRequest)parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  
  public static DisablePushNotificationRequest parseFrom(com.google.c.h data)
    throws ac
  {
    return (DisablePushNotificationRequest)v.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static DisablePushNotificationRequest parseFrom(com.google.c.h data, s extensionRegistry)
    throws ac
  {
    return (DisablePushNotificationRequest)v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static DisablePushNotificationRequest parseFrom(com.google.c.i input)
    throws IOException
  {
    return (DisablePushNotificationRequest)v.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static DisablePushNotificationRequest parseFrom(com.google.c.i input, s extensionRegistry)
    throws IOException
  {
    return (DisablePushNotificationRequest)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DisablePushNotificationRequest parseFrom(InputStream stream)
    throws IOException
  {
    return (DisablePushNotificationRequest)v.parseFrom(DEFAULT_INSTANCE, stream);
  }
  
  public static DisablePushNotificationRequest parseFrom(InputStream stream, s extensionRegistry)
    throws IOException
  {
    return (DisablePushNotificationRequest)v.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
  }
  
  public static DisablePushNotificationRequest parseFrom(byte[] bytes)
    throws ac
  {
    return (DisablePushNotificationRequest)v.parseFrom(DEFAULT_INSTANCE, bytes);
  }
  
  public static DisablePushNotificationRequest parseFrom(byte[] bytes, s extensionRegistry)
    throws ac
  {
    return (DisablePushNotificationRequest)v.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }
  
  public static am<DisablePushNotificationRequest> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Resets to the default instance's value, the empty string, because that instance is never given
   * a deviceId; the field then drops out of the output.
   */
  private void clearDeviceId()
  {
    this.deviceId_ = getDefaultInstance().getDeviceId();
  }
  
  /**
   * Rejects null up front so deviceId_ never holds null; the isEmpty calls in merging, sizing and
   * writing depend on that.
   */
  private void setDeviceId(String deviceId)
  {
    if (deviceId == null) {
      throw new NullPointerException();
    }
    this.deviceId_ = deviceId;
  }
  
  /**
   * The UTF-8 check runs before conversion, so a bad byte sequence fails here instead of being
   * stored.
   */
  private void setDeviceIdBytes(com.google.c.h value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.deviceId_ = value.c();
  }
  
  /**
   * Single entry point the base class calls for each lifecycle operation; an operation not listed
   * throws UnsupportedOperationException.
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
      return new DisablePushNotificationRequest();
    case NEW_BUILDER: 
      return new Builder();
    // Presence for a string is non-emptiness, so an empty deviceId on either side is passed to the
    // visitor as absent.
    case VISIT: 
      v.l visitor = (v.l)arg0;
      DisablePushNotificationRequest other = (DisablePushNotificationRequest)arg1;
      boolean thisHasValue;
      if (!this.deviceId_.isEmpty()) {
        thisHasValue = true;
      } else {
        thisHasValue = false;
      }
      this.deviceId_ = visitor.a(thisHasValue, this.deviceId_, other.deviceId_.isEmpty() ^ true, other.deviceId_);
      if (visitor == v.j.a) {}
      return this;
    // Reads tag after tag until a zero tag or a tag that cannot be skipped ends the loop.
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
            // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10; a second
            // occurrence overwrites the first.
            this.deviceId_ = input.l();
          } else if (!input.b(tag)) {
            // Any other tag is passed to input.b; a false result stops the loop and keeps whatever
            // was read so far.
            done = true;
          }
        }
        catch (ac e)
        {
          throw new RuntimeException(e.a(this));
        }
        catch (IOException e)
        {
          // Plain I/O errors are first turned into an ac carrying their message, then wrapped
          // unchecked like parse errors.
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
      // fall through
    case GET_DEFAULT_INSTANCE: 
      // A finished merge falls into this case, so MERGE_FROM_STREAM also returns the default
      // instance rather than this.
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // The unsynchronized test skips the lock once the parser exists; the inner test stops two
      // racing threads from both creating one.
      if (PARSER == null) {
        synchronized (DisablePushNotificationRequest.class)
        {
          if (PARSER == null) {
            PARSER = new v.b_2(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
  }
  
  public String getDeviceId()
  {
    return this.deviceId_;
  }
  
  public com.google.c.h getDeviceIdBytes()
  {
    return com.google.c.h.a(this.deviceId_);
  }
  
  /**
   * -1 marks the size as not yet computed; the first call works it out and stores it in
   * memoizedSerializedSize, and later calls return the stored value. An empty deviceId yields 0.
   */
  public int getSerializedSize()
  {
    int memoized = this.memoizedSerializedSize;
    int size = memoized;
    if (memoized == -1)
    {
      size = 0;
      if (!this.deviceId_.isEmpty()) {
        size = 0 + com.google.c.j.b(1, getDeviceId());
      }
      this.memoizedSerializedSize = size;
    }
    return size;
  }
  
  public void writeTo(com.google.c.j output)
    throws IOException
  {
    // Same empty check as getSerializedSize, so the bytes written agree with the size reported.
    if (!this.deviceId_.isEmpty()) {
      output.a(1, getDeviceId());
    }
  }
  
  /**
   * Begins from the empty default; clear and both setters call copyOnWrite, then the message's
   * private method of the same name, and return this for chaining, while getters read the instance
   * directly.
   */
  public static final class Builder
    extends v.a_2<DisablePushNotificationRequest, Builder>
    implements DisablePushNotificationRequestOrBuilder
  {
    private Builder()
    {
      super(DisablePushNotificationRequest.DEFAULT_INSTANCE);
    }
    
    public Builder clearDeviceId()
    {
      copyOnWrite();
      ((DisablePushNotificationRequest)this.instance).clearDeviceId();
      return this;
    }
    
    public String getDeviceId()
    {
      return ((DisablePushNotificationRequest)this.instance).getDeviceId();
    }
    
    public com.google.c.h getDeviceIdBytes()
    {
      return ((DisablePushNotificationRequest)this.instance).getDeviceIdBytes();
    }
    
    public Builder setDeviceId(String deviceId)
    {
      copyOnWrite();
      ((DisablePushNotificationRequest)this.instance).setDeviceId(deviceId);
      return this;
    }
    
    public Builder setDeviceIdBytes(com.google.c.h value)
    {
      copyOnWrite();
      ((DisablePushNotificationRequest)this.instance).setDeviceIdBytes(value);
      return this;
    }
  }
}
