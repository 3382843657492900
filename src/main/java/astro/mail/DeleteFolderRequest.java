/*
 * Carries an account id and a folder id as fields 1 and 2, using the same scheme as
 * CreateFolderRequest. Private setters are reached only through the nested Builder, each static
 * parse call starts from DEFAULT_INSTANCE, and dynamicMethod is the single callback for creating,
 * merging, reading and fetching the parser. Empty strings mean "not set" and are skipped during
 * serialization.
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

public final class DeleteFolderRequest extends v<DeleteFolderRequest, DeleteFolderRequest.Builder>
  implements DeleteFolderRequestOrBuilder
{
  /**
   * Tags follow from the numbers: field 1 is 1 << 3 | 2 = 10 and field 2 is 18, matching
   * MERGE_FROM_STREAM.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  /**
   * Shared empty prototype, frozen in the static block, that every parse and newBuilder call
   * starts from.
   */
  private static final DeleteFolderRequest DEFAULT_INSTANCE = new DeleteFolderRequest();
  public static final int FOLDER_ID_FIELD_NUMBER = 2;
  private String folderId_;
  /**
   * Created once under the class lock on first GET_PARSER; volatile so the lock-free first check
   * sees a complete object.
   */
  private static volatile am<DeleteFolderRequest> PARSER;

  static
  {
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Both fields start as "" so the isEmpty tests elsewhere never meet null.
   */
  private DeleteFolderRequest()
  {
    this.accountId_ = "";
    this.folderId_ = "";
  }

  /**
   * Resets to the default instance's "" value.
   */
  private void clearAccountId()
  {
    this.accountId_ = getDefaultInstance().getAccountId();
  }

  private void clearFolderId()
  {
    this.folderId_ = getDefaultInstance().getFolderId();
  }

  public static DeleteFolderRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Merges the prototype into a builder made from the empty default, leaving the prototype
   * untouched.
   */
  public static Builder newBuilder(DeleteFolderRequest prototype)
  {
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  public static DeleteFolderRequest parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (DeleteFolderRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static DeleteFolderRequest parseDelimitedFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return (DeleteFolderRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Every overload forwards to v.parseFrom or parseDelimitedFrom with DEFAULT_INSTANCE; they
   * differ only in input type and the optional registry.
   */
  public static DeleteFolderRequest parseFrom(h bytes)
    throws ac
  {
    return (DeleteFolderRequest)v.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static DeleteFolderRequest parseFrom(h bytes, s extensionRegistry)
    throws ac
  {
    return (DeleteFolderRequest)v.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static DeleteFolderRequest parseFrom(i input)
    throws IOException
  {
    return (DeleteFolderRequest)v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeleteFolderRequest parseFrom(i input, s extensionRegistry)
    throws IOException
  {
    return (DeleteFolderRequest)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeleteFolderRequest parseFrom(InputStream input)
    throws IOException
  {
    return (DeleteFolderRequest)v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static DeleteFolderRequest parseFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return (DeleteFolderRequest)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static DeleteFolderRequest parseFrom(byte[] data)
    throws ac
  {
    return (DeleteFolderRequest)v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static DeleteFolderRequest parseFrom(byte[] data, s extensionRegistry)
    throws ac
  {
    return (DeleteFolderRequest)v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static am<DeleteFolderRequest> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * A null value throws before any assignment, so the field is never null.
   */
  private void setAccountId(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.accountId_ = value;
  }

  /**
   * The UTF-8 check comes before conversion, so invalid bytes leave the field unchanged.
   */
  private void setAccountIdBytes(h bytes)
  {
    if (bytes == null)
      throw new NullPointerException();
    checkByteStringIsUtf8(bytes);
    this.accountId_ = bytes.c();
  }

  private void setFolderId(String value)
  {
    if (value == null)
      throw new NullPointerException();
    this.folderId_ = value;
  }

  private void setFolderIdBytes(h bytes)
  {
    if (bytes == null)
      throw new NullPointerException();
    checkByteStringIsUtf8(bytes);
    this.folderId_ = bytes.c();
  }

  /**
   * Superclass callback. MERGE_FROM_STREAM has no break and ends up returning DEFAULT_INSTANCE;
   * any unlisted kind throws UnsupportedOperationException.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1)
  {
    Object result = this;
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE:
      result = new DeleteFolderRequest();
      break;
    case IS_INITIALIZED:
      result = DEFAULT_INSTANCE;
      break;
    case MAKE_IMMUTABLE:
      // Only immutable Strings are held, so freezing needs no work here.
      result = null;
      break;
    case NEW_BUILDER:
      result = new Builder();
      break;
    // The visitor decides each field from the two presence flags (non-empty) and the two values,
    // and the result is stored back into this object.
    case VISIT:
    {
      v.l visitor = (v.l)arg0;
      DeleteFolderRequest other = (DeleteFolderRequest)arg1;
      this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
      this.folderId_ = visitor.a(!this.folderId_.isEmpty(), this.folderId_, !other.folderId_.isEmpty(), other.folderId_);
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
          // Tag 0 stops the loop. Tags 10 and 18 set the account and folder ids, and a later
          // repeat overwrites the earlier value.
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
            this.folderId_ = input.l();
            break;
          default:
            // Unrecognized tags go to input.b; reading ends once it returns false.
            if (!input.b(tag))
              done = true;
            break;
          }
        }
        catch (ac e)
        {
          // Failures are rethrown unchecked because dynamicMethod declares no checked exceptions;
          // an IOException is wrapped in ac first.
          throw new RuntimeException(e.a(this));
        }
        catch (IOException e)
        {
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
    }
    // after merging from a stream the default instance is returned
    case GET_DEFAULT_INSTANCE:
      result = DEFAULT_INSTANCE;
      break;
    case GET_PARSER:
      // The first check avoids the lock once the parser exists, and the second check inside the
      // lock stops a duplicate from being created.
      if (PARSER == null)
      {
        synchronized (DeleteFolderRequest.class)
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
    return h.a(this.accountId_);
  }

  public String getFolderId()
  {
    return this.folderId_;
  }

  public h getFolderIdBytes()
  {
    return h.a(this.folderId_);
  }

  /**
   * A memoized -1 means not computed. The size sums j.b terms for the non-empty fields only, so a
   * message with both fields empty has size 0.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1)
      return size;
    size = 0;
    if (!this.accountId_.isEmpty())
      size += com.google.c.j.b(1, getAccountId());
    if (!this.folderId_.isEmpty())
      size += com.google.c.j.b(2, getFolderId());
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Uses the same non-empty tests and field order as getSerializedSize so that the written bytes
   * match the computed size.
   */
  public void writeTo(com.google.c.j output)
    throws IOException
  {
    if (!this.accountId_.isEmpty())
      output.a(1, getAccountId());
    if (!this.folderId_.isEmpty())
      output.a(2, getFolderId());
  }

  /**
   * Every mutator calls copyOnWrite, then the message's private method, then returns this; getters
   * read the current instance without copying.
   */
  public static final class Builder extends v.a_2<DeleteFolderRequest, Builder>
    implements DeleteFolderRequestOrBuilder
  {
    private Builder()
    {
      // Starts from the shared empty default instance.
      super(DeleteFolderRequest.DEFAULT_INSTANCE);
    }

    public Builder clearAccountId()
    {
      copyOnWrite();
      ((DeleteFolderRequest)this.instance).clearAccountId();
      return this;
    }

    public Builder clearFolderId()
    {
      copyOnWrite();
      ((DeleteFolderRequest)this.instance).clearFolderId();
      return this;
    }

    public String getAccountId()
    {
      return ((DeleteFolderRequest)this.instance).getAccountId();
    }

    public h getAccountIdBytes()
    {
      return ((DeleteFolderRequest)this.instance).getAccountIdBytes();
    }

    public String getFolderId()
    {
      return ((DeleteFolderRequest)this.instance).getFolderId();
    }

    public h getFolderIdBytes()
    {
      return ((DeleteFolderRequest)this.instance).getFolderIdBytes();
    }

    public Builder setAccountId(String value)
    {
      // copyOnWrite runs first, so a null argument throws only after the copy, without changing
      // the field.
      copyOnWrite();
      ((DeleteFolderRequest)this.instance).setAccountId(value);
      return this;
    }

    public Builder setAccountIdBytes(h bytes)
    {
      copyOnWrite();
      ((DeleteFolderRequest)this.instance).setAccountIdBytes(bytes);
      return this;
    }

    public Builder setFolderId(String value)
    {
      copyOnWrite();
      ((DeleteFolderRequest)this.instance).setFolderId(value);
      return this;
    }

    public Builder setFolderIdBytes(h bytes)
    {
      copyOnWrite();
      ((DeleteFolderRequest)this.instance).setFolderIdBytes(bytes);
      return this;
    }
  }
}
