/*
 * Carries an account id string as field 1 and a boolean flag as field 2, and converts them to and
 * from their wire form. Values equal to the defaults, an empty id and false, are neither counted
 * in getSerializedSize nor written by writeTo, and those two methods must skip the same fields.
 * Outside code changes fields only through the nested Builder, which calls copyOnWrite and then a
 * private setter or clearer here. dynamicMethod answers the same v.k requests as in
 * ListMemberResponse, with tags 10 and 16 mapped to the two fields.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ListTeamRequest
  extends v<ListTeamRequest, ListTeamRequest.Builder>
  implements ListTeamRequestOrBuilder
{
  /**
   * Field numbers 1 and 2 appear as literals, not through these constants, in getSerializedSize,
   * writeTo and the stream tags 10 and 16.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  public static final int ALL_FIELD_NUMBER = 2;
  private static final ListTeamRequest DEFAULT_INSTANCE;
  private static volatile am<ListTeamRequest> PARSER;
  private String accountId_ = "";
  private boolean all_;
  
  static
  {
    ListTeamRequest defaultInstance = new ListTeamRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
  
  private ListTeamRequest() {}
  
  private void clearAccountId()
  {
    // Resets the id to whatever the default instance holds, not to a literal.
    this.accountId_ = getDefaultInstance().getAccountId();
  }
  
  private void clearAll()
  {
    this.all_ = false;
  }
  
  public static ListTeamRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  public static Builder newBuilder(ListTeamRequest prototype)
  {
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  public static ListTeamRequest parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ListTeamRequest parseDelimitedFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ListTeamRequest parseFrom(com.google.c.h data)
    throws ac
  {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ListTeamRequest parseFrom(com.google.c.h data, s extensionRegistry)
    throws ac
  {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static ListTeamRequest parseFrom(com.google.c.i input)
    throws IOException
  {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ListTeamRequest parseFrom(com.google.c.i input, s extensionRegistry)
    throws IOException
  {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ListTeamRequest parseFrom(InputStream input)
    throws IOException
  {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ListTeamRequest parseFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ListTeamRequest parseFrom(byte[] data)
    throws ac
  {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ListTeamRequest parseFrom(byte[] data, s extensionRegistry)
    throws ac
  {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static am<ListTeamRequest> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setAccountId(String value)
  {
    // Null is rejected before the assignment, so a failed call leaves the old id in place.
    if (value != null)
    {
      this.accountId_ = value;
      return;
    }
    throw new NullPointerException();
  }
  
  private void setAccountIdBytes(com.google.c.h value)
  {
    if (value != null)
    {
      // The UTF-8 check runs before accountId_ is assigned, so if it throws the field keeps its
      // previous value.
      checkByteStringIsUtf8(value);
      this.accountId_ = value.c();
      return;
    }
    throw new NullPointerException();
  }
  
  private void setAll(boolean value)
  {
    this.all_ = value;
  }
  
  @Override
  public String getAccountId()
  {
    return this.accountId_;
  }
  
  @Override
  public com.google.c.h getAccountIdBytes()
  {
    // Builds a new value from the stored string on each call rather than caching one.
    return com.google.c.h.a(this.accountId_);
  }
  
  @Override
  public boolean getAll()
  {
    return this.all_;
  }
  
  @Override
  public int getSerializedSize()
  {
    // Same -1 sentinel as in ListMemberResponse. Example: id empty and all true gives only the
    // field-2 size; id non-empty and all false gives only the field-1 size.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!this.accountId_.isEmpty()) {
      size = 0 + com.google.c.j.b(1, getAccountId());
    }
    int total = size;
    if (this.all_) {
      total = size + com.google.c.j.b(2, this.all_);
    }
    this.memoizedSerializedSize = total;
    return total;
  }
  
  @Override
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1)
  {
    // Becomes false exactly when other.all_ is false, so it ends up equal to other.all_ and serves
    // as the other side's presence flag below.
    boolean bool = true;
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new ListTeamRequest();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
    {
      v.l visitor = (v.l)arg0;
      ListTeamRequest other = (ListTeamRequest)arg1;
      // Each field is passed with a flag that says whether it differs from the default: isEmpty()
      // ^ true is true for a non-empty id.
      this.accountId_ = visitor.a(this.accountId_.isEmpty() ^ true, this.accountId_, other.accountId_.isEmpty() ^ true, other.accountId_);
      boolean thisAll = this.all_;
      if (!other.all_) {
        bool = false;
      }
      // thisAll is passed both as its own presence flag and as its value. Example: this false and
      // other true gives a(false, false, true, true).
      this.all_ = visitor.a(thisAll, thisAll, bool, other.all_);
      if (visitor == v.j.a) {}
      return this;
    }
    case MERGE_FROM_STREAM: 
    {
      com.google.c.i input = (com.google.c.i)arg0;
      s extensionRegistry = (s)arg1;
      boolean done = false;
      while (!done)
      {
        try
        {
          // Tag 10 is (1 << 3) | 2, the length-delimited field 1; tag 16 is (2 << 3) | 0, the
          // varint field 2. A later occurrence of either tag overwrites the earlier value.
          int tag = input.a();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 10: 
            this.accountId_ = input.l();
            break;
          case 16: 
            this.all_ = input.j();
            break;
          default: 
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (ac e)
        {
          throw new RuntimeException(e.a(this));
        }
        catch (IOException e)
        {
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
    }
    // after parsing, falls through to return the default instance
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      if (PARSER == null) {
        synchronized (ListTeamRequest.class)
        {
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
  
  @Override
  public void writeTo(com.google.c.j output)
    throws IOException
  {
    // Skips the same default values that getSerializedSize leaves out, so the written length
    // matches the computed size.
    if (!this.accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (this.all_) {
      output.a(2, this.all_);
    }
  }
  
  /**
   * Same copyOnWrite-then-delegate pattern as ListMemberResponse.Builder; the getters read
   * straight through to instance.
   */
  public static final class Builder
    extends v.a_2<ListTeamRequest, Builder>
    implements ListTeamRequestOrBuilder
  {
    private Builder()
    {
      super(ListTeamRequest.DEFAULT_INSTANCE);
    }
    
    public Builder clearAccountId()
    {
      copyOnWrite();
      ((ListTeamRequest)this.instance).clearAccountId();
      return this;
    }
    
    public Builder clearAll()
    {
      copyOnWrite();
      ((ListTeamRequest)this.instance).clearAll();
      return this;
    }
    
    @Override
    public String getAccountId()
    {
      return this.instance.getAccountId();
    }
    
    @Override
    public com.google.c.h getAccountIdBytes()
    {
      return this.instance.getAccountIdBytes();
    }
    
    @Override
    public boolean getAll()
    {
      return this.instance.getAll();
    }
    
    public Builder setAccountId(String value)
    {
      copyOnWrite();
      ((ListTeamRequest)this.instance).setAccountId(value);
      return this;
    }
    
    public Builder setAccountIdBytes(com.google.c.h value)
    {
      copyOnWrite();
      ((ListTeamRequest)this.instance).setAccountIdBytes(value);
      return this;
    }
    
    public Builder setAll(boolean value)
    {
      copyOnWrite();
      ((ListTeamRequest)this.instance).setAll(value);
      return this;
    }
  }
}
