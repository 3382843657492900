/*
 * Holds at most one of three thread entries (a ThreadMessage, ThreadComment or ThreadEvent)
 * through the pair itemCase_ (0 for none, 1 to 3 for the kind) and item_ (the held object), which
 * always change together. Callers read through the public getters and change values only through
 * the nested Builder, whose mutators call copyOnWrite() and then the matching private method on
 * the wrapped instance. writeTo and getSerializedSize handle just the set kind under its field
 * number. dynamicMethod supplies new instances and builders, copying from another item, reading
 * from a stream input and the lazily created parser. Every static parse entry point starts from
 * the shared DEFAULT_INSTANCE built in the static block.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ThreadItem extends v<ThreadItem, ThreadItem.Builder> implements ThreadItemOrBuilder
{
  /**
   * Field numbers for the three kinds; each equals the itemCase_ value that writeTo and
   * getSerializedSize pass as the field number for that kind.
   */
  public static final int MESSAGE_FIELD_NUMBER = 1;
  public static final int COMMENT_FIELD_NUMBER = 2;
  public static final int EVENT_FIELD_NUMBER = 3;
  private static final ThreadItem DEFAULT_INSTANCE;
  /**
   * Which kind item_ holds: 0 none, 1 message, 2 comment, 3 event. Code in this class stores only
   * these four values, so getItemCase never meets a number that forNumber maps to null.
   */
  private int itemCase_ = 0;
  /**
   * The held object, cast according to itemCase_. It is null while nothing is set, and it must be
   * changed together with itemCase_ or a getter will cast it to the wrong class.
   */
  private Object item_;
  /**
   * Built on first request under a lock on ThreadItem.class; volatile so the unlocked check sees a
   * fully published value.
   */
  private static volatile am<ThreadItem> PARSER;

  private ThreadItem() {}

  public ItemCase getItemCase()
  {
    return ItemCase.forNumber(this.itemCase_);
  }

  /**
   * Resets both fields whatever kind was held, unlike the per-kind clears below, which act only on
   * their own kind.
   */
  private void clearItem()
  {
    this.itemCase_ = 0;
    this.item_ = null;
  }

  /**
   * Returns the stored message only when itemCase_ is 1. Otherwise, for example after setComment,
   * it returns ThreadMessage.getDefaultInstance() rather than the held comment.
   */
  public ThreadMessage getMessage()
  {
    if (this.itemCase_ == 1) {
      return (ThreadMessage)this.item_;
    }
    return ThreadMessage.getDefaultInstance();
  }

  /**
   * Replaces whatever kind was held. After setComment(c) then setMessage(m), getItemCase is
   * MESSAGE and getComment returns the default comment. Null is rejected before any state changes.
   */
  private void setMessage(ThreadMessage value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.item_ = value;
    this.itemCase_ = 1;
  }

  /**
   * Stores the result of builderForValue.build() under case 1, dropping any held comment or event.
   */
  private void setMessage(ThreadMessage.Builder builderForValue)
  {
    this.item_ = builderForValue.build();
    this.itemCase_ = 1;
  }

  /**
   * Merges only into an existing message. If case 1 is set and the stored value is not the default
   * instance by reference, a builder seeded with the stored message takes value merged on top. If
   * another kind or nothing is held, value is stored as it is. Either way the case becomes 1.
   */
  private void mergeMessage(ThreadMessage value)
  {
    if ((this.itemCase_ == 1) && (this.item_ != ThreadMessage.getDefaultInstance()))
    {
      this.item_ = ThreadMessage.newBuilder((ThreadMessage)this.item_).mergeFrom(value)
        .buildPartial();
    }
    else
    {
      this.item_ = value;
    }
    this.itemCase_ = 1;
  }

  /**
   * A held comment or event is left untouched; only a held message is dropped.
   */
  private void clearMessage()
  {
    if (this.itemCase_ == 1)
    {
      this.itemCase_ = 0;
      this.item_ = null;
    }
  }

  public ThreadComment getComment()
  {
    if (this.itemCase_ == 2) {
      return (ThreadComment)this.item_;
    }
    return ThreadComment.getDefaultInstance();
  }

  /**
   * Like setMessage, this switches the item to case 2 and drops any held message or event.
   */
  private void setComment(ThreadComment value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.item_ = value;
    this.itemCase_ = 2;
  }

  private void setComment(ThreadComment.Builder builderForValue)
  {
    this.item_ = builderForValue.build();
    this.itemCase_ = 2;
  }

  private void mergeComment(ThreadComment value)
  {
    if ((this.itemCase_ == 2) && (this.item_ != ThreadComment.getDefaultInstance()))
    {
      this.item_ = ThreadComment.newBuilder((ThreadComment)this.item_).mergeFrom(value)
        .buildPartial();
    }
    else
    {
      this.item_ = value;
    }
    this.itemCase_ = 2;
  }

  /**
   * Like clearMessage, this acts only when a comment is held.
   */
  private void clearComment()
  {
    if (this.itemCase_ == 2)
    {
      this.itemCase_ = 0;
      this.item_ = null;
    }
  }

  public ThreadEvent getEvent()
  {
    if (this.itemCase_ == 3) {
      return (ThreadEvent)this.item_;
    }
    return ThreadEvent.getDefaultInstance();
  }

  private void setEvent(ThreadEvent value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.item_ = value;
    this.itemCase_ = 3;
  }

  private void setEvent(ThreadEvent.Builder builderForValue)
  {
    this.item_ = builderForValue.build();
    this.itemCase_ = 3;
  }

  private void mergeEvent(ThreadEvent value)
  {
    if ((this.itemCase_ == 3) && (this.item_ != ThreadEvent.getDefaultInstance()))
    {
      this.item_ = ThreadEvent.newBuilder((ThreadEvent)this.item_).mergeFrom(value)
        .buildPartial();
    }
    else
    {
      this.item_ = value;
    }
    this.itemCase_ = 3;
  }

  private void clearEvent()
  {
    if (this.itemCase_ == 3)
    {
      this.itemCase_ = 0;
      this.item_ = null;
    }
  }

  /**
   * Since itemCase_ holds one value, at most one branch runs: an item writes only its set kind
   * under its field number, and writes nothing when unset.
   */
  public void writeTo(com.google.c.j output)
    throws IOException
  {
    if (this.itemCase_ == 1) {
      output.a(1, (ThreadMessage)this.item_);
    }
    if (this.itemCase_ == 2) {
      output.a(2, (ThreadComment)this.item_);
    }
    if (this.itemCase_ == 3) {
      output.a(3, (ThreadEvent)this.item_);
    }
  }

  public int getSerializedSize()
  {
    // Any value other than -1 is returned as it is, so the size is worked out once per instance
    // and then reused.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (this.itemCase_ == 1) {
      size += com.google.c.j.c(1, (ThreadMessage)this.item_);
    }
    if (this.itemCase_ == 2) {
      size += com.google.c.j.c(2, (ThreadComment)this.item_);
    }
    if (this.itemCase_ == 3) {
      size += com.google.c.j.c(3, (ThreadEvent)this.item_);
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parse overload passes the shared DEFAULT_INSTANCE, the input and, where given,
   * extensionRegistry to the matching inherited static method.
   */
  public static ThreadItem parseFrom(h data)
    throws ac
  {
    return (ThreadItem)v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ThreadItem parseFrom(h data, s extensionRegistry)
    throws ac
  {
    return (ThreadItem)v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ThreadItem parseFrom(byte[] data)
    throws ac
  {
    return (ThreadItem)v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ThreadItem parseFrom(byte[] data, s extensionRegistry)
    throws ac
  {
    return (ThreadItem)v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ThreadItem parseFrom(InputStream input)
    throws IOException
  {
    return (ThreadItem)v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThreadItem parseFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return (ThreadItem)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ThreadItem parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (ThreadItem)parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ThreadItem parseDelimitedFrom(InputStream input, s extensionRegistry)
    throws IOException
  {
    return (ThreadItem)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ThreadItem parseFrom(i input)
    throws IOException
  {
    return (ThreadItem)v.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ThreadItem parseFrom(i input, s extensionRegistry)
    throws IOException
  {
    return (ThreadItem)v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder()
  {
    return (Builder)DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts from a builder of the default instance and merges prototype into it.
   */
  public static Builder newBuilder(ThreadItem prototype)
  {
    return (Builder)((Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
  }

  /**
   * Dispatches on method; any value not handled below reaches the UnsupportedOperationException at
   * the end.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE: 
      return new ThreadItem();
    case IS_INITIALIZED: 
      return DEFAULT_INSTANCE;
    case MAKE_IMMUTABLE: 
      return null;
    case NEW_BUILDER: 
      return new Builder();
    case VISIT: 
      // Copies from other according to other's kind. The boolean passed to visitor.f says whether
      // this object holds the same kind, and f's result becomes item_. When other is unset,
      // visitor.a receives whether this object holds anything.
      v.l visitor = (v.l)arg0;
      ThreadItem other = (ThreadItem)arg1;
      switch (other.getItemCase())
      {
      case MESSAGE: 
        this.item_ = visitor.f(this.itemCase_ == 1, this.item_, other.item_);
        
        break;
      case COMMENT: 
        this.item_ = visitor.f(this.itemCase_ == 2, this.item_, other.item_);
        
        break;
      case EVENT: 
        this.item_ = visitor.f(this.itemCase_ == 3, this.item_, other.item_);
        
        break;
      case ITEM_NOT_SET: 
        visitor.a(this.itemCase_ != 0);
      }
      // This object takes other's itemCase_ only for the visitor v.j.a and only when other holds a
      // kind; in every other case itemCase_ is left as it is.
      if ((visitor == v.j.a) && (other.itemCase_ != 0)) {
        this.itemCase_ = other.itemCase_;
      }
      return this;
    case MERGE_FROM_STREAM: 
      i input = (i)arg0;
      s extensionRegistry = (s)arg1;
      // Reads tags until tag 0 arrives, or until input.b returns false for an unmatched tag. Tags
      // 10, 18 and 26 are the ones that set case 1, 2 and 3.
      boolean done = false;
      while (!done)
      {
        try
        {
          int tag = input.a();
          switch (tag)
          {
          case 0: 
            done = true;
            
            break;
          case 10: 
          {
            // If a message is already held, its builder keeps it and the newly read message is
            // merged onto it, so a message appearing twice in the input combines both. If another
            // kind was held, the new message simply replaces it.
            ThreadMessage.Builder subBuilder = null;
            if (this.itemCase_ == 1) {
              subBuilder = ((ThreadMessage)this.item_).toBuilder();
            }
            this.item_ = input.a(ThreadMessage.parser(), extensionRegistry);
            if (subBuilder != null)
            {
              subBuilder.mergeFrom((ThreadMessage)this.item_);
              this.item_ = subBuilder.buildPartial();
            }
            this.itemCase_ = 1;
            
            break;
          }
          case 18: 
          {
            ThreadComment.Builder subBuilder = null;
            if (this.itemCase_ == 2) {
              subBuilder = ((ThreadComment)this.item_).toBuilder();
            }
            this.item_ = input.a(ThreadComment.parser(), extensionRegistry);
            if (subBuilder != null)
            {
              subBuilder.mergeFrom((ThreadComment)this.item_);
              this.item_ = subBuilder.buildPartial();
            }
            this.itemCase_ = 2;
            
            break;
          }
          case 26: 
          {
            ThreadEvent.Builder subBuilder = null;
            if (this.itemCase_ == 3) {
              subBuilder = ((ThreadEvent)this.item_).toBuilder();
            }
            this.item_ = input.a(ThreadEvent.parser(), extensionRegistry);
            if (subBuilder != null)
            {
              subBuilder.mergeFrom((ThreadEvent)this.item_);
              this.item_ = subBuilder.buildPartial();
            }
            this.itemCase_ = 3;
            
            break;
          }
          default: 
            if (!input.b(tag)) {
              done = true;
            }
            break;
          }
        }
        catch (ac e)
        {
          // dynamicMethod declares no checked exceptions, so read failures leave it wrapped in
          // RuntimeException. An IOException is first turned into an ac built from its message.
          throw new RuntimeException(e.a(this));
        }
        catch (IOException e)
        {
          throw new RuntimeException(new ac(e.getMessage()).a(this));
        }
      }
    // The stream case has no return of its own, so after its loop ends control falls into this
    // case and returns DEFAULT_INSTANCE.
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case GET_PARSER: 
      // The second test inside the lock stops two threads that both saw null from each building a
      // parser.
      if (PARSER == null) {
        synchronized (ThreadItem.class)
        {
          if (PARSER == null) {
            PARSER = new v.b_2(DEFAULT_INSTANCE);
          }
        }
      }
      return PARSER;
    }
    throw new UnsupportedOperationException();
  }
  
  static
  {
    // DEFAULT_INSTANCE is assigned before makeImmutable is called on it; the parse overloads and
    // newBuilder all start from this object.
    ThreadItem defaultInstance = new ThreadItem();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }
  
  public static ThreadItem getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static am<ThreadItem> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  /**
   * Mutable front for ThreadItem. Getters read straight from the wrapped instance, and each
   * mutator calls copyOnWrite() before calling the private ThreadItem method of the same name,
   * then returns this for chaining.
   */
  public static final class Builder
    extends v.a_2<ThreadItem, Builder>
    implements ThreadItemOrBuilder
  {
    /**
     * Private, so only code inside ThreadItem can create one; it starts from DEFAULT_INSTANCE.
     */
    private Builder()
    {
      super(ThreadItem.DEFAULT_INSTANCE);
    }
    
    public ThreadItem.ItemCase getItemCase()
    {
      return ((ThreadItem)this.instance).getItemCase();
    }
    
    public Builder clearItem()
    {
      // This mutator and every one below calls copyOnWrite() first and only then changes the
      // wrapped instance; keep that order when adding mutators.
      copyOnWrite();
      ((ThreadItem)this.instance).clearItem();
      return this;
    }
    
    public ThreadMessage getMessage()
    {
      return ((ThreadItem)this.instance).getMessage();
    }
    
    public Builder setMessage(ThreadMessage value)
    {
      copyOnWrite();
      ((ThreadItem)this.instance).setMessage(value);
      return this;
    }
    
    public Builder setMessage(ThreadMessage.Builder builderForValue)
    {
      copyOnWrite();
      ((ThreadItem)this.instance).setMessage(builderForValue);
      return this;
    }
    
    /**
     * Same rules as ThreadItem.mergeMessage: it merges only into a held, non-default message and
     * otherwise replaces.
     */
    public Builder mergeMessage(ThreadMessage value)
    {
      copyOnWrite();
      ((ThreadItem)this.instance).mergeMessage(value);
      return this;
    }
    
    public Builder clearMessage()
    {
      copyOnWrite();
      ((ThreadItem)this.instance).clearMessage();
      return this;
    }
    
    public ThreadComment getComment()
    {
      return ((ThreadItem)this.instance).getComment();
    }
    
    public Builder setComment(ThreadComment value)
    {
      copyOnWrite();
      ((ThreadItem)this.instance).setComment(value);
      return this;
    }
    
    public Builder setComment(ThreadComment.Builder builderForValue)
    {
      copyOnWrite();
      ((ThreadItem)this.instance).setComment(builderForValue);
      return this;
    }
    
    public Builder mergeComment(ThreadComment value)
    {
      copyOnWrite();
      ((ThreadItem)this.instance).mergeComment(value);
      return this;
    }
    
    public Builder clearComment()
    {
      copyOnWrite();
      ((ThreadItem)this.instance).clearComment();
      return this;
    }
    
    public ThreadEvent getEvent()
    {
      return ((ThreadItem)this.instance).getEvent();
    }
    
    public Builder setEvent(ThreadEvent value)
    {
      copyOnWrite();
      ((ThreadItem)this.instance).setEvent(value);
      return this;
    }
    
    public Builder setEvent(ThreadEvent.Builder builderForValue)
    {
      copyOnWrite();
      ((ThreadItem)this.instance).setEvent(builderForValue);
      return this;
    }
    
    public Builder mergeEvent(ThreadEvent value)
    {
      copyOnWrite();
      ((ThreadItem)this.instance).mergeEvent(value);
      return this;
    }
    
    public Builder clearEvent()
    {
      copyOnWrite();
      ((ThreadItem)this.instance).clearEvent();
      return this;
    }
  }
  
  /**
   * Names the four values of itemCase_, with ITEM_NOT_SET standing for 0.
   */
  public static enum ItemCase
    implements ab.c_2
  {
    MESSAGE(1),  COMMENT(2),  EVENT(3),  ITEM_NOT_SET(0);
    
    private final int value;
    
    private ItemCase(int value)
    {
      this.value = value;
    }
    
    /**
     * Same as forNumber, marked deprecated in favour of it.
     */
    @Deprecated
    public static ItemCase valueOf(int value)
    {
      return forNumber(value);
    }
    
    /**
     * Maps 0 to 3 to their constants and returns null for any other number; for example,
     * forNumber(4) is null.
     */
    public static ItemCase forNumber(int value)
    {
      switch (value)
      {
      case 0: 
        return ITEM_NOT_SET;
      case 1: 
        return MESSAGE;
      case 2: 
        return COMMENT;
      case 3: 
        return EVENT;
      }
      return null;
    }
    
    public int getNumber()
    {
      return this.value;
    }
  }
}
