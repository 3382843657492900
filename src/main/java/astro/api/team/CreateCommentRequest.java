/*
 * Holds the four string fields of a comment-creation request (account, team, thread and text) and
 * converts them to and from a tagged binary form. Values are set through the nested Builder, whose
 * setters call copyOnWrite() and then this class's private setters, or are read from a stream in
 * dynamicMethod's MERGE_FROM_STREAM branch. writeTo and getSerializedSize go through the fields in
 * the same order and skip any empty string, so an unset field and one set to "" produce the same
 * output. A single shared DEFAULT_INSTANCE seeds builders, parse calls and every clear method.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class CreateCommentRequest extends v<CreateCommentRequest, CreateCommentRequest.Builder>
  implements CreateCommentRequestOrBuilder
{
  /**
   * Assigned before the static block runs, since static initializers run in textual order;
   * newBuilder, the parse methods, the clear methods and GET_DEFAULT_INSTANCE all use this one
   * object.
   */
  private static final CreateCommentRequest DEFAULT_INSTANCE = new CreateCommentRequest();
  /**
   * Field numbers 1 to 4 are the numbers passed to output.a in writeTo and to com.google.c.j.b in
   * getSerializedSize; stream tags combine each with wire type 2, so the account id reads as 1 × 8
   * + 2 = 10.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * Fields start as "" rather than null, and every setter rejects null, so no setter can leave a
   * null for the isEmpty() checks.
   */
  private String accountId_ = "";
  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private String teamId_ = "";
  public static final int THREAD_ID_FIELD_NUMBER = 3;
  private String threadId_ = "";
  public static final int TEXT_FIELD_NUMBER = 4;
  private String text_ = "";
  /**
   * Created on the first GET_PARSER request; volatile makes the reference written inside the
   * synchronized block visible to threads that read it outside the lock.
   */
  private static volatile am<CreateCommentRequest> PARSER;
  
  static
  {
    // Runs once at class load, after DEFAULT_INSTANCE is assigned and before any builder or parse
    // call can reach it.
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  /**
   * Private, so instances come only from the builder, the parse methods or the
   * NEW_MUTABLE_INSTANCE request.
   */
  private CreateCommentRequest() {}
  
  public String getAccountId()
  {
    return this.accountId_;
  }
  
  public com.google.c.h getAccountIdBytes()
  {
    // Builds the byte form from the stored string on every call; nothing is cached.
    return com.google.c.h.a(this.accountId_);
  }
  
  /**
   * Private, so outside code changes the field only through Builder.setAccountId; a null throws
   * NullPointerException before the assignment, leaving the old value.
   */
  private void setAccountId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.accountId_ = value;
  }
  
  private void clearAccountId()
  {
    // Takes the default instance's value, "" as initialized, so writeTo then leaves the field out.
    this.accountId_ = getDefaultInstance().getAccountId();
  }
  
  private void setAccountIdBytes(com.google.c.h value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    // The UTF-8 check runs before the assignment, so the field is replaced only once the check has
    // returned.
    checkByteStringIsUtf8(value);
    this.accountId_ = value.c();
  }
  
  public String getTeamId()
  {
    return this.teamId_;
  }
  
  public com.google.c.h getTeamIdBytes()
  {
    return com.google.c.h.a(this.teamId_);
  }
  
  private void setTeamId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.teamId_ = value;
  }
  
  private void clearTeamId()
  {
    this.teamId_ = getDefaultInstance().getTeamId();
  }
  
  private void setTeamIdBytes(com.google.c.h value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.teamId_ = value.c();
  }
  
  public String getThreadId()
  {
    return this.threadId_;
  }
  
  public com.google.c.h getThreadIdBytes()
  {
    return com.google.c.h.a(this.threadId_);
  }
  
  private void setThreadId(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.threadId_ = value;
  }
  
  private void clearThreadId()
  {
    this.threadId_ = getDefaultInstance().getThreadId();
  }
  
  private void setThreadIdBytes(com.google.c.h value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.threadId_ = value.c();
  }
  
  public String getText()
  {
    return this.text_;
  }
  
  public com.google.c.h getTextBytes()
  {
    return com.google.c.h.a(this.text_);
  }
  
  /**
   * Setting "" is accepted and gives the same output as clearText, because writeTo skips empty
   * strings.
   */
  private void setText(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.text_ = value;
  }
  
  private void clearText()
  {
    this.text_ = getDefaultInstance().getText();
  }
  
  private void setTextBytes(com.google.c.h value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.text_ = value.c();
  }
  
  /**
   * Writes fields in number order 1 to 4, each only when non-empty; with accountId "" and text
   * "hi", only field 4 is written.
   */
  public void writeTo(com.google.c.j output)
    throws IOException
  {
    if (!this.accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!this.threadId_.isEmpty()) {
      output.a(3, getThreadId());
    }
    if (!this.text_.isEmpty()) {
      output.a(4, getText());
    }
  }
  
  /**
   * Caches the total in memoizedSerializedSize, treating any value other than -1 as already
   * computed; the sum must use the same isEmpty() conditions as writeTo so the count matches what
   * is written.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!this.accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      size += com.google.c.j.b(2, getTeamId());
    }
    if (!this.threadId_.isEmpty()) {
      size += com.google.c.j.b(3, getThreadId());
    }
    if (!this.text_.isEmpty()) {
      size += com.google.c.j.b(4, getText());
    }
    this.memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE and the input to the base class; the
   * byte-array and com.google.c.h forms declare ac, while the stream forms declare IOException.
   */
  public static CreateCommentRequest parseFrom(com.google.c.h data)
    throws ac
  {
    return (CreateCommentRequest)v.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static CreateCommentRequest parseFrom(com.google.c.h data, s extensionRegistry)
    throws ac
  {
    return (CreateCommentRequest)v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static CreateCommentRequest parseFrom(byte[] data)
    throws ac
  {
    return (CreateCommentRequest)v.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static CreateCommentRequest parseFrom(byte[] data, s extensionRegistry)
    throws ac
  {
    return (CreateCommentRequest)v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static CreateCommentRequest parseFrom(InputStream input)
    throws IOException
  {
    return (CreateCommentRequest)v.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static CreateCommentRequest parseFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return (CreateCommentRequest)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  /**
   * The delimited variants call the inherited parseDelimitedFrom instead of v.parseFrom, again
   * with DEFAULT_INSTANCE.
   */
  public static CreateCommentRequest parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (CreateCommentRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static CreateCommentRequest parseDelimitedFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return (CreateCommentRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static CreateCommentRequest parseFrom(com.google.c.i input)
    throws IOException
  {
    return (CreateCommentRequest)v.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static CreateCommentRequest parseFrom(com.google.c.i input, s extensionRegistry)
    throws IOException
  {
    return (CreateCommentRequest)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }
  
  /**
   * Starts from the default instance's builder and then passes the prototype to mergeFrom.
   */
  public static Builder newBuilder(CreateCommentRequest prototype)
  {
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  /**
   * Answers base-class requests by enum value; any value without a case below reaches the
   * UnsupportedOperationException at the end.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new CreateCommentRequest();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
      v.l visitor = (v.l)arg0;
      CreateCommentRequest other = (CreateCommentRequest)arg1;
      
      // Each call gets whether this and other hold a non-empty value, plus both values, and its
      // result replaces this object's field; the four fields go through in number order.
      this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
      
      this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
      
      this.threadId_ = visitor.a(!this.threadId_.isEmpty(), this.threadId_, !other.threadId_.isEmpty(), other.threadId_);
      
      this.text_ = visitor.a(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
      if (visitor == v.j.a) {}
      return this;
    case MERGE_FROM_STREAM: 
      com.google.c.i input = (com.google.c.i)arg0;
      s extensionRegistry = (s)arg1;
      try
      {
        boolean done = false;
        // Reads one tag per pass until tag 0 arrives or input.b(tag) returns false for an unlisted
        // tag.
        while (!done)
        {
          int tag = input.a();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          // Tags 10, 18, 26 and 34 are field numbers 1 to 4 times 8 plus 2; a tag seen twice
          // overwrites the earlier value.
          case 10: 
            this.accountId_ = input.l();
            break;
          case 18: 
            this.teamId_ = input.l();
            break;
          case 26: 
            this.threadId_ = input.l();
            break;
          case 34: 
            this.text_ = input.l();
            break;
          default: 
            // Any other tag goes to input.b, and a false result stops the loop.
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
        }
      }
      catch (ac e)
      {
        // Checked parse failures leave as RuntimeException, with e.a(this) applied to the
        // exception first.
        throw new RuntimeException(e.a(this));
      }
      catch (IOException e)
      {
        // An IOException is first turned into a new ac carrying its message, then wrapped the same
        // way, so callers see one exception shape.
        throw new RuntimeException(new ac(e.getMessage()).a(this));
      }
      finally {}
    // When the read loop ends without an exception, control falls through into this case and
    // returns DEFAULT_INSTANCE.
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      if (PARSER == null) {
        synchronized (CreateCommentRequest.class)
        {
          // The second null check inside the lock stops two threads that both saw null from each
          // creating a parser.
          if (PARSER == null) {
            PARSER = new v.b_2(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
    throw new UnsupportedOperationException();
  }
  
  public static CreateCommentRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static am<CreateCommentRequest> parser()
  {
    // Goes through getParserForType on the default instance rather than reading PARSER directly.
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Works on the message in this.instance: each setter and clear method calls copyOnWrite() first,
   * then the private method of the same name, and returns this for chaining, while the getters
   * read this.instance without that call.
   */
  public static final class Builder
    extends v.a_2<CreateCommentRequest, Builder>
    implements CreateCommentRequestOrBuilder
  {
    private Builder()
    {
      super(CreateCommentRequest.DEFAULT_INSTANCE);
    }
    
    public String getAccountId()
    {
      return ((CreateCommentRequest)this.instance).getAccountId();
    }
    
    public com.google.c.h getAccountIdBytes()
    {
      return ((CreateCommentRequest)this.instance).getAccountIdBytes();
    }
    
    public Builder setAccountId(String value)
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).setAccountId(value);
      return this;
    }
    
    public Builder clearAccountId()
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).clearAccountId();
      return this;
    }
    
    /**
     * The null rule and the UTF-8 check come from the message's setAccountIdBytes, which runs
     * after copyOnWrite().
     */
    public Builder setAccountIdBytes(com.google.c.h value)
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).setAccountIdBytes(value);
      return this;
    }
    
    public String getTeamId()
    {
      return ((CreateCommentRequest)this.instance).getTeamId();
    }
    
    public com.google.c.h getTeamIdBytes()
    {
      return ((CreateCommentRequest)this.instance).getTeamIdBytes();
    }
    
    public Builder setTeamId(String value)
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).setTeamId(value);
      return this;
    }
    
    public Builder clearTeamId()
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).clearTeamId();
      return this;
    }
    
    public Builder setTeamIdBytes(com.google.c.h value)
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).setTeamIdBytes(value);
      return this;
    }
    
    public String getThreadId()
    {
      return ((CreateCommentRequest)this.instance).getThreadId();
    }
    
    public com.google.c.h getThreadIdBytes()
    {
      return ((CreateCommentRequest)this.instance).getThreadIdBytes();
    }
    
    public Builder setThreadId(String value)
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).setThreadId(value);
      return this;
    }
    
    public Builder clearThreadId()
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).clearThreadId();
      return this;
    }
    
    public Builder setThreadIdBytes(com.google.c.h value)
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).setThreadIdBytes(value);
      return this;
    }
    
    public String getText()
    {
      return ((CreateCommentRequest)this.instance).getText();
    }
    
    public com.google.c.h getTextBytes()
    {
      return ((CreateCommentRequest)this.instance).getTextBytes();
    }
    
    public Builder setText(String value)
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).setText(value);
      return this;
    }
    
    public Builder clearText()
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).clearText();
      return this;
    }
    
    /**
     * As with the other byte setters, a null or a failed UTF-8 check stops inside setTextBytes
     * before the text field changes.
     */
    public Builder setTextBytes(com.google.c.h value)
    {
      copyOnWrite();
      ((CreateCommentRequest)this.instance).setTextBytes(value);
      return this;
    }
  }
}
