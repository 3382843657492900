/*
 * Carries a single parent string as protobuf-lite field 1 and converts it to and from wire bytes.
 * Callers fill it through newBuilder and Builder.setAccountId, which writes parent_ through the
 * private setParent. writeTo and getSerializedSize both leave out an empty parent_, and the
 * computed size is kept in f. dynamicMethod answers the base class's requests for instances,
 * builders, merging, stream parsing and the shared parser, all anchored on DEFAULT_INSTANCE.
 */
package astro.chat;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ListChatsRequest extends
    GeneratedMessageLite<ListChatsRequest, ListChatsRequest.Builder> implements
    ListChatsRequestOrBuilder {
  private static volatile Parser<ListChatsRequest> PARSER;
  private static final ListChatsRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ListChatsRequest();
    DEFAULT_INSTANCE.N();
  }
  
  private ListChatsRequest() {
    // Starts as an empty string because every read path calls parent_.isEmpty().
    parent_ = "";
  }
  
  private String parent_;
  public String getParent() {
    return parent_;
  }
  private void setParent(
      String value) {
    // Rejecting null keeps parent_ usable for the isEmpty checks in writeTo and VISIT; an empty
    // string is accepted and simply not serialized.
    if (value == null) {
      throw new NullPointerException();
    }
    
    parent_ = value;
  }
  
  @Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Example: parent "abc" writes tag byte 10, length byte 3 and then the three characters, five
    // bytes in all, which matches what getSerializedSize returns.
    if (!parent_.isEmpty()) {
      output.writeString(1, getParent());
    }
  }
  
  @Override
  public int getSerializedSize() {
    // A stored value other than -1 is returned directly; the first call sums the size and stores
    // it.
    int size = f;
    if (size != -1) return size;
    
    size = 0;
    if (!parent_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getParent());
    }
    f = size;
    return size;
  }
  
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.P();
  }
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListChatsRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ListChatsRequest other = (ListChatsRequest) arg1;
        // Non-emptiness is the presence test, so an empty parent_ on either side counts as absent
        // for the visitor.
        parent_ = visitor.visitString(
            !parent_.isEmpty(), parent_,
            !other.parent_.isEmpty(), other.parent_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor
            .a) {
          
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.a();
            // Tag 10 is (1 << 3) | 2, field 1 with length-delimited wire type. Tag 0 stops the
            // loop, and any other tag is skipped, which also ends the loop when skipField returns
            // false.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                
                parent_ = input.l();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // A plain I/O failure becomes an InvalidProtocolBufferException with the same text and
            // the partial message, then is wrapped like the case above.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checked twice around the lock so that only early callers synchronize and the null test
        // guards a single store into PARSER.
        if (PARSER == null) {    
          synchronized (ListChatsRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<ListChatsRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }
  
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ListChatsRequest, Builder> implements
      ListChatsRequestOrBuilder {
    // Construct using astro.chat.ListChatsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    
    public Builder setAccountId(
        String value) {
      // c() runs before both the null check in setParent and the write; the value lands in
      // parent_, field 1.
      c();
      ((ListChatsRequest) a).setParent(value);
      return this;
    }
  }
  
  public static ListChatsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
