/*
 * Defines a message with three optional sub-messages of the nested Root type: mail, contact and
 * calendar, at field numbers 2, 3 and 4. Each Root carries two boolean flags, multifolder and
 * placeholders. Builder's mutators call copyOnWrite() and then the matching private setter,
 * clearer or merger on the builder's instance. A null field means unset, and writeTo and
 * getSerializedSize test the same null checks so they agree on which fields exist. Parsing goes
 * through dynamicMethod's MERGE_FROM_STREAM branch, which reads tags in a loop and merges a
 * repeated sub-message into the one already held.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.ak;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class Mailbox extends v<Mailbox, Mailbox.Builder> implements MailboxOrBuilder {
    /**
     * The wire tag of each field is its number times 8 plus 2 for length-delimited data, so field
     * 4 is read as tag 34 in the parse switch.
     */
    public static final int CALENDAR_FIELD_NUMBER = 4;
    public static final int CONTACT_FIELD_NUMBER = 3;
    public static final int MAIL_FIELD_NUMBER = 2;
    /**
     * Shared empty prototype: every static parseFrom, parseDelimitedFrom and newBuilder starts
     * from it, and the static block at the end of the class calls makeImmutable() on it.
     */
    private static final Mailbox DEFAULT_INSTANCE = new Mailbox();
    /**
     * Created lazily in the GET_PARSER case; volatile so the double-checked locking there
     * publishes the reference across threads.
     */
    private static volatile am<Mailbox> PARSER;
    /**
     * Each of these three fields is null while unset: the has-methods test for null, and the
     * getters substitute Root's default instance.
     */
    private Root calendar_;
    private Root contact_;
    private Root mail_;

    /**
     * Private, so new instances come from DEFAULT_INSTANCE and the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod.
     */
    private Mailbox() {
    }

    /**
     * Setting null rather than a default Root makes hasCalendar false and drops field 4 from
     * writeTo and getSerializedSize.
     */
    private void clearCalendar() {
        this.calendar_ = null;
    }

    private void clearContact() {
        this.contact_ = null;
    }

    private void clearMail() {
        this.mail_ = null;
    }

    /**
     * Never returns null; an unset field reads as Root's default instance with both flags false,
     * so only hasCalendar tells unset apart from a set but all-false value.
     */
    public final Root getCalendar() {
        return this.calendar_ == null ? Root.getDefaultInstance() : this.calendar_;
    }

    public final Root getContact() {
        return this.contact_ == null ? Root.getDefaultInstance() : this.contact_;
    }

    public final Root getMail() {
        return this.mail_ == null ? Root.getDefaultInstance() : this.mail_;
    }

    public final boolean hasCalendar() {
        return this.calendar_ != null;
    }

    public final boolean hasContact() {
        return this.contact_ != null;
    }

    public final boolean hasMail() {
        return this.mail_ != null;
    }

    /**
     * If nothing or only the shared default is held, the argument is stored as given; otherwise a
     * builder seeded with the current value merges the argument in, and buildPartial() yields the
     * new stored value.
     */
    private void mergeCalendar(Root root) {
        if (this.calendar_ == null || this.calendar_ == Root.getDefaultInstance()) {
            this.calendar_ = root;
        } else {
            this.calendar_ = Root.newBuilder(this.calendar_).mergeFrom(root).buildPartial();
        }
    }

    /**
     * Same two-way choice as mergeCalendar, applied to the contact field.
     */
    private void mergeContact(Root root) {
        if (this.contact_ == null || this.contact_ == Root.getDefaultInstance()) {
            this.contact_ = root;
        } else {
            this.contact_ = Root.newBuilder(this.contact_).mergeFrom(root).buildPartial();
        }
    }

    /**
     * Same two-way choice as mergeCalendar, applied to the mail field.
     */
    private void mergeMail(Root root) {
        if (this.mail_ == null || this.mail_ == Root.getDefaultInstance()) {
            this.mail_ = root;
        } else {
            this.mail_ = Root.newBuilder(this.mail_).mergeFrom(root).buildPartial();
        }
    }

    /**
     * Rejecting null keeps a set call from silently acting as a clear; clearCalendar is the only
     * way to unset the field.
     */
    private void setCalendar(Root root) {
        if (root == null) {
            throw new NullPointerException();
        }
        this.calendar_ = root;
    }

    private void setCalendar(Root.Builder builder) {
        this.calendar_ = builder.build();
    }

    /**
     * Same null rule as setCalendar(Root), applied to contact.
     */
    private void setContact(Root root) {
        if (root == null) {
            throw new NullPointerException();
        }
        this.contact_ = root;
    }

    private void setContact(Root.Builder builder) {
        this.contact_ = builder.build();
    }

    /**
     * Same null rule as setCalendar(Root), applied to mail.
     */
    private void setMail(Root root) {
        if (root == null) {
            throw new NullPointerException();
        }
        this.mail_ = root;
    }

    private void setMail(Root.Builder builder) {
        this.mail_ = builder.build();
    }

    /**
     * Writes fields in ascending number order and only the ones that are non-null; a field set to
     * an all-false Root is still written, because the test is on presence, not on content.
     */
    public final void writeTo(com.google.c.j output) throws IOException {
        if (this.mail_ != null) {
            output.a(2, getMail());
        }
        if (this.contact_ != null) {
            output.a(3, getContact());
        }
        if (this.calendar_ != null) {
            output.a(4, getCalendar());
        }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. For
     * example, with only mail set, the size is just com.google.c.j.c(2, getMail()), and later
     * calls return the cached number.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if (this.mail_ != null) {
                // Mail is the first field checked, so its term starts the sum from zero.
                size = 0 + com.google.c.j.c(2, getMail());
            }
            if (this.contact_ != null) {
                size += com.google.c.j.c(3, getContact());
            }
            if (this.calendar_ != null) {
                size += com.google.c.j.c(4, getCalendar());
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    /**
     * Single dispatch point for the operations named by v.k; what arg0 and arg1 hold depends on
     * the case.
     */
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Mailbox();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // Each field is combined with the matching field of the other Mailbox through
                // visitor.a, and the result is stored back into this instance.
                v.l visitor = (v.l) arg0;
                Mailbox mailbox = (Mailbox) arg1;
                this.mail_ = visitor.a(this.mail_, mailbox.mail_);
                this.contact_ = visitor.a(this.contact_, mailbox.contact_);
                this.calendar_ = visitor.a(this.calendar_, mailbox.calendar_);
                if (visitor == v.j.a) {
                }
                return this;
            case MERGE_FROM_STREAM:
                // Reads tags until a tag of 0 arrives or input.b rejects an unknown tag; data is
                // written into this instance's fields as it is read.
                com.google.c.i input = (com.google.c.i) arg0;
                s registry = (s) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.a();
                        // Tags 18, 26 and 34 are the length-delimited fields 2, 3 and 4
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // If mail is already held, it is saved into a builder before the new
                            // value is parsed, and the new value is then merged into it, so mail
                            // appearing twice on the wire combines instead of the last copy
                            // replacing the first.
                            case 18:
                                Root.Builder mailBuilder = null;
                                if (this.mail_ != null) {
                                    mailBuilder = this.mail_.toBuilder();
                                }
                                // This briefly overwrites mail_ with only the newly read value;
                                // the builder saved above still holds the earlier one for the
                                // merge.
                                this.mail_ = input.a(Root.parser(), registry);
                                if (mailBuilder != null) {
                                    mailBuilder.mergeFrom(this.mail_);
                                    this.mail_ = mailBuilder.buildPartial();
                                }
                                break;
                            case 26:
                                Root.Builder contactBuilder = null;
                                if (this.contact_ != null) {
                                    contactBuilder = this.contact_.toBuilder();
                                }
                                this.contact_ = input.a(Root.parser(), registry);
                                if (contactBuilder != null) {
                                    contactBuilder.mergeFrom(this.contact_);
                                    this.contact_ = contactBuilder.buildPartial();
                                }
                                break;
                            case 34:
                                Root.Builder calendarBuilder = null;
                                if (this.calendar_ != null) {
                                    calendarBuilder = this.calendar_.toBuilder();
                                }
                                this.calendar_ = input.a(Root.parser(), registry);
                                if (calendarBuilder != null) {
                                    calendarBuilder.mergeFrom(this.calendar_);
                                    this.calendar_ = calendarBuilder.buildPartial();
                                }
                                break;
                            // Any other tag, such as 10 for an unexpected field 1, is passed to
                            // input.b; a false return ends the loop.
                            default:
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (ac e) {
                        // Both kinds of failure leave this method as a RuntimeException; an
                        // IOException is first wrapped in a new ac made from its message.
                        throw new RuntimeException(e.a(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new ac(e.getMessage()).a(this));
                    }
                }
                // The parsed values live in this instance; the shared default instance is what
                // this case returns.
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking builds at most one parser for all threads; the unlocked
                // first check spares later calls the lock.
                if (PARSER == null) {
                    synchronized (Mailbox.class) {
                        if (PARSER == null) {
                            PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            // Operation kinds without a case above are not supported.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each static parse helper passes DEFAULT_INSTANCE as the prototype to an inherited static
     * method of the same name.
     */
    public static Mailbox parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Mailbox parseDelimitedFrom(InputStream inputStream, s registry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static Mailbox parseFrom(com.google.c.i input) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Mailbox parseFrom(com.google.c.i input, s registry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    /**
     * Starts from an empty builder made from the default instance and merges the given message
     * into it.
     */
    public static Builder newBuilder(Mailbox mailbox) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(mailbox);
    }

    public static Mailbox parseFrom(com.google.c.h bytes) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Mailbox parseFrom(com.google.c.h bytes, s registry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static Mailbox parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mailbox parseFrom(byte[] data, s registry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static Mailbox parseFrom(InputStream inputStream) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Mailbox parseFrom(InputStream inputStream, s registry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
    }

    /**
     * The new builder starts from the empty default instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Mailbox getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static am<Mailbox> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when
        // this block makes it immutable.
        Mailbox mailbox = DEFAULT_INSTANCE;
        mailbox.makeImmutable();
    }

    /**
     * Pair of boolean flags: multifolder at field number 1 and placeholders at field number 2.
     */
    public static final class Root extends v<Root, Root.Builder> implements RootOrBuilder {
        public static final int MULTIFOLDER_FIELD_NUMBER = 1;
        private static final Root DEFAULT_INSTANCE = new Root();
        private static volatile am<Root> PARSER;
        public static final int PLACEHOLDERS_FIELD_NUMBER = 2;
        /**
         * Booleans have no unset state, so false means both unset and default, and no has-methods
         * exist for them.
         */
        private boolean multifolder_;
        private boolean placeholders_;

        private Root() {
        }

        /**
         * Each mutator calls copyOnWrite() before it changes this.instance; the getters read the
         * instance without copying.
         */
        public static final class Builder extends v.a_2<Root, Builder> implements RootOrBuilder {
            private Builder() {
                super(Root.DEFAULT_INSTANCE);
            }

            public final Builder clearMultifolder() {
                copyOnWrite();
                ((Root) this.instance).clearMultifolder();
                return this;
            }

            public final Builder clearPlaceholders() {
                copyOnWrite();
                ((Root) this.instance).clearPlaceholders();
                return this;
            }

            public final boolean getMultifolder() {
                return this.instance.getMultifolder();
            }

            public final boolean getPlaceholders() {
                return this.instance.getPlaceholders();
            }

            public final Builder setMultifolder(boolean value) {
                copyOnWrite();
                ((Root) this.instance).setMultifolder(value);
                return this;
            }

            public final Builder setPlaceholders(boolean value) {
                copyOnWrite();
                ((Root) this.instance).setPlaceholders(value);
                return this;
            }
        }

        private void clearMultifolder() {
            this.multifolder_ = false;
        }

        private void clearPlaceholders() {
            this.placeholders_ = false;
        }

        public final boolean getMultifolder() {
            return this.multifolder_;
        }

        public final boolean getPlaceholders() {
            return this.placeholders_;
        }

        private void setMultifolder(boolean value) {
            this.multifolder_ = value;
        }

        private void setPlaceholders(boolean value) {
            this.placeholders_ = value;
        }

        /**
         * Only true flags are written, so a default Root writes no bytes at all and a Root with
         * both flags true writes fields 1 and 2 in that order.
         */
        public final void writeTo(com.google.c.j output) throws IOException {
            if (this.multifolder_) {
                output.a(1, this.multifolder_);
            }
            if (this.placeholders_) {
                output.a(2, this.placeholders_);
            }
        }

        /**
         * Same conditions as writeTo, cached in memoizedSerializedSize with -1 as the not-computed
         * mark; a default Root gives a size of 0.
         */
        public final int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (this.multifolder_) {
                    size = 0 + com.google.c.j.b(1, this.multifolder_);
                }
                if (this.placeholders_) {
                    size += com.google.c.j.b(2, this.placeholders_);
                }
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Root();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // visitor.a gets each flag twice per side, once as the presence argument and
                    // once as the value, since a boolean stands for both here.
                    v.l visitor = (v.l) arg0;
                    Root root = (Root) arg1;
                    this.multifolder_ = visitor.a(this.multifolder_, this.multifolder_, root.multifolder_, root.multifolder_);
                    this.placeholders_ = visitor.a(this.placeholders_, this.placeholders_, root.placeholders_, root.placeholders_);
                    if (visitor == v.j.a) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    com.google.c.i input = (com.google.c.i) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags 8 and 16 are fields 1 and 2 in wire type 0; a repeated flag
                                // overwrites the earlier one, so the last value on the wire wins.
                                case 8:
                                    this.multifolder_ = input.j();
                                    break;
                                case 16:
                                    this.placeholders_ = input.j();
                                    break;
                                // Unknown tags go to input.b; a false return stops the loop.
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                        break;
                                    } else {
                                        break;
                                    }
                            }
                        } catch (ac e) {
                            throw new RuntimeException(e.a(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new ac(e.getMessage()).a(this));
                        }
                    }
                    // As in Mailbox, the parsed data stays in this instance and the default
                    // instance is returned.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Root.class) {
                            if (PARSER == null) {
                                PARSER = new v.b_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Root parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Root parseDelimitedFrom(InputStream inputStream, s registry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Seeds an empty builder from the default instance and merges the given Root into it.
         */
        public static Builder newBuilder(Root root) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(root);
        }

        public static Root parseFrom(com.google.c.h bytes) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Root parseFrom(com.google.c.h bytes, s registry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static Root parseFrom(byte[] data) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Root parseFrom(byte[] data, s registry) throws ac {
            return v.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Root parseFrom(InputStream inputStream) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Root parseFrom(InputStream inputStream, s registry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Root parseFrom(com.google.c.i input) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Root parseFrom(com.google.c.i input, s registry) throws IOException {
            return v.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Root getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static am<Root> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
            // order.
            Root root = DEFAULT_INSTANCE;
            root.makeImmutable();
        }
    }

    /**
     * Read access shared by Root and Root.Builder.
     */
    public interface RootOrBuilder extends ak {
        boolean getMultifolder();

        boolean getPlaceholders();
    }

    /**
     * Mutators call copyOnWrite() and then the private method of the same name on the Mailbox
     * instance; getters and has-checks read that instance directly.
     */
    public static final class Builder extends v.a_2<Mailbox, Builder> implements MailboxOrBuilder {
        private Builder() {
            super(Mailbox.DEFAULT_INSTANCE);
        }

        public final Builder clearCalendar() {
            copyOnWrite();
            ((Mailbox) this.instance).clearCalendar();
            return this;
        }

        public final Builder clearContact() {
            copyOnWrite();
            ((Mailbox) this.instance).clearContact();
            return this;
        }

        public final Builder clearMail() {
            copyOnWrite();
            ((Mailbox) this.instance).clearMail();
            return this;
        }

        public final Root getCalendar() {
            return this.instance.getCalendar();
        }

        public final Root getContact() {
            return this.instance.getContact();
        }

        public final Root getMail() {
            return this.instance.getMail();
        }

        public final boolean hasCalendar() {
            return this.instance.hasCalendar();
        }

        public final boolean hasContact() {
            return this.instance.hasContact();
        }

        public final boolean hasMail() {
            return this.instance.hasMail();
        }

        /**
         * Goes through Mailbox.mergeCalendar, so an existing value is combined with the argument
         * instead of replaced.
         */
        public final Builder mergeCalendar(Root root) {
            copyOnWrite();
            ((Mailbox) this.instance).mergeCalendar(root);
            return this;
        }

        public final Builder mergeContact(Root root) {
            copyOnWrite();
            ((Mailbox) this.instance).mergeContact(root);
            return this;
        }

        public final Builder mergeMail(Root root) {
            copyOnWrite();
            ((Mailbox) this.instance).mergeMail(root);
            return this;
        }

        /**
         * The builder overloads store the result of builder.build() in the field.
         */
        public final Builder setCalendar(Root.Builder builder) {
            copyOnWrite();
            ((Mailbox) this.instance).setCalendar(builder);
            return this;
        }

        public final Builder setContact(Root.Builder builder) {
            copyOnWrite();
            ((Mailbox) this.instance).setContact(builder);
            return this;
        }

        public final Builder setMail(Root.Builder builder) {
            copyOnWrite();
            ((Mailbox) this.instance).setMail(builder);
            return this;
        }

        /**
         * A null argument makes the private setter throw NullPointerException after copyOnWrite()
         * has already run.
         */
        public final Builder setCalendar(Root root) {
            copyOnWrite();
            ((Mailbox) this.instance).setCalendar(root);
            return this;
        }

        public final Builder setContact(Root root) {
            copyOnWrite();
            ((Mailbox) this.instance).setContact(root);
            return this;
        }

        public final Builder setMail(Root root) {
            copyOnWrite();
            ((Mailbox) this.instance).setMail(root);
            return this;
        }
    }
}
