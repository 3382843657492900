/*
 * Holds one chat message as a protocol-buffer style record with six fields: user, username, ts,
 * text, a repeated attachment list and permalink. The record is immutable to outside code because
 * every mutator is private, so callers build or change values through the nested Builder, which
 * calls copyOnWrite before touching its wrapped instance. Serialization happens in writeTo and
 * getSerializedSize, which skip empty strings and write fields in number order 1 to 6. Parsing
 * funnels through the shared DEFAULT_INSTANCE into dynamicMethod, whose stream case reads tags
 * until a zero tag ends the input.
 */
package astro.slack;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Field-number constants match the numbers passed to the output writer in writeTo and
 * getSerializedSize and the numbers encoded in the parse tags, so renumbering one means changing
 * all three places.
 */
public final class Message extends v<Message, Message.Builder> implements MessageOrBuilder {
	public static final int USER_FIELD_NUMBER = 1;
	public static final int USERNAME_FIELD_NUMBER = 2;
	public static final int TS_FIELD_NUMBER = 3;
	public static final int TEXT_FIELD_NUMBER = 4;
	public static final int ATTACHMENT_FIELD_NUMBER = 5;
	public static final int PERMALINK_FIELD_NUMBER = 6;

	/**
	 * Created lazily in the GET_PARSER case; volatile lets the double-checked locking there
	 * publish a fully built parser to other threads.
	 */
	private static volatile am<Message> PARSER;

	/**
	 * Serves as the template for every parse and every new builder, and is made immutable by the
	 * static block at the end of the class.
	 */
	private static final Message DEFAULT_INSTANCE = new Message();

	/**
	 * Only ever changed in the VISIT case, where it is OR-ed with the other message's bits.
	 */
	private int bitField0_;
	private String user_;
	private String username_;
	private String ts_;
	private String text_;
	/**
	 * Starts as the shared empty list, so every mutator goes through ensureAttachmentIsMutable
	 * before writing to it.
	 */
	private ab.i<Attachment> attachment_;
	private String permalink_;

	/**
	 * All string fields start as empty strings, not null, which lets writeTo and getSerializedSize
	 * call isEmpty on them without null checks.
	 */
	private Message() {
		this.user_ = "";
		this.username_ = "";
		this.ts_ = "";
		this.text_ = "";
		this.attachment_ = Message.emptyProtobufList();
		this.permalink_ = "";
	}

	public String getUser() {
		return this.user_;
	}

	public com.google.c.h getUserBytes() {
		return com.google.c.h.a(this.user_);
	}

	/**
	 * A null value throws NullPointerException, so the field can never hold null; the same check
	 * guards every string setter below.
	 */
	private void setUser(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.user_ = value;
		}
	}

	/**
	 * Resets to whatever the default instance holds, which the constructor set to an empty string,
	 * so the field is then omitted by writeTo.
	 */
	private void clearUser() {
		this.user_ = getDefaultInstance().getUser();
	}

	/**
	 * The bytes are checked by checkByteStringIsUtf8 before conversion, so a byte sequence that is
	 * not valid UTF-8 fails before the stored value changes.
	 */
	private void setUserBytes(com.google.c.h value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.checkByteStringIsUtf8(value);
			this.user_ = value.c();
		}
	}

	public String getUsername() {
		return this.username_;
	}

	public com.google.c.h getUsernameBytes() {
		return com.google.c.h.a(this.username_);
	}

	private void setUsername(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.username_ = value;
		}
	}

	private void clearUsername() {
		this.username_ = getDefaultInstance().getUsername();
	}

	private void setUsernameBytes(com.google.c.h value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.checkByteStringIsUtf8(value);
			this.username_ = value.c();
		}
	}

	public String getTs() {
		return this.ts_;
	}

	public com.google.c.h getTsBytes() {
		return com.google.c.h.a(this.ts_);
	}

	private void setTs(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.ts_ = value;
		}
	}

	private void clearTs() {
		this.ts_ = getDefaultInstance().getTs();
	}

	private void setTsBytes(com.google.c.h value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.checkByteStringIsUtf8(value);
			this.ts_ = value.c();
		}
	}

	public String getText() {
		return this.text_;
	}

	public com.google.c.h getTextBytes() {
		return com.google.c.h.a(this.text_);
	}

	private void setText(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.text_ = value;
		}
	}

	private void clearText() {
		this.text_ = getDefaultInstance().getText();
	}

	private void setTextBytes(com.google.c.h value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.checkByteStringIsUtf8(value);
			this.text_ = value.c();
		}
	}

	/**
	 * Returns the backing list itself; the Builder's version wraps it in an unmodifiable view
	 * instead.
	 */
	public List<Attachment> getAttachmentList() {
		return this.attachment_;
	}

	public List<? extends AttachmentOrBuilder> getAttachmentOrBuilderList() {
		return this.attachment_;
	}

	public int getAttachmentCount() {
		return this.attachment_.size();
	}

	/**
	 * An index outside 0 to count minus 1 fails with the list's own out-of-bounds exception.
	 */
	public Attachment getAttachment(int index) {
		return (Attachment) this.attachment_.get(index);
	}

	public AttachmentOrBuilder getAttachmentOrBuilder(int index) {
		return (AttachmentOrBuilder) this.attachment_.get(index);
	}

	/**
	 * When the current list answers false to a(), it is swapped for a mutableCopy, so the set, add
	 * and remove calls that follow write to that copy and not to the list held until then.
	 */
	private void ensureAttachmentIsMutable() {
		if (!this.attachment_.a()) {
			this.attachment_ = Message.mutableCopy(this.attachment_);
		}

	}

	private void setAttachment(int index, Attachment value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.ensureAttachmentIsMutable();
			this.attachment_.set(index, value);
		}
	}

	/**
	 * Unlike the value overloads, this form has no explicit null check; the builder is built at
	 * the moment of the call, so later changes to the builder do not reach the stored element.
	 */
	private void setAttachment(int index, Attachment.Builder builderForValue) {
		this.ensureAttachmentIsMutable();
		this.attachment_.set(index, ((Attachment.Builder) builderForValue).build());
	}

	private void addAttachment(Attachment value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.ensureAttachmentIsMutable();
			this.attachment_.add(value);
		}
	}

	private void addAttachment(int index, Attachment value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.ensureAttachmentIsMutable();
			this.attachment_.add(index, value);
		}
	}

	private void addAttachment(Attachment.Builder builderForValue) {
		this.ensureAttachmentIsMutable();
		this.attachment_.add(((Attachment.Builder) builderForValue).build());
	}

	private void addAttachment(int index, Attachment.Builder builderForValue) {
		this.ensureAttachmentIsMutable();
		this.attachment_.add(index, ((Attachment.Builder) builderForValue).build());
	}

	/**
	 * The whole iterable is appended after the list has been made mutable.
	 */
	private void addAllAttachment(Iterable<? extends Attachment> values) {
		this.ensureAttachmentIsMutable();
		com.google.c.a_2.addAll(values, this.attachment_);
	}

	/**
	 * Replaces the list with a fresh empty one instead of clearing it in place.
	 */
	private void clearAttachment() {
		this.attachment_ = Message.emptyProtobufList();
	}

	private void removeAttachment(int index) {
		this.ensureAttachmentIsMutable();
		this.attachment_.remove(index);
	}

	public String getPermalink() {
		return this.permalink_;
	}

	public com.google.c.h getPermalinkBytes() {
		return com.google.c.h.a(this.permalink_);
	}

	private void setPermalink(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.permalink_ = value;
		}
	}

	private void clearPermalink() {
		this.permalink_ = getDefaultInstance().getPermalink();
	}

	private void setPermalinkBytes(com.google.c.h value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.checkByteStringIsUtf8(value);
			this.permalink_ = value.c();
		}
	}

	/**
	 * Each non-empty string is written under its field number, and the attachments are written one
	 * entry per element under field 5 in list order. A message whose strings are all empty and
	 * whose list is empty writes nothing.
	 */
	public void writeTo(com.google.c.j output) throws IOException {
		if (!this.user_.isEmpty()) {
			output.a(1, this.getUser());
		}

		if (!this.username_.isEmpty()) {
			output.a(2, this.getUsername());
		}

		if (!this.ts_.isEmpty()) {
			output.a(3, this.getTs());
		}

		if (!this.text_.isEmpty()) {
			output.a(4, this.getText());
		}

		for (int i = 0; i < this.attachment_.size(); ++i) {
			output.a(5, this.attachment_.get(i));
		}

		if (!this.permalink_.isEmpty()) {
			output.a(6, this.getPermalink());
		}

	}

	/**
	 * Must count exactly the fields that writeTo writes, with the same emptiness rules, or
	 * length-prefixed output will disagree with the bytes actually written.
	 */
	public int getSerializedSize() {
		// A cached value of -1 means the size has not been computed yet; any other value is
		// returned as is.
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		} else {
			size = 0;
			if (!this.user_.isEmpty()) {
				size += com.google.c.j.b(1, this.getUser());
			}

			if (!this.username_.isEmpty()) {
				size += com.google.c.j.b(2, this.getUsername());
			}

			if (!this.ts_.isEmpty()) {
				size += com.google.c.j.b(3, this.getTs());
			}

			if (!this.text_.isEmpty()) {
				size += com.google.c.j.b(4, this.getText());
			}

			// One size contribution per attachment, matching the per-element loop in writeTo; an
			// empty list adds 0.
			for (int i = 0; i < this.attachment_.size(); ++i) {
				size += com.google.c.j.c(5, this.attachment_.get(i));
			}

			if (!this.permalink_.isEmpty()) {
				size += com.google.c.j.b(6, this.getPermalink());
			}

			// The computed size is cached, so a later change to a field would not update it.
			this.memoizedSerializedSize = size;
			return size;
		}
	}

	/**
	 * Every parseFrom overload delegates to the inherited parser with DEFAULT_INSTANCE as the
	 * template; malformed byte-array or byte-string input surfaces as ac.
	 */
	public static Message parseFrom(com.google.c.h data) throws ac {
		return (Message) v.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
		return (Message) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message parseFrom(byte[] data) throws ac {
		return (Message) v.parseFrom(DEFAULT_INSTANCE, data);
	}

	public static Message parseFrom(byte[] data, s extensionRegistry) throws ac {
		return (Message) v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static Message parseFrom(InputStream input) throws IOException {
		return (Message) v.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Message parseFrom(InputStream input, s extensionRegistry) throws IOException {
		return (Message) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * Reads one length-prefixed message from the stream, so several messages can be stored one
	 * after another in a single stream.
	 */
	public static Message parseDelimitedFrom(InputStream input) throws IOException {
		return (Message) parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static Message parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
		return (Message) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static Message parseFrom(com.google.c.i input) throws IOException {
		return (Message) v.parseFrom(DEFAULT_INSTANCE, input);
	}

	public static Message parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
		return (Message) v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	/**
	 * Starts from the empty default instance; the overload below then merges a prototype's fields
	 * on top of it.
	 */
	public static Message.Builder newBuilder() {
		return (Message.Builder) DEFAULT_INSTANCE.toBuilder();
	}

	public static Message.Builder newBuilder(Message prototype) {
		return (Message.Builder) ((Message.Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
	}

	/**
	 * Single dispatch point that the inherited base calls for creation, freezing, merging, parsing
	 * and parser lookup; an unrecognised method kind throws UnsupportedOperationException.
	 */
	protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE : {
				return new Message();
			}
			case IS_INITIALIZED : {
				return DEFAULT_INSTANCE;
			}
			// Only the attachment list needs freezing, because the other fields are strings.
			case MAKE_IMMUTABLE : {
				this.attachment_.b();
				return null;
			}
			case NEW_BUILDER : {
				return new Message.Builder();
			}
			// Each string field is passed to the visitor with a presence flag that is true when
			// the string is non-empty, on both this and the other message; the attachment lists
			// are handed over whole.
			case VISIT : {
				v.l visitor = (v.l) arg0;
				Message other = (Message) arg1;
				this.user_ = visitor.a(!this.user_.isEmpty(), this.user_, !other.user_.isEmpty(), other.user_);
				this.username_ = visitor.a(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
				this.ts_ = visitor.a(!this.ts_.isEmpty(), this.ts_, !other.ts_.isEmpty(), other.ts_);
				this.text_ = visitor.a(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
				this.attachment_ = visitor.a(this.attachment_, other.attachment_);
				this.permalink_ = visitor.a(!this.permalink_.isEmpty(), this.permalink_, !other.permalink_.isEmpty(), other.permalink_);
				// The bit field is merged only when the visitor is the instance v.j.a.
				if (visitor == v.j.a) {
					this.bitField0_ |= other.bitField0_;
				}

				return this;
			}
			case MERGE_FROM_STREAM : {
				com.google.c.i input = (com.google.c.i) arg0;
				s extensionRegistry = (s) arg1;
				boolean done = false;

				while (!done) {
					try {
						// Tag is (field number << 3) | wire type; 0 marks the end of input.
						int tag = input.a();
						// Each string tag is the field number shifted left by 3, plus 2: field 1
						// gives 8 + 2 = 10, and field 4 gives 32 + 2 = 34. A repeated string tag
						// overwrites the earlier value, so the last occurrence wins.
						switch (tag) {
							case 0 : {
								done = true;
								break;
							}
							case 10 : {
								this.user_ = input.l();
								break;
							}
							case 18 : {
								this.username_ = input.l();
								break;
							}
							case 26 : {
								this.ts_ = input.l();
								break;
							}
							case 34 : {
								this.text_ = input.l();
								break;
							}
							// Tag 42 is field 5 (40 + 2). Each occurrence parses one attachment
							// and appends it, so attachments keep the order in which they appear
							// in the input.
							case 42 : {
								if (!this.attachment_.a()) {
									this.attachment_ = mutableCopy(this.attachment_);
								}

								this.attachment_.add(input.a(Attachment.parser(), extensionRegistry));
								break;
							}
							case 50 : {
								this.permalink_ = input.l();
								break;
							}
							// Any other tag is passed to input.b, and the loop stops when that
							// returns false.
							default : {
								if (!input.b(tag)) {
									done = true;
								}
							}
						}
					} catch (ac parseError) {
						// Parse errors leave the loop as unchecked exceptions carrying this partly
						// filled message; IOExceptions are first turned into an ac that keeps the
						// original message text.
						throw new RuntimeException(parseError.a(this));
					} catch (IOException ioError) {
						throw new RuntimeException((new ac(ioError.getMessage())).a(this));
					}
				}
			}
			// When the read loop ends, control falls through from the stream case into this case
			// and returns the default instance.
			case GET_DEFAULT_INSTANCE : {
				return DEFAULT_INSTANCE;
			}
			// Double-checked locking means at most one parser is created even when several threads
			// ask for it at once.
			case GET_PARSER : {
				if (PARSER == null) {
					synchronized (Message.class) {
						if (PARSER == null) {
							PARSER = new v.b_2<>(DEFAULT_INSTANCE);
						}
					}
				}

				return PARSER;
			}
			default : {
				throw new UnsupportedOperationException();
			}
		}
	}

	public static Message getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Goes through getParserForType on the default instance, which ends up in the GET_PARSER case
	 * above.
	 */
	public static am<Message> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	static {
		// Runs once at class load time, after DEFAULT_INSTANCE is assigned, so the shared
		// template's list is frozen before any builder or parser can use it.
		DEFAULT_INSTANCE.makeImmutable();
	}

	/**
	 * Every mutator calls copyOnWrite before delegating to the private Message mutator and then
	 * returns this, so calls can be chained. Getters read the wrapped instance directly.
	 */
	public static final class Builder extends v.a_2<Message, Message.Builder> implements MessageOrBuilder {
		/**
		 * Private, so builders come only from newBuilder or from the NEW_BUILDER case of
		 * dynamicMethod.
		 */
		private Builder() {
			super(Message.DEFAULT_INSTANCE);
		}

		public String getUser() {
			return ((Message) this.instance).getUser();
		}

		public com.google.c.h getUserBytes() {
			return ((Message) this.instance).getUserBytes();
		}

		/**
		 * A null value still reaches the Message setter and throws NullPointerException after
		 * copyOnWrite has run.
		 */
		public Builder setUser(String value) {
			this.copyOnWrite();
			((Message) this.instance).setUser(value);
			return this;
		}

		public Builder clearUser() {
			this.copyOnWrite();
			((Message) this.instance).clearUser();
			return this;
		}

		public Builder setUserBytes(com.google.c.h value) {
			this.copyOnWrite();
			((Message) this.instance).setUserBytes(value);
			return this;
		}

		public String getUsername() {
			return ((Message) this.instance).getUsername();
		}

		public com.google.c.h getUsernameBytes() {
			return ((Message) this.instance).getUsernameBytes();
		}

		public Builder setUsername(String value) {
			this.copyOnWrite();
			((Message) this.instance).setUsername(value);
			return this;
		}

		public Builder clearUsername() {
			this.copyOnWrite();
			((Message) this.instance).clearUsername();
			return this;
		}

		public Builder setUsernameBytes(com.google.c.h value) {
			this.copyOnWrite();
			((Message) this.instance).setUsernameBytes(value);
			return this;
		}

		public String getTs() {
			return ((Message) this.instance).getTs();
		}

		public com.google.c.h getTsBytes() {
			return ((Message) this.instance).getTsBytes();
		}

		public Builder setTs(String value) {
			this.copyOnWrite();
			((Message) this.instance).setTs(value);
			return this;
		}

		public Builder clearTs() {
			this.copyOnWrite();
			((Message) this.instance).clearTs();
			return this;
		}

		public Builder setTsBytes(com.google.c.h value) {
			this.copyOnWrite();
			((Message) this.instance).setTsBytes(value);
			return this;
		}

		public String getText() {
			return ((Message) this.instance).getText();
		}

		public com.google.c.h getTextBytes() {
			return ((Message) this.instance).getTextBytes();
		}

		public Builder setText(String value) {
			this.copyOnWrite();
			((Message) this.instance).setText(value);
			return this;
		}

		public Builder clearText() {
			this.copyOnWrite();
			((Message) this.instance).clearText();
			return this;
		}

		public Builder setTextBytes(com.google.c.h value) {
			this.copyOnWrite();
			((Message) this.instance).setTextBytes(value);
			return this;
		}

		/**
		 * Wrapped with Collections.unmodifiableList so callers cannot change the wrapped message's
		 * list without going through copyOnWrite.
		 */
		public List<Attachment> getAttachmentList() {
			return Collections.unmodifiableList(((Message) this.instance).getAttachmentList());
		}

		public int getAttachmentCount() {
			return ((Message) this.instance).getAttachmentCount();
		}

		public Attachment getAttachment(int index) {
			return ((Message) this.instance).getAttachment(index);
		}

		/**
		 * The index must already exist in the list; to grow the list, use addAttachment.
		 */
		public Builder setAttachment(int index, Attachment value) {
			this.copyOnWrite();
			((Message) this.instance).setAttachment(index, value);
			return this;
		}

		public Builder setAttachment(int index, Attachment.Builder builderForValue) {
			this.copyOnWrite();
			((Message) this.instance).setAttachment(index, builderForValue);
			return this;
		}

		public Builder addAttachment(Attachment value) {
			this.copyOnWrite();
			((Message) this.instance).addAttachment(value);
			return this;
		}

		public Builder addAttachment(int index, Attachment value) {
			this.copyOnWrite();
			((Message) this.instance).addAttachment(index, value);
			return this;
		}

		public Builder addAttachment(Attachment.Builder builderForValue) {
			this.copyOnWrite();
			((Message) this.instance).addAttachment(builderForValue);
			return this;
		}

		public Builder addAttachment(int index, Attachment.Builder builderForValue) {
			this.copyOnWrite();
			((Message) this.instance).addAttachment(index, builderForValue);
			return this;
		}

		public Builder addAllAttachment(Iterable<? extends Attachment> values) {
			this.copyOnWrite();
			((Message) this.instance).addAllAttachment(values);
			return this;
		}

		public Builder clearAttachment() {
			this.copyOnWrite();
			((Message) this.instance).clearAttachment();
			return this;
		}

		public Builder removeAttachment(int index) {
			this.copyOnWrite();
			((Message) this.instance).removeAttachment(index);
			return this;
		}

		public String getPermalink() {
			return ((Message) this.instance).getPermalink();
		}

		public com.google.c.h getPermalinkBytes() {
			return ((Message) this.instance).getPermalinkBytes();
		}

		public Builder setPermalink(String value) {
			this.copyOnWrite();
			((Message) this.instance).setPermalink(value);
			return this;
		}

		public Builder clearPermalink() {
			this.copyOnWrite();
			((Message) this.instance).clearPermalink();
			return this;
		}

		public Builder setPermalinkBytes(com.google.c.h value) {
			this.copyOnWrite();
			((Message) this.instance).setPermalinkBytes(value);
			return this;
		}
	}
}
