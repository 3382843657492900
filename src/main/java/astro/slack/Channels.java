/*
 * Holds three repeated message fields: channels under field 1, direct messages under field 2 and
 * multi-party direct messages under field 3. Callers read lists, counts and single entries, but
 * only the Builder can add entries, through the private add methods. writeTo and getSerializedSize
 * both walk the fields in the order 1, 2, 3, and getSerializedSize stores its result. Parsing goes
 * through dynamicMethod's MERGE_FROM_STREAM case, which appends each entry it reads to the list
 * its tag names.
 */
package astro.slack;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.util.List;

/**
 * The conversations of a Slack team: channels, direct messages and multi-party direct messages,
 * each kept in the order read.
 */
public final class Channels extends v<Channels, Channels.Builder> {
  /**
   * All three lists start empty, so the getters never return null and a fresh message counts zero
   * of each.
   */
  private Channels() {
    channel_ = emptyProtobufList();
    im_ = emptyProtobufList();
    mpim_ = emptyProtobufList();
  }

  public static final int CHANNEL_FIELD_NUMBER = 1;
  private ab.i<Channel> channel_;
  public List<Channel> getChannelList() {
    return channel_;
  }
  public int getChannelCount() {
    return channel_.size();
  }
  public Channel getChannel(int index) {
    return channel_.get(index);
  }
  /**
   * Each add runs this first; when channel_.a() is false, the list is swapped for v.mutableCopy of
   * itself before it is changed.
   */
  private void ensureChannelIsMutable() {
    if (!channel_.a()) {
      channel_ = v.mutableCopy(channel_);
    }
  }
  /**
   * A null entry is refused here, before the list is touched, so a failed add leaves the list as
   * it was.
   */
  private void addChannel(Channel value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureChannelIsMutable();
    channel_.add(value);
  }
  private void addAllChannel(Iterable<? extends Channel> values) {
    ensureChannelIsMutable();
    com.google.c.a_2.addAll(values, channel_);
  }

  public static final int IM_FIELD_NUMBER = 2;
  private ab.i<Im> im_;
  public List<Im> getImList() {
    return im_;
  }
  public int getImCount() {
    return im_.size();
  }
  public Im getIm(int index) {
    return im_.get(index);
  }
  private void ensureImIsMutable() {
    if (!im_.a()) {
      im_ = v.mutableCopy(im_);
    }
  }
  private void addIm(Im value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureImIsMutable();
    im_.add(value);
  }
  private void addAllIm(Iterable<? extends Im> values) {
    ensureImIsMutable();
    com.google.c.a_2.addAll(values, im_);
  }

  public static final int MPIM_FIELD_NUMBER = 3;
  private ab.i<Mpim> mpim_;
  public List<Mpim> getMpimList() {
    return mpim_;
  }
  public int getMpimCount() {
    return mpim_.size();
  }
  public Mpim getMpim(int index) {
    return mpim_.get(index);
  }
  private void ensureMpimIsMutable() {
    if (!mpim_.a()) {
      mpim_ = v.mutableCopy(mpim_);
    }
  }
  private void addMpim(Mpim value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMpimIsMutable();
    mpim_.add(value);
  }
  private void addAllMpim(Iterable<? extends Mpim> values) {
    ensureMpimIsMutable();
    com.google.c.a_2.addAll(values, mpim_);
  }

  /**
   * Entries go out grouped by field and in list order: every channel, then every im, then every
   * mpim.
   */
  public void writeTo(com.google.c.j output) throws IOException {
    for (int i = 0; i < channel_.size(); i++) {
      output.a(1, channel_.get(i));
    }
    for (int i = 0; i < im_.size(); i++) {
      output.a(2, im_.get(i));
    }
    for (int i = 0; i < mpim_.size(); i++) {
      output.a(3, mpim_.get(i));
    }
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks a size not yet computed. Any other value is returned as is, so the lists must not
    // change after the first call.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < channel_.size(); i++) {
      size += com.google.c.j.c(1, channel_.get(i));
    }
    for (int i = 0; i < im_.size(); i++) {
      size += com.google.c.j.c(2, im_.get(i));
    }
    for (int i = 0; i < mpim_.size(); i++) {
      size += com.google.c.j.c(3, mpim_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Channels parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Starts from DEFAULT_INSTANCE. Each add calls copyOnWrite() before it forwards to the private
   * method on instance, then returns the builder for chaining.
   */
  public static final class Builder extends v.a_2<Channels, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addChannel(Channel value) {
      copyOnWrite();
      instance.addChannel(value);
      return this;
    }
    public Builder addAllChannel(Iterable<? extends Channel> values) {
      copyOnWrite();
      instance.addAllChannel(values);
      return this;
    }

    public Builder addIm(Im value) {
      copyOnWrite();
      instance.addIm(value);
      return this;
    }
    public Builder addAllIm(Iterable<? extends Im> values) {
      copyOnWrite();
      instance.addAllIm(values);
      return this;
    }

    public Builder addMpim(Mpim value) {
      copyOnWrite();
      instance.addMpim(value);
      return this;
    }
    public Builder addAllMpim(Iterable<? extends Mpim> values) {
      copyOnWrite();
      instance.addAllMpim(values);
      return this;
    }
  }

  /**
   * One entry point for the base class: the switch picks the operation, and any value it doesn't
   * handle ends in UnsupportedOperationException.
   */
  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Channels();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        channel_.b();
        im_.b();
        mpim_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        Channels other = (Channels) arg1;
        // The visitor combines each of this message's lists with the matching list of other, one
        // field at a time.
        channel_ = visitor.a(channel_, other.channel_);
        im_ = visitor.a(im_, other.im_);
        mpim_ = visitor.a(mpim_, other.mpim_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A protobuf tag is field number times 8 plus wire type. For length-delimited entries:
            // 1*8+2=10, 2*8+2=18, 3*8+2=26.
            int tag = input.a();
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              // Matches only tags not listed below, such as unknown fields. When b(tag) returns
              // false, reading stops.
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                ensureChannelIsMutable();
                channel_.add(input.a(Channel.parser(), extensionRegistry));
                break;
              }
              case 18: {
                ensureImIsMutable();
                im_.add(input.a(Im.parser(), extensionRegistry));
                break;
              }
              case 26: {
                ensureMpimIsMutable();
                mpim_.add(input.a(Mpim.parser(), extensionRegistry));
                break;
              }
            }
          } catch (ac e) {
            // Either failure leaves the loop as a RuntimeException that wraps an ac built with
            // this message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(e.getMessage()).a(this));
          }
        }
      }
      // The merge case has no return, so after its loop ends, control falls through to here and
      // returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: only the first caller builds the parser, under the class lock,
        // and later calls skip the lock.
        if (PARSER == null) {
          synchronized (Channels.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<Channels>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Built once and made immutable. It serves as the starting point for newBuilder, the base for
   * parseFrom and the source of the parser.
   */
  private static final Channels DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Channels();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Channels getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Volatile, so a parser set inside the synchronized block is seen whole by threads that read it
   * without the lock.
   */
  private static volatile am<Channels> PARSER;

  public static am<Channels> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
