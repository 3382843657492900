/*
 * Holds a calendar event as a tree of protobuf-lite messages. The outer CalendarInvite carries
 * identity, text, status and priority fields and nests Timing, Recurrence, Participant, Attendee,
 * Alarm and an end Time; Recurrence in turn nests RecurrenceRule and ByDay. Every message class
 * follows one pattern: writeTo emits each field that differs from its default in ascending
 * field-number order, and getSerializedSize computes the matching byte count and caches it.
 * dynamicMethod answers the base class's requests for instances, builders, merges, stream parsing
 * and a shared parser. Parsing dispatches on tags and reads each nested message through its own
 * class's parser, so data is read back down the same tree it is written from.
 */
package astro.mail;

import astro.common.AttendeeRole;
import astro.common.AttendeeStatus;
import astro.common.AttendeeType;
import astro.common.CalendarAlarmAction;
import astro.common.CalendarEventStatus;
import astro.common.CalendarFrequency;
import astro.common.CalendarRelativeTo;
import astro.common.Weekday;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Top-level event message holding fields 1 to 14 as numbered in writeTo. The constructor is
 * private, so instances come from this class itself, from its Builder or from parsing.
 */
public final class CalendarInvite extends GeneratedMessageLite<CalendarInvite, CalendarInvite.Builder>
        implements CalendarInviteOrBuilder {

	/**
	 * Shared empty instance. GET_DEFAULT_INSTANCE returns it, and Builder and the parser are
	 * seeded from it. It is assigned before the static block below runs.
	 */
	private static final CalendarInvite defaultInstance = new CalendarInvite();

	private int bitField;

	/**
	 * Field 1. An empty string counts as unset: it is neither written nor sized, and in VISIT
	 * emptiness is its presence flag.
	 */
	private String uid = "";

	public String getUid() { return this.uid; }

	/**
	 * Field 2, a 64-bit value that is left off the wire when zero. It is parsed from tag 16, which
	 * is field 2 with wire type 0.
	 */
	private long sequence;

	private String summary = "";

	public String getSummary() { return this.summary; }

	private String location = "";

	public String getLocation() { return this.location; }

	private String description = "";

	public String getDescription() { return this.description; }

	/**
	 * Field 6. Only true is written, so a false value and an absent one parse back alike.
	 */
	private boolean allDay;

	/**
	 * Raw number of field 7, stored as an int. A number with no matching CalendarEventStatus
	 * constant is still parsed, kept and written back unchanged.
	 */
	private int status;

	/**
	 * The stored number goes through forNumber. A number with no constant yields UNRECOGNIZED
	 * instead of null, so callers always get a constant.
	 */
	public CalendarEventStatus getStatus() {
		CalendarEventStatus result = CalendarEventStatus.forNumber(this.status);
		if (result == null) result = CalendarEventStatus.UNRECOGNIZED;

		return result;
	}

	/**
	 * Field 8. Null means unset; getTiming then returns Timing's default instance rather than
	 * null, so hasTiming is the way to tell unset from set-but-empty.
	 */
	private Timing timing;

	public boolean hasTiming() { return this.timing != null; }
	public Timing getTiming() { return this.timing == null ? Timing.getDefaultInstance() : this.timing; }

	private Recurrence recurrence;

	public boolean hasRecurrence() { return this.recurrence != null; }
	public Recurrence getRecurrence() { return this.recurrence == null ? Recurrence.getDefaultInstance() : this.recurrence; }

	private Participant organizer;

	public boolean hasOrganizer() { return this.organizer != null; }
	public Participant getOrganizer() { return this.organizer == null ? Participant.getDefaultInstance() : this.organizer; }

	/**
	 * Field 11, repeated. It starts as the list R() gives and is replaced by a mutable copy before
	 * the first append during parsing.
	 */
	private Internal.ProtobufList<Attendee> attendees = R();

	public int getAttendeeCount() { return this.attendees.size(); }
	/**
	 * Indexes straight into the list, so an index outside 0 to getAttendeeCount() - 1 throws from
	 * the list's get.
	 */
	public Attendee getAttendee(int i) { return this.attendees.get(i); }

	/**
	 * Field 13, set by parsing or merging. getEnd falls back to Time's default instance while this
	 * is null.
	 */
	private Time end;

	public Time getEnd() { return this.end == null ? Time.getDefaultInstance() : this.end; }

	/**
	 * Field 12, repeated Alarm messages. They are written after attendees and before end, which
	 * keeps field-number order.
	 */
	private Internal.ProtobufList<Alarm> alarms = R();

	/**
	 * Field 14, written only when nonzero. Tag 112 is 14 << 3 with wire type 0.
	 */
	private int priority;

	/**
	 * Writes fields in ascending number and skips each one that equals its default: empty string,
	 * zero, false, null message, or the CONFIRMED status number. Every condition here has a twin
	 * in getSerializedSize; the two must change together, or the cached size will not match the
	 * bytes written.
	 */
	@Override public void writeTo(CodedOutputStream output) throws IOException {
		if (!this.uid.isEmpty()) output.writeString(1, this.getUid()); // s
		if (this.sequence != 0L) output.a(2, this.sequence); // i
		if (!this.summary.isEmpty()) output.writeString(3, this.getSummary()); // s
		if (!this.location.isEmpty()) output.writeString(4, this.getLocation()); // s
		if (!this.description.isEmpty()) output.writeString(5, this.getDescription()); // s
		if (this.allDay) output.writeBool(6, this.allDay); // b
		// Status is compared with the CONFIRMED constant's number, not with 0, so CONFIRMED is the
		// value left off the wire.
		if (this.status != CalendarEventStatus.CALENDAR_EVENT_CONFIRMED.getNumber()) output.e(7, this.status); // e
		// A message field is written whenever its reference is non-null, even if the nested
		// message is empty. A set-but-empty Timing therefore still costs a tag and a zero length.
		if (this.timing != null) output.a(8, this.getTiming()); // m
		if (this.recurrence != null) output.a(9, this.getRecurrence()); // m
		if (this.organizer != null) output.a(10, this.getOrganizer()); // m
		// Writes one entry per element, each under its own tag 11, in list order. An empty list
		// writes nothing.
		for (int i = 0; i < this.attendees.size(); i++) output.a(11, this.attendees.get(i)); // m
		for (int i = 0; i < this.alarms.size(); i++) output.a(12, this.alarms.get(i)); // m
		if (this.end != null) output.a(13, this.getEnd()); // m
		if (this.priority != 0) output.b(14, this.priority); // d
	}

	/**
	 * Returns the cached total unless the inherited size field holds -1. Otherwise it sums the
	 * same fields under the same conditions as writeTo, stores the sum and returns it.
	 */
	@Override public int getSerializedSize() {
		int size = this.f;

		if (size == -1) {
			size = 0;
			// Example: for uid "abc", computeStringSize gives 5, namely one tag byte, one length
			// byte and three UTF-8 bytes.
			if (!this.uid.isEmpty()) size += CodedOutputStream.computeStringSize(1, this.getUid()); // s
			if (this.sequence != 0L) size += CodedOutputStream.d(2, this.sequence); // i
			if (!this.summary.isEmpty()) size += CodedOutputStream.computeStringSize(3, this.getSummary()); // s
			if (!this.location.isEmpty()) size += CodedOutputStream.computeStringSize(4, this.getLocation()); // s
			if (!this.description.isEmpty()) size += CodedOutputStream.computeStringSize(5, this.getDescription()); // s
			if (this.allDay) size += CodedOutputStream.computeBoolSize(6, this.allDay); // b
			if (this.status != CalendarEventStatus.CALENDAR_EVENT_CONFIRMED.getNumber()) size += CodedOutputStream.i(7, this.status); // e
			if (this.timing != null) size += CodedOutputStream.c(8, this.getTiming()); // m
			if (this.recurrence != null) size += CodedOutputStream.c(9, this.getRecurrence()); // m
			if (this.organizer != null) size += CodedOutputStream.c(10, this.getOrganizer()); // m
			for (int i = 0; i < this.attendees.size(); i++) size += CodedOutputStream.c(11, this.attendees.get(i)); // m
			for (int i = 0; i < this.alarms.size(); i++) size += CodedOutputStream.c(12, this.alarms.get(i)); // m
			if (this.end != null) size += CodedOutputStream.c(13, this.getEnd()); // m
			if (this.priority != 0) size += CodedOutputStream.f(14, this.priority); // d

			this.f = size;
		}

		return size;
	}

	/**
	 * Static access to a parser for this type, taken from the default instance.
	 */
	public static Parser<CalendarInvite> parser() {
		return defaultInstance.K();
	}

	/**
	 * Parses a whole byte array into a new CalendarInvite, using the default instance as the
	 * prototype. Malformed input surfaces as InvalidProtocolBufferException.
	 */
	public static CalendarInvite parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
		return parseFrom(defaultInstance, bytes);
	}

	/**
	 * Private. Inside this class it is used for the default instance and for the
	 * NEW_MUTABLE_INSTANCE request; every field starts at its declared default.
	 */
	private CalendarInvite() {

	}

	static {
		// Runs once at class load, after the defaultInstance initializer above, because Java runs
		// static initializers in textual order.
		defaultInstance.N();
	}

	/**
	 * Single entry point through which the protobuf-lite base class asks for type-specific
	 * behaviour. argument1 and argument2 mean different things for each request, and a request
	 * with no case below ends in UnsupportedOperationException.
	 */
	@Override protected final Object dynamicMethod(MethodToInvoke method, Object argument1, Object argument2) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new CalendarInvite();
			}
			// Returns the shared default instance without checking any field.
			case IS_INITIALIZED: {
				return CalendarInvite.defaultInstance;
			}
			// Acts only on the two repeated lists. Scalar, string and message fields are left as
			// they are.
			case MAKE_IMMUTABLE: {
				this.attendees.b();
				this.alarms.b();

				return null;
			}
			case NEW_BUILDER: {
				return new CalendarInvite.Builder();
			}
			// argument1 is the visitor and argument2 the other message. Each field is replaced by
			// the visitor's result, given both values. Scalars and strings also pass a presence
			// flag per side, meaning non-empty or nonzero; message fields pass only the two
			// references.
			case VISIT: {
				Visitor visitor = (Visitor) argument1;
				CalendarInvite newMessage = (CalendarInvite) argument2;

				this.uid = visitor.visitString(!this.uid.isEmpty(), this.uid, !newMessage.uid.isEmpty(), newMessage.uid);
				this.sequence = visitor.visitLong(this.sequence != 0L, this.sequence, newMessage.sequence != 0L, newMessage.sequence);
				this.summary = visitor.visitString(!this.summary.isEmpty(), this.summary, !newMessage.summary.isEmpty(), newMessage.summary);
				this.location = visitor.visitString(!this.location.isEmpty(), this.location, !newMessage.location.isEmpty(), newMessage.location);
				this.description = visitor.visitString(!this.description.isEmpty(), this.description, !newMessage.description.isEmpty(), newMessage.description);
				// For booleans the value doubles as its own presence flag, so false counts as
				// absent on either side.
				this.allDay = visitor.visitBoolean(this.allDay, this.allDay, newMessage.allDay, newMessage.allDay);
				this.status = visitor.visitInt(this.status != 0, this.status, newMessage.status != 0, newMessage.status);
				this.timing = visitor.visitMessage(this.timing, newMessage.timing);
				this.recurrence = visitor.visitMessage(this.recurrence, newMessage.recurrence);
				this.organizer = visitor.visitMessage(this.organizer, newMessage.organizer);
				// Each repeated list goes to visitList together with the other side's list; no
				// presence flags are involved.
				this.attendees = visitor.visitList(this.attendees, newMessage.attendees);
				this.alarms = visitor.visitList(this.alarms, newMessage.alarms);
				this.end = visitor.visitMessage(this.end, newMessage.end);
				this.priority = visitor.visitInt(this.priority != 0, this.priority, newMessage.priority != 0, newMessage.priority);

				// The other message's bitField is ORed in only when the merge visitor is the one
				// in use; other visitors leave it untouched.
				if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
					this.bitField |= newMessage.bitField;
				}

				return this;
			}
			// Reads tags until the loop is stopped. Each tag is the field number shifted left
			// three bits, OR'd with the wire type; for example, 26 = 3 << 3 | 2 is the
			// length-delimited summary. A scalar field seen twice keeps its last value, and
			// repeated fields append.
			case MERGE_FROM_STREAM: {
				CodedInputStream input = (CodedInputStream) argument1;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) argument2;

				boolean done = false;

				while (!done) {
					int tag = 0;
					try {
						tag = input.a();
						switch (tag) {
							// No field number is 0, so tag 0 can never name a field; it ends the
							// loop.
							case 0: {
								done = true; continue;
							}
							// Tag 10 is field 1 (uid) with wire type 2.
							case 10: {
								this.uid = input.l(); continue;
							}
							// Tag 16 is field 2 as a varint.
							case 16: {
								this.sequence = input.f(); continue;
							}
							case 26: {
								this.summary = input.l(); continue;
							}
							case 34: {
								this.location = input.l(); continue;
							}
							case 42: {
								this.description = input.l(); continue;
							}
							// Tag 48 is field 6 as a varint, read into allDay.
							case 48: {
								this.allDay = input.j(); continue;
							}
							// Tag 56 is field 7. The raw number is stored even when no
							// CalendarEventStatus constant matches it.
							case 56: {
								this.status = input.o(); continue;
							}
							// Tag 66 is field 8 (timing), length-delimited. If timing already
							// holds a value, a builder is taken from it before the read, the newly
							// read message is passed to it, and the built result replaces the
							// field. On a first occurrence the parsed message is stored as is.
							case 66: {
								Timing.Builder builder = null;
								if (this.timing != null) builder = this.timing.P();
								this.timing = input.readMessage(Timing.parser(), extensionRegistry);
								if (builder != null) {
									builder.b(this.timing);
									this.timing = (Timing) builder.e();
								}
								continue;
							}
							// Tag 74, field 9. The same old-value builder handling as for timing
							// is applied to recurrence.
							case 74: {
								Recurrence.Builder builder = null;
								if (this.recurrence != null) builder = this.recurrence.P();
								this.recurrence = input.readMessage(Recurrence.parser(), extensionRegistry);
								if (builder != null) {
									builder.b(this.recurrence);
									this.recurrence = (Recurrence) builder.e();
								}
								continue;
							}
							// Tag 82, field 10 (organizer), handled like timing.
							case 82: {
								Participant.Builder builder = null;
								if (this.organizer != null) builder = this.organizer.P();
								this.organizer = input.readMessage(Participant.parser(), extensionRegistry);
								if (builder != null) {
									builder.b(this.organizer);
									this.organizer = (Participant) builder.e();
								}
								continue;
							}
							// Tag 90, field 11. The guard replaces the list with mutableCopy when
							// its check fails, so later occurrences of tag 90 keep appending to
							// the same copy.
							case 90: {
								if (!this.attendees.a()) this.attendees = CalendarInvite.mutableCopy(this.attendees);
								this.attendees.add(input.readMessage(Attendee.parser(), extensionRegistry)); continue;
							}
							// Tag 98, field 12. Alarms get the same copy-then-append handling as
							// attendees.
							case 98: {
								if (!this.alarms.a()) this.alarms = CalendarInvite.mutableCopy(this.alarms);
								this.alarms.add(input.readMessage(Alarm.parser(), extensionRegistry)); continue;
							}
							// Tag 106 is field 13 (end). It uses the builder pattern of the other
							// singular message fields.
							case 106: {
								Time.Builder builder = null;
								if (this.end != null) builder = this.end.P();
								this.end = input.readMessage(Time.parser(), extensionRegistry);
								if (builder != null) {
									builder.b(this.end);
									this.end = (Time) builder.e();
								}
								continue;
							}
							// Tag 112 is field 14 as a varint.
							case 112: {
								this.priority = input.g(); continue;
							}
							// Any other tag goes to the stream's skip call, including a known
							// field number arriving with an unexpected wire type, such as tag 8
							// (field 1 as a varint). A false return stops the loop.
							default: {
								if (!input.b(tag)) {
									done = true;
								}
								continue;
							}
						}
					} catch (InvalidProtocolBufferException exception) {
						// Parse errors are rethrown unchecked, with the partly filled message
						// attached through setUnfinishedMessage, because dynamicMethod declares no
						// checked exceptions.
						throw new RuntimeException(exception.setUnfinishedMessage(this));
					} catch (IOException exception) {
						// Plain I/O failures are first wrapped as an
						// InvalidProtocolBufferException carrying the same message, so callers
						// unwrap a single exception type in either case.
						throw new RuntimeException((new InvalidProtocolBufferException(exception.getMessage())).setUnfinishedMessage(this));
					}
				}
			}
			// Reached directly, and also by falling through from MERGE_FROM_STREAM once its loop
			// ends, so a finished stream merge returns the default instance.
			case GET_DEFAULT_INSTANCE: {
				return CalendarInvite.defaultInstance;
			}
			// Builds the parser at most once, using double-checked locking on the class object.
			// The field is volatile, so a thread that sees it non-null also sees a fully built
			// parser.
			case GET_PARSER: {
				if (CalendarInvite.dynamicParser == null) {
					synchronized (CalendarInvite.class) {
						if (CalendarInvite.dynamicParser == null) {
							CalendarInvite.dynamicParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(CalendarInvite.defaultInstance);
						}
					}
				}

				return CalendarInvite.dynamicParser;
			}
		}

		throw new UnsupportedOperationException();
	}

	/**
	 * Builder seeded with the default instance. Its constructor is private, so it is obtained
	 * through the NEW_BUILDER request.
	 */
	public static final class Builder extends GeneratedMessageLite.Builder<CalendarInvite, Builder> implements CalendarInviteOrBuilder {
		private Builder() {
			super(CalendarInvite.defaultInstance);
		}
	}

	/**
	 * Created lazily by GET_PARSER. It is declared after the method that uses it, which Java
	 * permits for static fields.
	 */
	private static volatile Parser<CalendarInvite> dynamicParser;

	/**
	 * One invitee, fields 1 to 6: address and common name strings, an RSVP flag, and three enum
	 * numbers stored as raw ints.
	 */
	public static final class Attendee extends GeneratedMessageLite<Attendee, Attendee.Builder> implements AttendeeOrBuilder {

		private static final Attendee defaultInstance = new Attendee();

		private String address = "";

		public String getAddress() { return this.address; }

		private String commonName = "";

		public String getCommonName() { return this.commonName; }

		private boolean rsvp;

		/**
		 * Raw AttendeeRole number for field 4. It is written unless it equals the REQUIRED
		 * constant's number.
		 */
		private int role;

		/**
		 * Raw AttendeeStatus number for field 5. It is left off the wire when it equals
		 * NEEDS_ACTION's number.
		 */
		private int partstat;

		/**
		 * Raw AttendeeType number for field 6. INDIVIDUAL's number is the value that is not
		 * written.
		 */
		private int type;

		/**
		 * Uses the same scheme as the outer writeTo: strings when non-empty, rsvp when true, and
		 * each enum when it differs from its chosen default constant.
		 */
		@Override public void writeTo(CodedOutputStream output) throws IOException {
			if (!this.address.isEmpty()) output.writeString(1, this.getAddress()); // s
			if (!this.commonName.isEmpty()) output.writeString(2, this.getCommonName()); // s
			if (this.rsvp) output.writeBool(3, this.rsvp); // b
			if (this.role != AttendeeRole.ATTENDEE_REQUIRED.getNumber()) output.e(4, this.role); // e
			if (this.partstat != AttendeeStatus.ATTENDEE_NEEDS_ACTION.getNumber()) output.e(5, this.partstat); // e
			if (this.type != AttendeeType.ATTENDEE_INDIVIDUAL.getNumber()) output.e(6, this.type); // e
		}

		/**
		 * Example: with commonName "xyz", rsvp true and everything else default, the total is 5 +
		 * 2 = 7. That is a tag byte, a length byte and three bytes for the string, then a tag byte
		 * and a value byte for the bool.
		 */
		@Override public int getSerializedSize() {
			int size = this.f;

			if (size == -1) {
				size = 0;
				if (!this.address.isEmpty()) size += CodedOutputStream.computeStringSize(1, this.getAddress()); // s
				if (!this.commonName.isEmpty()) size += CodedOutputStream.computeStringSize(2, this.getCommonName()); // s
				if (this.rsvp) size += CodedOutputStream.computeBoolSize(3, this.rsvp); // b
				if (this.role != AttendeeRole.ATTENDEE_REQUIRED.getNumber()) size += CodedOutputStream.i(4, this.role); // e
				if (this.partstat != AttendeeStatus.ATTENDEE_NEEDS_ACTION.getNumber()) size += CodedOutputStream.i(5, this.partstat); // e
				if (this.type != AttendeeType.ATTENDEE_INDIVIDUAL.getNumber()) size += CodedOutputStream.i(6, this.type); // e

				this.f = size;
			}

			return size;
		}

		public static Parser<Attendee> parser() {
			return Attendee.defaultInstance.K();
		}

		private Attendee() {

		}

		static {
			Attendee.defaultInstance.N();
		}

		/**
		 * Handles requests as the outer message does, but with no lists, so MAKE_IMMUTABLE has
		 * nothing to act on.
		 */
		@Override protected final Object dynamicMethod(MethodToInvoke method, Object argument1, Object argument2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Attendee();
				}
				case IS_INITIALIZED: {
					return Attendee.defaultInstance;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Attendee.Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) argument1;
					Attendee newMessage = (Attendee) argument2;

					this.address = visitor.visitString(!this.address.isEmpty(), this.address, !newMessage.address.isEmpty(), newMessage.address);
					this.commonName = visitor.visitString(!this.commonName.isEmpty(), this.commonName, !newMessage.commonName.isEmpty(), newMessage.commonName);
					this.rsvp = visitor.visitBoolean(this.rsvp, this.rsvp, newMessage.rsvp, newMessage.rsvp);
					this.role = visitor.visitInt(this.role != 0, this.role, newMessage.role != 0, newMessage.role);
					this.partstat = visitor.visitInt(this.partstat != 0, this.partstat, newMessage.partstat != 0, newMessage.partstat);
					this.type = visitor.visitInt(this.type != 0, this.type, newMessage.type != 0, newMessage.type);

					// The merge-visitor branch is empty because Attendee keeps no bitField to
					// combine.
					if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {

					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) argument1;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) argument2;

					boolean done = false;

					while (!done) {
						int tag = 0;
						try {
							tag = input.a();
							switch (tag) {
								case 0: {
									done = true; continue;
								}
								case 10: {
									this.address = input.l(); continue;
								}
								// Tag 18 is field 2 (commonName) with wire type 2. Tags 24, 32, 40
								// and 48 that follow are fields 3 to 6 as varints.
								case 18: {
									this.commonName = input.l(); continue;
								}
								case 24: {
									this.rsvp = input.j(); continue;
								}
								case 32: {
									this.role = input.o(); continue;
								}
								case 40: {
									this.partstat = input.o(); continue;
								}
								case 48: {
									this.type = input.o(); continue;
								}
								default: {
									if (!input.b(tag)) {
										done = true;
									}
									continue;
								}
							}
						} catch (InvalidProtocolBufferException exception) {
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch (IOException exception) {
							throw new RuntimeException((new InvalidProtocolBufferException(exception.getMessage())).setUnfinishedMessage(this));
						}
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return Attendee.defaultInstance;
				}
				case GET_PARSER: {
					if (Attendee.dynamicParser == null) {
						synchronized (Attendee.class) {
							if (Attendee.dynamicParser == null) {
								Attendee.dynamicParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Attendee.defaultInstance);
							}
						}
					}

					return Attendee.dynamicParser;
				}
			}

			throw new UnsupportedOperationException();
		}

		public static final class Builder extends GeneratedMessageLite.Builder<Attendee, Builder> implements AttendeeOrBuilder {

			private Builder() {
				super(Attendee.defaultInstance);
			}

		}

		private static volatile Parser<Attendee> dynamicParser;

	}

	/**
	 * Marker interface shared by Attendee and its Builder; it adds nothing to
	 * MessageLiteOrBuilder.
	 */
	public interface AttendeeOrBuilder extends MessageLiteOrBuilder {

	}

	/**
	 * Address and common name only, as fields 1 and 2. The outer message uses it for organizer.
	 */
	public static final class Participant extends GeneratedMessageLite<Participant, Participant.Builder> implements ParticipantOrBuilder {
		private static final Participant defaultInstance = new Participant();

		private String address = "";

		public String getAddress() { return this.address; }

		private String commonName = "";

		public String getCommonName() { return this.commonName; }

		/**
		 * Writes each of the two strings only when it is non-empty, so an empty Participant writes
		 * zero bytes.
		 */
		@Override public void writeTo(CodedOutputStream output) throws IOException {
			if (!this.address.isEmpty()) output.writeString(1, this.getAddress()); // s
			if (!this.commonName.isEmpty()) output.writeString(2, this.getCommonName()); // s
		}

		@Override public int getSerializedSize() {
			int size = this.f;

			if (size == -1) {
				size = 0;
				if (!this.address.isEmpty()) size += CodedOutputStream.computeStringSize(1, this.getAddress()); // s
				if (!this.commonName.isEmpty()) size += CodedOutputStream.computeStringSize(2, this.getCommonName()); // s

				this.f = size;
			}

			return size;
		}

		public static Parser<Participant> parser() {
			return Participant.defaultInstance.K();
		}

		private Participant() {

		}

		static {
			Participant.defaultInstance.N();
		}

		/**
		 * Handles requests like the outer message, with only two string fields to visit, parse and
		 * size.
		 */
		@Override protected final Object dynamicMethod(MethodToInvoke method, Object argument1, Object argument2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Participant();
				}
				case IS_INITIALIZED: {
					return Participant.defaultInstance;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Participant.Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) argument1;
					Participant newMessage = (Participant) argument2;

					this.address = visitor.visitString(!this.address.isEmpty(), this.address, !newMessage.address.isEmpty(), newMessage.address);
					this.commonName = visitor.visitString(!this.commonName.isEmpty(), this.commonName, !newMessage.commonName.isEmpty(), newMessage.commonName);

					if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {

					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) argument1;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) argument2;

					boolean done = false;

					while (!done) {
						int tag = 0;
						try {
							tag = input.a();
							switch (tag) {
								case 0: {
									done = true; continue;
								}
								case 10: {
									this.address = input.l(); continue;
								}
								case 18: {
									this.commonName = input.l(); continue;
								}
								default: {
									if (!input.b(tag)) {
										done = true;
									}
									continue;
								}
							}
						} catch (InvalidProtocolBufferException exception) {
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch (IOException exception) {
							throw new RuntimeException((new InvalidProtocolBufferException(exception.getMessage())).setUnfinishedMessage(this));
						}
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return Participant.defaultInstance;
				}
				case GET_PARSER: {
					if (Participant.dynamicParser == null) {
						synchronized (Participant.class) {
							if (Participant.dynamicParser == null) {
								Participant.dynamicParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Participant.defaultInstance);
							}
						}
					}

					return Participant.dynamicParser;
				}
			}

			throw new UnsupportedOperationException();
		}

		/**
		 * getOrganizer returns this when no organizer is set.
		 */
		public static Participant getDefaultInstance() {
			return Participant.defaultInstance;
		}

		public static final class Builder extends GeneratedMessageLite.Builder<Participant, Builder> implements ParticipantOrBuilder {

			private Builder() {
				super(Participant.defaultInstance);
			}

		}

		private static volatile Parser<Participant> dynamicParser;

	}

	public interface ParticipantOrBuilder extends MessageLiteOrBuilder {

	}

	/**
	 * A point in time carried both as milliseconds and as separate year-to-second fields, plus a
	 * zone string. Nothing here ties the parts together; each is written on its own when nonzero
	 * or non-empty.
	 */
	public static final class Time extends GeneratedMessageLite<Time, Time.Builder> implements TimeOrBuilder {
		private static final Time defaultInstance = new Time();

		/**
		 * Field 1, 64 bits. Zero counts as unset, so an instant of exactly zero milliseconds is
		 * not written.
		 */
		private long timestampMillis;

		public long getTimestampMillis() { return this.timestampMillis; }

		/**
		 * Fields 2 to 4 start here. A zero value is never written and parses back as zero.
		 */
		private int year;

		public int getYear() { return this.year; }

		private int month;

		public int getMonth() { return this.month; }

		private int day;

		public int getDay() { return this.day; }

		/**
		 * Field 8. It is written last even though it is declared before hour, minute and second,
		 * because writeTo follows field numbers.
		 */
		private String timeZone = "";

		public String getTimeZone() { return this.timeZone; }

		/**
		 * Fields 5 to 7. Midnight, with all three zero, writes none of them and still parses back
		 * to the same zeros.
		 */
		private int hour;

		private int minute;

		private int second;

		@Override public void writeTo(CodedOutputStream output) throws IOException {
			if (this.timestampMillis != 0L) output.a(1, this.timestampMillis); // i
			if (this.year != 0) output.b(2, this.year); // d
			if (this.month != 0) output.b(3, this.month); // d
			if (this.day != 0) output.b(4, this.day); // d
			if (this.hour != 0) output.b(5, this.hour); // d
			if (this.minute != 0) output.b(6, this.minute); // d
			if (this.second != 0) output.b(7, this.second); // d
			if (!this.timeZone.isEmpty()) output.writeString(8, this.getTimeZone()); // s
		}

		/**
		 * Mirrors writeTo field for field, sizing the zone string with computeStringSize, and
		 * caches the sum like the outer message.
		 */
		@Override public int getSerializedSize() {
			int size = this.f;

			if (size == -1) {
				size = 0;
				if (this.timestampMillis != 0L) size += CodedOutputStream.d(1, this.timestampMillis); // i
				if (this.year != 0) size += CodedOutputStream.f(2, this.year); // d
				if (this.month != 0) size += CodedOutputStream.f(3, this.month); // d
				if (this.day != 0) size += CodedOutputStream.f(4, this.day); // d
				if (this.hour != 0) size += CodedOutputStream.f(5, this.hour); // d
				if (this.minute != 0) size += CodedOutputStream.f(6, this.minute); // d
				if (this.second != 0) size += CodedOutputStream.f(7, this.second); // d
				if (!this.timeZone.isEmpty()) size += CodedOutputStream.computeStringSize(8, this.getTimeZone()); // s

				this.f = size;
			}

			return size;
		}

		public static Parser<Time> parser() {
			return Time.defaultInstance.K();
		}

		private Time() {

		}

		static {
			Time.defaultInstance.N();
		}

		@Override protected final Object dynamicMethod(MethodToInvoke method, Object argument1, Object argument2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Time();
				}
				case IS_INITIALIZED: {
					return Time.defaultInstance;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Time.Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) argument1;
					Time newMessage = (Time) argument2;

					this.timestampMillis = visitor.visitLong(this.timestampMillis != 0L, this.timestampMillis, newMessage.timestampMillis != 0L, newMessage.timestampMillis);
					this.year = visitor.visitInt(this.year != 0, this.year, newMessage.year != 0, newMessage.year);
					this.month = visitor.visitInt(this.month != 0, this.month, newMessage.month != 0, newMessage.month);
					this.day = visitor.visitInt(this.day != 0, this.day, newMessage.day != 0, newMessage.day);
					this.hour = visitor.visitInt(this.hour != 0, this.hour, newMessage.hour != 0, newMessage.hour);
					this.minute = visitor.visitInt(this.minute != 0, this.minute, newMessage.minute != 0, newMessage.minute);
					this.second = visitor.visitInt(this.second != 0, this.second, newMessage.second != 0, newMessage.second);
					this.timeZone = visitor.visitString(!this.timeZone.isEmpty(), this.timeZone, !newMessage.timeZone.isEmpty(), newMessage.timeZone);

					if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {

					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) argument1;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) argument2;

					boolean done = false;

					while (!done) {
						int tag = 0;
						try {
							tag = input.a();
							switch (tag) {
								case 0: {
									done = true; continue;
								}
								// Tag 8 is field 1 as a varint. Tags 16 to 56, in steps of 8, are
								// fields 2 to 7, all varints, and 66 is field 8 length-delimited.
								case 8: {
									this.timestampMillis = input.f(); continue;
								}
								case 16: {
									this.year = input.g(); continue;
								}
								case 24: {
									this.month = input.g(); continue;
								}
								case 32: {
									this.day = input.g(); continue;
								}
								case 40: {
									this.hour = input.g(); continue;
								}
								case 48: {
									this.minute = input.g(); continue;
								}
								case 56: {
									this.second = input.g(); continue;
								}
								case 66: {
									this.timeZone = input.l(); continue;
								}
								default: {
									if (!input.b(tag)) {
										done = true;
									}
									continue;
								}
							}
						} catch (InvalidProtocolBufferException exception) {
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch (IOException exception) {
							throw new RuntimeException((new InvalidProtocolBufferException(exception.getMessage())).setUnfinishedMessage(this));
						}
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return Time.defaultInstance;
				}
				case GET_PARSER: {
					if (Time.dynamicParser == null) {
						synchronized (Time.class) {
							if (Time.dynamicParser == null) {
								Time.dynamicParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Time.defaultInstance);
							}
						}
					}

					return Time.dynamicParser;
				}
			}

			throw new UnsupportedOperationException();
		}

		/**
		 * Returned by getEnd and getStart when their Time is unset.
		 */
		public static Time getDefaultInstance() {
			return Time.defaultInstance;
		}

		public static final class Builder extends GeneratedMessageLite.Builder<Time, Builder> implements TimeOrBuilder {

			private Builder() {
				super(Time.defaultInstance);
			}

		}

		private static volatile Parser<Time> dynamicParser;

	}

	public interface TimeOrBuilder extends MessageLiteOrBuilder {

	}

	/**
	 * A start Time, an int duration and a floating flag, as fields 1 to 3. The outer timing uses
	 * it, as does each entry of Recurrence's exceptions list.
	 */
	public static final class Timing extends GeneratedMessageLite<Timing, Timing.Builder> implements TimingOrBuilder {
		private static final Timing defaultInstance = new Timing();

		private Time start;

		public boolean hasStart() { return this.start != null; }
		/**
		 * Never returns null: an unset start yields Time's default instance, and hasStart tells
		 * the two apart.
		 */
		public Time getStart() { return this.start == null ? Time.getDefaultInstance() : this.start; }

		private int duration;

		public int getDuration() { return this.duration; }

		private boolean floating;

		public boolean isFloating() { return this.floating; }

		/**
		 * Field 1 is written whenever start is non-null, duration when nonzero, and floating only
		 * when true.
		 */
		@Override public void writeTo(CodedOutputStream output) throws IOException {
			if (this.start != null) output.a(1, this.getStart()); // m
			if (this.duration != 0) output.b(2, this.duration); // d
			if (this.floating) output.writeBool(3, this.floating); // b
		}

		@Override public int getSerializedSize() {
			int size = this.f;

			if (size == -1) {
				size = 0;
				if (this.start != null) size += CodedOutputStream.c(1, this.getStart()); // m
				if (this.duration != 0) size += CodedOutputStream.f(2, this.duration); // d
				if (this.floating) size += CodedOutputStream.computeBoolSize(3, this.floating); // b

				this.f = size;
			}

			return size;
		}

		public static Parser<Timing> parser() {
			return Timing.defaultInstance.K();
		}

		private Timing() {

		}

		static {
			Timing.defaultInstance.N();
		}

		@Override protected final Object dynamicMethod(MethodToInvoke method, Object argument1, Object argument2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Timing();
				}
				case IS_INITIALIZED: {
					return Timing.defaultInstance;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Timing.Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) argument1;
					Timing newMessage = (Timing) argument2;

					this.start = visitor.visitMessage(this.start, newMessage.start);
					this.duration = visitor.visitInt(this.duration != 0, this.duration, newMessage.duration != 0, newMessage.duration);
					this.floating = visitor.visitBoolean(this.floating, this.floating, newMessage.floating, newMessage.floating);

					if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {

					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) argument1;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) argument2;

					boolean done = false;

					while (!done) {
						int tag = 0;
						try {
							tag = input.a();
							switch (tag) {
								case 0: {
									done = true; continue;
								}
								// Tag 10 is field 1 (start). A repeated occurrence goes through a
								// builder taken from the old start, as in the outer message.
								case 10: {
									Time.Builder builder = null;
									if (this.start != null) builder = this.start.P();
									this.start = input.readMessage(Time.parser(), extensionRegistry);
									if (builder != null) {
										builder.b(this.start);
										this.start = (Time) builder.e();
									}
									continue;
								}
								case 16: {
									this.duration = input.g(); continue;
								}
								case 24: {
									this.floating = input.j(); continue;
								}
								default: {
									if (!input.b(tag)) {
										done = true;
									}
									continue;
								}
							}
						} catch (InvalidProtocolBufferException exception) {
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch (IOException exception) {
							throw new RuntimeException((new InvalidProtocolBufferException(exception.getMessage())).setUnfinishedMessage(this));
						}
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return Timing.defaultInstance;
				}
				case GET_PARSER: {
					if (Timing.dynamicParser == null) {
						synchronized (Timing.class) {
							if (Timing.dynamicParser == null) {
								Timing.dynamicParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Timing.defaultInstance);
							}
						}
					}

					return Timing.dynamicParser;
				}
			}

			throw new UnsupportedOperationException();
		}

		public static Timing getDefaultInstance() {
			return Timing.defaultInstance;
		}

		public static final class Builder extends GeneratedMessageLite.Builder<Timing, Builder> implements TimingOrBuilder {

			private Builder() {
				super(Timing.defaultInstance);
			}

		}

		private static volatile Parser<Timing> dynamicParser;

	}

	public interface TimingOrBuilder extends MessageLiteOrBuilder {

	}

	/**
	 * Groups an optional rule with two repeated lists: exceptions as whole Timing values (field 2)
	 * and exceptionDates as Time values (field 3).
	 */
	public static final class Recurrence extends GeneratedMessageLite<Recurrence, Recurrence.Builder> implements RecurrenceOrBuilder {
		private static final Recurrence defaultInstance = new Recurrence();

		private int bitField;

		private RecurrenceRule rule;

		public boolean hasRule() { return this.rule != null; }
		/**
		 * Returns RecurrenceRule's default instance when no rule is set, so the caller must check
		 * hasRule to tell unset from set-but-empty.
		 */
		public RecurrenceRule getRule() { return this.rule == null ? RecurrenceRule.getDefaultInstance() : this.rule; }

		private Internal.ProtobufList<Timing> exceptions = R();

		private Internal.ProtobufList<Time> exceptionDates = R();

		/**
		 * Writes rule when present, then every exception and every exception date, each element
		 * under its own tag.
		 */
		@Override public void writeTo(CodedOutputStream output) throws IOException {
			if (this.rule != null) output.a(1, this.getRule()); // m
			for (int i = 0; i < this.exceptions.size(); i++) output.a(2, this.exceptions.get(i)); // m
			for (int i = 0; i < this.exceptionDates.size(); i++) output.a(3, this.exceptionDates.get(i)); // m
		}

		@Override public int getSerializedSize() {
			int size = this.f;

			if (size == -1) {
				size = 0;
				if (this.rule != null) size += CodedOutputStream.c(1, this.getRule()); // m
				for (int i = 0; i < this.exceptions.size(); i++) size += CodedOutputStream.c(2, this.exceptions.get(i)); // m
				for (int i = 0; i < this.exceptionDates.size(); i++) size += CodedOutputStream.c(3, this.exceptionDates.get(i)); // m

				this.f = size;
			}

			return size;
		}

		public static Parser<Recurrence> parser() {
			return Recurrence.defaultInstance.K();
		}

		private Recurrence() {

		}

		static {
			Recurrence.defaultInstance.N();
		}

		@Override protected final Object dynamicMethod(MethodToInvoke method, Object argument1, Object argument2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Recurrence();
				}
				case IS_INITIALIZED: {
					return Recurrence.defaultInstance;
				}
				// Acts on both repeated lists. rule is a single message reference and is left
				// alone.
				case MAKE_IMMUTABLE: {
					this.exceptions.b();
					this.exceptionDates.b();

					return null;
				}
				case NEW_BUILDER: {
					return new Recurrence.Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) argument1;
					Recurrence newMessage = (Recurrence) argument2;

					this.rule = visitor.visitMessage(this.rule, newMessage.rule);
					this.exceptions = visitor.visitList(this.exceptions, newMessage.exceptions);
					this.exceptionDates = visitor.visitList(this.exceptionDates, newMessage.exceptionDates);

					// As in the outer message, bitField is combined by OR only under the merge
					// visitor.
					if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
						this.bitField |= newMessage.bitField;
					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) argument1;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) argument2;

					boolean done = false;

					while (!done) {
						int tag = 0;
						try {
							tag = input.a();
							switch (tag) {
								case 0: {
									done = true; continue;
								}
								// Tag 10, field 1: the rule is merged through a builder when one
								// is already held.
								case 10: {
									RecurrenceRule.Builder builder = null;
									if (this.rule != null) builder = this.rule.P();
									this.rule = input.readMessage(RecurrenceRule.parser(), extensionRegistry);
									if (builder != null) {
										builder.b(this.rule);
										this.rule = (RecurrenceRule) builder.e();
									}
									continue;
								}
								case 18: {
									// Tag 18, field 2. The mutableCopy guard runs on every append
									// but copies only when its check fails, so repeated tags build
									// up one list.
									if (!this.exceptions.a()) this.exceptions = Recurrence.mutableCopy(this.exceptions);
									this.exceptions.add(input.readMessage(Timing.parser(), extensionRegistry)); continue;
								}
								case 26: {
									// Tag 26, field 3, appended to exceptionDates the same way.
									if (!this.exceptionDates.a()) this.exceptionDates = Recurrence.mutableCopy(this.exceptionDates);
									this.exceptionDates.add(input.readMessage(Time.parser(), extensionRegistry)); continue;
								}
								default: {
									if (!input.b(tag)) {
										done = true;
									}
									continue;
								}
							}
						} catch (InvalidProtocolBufferException exception) {
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch (IOException exception) {
							throw new RuntimeException((new InvalidProtocolBufferException(exception.getMessage())).setUnfinishedMessage(this));
						}
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return Recurrence.defaultInstance;
				}
				case GET_PARSER: {
					if (Recurrence.dynamicParser == null) {
						synchronized (Recurrence.class) {
							if (Recurrence.dynamicParser == null) {
								Recurrence.dynamicParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Recurrence.defaultInstance);
							}
						}
					}

					return Recurrence.dynamicParser;
				}
			}

			throw new UnsupportedOperationException();
		}

		public static Recurrence getDefaultInstance() {
			return Recurrence.defaultInstance;
		}

		public static final class Builder extends GeneratedMessageLite.Builder<Recurrence, Builder> implements RecurrenceOrBuilder {

			private Builder() {
				super(Recurrence.defaultInstance);
			}

		}

		private static volatile Parser<Recurrence> dynamicParser;

	}

	public interface RecurrenceOrBuilder extends MessageLiteOrBuilder {

	}

	/**
	 * A repeat rule with fields 1 to 11: frequency, interval and week start; an end oneof that is
	 * either a count or an end Time; a repeated ByDay list; and five repeated int lists.
	 */
	public static final class RecurrenceRule extends GeneratedMessageLite<RecurrenceRule, RecurrenceRule.Builder> implements RecurrenceRuleOrBuilder {
		private static final RecurrenceRule defaultInstance = new RecurrenceRule();

		private int bitField;

		/**
		 * Raw CalendarFrequency number for field 1. WEEKLY's number is the one left off the wire.
		 */
		private int frequency;

		/**
		 * Field 2. Zero is not written.
		 */
		private int interval;

		/**
		 * Raw Weekday number for field 11. MONDAY's number is not written, and the field is
		 * written after all the lists even though it is declared before them.
		 */
		private int weekStart;

		/**
		 * Field 5. Each ByDay is a length-delimited message under tag 42.
		 */
		private Internal.ProtobufList<ByDay> byDays = R();

		/**
		 * Field 6. writeTo emits one value per tag, but parsing accepts both that form (tag 48)
		 * and a packed block (tag 50).
		 */
		private Internal.IntList byMonth = Q();

		/**
		 * Returns the stored list object itself rather than a copy.
		 */
		public List<Integer> getByMonthList() { return this.byMonth; }

		private Internal.IntList byMonthDay = Q();

		public List<Integer> getByMonthDayList() { return this.byMonthDay; }

		private Internal.IntList byYearDay = Q();

		public List<Integer> getByYearDayList() { return this.byYearDay; }

		private Internal.IntList byWeekNumber = Q();

		public List<Integer> getByWeekNumberList() { return this.byWeekNumber; }

		private Internal.IntList bySetPosition = Q();

		public List<Integer> getBySetPositionList() { return this.bySetPosition; }

		// Which end is held in end: 3 for a count (Integer), 4 for an end date (Time), 0 for none.
		private int endCase = 0;
		/**
		 * The casts in writeTo and getSerializedSize trust endCase. Any code that changes this
		 * value must change endCase with it.
		 */
		private Object end;

		/**
		 * Converts endCase through EndCase.forNumber. The shown code only ever assigns 0, 3 or 4,
		 * so the result is never null here.
		 */
		public EndCase getEndCase() { return EndCase.forNumber(this.endCase); }

		@Override public void writeTo(CodedOutputStream output) throws IOException {
			// Computes the size first, filling the cached value if it was still -1, before any
			// field is written.
			this.getSerializedSize();

			if (this.frequency != CalendarFrequency.CALENDAR_WEEKLY.getNumber()) output.e(1, this.frequency); // e
			if (this.interval != 0) output.b(2, this.interval); // d
			// At most one of the count and end-date writes happens, since endCase holds a single
			// number. The count is unboxed from the stored Integer.
			if (this.endCase == 3) output.b(3, (int) this.end); // d
			if (this.endCase == 4) output.a(4, (Time) this.end); // m

			// The repeated int lists that follow are written unpacked, one tag per value. byMonth
			// [1, 12], for example, becomes tag 48 twice, each followed by its value.
			for (int i = 0; i < this.byDays.size(); i++) output.a(5, this.byDays.get(i)); // m
			for (int i = 0; i < this.byMonth.size(); i++) output.b(6, this.byMonth.c(i)); // d
			for (int i = 0; i < this.byMonthDay.size(); i++) output.b(7, this.byMonthDay.c(i)); // d
			for (int i = 0; i < this.byYearDay.size(); i++) output.b(8, this.byYearDay.c(i)); // d
			for (int i = 0; i < this.byWeekNumber.size(); i++) output.b(9, this.byWeekNumber.c(i)); // d
			for (int i = 0; i < this.bySetPosition.size(); i++) output.b(10, this.bySetPosition.c(i)); // d
			if (this.weekStart != Weekday.MONDAY.getNumber()) output.e(11, this.weekStart); // e
		}

		@Override public int getSerializedSize() {
			int size = this.f;

			if (size == -1) {
				size = 0;
				if (this.frequency != CalendarFrequency.CALENDAR_WEEKLY.getNumber()) size += CodedOutputStream.i(1, this.frequency); // e
				if (this.interval != 0) size += CodedOutputStream.f(2, this.interval); // d
				if (this.endCase == 3) size += CodedOutputStream.f(3, (int) this.end); // d
				if (this.endCase == 4) size += CodedOutputStream.c(4, (Time) this.end); // m

				for (int i = 0; i < this.byDays.size(); i++) size += CodedOutputStream.c(5, this.byDays.get(i)); // m
				// Each repeated int list is sized as the loop's per-value total plus one byte per
				// value for its tag. Tags 48, 56, 64, 72 and 80 for fields 6 to 10 are each under
				// 128, so each fits in a single varint byte, matching the unpacked form writeTo
				// emits.
				int byMonthList = 0;
				for (int i = 0; i < this.byMonth.size(); i++) byMonthList += CodedOutputStream.h(this.byMonth.c(i)); // d
				size += byMonthList + this.getByMonthList().size() * 1; // r
				int byMonthDayList = 0;
				for (int i = 0; i < this.byMonthDay.size(); i++) byMonthDayList += CodedOutputStream.h(this.byMonthDay.c(i)); // d
				size += byMonthDayList + this.getByMonthDayList().size() * 1; // r
				int byYearDayList = 0;
				for (int i = 0; i < this.byYearDay.size(); i++) byYearDayList += CodedOutputStream.h(this.byYearDay.c(i)); // d
				size += byYearDayList + this.getByYearDayList().size() * 1; // r
				int byWeekNoList = 0;
				for (int i = 0; i < this.byWeekNumber.size(); i++) byWeekNoList += CodedOutputStream.h(this.byWeekNumber.c(i)); // d
				size += byWeekNoList + this.getByWeekNumberList().size() * 1; // r
				int byPosList = 0;
				for (int i = 0; i < this.bySetPosition.size(); i++) byPosList += CodedOutputStream.h(this.bySetPosition.c(i)); // d
				size += byPosList + this.getBySetPositionList().size() * 1; // r
				if (this.weekStart != Weekday.MONDAY.getNumber()) size += CodedOutputStream.i(11, this.weekStart); // e

				this.f = size;
			}

			return size;
		}

		public static Parser<RecurrenceRule> parser() {
			return RecurrenceRule.defaultInstance.K();
		}

		private RecurrenceRule() {

		}

		static {
			RecurrenceRule.defaultInstance.N();
		}

		@Override protected final Object dynamicMethod(MethodToInvoke method, Object argument1, Object argument2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new RecurrenceRule();
				}
				case IS_INITIALIZED: {
					return RecurrenceRule.defaultInstance;
				}
				// Acts on all six lists, byDays included. The oneof value needs no step here.
				case MAKE_IMMUTABLE: {
					this.byDays.b();
					this.byMonth.b();
					this.byMonthDay.b();
					this.byYearDay.b();
					this.byWeekNumber.b();
					this.bySetPosition.b();

					return null;
				}
				case NEW_BUILDER: {
					return new RecurrenceRule.Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) argument1;
					RecurrenceRule newMessage = (RecurrenceRule) argument2;

					this.frequency = visitor.visitInt(this.frequency != 0, this.frequency, newMessage.frequency != 0, newMessage.frequency);
					this.interval = visitor.visitInt(this.interval != 0, this.interval, newMessage.interval != 0, newMessage.interval);
					this.byDays = visitor.visitList(this.byDays, newMessage.byDays);
					this.byMonth = visitor.visitIntList(this.byMonth, newMessage.byMonth);
					this.byMonthDay = visitor.visitIntList(this.byMonthDay, newMessage.byMonthDay);
					this.byYearDay = visitor.visitIntList(this.byYearDay, newMessage.byYearDay);
					this.byWeekNumber = visitor.visitIntList(this.byWeekNumber, newMessage.byWeekNumber);
					this.bySetPosition = visitor.visitIntList(this.bySetPosition, newMessage.bySetPosition);
					this.weekStart = visitor.visitInt(this.weekStart != 0, this.weekStart, newMessage.weekStart != 0, newMessage.weekStart);
					// The oneof merge follows the other message's case. A count goes to one
					// visitor call and an end date to another, each told whether this message
					// already holds that same case; when the other side is unset, the visitor only
					// learns whether this side is set.
					switch (newMessage.getEndCase()) {
						case RECURRENCE_COUNT: this.end = visitor.b(this.endCase == 3, this.end, newMessage.end); break;
						case END_DATE: this.end = visitor.f(this.endCase == 4, this.end, newMessage.end); break;
						case END_NOT_SET: visitor.visitOneofNotSet(this.endCase != 0); break;
					}

					// Under the merge visitor, a set case on the other side overwrites this side's
					// endCase and an unset one leaves it unchanged. bitField is also combined by
					// OR.
					if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
						if (newMessage.endCase != 0) this.endCase = newMessage.endCase;
						this.bitField |= newMessage.bitField;
					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) argument1;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) argument2;

					boolean done = false;

					while (!done) {
						int tag = 0;
						try {
							tag = input.a();
							switch (tag) {
								case 0: {
									done = true; continue;
								}
								case 8: {
									this.frequency = input.o(); continue;
								}
								case 16: {
									this.interval = input.g(); continue;
								}
								// Tag 24 is field 3 as a varint. It selects the count case and
								// stores the number boxed as an Integer, dropping any end date
								// held before.
								case 24: {
									this.endCase = 3;
									this.end = input.g(); continue;
								}
								// Tag 34 is field 4. The old case is checked before endCase is set
								// to 4, so a builder is taken only from an existing end date;
								// setting endCase first would cast a stored count to Time and
								// fail. Example: a count of 10 followed by an end date leaves
								// endCase 4 holding only the parsed Time.
								case 34: {
									Time.Builder builder = null;
									if (this.endCase == 4) builder = ((Time) this.end).P();
									this.end = input.readMessage(Time.parser(), extensionRegistry);
									if (builder != null) {
										builder.b((Time) this.end);
										this.end = builder.e();
									}
									this.endCase = 4;
									continue;
								}
								case 42: {
									// Tag 42, field 5. ByDay messages are appended after the usual
									// copy guard.
									if (!this.byDays.a()) this.byDays = RecurrenceRule.mutableCopy(this.byDays);
									this.byDays.add(input.readMessage(ByDay.parser(), extensionRegistry)); continue;
								}
								case 48: {
									// Tag 48 carries one unpacked byMonth value.
									if (!this.byMonth.a()) this.byMonth = RecurrenceRule.mutableCopy(this.byMonth);
									this.byMonth.d(input.g()); continue;
								}
								case 50: {
									// Tag 50 is field 6 with wire type 2, the packed form of the
									// list that tag 48 fills one value at a time. The loop appends
									// values while the stream reports bytes left, then the number
									// kept from the opening call is passed back once the block is
									// consumed. The copy is made only when the block is non-empty.
									int byMonthLen = input.e(input.t());
									if (!this.byMonth.a() && input.y() > 0) this.byMonth = RecurrenceRule.mutableCopy(this.byMonth);
									while (input.y() > 0) this.byMonth.d(input.g());
									input.f(byMonthLen); continue;
								}
								case 56: {
									if (!this.byMonthDay.a()) this.byMonthDay = RecurrenceRule.mutableCopy(this.byMonthDay);
									this.byMonthDay.d(input.g()); continue;
								}
								case 58: {
									// Tag 58 is field 7 packed, handled like tag 50, while tag 56
									// above is its unpacked form.
									int byMonthDayLen = input.e(input.t());
									if (!this.byMonthDay.a() && input.y() > 0) this.byMonthDay = RecurrenceRule.mutableCopy(this.byMonthDay);
									while (input.y() > 0) this.byMonthDay.d(input.g());
									input.f(byMonthDayLen); continue;
								}
								case 64: {
									if (!this.byYearDay.a()) this.byYearDay = RecurrenceRule.mutableCopy(this.byYearDay);
									this.byYearDay.d(input.g()); continue;
								}
								case 72: {
									if (!this.byWeekNumber.a()) this.byWeekNumber = RecurrenceRule.mutableCopy(this.byWeekNumber);
									this.byWeekNumber.d(input.g()); continue;
								}
								// Tag 66 is field 8 packed. It sits after tag 72 in the switch,
								// but case order has no effect on dispatch.
								case 66: {
									int byYearDayLen = input.e(input.t());
									if (!this.byYearDay.a() && input.y() > 0) this.byYearDay = RecurrenceRule.mutableCopy(this.byYearDay);
									while (input.y() > 0) this.byYearDay.d(input.g());
									input.f(byYearDayLen); continue;
								}
								case 74: {
									int byWeekNoLen = input.e(input.t());
									if (!this.byWeekNumber.a() && input.y() > 0) this.byWeekNumber = RecurrenceRule.mutableCopy(this.byWeekNumber);
									while (input.y() > 0) this.byWeekNumber.d(input.g());
									input.f(byWeekNoLen); continue;
								}
								case 80: {
									if (!this.bySetPosition.a()) this.bySetPosition = RecurrenceRule.mutableCopy(this.bySetPosition);
									this.bySetPosition.d(input.g()); continue;
								}
								case 82: {
									// Tag 82 is field 10 packed. It feeds the same bySetPosition
									// list as tag 80.
									int byPosLen = input.e(input.t());
									if (!this.bySetPosition.a() && input.y() > 0) this.bySetPosition = RecurrenceRule.mutableCopy(this.bySetPosition);
									while (input.y() > 0) this.bySetPosition.d(input.g());
									input.f(byPosLen); continue;
								}
								// Tag 88 is field 11 as a varint.
								case 88: {
									this.weekStart = input.o(); continue;
								}
								default: {
									if (!input.b(tag)) {
										done = true;
									}
									continue;
								}
							}
						} catch (InvalidProtocolBufferException exception) {
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch (IOException exception) {
							throw new RuntimeException((new InvalidProtocolBufferException(exception.getMessage())).setUnfinishedMessage(this));
						}
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return RecurrenceRule.defaultInstance;
				}
				case GET_PARSER: {
					if (RecurrenceRule.dynamicParser == null) {
						synchronized (RecurrenceRule.class) {
							if (RecurrenceRule.dynamicParser == null) {
								RecurrenceRule.dynamicParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(RecurrenceRule.defaultInstance);
							}
						}
					}

					return RecurrenceRule.dynamicParser;
				}
			}

			throw new UnsupportedOperationException();
		}

		public static RecurrenceRule getDefaultInstance() {
			return RecurrenceRule.defaultInstance;
		}

		public static final class Builder extends GeneratedMessageLite.Builder<RecurrenceRule, Builder> implements RecurrenceRuleOrBuilder {

			private Builder() {
				super(RecurrenceRule.defaultInstance);
			}

		}

		/**
		 * Names the three states of the end oneof by the numbers used in endCase. forNumber
		 * returns null for any other number.
		 */
		public enum EndCase implements Internal.EnumLite {

			RECURRENCE_COUNT(3),
			END_DATE(4),
			END_NOT_SET(0);

			private final int number;

			EndCase(int i) { this.number = i; }

			public static EndCase forNumber(int i) {
				EndCase result = null;
				switch (i) {
					default: result = null; break;
					case 3: result = EndCase.RECURRENCE_COUNT; break;
					case 4: result = EndCase.END_DATE; break;
					case 0: result = EndCase.END_NOT_SET; break;
				}

				return result;
			}

			@Override public int getNumber() {
				return this.number;
			}

		}

		private static volatile Parser<RecurrenceRule> dynamicParser;

	}

	public interface RecurrenceRuleOrBuilder extends MessageLiteOrBuilder {

	}

	/**
	 * One weekday entry of a rule: a raw Weekday number (field 1, with MONDAY's number left off
	 * the wire) and an occurrence int (field 2).
	 */
	public static final class ByDay extends GeneratedMessageLite<ByDay, ByDay.Builder> implements ByDayOrBuilder {
		private static final ByDay defaultInstance = new ByDay();

		private int weekday;

		/**
		 * Field 2. Zero is not written, and the code places no range on the value.
		 */
		private int occurrence;

		@Override public void writeTo(CodedOutputStream output) throws IOException {
			if (this.weekday != Weekday.MONDAY.getNumber()) output.e(1, this.weekday); // e
			if (this.occurrence != 0) output.b(2, this.occurrence); // d
		}

		@Override public int getSerializedSize() {
			int size = this.f;

			if (size == -1) {
				size = 0;
				if (this.weekday != Weekday.MONDAY.getNumber()) size += CodedOutputStream.i(1, this.weekday); // e
				if (this.occurrence != 0) size += CodedOutputStream.f(2, this.occurrence); // d

				this.f = size;
			}

			return size;
		}

		public static Parser<ByDay> parser() {
			return ByDay.defaultInstance.K();
		}

		private ByDay() {

		}

		static {
			ByDay.defaultInstance.N();
		}

		@Override protected final Object dynamicMethod(MethodToInvoke method, Object argument1, Object argument2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new ByDay();
				}
				case IS_INITIALIZED: {
					return ByDay.defaultInstance;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new ByDay.Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) argument1;
					ByDay newMessage = (ByDay) argument2;

					this.weekday = visitor.visitInt(this.weekday != 0, this.weekday, newMessage.weekday != 0, newMessage.weekday);
					this.occurrence = visitor.visitInt(this.occurrence != 0, this.occurrence, newMessage.occurrence != 0, newMessage.occurrence);

					if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {

					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) argument1;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) argument2;

					boolean done = false;

					while (!done) {
						int tag = 0;
						try {
							tag = input.a();
							switch (tag) {
								case 0: {
									done = true; continue;
								}
								// Tag 8 is field 1 and tag 16 is field 2, both varints.
								case 8: {
									this.weekday = input.o(); continue;
								}
								case 16: {
									this.occurrence = input.g(); continue;
								}
								default: {
									if (!input.b(tag)) {
										done = true;
									}
									continue;
								}
							}
						} catch (InvalidProtocolBufferException exception) {
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch (IOException exception) {
							throw new RuntimeException((new InvalidProtocolBufferException(exception.getMessage())).setUnfinishedMessage(this));
						}
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return ByDay.defaultInstance;
				}
				case GET_PARSER: {
					if (ByDay.dynamicParser == null) {
						synchronized (ByDay.class) {
							if (ByDay.dynamicParser == null) {
								ByDay.dynamicParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(ByDay.defaultInstance);
							}
						}
					}

					return ByDay.dynamicParser;
				}
			}

			throw new UnsupportedOperationException();
		}

		public static final class Builder extends GeneratedMessageLite.Builder<ByDay, Builder> implements ByDayOrBuilder {

			private Builder() {
				super(ByDay.defaultInstance);
			}

		}

		private static volatile Parser<ByDay> dynamicParser;

	}

	public interface ByDayOrBuilder extends MessageLiteOrBuilder {

	}

	/**
	 * One reminder with fields 1 to 7: a trigger oneof holding either a time or an offset, both
	 * 64-bit, plus a relative-to anchor, a repeat count and interval, an action and a description.
	 */
	public static final class Alarm extends GeneratedMessageLite<Alarm, Alarm.Builder> implements AlarmOrBuilder {

		private static final Alarm defaultInstance = new Alarm();

		private String description = "";

		public String getDescription() { return this.description; }

		/**
		 * Raw CalendarRelativeTo number for field 3. START's number is not written.
		 */
		private int relativeTo;

		private int repeatCount;

		private int repeatInterval;

		/**
		 * Raw CalendarAlarmAction number for field 6. DISPLAY's number is the value left off the
		 * wire.
		 */
		private int action;

		// Which trigger is held in trigger: 1 for a time, 2 for an offset (both Long), 0 for none.
		private int triggerCase = 0;
		/**
		 * Holds a boxed Long in both cases. The casts to long unbox it, so it is only read while
		 * triggerCase is 1 or 2.
		 */
		private Object trigger;

		public TriggerCase getTriggerCase() { return TriggerCase.forNumber(triggerCase); }

		@Override public void writeTo(CodedOutputStream output) throws IOException {
			// At most one of the two trigger writes fires, with the field number chosen by
			// triggerCase.
			if (this.triggerCase == 1) output.a(1, (long) this.trigger); // i
			if (this.triggerCase == 2) output.a(2, (long) this.trigger); // i
			if (this.relativeTo != CalendarRelativeTo.CALENDAR_START.getNumber()) output.e(3, this.relativeTo); // e
			if (this.repeatCount != 0) output.b(4, this.repeatCount); // d
			if (this.repeatInterval != 0) output.b(5, this.repeatInterval); // d
			if (this.action != CalendarAlarmAction.CALENDAR_ALARM_DISPLAY.getNumber()) output.e(6, this.action); // e
			if (!this.description.isEmpty()) output.writeString(7, this.getDescription()); // s
		}

		@Override public int getSerializedSize() {
			int size = this.f;

			if (size == -1) {
				size = 0;

				if (this.triggerCase == 1) size += CodedOutputStream.d(1, (long) this.trigger); // i
				if (this.triggerCase == 2) size += CodedOutputStream.d(2, (long) this.trigger); // i
				if (this.relativeTo != CalendarRelativeTo.CALENDAR_START.getNumber()) size += CodedOutputStream.i(3, this.relativeTo); // e
				if (this.repeatCount != 0) size += CodedOutputStream.f(4, this.repeatCount); // d
				if (this.repeatInterval != 0) size += CodedOutputStream.f(5, this.repeatInterval); // d
				if (this.action != CalendarAlarmAction.CALENDAR_ALARM_DISPLAY.getNumber()) size += CodedOutputStream.i(6, this.action); // e
				if (!this.description.isEmpty()) size += CodedOutputStream.computeStringSize(7, this.getDescription()); // s

				this.f = size;
			}

			return size;
		}

		public static Parser<Alarm> parser() {
			return Alarm.defaultInstance.K();
		}

		private Alarm() {

		}

		static {
			Alarm.defaultInstance.N();
		}

		@Override protected final Object dynamicMethod(MethodToInvoke method, Object argument1, Object argument2) {
			switch (method) {
				case NEW_MUTABLE_INSTANCE: {
					return new Alarm();
				}
				case IS_INITIALIZED: {
					return Alarm.defaultInstance;
				}
				case MAKE_IMMUTABLE: {
					return null;
				}
				case NEW_BUILDER: {
					return new Alarm.Builder();
				}
				case VISIT: {
					Visitor visitor = (Visitor) argument1;
					Alarm newMessage = (Alarm) argument2;

					this.relativeTo = visitor.visitInt(this.relativeTo != 0, this.relativeTo, newMessage.relativeTo != 0, newMessage.relativeTo);
					this.repeatCount = visitor.visitInt(this.repeatCount != 0, this.repeatCount, newMessage.repeatCount != 0, newMessage.repeatCount);
					this.repeatInterval = visitor.visitInt(this.repeatInterval != 0, this.repeatInterval, newMessage.repeatInterval != 0, newMessage.repeatInterval);
					this.action = visitor.visitInt(this.action != 0, this.action, newMessage.action != 0, newMessage.action);
					this.description = visitor.visitString(!this.description.isEmpty(), this.description, !newMessage.description.isEmpty(), newMessage.description);

					// Both trigger cases use the same visitor call because they share the Long
					// type; only the same-case flag differs.
					switch (newMessage.getTriggerCase()) {
						case TRIGGER_TIME: this.trigger = visitor.c(this.triggerCase == 1, this.trigger, newMessage.trigger); break;
						case TRIGGER_OFFSET: this.trigger = visitor.c(this.triggerCase == 2, this.trigger, newMessage.trigger); break;
						case TRIGGER_NOT_SET: visitor.visitOneofNotSet(this.triggerCase != 0); break;
					}

					// Under the merge visitor the other message's case wins when it is set.
					// Merging an offset into an alarm that holds a time therefore leaves
					// triggerCase 2.
					if (visitor == GeneratedMessageLite.MergeFromVisitor.a && newMessage.triggerCase != 0) {
						this.triggerCase = newMessage.triggerCase;
					}

					return this;
				}
				case MERGE_FROM_STREAM: {
					CodedInputStream input = (CodedInputStream) argument1;
					ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) argument2;

					boolean done = false;

					while (!done) {
						int tag = 0;
						try {
							tag = input.a();
							switch (tag) {
								case 0: {
									done = true; continue;
								}
								// Tags 8 and 16 read the same 64-bit value and differ only in the
								// case they record. If both appear, the later one decides: tag 8
								// then tag 16 leaves triggerCase 2 and only the second value.
								case 8: {
									this.triggerCase = 1;
									this.trigger = input.f(); continue;
								}
								case 16: {
									this.triggerCase = 2;
									this.trigger = input.f(); continue;
								}
								case 24: {
									this.relativeTo = input.o(); continue;
								}
								case 32: {
									this.repeatCount = input.g(); continue;
								}
								case 40: {
									this.repeatInterval = input.g(); continue;
								}
								case 48: {
									this.action = input.o(); continue;
								}
								// Tag 58 is field 7 (description) with wire type 2.
								case 58: {
									this.description = input.l(); continue;
								}
								default: {
									if (!input.b(tag)) {
										done = true;
									}
									continue;
								}
							}
						} catch (InvalidProtocolBufferException exception) {
							throw new RuntimeException(exception.setUnfinishedMessage(this));
						} catch (IOException exception) {
							throw new RuntimeException((new InvalidProtocolBufferException(exception.getMessage())).setUnfinishedMessage(this));
						}
					}
				}
				case GET_DEFAULT_INSTANCE: {
					return Alarm.defaultInstance;
				}
				case GET_PARSER: {
					if (Alarm.dynamicParser == null) {
						synchronized (Alarm.class) {
							if (Alarm.dynamicParser == null) {
								Alarm.dynamicParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Alarm.defaultInstance);
							}
						}
					}

					return Alarm.dynamicParser;
				}
			}

			throw new UnsupportedOperationException();
		}

		public static final class Builder extends GeneratedMessageLite.Builder<Alarm, Builder> implements AlarmOrBuilder {

			private Builder() {
				super(Alarm.defaultInstance);
			}

		}

		/**
		 * Numbers match triggerCase: 1 for a time, 2 for an offset, 0 for unset. forNumber gives
		 * null for any other number, which the shown assignments never produce.
		 */
		public enum TriggerCase implements Internal.EnumLite {
			TRIGGER_TIME(1),
			TRIGGER_OFFSET(2),
			TRIGGER_NOT_SET(0);

			private final int number;

			TriggerCase(int i) { this.number = i; }

			public static TriggerCase forNumber(int i) {
				TriggerCase result = null;
				switch (i) {
					default: result = null; break;
					case 0: result = TRIGGER_NOT_SET; break;
					case 1: result = TRIGGER_TIME; break;
					case 2: result = TRIGGER_OFFSET; break;
				}

				return result;
			}

			@Override public int getNumber() { return this.number; }
		}

		private static volatile Parser<Alarm> dynamicParser;

	}

	public interface AlarmOrBuilder extends MessageLiteOrBuilder {

	}

}
