/*
 * Holds three strings, an id, a title and a url, as a protobuf-lite message; each string is kept
 * non-null and written only when non-empty. The Builder setters copy the shared instance and then
 * call the private setters. writeTo and getSerializedSize emit fields 1 to 3 in order, and
 * MERGE_FROM_STREAM reads them back, skipping tags it does not know. Parsing and building both
 * start from the immutable DEFAULT_INSTANCE.
 */
package astro.iq;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * A suggested reply offered with a bot response: its title is sent back as text
 * with its id, or its url is opened.
 */
public final class Suggestion extends GeneratedMessageLite<Suggestion, Suggestion.Builder> implements SuggestionOrBuilder {
  /**
   * All three strings start as "", so the isEmpty checks in writeTo, getSerializedSize and VISIT
   * need no null guard.
   */
  private Suggestion() {
    id_ = "";
    title_ = "";
    url_ = "";
  }

  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  public String getId() {
    return id_;
  }
  /**
   * Like setTitle and setUrl, this refuses null with NullPointerException, keeping every field
   * non-null.
   */
  private void setId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    id_ = value;
  }

  public static final int TITLE_FIELD_NUMBER = 2;
  private String title_;
  public String getTitle() {
    return title_;
  }
  private void setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    title_ = value;
  }

  public static final int URL_FIELD_NUMBER = 3;
  private String url_;
  public String getUrl() {
    return url_;
  }
  private void setUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    url_ = value;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Empty strings leave no bytes, so a parsed message shows "" both for a field sent empty and
    // for one left out.
    if (!id_.isEmpty()) {
      output.writeString(1, getId());
    }
    if (!title_.isEmpty()) {
      output.writeString(2, getTitle());
    }
    if (!url_.isEmpty()) {
      output.writeString(3, getUrl());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means the size is not yet known; the first result is stored and reused. Example: id "a1"
    // and title "Yes" give 1 + 1 + 2 = 4 and 1 + 1 + 3 = 5, and an empty url gives 0, so 9 in
    // total.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!id_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getId());
    }
    if (!title_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getTitle());
    }
    if (!url_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getUrl());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Suggestion parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends GeneratedMessageLite.Builder<Suggestion, Builder> implements SuggestionOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setId(String value) {
      // copyOnWrite detaches the builder's instance before the write, so DEFAULT_INSTANCE and
      // earlier built messages are not changed.
      copyOnWrite();
      instance.setId(value);
      return this;
    }

    public Builder setTitle(String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }

    public Builder setUrl(String value) {
      copyOnWrite();
      instance.setUrl(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Suggestion();
      }
      // No field is checked here, so the answer never depends on which strings are set.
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
        Suggestion other = (Suggestion) arg1;
        // For a merge, each string takes other's value only when other's is non-empty; otherwise
        // this one's is kept.
        id_ = visitor.visitString(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        title_ = visitor.visitString(!title_.isEmpty(), title_,
            !other.title_.isEmpty(), other.title_);
        url_ = visitor.visitString(!url_.isEmpty(), url_,
            !other.url_.isEmpty(), other.url_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tags 10, 18 and 26 are fields 1, 2 and 3 times 8 plus wire type 2
            // (length-delimited); 0 ends the input.
            int tag = input.readTag();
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
                // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                // InvalidProtocolBufferException, which the catch below wraps.
                id_ = input.readStringRequireUtf8();
                break;
              }
              case 18: {
                title_ = input.readStringRequireUtf8();
                break;
              }
              case 26: {
                url_ = input.readStringRequireUtf8();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave as a RuntimeException whose cause carries the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // The stream branch has no return of its own and falls through to here.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates one parser; the volatile field and the second check under the class lock
        // stop two threads from each building one.
        if (PARSER == null) {
          synchronized (Suggestion.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Suggestion>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final Suggestion DEFAULT_INSTANCE;
  static {
    // Created and frozen once when the class loads; newBuilder, parser and parseFrom all start
    // from it.
    DEFAULT_INSTANCE = new Suggestion();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Suggestion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Suggestion> PARSER;

  public static Parser<Suggestion> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
