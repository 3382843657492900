/*
 * Holds two strings, an email and a name, as an immutable message that can be written to and read
 * back from a tagged binary form. The setters on Address are private, and only the nested Builder
 * calls them, forwarding each set or clear to the instance it wraps. Serialization writes only
 * non-empty strings. Reading runs through the stream case of dynamicMethod, which maps tags 10 and
 * 18 back onto the two fields. A single DEFAULT_INSTANCE, built in the static block, seeds both
 * newBuilder factories, the Builder constructor, every parse overload and the lazily created
 * PARSER.
 */
package astro.mail;

/**
 * Implements AddressOrBuilder so the message and its Builder expose the same read methods.
 */
public final class Address extends com.google.c.v<Address, Address.Builder> implements AddressOrBuilder {
    /**
     * Private, and only called inside this class: by the static block and by the
     * NEW_MUTABLE_INSTANCE case of dynamicMethod.
     */
    private Address() {
        email_ = "";
        name_ = "";
    }

    /**
     * writeTo and getSerializedSize use the literal 1, and the stream reader uses tag 10, so
     * changing this constant alone changes neither of them.
     */
    public static final int EMAIL_FIELD_NUMBER = 1;
    /**
     * Starts as an empty string, and setEmail rejects null. writeTo, getSerializedSize and VISIT
     * call isEmpty() on this field with no null check.
     */
    private java.lang.String email_;
    @java.lang.Override
    public java.lang.String getEmail() {
        return email_;
    }
    @java.lang.Override
    public com.google.c.h getEmailBytes() {
        return com.google.c.h.a(email_);
    }
    /**
     * Only Builder.setEmail calls this. A null argument throws before email_ is touched.
     */
    private void setEmail(
        java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        email_ = value;
    }
    /**
     * Takes the default instance's value, which the private constructor set to an empty string, so
     * a cleared email is skipped by writeTo.
     */
    private void clearEmail() {
        
        email_ = getDefaultInstance().getEmail();
    }
    /**
     * Null is rejected first, then checkByteStringIsUtf8 runs before the assignment, so if that
     * check throws, email_ keeps its previous value.
     */
    private void setEmailBytes(
        com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        
        email_ = value.c();
    }

    /**
     * Follows the same scheme as email: the literal 2 appears in writeTo and getSerializedSize,
     * and tag 18 is used when reading.
     */
    public static final int NAME_FIELD_NUMBER = 2;
    private java.lang.String name_;
    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }
    @java.lang.Override
    public com.google.c.h getNameBytes() {
        return com.google.c.h.a(name_);
    }
    /**
     * Mirrors setEmail: only Builder.setName calls it, and null throws before name_ changes.
     */
    private void setName(
        java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        name_ = value;
    }
    private void clearName() {
        
        name_ = getDefaultInstance().getName();
    }
    /**
     * Validation runs before the assignment, as in setEmailBytes.
     */
    private void setNameBytes(
        com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        
        name_ = value.c();
    }

    /**
     * Fields are written in ascending number order and any empty string is skipped, so a default
     * Address writes nothing. Keep these conditions identical to those in getSerializedSize, or
     * the reported size and the written bytes will disagree.
     */
    @java.lang.Override
    public void writeTo(com.google.c.j output)
                        throws java.io.IOException {
        if (!email_.isEmpty()) {
            output.a(1, getEmail());
        }
        if (!name_.isEmpty()) {
            output.a(2, getName());
        }
    }
    @java.lang.Override
    public int getSerializedSize() {
        // A value of -1 marks a size not yet computed. After the first computation the stored
        // value is returned without the fields being read again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each term repeats the condition and field number from writeTo. An Address with only a
        // name adds just the field-2 term, and one with both strings empty reports 0.
        if (!email_.isEmpty()) {
            size += com.google.c.j
                .b(1, getEmail());
        }
        if (!name_.isEmpty()) {
            size += com.google.c.j
                .b(2, getName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * All parse overloads hand DEFAULT_INSTANCE to an inherited static helper together with the
     * input. They differ only in the input source and in whether an extensionRegistry is passed.
     */
    public static Address parseFrom(
            com.google.c.h data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Address parseFrom(
            com.google.c.h data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Address parseFrom(byte[] data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Address parseFrom(
            byte[] data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Address parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Address parseFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Address parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Address parseDelimitedFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Address parseFrom(
            com.google.c.i input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Address parseFrom(
            com.google.c.i input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Both factories start from the default instance's builder. The second factory then hands
     * prototype to mergeFrom.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Address prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps an instance that starts from DEFAULT_INSTANCE via the super call. Each mutator returns
     * this, so calls can be chained.
     */
    public static final class Builder extends
            com.google.c.v.a_2<
                Address, Builder> implements
            AddressOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Getters read instance directly and skip copyOnWrite, since they change nothing.
         */
        @java.lang.Override
        public java.lang.String getEmail() {
            return instance.getEmail();
        }
        @java.lang.Override
        public com.google.c.h getEmailBytes() {
            return instance.getEmailBytes();
        }
        public Builder setEmail(
            java.lang.String value) {
            // copyOnWrite comes before every mutation of instance. Keep that order in any new
            // mutator, because the builder is constructed from the shared DEFAULT_INSTANCE.
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }
        public Builder clearEmail() {
            copyOnWrite();
            instance.clearEmail();
            return this;
        }
        public Builder setEmailBytes(
            com.google.c.h value) {
            copyOnWrite();
            instance.setEmailBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getName() {
            return instance.getName();
        }
        @java.lang.Override
        public com.google.c.h getNameBytes() {
            return instance.getNameBytes();
        }
        public Builder setName(
            java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        public Builder setNameBytes(
            com.google.c.h value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

    }
    /**
     * Answers each selector of com.google.c.v.k. Every listed case returns a value except
     * MERGE_FROM_STREAM, which falls through, and any unlisted selector throws
     * UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.c.v.k method,
            java.lang.Object arg0,
        java.lang.Object arg1
    ) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Address();
            }
            // Returns DEFAULT_INSTANCE whatever the field values are; no field is checked here.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Does no work and returns null.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // Passes the visitor each field of this and of other, each paired with a flag that is
            // true only for a non-empty string, and stores the visitor's result back into this
            // instance. An empty string is therefore presented as absent.
            case VISIT: {
            com.google.c.v.l visitor = (com.google.c.v.l) arg0;
            
            Address other = (Address) arg1;
      email_ = visitor.a(
          !email_.isEmpty(), email_,
          !other.email_.isEmpty(), other.email_);
      name_ = visitor.a(
          !name_.isEmpty(), name_,
          !other.name_.isEmpty(), other.name_);
                if (visitor == com.google.c.v.j.a) {
                }
                return this;
            }
            // The loop stops when the tag is 0 or when input.b(tag) returns false. The order of
            // case labels does not affect matching, so default handles only tags other than 0, 10
            // and 18.
            case MERGE_FROM_STREAM: {
                com.google.c.i input = (com.google.c.i) arg0;
                com.google.c.s extensionRegistry = (com.google.c.s) arg1;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        default: {
                            if (!input.b(tag)) {
                                done = true;
                            }
                            break;
                          }
                          // 10 is (1 << 3) | 2, which is field number 1 shifted left three bits
                          // with 2 in the low bits, so it fills email_. A later 10 in the same
                          // input overwrites an earlier one.
                          case 10: {
                            java.lang.String s = input.l();

                            email_ = s;
                            break;
                          }
                          // 18 is (2 << 3) | 2, the same pattern for field number 2.
                          case 18: {
                            java.lang.String s = input.l();

                            name_ = s;
                            break;
                          }
                      }
                  }
              } catch (com.google.c.ac e) {
                  // Both failure paths throw a RuntimeException wrapping a com.google.c.ac, so
                  // this case surfaces no checked exception. For an IOException, its message is
                  // first copied into a new com.google.c.ac.
                  throw new RuntimeException(e.a(this));
              } catch (java.io.IOException e) {
                  throw new RuntimeException(
                      new com.google.c.ac(
                          e.getMessage()).a(this));
              }
            }
                // MERGE_FROM_STREAM has no return, so after a clean read control falls through to
                // this case and returns DEFAULT_INSTANCE; the fallthrough warning is suppressed
                // for that.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.c.am<Address> parser = PARSER;
                    // This is double-checked locking. The volatile read lets later calls skip the
                    // lock, and the second read inside the lock means two racing threads store
                    // only one parser.
                    if (parser == null) {
                        synchronized (Address.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new com.google.c.v.b_2<
                                        Address>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
        }
        throw new UnsupportedOperationException();
    }


    /**
     * Created and passed to makeImmutable during class initialization, which finishes before any
     * static method here can return it.
     */
    private static final Address DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Address();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Address getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Null until GET_PARSER first runs. It is volatile so a parser published by one thread is
     * fully visible to another thread that reads it outside the lock.
     */
    private static volatile com.google.c.am<Address> PARSER;

    /**
     * Goes through getParserForType on the default instance rather than reading PARSER directly.
     */
    public static com.google.c.am<Address> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
