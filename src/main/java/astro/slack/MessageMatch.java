/*
 * Holds one record made of five optional Message values (previous, previous_2, next, next_2,
 * current) and one optional GenericChannel, each kept as a nullable reference where null means
 * unset. The private set, merge and clear methods change those references in place, and the nested
 * Builder is the public way to reach them, calling copyOnWrite before each change. writeTo and
 * getSerializedSize walk the six fields in field-number order and skip the null ones. The
 * MERGE_FROM_STREAM branch of dynamicMethod reads the fields back by wire tag, and the static
 * parseFrom overloads all route input through the shared DEFAULT_INSTANCE. The serialized size is
 * cached after its first computation, so an instance must not change once it has been measured.
 */
package astro.slack;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;

/**
 * Protobuf type {@code astro.slack.MessageMatch}
 */
public final class MessageMatch extends
    v<MessageMatch, MessageMatch.Builder> implements
    MessageMatchOrBuilder {
  /**
   * Private, so new instances are created only in the static initializer and in the
   * NEW_MUTABLE_INSTANCE branch of dynamicMethod, and all six fields start null, meaning unset.
   */
  private MessageMatch() {
  }

  /**
   * Field number 1 is the number writeTo and getSerializedSize pass for previous_. With the
   * length-delimited wire type 2 it forms the tag (1 << 3) | 2 = 10 that MERGE_FROM_STREAM
   * matches.
   */
  public static final int PREVIOUS_FIELD_NUMBER = 1;
  /**
   * Null means unset. hasPrevious reads presence from this reference alone, so storing
   * Message.getDefaultInstance() here still counts as set, and writeTo still writes it.
   */
  private Message previous_;
  /**
   * <code>optional .astro.slack.Message previous = 1;</code>
   */
  @Override
  public boolean hasPrevious() {
    return previous_ != null;
  }
  /**
   * <code>optional .astro.slack.Message previous = 1;</code>
   */
  @Override
  public Message getPrevious() {
    // Never returns null: an unset field yields the shared empty Message, so only hasPrevious can
    // tell an unset field from one that is set but empty.
    return previous_ == null ? Message.getDefaultInstance() : previous_;
  }
  /**
   * <code>optional .astro.slack.Message previous = 1;</code>
   */
  private void setPrevious(Message value) {
    // Null is rejected because null is reserved to mean unset; clearPrevious is the way to unset
    // the field.
    if (value == null) {
    throw new NullPointerException();
  }
  previous_ = value;

  }
  /**
   * <code>optional .astro.slack.Message previous = 1;</code>
   */
  private void setPrevious(
      Message.Builder builderForValue) {
    // Calls build() on the given builder at this moment and stores the resulting Message, and
    // keeps no reference to the builder itself.
    previous_ = builderForValue.build();

  }
  /**
   * <code>optional .astro.slack.Message previous = 1;</code>
   */
  private void mergePrevious(Message value) {
    // Merges only into a real existing value. When the field is unset or holds the shared default
    // instance, value is stored directly. For example, with previous_ null, mergePrevious(m)
    // leaves previous_ == m with no builder involved.
    if (previous_ != null &&
        previous_ != Message.getDefaultInstance()) {
      // Starts a Message builder from the current value, merges value into it and stores the
      // buildPartial result as the new reference.
      previous_ =
        Message.newBuilder(previous_).mergeFrom(value).buildPartial();
    } else {
      previous_ = value;
    }

  }
  /**
   * <code>optional .astro.slack.Message previous = 1;</code>
   */
  private void clearPrevious() {  previous_ = null;

  }

  /**
   * Field number 2 gives tag (2 << 3) | 2 = 18 in MERGE_FROM_STREAM. Its accessors keep the same
   * null-means-unset rule as previous_.
   */
  public static final int PREVIOUS_2_FIELD_NUMBER = 2;
  private Message previous2_;
  /**
   * <code>optional .astro.slack.Message previous_2 = 2;</code>
   */
  @Override
  public boolean hasPrevious2() {
    return previous2_ != null;
  }
  /**
   * <code>optional .astro.slack.Message previous_2 = 2;</code>
   */
  @Override
  public Message getPrevious2() {
    return previous2_ == null ? Message.getDefaultInstance() : previous2_;
  }
  /**
   * <code>optional .astro.slack.Message previous_2 = 2;</code>
   */
  private void setPrevious2(Message value) {
    if (value == null) {
    throw new NullPointerException();
  }
  previous2_ = value;

  }
  /**
   * <code>optional .astro.slack.Message previous_2 = 2;</code>
   */
  private void setPrevious2(
      Message.Builder builderForValue) {
    previous2_ = builderForValue.build();

  }
  /**
   * <code>optional .astro.slack.Message previous_2 = 2;</code>
   */
  private void mergePrevious2(Message value) {
    // As in mergePrevious, an unset or default-instance previous2_ is replaced outright rather
    // than merged.
    if (previous2_ != null &&
        previous2_ != Message.getDefaultInstance()) {
      previous2_ =
        Message.newBuilder(previous2_).mergeFrom(value).buildPartial();
    } else {
      previous2_ = value;
    }

  }
  /**
   * <code>optional .astro.slack.Message previous_2 = 2;</code>
   */
  private void clearPrevious2() {  previous2_ = null;

  }

  /**
   * Field number 3 gives tag (3 << 3) | 2 = 26.
   */
  public static final int NEXT_FIELD_NUMBER = 3;
  private Message next_;
  /**
   * <code>optional .astro.slack.Message next = 3;</code>
   */
  @Override
  public boolean hasNext() {
    return next_ != null;
  }
  /**
   * <code>optional .astro.slack.Message next = 3;</code>
   */
  @Override
  public Message getNext() {
    return next_ == null ? Message.getDefaultInstance() : next_;
  }
  /**
   * <code>optional .astro.slack.Message next = 3;</code>
   */
  private void setNext(Message value) {
    if (value == null) {
    throw new NullPointerException();
  }
  next_ = value;

  }
  /**
   * <code>optional .astro.slack.Message next = 3;</code>
   */
  private void setNext(
      Message.Builder builderForValue) {
    next_ = builderForValue.build();

  }
  /**
   * <code>optional .astro.slack.Message next = 3;</code>
   */
  private void mergeNext(Message value) {
    if (next_ != null &&
        next_ != Message.getDefaultInstance()) {
      next_ =
        Message.newBuilder(next_).mergeFrom(value).buildPartial();
    } else {
      next_ = value;
    }

  }
  /**
   * <code>optional .astro.slack.Message next = 3;</code>
   */
  private void clearNext() {  next_ = null;

  }

  /**
   * Field number 4 gives tag (4 << 3) | 2 = 34.
   */
  public static final int NEXT_2_FIELD_NUMBER = 4;
  private Message next2_;
  /**
   * <code>optional .astro.slack.Message next_2 = 4;</code>
   */
  @Override
  public boolean hasNext2() {
    return next2_ != null;
  }
  /**
   * <code>optional .astro.slack.Message next_2 = 4;</code>
   */
  @Override
  public Message getNext2() {
    return next2_ == null ? Message.getDefaultInstance() : next2_;
  }
  /**
   * <code>optional .astro.slack.Message next_2 = 4;</code>
   */
  private void setNext2(Message value) {
    if (value == null) {
    throw new NullPointerException();
  }
  next2_ = value;

  }
  /**
   * <code>optional .astro.slack.Message next_2 = 4;</code>
   */
  private void setNext2(
      Message.Builder builderForValue) {
    next2_ = builderForValue.build();

  }
  /**
   * <code>optional .astro.slack.Message next_2 = 4;</code>
   */
  private void mergeNext2(Message value) {
    if (next2_ != null &&
        next2_ != Message.getDefaultInstance()) {
      next2_ =
        Message.newBuilder(next2_).mergeFrom(value).buildPartial();
    } else {
      next2_ = value;
    }

  }
  /**
   * <code>optional .astro.slack.Message next_2 = 4;</code>
   */
  private void clearNext2() {  next2_ = null;

  }

  /**
   * Field number 5 gives tag (5 << 3) | 2 = 42.
   */
  public static final int CURRENT_FIELD_NUMBER = 5;
  private Message current_;
  /**
   * <code>optional .astro.slack.Message current = 5;</code>
   */
  @Override
  public boolean hasCurrent() {
    return current_ != null;
  }
  /**
   * <code>optional .astro.slack.Message current = 5;</code>
   */
  @Override
  public Message getCurrent() {
    return current_ == null ? Message.getDefaultInstance() : current_;
  }
  /**
   * <code>optional .astro.slack.Message current = 5;</code>
   */
  private void setCurrent(Message value) {
    if (value == null) {
    throw new NullPointerException();
  }
  current_ = value;

  }
  /**
   * <code>optional .astro.slack.Message current = 5;</code>
   */
  private void setCurrent(
      Message.Builder builderForValue) {
    current_ = builderForValue.build();

  }
  /**
   * <code>optional .astro.slack.Message current = 5;</code>
   */
  private void mergeCurrent(Message value) {
    if (current_ != null &&
        current_ != Message.getDefaultInstance()) {
      current_ =
        Message.newBuilder(current_).mergeFrom(value).buildPartial();
    } else {
      current_ = value;
    }

  }
  /**
   * <code>optional .astro.slack.Message current = 5;</code>
   */
  private void clearCurrent() {  current_ = null;

  }

  /**
   * Field number 6 gives tag (6 << 3) | 2 = 50. Unlike fields 1 to 5, this one holds a
   * GenericChannel, so its getter falls back to GenericChannel's default instance and its merge
   * goes through GenericChannel's builder.
   */
  public static final int CHANNEL_FIELD_NUMBER = 6;
  private GenericChannel channel_;
  /**
   * <code>optional .astro.slack.GenericChannel channel = 6;</code>
   */
  @Override
  public boolean hasChannel() {
    return channel_ != null;
  }
  /**
   * <code>optional .astro.slack.GenericChannel channel = 6;</code>
   */
  @Override
  public GenericChannel getChannel() {
    return channel_ == null ? GenericChannel.getDefaultInstance() : channel_;
  }
  /**
   * <code>optional .astro.slack.GenericChannel channel = 6;</code>
   */
  private void setChannel(GenericChannel value) {
    if (value == null) {
    throw new NullPointerException();
  }
  channel_ = value;

  }
  /**
   * <code>optional .astro.slack.GenericChannel channel = 6;</code>
   */
  private void setChannel(
      GenericChannel.Builder builderForValue) {
    channel_ = builderForValue.build();

  }
  /**
   * <code>optional .astro.slack.GenericChannel channel = 6;</code>
   */
  private void mergeChannel(GenericChannel value) {
    // The same merge rule as the Message fields applies: an unset or default channel takes value
    // outright.
    if (channel_ != null &&
        channel_ != GenericChannel.getDefaultInstance()) {
      channel_ =
        GenericChannel.newBuilder(channel_).mergeFrom(value).buildPartial();
    } else {
      channel_ = value;
    }

  }
  /**
   * <code>optional .astro.slack.GenericChannel channel = 6;</code>
   */
  private void clearChannel() {  channel_ = null;

  }

  /**
   * Passes fields to output.a in ascending field-number order, each only when its reference is
   * non-null, together with its number and the getter's result. An instance with every field unset
   * writes nothing.
   */
  @Override
  public void writeTo(com.google.c.j output)
                      throws IOException {
    if (previous_ != null) {
      output.a(1, getPrevious());
    }
    if (previous2_ != null) {
      output.a(2, getPrevious2());
    }
    if (next_ != null) {
      output.a(3, getNext());
    }
    if (next2_ != null) {
      output.a(4, getNext2());
    }
    if (current_ != null) {
      output.a(5, getCurrent());
    }
    if (channel_ != null) {
      output.a(6, getChannel());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until this method stores a result at its end. Any other value
    // is returned at once, so fields changed after the first call would not be reflected.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each present field adds what j.c returns for its number and value, and absent fields add
    // nothing. For example, an instance with no field set ends with size 0, and that 0 is cached.
    if (previous_ != null) {
      size += com.google.c.j
        .c(1, getPrevious());
    }
    if (previous2_ != null) {
      size += com.google.c.j
        .c(2, getPrevious2());
    }
    if (next_ != null) {
      size += com.google.c.j
        .c(3, getNext());
    }
    if (next2_ != null) {
      size += com.google.c.j
        .c(4, getNext2());
    }
    if (current_ != null) {
      size += com.google.c.j
        .c(5, getCurrent());
    }
    if (channel_ != null) {
      size += com.google.c.j
        .c(6, getChannel());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload delegates to the inherited helper of the same name with
   * DEFAULT_INSTANCE as its first argument. The overloads differ only in input type and in whether
   * an extension registry is passed. The byte-based forms declare ac, and the stream forms declare
   * IOException.
   */
  public static MessageMatch parseFrom(
      com.google.c.h data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageMatch parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageMatch parseFrom(byte[] data)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageMatch parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageMatch parseFrom(java.io.InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageMatch parseFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Following the protobuf convention, the delimited form expects a length prefix before the
   * message, so several messages can share one stream.
   */
  public static MessageMatch parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageMatch parseDelimitedFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageMatch parseFrom(
      com.google.c.i input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageMatch parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Every builder starts from DEFAULT_INSTANCE, so all six fields begin unset.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and then merges prototype into it, so the result carries
   * prototype's set fields under the merge rules of each field.
   */
  public static Builder newBuilder(MessageMatch prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.slack.MessageMatch}
   */
  public static final class Builder extends
      v.a_2<
        MessageMatch, Builder> implements
      MessageMatchOrBuilder {
    // Construct using astro.slack.MessageMatch.newBuilder()
    private Builder() {
      // The base builder is given DEFAULT_INSTANCE. Every method below reads or changes the
      // inherited instance field, which is the builder's working message.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional .astro.slack.Message previous = 1;</code>
     */
    @Override
    public boolean hasPrevious() {
      // Builder getters read straight from the working instance without calling copyOnWrite, so
      // they see every change made so far.
      return instance.hasPrevious();
    }
    /**
     * <code>optional .astro.slack.Message previous = 1;</code>
     */
    @Override
    public Message getPrevious() {
      return instance.getPrevious();
    }
    /**
     * <code>optional .astro.slack.Message previous = 1;</code>
     */
    public Builder setPrevious(Message value) {
      // copyOnWrite runs before each mutation so that the change lands on the working instance
      // this builder holds. The message's private setter then applies, including its null check,
      // so a null value throws here.
      copyOnWrite();
      instance.setPrevious(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message previous = 1;</code>
     */
    public Builder setPrevious(
        Message.Builder builderForValue) {
      // Returns this so that calls can be chained.
      copyOnWrite();
      instance.setPrevious(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message previous = 1;</code>
     */
    public Builder mergePrevious(Message value) {
      // Follows the message's merge rule: an empty or default field takes value outright, and
      // otherwise the two are merged.
      copyOnWrite();
      instance.mergePrevious(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message previous = 1;</code>
     */
    public Builder clearPrevious() {
      // Sets the working field back to null, so hasPrevious turns false and writeTo skips field 1.
      copyOnWrite();
      instance.clearPrevious();
      return this;
    }

    /**
     * <code>optional .astro.slack.Message previous_2 = 2;</code>
     */
    @Override
    public boolean hasPrevious2() {
      return instance.hasPrevious2();
    }
    /**
     * <code>optional .astro.slack.Message previous_2 = 2;</code>
     */
    @Override
    public Message getPrevious2() {
      return instance.getPrevious2();
    }
    /**
     * <code>optional .astro.slack.Message previous_2 = 2;</code>
     */
    public Builder setPrevious2(Message value) {
      // The same copy-then-delegate pattern applies for field 2.
      copyOnWrite();
      instance.setPrevious2(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message previous_2 = 2;</code>
     */
    public Builder setPrevious2(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.setPrevious2(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message previous_2 = 2;</code>
     */
    public Builder mergePrevious2(Message value) {
      copyOnWrite();
      instance.mergePrevious2(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message previous_2 = 2;</code>
     */
    public Builder clearPrevious2() {
      copyOnWrite();
      instance.clearPrevious2();
      return this;
    }

    /**
     * <code>optional .astro.slack.Message next = 3;</code>
     */
    @Override
    public boolean hasNext() {
      return instance.hasNext();
    }
    /**
     * <code>optional .astro.slack.Message next = 3;</code>
     */
    @Override
    public Message getNext() {
      return instance.getNext();
    }
    /**
     * <code>optional .astro.slack.Message next = 3;</code>
     */
    public Builder setNext(Message value) {
      // The same copy-then-delegate pattern applies for field 3.
      copyOnWrite();
      instance.setNext(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message next = 3;</code>
     */
    public Builder setNext(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.setNext(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message next = 3;</code>
     */
    public Builder mergeNext(Message value) {
      copyOnWrite();
      instance.mergeNext(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message next = 3;</code>
     */
    public Builder clearNext() {
      copyOnWrite();
      instance.clearNext();
      return this;
    }

    /**
     * <code>optional .astro.slack.Message next_2 = 4;</code>
     */
    @Override
    public boolean hasNext2() {
      return instance.hasNext2();
    }
    /**
     * <code>optional .astro.slack.Message next_2 = 4;</code>
     */
    @Override
    public Message getNext2() {
      return instance.getNext2();
    }
    /**
     * <code>optional .astro.slack.Message next_2 = 4;</code>
     */
    public Builder setNext2(Message value) {
      // The same copy-then-delegate pattern applies for field 4.
      copyOnWrite();
      instance.setNext2(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message next_2 = 4;</code>
     */
    public Builder setNext2(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.setNext2(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message next_2 = 4;</code>
     */
    public Builder mergeNext2(Message value) {
      copyOnWrite();
      instance.mergeNext2(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message next_2 = 4;</code>
     */
    public Builder clearNext2() {
      copyOnWrite();
      instance.clearNext2();
      return this;
    }

    /**
     * <code>optional .astro.slack.Message current = 5;</code>
     */
    @Override
    public boolean hasCurrent() {
      return instance.hasCurrent();
    }
    /**
     * <code>optional .astro.slack.Message current = 5;</code>
     */
    @Override
    public Message getCurrent() {
      return instance.getCurrent();
    }
    /**
     * <code>optional .astro.slack.Message current = 5;</code>
     */
    public Builder setCurrent(Message value) {
      // The same copy-then-delegate pattern applies for field 5.
      copyOnWrite();
      instance.setCurrent(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message current = 5;</code>
     */
    public Builder setCurrent(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.setCurrent(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message current = 5;</code>
     */
    public Builder mergeCurrent(Message value) {
      copyOnWrite();
      instance.mergeCurrent(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.Message current = 5;</code>
     */
    public Builder clearCurrent() {
      copyOnWrite();
      instance.clearCurrent();
      return this;
    }

    /**
     * <code>optional .astro.slack.GenericChannel channel = 6;</code>
     */
    @Override
    public boolean hasChannel() {
      return instance.hasChannel();
    }
    /**
     * <code>optional .astro.slack.GenericChannel channel = 6;</code>
     */
    @Override
    public GenericChannel getChannel() {
      return instance.getChannel();
    }
    /**
     * <code>optional .astro.slack.GenericChannel channel = 6;</code>
     */
    public Builder setChannel(GenericChannel value) {
      // The same copy-then-delegate pattern applies for the GenericChannel field 6.
      copyOnWrite();
      instance.setChannel(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.GenericChannel channel = 6;</code>
     */
    public Builder setChannel(
        GenericChannel.Builder builderForValue) {
      copyOnWrite();
      instance.setChannel(builderForValue);
      return this;
    }
    /**
     * <code>optional .astro.slack.GenericChannel channel = 6;</code>
     */
    public Builder mergeChannel(GenericChannel value) {
      copyOnWrite();
      instance.mergeChannel(value);
      return this;
    }
    /**
     * <code>optional .astro.slack.GenericChannel channel = 6;</code>
     */
    public Builder clearChannel() {
      // After this call hasChannel is false, and getChannel returns GenericChannel's default
      // instance.
      copyOnWrite();
      instance.clearChannel();
      return this;
    }

  }
  /**
   * Single entry point for lifecycle steps, with the step chosen by method. arg0 and arg1 are read
   * only by VISIT and MERGE_FROM_STREAM.
   */
  @Override
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance with all six fields null.
        return new MessageMatch();
      }
      case IS_INITIALIZED: {
        // No field is checked here; a non-null result is returned whatever the fields hold.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Returns null without touching any field. This class holds only single references and no
        // collection fields.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Pairs each field of this with the same field of other, in field-number order, and stores
        // whatever visitor.a returns back into this.
        v.l visitor = (v.l) arg0;
        MessageMatch other = (MessageMatch) arg1;
        previous_ = visitor.a(previous_,
            other.previous_);
        previous2_ = visitor.a(previous2_,
            other.previous2_);
        next_ = visitor.a(next_,
            other.next_);
        next2_ = visitor.a(next2_,
            other.next2_);
        current_ = visitor.a(current_,
            other.current_);
        channel_ = visitor.a(channel_,
            other.channel_);
        if (visitor == v.j.a) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        try {
          boolean done = false;
          while (!done) {
            // The int returned by input.a() is switched on as a tag. A tag packs field number and
            // wire type as (number << 3) | type, so 10, 18, 26, 34, 42 and 50 are fields 1 to 6
            // with the length-delimited type 2.
            int tag = input.a();
            switch (tag) {
              // A tag of 0 ends the loop.
              case 0:
                done = true;
                break;
              default: {
                // Any other tag is passed to input.b. A false result ends the loop, and a true one
                // moves on to the next tag.
                if (!input.b(tag)) {
                  done = true;
                  break;
                }
                break;
              }
              case 10: {
                // If previous_ already has a value, a repeated field 1 is merged into it instead
                // of replacing it, as protobuf does for embedded messages. For example, when two
                // field-1 records arrive, the second is read on its own and then merged over a
                // builder of the first.
                Message.Builder subBuilder = null;
                if (previous_ != null) {
                  subBuilder = previous_.toBuilder();
                }
                previous_ = input.a(
                    Message.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(previous_);
                  previous_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // The same merge-on-repeat handling applies for field 2.
                Message.Builder subBuilder = null;
                if (previous2_ != null) {
                  subBuilder = previous2_.toBuilder();
                }
                previous2_ = input.a(
                    Message.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(previous2_);
                  previous2_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                // The same merge-on-repeat handling applies for field 3.
                Message.Builder subBuilder = null;
                if (next_ != null) {
                  subBuilder = next_.toBuilder();
                }
                next_ = input.a(
                    Message.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(next_);
                  next_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                // The same merge-on-repeat handling applies for field 4.
                Message.Builder subBuilder = null;
                if (next2_ != null) {
                  subBuilder = next2_.toBuilder();
                }
                next2_ = input.a(
                    Message.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(next2_);
                  next2_ = subBuilder.buildPartial();
                }

                break;
              }
              case 42: {
                // The same merge-on-repeat handling applies for field 5.
                Message.Builder subBuilder = null;
                if (current_ != null) {
                  subBuilder = current_.toBuilder();
                }
                current_ = input.a(
                    Message.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(current_);
                  current_ = subBuilder.buildPartial();
                }

                break;
              }
              case 50: {
                // For field 6 the same handling runs through GenericChannel's builder and parser.
                GenericChannel.Builder subBuilder = null;
                if (channel_ != null) {
                  subBuilder = channel_.toBuilder();
                }
                channel_ = input.a(
                    GenericChannel.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(channel_);
                  channel_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          }
        } catch (ac e) {
          // Parse failures leave dynamicMethod only as an unchecked RuntimeException, with
          // e.a(this) applied before wrapping.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          // An IOException is first turned into an ac built from its message and then wrapped the
          // same way.
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // falls through: a finished merge returns the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the unlocked test skips the lock once PARSER exists, and the
        // second test inside the lock stops two threads from each creating a parser.
        if (PARSER == null) {    synchronized (MessageMatch.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<
                  MessageMatch>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Every case above returns, MERGE_FROM_STREAM included, so only a method value with no case
    // reaches this line.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared empty message. It is the prototype for newBuilder, for every parseFrom overload and for
   * the parser.
   */
  private static final MessageMatch DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MessageMatch();
    // Frozen once in the static initializer, before getDefaultInstance can hand it out.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MessageMatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Declared volatile so that a thread seeing a non-null PARSER in the unlocked check also sees it
   * fully built.
   */
  private static volatile am<MessageMatch> PARSER;

  public static am<MessageMatch> parser() {
    // Reads the parser through DEFAULT_INSTANCE.getParserForType() rather than the PARSER field,
    // which stays null until the GET_PARSER branch first runs.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
