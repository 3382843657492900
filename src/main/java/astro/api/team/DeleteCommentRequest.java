/*
 * Holds three string identifiers (account, team and comment) as an immutable message with a
 * mutable Builder, and converts it to and from a tagged binary form. Callers get instances from
 * newBuilder and the Builder setters, or from the parseFrom overloads, and each of these paths
 * starts from the shared DEFAULT_INSTANCE. writeTo and getSerializedSize handle only non-empty
 * fields. The inherited base class reaches creation, merging, stream reading and parser lookup
 * through the single dispatch method dynamicMethod.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class DeleteCommentRequest extends v<DeleteCommentRequest, DeleteCommentRequest.Builder>
  implements DeleteCommentRequestOrBuilder
{
  /**
   * Field numbers 1 to 3 are the same ones passed to output.a and j.b below, and they are folded
   * into the read tags 10, 18 and 26.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  
  public String getAccountId() {
    return this.accountId_;
  }
  
  /**
   * Derives the h form from the stored String on every call; nothing is cached.
   */
  public h getAccountIdBytes() {
    return com.google.c.h.a(this.accountId_);
  }
  
  /**
   * Private, so only the Builder can change a message; rejecting null keeps the isEmpty calls in
   * writeTo, getSerializedSize and VISIT from failing.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.accountId_ = value;
  }
  
  private void clearAccountId() {
    // Resets to the value held by the shared default instance, whose field starts as the empty
    // string.
    this.accountId_ = getDefaultInstance().getAccountId();
  }
  
  private void setAccountIdBytes(h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so if it throws, accountId_ keeps its old value.
    checkByteStringIsUtf8(value);
    this.accountId_ = value.c();
  }
  
  public static final int TEAM_ID_FIELD_NUMBER = 2;
  
  public String getTeamId() {
    return this.teamId_;
  }
  
  public h getTeamIdBytes() {
    return com.google.c.h.a(this.teamId_);
  }
  
  private void setTeamId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.teamId_ = value;
  }
  
  private void clearTeamId() {
    this.teamId_ = getDefaultInstance().getTeamId();
  }
  
  private void setTeamIdBytes(h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.teamId_ = value.c();
  }
  
  public static final int COMMENT_ID_FIELD_NUMBER = 3;
  
  public String getCommentId() {
    return this.commentId_;
  }
  
  public h getCommentIdBytes() {
    return com.google.c.h.a(this.commentId_);
  }
  
  private void setCommentId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.commentId_ = value;
  }
  
  private void clearCommentId() {
    this.commentId_ = getDefaultInstance().getCommentId();
  }
  
  private void setCommentIdBytes(h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.commentId_ = value.c();
  }
  
  /**
   * Writes fields in number order 1, 2, 3 and skips any empty string, so an empty field and an
   * absent one produce the same output. For example, a request with only commentId_ set writes a
   * single entry, for field 3, and parsing it back leaves the other two at "".
   */
  public void writeTo(com.google.c.j output) throws java.io.IOException {
    if (!this.accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!this.commentId_.isEmpty()) {
      output.a(3, getCommentId());
    }
  }
  
  public int getSerializedSize()
  {
    // -1 marks a size not yet computed; the first call sums the per-field sizes and stores the
    // total, and later calls return the stored value without recomputing.
    int size = this.memoizedSerializedSize;
    if (size != -1) { return size;
    }
    // Uses the same skip-empty rule as writeTo, so the total covers exactly what writeTo emits;
    // with all three fields empty it is 0.
    size = 0;
    if (!this.accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      size += com.google.c.j.b(2, getTeamId());
    }
    if (!this.commentId_.isEmpty()) {
      size += com.google.c.j.b(3, getCommentId());
    }
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public static DeleteCommentRequest parseFrom(h data)
      throws ac
  {
    // Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE and the input to the
    // inherited static method; they differ only in input type and in whether an extension registry
    // is given.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteCommentRequest parseFrom(h data, s extensionRegistry) throws ac { return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteCommentRequest parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteCommentRequest parseFrom(byte[] data, s extensionRegistry) throws ac { return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteCommentRequest parseFrom(InputStream input) throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteCommentRequest parseFrom(InputStream input, s extensionRegistry) throws java.io.IOException
  {
    return 
      v.parseFrom(DEFAULT_INSTANCE, input, 
      extensionRegistry);
  }
  public static DeleteCommentRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteCommentRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws java.io.IOException
  {
    return 
      parseDelimitedFrom(DEFAULT_INSTANCE, input, 
      extensionRegistry);
  }
  
  public static DeleteCommentRequest parseFrom(i input) throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteCommentRequest parseFrom(i input, s extensionRegistry) throws java.io.IOException
  {
    return 
      v.parseFrom(DEFAULT_INSTANCE, input, 
      extensionRegistry);
  }
  
  public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
  public static Builder newBuilder(DeleteCommentRequest prototype) {
    // Starts from the default instance and merges prototype into the new builder, leaving
    // prototype itself unchanged.
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  protected final Object dynamicMethod(v.k method, Object arg1, Object arg2)
  {
    // Any v.k value not matched here falls through to the UnsupportedOperationException at the
    // end.
    switch (method) {
    case NEW_MUTABLE_INSTANCE: 
      return new DeleteCommentRequest();
    case IS_INITIALIZED: 
      // Returns DEFAULT_INSTANCE whatever the field contents, so no field values are checked.
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      // All three fields are Java Strings, which cannot change, so there is nothing further to
      // freeze.
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
      v.l visitor = (v.l)arg1;
      DeleteCommentRequest other = (DeleteCommentRequest)arg2;
      // For each field the visitor receives whether this side and the other side are non-empty,
      // along with both values, and its result replaces this side's value.
      this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
      
      this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
      
      this.commentId_ = visitor.a(!this.commentId_.isEmpty(), this.commentId_, !other.commentId_.isEmpty(), other.commentId_);
      
      if (visitor == v.j.a) {}
      
      return this;
    
    case MERGE_FROM_STREAM: 
      i input = (i)arg1;
      s extensionRegistry = (s)arg2;
      boolean done = false;
      // Reads tags until tag 0, or until input.b returns false for an unmatched tag; an unmatched
      // tag for which input.b returns true is passed over and reading continues.
      while (!done) {
        try {
          int tag = input.a();
          switch (tag) {
          case 0: 
            done = true;
            break;
          // Each tag is field number times 8 plus 2: 1*8+2=10, 2*8+2=18, 3*8+2=26. A repeated tag
          // overwrites the earlier value, so the last one read wins.
          case 10: 
            this.accountId_ = input.l();
            break;
          case 18: 
            this.teamId_ = input.l();
            break;
          case 26: 
            this.commentId_ = input.l();
            break;
          default: 
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (ac e) {
          // Errors leave the loop wrapped in an unchecked RuntimeException; a plain IOException is
          // first turned into an ac carrying its message.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
      // The fields were merged into this instance; the returned DEFAULT_INSTANCE is not the merged
      // result.
      return DEFAULT_INSTANCE;
    
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    
    case GET_PARSER: 
      // Double-checked locking: the volatile PARSER lets later calls skip the lock, and the second
      // null check inside it keeps concurrent first callers from creating two parsers.
      if (PARSER == null) {
        synchronized (DeleteCommentRequest.class) {
          if (PARSER == null) {
            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
    
    throw new UnsupportedOperationException();
  }
  
  /**
   * Every field starts as "" and the setters reject null, which keeps all three non-null for the
   * isEmpty checks.
   */
  private String accountId_ = "";
  private String teamId_ = "";
  private String commentId_ = "";
  private static final DeleteCommentRequest DEFAULT_INSTANCE;
  private static volatile am<DeleteCommentRequest> PARSER;
  
  static
  {
    // Runs once when the class loads, before any parse or builder call can reach DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new DeleteCommentRequest();
    
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  /**
   * Private, so new instances come only from the static block and the NEW_MUTABLE_INSTANCE case.
   */
  private DeleteCommentRequest() {}
  
  /**
   * Edits a wrapped instance through the outer class's private setters; each setter returns this
   * so calls can be chained.
   */
  public static final class Builder extends v.a_2<DeleteCommentRequest, Builder> implements DeleteCommentRequestOrBuilder
  {
    private Builder() {
      // A fresh builder begins from DEFAULT_INSTANCE, so any field not set reads as "".
      super(DeleteCommentRequest.DEFAULT_INSTANCE);
    }
    
    public String getAccountId()
    {
      return this.instance.getAccountId();
    }
    public h getAccountIdBytes() {
      return this.instance.getAccountIdBytes();
    }
    public Builder setAccountId(String value) {
      // copyOnWrite is called before every change to instance, while the getters read instance
      // directly without it.
      copyOnWrite();
      ((DeleteCommentRequest)this.instance).setAccountId(value);
      return this;
    }
    public Builder clearAccountId() {
      copyOnWrite();
      ((DeleteCommentRequest)this.instance).clearAccountId();
      return this;
    }
    public Builder setAccountIdBytes(h value) {
      copyOnWrite();
      ((DeleteCommentRequest)this.instance).setAccountIdBytes(value);
      return this;
    }
    
    public String getTeamId()
    {
      return this.instance.getTeamId();
    }
    public h getTeamIdBytes() {
      return this.instance.getTeamIdBytes();
    }
    public Builder setTeamId(String value) {
      copyOnWrite();
      ((DeleteCommentRequest)this.instance).setTeamId(value);
      return this;
    }
    public Builder clearTeamId() {
      copyOnWrite();
      ((DeleteCommentRequest)this.instance).clearTeamId();
      return this;
    }
    public Builder setTeamIdBytes(h value) {
      copyOnWrite();
      ((DeleteCommentRequest)this.instance).setTeamIdBytes(value);
      return this;
    }
    
    public String getCommentId()
    {
      return this.instance.getCommentId();
    }
    public h getCommentIdBytes() {
      return this.instance.getCommentIdBytes();
    }
    public Builder setCommentId(String value) {
      copyOnWrite();
      ((DeleteCommentRequest)this.instance).setCommentId(value);
      return this;
    }
    public Builder clearCommentId() {
      copyOnWrite();
      ((DeleteCommentRequest)this.instance).clearCommentId();
      return this;
    }
    public Builder setCommentIdBytes(h value) {
      copyOnWrite();
      ((DeleteCommentRequest)this.instance).setCommentIdBytes(value);
      return this;
    }
  }
  
  public static DeleteCommentRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static am<DeleteCommentRequest> parser() {
    // Returns the parser reported by the shared default instance.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
