/*
 * Carries an account id, parent id, name and creation id as strings, serialized as fields 1 to 4.
 * All mutation goes through private setters and clearers that only the nested Builder calls, and
 * each Builder mutator calls copyOnWrite first. Every static parse entry point hands
 * DEFAULT_INSTANCE to the superclass, which calls back into dynamicMethod to make instances,
 * merge, read a stream and fetch the parser. The empty string is both the starting value and the
 * "not set" marker, so getSerializedSize and writeTo skip empty fields, and such a field reads
 * back as empty.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class CreateFolderRequest extends v<CreateFolderRequest, CreateFolderRequest.Builder>
  implements CreateFolderRequestOrBuilder
{
  /**
   * The field numbers set the tags matched in MERGE_FROM_STREAM: number times 8 plus 2, so field 1
   * is tag 10 and field 4 is tag 34.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  public static final int CREATION_ID_FIELD_NUMBER = 4;
  private String creationId_;
  /**
   * Shared prototype behind every parse and newBuilder call; its fields stay "" and the static
   * block freezes it at class load.
   */
  private static final CreateFolderRequest DEFAULT_INSTANCE = new CreateFolderRequest();
  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  public static final int PARENT_ID_FIELD_NUMBER = 2;
  private String parentId_;
  /**
   * Created on first GET_PARSER request; volatile so the double-checked lock there publishes a
   * fully built parser to other threads.
   */
  private static volatile am<CreateFolderRequest> PARSER;

  static
  {
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Each field starts as "" rather than null, and the setters reject null. The isEmpty calls in
   * VISIT, getSerializedSize and writeTo rely on this and would throw on a null field.
   */
  private CreateFolderRequest()
  {
    this.accountId_ = "";
    this.parentId_ = "";
    this.name_ = "";
    this.creationId_ = "";
  }

  /**
   * Resets to the default instance's value, which is "" because the default instance is never
   * changed after construction.
   */
  private void clearAccountId()
  {
    this.accountId_ = getDefaultInstance().getAccountId();
  }

  private void clearCreationId()
  {
    this.creationId_ = getDefaultInstance().getCreationId();
  }

  private void clearName()
  {
    this.name_ = getDefaultInstance().getName();
  }

  private void clearParentId()
  {
    this.parentId_ = getDefaultInstance().getParentId();
  }

  public static CreateFolderRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  /**
   * A builder from the default instance starts with all four fields empty.
   */
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts from the empty default and merges the prototype into it, so the prototype itself is not
   * modified by later builder calls.
   */
  public static Builder newBuilder(CreateFolderRequest prototype)
  {
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static CreateFolderRequest parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (CreateFolderRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateFolderRequest parseDelimitedFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return (CreateFolderRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * These overloads differ only in the input form and an optional registry argument. Each
   * delegates to v.parseFrom with DEFAULT_INSTANCE; the byte-array and h forms declare only ac,
   * and the stream forms declare IOException.
   */
  public static CreateFolderRequest parseFrom(h bytes)
    throws ac
  {
    return (CreateFolderRequest)v.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static CreateFolderRequest parseFrom(h bytes, s extensionRegistry)
    throws ac
  {
    return (CreateFolderRequest)v.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static CreateFolderRequest parseFrom(i input)
    throws IOException
  {
    return (CreateFolderRequest)v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateFolderRequest parseFrom(i input, s extensionRegistry)
    throws IOException
  {
    return (CreateFolderRequest)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateFolderRequest parseFrom(InputStream input)
    throws IOException
  {
    return (CreateFolderRequest)v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CreateFolderRequest parseFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return (CreateFolderRequest)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static CreateFolderRequest parseFrom(byte[] data)
    throws ac
  {
    return (CreateFolderRequest)v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static CreateFolderRequest parseFrom(byte[] data, s extensionRegistry)
    throws ac
  {
    return (CreateFolderRequest)v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Returns the same object as GET_PARSER in dynamicMethod, reached through getParserForType.
   */
  public static am<CreateFolderRequest> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Null is rejected with NullPointerException before assignment, so the field keeps its old value
   * and never becomes null.
   */
  private void setAccountId(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.accountId_ = value;
  }

  /**
   * The bytes are checked with checkByteStringIsUtf8 before conversion; if that check throws, the
   * field is left unchanged.
   */
  private void setAccountIdBytes(h bytes)
  {
    if (bytes == null)
      throw new NullPointerException();
    checkByteStringIsUtf8(bytes);
    this.accountId_ = bytes.c();
  }

  private void setCreationId(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.creationId_ = value;
  }

  private void setCreationIdBytes(h bytes)
  {
    if (bytes == null)
      throw new NullPointerException();
    checkByteStringIsUtf8(bytes);
    this.creationId_ = bytes.c();
  }

  private void setName(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.name_ = value;
  }

  private void setNameBytes(h bytes)
  {
    if (bytes == null)
      throw new NullPointerException();
    checkByteStringIsUtf8(bytes);
    this.name_ = bytes.c();
  }

  private void setParentId(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.parentId_ = value;
  }

  private void setParentIdBytes(h bytes)
  {
    if (bytes == null)
      throw new NullPointerException();
    checkByteStringIsUtf8(bytes);
    this.parentId_ = bytes.c();
  }

  /**
   * Single dispatch point called by the superclass. Every case sets result and breaks, except
   * MERGE_FROM_STREAM, which has no break. Kinds not listed throw UnsupportedOperationException.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1)
  {
    Object result = this;
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE:
      // A fresh instance with all fields "", used as a mutable target.
      result = new CreateFolderRequest();
      break;
    case IS_INITIALIZED:
      result = DEFAULT_INSTANCE;
      break;
    case MAKE_IMMUTABLE:
      // Holds only String fields, so there is nothing extra to freeze; it returns null.
      result = null;
      break;
    case NEW_BUILDER:
      result = new Builder();
      break;
    // For each field, the visitor gets presence flags (non-empty) and values for this and other,
    // and its return value replaces this object's field.
    case VISIT:
    {
      v.l visitor = (v.l)arg0;
      CreateFolderRequest other = (CreateFolderRequest)arg1;
      this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
      this.parentId_ = visitor.a(!this.parentId_.isEmpty(), this.parentId_, !other.parentId_.isEmpty(), other.parentId_);
      this.name_ = visitor.a(!this.name_.isEmpty(), this.name_, !other.name_.isEmpty(), other.name_);
      this.creationId_ = visitor.a(!this.creationId_.isEmpty(), this.creationId_, !other.creationId_.isEmpty(), other.creationId_);
      if (visitor == v.j.a) {}
      break;
    }
    case MERGE_FROM_STREAM:
    {
      i input = (i)arg0;
      s extensionRegistry = (s)arg1;
      boolean done = false;
      while (!done)
      {
        try
        {
          // Tag 0 means end of input and stops the loop. Tags 10, 18, 26 and 34 are fields 1 to 4
          // (for example, 3 << 3 | 2 = 26). A repeated tag overwrites the earlier value.
          int tag = input.a();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          case 10:
            this.accountId_ = input.l();
            break;
          case 18:
            this.parentId_ = input.l();
            break;
          case 26:
            this.name_ = input.l();
            break;
          case 34:
            this.creationId_ = input.l();
            break;
          default:
            // Any other tag is handed to input.b; when it returns false, reading stops.
            if (!input.b(tag))
              done = true;
            break;
          }
        }
        catch (ac e)
        {
          // dynamicMethod declares no checked exceptions, so parse failures are rethrown wrapped
          // in RuntimeException.
          throw new RuntimeException(e.a(this));
        }
        catch (IOException e)
        {
          // An IOException is first turned into an ac carrying its message, so both failure paths
          // produce the same form.
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
    }
    // after merging from a stream the default instance is returned
    case GET_DEFAULT_INSTANCE:
      result = DEFAULT_INSTANCE;
      break;
    case GET_PARSER:
      // Double-checked locking: the unsynchronized test skips the lock once the parser exists, and
      // the second test stops two threads from each creating one.
      if (PARSER == null)
      {
        synchronized (CreateFolderRequest.class)
        {
          if (PARSER == null)
            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
        }
      }
      result = PARSER;
      break;
    default:
      throw new UnsupportedOperationException();
    }
    return result;
  }

  public String getAccountId()
  {
    return this.accountId_;
  }

  public h getAccountIdBytes()
  {
    // Built from the stored String on every call and not cached.
    return h.a(this.accountId_);
  }

  public String getCreationId()
  {
    return this.creationId_;
  }

  public h getCreationIdBytes()
  {
    return h.a(this.creationId_);
  }

  public String getName()
  {
    return this.name_;
  }

  public h getNameBytes()
  {
    return h.a(this.name_);
  }

  public String getParentId()
  {
    return this.parentId_;
  }

  public h getParentIdBytes()
  {
    return h.a(this.parentId_);
  }

  /**
   * A memoized value of -1 means not yet computed. Otherwise the size is the sum of j.b(number,
   * value) over non-empty fields only; with just name set, the only term is j.b(3, name). No
   * setter in this class resets the memo.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if (!this.accountId_.isEmpty())
      size += com.google.c.j.b(1, getAccountId());
    if (!this.parentId_.isEmpty())
      size += com.google.c.j.b(2, getParentId());
    if (!this.name_.isEmpty())
      size += com.google.c.j.b(3, getName());
    if (!this.creationId_.isEmpty())
      size += com.google.c.j.b(4, getCreationId());
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Writes fields in order 1 to 4 under the same non-empty tests as getSerializedSize; the two
   * methods must change together or the computed size will not match the bytes written.
   */
  public void writeTo(com.google.c.j output)
    throws IOException
  {
    if (!this.accountId_.isEmpty())
      output.a(1, getAccountId());
    if (!this.parentId_.isEmpty())
      output.a(2, getParentId());
    if (!this.name_.isEmpty())
      output.a(3, getName());
    if (!this.creationId_.isEmpty())
      output.a(4, getCreationId());
  }

  /**
   * Mutable front end. Getters read the current instance directly, and every change calls
   * copyOnWrite, then the message's private method, then returns this for chaining.
   */
  public static final class Builder extends v.a_2<CreateFolderRequest, Builder>
    implements CreateFolderRequestOrBuilder
  {
    private Builder()
    {
      // Begins from the shared empty prototype rather than a new instance.
      super(CreateFolderRequest.DEFAULT_INSTANCE);
    }

    public Builder clearAccountId()
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).clearAccountId();
      return this;
    }

    public Builder clearCreationId()
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).clearCreationId();
      return this;
    }

    public Builder clearName()
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).clearName();
      return this;
    }

    public Builder clearParentId()
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).clearParentId();
      return this;
    }

    public String getAccountId()
    {
      // Reads without copyOnWrite, since reading does not change the instance.
      return ((CreateFolderRequest)this.instance).getAccountId();
    }

    public h getAccountIdBytes()
    {
      return ((CreateFolderRequest)this.instance).getAccountIdBytes();
    }

    public String getCreationId()
    {
      return ((CreateFolderRequest)this.instance).getCreationId();
    }

    public h getCreationIdBytes()
    {
      return ((CreateFolderRequest)this.instance).getCreationIdBytes();
    }

    public String getName()
    {
      return ((CreateFolderRequest)this.instance).getName();
    }

    public h getNameBytes()
    {
      return ((CreateFolderRequest)this.instance).getNameBytes();
    }

    public String getParentId()
    {
      return ((CreateFolderRequest)this.instance).getParentId();
    }

    public h getParentIdBytes()
    {
      return ((CreateFolderRequest)this.instance).getParentIdBytes();
    }

    public Builder setAccountId(String value)
    {
      // copyOnWrite runs before the null check in the private setter, so setAccountId(null) throws
      // after the copy and leaves the field as it was.
      copyOnWrite();
      ((CreateFolderRequest)this.instance).setAccountId(value);
      return this;
    }

    public Builder setAccountIdBytes(h bytes)
    {
      // The UTF-8 check happens inside the private setter, after copyOnWrite.
      copyOnWrite();
      ((CreateFolderRequest)this.instance).setAccountIdBytes(bytes);
      return this;
    }

    public Builder setCreationId(String value)
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).setCreationId(value);
      return this;
    }

    public Builder setCreationIdBytes(h bytes)
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).setCreationIdBytes(bytes);
      return this;
    }

    public Builder setName(String value)
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).setName(value);
      return this;
    }

    public Builder setNameBytes(h bytes)
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).setNameBytes(bytes);
      return this;
    }

    public Builder setParentId(String value)
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).setParentId(value);
      return this;
    }

    public Builder setParentIdBytes(h bytes)
    {
      copyOnWrite();
      ((CreateFolderRequest)this.instance).setParentIdBytes(bytes);
      return this;
    }
  }
}
