/*
 * Holds an ordered list of Member values as repeated field 1 and converts it to and from its wire
 * form. Parsing goes through the static parse methods, and every one of them starts from
 * DEFAULT_INSTANCE. Output goes through getSerializedSize and writeTo, which both walk member_ in
 * list order. Outside code changes the list only through the nested Builder, whose public methods
 * call copyOnWrite and then a private mutator here; each of those mutators, except clearMember,
 * first calls ensureMemberIsMutable. dynamicMethod answers one request per v.k constant: new
 * instance, builder, merge, stream read, default instance or parser.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListMemberResponse
  extends v<ListMemberResponse, ListMemberResponse.Builder>
  implements ListMemberResponseOrBuilder
{
  /**
   * The literal 1 in getSerializedSize and writeTo and the tag 10 in dynamicMethod do not read
   * this constant, so a change here must be repeated in all three places.
   */
  public static final int MEMBER_FIELD_NUMBER = 1;
  /**
   * Assigned once in the static block below; every parse method, both newBuilder overloads and the
   * Builder constructor start from this one object.
   */
  private static final ListMemberResponse DEFAULT_INSTANCE;
  /**
   * Created lazily under GET_PARSER; volatile so the unsynchronized first null check there sees a
   * parser that is fully built.
   */
  private static volatile am<ListMemberResponse> PARSER;
  /**
   * Starts as emptyProtobufList and may be swapped for a different list object by
   * ensureMemberIsMutable, clearMember or VISIT, so callers should not hold on to the list object
   * itself.
   */
  private ab.i<Member> member_ = emptyProtobufList();
  
  static
  {
    ListMemberResponse defaultInstance = new ListMemberResponse();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
  
  private ListMemberResponse() {}
  
  private void addAllMember(Iterable<? extends Member> values)
  {
    ensureMemberIsMutable();
    // The append happens only after the mutable check, so the values go into the list that member_
    // refers to at that point.
    com.google.c.a_2.addAll(values, this.member_);
  }
  
  private void addMember(int index, Member value)
  {
    // A null element is rejected before the list is touched, so a failed add leaves member_ as it
    // was; the Builder-taking overloads skip this check and add whatever build() returns.
    if (value != null)
    {
      ensureMemberIsMutable();
      this.member_.add(index, value);
      return;
    }
    throw new NullPointerException();
  }
  
  private void addMember(int index, Member.Builder builderForValue)
  {
    ensureMemberIsMutable();
    this.member_.add(index, builderForValue.build());
  }
  
  private void addMember(Member value)
  {
    if (value != null)
    {
      ensureMemberIsMutable();
      this.member_.add(value);
      return;
    }
    throw new NullPointerException();
  }
  
  private void addMember(Member.Builder builderForValue)
  {
    ensureMemberIsMutable();
    this.member_.add(builderForValue.build());
  }
  
  private void clearMember()
  {
    this.member_ = emptyProtobufList();
  }
  
  /**
   * Each private mutator calls this before touching member_: a list for which a() returns false is
   * replaced by the result of mutableCopy. clearMember does not need it because it assigns a new
   * list outright.
   */
  private void ensureMemberIsMutable()
  {
    if (!this.member_.a()) {
      this.member_ = v.mutableCopy(this.member_);
    }
  }
  
  public static ListMemberResponse getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  /**
   * Starts from a fresh builder of the default instance and merges prototype into it, so the
   * result begins with prototype's members.
   */
  public static Builder newBuilder(ListMemberResponse prototype)
  {
    return ((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }
  
  /**
   * Each parse overload only passes DEFAULT_INSTANCE and its input on to the matching static
   * method of the base type; the byte-based forms declare ac, the stream-based forms IOException.
   */
  public static ListMemberResponse parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ListMemberResponse parseDelimitedFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ListMemberResponse parseFrom(com.google.c.h data)
    throws ac
  {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ListMemberResponse parseFrom(com.google.c.h data, s extensionRegistry)
    throws ac
  {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static ListMemberResponse parseFrom(com.google.c.i input)
    throws IOException
  {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ListMemberResponse parseFrom(com.google.c.i input, s extensionRegistry)
    throws IOException
  {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ListMemberResponse parseFrom(InputStream input)
    throws IOException
  {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static ListMemberResponse parseFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static ListMemberResponse parseFrom(byte[] data)
    throws ac
  {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static ListMemberResponse parseFrom(byte[] data, s extensionRegistry)
    throws ac
  {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  /**
   * Returns the same lazily created object that GET_PARSER produces.
   */
  public static am<ListMemberResponse> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void removeMember(int index)
  {
    ensureMemberIsMutable();
    this.member_.remove(index);
  }
  
  private void setMember(int index, Member value)
  {
    if (value != null)
    {
      ensureMemberIsMutable();
      this.member_.set(index, value);
      return;
    }
    throw new NullPointerException();
  }
  
  private void setMember(int index, Member.Builder builderForValue)
  {
    ensureMemberIsMutable();
    this.member_.set(index, builderForValue.build());
  }
  
  @Override
  public Member getMember(int index)
  {
    return this.member_.get(index);
  }
  
  @Override
  public int getMemberCount()
  {
    return this.member_.size();
  }
  
  /**
   * Returns the field itself, not a copy or a view; Builder.getMemberList wraps it in an
   * unmodifiable view instead.
   */
  @Override
  public List<Member> getMemberList()
  {
    return this.member_;
  }
  
  /**
   * Returns the same element as getMember, typed through the MemberOrBuilder interface.
   */
  public MemberOrBuilder getMemberOrBuilder(int index)
  {
    return this.member_.get(index);
  }
  
  public List<? extends MemberOrBuilder> getMemberOrBuilderList()
  {
    return this.member_;
  }
  
  @Override
  public int getSerializedSize()
  {
    // A stored value of -1 means no size has been computed yet; any other value is returned as it
    // is.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    int index = 0;
    size = 0;
    // Sums com.google.c.j.c(1, element) over every element; an empty list gives 0, which is cached
    // like any other result.
    while (index < this.member_.size())
    {
      size += com.google.c.j.c(1, this.member_.get(index));
      index += 1;
    }
    this.memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1)
  {
    switch (method)
    {
    // One case per v.k request; MERGE_FROM_STREAM does not return on its own and drops into
    // GET_DEFAULT_INSTANCE.
    case NEW_MUTABLE_INSTANCE: 
      return new ListMemberResponse();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      this.member_.b();
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
    {
      // Merge step: the visitor receives both lists and its result becomes this message's member_.
      v.l visitor = (v.l)arg0;
      ListMemberResponse other = (ListMemberResponse)arg1;
      this.member_ = visitor.a(this.member_, other.member_);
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
          // Tag 0 ends the loop. Tag 10 is (1 << 3) | 2, that is field 1 with the length-delimited
          // wire type.
          int tag = input.a();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 10: 
            // Same check as ensureMemberIsMutable, inlined. Each field-1 entry appends one parsed
            // Member, so three entries in the stream add three elements after any already present.
            if (!this.member_.a()) {
              this.member_ = v.mutableCopy(this.member_);
            }
            this.member_.add(input.a(Member.parser(), extensionRegistry));
            break;
          default: 
            // Any other tag is handed to input.b, and reading stops as soon as that call returns
            // false.
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (ac e)
        {
          // Both checked exception kinds leave as RuntimeException; an IOException is first turned
          // into an ac carrying its message, and in both cases a(this) is called on the ac.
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
      // Double-checked creation: the lock is taken only while PARSER is still null, and the second
      // check keeps two racing threads from each building one.
      if (PARSER == null) {
        synchronized (ListMemberResponse.class)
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
    // Writes one field-1 entry per element in list order, the same walk getSerializedSize
    // measures; an empty list writes nothing.
    int index = 0;
    while (index < this.member_.size())
    {
      output.a(1, this.member_.get(index));
      index += 1;
    }
  }
  
  /**
   * Mutable front for building messages: every mutator calls copyOnWrite, delegates to the private
   * method of the same name on instance, and returns this so calls can be chained.
   */
  public static final class Builder
    extends v.a_2<ListMemberResponse, Builder>
    implements ListMemberResponseOrBuilder
  {
    private Builder()
    {
      // The Builder is always constructed from DEFAULT_INSTANCE; newBuilder(prototype) adds
      // prototype's content afterwards by merging.
      super(ListMemberResponse.DEFAULT_INSTANCE);
    }
    
    public Builder addAllMember(Iterable<? extends Member> values)
    {
      copyOnWrite();
      ((ListMemberResponse)this.instance).addAllMember(values);
      return this;
    }
    
    public Builder addMember(int index, Member value)
    {
      copyOnWrite();
      ((ListMemberResponse)this.instance).addMember(index, value);
      return this;
    }
    
    public Builder addMember(int index, Member.Builder builderForValue)
    {
      copyOnWrite();
      ((ListMemberResponse)this.instance).addMember(index, builderForValue);
      return this;
    }
    
    public Builder addMember(Member value)
    {
      copyOnWrite();
      ((ListMemberResponse)this.instance).addMember(value);
      return this;
    }
    
    public Builder addMember(Member.Builder builderForValue)
    {
      copyOnWrite();
      ((ListMemberResponse)this.instance).addMember(builderForValue);
      return this;
    }
    
    public Builder clearMember()
    {
      copyOnWrite();
      ((ListMemberResponse)this.instance).clearMember();
      return this;
    }
    
    @Override
    public Member getMember(int index)
    {
      return this.instance.getMember(index);
    }
    
    @Override
    public int getMemberCount()
    {
      return this.instance.getMemberCount();
    }
    
    @Override
    public List<Member> getMemberList()
    {
      // Callers get a read-only view, so the list can only change through the Builder methods that
      // call copyOnWrite first.
      return Collections.unmodifiableList(((ListMemberResponse)this.instance).getMemberList());
    }
    
    public Builder removeMember(int index)
    {
      copyOnWrite();
      ((ListMemberResponse)this.instance).removeMember(index);
      return this;
    }
    
    public Builder setMember(int index, Member value)
    {
      copyOnWrite();
      ((ListMemberResponse)this.instance).setMember(index, value);
      return this;
    }
    
    public Builder setMember(int index, Member.Builder builderForValue)
    {
      copyOnWrite();
      ((ListMemberResponse)this.instance).setMember(index, builderForValue);
      return this;
    }
  }
}
