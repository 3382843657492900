/*
 * Holds a list-messages response: an ordered, repeated list of Message values in message_. Reads
 * return the list or its elements directly. All changes are private and reached through the nested
 * Builder, which calls copyOnWrite() before each one. Every in-place list change first calls
 * ensureMessageIsMutable. writeTo, getSerializedSize and the MERGE_FROM_STREAM parse loop each
 * treat every element as field 1, and the static parseFrom overloads hand DEFAULT_INSTANCE to
 * v.parseFrom.
 */
package astro.mail;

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
import java.util.Collections;
import java.util.List;

public final class ListMessagesResponse extends
    v<
        ListMessagesResponse, ListMessagesResponse
        .Builder> implements ListMessagesResponseOrBuilder {
  private ListMessagesResponse() {
  }
  public static final int MESSAGE_FIELD_NUMBER = 1;
  /**
   * Starts as emptyProtobufList(); before any in-place change it may be swapped for a mutable
   * copy.
   */
  private ab.i<Message> message_ = emptyProtobufList();
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  public List<Message> getMessageList() {
    // Returns the field itself, not a copy; the Builder's version wraps it as unmodifiable.
    return message_;
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  public List<? extends MessageOrBuilder>
      getMessageOrBuilderList() {
    return message_;
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  public int getMessageCount() {
    return message_.size();
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  public Message getMessage(int index) {
    return message_.get(index);
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  public MessageOrBuilder getMessageOrBuilder(
      int index) {
    return message_.get(index);
  }
  /**
   * When message_.a() returns false, the field is replaced with v.mutableCopy of itself; each
   * in-place mutator below calls this before touching the list.
   */
  private void ensureMessageIsMutable() {
    if (!message_.a()) {
      message_ = v.mutableCopy(message_);
    }
  }

  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  private void setMessage(
      int index, Message value) {
    // Null is rejected before the list is touched, so a failed call leaves message_ unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessageIsMutable();
    message_.set(index, value);
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  private void setMessage(
      int index, Message.Builder builderForValue) {
    // The builder overloads store the result of build() and add no null check of their own.
    ensureMessageIsMutable();
    message_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  private void addMessage(Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessageIsMutable();
    message_.add(value);
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  private void addMessage(
      int index, Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessageIsMutable();
    message_.add(index, value);
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  private void addMessage(
      Message.Builder builderForValue) {
    ensureMessageIsMutable();
    message_.add(builderForValue.build());
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  private void addMessage(
      int index, Message.Builder builderForValue) {
    ensureMessageIsMutable();
    message_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  private void addAllMessage(
      Iterable<? extends Message> values) {
    ensureMessageIsMutable();
    // Elements are appended through com.google.c.a_2.addAll into message_, after the mutability
    // step.
    com.google.c.a_2.addAll(
        values, message_);
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  private void clearMessage() {
    // Replaces the list instead of emptying it in place, so no mutability step is needed.
    message_ = emptyProtobufList();
  }
  /**
   * <code>repeated .astro.mail.Message message = 1;</code>
   */
  private void removeMessage(int index) {
    ensureMessageIsMutable();
    // An out-of-range index fails in the list's remove, after the mutability step.
    message_.remove(index);
  }

  /**
   * Each element is written as field 1 in list order; an empty list writes nothing.
   */
  public void writeTo(com.google.c.j output)
                      throws IOException {


    for (int i = 0; i < message_.size(); i++) {
      output.a(1, message_.get(i));
    }
  }

  /**
   * Cached in memoizedSerializedSize, where -1 means not yet computed; the sum adds j.c(1,
   * element) for each element.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < message_.size(); i++) {
      size += com.google.c.j
        .c(1, message_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every overload passes DEFAULT_INSTANCE to v.parseFrom; the byte-based forms declare ac, and
   * the stream forms declare IOException.
   */
  public static ListMessagesResponse parseFrom(
      h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListMessagesResponse parseFrom(
      h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMessagesResponse parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ListMessagesResponse parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListMessagesResponse parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListMessagesResponse parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListMessagesResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ListMessagesResponse parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListMessagesResponse parseFrom(
      i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ListMessagesResponse parseFrom(
      i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance's toBuilder(); the prototype form applies
   * mergeFrom(prototype) on top of it.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ListMessagesResponse prototype) {
    return ((Builder) DEFAULT_INSTANCE.toBuilder())
      .mergeFrom(prototype);
  }

  
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListMessagesResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        message_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The two lists are combined by visitor.a, and the result becomes this object's list.
      case VISIT: {
        v.l visitor = (v.l) arg0;
        ListMessagesResponse other = (ListMessagesResponse) arg1;
        message_= visitor.a(message_, other.message_);
        if (visitor == v.j.a) {
        }
        return this;
      }
      // Tag 10 is field 1 × 8 + 2 for a length-delimited entry. Each occurrence appends one
      // Message parsed with Message.parser() and the same registry, so stream order is kept; for
      // example, three tag-10 entries give getMessageCount() of 3.
      case MERGE_FROM_STREAM: {
        i input =
            (i) arg0;
        s extensionRegistry =
            (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Applies the same mutability step as ensureMessageIsMutable before appending.
                if (!message_.a()) {
                  message_ = v.mutableCopy(message_);
                }
                message_.add(input.a(
                    Message.parser(), extensionRegistry));
                break;
              }
            }
          } catch (ac e) {
            // Failures leave as a RuntimeException around an ac; an IOException is first turned
            // into a new ac carrying its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // The parse case has no return, so once its loop ends, control falls into this case and
      // yields DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER means concurrent first calls create a
        // single parser.
        if (PARSER == null) {    synchronized (ListMessagesResponse.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  ListMessagesResponse>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  
  
  /**
   * Built once in the static block and passed to makeImmutable(); parseFrom and newBuilder start
   * from it.
   */
  private static final ListMessagesResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListMessagesResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListMessagesResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ListMessagesResponse> PARSER;

  public static am<ListMessagesResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Getters read the wrapped instance; each mutator calls copyOnWrite(), then the private method
   * of the same name, and returns this.
   */
  public static final class Builder extends
      v.a_2<
        ListMessagesResponse, Builder> implements
      ListMessagesResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * Wrapped with Collections.unmodifiableList, so callers cannot add or remove elements through
     * the returned view and must use the Builder methods.
     */
    public List<Message> getMessageList() {
      return Collections.unmodifiableList(
          instance.getMessageList());
    }
    public int getMessageCount() {
      return instance.getMessageCount();
    }
    public Message getMessage(int index) {
      return instance.getMessage(index);
    }
    
    public Builder setMessage(
        int index, Message value) {
      copyOnWrite();
      instance.setMessage(index, value);
      return this;
    }
    
    public Builder setMessage(
        int index, Message.Builder builderForValue) {
      copyOnWrite();
      instance.setMessage(index, builderForValue);
      return this;
    }
    
    public Builder addMessage(Message value) {
      copyOnWrite();
      instance.addMessage(value);
      return this;
    }
    
    public Builder addMessage(
        int index, Message value) {
      copyOnWrite();
      instance.addMessage(index, value);
      return this;
    }
    
    public Builder addMessage(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.addMessage(builderForValue);
      return this;
    }
    
    public Builder addMessage(
        int index, Message.Builder builderForValue) {
      copyOnWrite();
      instance.addMessage(index, builderForValue);
      return this;
    }
    
    public Builder addAllMessage(
        Iterable<? extends Message> values) {
      copyOnWrite();
      instance.addAllMessage(values);
      return this;
    }
    
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    
    public Builder removeMessage(int index) {
      copyOnWrite();
      instance.removeMessage(index);
      return this;
    }

    
  }
  
}
