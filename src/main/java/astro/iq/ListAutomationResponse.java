/*
 * Immutable protobuf lite message carrying a list of Automation messages as repeated field 1,
 * together with its Builder. The runtime calls dynamicMethod to create instances, merge lists,
 * parse from a stream and freeze the list; parsing appends each embedded Automation in wire order.
 * The list starts as a shared empty list and is replaced by a mutable copy the first time anything
 * is added, set or removed. The Builder applies edits to its own copy through copyOnWrite. writeTo
 * and getSerializedSize walk the list in order, and the size is cached.
 */
package astro.iq;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ListAutomationResponse
    extends GeneratedMessageLite<ListAutomationResponse, ListAutomationResponse.Builder>
    implements ListAutomationResponseOrBuilder {
  /**
   * Field 1. As a length-delimited message field, its tag byte is 10.
   */
  public static final int AUTOMATION_FIELD_NUMBER = 1;
  private static final ListAutomationResponse DEFAULT_INSTANCE =
      new ListAutomationResponse();
  private static volatile Parser<ListAutomationResponse> PARSER;
  /**
   * Begins as the shared empty list, which is not modifiable, so each mutator goes through
   * ensureAutomationIsMutable or mutableCopy first.
   */
  private Internal.ProtobufList<Automation> automation_ = emptyProtobufList();

  static {
    DEFAULT_INSTANCE.makeImmutable();
  }

  private ListAutomationResponse() {
  }

  public static ListAutomationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ListAutomationResponse parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListAutomationResponse parseFrom(ByteString data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListAutomationResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ListAutomationResponse parseFrom(byte[] data,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ListAutomationResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ListAutomationResponse parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListAutomationResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ListAutomationResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ListAutomationResponse parseFrom(
      CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ListAutomationResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static Builder newBuilder(ListAutomationResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static Parser<ListAutomationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @java.lang.Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListAutomationResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the list, so the built message and the list its getters return reject further
        // changes.
        automation_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        ListAutomationResponse other = (ListAutomationResponse) arg1;
        // visitList combines the two lists; for a merge, the other message's items are appended
        // after this one's.
        automation_ = visitor.visitList(automation_, other.automation_);
        if (visitor == MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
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
                // Each tag-10 record is one Automation. The first record swaps a frozen or empty
                // list for a mutable copy, so items already present stay and new ones are
                // appended. Example: two records parse into a two-item list in wire order.
                if (!automation_.isModifiable()) {
                  automation_ = GeneratedMessageLite.mutableCopy(automation_);
                }
                automation_.add(input.readMessage(Automation.parser(), extensionRegistry));
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so errors are wrapped with the partly
            // filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return after its loop, so it falls into this case and returns
      // DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          synchronized (ListAutomationResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  public List<Automation> getAutomationList() {
    // Returns the backing list itself, not a copy. On a built message that list was frozen by
    // MAKE_IMMUTABLE.
    return automation_;
  }

  public List<? extends AutomationOrBuilder>
      getAutomationOrBuilderList() {
    // Returns the same backing list, typed as the read-only interface.
    return automation_;
  }

  public int getAutomationCount() {
    return automation_.size();
  }

  public Automation getAutomation(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
    return automation_.get(index);
  }

  public AutomationOrBuilder getAutomationOrBuilder(
      int index) {
    return automation_.get(index);
  }

  private void ensureAutomationIsMutable() {
    // Copies on the first write only. A list that is already modifiable is reused, so a run of
    // adds copies once.
    if (!automation_.isModifiable()) {
      automation_ =
          GeneratedMessageLite.mutableCopy(automation_);
    }
  }

  private void setAutomation(
      int index, Automation value) {
    // Nulls are rejected up front, so writeTo does not later meet a null entry.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAutomationIsMutable();
    automation_.set(index, value);
  }

  private void setAutomation(
      int index, Automation.Builder builderForValue) {
    ensureAutomationIsMutable();
    // Stores the built message, not the builder, so later edits to the builder do not reach this
    // list.
    automation_.set(index, builderForValue.build());
  }

  private void addAutomation(Automation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAutomationIsMutable();
    automation_.add(value);
  }

  private void addAutomation(
      int index, Automation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAutomationIsMutable();
    // Inserts at index and shifts later items right. The index may equal the count, which appends.
    automation_.add(index, value);
  }

  private void addAutomation(
      Automation.Builder builderForValue) {
    ensureAutomationIsMutable();
    automation_.add(builderForValue.build());
  }

  private void addAutomation(
      int index, Automation.Builder builderForValue) {
    ensureAutomationIsMutable();
    automation_.add(index, builderForValue.build());
  }

  private void addAllAutomation(
      Iterable<? extends Automation> values) {
    ensureAutomationIsMutable();
    // Appends every element of values, in iteration order, after the current items.
    AbstractMessageLite.addAll(values, automation_);
  }

  private void clearAutomation() {
    // Drops the reference instead of clearing in place, so a list shared with another message is
    // not emptied. The next write copies again.
    automation_ = emptyProtobufList();
  }

  private void removeAutomation(int index) {
    ensureAutomationIsMutable();
    // Shifts later items left by one.
    automation_.remove(index);
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Writes one field-1 record per item, in list order, which is the order parsing restores. An
    // empty list writes nothing.
    for (int i = 0; i < automation_.size(); i++) {
      output.writeMessage(1, automation_.get(i));
    }
  }

  public int getSerializedSize() {
    // Example: two items of 3 bytes each cost (1 tag byte + 1 length byte + 3) × 2 = 10 bytes.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < automation_.size(); i++) {
      size += CodedOutputStream
          .computeMessageSize(1, automation_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Mutable front for the response. Each mutator calls copyOnWrite before delegating to the
   * private method of the same name on its instance.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<ListAutomationResponse, Builder>
      implements ListAutomationResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public List<Automation> getAutomationList() {
      // Wrapped so callers cannot edit the builder's list except through the copyOnWrite mutators.
      return java.util.Collections.unmodifiableList(
          instance.getAutomationList());
    }

    public int getAutomationCount() {
      return instance.getAutomationCount();
    }

    public Automation getAutomation(int index) {
      return instance.getAutomation(index);
    }

    public Builder setAutomation(
        int index, Automation value) {
      // copyOnWrite runs first, so a message already built from this builder keeps its own list.
      copyOnWrite();
      instance.setAutomation(index, value);
      return this;
    }

    public Builder setAutomation(
        int index, Automation.Builder builderForValue) {
      copyOnWrite();
      instance.setAutomation(index, builderForValue);
      return this;
    }

    public Builder addAutomation(Automation value) {
      copyOnWrite();
      instance.addAutomation(value);
      return this;
    }

    public Builder addAutomation(
        int index, Automation value) {
      copyOnWrite();
      instance.addAutomation(index, value);
      return this;
    }

    public Builder addAutomation(
        Automation.Builder builderForValue) {
      copyOnWrite();
      instance.addAutomation(builderForValue);
      return this;
    }

    public Builder addAutomation(
        int index, Automation.Builder builderForValue) {
      copyOnWrite();
      instance.addAutomation(index, builderForValue);
      return this;
    }

    public Builder addAllAutomation(
        Iterable<? extends Automation> values) {
      copyOnWrite();
      instance.addAllAutomation(values);
      return this;
    }

    public Builder clearAutomation() {
      copyOnWrite();
      instance.clearAutomation();
      return this;
    }

    public Builder removeAutomation(int index) {
      copyOnWrite();
      instance.removeAutomation(index);
      return this;
    }
  }
}
