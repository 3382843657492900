/*
 * Holds three string identifiers (account, team and draft) as an immutable message with a mutable
 * Builder, and converts it to and from a tagged binary form. Instances come from newBuilder plus
 * the Builder setters or from the parseFrom overloads, all of which start from the shared
 * DEFAULT_INSTANCE. Only non-empty fields are written or counted in the size. The inherited base
 * class calls dynamicMethod to create, merge, read and parse instances.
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

public final class DeleteDraftRequest extends v<DeleteDraftRequest, DeleteDraftRequest.Builder>
  implements DeleteDraftRequestOrBuilder
{
  /**
   * These numbers 1 to 3 match the ones written by output.a and sized by j.b, and they are encoded
   * in the read tags 10, 18 and 26.
   */
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  
  public String getAccountId() {
    return this.accountId_;
  }
  
  /**
   * Builds a new h form from the current String on each call instead of storing one.
   */
  public h getAccountIdBytes() {
    return com.google.c.h.a(this.accountId_);
  }
  
  /**
   * Kept private so that changes go through the Builder; a null would break the isEmpty checks
   * used when writing, sizing and visiting.
   */
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.accountId_ = value;
  }
  
  private void clearAccountId() {
    // Takes the default instance's value, which starts as the empty string.
    this.accountId_ = getDefaultInstance().getAccountId();
  }
  
  private void setAccountIdBytes(h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check comes before the assignment, so a failing check leaves the old value in place.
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
  
  public static final int DRAFT_ID_FIELD_NUMBER = 3;
  
  public String getDraftId() {
    return this.draftId_;
  }
  
  public h getDraftIdBytes() {
    return com.google.c.h.a(this.draftId_);
  }
  
  private void setDraftId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.draftId_ = value;
  }
  
  private void clearDraftId() {
    this.draftId_ = getDefaultInstance().getDraftId();
  }
  
  private void setDraftIdBytes(h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    this.draftId_ = value.c();
  }
  
  /**
   * Emits fields 1, 2, 3 in that order and omits empty strings, so a field set to "" reads back
   * the same as one never set. For example, accountId_ "a" with the other two empty yields one
   * entry, for field 1.
   */
  public void writeTo(com.google.c.j output) throws java.io.IOException {
    if (!this.accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!this.draftId_.isEmpty()) {
      output.a(3, getDraftId());
    }
  }
  
  public int getSerializedSize()
  {
    // -1 means no size is stored yet; the computed total is kept and returned directly on later
    // calls.
    int size = this.memoizedSerializedSize;
    if (size != -1) { return size;
    }
    // Applies the same skip-empty rule as writeTo so the two agree; three empty fields give 0.
    size = 0;
    if (!this.accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    if (!this.teamId_.isEmpty()) {
      size += com.google.c.j.b(2, getTeamId());
    }
    if (!this.draftId_.isEmpty()) {
      size += com.google.c.j.b(3, getDraftId());
    }
    this.memoizedSerializedSize = size;
    return size;
  }
  
  public static DeleteDraftRequest parseFrom(h data)
      throws ac
  {
    // All parse overloads hand DEFAULT_INSTANCE and the input to the inherited static method; only
    // the input type and the optional extension registry vary.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteDraftRequest parseFrom(h data, s extensionRegistry) throws ac { return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteDraftRequest parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static DeleteDraftRequest parseFrom(byte[] data, s extensionRegistry) throws ac { return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DeleteDraftRequest parseFrom(InputStream input) throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteDraftRequest parseFrom(InputStream input, s extensionRegistry) throws java.io.IOException
  {
    return 
      v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DeleteDraftRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteDraftRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws java.io.IOException
  {
    return 
      parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static DeleteDraftRequest parseFrom(i input) throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static DeleteDraftRequest parseFrom(i input, s extensionRegistry) throws java.io.IOException
  {
    return 
      v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
  public static Builder newBuilder(DeleteDraftRequest prototype) {
    // The builder comes from the default instance and then merges prototype, so prototype is not
    // modified.
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  protected final Object dynamicMethod(v.k method, Object arg1, Object arg2)
  {
    // Values of v.k with no case here end at the UnsupportedOperationException below.
    switch (method) {
    case NEW_MUTABLE_INSTANCE: 
      return new DeleteDraftRequest();
    case IS_INITIALIZED: 
      // The result is DEFAULT_INSTANCE no matter what the fields hold, so nothing is validated.
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      // The fields are immutable Java Strings, so no extra freezing is needed.
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
      v.l visitor = (v.l)arg1;
      DeleteDraftRequest other = (DeleteDraftRequest)arg2;
      // Each field is replaced by what the visitor returns when given both sides' non-empty flags
      // and values.
      this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
      
      this.teamId_ = visitor.a(!this.teamId_.isEmpty(), this.teamId_, !other.teamId_.isEmpty(), other.teamId_);
      
      this.draftId_ = visitor.a(!this.draftId_.isEmpty(), this.draftId_, !other.draftId_.isEmpty(), other.draftId_);
      
      if (visitor == v.j.a) {}
      
      return this;
    
    case MERGE_FROM_STREAM: 
      i input = (i)arg1;
      s extensionRegistry = (s)arg2;
      boolean done = false;
      // Stops on tag 0, or when input.b returns false for a tag with no case; tags for which
      // input.b returns true are passed over.
      while (!done) {
        try {
          int tag = input.a();
          switch (tag) {
          case 0: 
            done = true;
            break;
          // Tags equal field number times 8 plus 2 (10, 18, 26 for fields 1, 2, 3); a repeated tag
          // replaces the earlier value, so the last one read is kept.
          case 10: 
            this.accountId_ = input.l();
            break;
          case 18: 
            this.teamId_ = input.l();
            break;
          case 26: 
            this.draftId_ = input.l();
            break;
          default: 
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (ac e) {
          // Failures become an unchecked RuntimeException; an IOException is first wrapped in an
          // ac with the same message.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
      // The parsed values are in this instance, not in the DEFAULT_INSTANCE returned here.
      return DEFAULT_INSTANCE;
    
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    
    case GET_PARSER: 
      // The first null check avoids locking once PARSER is set; the second, under the lock, stops
      // two threads from each creating a parser, and volatile makes the stored parser visible to
      // other threads.
      if (PARSER == null) {
        synchronized (DeleteDraftRequest.class) {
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
   * Initialised to "" and guarded against null by the setters, so isEmpty can always be called.
   */
  private String accountId_ = "";
  private String teamId_ = "";
  private String draftId_ = "";
  private static final DeleteDraftRequest DEFAULT_INSTANCE;
  private static volatile am<DeleteDraftRequest> PARSER;
  
  static
  {
    // Created once at class load, so DEFAULT_INSTANCE exists before parse or builder code uses it.
    DEFAULT_INSTANCE = new DeleteDraftRequest();
    
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  /**
   * Private, so only the static block and NEW_MUTABLE_INSTANCE create instances.
   */
  private DeleteDraftRequest() {}
  
  /**
   * Changes a wrapped instance through the outer class's private setters and returns this from
   * each one for chaining.
   */
  public static final class Builder extends v.a_2<DeleteDraftRequest, Builder> implements DeleteDraftRequestOrBuilder
  {
    private Builder() {
      // Starts from DEFAULT_INSTANCE, so unset fields read as "".
      super(DeleteDraftRequest.DEFAULT_INSTANCE);
    }
    
    public String getAccountId()
    {
      return this.instance.getAccountId();
    }
    public h getAccountIdBytes() {
      return this.instance.getAccountIdBytes();
    }
    public Builder setAccountId(String value) {
      // Each mutating method calls copyOnWrite before touching instance; the getters skip it and
      // read instance directly.
      copyOnWrite();
      ((DeleteDraftRequest)this.instance).setAccountId(value);
      return this;
    }
    public Builder clearAccountId() {
      copyOnWrite();
      ((DeleteDraftRequest)this.instance).clearAccountId();
      return this;
    }
    public Builder setAccountIdBytes(h value) {
      copyOnWrite();
      ((DeleteDraftRequest)this.instance).setAccountIdBytes(value);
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
      ((DeleteDraftRequest)this.instance).setTeamId(value);
      return this;
    }
    public Builder clearTeamId() {
      copyOnWrite();
      ((DeleteDraftRequest)this.instance).clearTeamId();
      return this;
    }
    public Builder setTeamIdBytes(h value) {
      copyOnWrite();
      ((DeleteDraftRequest)this.instance).setTeamIdBytes(value);
      return this;
    }
    
    public String getDraftId()
    {
      return this.instance.getDraftId();
    }
    public h getDraftIdBytes() {
      return this.instance.getDraftIdBytes();
    }
    public Builder setDraftId(String value) {
      copyOnWrite();
      ((DeleteDraftRequest)this.instance).setDraftId(value);
      return this;
    }
    public Builder clearDraftId() {
      copyOnWrite();
      ((DeleteDraftRequest)this.instance).clearDraftId();
      return this;
    }
    public Builder setDraftIdBytes(h value) {
      copyOnWrite();
      ((DeleteDraftRequest)this.instance).setDraftIdBytes(value);
      return this;
    }
  }
  
  public static DeleteDraftRequest getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static am<DeleteDraftRequest> parser() {
    // Returns the parser that the shared default instance reports.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
