/*
 * Defines a message with no fields: it writes no bytes, counts size 0, and parsing reads through
 * the input skipping every tag. Builder has no setters, and with no fields every instance carries
 * the same empty content. dynamicMethod still answers the v.k requests for instances, builders,
 * visitor merges, parsing and the parser, and the immutable DEFAULT_INSTANCE is the prototype for
 * every parse call.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code astro.mail.ValidateBadgeCountRequest}
 */
public  final class ValidateBadgeCountRequest extends
    v<ValidateBadgeCountRequest, ValidateBadgeCountRequest.Builder> implements
    // @@protoc_insertion_point(message_implements:astro.mail.ValidateBadgeCountRequest)
    ValidateBadgeCountRequestOrBuilder {
  /**
   * No fields to set up, so construction does nothing beyond the base class.
   */
  private ValidateBadgeCountRequest() {
  }

  /**
   * Nothing is written, so the encoded form is empty.
   */
  public void writeTo(com.google.c.j output)
      throws IOException {
  }

  /**
   * The size is always 0; it still goes through memoizedSerializedSize, where -1 marks not yet
   * counted.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * All parse overloads pass DEFAULT_INSTANCE to v.parseFrom; any fields in the input are skipped
   * by the merge loop, so the result carries no data from it.
   */
  public static ValidateBadgeCountRequest parseFrom(
      com.google.c.h data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ValidateBadgeCountRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValidateBadgeCountRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ValidateBadgeCountRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ValidateBadgeCountRequest parseFrom(InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ValidateBadgeCountRequest parseFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ValidateBadgeCountRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ValidateBadgeCountRequest parseDelimitedFrom(
      InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ValidateBadgeCountRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ValidateBadgeCountRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ValidateBadgeCountRequest prototype) {
    // Merging a message with no fields yields the same content as newBuilder().
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code astro.mail.ValidateBadgeCountRequest}
   */
  public static final class Builder extends
      v.a_2<
          ValidateBadgeCountRequest, Builder> implements
      // @@protoc_insertion_point(builder_implements:astro.mail.ValidateBadgeCountRequest)
      ValidateBadgeCountRequestOrBuilder {
    // Construct using astro.mail.ValidateBadgeCountRequest.newBuilder()
    private Builder() {
      // Private; the builder has no mutators, only what the base class v.a_2 provides.
      super(DEFAULT_INSTANCE);
    }


    // @@protoc_insertion_point(builder_scope:astro.mail.ValidateBadgeCountRequest)
  }
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Unlisted v.k values reach the UnsupportedOperationException after the switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ValidateBadgeCountRequest();
      }
      case IS_INITIALIZED: {
        // Returns DEFAULT_INSTANCE regardless of arguments; there is no field to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // With no fields there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        ValidateBadgeCountRequest other = (ValidateBadgeCountRequest) arg1;
        // No fields to hand to the visitor, so the merge leaves this unchanged and returns it.
        if (visitor == v.j.a) {  }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        // Every non-zero tag goes to input.b; the loop ends at tag 0 or when input.b returns
        // false.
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
            }
          } catch (ac e) {
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            // An IOException is rewrapped as an ac with the same message, then thrown inside a
            // RuntimeException like a direct ac.
            throw new RuntimeException(
                new ac(
                    e.getMessage()).a(this));
          } finally {
          }
        }
        // fall through: parsing ends by returning the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation under the class lock; PARSER is volatile, so a thread seeing it
        // non-null sees the built parser.
        if (PARSER == null) {    synchronized (ValidateBadgeCountRequest.class) {
            if (PARSER == null) {
              PARSER = new b_2<ValidateBadgeCountRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:astro.mail.ValidateBadgeCountRequest)
  private static final ValidateBadgeCountRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ValidateBadgeCountRequest();
    // Frozen in the static block before any parse or builder call uses it as prototype.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ValidateBadgeCountRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ValidateBadgeCountRequest> PARSER;

  public static am<ValidateBadgeCountRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
