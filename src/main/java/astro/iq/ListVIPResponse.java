/*
 * Defines an immutable protobuf-lite message holding a repeated list of VIP messages as field 1
 * and an optional Timestamp as field 2, along with a Builder that edits its own copy. Static parse
 * methods pass the shared default instance to GeneratedMessageLite, which drives dynamicMethod to
 * create, fill and freeze a new instance. The list starts as the library's empty unmodifiable list
 * and is copied into a modifiable one on the first write. That write comes either during parsing
 * or from the private mutators, which the Builder calls after copyOnWrite. A null timestamp means
 * unset: hasModifiedTime reports this, getModifiedTime substitutes the default Timestamp, and
 * serialization skips the field.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ListVIPResponse extends GeneratedMessageLite<ListVIPResponse, ListVIPResponse.Builder> implements ListVIPResponseOrBuilder {

	/**
	 * Wire field numbers; writeTo and getSerializedSize use the matching literals 2 and 1.
	 */
	public static final int MODIFIED_TIME_FIELD_NUMBER = 2;
	/**
	 * Built lazily under double-checked locking in GET_PARSER; volatile so other threads see a
	 * fully constructed parser.
	 */
	private static volatile Parser<ListVIPResponse> PARSER;
	public static final int VIP_FIELD_NUMBER = 1;
	/**
	 * Created before the static block freezes it, and freezing also runs MAKE_IMMUTABLE, which
	 * freezes its empty list.
	 */
	private static final ListVIPResponse DEFAULT_INSTANCE = new ListVIPResponse();
	private int bitField0_;
	/**
	 * Null means unset; getModifiedTime substitutes a default, so it never returns null.
	 */
	private Timestamp modifiedTime_;
	/**
	 * Starts unmodifiable; setVip, addVip, addAllVip and removeVip call ensureVipIsMutable first,
	 * and the parser checks isModifiable before adding.
	 */
	private Internal.ProtobufList<VIP> vip_ = emptyProtobufList();

	static {
		DEFAULT_INSTANCE.makeImmutable();
	}

	private ListVIPResponse() {
	}

	public static ListVIPResponse getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<ListVIPResponse> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	public static ListVIPResponse parseFrom(ByteString data)
			throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ListVIPResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ListVIPResponse parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static ListVIPResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ListVIPResponse parseFrom(InputStream input)
			throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ListVIPResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ListVIPResponse parseDelimitedFrom(InputStream input)
			throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static ListVIPResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static ListVIPResponse parseFrom(CodedInputStream input)
			throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static ListVIPResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(ListVIPResponse prototype) {
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	@java.lang.Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new ListVIPResponse();
			}
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE: {
				// Freezes the list so later add or set calls on it throw; writers must copy it
				// first through ensureVipIsMutable.
				vip_.makeImmutable();
				return null;
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case VISIT: {
				Visitor visitor = (Visitor) arg0;
				ListVIPResponse other = (ListVIPResponse) arg1;
				// When merging, other's VIP entries are appended after this list's entries, and
				// the two timestamps are merged when both are set.
				vip_ = visitor.visitList(vip_, other.vip_);
				modifiedTime_ = visitor.visitMessage(modifiedTime_, other.modifiedTime_);
				if (visitor == MergeFromVisitor.INSTANCE) {
						bitField0_ |= other.bitField0_;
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
							// Tag 10 = (1 << 3) | 2 marks one length-delimited VIP. Each
							// occurrence appends, so three tag-10 records give three list entries.
							// A list that cannot be modified is copied before the add.
							case 10: {
								if (!vip_.isModifiable()) {
										vip_ = GeneratedMessageLite.mutableCopy(vip_);
								}
								vip_.add(input.readMessage(VIP.parser(), extensionRegistry));
								break;
							}
							// Tag 18 = (2 << 3) | 2. A timestamp that appears again is merged into
							// the one already read instead of replacing it: the earlier value's
							// builder takes the new fields, and buildPartial produces the result.
							case 18: {
								Timestamp.Builder subBuilder = null;
								if (modifiedTime_ != null) {
										subBuilder = modifiedTime_.toBuilder();
								}
								modifiedTime_ = input.readMessage(Timestamp.parser(), extensionRegistry);
								if (subBuilder != null) {
										subBuilder.mergeFrom(modifiedTime_);
										modifiedTime_ = subBuilder.buildPartial();
								}
								break;
							}
						}
					} catch (InvalidProtocolBufferException e) {
						// Parse failures are wrapped in a RuntimeException carrying the partly
						// filled message, for GeneratedMessageLite to unwrap.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
					} finally {
					}
				}
			}
			// MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls into
			// this case.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				if (PARSER == null) {    synchronized (ListVIPResponse.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<ListVIPResponse>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
		}
		throw new UnsupportedOperationException();
	}

	@java.lang.Override
	public List<VIP> getVipList() {
		// Returns the internal list itself, which is unmodifiable once the message is frozen;
		// Builder.getVipList wraps it because the builder's instance may still change.
		return vip_;
	}

	public List<? extends VIPOrBuilder> getVipOrBuilderList() {
		return vip_;
	}

	@java.lang.Override
	public int getVipCount() {
		return vip_.size();
	}

	@java.lang.Override
	public VIP getVip(int index) {
		// Throws IndexOutOfBoundsException for an index outside 0 to getVipCount() - 1.
		return vip_.get(index);
	}

	public VIPOrBuilder getVipOrBuilder(
			int index) {
		return vip_.get(index);
	}

	/**
	 * Copies the list when it is the empty default or frozen, so the first write never changes a
	 * list that another message may hold.
	 */
	private void ensureVipIsMutable() {
		if (!vip_.isModifiable()) {
			vip_ = GeneratedMessageLite
					.mutableCopy(vip_);
		}
	}

	private void setVip(
			int index, VIP value) {
		if (value == null) {
				throw new NullPointerException();
		}
		ensureVipIsMutable();
		vip_.set(index, value);
	}

	private void setVip(
			int index, VIP.Builder builderForValue) {
		ensureVipIsMutable();
		// Stores the built message rather than the builder, so later changes to builderForValue do
		// not reach this list.
		vip_.set(index, builderForValue.build());
	}

	private void addVip(VIP value) {
		if (value == null) {
				throw new NullPointerException();
		}
		ensureVipIsMutable();
		vip_.add(value);
	}

	private void addVip(
			int index, VIP value) {
		if (value == null) {
				throw new NullPointerException();
		}
		ensureVipIsMutable();
		vip_.add(index, value);
	}

	private void addVip(
			VIP.Builder builderForValue) {
		ensureVipIsMutable();
		vip_.add(builderForValue.build());
	}

	private void addVip(
			int index, VIP.Builder builderForValue) {
		ensureVipIsMutable();
		vip_.add(index, builderForValue.build());
	}

	/**
	 * Appends the elements of values in iteration order after any existing entries.
	 */
	private void addAllVip(
			Iterable<? extends VIP> values) {
		ensureVipIsMutable();
		com.google.protobuf.AbstractMessageLite
				.addAll(values, vip_);
	}

	private void clearVip() {
		// Assigns a new empty list instead of clearing the current one in place, so the old list
		// is left unchanged.
		vip_ = emptyProtobufList();
	}

	private void removeVip(int index) {
		ensureVipIsMutable();
		vip_.remove(index);
	}

	@java.lang.Override
	public boolean hasModifiedTime() {
		return modifiedTime_ != null;
	}

	@java.lang.Override
	public Timestamp getModifiedTime() {
		// An unset field returns the default Timestamp, so callers need hasModifiedTime to tell
		// unset apart from a zero timestamp.
		return modifiedTime_ == null ? Timestamp.getDefaultInstance() : modifiedTime_;
	}

	private void setModifiedTime(Timestamp value) {
		if (value == null) {
				throw new NullPointerException();
		}
		modifiedTime_ = value;

	}

	private void setModifiedTime(
			Timestamp.Builder builderForValue) {
		modifiedTime_ = builderForValue.build();

	}

	private void mergeModifiedTime(Timestamp value) {
		// Merges only when a value other than the default instance object is already present (an
		// identity check); otherwise value simply replaces it. Example: existing seconds=5 merged
		// with seconds=0, nanos=7 gives seconds=5, nanos=7, because zero scalars are not merged.
		if (modifiedTime_ != null &&
				modifiedTime_ != Timestamp.getDefaultInstance()) {
			modifiedTime_ =
					Timestamp.newBuilder(modifiedTime_).mergeFrom(value).buildPartial();
		} else {
			modifiedTime_ = value;
		}

	}

	private void clearModifiedTime() {
		// Sets the field to null, not to the default Timestamp, so hasModifiedTime turns false and
		// writeTo leaves out field 2.
		modifiedTime_ = null;

	}

	@java.lang.Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws IOException {
		// Each VIP is written as its own field-1 record, in list order, which the parser's tag-10
		// branch reads back as appends.
		for (int i = 0; i < vip_.size(); i++) {
				output.writeMessage(1, vip_.get(i));
		}
		// Written whenever set, even if it equals the default Timestamp, because presence is
		// tracked by null rather than by value.
		if (modifiedTime_ != null) {
				output.writeMessage(2, getModifiedTime());
		}
	}

	@java.lang.Override
	public int getSerializedSize() {
		// -1 means not yet computed. Example: one 4-byte VIP adds 1 tag + 1 length + 4 = 6 bytes;
		// a 6-byte Timestamp adds 8 more, for a total of 14.
		int size = memoizedSerializedSize;
		if (size != -1) {
				return size;
		}

		size = 0;
		for (int i = 0; i < vip_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(1, vip_.get(i));
		}
		if (modifiedTime_ != null) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(2, getModifiedTime());
		}
		memoizedSerializedSize = size;
		return size;
	}

	/**
	 * Each mutator calls copyOnWrite first, so the builder edits its own copy and messages already
	 * built from it keep their values.
	 */
	public static final class Builder extends
			GeneratedMessageLite.Builder<ListVIPResponse, Builder> implements
			ListVIPResponseOrBuilder {
		private Builder() {
			super(DEFAULT_INSTANCE);
		}


		@java.lang.Override
		public List<VIP> getVipList() {
			// Wrapped so callers cannot change the builder's list directly, which would bypass
			// copyOnWrite.
			return Collections.unmodifiableList(
					instance.getVipList());
		}

		@java.lang.Override
		public int getVipCount() {
			return instance.getVipCount();
		}

		@java.lang.Override
		public VIP getVip(int index) {
			return instance.getVip(index);
		}

		public Builder setVip(
				int index, VIP value) {
			copyOnWrite();
			instance.setVip(index, value);
			return this;
		}

		public Builder setVip(
				int index, VIP.Builder builderForValue) {
			copyOnWrite();
			instance.setVip(index, builderForValue);
			return this;
		}

		public Builder addVip(VIP value) {
			copyOnWrite();
			instance.addVip(value);
			return this;
		}

		public Builder addVip(
				int index, VIP value) {
			copyOnWrite();
			instance.addVip(index, value);
			return this;
		}

		public Builder addVip(
				VIP.Builder builderForValue) {
			copyOnWrite();
			instance.addVip(builderForValue);
			return this;
		}

		public Builder addVip(
				int index, VIP.Builder builderForValue) {
			copyOnWrite();
			instance.addVip(index, builderForValue);
			return this;
		}

		public Builder addAllVip(
				Iterable<? extends VIP> values) {
			copyOnWrite();
			instance.addAllVip(values);
			return this;
		}

		public Builder clearVip() {
			copyOnWrite();
			instance.clearVip();
			return this;
		}

		public Builder removeVip(int index) {
			copyOnWrite();
			instance.removeVip(index);
			return this;
		}


		@java.lang.Override
		public boolean hasModifiedTime() {
			return instance.hasModifiedTime();
		}

		@java.lang.Override
		public Timestamp getModifiedTime() {
			return instance.getModifiedTime();
		}

		public Builder setModifiedTime(Timestamp value) {
			copyOnWrite();
			instance.setModifiedTime(value);
			return this;
		}

		public Builder setModifiedTime(
				Timestamp.Builder builderForValue) {
			copyOnWrite();
			instance.setModifiedTime(builderForValue);
			return this;
		}

		/**
		 * Combines value with any timestamp already set, following the rule in the private
		 * mergeModifiedTime.
		 */
		public Builder mergeModifiedTime(Timestamp value) {
			copyOnWrite();
			instance.mergeModifiedTime(value);
			return this;
		}

		public Builder clearModifiedTime() {
			copyOnWrite();
			instance.clearModifiedTime();
			return this;
		}
	}

}
