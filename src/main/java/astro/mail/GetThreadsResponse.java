/*
 * Holds a get-threads reply made of two repeated fields, a list of Thread values (field 1) and a
 * list of Message values (field 2), and converts them to and from the protobuf wire format.
 * Readers use the public getters. Outside parsing, edits go through the nested Builder, whose
 * methods call copyOnWrite and then the matching private mutator on its instance. That mutator
 * swaps in a mutable copy of the list before editing it, and its value overloads also reject null.
 * Parsing starts from the immutable DEFAULT_INSTANCE and fills both lists in the MERGE_FROM_STREAM
 * case of dynamicMethod. writeTo and getSerializedSize walk the same two lists in the same order.
 */
package astro.mail;

public final class GetThreadsResponse extends
    com.google.c.v<GetThreadsResponse, GetThreadsResponse.Builder> implements
    GetThreadsResponseOrBuilder {
  /**
   * Both repeated fields start as lists from emptyProtobufList, so a fresh instance reports counts
   * of 0 instead of holding null.
   */
  private GetThreadsResponse() {
    thread_ = emptyProtobufList();
    message_ = emptyProtobufList();
  }

  public static final int THREAD_FIELD_NUMBER = 1;
  /**
   * Backing list for field 1. ensureThreadIsMutable, clearThread, parsing and VISIT all assign a
   * new list to it, so a reference to it taken before an edit may no longer be the current list.
   */
  private com.google.c.ab.i<Thread> thread_;
  @Override
  public java.util.List<Thread> getThreadList() {
    // Returns the backing list itself, not a copy; Builder wraps it with
    // Collections.unmodifiableList before handing it out.
    return thread_;
  }
  /**
   * Returns the same list under a wildcard type so callers can treat its elements as
   * ThreadOrBuilder.
   */
  public java.util.List<? extends ThreadOrBuilder>
      getThreadOrBuilderList() {
    return thread_;
  }
  @Override
  public int getThreadCount() {
    return thread_.size();
  }
  @Override
  public Thread getThread(int index) {
    return thread_.get(index);
  }
  public ThreadOrBuilder getThreadOrBuilder(
      int index) {
    return thread_.get(index);
  }
  private void ensureThreadIsMutable() {
    // When thread_.a() is false, the list is replaced by the result of mutableCopy. Every set,
    // add, addAll and remove on thread_ in this class calls this first, so the list is only edited
    // after this step has run.
    if (!thread_.a()) {
      thread_ =
          com.google.c.v.mutableCopy(thread_);
    }
  }
  private void setThread(
      int index, Thread value) {
    // Only the value overloads check for null. The builder overloads instead throw
    // NullPointerException when build() is called on a null builder.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureThreadIsMutable();
    thread_.set(index, value);
  }
  private void setThread(
      int index, Thread.Builder builderForValue) {
    ensureThreadIsMutable();
    thread_.set(index, builderForValue.build());
  }
  private void addThread(Thread value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureThreadIsMutable();
    thread_.add(value);
  }
  private void addThread(
      int index, Thread value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureThreadIsMutable();
    thread_.add(index, value);
  }
  private void addThread(
      Thread.Builder builderForValue) {
    ensureThreadIsMutable();
    thread_.add(builderForValue.build());
  }
  private void addThread(
      int index, Thread.Builder builderForValue) {
    ensureThreadIsMutable();
    thread_.add(index, builderForValue.build());
  }
  private void addAllThread(
      Iterable<? extends Thread> values) {
    ensureThreadIsMutable();
    // The list is made mutable before a_2.addAll runs, which takes the source values first and the
    // target list second.
    com.google.c.a_2.addAll(
        values, thread_);
  }
  private void clearThread() {
    // Assigns a new empty list instead of clearing in place, so no mutable copy is made just to be
    // emptied.
    thread_ = emptyProtobufList();
  }
  private void removeThread(int index) {
    ensureThreadIsMutable();
    thread_.remove(index);
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  /**
   * Backing list for field 2, handled exactly as thread_ is handled for field 1.
   */
  private com.google.c.ab.i<Message> message_;
  @Override
  public java.util.List<Message> getMessageList() {
    return message_;
  }
  public java.util.List<? extends MessageOrBuilder>
      getMessageOrBuilderList() {
    return message_;
  }
  @Override
  public int getMessageCount() {
    return message_.size();
  }
  @Override
  public Message getMessage(int index) {
    return message_.get(index);
  }
  public MessageOrBuilder getMessageOrBuilder(
      int index) {
    return message_.get(index);
  }
  /**
   * Same copy-before-edit step as ensureThreadIsMutable, applied to message_.
   */
  private void ensureMessageIsMutable() {
    if (!message_.a()) {
      message_ =
          com.google.c.v.mutableCopy(message_);
    }
  }
  private void setMessage(
      int index, Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessageIsMutable();
    message_.set(index, value);
  }
  private void setMessage(
      int index, Message.Builder builderForValue) {
    ensureMessageIsMutable();
    message_.set(index, builderForValue.build());
  }
  private void addMessage(Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessageIsMutable();
    message_.add(value);
  }
  private void addMessage(
      int index, Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessageIsMutable();
    message_.add(index, value);
  }
  private void addMessage(
      Message.Builder builderForValue) {
    ensureMessageIsMutable();
    message_.add(builderForValue.build());
  }
  private void addMessage(
      int index, Message.Builder builderForValue) {
    ensureMessageIsMutable();
    message_.add(index, builderForValue.build());
  }
  private void addAllMessage(
      Iterable<? extends Message> values) {
    ensureMessageIsMutable();
    com.google.c.a_2.addAll(
        values, message_);
  }
  private void clearMessage() {
    message_ = emptyProtobufList();
  }
  private void removeMessage(int index) {
    ensureMessageIsMutable();
    message_.remove(index);
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    // Writes every thread entry under field number 1, then every message under field number 2,
    // each in list order. Parsing appends entries as it reads them, so a round trip keeps both
    // orders.
    for (int i = 0; i < thread_.size(); i++) {
      output.a(1, thread_.get(i));
    }
    for (int i = 0; i < message_.size(); i++) {
      output.a(2, message_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until a size has been computed, and any other value is
    // returned at once. For an empty response both loops add nothing, so 0 is cached and returned.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < thread_.size(); i++) {
      // Each term is the encoded length of one element together with its field-1 tag, summed over
      // the same elements that writeTo emits.
      size += com.google.c.j
        .c(1, thread_.get(i));
    }
    for (int i = 0; i < message_.size(); i++) {
      size += com.google.c.j
        .c(2, message_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE, the given source and, where supplied, the
   * extension registry to the inherited parseFrom.
   */
  public static GetThreadsResponse parseFrom(
      com.google.c.h data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetThreadsResponse parseFrom(
      com.google.c.h data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetThreadsResponse parseFrom(byte[] data)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetThreadsResponse parseFrom(
      byte[] data,
      com.google.c.s extensionRegistry)
      throws com.google.c.ac {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetThreadsResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetThreadsResponse parseFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetThreadsResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Delegates to the inherited parseDelimitedFrom with DEFAULT_INSTANCE as the prototype.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetThreadsResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetThreadsResponse parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetThreadsResponse parseFrom(
      com.google.c.i input,
      com.google.c.s extensionRegistry)
      throws java.io.IOException {
    return com.google.c.v.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // New builders start from DEFAULT_INSTANCE through toBuilder; the prototype overload then
    // merges the given message into that builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetThreadsResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  @Override
  protected final Object dynamicMethod(
      com.google.c.v.k method,
      Object arg0, Object arg1) {
    // Dispatches on the operation constant the base class passes in. Any constant without a case
    // reaches the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetThreadsResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        thread_.b();
        message_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        com.google.c.v.l visitor =
            (com.google.c.v.l) arg0;
        GetThreadsResponse other =
            (GetThreadsResponse) arg1;
        // Combines each list of this message with the matching list of other through the visitor,
        // stores each result back into this, and returns this.
        thread_= visitor.a(thread_,
            other.thread_);
        message_= visitor.a(message_,
            other.message_);
        if (visitor ==
            com.google.c.v.j.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        com.google.c.s extensionRegistry =
            (com.google.c.s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A field tag is (field number << 3) | wire type, and wire type 2 marks a
            // length-delimited entry. Field 1 therefore gives (1 << 3) | 2 = 10, and field 2 gives
            // 18.
            int tag = input.a();
            switch (tag) {
              // A tag of 0 ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Any unmatched tag goes to input.b. A false result also ends the loop; otherwise
                // reading continues with the next tag.
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Repeats the copy-before-add step inline, then appends the parsed Thread, so each
                // tag-10 entry adds one element in stream order.
                if (!thread_.a()) {
                  thread_ =
                      com.google.c.v.mutableCopy(thread_);
                }
                thread_.add(
                    input.a(Thread.parser(), extensionRegistry));
                break;
              }
              case 18: {
                if (!message_.a()) {
                  message_ =
                      com.google.c.v.mutableCopy(message_);
                }
                message_.add(
                    input.a(Message.parser(), extensionRegistry));
                break;
              }
            }
          } catch (com.google.c.ac e) {
            // Both failure paths leave the loop as a RuntimeException. An IOException is first
            // wrapped in a new ac built from its message, and a(this) is applied in both cases.
            throw new RuntimeException(e.a(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.c.ac(
                    e.getMessage()).a(this));
          }
        }
      }
      // When the parse loop ends, MERGE_FROM_STREAM has no break or return, so control falls
      // through to this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Uses double-checked locking. Because PARSER is volatile, the unlocked check sees either
        // null or a fully built parser, and the second check under the class lock stops two
        // threads from each creating one.
        if (PARSER == null) {  synchronized (GetThreadsResponse.class) {
            if (PARSER == null) {
              PARSER =
                  new com.google.c.v.b_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile com.google.c.am<GetThreadsResponse> PARSER;
  private static final GetThreadsResponse DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is built once at class load, and makeImmutable runs on it before it is
    // stored. newBuilder, parseFrom and parser all start from it.
    GetThreadsResponse defaultInstance = new GetThreadsResponse();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static GetThreadsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.c.am<GetThreadsResponse> parser() {
    // Obtains the parser through getParserForType on DEFAULT_INSTANCE rather than by reading
    // PARSER directly.
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.c.v.a_2<
        GetThreadsResponse, Builder>
      implements
      GetThreadsResponseOrBuilder {
    // Construct using astro.mail.GetThreadsResponse.newBuilder()
    private Builder() {
      // Each builder works on an instance seeded from DEFAULT_INSTANCE. Its getters read from that
      // instance, and its mutators call copyOnWrite before changing it.
      super(DEFAULT_INSTANCE);
    }


    @Override
    public java.util.List<Thread> getThreadList() {
      // Returns an unmodifiable view, so callers can change the list only through builder methods.
      // The view wraps whichever list instance holds at the time of the call.
      return java.util.Collections.unmodifiableList(
          instance.getThreadList());
    }
    @Override
    public int getThreadCount() {
      return instance.getThreadCount();
    }
    @Override
    public Thread getThread(int index) {
      return instance.getThread(index);
    }
    public Builder setThread(
        int index, Thread value) {
      // Calls copyOnWrite first; the private method on instance then does the null check and the
      // list copy. Returning this lets calls chain.
      copyOnWrite();
      instance.setThread(index, value);
      return this;
    }
    public Builder setThread(
        int index, Thread.Builder builderForValue) {
      copyOnWrite();
      instance.setThread(index, builderForValue);
      return this;
    }
    public Builder addThread(Thread value) {
      copyOnWrite();
      instance.addThread(value);
      return this;
    }
    public Builder addThread(
        int index, Thread value) {
      copyOnWrite();
      instance.addThread(index, value);
      return this;
    }
    public Builder addThread(
        Thread.Builder builderForValue) {
      copyOnWrite();
      instance.addThread(builderForValue);
      return this;
    }
    public Builder addThread(
        int index, Thread.Builder builderForValue) {
      copyOnWrite();
      instance.addThread(index, builderForValue);
      return this;
    }
    public Builder addAllThread(
        Iterable<? extends Thread> values) {
      copyOnWrite();
      instance.addAllThread(values);
      return this;
    }
    public Builder clearThread() {
      // Empties field 1 by replacing the list on instance; field 2 is left unchanged.
      copyOnWrite();
      instance.clearThread();
      return this;
    }
    public Builder removeThread(int index) {
      copyOnWrite();
      instance.removeThread(index);
      return this;
    }

    @Override
    public java.util.List<Message> getMessageList() {
      // Unmodifiable view of field 2, built the same way as getThreadList.
      return java.util.Collections.unmodifiableList(
          instance.getMessageList());
    }
    @Override
    public int getMessageCount() {
      return instance.getMessageCount();
    }
    @Override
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
