/*
 * Defines a protobuf-lite message type. It has three plain string fields, an optional field 11 of
 * type aq, and a one-of named input that holds at most one of these: text, a Launch, a stop flag,
 * an OAuthSuccess, an OAuthCancel, an OAuthError, or an Error number. Each message keeps its state
 * in private fields that only private setters change. Its public Builder reaches those setters
 * after copyOnWrite. Writing goes through writeTo and a memoized getSerializedSize, and parsing
 * and merging go through dynamicMethod, which the GeneratedMessageLite base calls with a
 * MethodToInvoke selector. Each class keeps one frozen default instance, which its parse helpers
 * and its Builder constructor start from.
 */
package astro.iq;

import com.google.c.aq;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The input one-of is stored as the pair inputCase_ and input_. inputCase_ holds the field number
 * of the chosen member, or 0 for none. input_ holds that member's value as an Object. Every
 * accessor must check the case before casting, and setting any member replaces the one that was
 * there before.
 */
public final class BotRequest extends GeneratedMessageLite<BotRequest, BotRequest.Builder> implements BotRequestOrBuilder {
	/**
	 * Wire field numbers. Numbers 3 to 8 and 10 belong to the input one-of, so at most one of them
	 * is written. Numbers 1, 2, 9 and 11 are ordinary fields, written independently of the one-of
	 * and of each other.
	 */
	public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
	public static final int CLIENT_SIGNATURE_FIELD_NUMBER = 11;
	public static final int ERROR_FIELD_NUMBER = 10;
	public static final int LAUNCH_FIELD_NUMBER = 4;
	public static final int OAUTH_CANCEL_FIELD_NUMBER = 7;
	public static final int OAUTH_ERROR_FIELD_NUMBER = 8;
	public static final int OAUTH_SUCCESS_FIELD_NUMBER = 6;
	public static final int OPTION_ID_FIELD_NUMBER = 9;
	/**
	 * Built lazily in the GET_PARSER branch of dynamicMethod using double-checked locking. It is
	 * volatile so that a thread which reads it as non-null also sees a fully constructed parser.
	 */
	private static volatile Parser<BotRequest> PARSER = null;
	public static final int SESSION_ID_FIELD_NUMBER = 2;
	public static final int STOP_FIELD_NUMBER = 5;
	public static final int TEXT_FIELD_NUMBER = 3;
	/**
	 * Shared empty message returned by getDefaultInstance and used as the template for builders
	 * and parse helpers. The static block near the end of the class freezes it. That block works
	 * only because this initializer appears earlier in the class text and so has already run.
	 */
	private static final BotRequest DEFAULT_INSTANCE = new BotRequest();
	/**
	 * Null means field 11 is absent. Unlike the string fields, presence here is tracked by null
	 * rather than by an empty value, which is exactly what hasClientSignature reports.
	 */
	private aq clientSignature_;
	/**
	 * Value of the current input member. Its runtime type follows inputCase_: String for 3, Launch
	 * for 4, Boolean for 5, OAuthSuccess for 6, OAuthCancel for 7, OAuthError for 8 and Integer
	 * for 10. It is null when inputCase_ is 0.
	 */
	private Object input_;
	/**
	 * Field number of the set input member, or 0 when none is set. Every value the setters and
	 * parsers store here has a matching InputCase constant.
	 */
	private int inputCase_ = 0;
	/**
	 * These three strings start empty, and empty counts as unset. An empty value is neither
	 * written by writeTo nor counted by getSerializedSize, so setting a field to "" is the same on
	 * the wire as never setting it.
	 */
	private String accountId_ = "";
	private String sessionId_ = "";
	private String optionId_ = "";

	/**
	 * Values carried in field 10 of the input one-of. forNumber never produces UNRECOGNIZED;
	 * getError returns it when the stored number has no matching constant.
	 */
	public enum Error implements Internal.EnumLite {
		NONE(0), UNSUPPORTED_DEVICE(1), UNRECOGNIZED(-1);

		public static final int NONE_VALUE = 0;
		public static final int UNSUPPORTED_DEVICE_VALUE = 1;
		private static final Internal.EnumLiteMap<Error> internalValueMap;
		private final int value;

		public final int getNumber() {
			return this.value;
		}

		@Deprecated
		public static Error valueOf(int i) {
			return forNumber(i);
		}

		/**
		 * Maps a wire number to a constant. It returns null for any other number, including -1, so
		 * callers such as getError must handle null themselves.
		 */
		public static Error forNumber(int i) {
			switch (i) {
			case 0:
				return NONE;
			case 1:
				return UNSUPPORTED_DEVICE;
			default:
				return null;
			}
		}

		public static Internal.EnumLiteMap<Error> internalGetValueMap() {
			return internalValueMap;
		}

		static {
			// Lookup table the protobuf runtime uses to resolve enum numbers. It delegates to
			// forNumber, so it also answers null for numbers with no constant.
			internalValueMap = new Internal.EnumLiteMap<Error>() {
				public Error findValueByNumber(int number) {
					return Error.forNumber(number);
				}
			};
		}

		private Error(int i) {
			this.value = i;
		}
	}


	/**
	 * Read-only view implemented by both Launch and Launch.Builder, so reading code can accept
	 * either one without caring which it holds.
	 */
	public interface LaunchOrBuilder extends MessageLiteOrBuilder {
		Launch.TypeCase getTypeCase();

		String getAccountId(int i);

		ByteString getAccountIdBytes(int i);

		int getAccountIdCount();

		List<String> getAccountIdList();

		boolean getOnboarding();

		boolean getAddAccount();

		Link getLink();
	}

	/**
	 * Carries a repeated list of account ids in field 1 and a one-of named type, whose members are
	 * onboarding (2), add account (3) and link (4). The one-of is stored as typeCase_ plus a value
	 * in type_, following the same pattern as the outer input one-of.
	 */
	public static final class Launch extends GeneratedMessageLite<Launch, Launch.Builder> implements
			LaunchOrBuilder {
		public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
		public static final int ADD_ACCOUNT_FIELD_NUMBER = 3;
		public static final int LINK_FIELD_NUMBER = 4;
		public static final int ONBOARDING_FIELD_NUMBER = 2;
		private static volatile Parser<Launch> PARSER = null;
		private static final Launch DEFAULT_INSTANCE = new Launch();
		/**
		 * Only used during a merge in the VISIT branch, where the other message's bits are OR-ed
		 * into this one.
		 */
		private int bitField0_;
		private Object type_;
		private int typeCase_ = 0;
		/**
		 * Starts as the shared empty list from emptyProtobufList. ensureAccountIdIsMutable swaps
		 * in a modifiable copy before the first change, and MAKE_IMMUTABLE freezes whatever list
		 * is current.
		 */
		private Internal.ProtobufList<String> accountId_ = GeneratedMessageLite.emptyProtobufList();

		/**
		 * Public form of typeCase_. forNumber maps 0 to TYPE_NOT_SET and 2 to 4 to the members. It
		 * returns null for 1, which is the repeated field and not part of the one-of, and for
		 * every other number.
		 */
		public enum TypeCase implements Internal.EnumLite {
			ONBOARDING(2), ADD_ACCOUNT(3), LINK(4), TYPE_NOT_SET(0);

			private final int value;

			public final int getNumber() {
				return value;
			}

			@Deprecated
			public static TypeCase valueOf(int i) {
				return forNumber(i);
			}

			public static TypeCase forNumber(int i) {
				switch (i) {
				case 0:
					return TYPE_NOT_SET;
				case 2:
					return ONBOARDING;
				case 3:
					return ADD_ACCOUNT;
				case 4:
					return LINK;
				default:
					return null;
				}
			}

			private TypeCase(int i) {
				value = i;
			}
		}

		/**
		 * Each mutator calls copyOnWrite before delegating to the private setter on the wrapped
		 * instance. This way a Launch already returned by build() is not changed by later calls on
		 * the builder. Getters read the wrapped instance directly.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<Launch, Builder> implements LaunchOrBuilder {

			public TypeCase getTypeCase() {
				return this.instance.getTypeCase();
			}

			public Builder clearType() {
				copyOnWrite();
				((Launch) this.instance).clearType();
				return this;
			}

			/**
			 * Wraps the list in an unmodifiable view so callers cannot alter the builder's
			 * internal list without going through copyOnWrite.
			 */
			public List<String> getAccountIdList() {
				return Collections
						.unmodifiableList(((Launch) this.instance)
								.getAccountIdList());
			}

			public int getAccountIdCount() {
				return this.instance.getAccountIdCount();
			}

			public String getAccountId(int i) {
				return this.instance.getAccountId(i);
			}

			public ByteString getAccountIdBytes(int i) {
				return this.instance.getAccountIdBytes(i);
			}

			/**
			 * Replaces the element at index i. An index outside 0 to getAccountIdCount()-1 fails
			 * inside the list's set call.
			 */
			public Builder setAccountId(int i, String str) {
				copyOnWrite();
				((Launch) this.instance).setAccountId(i, str);
				return this;
			}

			/**
			 * Appends one id after copyOnWrite. A null id throws NullPointerException from the
			 * private addAccountId.
			 */
			public Builder addAccountId(String str) {
				copyOnWrite();
				((Launch) this.instance).addAccountId(str);
				return this;
			}

			public Builder addAllAccountId(Iterable<String> iterable) {
				copyOnWrite();
				((Launch) this.instance).addAllAccountId(iterable);
				return this;
			}

			public Builder clearAccountId() {
				copyOnWrite();
				((Launch) this.instance).clearAccountId();
				return this;
			}

			/**
			 * Appends the UTF-8 decoding of the bytes. Input that is not valid UTF-8 is rejected
			 * before the list changes.
			 */
			public Builder addAccountIdBytes(ByteString value) {
				copyOnWrite();
				((Launch) this.instance).addAccountIdBytes(value);
				return this;
			}

			public boolean getOnboarding() {
				return this.instance.getOnboarding();
			}

			public Builder setOnboarding(boolean z) {
				copyOnWrite();
				((Launch) this.instance).setOnboarding(z);
				return this;
			}

			public Builder clearOnboarding() {
				copyOnWrite();
				((Launch) this.instance).clearOnboarding();
				return this;
			}

			public boolean getAddAccount() {
				return this.instance.getAddAccount();
			}

			public Builder setAddAccount(boolean z) {
				copyOnWrite();
				((Launch) this.instance).setAddAccount(z);
				return this;
			}

			public Builder clearAddAccount() {
				copyOnWrite();
				((Launch) this.instance).clearAddAccount();
				return this;
			}

			public Link getLink() {
				return this.instance.getLink();
			}

			public Builder setLink(Link link) {
				copyOnWrite();
				((Launch) this.instance).setLink(link);
				return this;
			}

			/**
			 * Stores the result of builder.build() at the time of the call. Later changes to that
			 * builder do not reach this Launch.
			 */
			public Builder setLink(Link.Builder builder) {
				copyOnWrite();
				((Launch) this.instance).setLink(builder);
				return this;
			}

			public Builder mergeLink(Link link) {
				copyOnWrite();
				((Launch) this.instance).mergeLink(link);
				return this;
			}

			public Builder clearLink() {
				copyOnWrite();
				((Launch) this.instance).clearLink();
				return this;
			}

			private Builder() {
				super(Launch.DEFAULT_INSTANCE);
			}
		}

		private Launch() {
		}

		/**
		 * Never returns null for a message built through this class, because typeCase_ is only
		 * ever set to 0, 2, 3 or 4.
		 */
		public TypeCase getTypeCase() {
			return TypeCase.forNumber(this.typeCase_);
		}

		/**
		 * Resets the one-of whichever member is set. clearOnboarding, clearAddAccount and
		 * clearLink differ: each acts only when its own member is the current one.
		 */
		private void clearType() {
			this.typeCase_ = 0;
			this.type_ = null;
		}

		/**
		 * Returns the backing list itself. Once makeImmutable has run on the message, attempts to
		 * modify this list fail.
		 */
		public List<String> getAccountIdList() {
			return this.accountId_;
		}

		public int getAccountIdCount() {
			return this.accountId_.size();
		}

		public String getAccountId(int i) {
			return this.accountId_.get(i);
		}

		/**
		 * Encodes the i-th id to UTF-8 on each call, because only the String form is stored.
		 */
		public ByteString getAccountIdBytes(int i) {
			return ByteString.copyFromUtf8(this.accountId_.get(i));
		}

		/**
		 * The list can be unmodifiable for two reasons: it is the shared empty list, or
		 * makeImmutable froze it. Copying it first keeps writes from reaching a list that other
		 * messages or the default instance may hold.
		 */
		private void ensureAccountIdIsMutable() {
			if (!this.accountId_.isModifiable()) {
				this.accountId_ = GeneratedMessageLite.mutableCopy(this.accountId_);
			}
		}

		/**
		 * A null argument throws before ensureAccountIdIsMutable runs, so a rejected call leaves
		 * the list exactly as it was.
		 */
		private void setAccountId(int i, String str) {
			if (str != null) {
				ensureAccountIdIsMutable();
				this.accountId_.set(i, str);
				return;
			}
			throw new NullPointerException();
		}

		private void addAccountId(String str) {
			if (str != null) {
				ensureAccountIdIsMutable();
				this.accountId_.add(str);
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Copies the list first if needed, then lets AbstractMessageLite.addAll append the
		 * elements of the iterable in iteration order.
		 */
		private void addAllAccountId(Iterable<String> iterable) {
			ensureAccountIdIsMutable();
			AbstractMessageLite.addAll(iterable, this.accountId_);
		}

		/**
		 * Points back to the shared empty list rather than clearing in place, so a list that is
		 * frozen or shared is never mutated.
		 */
		private void clearAccountId() {
			this.accountId_ = GeneratedMessageLite.emptyProtobufList();
		}

		/**
		 * Validates the bytes as UTF-8 before the list is copied or changed, then stores the
		 * decoded String. Every id in the list is therefore held as a String.
		 */
		private void addAccountIdBytes(ByteString value) {
			if (value != null) {
				checkByteStringIsUtf8(value);
				ensureAccountIdIsMutable();
				this.accountId_.add(value.toStringUtf8());
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Returns false in three cases: onboarding is set to false, another member is set, or no
		 * member is set. Use getTypeCase to tell these apart.
		 */
		public boolean getOnboarding() {
			if (this.typeCase_ == 2) {
				return ((Boolean) this.type_).booleanValue();
			}
			return false;
		}

		/**
		 * Setting any type member replaces the previous one, because all three share type_ and
		 * typeCase_. Example: after setLink(l) and then setOnboarding(true), typeCase_ is 2 and
		 * the link is gone.
		 */
		private void setOnboarding(boolean z) {
			this.typeCase_ = 2;
			this.type_ = Boolean.valueOf(z);
		}

		/**
		 * Does nothing when another member is current, so it cannot clear an add-account or link
		 * value by mistake.
		 */
		private void clearOnboarding() {
			if (this.typeCase_ == 2) {
				this.typeCase_ = 0;
				this.type_ = null;
			}
		}

		/**
		 * Same rule as getOnboarding: false also covers "some other member, or none, is set".
		 */
		public boolean getAddAccount() {
			if (this.typeCase_ == 3) {
				return ((Boolean) this.type_).booleanValue();
			}
			return false;
		}

		/**
		 * Stores the flag even when it is false. The member then counts as set, and writeTo emits
		 * it as field 3.
		 */
		private void setAddAccount(boolean z) {
			this.typeCase_ = 3;
			this.type_ = Boolean.valueOf(z);
		}

		private void clearAddAccount() {
			if (this.typeCase_ == 3) {
				this.typeCase_ = 0;
				this.type_ = null;
			}
		}

		/**
		 * Returns Link's default instance, never null, when link is not the current member.
		 */
		public Link getLink() {
			if (this.typeCase_ == 4) {
				return (Link) this.type_;
			}
			return Link.getDefaultInstance();
		}

		/**
		 * Rejects null before touching either field, so a failed call leaves the previous member
		 * in place.
		 */
		private void setLink(Link link) {
			if (link != null) {
				this.type_ = link;
				this.typeCase_ = 4;
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Takes a snapshot through builder.build(). Unlike the Link overload, it has no explicit
		 * null check.
		 */
		private void setLink(Link.Builder builder) {
			this.type_ = builder.build();
			this.typeCase_ = 4;
		}

		/**
		 * Takes the argument as is in two cases: link is not the current member, or the current
		 * link is Link's shared default (compared by identity). Otherwise both are combined
		 * through a Link builder, where a non-empty query in the argument replaces the current
		 * one. Example: current query "a" merged with query "" keeps "a"; merged with "b" it gives
		 * "b".
		 */
		private void mergeLink(Link link) {
			if (this.typeCase_ != 4 || this.type_ == Link.getDefaultInstance()) {
				this.type_ = link;
			} else {
				this.type_ = ((Link.Builder) Link.newBuilder((Link) this.type_)
						.mergeFrom(link)).buildPartial();
			}
			this.typeCase_ = 4;
		}

		/**
		 * Only clears when link is the current member; onboarding and add account are left alone.
		 */
		private void clearLink() {
			if (this.typeCase_ == 4) {
				this.typeCase_ = 0;
				this.type_ = null;
			}
		}

		/**
		 * Writes fields in field-number order. Each account id becomes its own field-1 record,
		 * followed by whichever type member is set. A set member is written even when its value is
		 * false or an empty Link, so its presence survives a round trip.
		 */
		public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
			for (int i = 0; i < this.accountId_.size(); i++) {
				codedOutputStream.writeString(1, this.accountId_.get(i));
			}
			if (this.typeCase_ == 2) {
				codedOutputStream.writeBool(2, ((Boolean) this.type_).booleanValue());
			}
			if (this.typeCase_ == 3) {
				codedOutputStream.writeBool(3, ((Boolean) this.type_).booleanValue());
			}
			if (this.typeCase_ == 4) {
				codedOutputStream.writeMessage(4, (Link) this.type_);
			}
		}

		/**
		 * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The
		 * cache is only correct because a built message is not changed afterwards. Example: ids
		 * "ab" and "cde" with onboarding true give (1+2)+(1+3) = 7 data bytes, plus 2 tag bytes,
		 * plus 2 for field 2, for 11 in all.
		 */
		public int getSerializedSize() {
			int memoized = this.memoizedSerializedSize;
			if (memoized != -1) {
				return memoized;
			}
			int dataSize = 0;
			for (int i = 0; i < this.accountId_.size(); i++) {
				dataSize += CodedOutputStream
						.computeStringSizeNoTag(this.accountId_.get(i));
			}
			// one tag byte per repeated account id
			int size = dataSize + (getAccountIdList().size() * 1);
			// Each branch below is taken only for the current member, so at most one of the three
			// adds to the size.
			if (this.typeCase_ == 2) {
				size += CodedOutputStream.computeBoolSize(2,
						((Boolean) this.type_).booleanValue());
			}
			if (this.typeCase_ == 3) {
				size += CodedOutputStream.computeBoolSize(3,
						((Boolean) this.type_).booleanValue());
			}
			if (this.typeCase_ == 4) {
				size += CodedOutputStream.computeMessageSize(4, (Link) this.type_);
			}
			this.memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Each parseFrom overload passes DEFAULT_INSTANCE to a GeneratedMessageLite helper. The
		 * helper creates a fresh instance and fills it through the MERGE_FROM_STREAM branch of
		 * dynamicMethod.
		 */
		public static Launch parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Launch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Launch parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Launch parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					data, extensionRegistry);
		}

		public static Launch parseFrom(InputStream inputStream)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					inputStream);
		}

		public static Launch parseFrom(InputStream inputStream,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					inputStream, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then only that many bytes. Several messages written
		 * with a length prefix can therefore be read one after another from the same stream.
		 */
		public static Launch parseDelimitedFrom(InputStream inputStream)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
		}

		public static Launch parseDelimitedFrom(
				InputStream inputStream, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
		}

		public static Launch parseFrom(CodedInputStream codedInputStream)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					codedInputStream);
		}

		public static Launch parseFrom(CodedInputStream codedInputStream,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Starts from an empty builder and merges the argument in. The builder then holds a copy
		 * of the argument's fields and can be changed without affecting the argument.
		 */
		public static Builder newBuilder(Launch launch) {
			return ((Builder) DEFAULT_INSTANCE.toBuilder())
					.mergeFrom(launch);
		}

		/**
		 * Single entry point through which the GeneratedMessageLite base asks for a new instance,
		 * an initialization check, freezing, a builder, a merge, parsing or the parser. The
		 * selector decides which branch runs and what the two Object arguments mean.
		 */
		protected final Object dynamicMethod(MethodToInvoke method, Object firstArgument,
				Object secondArgument) {
			// Starts true. VISIT clears it when this message's one-of case differs from the other
			// message's, which tells the visitor whether the two values may be combined.
			boolean caseMatches = true;
			boolean done = false;
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new Launch();
			// A non-null result means initialized. Launch has no required fields, so the default
			// instance is always returned.
			case IS_INITIALIZED:
				return DEFAULT_INSTANCE;
			// Freezes the account id list. Any later change must first pass through
			// ensureAccountIdIsMutable, which copies the list.
			case MAKE_IMMUTABLE:
				this.accountId_.makeImmutable();
				return null;
			case NEW_BUILDER:
				return new Builder();
			// Merges or compares this Launch with the one in secondArgument using the visitor the
			// base passes in. For a merge, visitList appends the other's ids after this message's
			// ids: ["a"] merged with ["b"] becomes ["a", "b"].
			case VISIT:
				Visitor visitor = (Visitor) firstArgument;
				Launch launch = (Launch) secondArgument;
				this.accountId_ = visitor.visitList(this.accountId_,
						launch.accountId_);
				// Dispatches on the other message's member. For a merge, that member's value is
				// what ends up in type_.
				switch (launch.getTypeCase()) {
				case ONBOARDING:
					if (this.typeCase_ != 2) {
						caseMatches = false;
					}
					this.type_ = visitor.visitOneofBoolean(caseMatches, this.type_,
							launch.type_);
					break;
				case ADD_ACCOUNT:
					if (this.typeCase_ != 3) {
						caseMatches = false;
					}
					this.type_ = visitor.visitOneofBoolean(caseMatches, this.type_,
							launch.type_);
					break;
				case LINK:
					if (this.typeCase_ != 4) {
						caseMatches = false;
					}
					this.type_ = visitor.visitOneofMessage(caseMatches, this.type_,
							launch.type_);
					break;
				// caseMatches is cleared when this message is also unset. The flag given to
				// visitOneofNotSet is therefore true exactly when this message has a member set.
				case TYPE_NOT_SET:
					if (this.typeCase_ == 0) {
						caseMatches = false;
					}
					visitor.visitOneofNotSet(caseMatches);
					break;
				}
				// typeCase_ is updated only after the switch, because the case checks above must
				// compare against this message's old case. Example: this has onboarding and the
				// other has add account true. visitOneofBoolean gets caseMatches false, type_
				// becomes true and typeCase_ becomes 3. An unset case in the other message leaves
				// this message's member in place.
				if (visitor == MergeFromVisitor.INSTANCE) {
					if (launch.typeCase_ != 0) {
						this.typeCase_ = launch.typeCase_;
					}
					this.bitField0_ |= launch.bitField0_;
				}
				return this;
			// Reads tags until tag 0, the end of input, or until skipField rejects a tag. Each tag
			// is the field number shifted left by three and OR-ed with the wire type. So 10 is
			// field 1 length-delimited, 16 is field 2 varint, 24 is field 3 varint and 34 is field
			// 4 length-delimited.
			case MERGE_FROM_STREAM:
				CodedInputStream codedInputStream = (CodedInputStream) firstArgument;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArgument;
				while (!done) {
					try {
						int tag = codedInputStream.readTag();
						switch (tag) {
						case 0:
							done = true;
							break;
						// Each field-1 record appends one id, so the list is built in wire order.
						// The mutable-copy step does the same job as ensureAccountIdIsMutable.
						case 10:
							String value = codedInputStream.readStringRequireUtf8();
							if (!this.accountId_.isModifiable()) {
								this.accountId_ = GeneratedMessageLite.mutableCopy(this.accountId_);
							}
							this.accountId_.add(value);
							break;
						// A later scalar member replaces whatever member was read before, so the
						// last one-of record on the wire wins.
						case 16:
							this.typeCase_ = 2;
							this.type_ = Boolean.valueOf(codedInputStream.readBool());
							break;
						case 24:
							this.typeCase_ = 3;
							this.type_ = Boolean.valueOf(codedInputStream.readBool());
							break;
						// If a link is already the current member, the newly read link is merged
						// into it rather than replacing it. A link split across several field-4
						// records therefore ends up combined. If a different member was current,
						// it is discarded.
						case 34:
							Link.Builder builder;
							if (this.typeCase_ == 4) {
								builder = ((Link) this.type_).toBuilder();
							} else {
								builder = null;
							}
							this.type_ = codedInputStream.readMessage(
									Link.parser(), extensionRegistry);
							if (builder != null) {
								builder.mergeFrom((Link) this.type_);
								this.type_ = builder.buildPartial();
							}
							this.typeCase_ = 4;
							break;
						// Unknown fields are skipped and not kept. skipField returns false for an
						// end-group tag, which stops the loop.
						default:
							if (codedInputStream.skipField(tag)) {
								break;
							}
							done = true;
							break;
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException ioException) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
					}
				}
				break;
			// Breaks out to the final return, which hands back DEFAULT_INSTANCE.
			case GET_DEFAULT_INSTANCE:
				break;
			// Double-checked locking on the class object. The second null check stops two threads
			// that both saw null from each creating a parser.
			case GET_PARSER:
				if (PARSER == null) {
					synchronized (Launch.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<>(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
			}
			// Reached after GET_DEFAULT_INSTANCE and after MERGE_FROM_STREAM. In the parsing case,
			// the parsed data lives in this instance and not in the default that is returned.
			return DEFAULT_INSTANCE;
		}

		static {
			// Freezes the shared default, including its account id list, before any caller can
			// obtain it.
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static Launch getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Obtained through getParserForType, which goes back into the GET_PARSER branch and so
		 * shares the same lazily created parser.
		 */
		public static Parser<Launch> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}


	public interface LinkOrBuilder extends MessageLiteOrBuilder {
		String getQuery();

		ByteString getQueryBytes();
	}

	/**
	 * Holds a single string query in field 1. Inside Launch it is the value type of the link
	 * member.
	 */
	public static final class Link extends GeneratedMessageLite<Link, Link.Builder> implements
			LinkOrBuilder {
		public static final int QUERY_FIELD_NUMBER = 1;
		private static volatile Parser<Link> PARSER = null;
		private static final Link DEFAULT_INSTANCE = new Link();
		/**
		 * Empty means unset. An empty query is not written, so an empty Link serializes to zero
		 * bytes.
		 */
		private String query_ = "";

		/**
		 * Each mutator calls copyOnWrite first, so a Link already returned by build() stays
		 * unchanged.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<Link, Builder> implements LinkOrBuilder {
			public String getQuery() {
				return this.instance.getQuery();
			}

			public ByteString getQueryBytes() {
				return this.instance.getQueryBytes();
			}

			public Builder setQuery(String str) {
				copyOnWrite();
				((Link) this.instance).setQuery(str);
				return this;
			}

			public Builder clearQuery() {
				copyOnWrite();
				((Link) this.instance).clearQuery();
				return this;
			}

			public Builder setQueryBytes(ByteString value) {
				copyOnWrite();
				((Link) this.instance).setQueryBytes(value);
				return this;
			}

			private Builder() {
				super(Link.DEFAULT_INSTANCE);
			}
		}

		private Link() {
		}

		public String getQuery() {
			return this.query_;
		}

		public ByteString getQueryBytes() {
			return ByteString.copyFromUtf8(this.query_);
		}

		/**
		 * Rejects null, so query_ is never null and the isEmpty checks in writeTo and
		 * getSerializedSize are always safe to call.
		 */
		private void setQuery(String str) {
			if (str != null) {
				this.query_ = str;
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Restores the default instance's query, the value the field starts with, after which
		 * writeTo omits field 1.
		 */
		private void clearQuery() {
			this.query_ = getDefaultInstance().getQuery();
		}

		/**
		 * Validates the bytes as UTF-8 before storing, so an invalid sequence throws and leaves
		 * the previous query in place.
		 */
		private void setQueryBytes(ByteString value) {
			if (value != null) {
				checkByteStringIsUtf8(value);
				this.query_ = value.toStringUtf8();
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Writes field 1 only when the query is non-empty. A Link used as Launch's link member is
		 * still recorded there, as a tag plus a zero length.
		 */
		public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
			if (!this.query_.isEmpty()) {
				codedOutputStream.writeString(1, getQuery());
			}
		}

		/**
		 * Example: query "abc" costs 1 tag byte, 1 length byte and 3 data bytes, giving 5. An
		 * empty query gives 0. Either result is cached in memoizedSerializedSize.
		 */
		public int getSerializedSize() {
			int memoized = this.memoizedSerializedSize;
			if (memoized != -1) {
				return memoized;
			}
			int size = 0;
			if (!this.query_.isEmpty()) {
				size = 0 + CodedOutputStream.computeStringSize(1, getQuery());
			}
			this.memoizedSerializedSize = size;
			return size;
		}

		public static Link parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Link parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static Link parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static Link parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data,
					extensionRegistry);
		}

		public static Link parseFrom(InputStream inputStream)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					inputStream);
		}

		public static Link parseFrom(InputStream inputStream,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					inputStream, extensionRegistry);
		}

		public static Link parseDelimitedFrom(InputStream inputStream)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
		}

		public static Link parseDelimitedFrom(InputStream inputStream,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
		}

		public static Link parseFrom(CodedInputStream codedInputStream) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					codedInputStream);
		}

		public static Link parseFrom(CodedInputStream codedInputStream,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(Link link) {
			return ((Builder) DEFAULT_INSTANCE.toBuilder())
					.mergeFrom(link);
		}

		/**
		 * Same dispatch as Launch.dynamicMethod, reduced to the single string field.
		 */
		protected final Object dynamicMethod(MethodToInvoke method, Object firstArgument,
				Object secondArgument) {
			boolean done = false;
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new Link();
			case IS_INITIALIZED:
				return DEFAULT_INSTANCE;
			// Nothing to freeze, since the only field is an immutable String.
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new Builder();
			case VISIT:
				Visitor visitor = (Visitor) firstArgument;
				Link link = (Link) secondArgument;
				// For a merge, a non-empty query in the other message replaces this one, and an
				// empty one leaves this query unchanged.
				this.query_ = visitor.visitString(!this.query_.isEmpty(), this.query_, !link.query_.isEmpty(), link.query_);
				if (visitor == MergeFromVisitor.INSTANCE) {
				}
				return this;
			// Tag 10 is field 1 with length-delimited wire type. If it appears several times, the
			// last value read wins.
			case MERGE_FROM_STREAM:
				CodedInputStream codedInputStream = (CodedInputStream) firstArgument;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArgument;
				while (!done) {
					try {
						int tag = codedInputStream.readTag();
						if (tag == 0) {
							done = true;
						} else if (tag == 10) {
							this.query_ = codedInputStream.readStringRequireUtf8();
						} else if (!codedInputStream.skipField(tag)) {
							done = true;
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException ioException) {
						throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
					}
				}
				break;
			case GET_DEFAULT_INSTANCE:
				break;
			case GET_PARSER:
				if (PARSER == null) {
					synchronized (Link.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<>(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
			}
			return DEFAULT_INSTANCE;
		}

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static Link getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<Link> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	public interface OAuthCancelOrBuilder extends MessageLiteOrBuilder {
	}

	/**
	 * Has no fields. Inside BotRequest, what carries meaning is that it is set as the input
	 * member; on its own it serializes to zero bytes.
	 */
	public static final class OAuthCancel extends GeneratedMessageLite<OAuthCancel, OAuthCancel.Builder> implements
			OAuthCancelOrBuilder {
		private static volatile Parser<OAuthCancel> PARSER = null;
		private static final OAuthCancel DEFAULT_INSTANCE = new OAuthCancel();

		/**
		 * Has no setters because the message has no fields. build() still yields a distinct
		 * instance from the default.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<OAuthCancel, Builder> implements OAuthCancelOrBuilder {
			private Builder() {
				super(OAuthCancel.DEFAULT_INSTANCE);
			}
		}

		private OAuthCancel() {
		}

		/**
		 * Writes nothing. When used as field 7 of BotRequest, the outer writeMessage still emits a
		 * tag and a zero length.
		 */
		public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		}

		/**
		 * Always 0, but still memoized through the same -1 sentinel check as the other messages.
		 */
		public int getSerializedSize() {
			int memoized = this.memoizedSerializedSize;
			if (memoized != -1) {
				return memoized;
			}
			this.memoizedSerializedSize = 0;
			return 0;
		}

		public static OAuthCancel parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					data);
		}

		public static OAuthCancel parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					data, extensionRegistry);
		}

		public static OAuthCancel parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					data);
		}

		public static OAuthCancel parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static OAuthCancel parseFrom(InputStream inputStream)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
		}

		public static OAuthCancel parseFrom(
				InputStream inputStream, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
		}

		public static OAuthCancel parseDelimitedFrom(
				InputStream inputStream) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
		}

		public static OAuthCancel parseDelimitedFrom(
				InputStream inputStream, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
		}

		public static OAuthCancel parseFrom(CodedInputStream codedInputStream)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
		}

		public static OAuthCancel parseFrom(
				CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Merging a message with no fields copies nothing; the result is equivalent to
		 * newBuilder().
		 */
		public static Builder newBuilder(OAuthCancel oAuthCancel) {
			return ((Builder) DEFAULT_INSTANCE.toBuilder())
					.mergeFrom(oAuthCancel);
		}

		/**
		 * Every branch is the minimal form for a message without fields. VISIT has nothing to
		 * compare or combine, and parsing only skips fields.
		 */
		protected final Object dynamicMethod(MethodToInvoke method, Object firstArgument,
				Object secondArgument) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new OAuthCancel();
			case IS_INITIALIZED:
				return DEFAULT_INSTANCE;
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new Builder();
			case VISIT:
				Visitor visitor = (Visitor) firstArgument;
				OAuthCancel oAuthCancel = (OAuthCancel) secondArgument;
				if (visitor == MergeFromVisitor.INSTANCE) {
				}
				return this;
			// Skips every field it meets, so any content sent under this message's tag is dropped.
			case MERGE_FROM_STREAM:
				CodedInputStream codedInputStream = (CodedInputStream) firstArgument;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArgument;
				boolean done = false;
				while (!done) {
					try {
						int tag = codedInputStream.readTag();
						if (tag != 0) {
							if (!codedInputStream.skipField(tag)) {
								done = true;
							}
						} else {
							done = true;
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException ioException) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
					}
				}
				break;
			case GET_DEFAULT_INSTANCE:
				break;
			case GET_PARSER:
				if (PARSER == null) {
					synchronized (OAuthCancel.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<>(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
			}
			return DEFAULT_INSTANCE;
		}

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static OAuthCancel getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<OAuthCancel> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	public interface OAuthErrorOrBuilder extends MessageLiteOrBuilder {
		String getErrorCode();

		ByteString getErrorCodeBytes();

		String getErrorDescription();

		ByteString getErrorDescriptionBytes();
	}

	/**
	 * Carries an error code in field 1 and an error description in field 2, both plain strings
	 * where empty means unset.
	 */
	public static final class OAuthError extends GeneratedMessageLite<OAuthError, OAuthError.Builder> implements
			OAuthErrorOrBuilder {
		public static final int ERROR_CODE_FIELD_NUMBER = 1;
		public static final int ERROR_DESCRIPTION_FIELD_NUMBER = 2;
		private static volatile Parser<OAuthError> PARSER = null;
		private static final OAuthError DEFAULT_INSTANCE = new OAuthError();
		private String errorCode_ = "";
		private String errorDescription_ = "";

		/**
		 * Each mutator calls copyOnWrite before delegating, so earlier built instances are not
		 * affected.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<OAuthError, Builder> implements OAuthErrorOrBuilder {

			public String getErrorCode() {
				return this.instance.getErrorCode();
			}

			public ByteString getErrorCodeBytes() {
				return this.instance.getErrorCodeBytes();
			}

			public Builder setErrorCode(String str) {
				copyOnWrite();
				((OAuthError) this.instance).setErrorCode(str);
				return this;
			}

			public Builder clearErrorCode() {
				copyOnWrite();
				((OAuthError) this.instance).clearErrorCode();
				return this;
			}

			public Builder setErrorCodeBytes(ByteString value) {
				copyOnWrite();
				((OAuthError) this.instance).setErrorCodeBytes(value);
				return this;
			}

			public String getErrorDescription() {
				return this.instance.getErrorDescription();
			}

			public ByteString getErrorDescriptionBytes() {
				return this.instance.getErrorDescriptionBytes();
			}

			public Builder setErrorDescription(String str) {
				copyOnWrite();
				((OAuthError) this.instance).setErrorDescription(str);
				return this;
			}

			public Builder clearErrorDescription() {
				copyOnWrite();
				((OAuthError) this.instance).clearErrorDescription();
				return this;
			}

			public Builder setErrorDescriptionBytes(ByteString value) {
				copyOnWrite();
				((OAuthError) this.instance).setErrorDescriptionBytes(value);
				return this;
			}

			private Builder() {
				super(OAuthError.DEFAULT_INSTANCE);
			}
		}

		private OAuthError() {
		}

		public String getErrorCode() {
			return this.errorCode_;
		}

		public ByteString getErrorCodeBytes() {
			return ByteString.copyFromUtf8(this.errorCode_);
		}

		/**
		 * Rejects null before storing, so errorCode_ is never null.
		 */
		private void setErrorCode(String str) {
			if (str != null) {
				this.errorCode_ = str;
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Restores the default instance's code, which writeTo then omits.
		 */
		private void clearErrorCode() {
			this.errorCode_ = getDefaultInstance().getErrorCode();
		}

		/**
		 * Validates the bytes as UTF-8 before storing; invalid input throws and keeps the old
		 * value.
		 */
		private void setErrorCodeBytes(ByteString value) {
			if (value != null) {
				checkByteStringIsUtf8(value);
				this.errorCode_ = value.toStringUtf8();
				return;
			}
			throw new NullPointerException();
		}

		public String getErrorDescription() {
			return this.errorDescription_;
		}

		public ByteString getErrorDescriptionBytes() {
			return ByteString.copyFromUtf8(this.errorDescription_);
		}

		/**
		 * Same null rule as setErrorCode, applied to the description.
		 */
		private void setErrorDescription(String str) {
			if (str != null) {
				this.errorDescription_ = str;
				return;
			}
			throw new NullPointerException();
		}

		private void clearErrorDescription() {
			this.errorDescription_ = getDefaultInstance().getErrorDescription();
		}

		/**
		 * Same UTF-8 validation as setErrorCodeBytes, applied to the description.
		 */
		private void setErrorDescriptionBytes(ByteString value) {
			if (value != null) {
				checkByteStringIsUtf8(value);
				this.errorDescription_ = value.toStringUtf8();
				return;
			}
			throw new NullPointerException();
		}

		/**
		 * Each string is written only when non-empty, in field-number order, so an OAuthError with
		 * both fields empty writes nothing.
		 */
		public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
			if (!this.errorCode_.isEmpty()) {
				codedOutputStream.writeString(1, getErrorCode());
			}
			if (!this.errorDescription_.isEmpty()) {
				codedOutputStream.writeString(2, getErrorDescription());
			}
		}

		/**
		 * Example: code "x" and an empty description give 1 tag byte, 1 length byte and 1 data
		 * byte, so 3. The description adds nothing until it is non-empty.
		 */
		public int getSerializedSize() {
			int memoized = this.memoizedSerializedSize;
			if (memoized != -1) {
				return memoized;
			}
			int size = 0;
			if (!this.errorCode_.isEmpty()) {
				size = 0 + CodedOutputStream.computeStringSize(1, getErrorCode());
			}
			if (!this.errorDescription_.isEmpty()) {
				size += CodedOutputStream.computeStringSize(2, getErrorDescription());
			}
			this.memoizedSerializedSize = size;
			return size;
		}

		public static OAuthError parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static OAuthError parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					data, extensionRegistry);
		}

		public static OAuthError parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					data);
		}

		public static OAuthError parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					data, extensionRegistry);
		}

		public static OAuthError parseFrom(InputStream inputStream)
				throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, inputStream);
		}

		public static OAuthError parseFrom(InputStream inputStream,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(
					DEFAULT_INSTANCE, inputStream, extensionRegistry);
		}

		public static OAuthError parseDelimitedFrom(InputStream inputStream)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
		}

		public static OAuthError parseDelimitedFrom(
				InputStream inputStream, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
		}

		public static OAuthError parseFrom(CodedInputStream codedInputStream)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
		}

		public static OAuthError parseFrom(CodedInputStream codedInputStream,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(OAuthError oAuthError) {
			return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(oAuthError);
		}

		protected final Object dynamicMethod(MethodToInvoke method, Object firstArgument,
				Object secondArgument) {
			boolean done = false;
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new OAuthError();
			case IS_INITIALIZED:
				return DEFAULT_INSTANCE;
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new Builder();
			case VISIT:
				Visitor visitor = (Visitor) firstArgument;
				OAuthError oAuthError = (OAuthError) secondArgument;
				// For a merge, each string is combined on its own: a non-empty value from the
				// other message wins, and an empty one keeps this message's value.
				this.errorCode_ = visitor.visitString(!this.errorCode_.isEmpty(), this.errorCode_, !oAuthError.errorCode_.isEmpty(), oAuthError.errorCode_);
				// true ^ x is the same as !x, so both flags here mean "non-empty", just as on the
				// line above.
				this.errorDescription_ = visitor.visitString(!this.errorDescription_.isEmpty(), this.errorDescription_, true ^ oAuthError.errorDescription_.isEmpty(), oAuthError.errorDescription_);
				if (visitor == MergeFromVisitor.INSTANCE) {
				}
				return this;
			// Tag 10 is field 1 and tag 18 is field 2 (2 << 3 | 2). Repeated records overwrite, so
			// the last one read wins.
			case MERGE_FROM_STREAM:
				CodedInputStream codedInputStream = (CodedInputStream) firstArgument;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArgument;
				while (!done) {
					try {
						int tag = codedInputStream.readTag();
						if (tag == 0) {
							done = true;
						} else if (tag == 10) {
							this.errorCode_ = codedInputStream.readStringRequireUtf8();
						} else if (tag == 18) {
							this.errorDescription_ = codedInputStream.readStringRequireUtf8();
						} else if (!codedInputStream.skipField(tag)) {
							done = true;
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException ioException) {
						throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
					}
				}
				break;
			case GET_DEFAULT_INSTANCE:
				break;
			case GET_PARSER:
				if (PARSER == null) {
					synchronized (OAuthError.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<>(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
			}
			return DEFAULT_INSTANCE;
		}

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static OAuthError getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<OAuthError> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	public interface OAuthSuccessOrBuilder extends MessageLiteOrBuilder {
	}

	/**
	 * Has no fields. Inside BotRequest it acts as a marker in field 6 of the input one-of and is
	 * written as a tag plus a zero length.
	 */
	public static final class OAuthSuccess extends GeneratedMessageLite<OAuthSuccess, OAuthSuccess.Builder> implements
			OAuthSuccessOrBuilder {
		private static volatile Parser<OAuthSuccess> PARSER = null;
		private static final OAuthSuccess DEFAULT_INSTANCE = new OAuthSuccess();

		/**
		 * Has no setters. Its only uses are build() and merging, and both yield an empty message.
		 */
		public static final class Builder extends GeneratedMessageLite.Builder<OAuthSuccess, Builder> implements OAuthSuccessOrBuilder {
			private Builder() {
				super(OAuthSuccess.DEFAULT_INSTANCE);
			}
		}

		private OAuthSuccess() {
		}

		/**
		 * Writes nothing, so the outer writeMessage contributes only the tag and a zero length.
		 */
		public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		}

		/**
		 * Always 0, memoized through the same sentinel check used elsewhere.
		 */
		public int getSerializedSize() {
			int memoized = this.memoizedSerializedSize;
			if (memoized != -1) {
				return memoized;
			}
			this.memoizedSerializedSize = 0;
			return 0;
		}

		public static OAuthSuccess parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static OAuthSuccess parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static OAuthSuccess parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
		}

		public static OAuthSuccess parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
		}

		public static OAuthSuccess parseFrom(InputStream inputStream)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					inputStream);
		}

		public static OAuthSuccess parseFrom(
				InputStream inputStream, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,
					inputStream, extensionRegistry);
		}

		public static OAuthSuccess parseDelimitedFrom(
				InputStream inputStream) throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
		}

		public static OAuthSuccess parseDelimitedFrom(
				InputStream inputStream, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
		}

		public static OAuthSuccess parseFrom(CodedInputStream codedInputStream)
				throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
		}

		public static OAuthSuccess parseFrom(
				CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(
				OAuthSuccess oAuthSuccess) {
			return ((Builder) DEFAULT_INSTANCE
					.toBuilder()).mergeFrom(oAuthSuccess);
		}

		/**
		 * Minimal dispatch for a message without fields. Parsing skips any field content it finds.
		 */
		protected final Object dynamicMethod(MethodToInvoke method, Object firstArgument,
				Object secondArgument) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new OAuthSuccess();
			case IS_INITIALIZED:
				return DEFAULT_INSTANCE;
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new Builder();
			case VISIT:
				Visitor visitor = (Visitor) firstArgument;
				OAuthSuccess oAuthSuccess = (OAuthSuccess) secondArgument;
				if (visitor == MergeFromVisitor.INSTANCE) {
				}
				return this;
			// Reads and discards fields until the end of input or an end-group tag, so the parsed
			// instance always equals the default in content.
			case MERGE_FROM_STREAM:
				CodedInputStream codedInputStream = (CodedInputStream) firstArgument;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArgument;
				boolean done = false;
				while (!done) {
					try {
						int tag = codedInputStream.readTag();
						if (tag != 0) {
							if (!codedInputStream.skipField(tag)) {
								done = true;
							}
						} else {
							done = true;
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException ioException) {
						throw new RuntimeException(
								new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
					}
				}
				break;
			case GET_DEFAULT_INSTANCE:
				break;
			case GET_PARSER:
				if (PARSER == null) {
					synchronized (OAuthSuccess.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<>(
									DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
			}
			return DEFAULT_INSTANCE;
		}

		static {
			DEFAULT_INSTANCE.makeImmutable();
		}

		public static OAuthSuccess getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<OAuthSuccess> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
	}

	/**
	 * Private, so instances come only from NEW_MUTABLE_INSTANCE, from the static default, or from
	 * builders.
	 */
	private BotRequest() {
	}

	/**
	 * Never returns null for a BotRequest built or parsed by this class, because inputCase_ is
	 * only ever set to 0 or to one of the seven member numbers.
	 */
	public InputCase getInputCase() {
		return InputCase.forNumber(this.inputCase_);
	}

	/**
	 * Clears whichever member is current. The per-member clear methods act only when their own
	 * member is set.
	 */
	private void clearInput() {
		this.inputCase_ = 0;
		this.input_ = null;
	}

	public String getAccountId() {
		return this.accountId_;
	}

	public ByteString getAccountIdBytes() {
		return ByteString.copyFromUtf8(this.accountId_);
	}

	/**
	 * Rejects null before assigning, so accountId_ is never null and writeTo can call isEmpty on
	 * it.
	 */
	private void setAccountId(String str) {
		if (str != null) {
			this.accountId_ = str;
			return;
		}
		throw new NullPointerException();
	}

	/**
	 * Restores the default instance's value, so field 1 is then left out of writeTo and
	 * getSerializedSize.
	 */
	private void clearAccountId() {
		this.accountId_ = getDefaultInstance().getAccountId();
	}

	/**
	 * Validates the bytes as UTF-8 before storing. An invalid sequence throws and keeps the
	 * previous id.
	 */
	private void setAccountIdBytes(ByteString value) {
		if (value != null) {
			checkByteStringIsUtf8(value);
			this.accountId_ = value.toStringUtf8();
			return;
		}
		throw new NullPointerException();
	}

	public String getSessionId() {
		return this.sessionId_;
	}

	public ByteString getSessionIdBytes() {
		return ByteString.copyFromUtf8(this.sessionId_);
	}

	/**
	 * Same null rule as setAccountId, for field 2.
	 */
	private void setSessionId(String str) {
		if (str != null) {
			this.sessionId_ = str;
			return;
		}
		throw new NullPointerException();
	}

	/**
	 * Restores the default instance's session id, after which field 2 is omitted when writing.
	 */
	private void clearSessionId() {
		this.sessionId_ = getDefaultInstance().getSessionId();
	}

	/**
	 * UTF-8 is checked before assignment, so only valid text is stored.
	 */
	private void setSessionIdBytes(ByteString value) {
		if (value != null) {
			checkByteStringIsUtf8(value);
			this.sessionId_ = value.toStringUtf8();
			return;
		}
		throw new NullPointerException();
	}

	/**
	 * Returns "" both when text is set to "" and when another member is current. Only getInputCase
	 * can tell these cases apart.
	 */
	public String getText() {
		if (this.inputCase_ == 3) {
			return (String) this.input_;
		}
		return "";
	}

	/**
	 * Encodes the current text, or "" when text is not the member, to UTF-8 on every call.
	 */
	public ByteString getTextBytes() {
		String str = "";
		if (this.inputCase_ == 3) {
			str = (String) this.input_;
		}
		return ByteString.copyFromUtf8(str);
	}

	/**
	 * Replaces any other input member. Example: after setStop(true) and then setText("hi"),
	 * inputCase_ is 3 and the stop flag is gone.
	 */
	private void setText(String str) {
		if (str != null) {
			this.inputCase_ = 3;
			this.input_ = str;
			return;
		}
		throw new NullPointerException();
	}

	/**
	 * Leaves other members alone. For example, clearText does nothing while a Launch is set.
	 */
	private void clearText() {
		if (this.inputCase_ == 3) {
			this.inputCase_ = 0;
			this.input_ = null;
		}
	}

	/**
	 * Validates the bytes as UTF-8 before switching the case, so a failed call keeps the previous
	 * member intact.
	 */
	private void setTextBytes(ByteString value) {
		if (value != null) {
			checkByteStringIsUtf8(value);
			this.inputCase_ = 3;
			this.input_ = value.toStringUtf8();
			return;
		}
		throw new NullPointerException();
	}

	/**
	 * Returns Launch's frozen default, never null, when launch is not the current member.
	 */
	public Launch getLaunch() {
		if (this.inputCase_ == 4) {
			return (Launch) this.input_;
		}
		return Launch.getDefaultInstance();
	}

	/**
	 * Rejects null before either field changes, so a failed call keeps the previous member.
	 */
	private void setLaunch(Launch launch) {
		if (launch != null) {
			this.input_ = launch;
			this.inputCase_ = 4;
			return;
		}
		throw new NullPointerException();
	}

	/**
	 * Stores builder.build() at call time. Later builder changes are not seen here.
	 */
	private void setLaunch(Launch.Builder builder) {
		this.input_ = builder.build();
		this.inputCase_ = 4;
	}

	/**
	 * Takes the argument as is when launch is not current or the current one is the shared
	 * default. Otherwise the two are merged: ids are appended and a set type member in the
	 * argument replaces the current one. Example: ids ["a"] with onboarding, merged with ids ["b"]
	 * with add account true, gives ids ["a", "b"] with add account true.
	 */
	private void mergeLaunch(Launch launch) {
		if (this.inputCase_ != 4 || this.input_ == Launch.getDefaultInstance()) {
			this.input_ = launch;
		} else {
			this.input_ = ((Launch.Builder) Launch.newBuilder((Launch) this.input_)
					.mergeFrom(launch)).buildPartial();
		}
		this.inputCase_ = 4;
	}

	/**
	 * Only clears when launch is the current member.
	 */
	private void clearLaunch() {
		if (this.inputCase_ == 4) {
			this.inputCase_ = 0;
			this.input_ = null;
		}
	}

	/**
	 * Returns false when stop is set to false and also when another member or none is set.
	 */
	public boolean getStop() {
		if (this.inputCase_ == 5) {
			return ((Boolean) this.input_).booleanValue();
		}
		return false;
	}

	/**
	 * Even setStop(false) selects member 5. writeTo then emits 2 bytes, a tag and a zero, so the
	 * choice of member survives on the wire.
	 */
	private void setStop(boolean z) {
		this.inputCase_ = 5;
		this.input_ = Boolean.valueOf(z);
	}

	private void clearStop() {
		if (this.inputCase_ == 5) {
			this.inputCase_ = 0;
			this.input_ = null;
		}
	}

	/**
	 * Falls back to OAuthSuccess's default when member 6 is not current.
	 */
	public OAuthSuccess getOauthSuccess() {
		if (this.inputCase_ == 6) {
			return (OAuthSuccess) this.input_;
		}
		return OAuthSuccess.getDefaultInstance();
	}

	private void setOauthSuccess(OAuthSuccess oAuthSuccess) {
		if (oAuthSuccess != null) {
			this.input_ = oAuthSuccess;
			this.inputCase_ = 6;
			return;
		}
		throw new NullPointerException();
	}

	private void setOauthSuccess(OAuthSuccess.Builder builder) {
		this.input_ = builder.build();
		this.inputCase_ = 6;
	}

	/**
	 * OAuthSuccess has no fields, so either path leaves an empty message. The real effect of this
	 * call is to select member 6.
	 */
	private void mergeOauthSuccess(OAuthSuccess oAuthSuccess) {
		if (this.inputCase_ != 6 || this.input_ == OAuthSuccess.getDefaultInstance()) {
			this.input_ = oAuthSuccess;
		} else {
			this.input_ = ((OAuthSuccess.Builder) OAuthSuccess.newBuilder((OAuthSuccess) this.input_)
					.mergeFrom(oAuthSuccess)).buildPartial();
		}
		this.inputCase_ = 6;
	}

	private void clearOauthSuccess() {
		if (this.inputCase_ == 6) {
			this.inputCase_ = 0;
			this.input_ = null;
		}
	}

	/**
	 * Falls back to OAuthCancel's default when member 7 is not current.
	 */
	public OAuthCancel getOauthCancel() {
		if (this.inputCase_ == 7) {
			return (OAuthCancel) this.input_;
		}
		return OAuthCancel.getDefaultInstance();
	}

	private void setOauthCancel(OAuthCancel oAuthCancel) {
		if (oAuthCancel != null) {
			this.input_ = oAuthCancel;
			this.inputCase_ = 7;
			return;
		}
		throw new NullPointerException();
	}

	private void setOauthCancel(OAuthCancel.Builder builder) {
		this.input_ = builder.build();
		this.inputCase_ = 7;
	}

	/**
	 * As with mergeOauthSuccess, merging an empty message only matters for selecting member 7.
	 */
	private void mergeOauthCancel(OAuthCancel oAuthCancel) {
		if (this.inputCase_ != 7 || this.input_ == OAuthCancel.getDefaultInstance()) {
			this.input_ = oAuthCancel;
		} else {
			this.input_ = ((OAuthCancel.Builder) OAuthCancel.newBuilder((OAuthCancel) this.input_)
					.mergeFrom(oAuthCancel)).buildPartial();
		}
		this.inputCase_ = 7;
	}

	private void clearOauthCancel() {
		if (this.inputCase_ == 7) {
			this.inputCase_ = 0;
			this.input_ = null;
		}
	}

	/**
	 * Falls back to OAuthError's default, whose code and description are both empty, when member 8
	 * is not current.
	 */
	public OAuthError getOauthError() {
		if (this.inputCase_ == 8) {
			return (OAuthError) this.input_;
		}
		return OAuthError.getDefaultInstance();
	}

	private void setOauthError(OAuthError oAuthError) {
		if (oAuthError != null) {
			this.input_ = oAuthError;
			this.inputCase_ = 8;
			return;
		}
		throw new NullPointerException();
	}

	private void setOauthError(OAuthError.Builder builder) {
		this.input_ = builder.build();
		this.inputCase_ = 8;
	}

	/**
	 * When an OAuthError is already current and is not the shared default, each non-empty string
	 * in the argument replaces the current one, and empty ones keep it. Example: code "x" and
	 * description "d" merged with code "" and description "e" give "x" and "e".
	 */
	private void mergeOauthError(OAuthError oAuthError) {
		if (this.inputCase_ != 8 || this.input_ == OAuthError.getDefaultInstance()) {
			this.input_ = oAuthError;
		} else {
			this.input_ = ((OAuthError.Builder) OAuthError.newBuilder((OAuthError) this.input_)
					.mergeFrom(oAuthError)).buildPartial();
		}
		this.inputCase_ = 8;
	}

	private void clearOauthError() {
		if (this.inputCase_ == 8) {
			this.inputCase_ = 0;
			this.input_ = null;
		}
	}

	/**
	 * Returns the stored number even when it has no Error constant, and 0 when member 10 is not
	 * current.
	 */
	public int getErrorValue() {
		if (this.inputCase_ == 10) {
			return ((Integer) this.input_).intValue();
		}
		return 0;
	}

	/**
	 * Resolves the stored number through forNumber. Example: 1 gives UNSUPPORTED_DEVICE, 7 gives
	 * null and is reported as UNRECOGNIZED, and any other current member gives NONE.
	 */
	public Error getError() {
		Error error = Error.NONE;
		if (this.inputCase_ == 10) {
			error = Error.forNumber(((Integer) this.input_).intValue());
			if (error == null) {
				error = Error.UNRECOGNIZED;
			}
		}
		return error;
	}

	/**
	 * Accepts any int, including numbers without a constant. getError then reports UNRECOGNIZED,
	 * while getErrorValue and writeTo keep the raw number.
	 */
	private void setErrorValue(int value) {
		this.inputCase_ = 10;
		this.input_ = Integer.valueOf(value);
	}

	/**
	 * Stores the constant's number as an Integer, so getErrorValue and getError both read from the
	 * same boxed value.
	 */
	private void setError(Error error) {
		if (error != null) {
			this.inputCase_ = 10;
			this.input_ = Integer.valueOf(error.getNumber());
			return;
		}
		throw new NullPointerException();
	}

	/**
	 * Only clears when member 10 is current.
	 */
	private void clearError() {
		if (this.inputCase_ == 10) {
			this.inputCase_ = 0;
			this.input_ = null;
		}
	}

	public String getOptionId() {
		return this.optionId_;
	}

	public ByteString getOptionIdBytes() {
		return ByteString.copyFromUtf8(this.optionId_);
	}

	/**
	 * Rejects null, so optionId_ is always a String that writeTo can test with isEmpty.
	 */
	private void setOptionId(String str) {
		if (str != null) {
			this.optionId_ = str;
			return;
		}
		throw new NullPointerException();
	}

	/**
	 * Restores the default instance's option id, which writeTo then omits.
	 */
	private void clearOptionId() {
		this.optionId_ = getDefaultInstance().getOptionId();
	}

	/**
	 * UTF-8 is validated before the field changes.
	 */
	private void setOptionIdBytes(ByteString value) {
		if (value != null) {
			checkByteStringIsUtf8(value);
			this.optionId_ = value.toStringUtf8();
			return;
		}
		throw new NullPointerException();
	}

	public boolean hasClientSignature() {
		return this.clientSignature_ != null;
	}

	/**
	 * Returns the result of aq.c() instead of null when field 11 is absent. Use hasClientSignature
	 * to tell absence from a value equal to that result.
	 */
	public aq getClientSignature() {
		if (this.clientSignature_ == null) {
			return aq.c();
		}
		return this.clientSignature_;
	}

	/**
	 * Rejects null; use clearClientSignature to remove field 11.
	 */
	private void setClientSignature(aq signature) {
		if (signature != null) {
			this.clientSignature_ = signature;
			return;
		}
		throw new NullPointerException();
	}

	/**
	 * Stores signatureBuilder.build() at the time of the call.
	 */
	private void setClientSignature(aq.a_2 signatureBuilder) {
		this.clientSignature_ = signatureBuilder.build();
	}

	/**
	 * Replaces the current value when it is absent or is the very object aq.c() returns. Otherwise
	 * the current value is passed to aq.a, the argument is merged in through mergeFrom, and
	 * buildPartial gives the stored result.
	 */
	private void mergeClientSignature(aq signature) {
		if (this.clientSignature_ == null || this.clientSignature_ == aq.c()) {
			this.clientSignature_ = signature;
		} else {
			this.clientSignature_ = aq.a(this.clientSignature_)
					.mergeFrom(signature).buildPartial();
		}
	}

	/**
	 * Setting null marks field 11 as absent. writeTo, getSerializedSize and hasClientSignature all
	 * test for exactly that.
	 */
	private void clearClientSignature() {
		this.clientSignature_ = null;
	}

	/**
	 * Writes in field-number order. The plain strings are written only when non-empty, but the
	 * input member is written whenever its case is set, even when its value is empty. Example:
	 * setText("") still writes tag 26 and a zero length, 2 bytes.
	 */
	public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
		if (!this.accountId_.isEmpty()) {
			codedOutputStream.writeString(1, getAccountId());
		}
		if (!this.sessionId_.isEmpty()) {
			codedOutputStream.writeString(2, getSessionId());
		}
		if (this.inputCase_ == 3) {
			codedOutputStream.writeString(3, getText());
		}
		if (this.inputCase_ == 4) {
			codedOutputStream.writeMessage(4, (Launch) this.input_);
		}
		if (this.inputCase_ == 5) {
			codedOutputStream.writeBool(5, ((Boolean) this.input_).booleanValue());
		}
		if (this.inputCase_ == 6) {
			codedOutputStream.writeMessage(6, (OAuthSuccess) this.input_);
		}
		if (this.inputCase_ == 7) {
			codedOutputStream.writeMessage(7, (OAuthCancel) this.input_);
		}
		if (this.inputCase_ == 8) {
			codedOutputStream.writeMessage(8, (OAuthError) this.input_);
		}
		if (!this.optionId_.isEmpty()) {
			codedOutputStream.writeString(9, getOptionId());
		}
		// The raw number is written, so an unrecognized error value read earlier is sent back out
		// unchanged.
		if (this.inputCase_ == 10) {
			codedOutputStream.writeEnum(10, ((Integer) this.input_).intValue());
		}
		// Written whenever field 11 is present, even if its content is empty, because presence is
		// tracked by null.
		if (this.clientSignature_ != null) {
			codedOutputStream.writeMessage(11, getClientSignature());
		}
	}

	/**
	 * Cached after the first call, with -1 as the not-yet-computed marker. Example: account id
	 * "abc", text "hi" and error UNSUPPORTED_DEVICE cost 5, 4 and 2 bytes, so 11 in all.
	 */
	public int getSerializedSize() {
		int memoized = this.memoizedSerializedSize;
		if (memoized != -1) {
			return memoized;
		}
		int size = 0;
		if (!this.accountId_.isEmpty()) {
			size = 0 + CodedOutputStream.computeStringSize(1, getAccountId());
		}
		if (!this.sessionId_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(2, getSessionId());
		}
		if (this.inputCase_ == 3) {
			size += CodedOutputStream.computeStringSize(3, getText());
		}
		if (this.inputCase_ == 4) {
			size += CodedOutputStream.computeMessageSize(4, (Launch) this.input_);
		}
		if (this.inputCase_ == 5) {
			size += CodedOutputStream.computeBoolSize(5, ((Boolean) this.input_).booleanValue());
		}
		if (this.inputCase_ == 6) {
			size += CodedOutputStream.computeMessageSize(6, (OAuthSuccess) this.input_);
		}
		if (this.inputCase_ == 7) {
			size += CodedOutputStream.computeMessageSize(7, (OAuthCancel) this.input_);
		}
		if (this.inputCase_ == 8) {
			size += CodedOutputStream.computeMessageSize(8, (OAuthError) this.input_);
		}
		if (!this.optionId_.isEmpty()) {
			size += CodedOutputStream.computeStringSize(9, getOptionId());
		}
		if (this.inputCase_ == 10) {
			size += CodedOutputStream.computeEnumSize(10, ((Integer) this.input_).intValue());
		}
		if (this.clientSignature_ != null) {
			size += CodedOutputStream.computeMessageSize(11, getClientSignature());
		}
		this.memoizedSerializedSize = size;
		return size;
	}

	/**
	 * All parseFrom overloads start from DEFAULT_INSTANCE and fill a fresh instance through the
	 * MERGE_FROM_STREAM branch of dynamicMethod.
	 */
	public static BotRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static BotRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static BotRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static BotRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static BotRequest parseFrom(InputStream inputStream) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static BotRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix and then that many bytes, so consecutive length-prefixed
	 * requests can be read from one stream.
	 */
	public static BotRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
	}

	public static BotRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
	}

	public static BotRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
	}

	public static BotRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
	}

	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.toBuilder();
	}

	/**
	 * Empty builder plus a merge of the argument, so every set field and the input member are
	 * copied across.
	 */
	public static Builder newBuilder(BotRequest botRequest) {
		return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(botRequest);
	}

	/**
	 * Dispatcher called by the GeneratedMessageLite base. The selector chooses between creation,
	 * an initialization check, freezing, builders, visiting, stream parsing, the default instance
	 * and the parser.
	 */
	protected final Object dynamicMethod(MethodToInvoke method, Object firstArgument, Object secondArgument) {
		boolean done = false;
		boolean caseMatches = true;
		switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new BotRequest();
			// A non-null result means initialized. There are no required fields, so this always
			// succeeds.
			case IS_INITIALIZED:
				return DEFAULT_INSTANCE;
			// Nothing to freeze: strings are immutable, and nested messages are frozen when they
			// are built.
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new Builder();
			// Combines this message with secondArgument through the given visitor. For a merge,
			// each string is replaced only by a non-empty incoming value, and field 11 is combined
			// by visitMessage.
			case VISIT:
				Visitor visitor = (Visitor) firstArgument;
				BotRequest botRequest = (BotRequest) secondArgument;
				this.accountId_ = visitor.visitString(!this.accountId_.isEmpty(), this.accountId_, !botRequest.accountId_.isEmpty(), botRequest.accountId_);
				this.sessionId_ = visitor.visitString(!this.sessionId_.isEmpty(), this.sessionId_, !botRequest.sessionId_.isEmpty(), botRequest.sessionId_);
				this.optionId_ = visitor.visitString(!this.optionId_.isEmpty(), this.optionId_, !botRequest.optionId_.isEmpty(), botRequest.optionId_);
				this.clientSignature_ = visitor.visitMessage(this.clientSignature_, botRequest.clientSignature_);
				// The other message's member decides which visit call runs. caseMatches tells the
				// visitor whether this message holds the same kind of value.
				switch (botRequest.getInputCase()) {
					case TEXT:
						if (this.inputCase_ != 3) {
							caseMatches = false;
						}
						this.input_ = visitor.visitOneofString(caseMatches, this.input_, botRequest.input_);
						break;
					case LAUNCH:
						if (this.inputCase_ != 4) {
							caseMatches = false;
						}
						this.input_ = visitor.visitOneofMessage(caseMatches, this.input_, botRequest.input_);
						break;
					case STOP:
						if (this.inputCase_ != 5) {
							caseMatches = false;
						}
						this.input_ = visitor.visitOneofBoolean(caseMatches, this.input_, botRequest.input_);
						break;
					case OAUTH_SUCCESS:
						if (this.inputCase_ != 6) {
							caseMatches = false;
						}
						this.input_ = visitor.visitOneofMessage(caseMatches, this.input_, botRequest.input_);
						break;
					case OAUTH_CANCEL:
						if (this.inputCase_ != 7) {
							caseMatches = false;
						}
						this.input_ = visitor.visitOneofMessage(caseMatches, this.input_, botRequest.input_);
						break;
					case OAUTH_ERROR:
						if (this.inputCase_ != 8) {
							caseMatches = false;
						}
						this.input_ = visitor.visitOneofMessage(caseMatches, this.input_, botRequest.input_);
						break;
					case ERROR:
						if (this.inputCase_ != 10) {
							caseMatches = false;
						}
						this.input_ = visitor.visitOneofInt(caseMatches, this.input_, botRequest.input_);
						break;
					// caseMatches is cleared when this message is also unset. The flag passed to
					// visitOneofNotSet is therefore true exactly when this message has a member
					// set.
					case INPUT_NOT_SET:
						if (this.inputCase_ == 0) {
							caseMatches = false;
						}
						visitor.visitOneofNotSet(caseMatches);
						break;
				}
				// Updated only after the switch, so the case checks above compare against this
				// message's old case. Example: this holds text "hi" and the other holds stop true.
				// visitOneofBoolean gets caseMatches false, input_ becomes true and inputCase_
				// becomes 5. An unset member in the other message leaves this message's member.
				if (visitor == MergeFromVisitor.INSTANCE && botRequest.inputCase_ != 0) {
					this.inputCase_ = botRequest.inputCase_;
				}
				return this;
			// Reads tags until tag 0, the end of input, or until skipField rejects a tag. Tag =
			// field << 3 | wire type. So 10, 18, 26 and 74 are the length-delimited strings of
			// fields 1, 2, 3 and 9. 34, 50, 58, 66 and 90 are the nested messages of fields 4, 6,
			// 7, 8 and 11. 40 and 80 are the varints of fields 5 and 10.
			case MERGE_FROM_STREAM:
				CodedInputStream codedInputStream = (CodedInputStream) firstArgument;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArgument;
				while (!done) {
					try {
						int tag = codedInputStream.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							case 10:
								this.accountId_ = codedInputStream.readStringRequireUtf8();
								break;
							case 18:
								this.sessionId_ = codedInputStream.readStringRequireUtf8();
								break;
							// Reading text selects member 3 and drops any member read earlier, so
							// the last one-of record wins.
							case 26:
								String text = codedInputStream.readStringRequireUtf8();
								this.inputCase_ = 3;
								this.input_ = text;
								break;
							// A Launch record merges into the current Launch if one is already
							// selected, so a Launch split over several field-4 records is
							// combined. Otherwise it replaces whatever member was there.
							case 34:
								Launch.Builder launchBuilder = this.inputCase_ == 4 ? ((Launch) this.input_).toBuilder() : null;
								this.input_ = codedInputStream.readMessage(Launch.parser(), extensionRegistry);
								if (launchBuilder != null) {
									launchBuilder.mergeFrom((Launch) this.input_);
									this.input_ = launchBuilder.buildPartial();
								}
								this.inputCase_ = 4;
								break;
							// A stop record selects member 5 with the decoded flag, replacing any
							// earlier member.
							case 40:
								this.inputCase_ = 5;
								this.input_ = Boolean.valueOf(codedInputStream.readBool());
								break;
							// Same merge-if-current rule as Launch. Since OAuthSuccess has no
							// fields, the visible effect is selecting member 6.
							case 50:
								OAuthSuccess.Builder successBuilder = this.inputCase_ == 6 ? ((OAuthSuccess) this.input_).toBuilder() : null;
								this.input_ = codedInputStream.readMessage(OAuthSuccess.parser(), extensionRegistry);
								if (successBuilder != null) {
									successBuilder.mergeFrom((OAuthSuccess) this.input_);
									this.input_ = successBuilder.buildPartial();
								}
								this.inputCase_ = 6;
								break;
							// Same merge-if-current rule, selecting member 7.
							case 58:
								OAuthCancel.Builder cancelBuilder = this.inputCase_ == 7 ? ((OAuthCancel) this.input_).toBuilder() : null;
								this.input_ = codedInputStream.readMessage(OAuthCancel.parser(), extensionRegistry);
								if (cancelBuilder != null) {
									cancelBuilder.mergeFrom((OAuthCancel) this.input_);
									this.input_ = cancelBuilder.buildPartial();
								}
								this.inputCase_ = 7;
								break;
							// Same merge-if-current rule. With OAuthError, non-empty strings from
							// the later record replace the earlier ones.
							case 66:
								OAuthError.Builder errorBuilder = this.inputCase_ == 8 ? ((OAuthError) this.input_).toBuilder() : null;
								this.input_ = codedInputStream.readMessage(OAuthError.parser(), extensionRegistry);
								if (errorBuilder != null) {
									errorBuilder.mergeFrom((OAuthError) this.input_);
									this.input_ = errorBuilder.buildPartial();
								}
								this.inputCase_ = 8;
								break;
							case 74:
								this.optionId_ = codedInputStream.readStringRequireUtf8();
								break;
							// The raw number is kept without checking it against Error, so unknown
							// values survive and getError reports them as UNRECOGNIZED.
							case 80:
								int errorValue = codedInputStream.readEnum();
								this.inputCase_ = 10;
								this.input_ = Integer.valueOf(errorValue);
								break;
							// Field 11 is merged into an existing value when one is present.
							// Otherwise the freshly read value, parsed with aq.d(), is stored
							// directly.
							case 90:
								aq.a_2 signatureBuilder = this.clientSignature_ != null ? this.clientSignature_.toBuilder() : null;
								this.clientSignature_ = codedInputStream.readMessage(aq.d(), extensionRegistry);
								if (signatureBuilder == null) {
									break;
								} else {
									signatureBuilder.mergeFrom(this.clientSignature_);
									this.clientSignature_ = signatureBuilder.buildPartial();
									break;
								}
							// Unknown fields are skipped and not kept. A false result from
							// skipField, which comes from an end-group tag, ends the loop.
							default:
								if (codedInputStream.skipField(tag)) {
									break;
								} else {
									done = true;
									break;
								}
						}
					} catch (InvalidProtocolBufferException e) {
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException ioException) {
						throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
					} catch (Throwable th) {
						throw th;
					}
				}
				break;
			// Unlike the nested messages, this branch returns the default directly instead of
			// falling through to the final return.
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			// Double-checked locking, so at most one parser is created even when several threads
			// ask at once.
			case GET_PARSER:
				if (PARSER == null) {
					synchronized (BotRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
		}
		// Reached only after MERGE_FROM_STREAM. The parsed data is held in this instance, not in
		// the default that is returned.
		return DEFAULT_INSTANCE;
	}

	static {
		// Runs after DEFAULT_INSTANCE is assigned, because that field's initializer comes earlier
		// in the class text.
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static BotRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Goes back through getParserForType into GET_PARSER, so it returns the same parser the static
	 * parse helpers use.
	 */
	public static Parser<BotRequest> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	/**
	 * Each mutator calls copyOnWrite before delegating to the message's private setter, so a
	 * BotRequest already returned by build() keeps its values. The getters read the wrapped
	 * instance without copying.
	 */
	public static final class Builder extends GeneratedMessageLite.Builder<BotRequest, Builder> implements BotRequestOrBuilder {
		private Builder() {
			super(BotRequest.DEFAULT_INSTANCE);
		}

		public InputCase getInputCase() {
			return this.instance.getInputCase();
		}

		/**
		 * Clears whichever input member is current, after copyOnWrite.
		 */
		public Builder clearInput() {
			copyOnWrite();
			((BotRequest) this.instance).clearInput();
			return this;
		}

		public String getAccountId() {
			return this.instance.getAccountId();
		}

		public ByteString getAccountIdBytes() {
			return this.instance.getAccountIdBytes();
		}

		public Builder setAccountId(String str) {
			copyOnWrite();
			((BotRequest) this.instance).setAccountId(str);
			return this;
		}

		public Builder clearAccountId() {
			copyOnWrite();
			((BotRequest) this.instance).clearAccountId();
			return this;
		}

		public Builder setAccountIdBytes(ByteString value) {
			copyOnWrite();
			((BotRequest) this.instance).setAccountIdBytes(value);
			return this;
		}

		public String getSessionId() {
			return this.instance.getSessionId();
		}

		public ByteString getSessionIdBytes() {
			return this.instance.getSessionIdBytes();
		}

		public Builder setSessionId(String str) {
			copyOnWrite();
			((BotRequest) this.instance).setSessionId(str);
			return this;
		}

		public Builder clearSessionId() {
			copyOnWrite();
			((BotRequest) this.instance).clearSessionId();
			return this;
		}

		public Builder setSessionIdBytes(ByteString value) {
			copyOnWrite();
			((BotRequest) this.instance).setSessionIdBytes(value);
			return this;
		}

		public String getText() {
			return this.instance.getText();
		}

		public ByteString getTextBytes() {
			return this.instance.getTextBytes();
		}

		/**
		 * Selects text as the input member, replacing any other member. Null throws
		 * NullPointerException.
		 */
		public Builder setText(String str) {
			copyOnWrite();
			((BotRequest) this.instance).setText(str);
			return this;
		}

		public Builder clearText() {
			copyOnWrite();
			((BotRequest) this.instance).clearText();
			return this;
		}

		public Builder setTextBytes(ByteString value) {
			copyOnWrite();
			((BotRequest) this.instance).setTextBytes(value);
			return this;
		}

		public Launch getLaunch() {
			return this.instance.getLaunch();
		}

		public Builder setLaunch(Launch launch) {
			copyOnWrite();
			((BotRequest) this.instance).setLaunch(launch);
			return this;
		}

		public Builder setLaunch(Launch.Builder builder) {
			copyOnWrite();
			((BotRequest) this.instance).setLaunch(builder);
			return this;
		}

		public Builder mergeLaunch(Launch launch) {
			copyOnWrite();
			((BotRequest) this.instance).mergeLaunch(launch);
			return this;
		}

		public Builder clearLaunch() {
			copyOnWrite();
			((BotRequest) this.instance).clearLaunch();
			return this;
		}

		public boolean getStop() {
			return this.instance.getStop();
		}

		/**
		 * Selects the stop member even for false, which is then written as field 5.
		 */
		public Builder setStop(boolean z) {
			copyOnWrite();
			((BotRequest) this.instance).setStop(z);
			return this;
		}

		public Builder clearStop() {
			copyOnWrite();
			((BotRequest) this.instance).clearStop();
			return this;
		}

		public OAuthSuccess getOauthSuccess() {
			return this.instance.getOauthSuccess();
		}

		public Builder setOauthSuccess(OAuthSuccess oAuthSuccess) {
			copyOnWrite();
			((BotRequest) this.instance).setOauthSuccess(oAuthSuccess);
			return this;
		}

		public Builder setOauthSuccess(OAuthSuccess.Builder builder) {
			copyOnWrite();
			((BotRequest) this.instance).setOauthSuccess(builder);
			return this;
		}

		public Builder mergeOauthSuccess(OAuthSuccess oAuthSuccess) {
			copyOnWrite();
			((BotRequest) this.instance).mergeOauthSuccess(oAuthSuccess);
			return this;
		}

		public Builder clearOauthSuccess() {
			copyOnWrite();
			((BotRequest) this.instance).clearOauthSuccess();
			return this;
		}

		public OAuthCancel getOauthCancel() {
			return this.instance.getOauthCancel();
		}

		public Builder setOauthCancel(OAuthCancel oAuthCancel) {
			copyOnWrite();
			((BotRequest) this.instance).setOauthCancel(oAuthCancel);
			return this;
		}

		public Builder setOauthCancel(OAuthCancel.Builder builder) {
			copyOnWrite();
			((BotRequest) this.instance).setOauthCancel(builder);
			return this;
		}

		public Builder mergeOauthCancel(OAuthCancel oAuthCancel) {
			copyOnWrite();
			((BotRequest) this.instance).mergeOauthCancel(oAuthCancel);
			return this;
		}

		public Builder clearOauthCancel() {
			copyOnWrite();
			((BotRequest) this.instance).clearOauthCancel();
			return this;
		}

		public OAuthError getOauthError() {
			return this.instance.getOauthError();
		}

		public Builder setOauthError(OAuthError oAuthError) {
			copyOnWrite();
			((BotRequest) this.instance).setOauthError(oAuthError);
			return this;
		}

		public Builder setOauthError(OAuthError.Builder builder) {
			copyOnWrite();
			((BotRequest) this.instance).setOauthError(builder);
			return this;
		}

		public Builder mergeOauthError(OAuthError oAuthError) {
			copyOnWrite();
			((BotRequest) this.instance).mergeOauthError(oAuthError);
			return this;
		}

		public Builder clearOauthError() {
			copyOnWrite();
			((BotRequest) this.instance).clearOauthError();
			return this;
		}

		public int getErrorValue() {
			return this.instance.getErrorValue();
		}

		/**
		 * Stores any int as the error member. Numbers without a constant read back as UNRECOGNIZED
		 * from getError.
		 */
		public Builder setErrorValue(int value) {
			copyOnWrite();
			((BotRequest) this.instance).setErrorValue(value);
			return this;
		}

		public Error getError() {
			return this.instance.getError();
		}

		public Builder setError(Error error) {
			copyOnWrite();
			((BotRequest) this.instance).setError(error);
			return this;
		}

		public Builder clearError() {
			copyOnWrite();
			((BotRequest) this.instance).clearError();
			return this;
		}

		public String getOptionId() {
			return this.instance.getOptionId();
		}

		public ByteString getOptionIdBytes() {
			return this.instance.getOptionIdBytes();
		}

		public Builder setOptionId(String str) {
			copyOnWrite();
			((BotRequest) this.instance).setOptionId(str);
			return this;
		}

		public Builder clearOptionId() {
			copyOnWrite();
			((BotRequest) this.instance).clearOptionId();
			return this;
		}

		public Builder setOptionIdBytes(ByteString value) {
			copyOnWrite();
			((BotRequest) this.instance).setOptionIdBytes(value);
			return this;
		}

		public boolean hasClientSignature() {
			return this.instance.hasClientSignature();
		}

		public aq getClientSignature() {
			return this.instance.getClientSignature();
		}

		public Builder setClientSignature(aq signature) {
			copyOnWrite();
			((BotRequest) this.instance).setClientSignature(signature);
			return this;
		}

		public Builder setClientSignature(aq.a_2 signatureBuilder) {
			copyOnWrite();
			((BotRequest) this.instance).setClientSignature(signatureBuilder);
			return this;
		}

		/**
		 * Combines through the message's mergeClientSignature, which replaces the value when none
		 * is present or it is the aq.c() result.
		 */
		public Builder mergeClientSignature(aq signature) {
			copyOnWrite();
			((BotRequest) this.instance).mergeClientSignature(signature);
			return this;
		}

		public Builder clearClientSignature() {
			copyOnWrite();
			((BotRequest) this.instance).clearClientSignature();
			return this;
		}
	}

	/**
	 * Public form of inputCase_. Each constant's number is the field number of its member;
	 * INPUT_NOT_SET is 0.
	 */
	public enum InputCase implements Internal.EnumLite {
		TEXT(3),
		LAUNCH(4),
		STOP(5),
		OAUTH_SUCCESS(6),
		OAUTH_CANCEL(7),
		OAUTH_ERROR(8),
		ERROR(10),
		INPUT_NOT_SET(0);

		private final int value;

		private InputCase(int value) {
			this.value = value;
		}

		@Deprecated
		public static InputCase valueOf(int value) {
			return forNumber(value);
		}

		/**
		 * Resolves only 0, 3 to 8, and 10. Field 9 has no constant because option id sits outside
		 * the one-of.
		 */
		public static InputCase forNumber(int value) {
			if (value == 0) {
				return INPUT_NOT_SET;
			}
			if (value == 3) {
				return TEXT;
			}
			if (value == 4) {
				return LAUNCH;
			}
			if (value == 5) {
				return STOP;
			}
			if (value == 6) {
				return OAUTH_SUCCESS;
			}
			if (value == 7) {
				return OAUTH_CANCEL;
			}
			if (value == 8) {
				return OAUTH_ERROR;
			}
			// Any number not handled above, such as 1, 2, 9, 11 or a negative value, ends here
			// with null; only 10 reaches ERROR.
			if (value != 10) {
				return null;
			}
			return ERROR;
		}

		public int getNumber() {
			return this.value;
		}
	}
}
