/*
 * Carries three strings, an account id, a thread id and an annotation, as an immutable message
 * with a tagged binary form. Its setters are private, and only the nested Builder calls them, each
 * time after copyOnWrite; reads on the builder pass straight through to the wrapped instance.
 * writeTo and getSerializedSize skip empty strings. The stream case of dynamicMethod maps tags 10,
 * 18 and 26 back onto the three fields. The shared DEFAULT_INSTANCE, passed to makeImmutable in
 * the static block, seeds both newBuilder factories, the Builder constructor, every parse overload
 * and the lazily built PARSER.
 */
package astro.mail;

/**
 * Implements AnnotateThreadRequestOrBuilder so the message and its Builder share one set of read
 * methods.
 */
public final class AnnotateThreadRequest extends com.google.c.v<AnnotateThreadRequest, AnnotateThreadRequest.Builder> implements AnnotateThreadRequestOrBuilder {
    /**
     * Private; new instances come only from the static block and from the NEW_MUTABLE_INSTANCE
     * case of dynamicMethod. All three fields start as empty strings.
     */
    private AnnotateThreadRequest() {
        accountId_ = "";
        threadId_ = "";
        annotation_ = "";
    }

    /**
     * Hard-coded as 1 in writeTo and getSerializedSize and as tag 10 in the stream reader, so
     * renumbering means editing all three places.
     */
    public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
    /**
     * setAccountId rejects null. writeTo, getSerializedSize and VISIT call isEmpty() on this field
     * without a null check.
     */
    private java.lang.String accountId_;
    @java.lang.Override
    public java.lang.String getAccountId() {
        return accountId_;
    }
    @java.lang.Override
    public com.google.c.h getAccountIdBytes() {
        return com.google.c.h.a(accountId_);
    }
    /**
     * Only Builder.setAccountId calls this, and null throws before accountId_ changes.
     */
    private void setAccountId(
        java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        accountId_ = value;
    }
    /**
     * Restores the default instance's empty string, so the field drops out of writeTo and
     * getSerializedSize.
     */
    private void clearAccountId() {
        
        accountId_ = getDefaultInstance().getAccountId();
    }
    /**
     * The null check, then checkByteStringIsUtf8, both run before the assignment, so a throw from
     * either leaves accountId_ unchanged.
     */
    private void setAccountIdBytes(
        com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        
        accountId_ = value.c();
    }

    /**
     * Appears as the literal 2 in writeTo and getSerializedSize and as tag 18 when reading.
     */
    public static final int THREAD_ID_FIELD_NUMBER = 2;
    private java.lang.String threadId_;
    @java.lang.Override
    public java.lang.String getThreadId() {
        return threadId_;
    }
    @java.lang.Override
    public com.google.c.h getThreadIdBytes() {
        return com.google.c.h.a(threadId_);
    }
    /**
     * Only Builder.setThreadId calls this; null throws before threadId_ changes.
     */
    private void setThreadId(
        java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        threadId_ = value;
    }
    /**
     * Resets to the default instance's empty string.
     */
    private void clearThreadId() {
        
        threadId_ = getDefaultInstance().getThreadId();
    }
    /**
     * Validation precedes the assignment, as in setAccountIdBytes.
     */
    private void setThreadIdBytes(
        com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        
        threadId_ = value.c();
    }

    /**
     * Appears as the literal 3 in writeTo and getSerializedSize and as tag 26 when reading.
     */
    public static final int ANNOTATION_FIELD_NUMBER = 3;
    private java.lang.String annotation_;
    @java.lang.Override
    public java.lang.String getAnnotation() {
        return annotation_;
    }
    @java.lang.Override
    public com.google.c.h getAnnotationBytes() {
        return com.google.c.h.a(annotation_);
    }
    /**
     * Only Builder.setAnnotation calls this; null throws before annotation_ changes.
     */
    private void setAnnotation(
        java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        
        annotation_ = value;
    }
    /**
     * Resets to the default instance's empty string.
     */
    private void clearAnnotation() {
        
        annotation_ = getDefaultInstance().getAnnotation();
    }
    /**
     * Validation precedes the assignment, so a failed check keeps the old annotation.
     */
    private void setAnnotationBytes(
        com.google.c.h value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        
        annotation_ = value.c();
    }

    /**
     * Writes fields in number order, skipping empty strings. With accountId "a", threadId empty
     * and annotation "x", only fields 1 and 3 are written, in that order. Any change to these
     * conditions must also be made in getSerializedSize.
     */
    @java.lang.Override
    public void writeTo(com.google.c.j output)
                        throws java.io.IOException {
        if (!accountId_.isEmpty()) {
            output.a(1, getAccountId());
        }
        if (!threadId_.isEmpty()) {
            output.a(2, getThreadId());
        }
        if (!annotation_.isEmpty()) {
            output.a(3, getAnnotation());
        }
    }
    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed; once computed, the cached sum is returned without rereading
        // the fields.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // The three conditional terms match writeTo one for one, so a request with all three
        // strings empty reports a size of 0.
        if (!accountId_.isEmpty()) {
            size += com.google.c.j
                .b(1, getAccountId());
        }
        if (!threadId_.isEmpty()) {
            size += com.google.c.j
                .b(2, getThreadId());
        }
        if (!annotation_.isEmpty()) {
            size += com.google.c.j
                .b(3, getAnnotation());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE to an inherited helper; they differ only in input
     * source and in the optional extensionRegistry. The byte-based forms declare com.google.c.ac,
     * while the stream-based forms declare IOException.
     */
    public static AnnotateThreadRequest parseFrom(
            com.google.c.h data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AnnotateThreadRequest parseFrom(
            com.google.c.h data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AnnotateThreadRequest parseFrom(byte[] data)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AnnotateThreadRequest parseFrom(
            byte[] data,
            com.google.c.s extensionRegistry)
            throws com.google.c.ac {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AnnotateThreadRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AnnotateThreadRequest parseFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AnnotateThreadRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AnnotateThreadRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AnnotateThreadRequest parseFrom(
            com.google.c.i input)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static AnnotateThreadRequest parseFrom(
            com.google.c.i input,
            com.google.c.s extensionRegistry)
            throws java.io.IOException {
        return com.google.c.v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Both factories start from the default instance's builder; the second also hands prototype to
     * mergeFrom.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AnnotateThreadRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps an instance that starts from DEFAULT_INSTANCE via the super call. Every mutator calls
     * copyOnWrite first, then the private method on instance, and returns this.
     */
    public static final class Builder extends
            com.google.c.v.a_2<
                AnnotateThreadRequest, Builder> implements
            AnnotateThreadRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Reads pass straight to instance with no copyOnWrite call.
         */
        @java.lang.Override
        public java.lang.String getAccountId() {
            return instance.getAccountId();
        }
        @java.lang.Override
        public com.google.c.h getAccountIdBytes() {
            return instance.getAccountIdBytes();
        }
        public Builder setAccountId(
            java.lang.String value) {
            // copyOnWrite must stay ahead of the write; every mutator in this Builder keeps that
            // order, and any new one should too.
            copyOnWrite();
            instance.setAccountId(value);
            return this;
        }
        public Builder clearAccountId() {
            copyOnWrite();
            instance.clearAccountId();
            return this;
        }
        public Builder setAccountIdBytes(
            com.google.c.h value) {
            copyOnWrite();
            instance.setAccountIdBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getThreadId() {
            return instance.getThreadId();
        }
        @java.lang.Override
        public com.google.c.h getThreadIdBytes() {
            return instance.getThreadIdBytes();
        }
        public Builder setThreadId(
            java.lang.String value) {
            copyOnWrite();
            instance.setThreadId(value);
            return this;
        }
        public Builder clearThreadId() {
            copyOnWrite();
            instance.clearThreadId();
            return this;
        }
        public Builder setThreadIdBytes(
            com.google.c.h value) {
            copyOnWrite();
            instance.setThreadIdBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getAnnotation() {
            return instance.getAnnotation();
        }
        @java.lang.Override
        public com.google.c.h getAnnotationBytes() {
            return instance.getAnnotationBytes();
        }
        public Builder setAnnotation(
            java.lang.String value) {
            copyOnWrite();
            instance.setAnnotation(value);
            return this;
        }
        public Builder clearAnnotation() {
            copyOnWrite();
            instance.clearAnnotation();
            return this;
        }
        public Builder setAnnotationBytes(
            com.google.c.h value) {
            copyOnWrite();
            instance.setAnnotationBytes(value);
            return this;
        }

    }
    /**
     * Handles each selector of com.google.c.v.k. MERGE_FROM_STREAM falls through to
     * GET_DEFAULT_INSTANCE, and any selector not listed throws UnsupportedOperationException.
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
                return new AnnotateThreadRequest();
            }
            // Returns DEFAULT_INSTANCE regardless of content; no field is inspected.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Returns null without doing anything.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            // For each of the three fields, the visitor receives this value and other's value,
            // each with a flag that is true only when the string is non-empty, and the result is
            // stored back into this instance.
            case VISIT: {
            com.google.c.v.l visitor = (com.google.c.v.l) arg0;
            
            AnnotateThreadRequest other = (AnnotateThreadRequest) arg1;
      accountId_ = visitor.a(
          !accountId_.isEmpty(), accountId_,
          !other.accountId_.isEmpty(), other.accountId_);
      threadId_ = visitor.a(
          !threadId_.isEmpty(), threadId_,
          !other.threadId_.isEmpty(), other.threadId_);
      annotation_ = visitor.a(
          !annotation_.isEmpty(), annotation_,
          !other.annotation_.isEmpty(), other.annotation_);
                if (visitor == com.google.c.v.j.a) {
                }
                return this;
            }
            // Loops until the tag is 0 or input.b(tag) returns false. Label order does not affect
            // matching, so default handles only tags outside 0, 10, 18 and 26.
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
                          // 10 = (1 << 3) | 2 selects field 1. A repeated tag simply overwrites
                          // the earlier value.
                          case 10: {
                            java.lang.String s = input.l();

                            accountId_ = s;
                            break;
                          }
                          // 18 = (2 << 3) | 2 selects field 2.
                          case 18: {
                            java.lang.String s = input.l();

                            threadId_ = s;
                            break;
                          }
                          // 26 = (3 << 3) | 2, so field number 3 maps to annotation_.
                          case 26: {
                            java.lang.String s = input.l();

                            annotation_ = s;
                            break;
                          }
                      }
                  }
              } catch (com.google.c.ac e) {
                  // Both catches throw a RuntimeException wrapping a com.google.c.ac; an
                  // IOException's message is moved into a new com.google.c.ac first.
                  throw new RuntimeException(e.a(this));
              } catch (java.io.IOException e) {
                  throw new RuntimeException(
                      new com.google.c.ac(
                          e.getMessage()).a(this));
              }
            }
                // Reached directly, or by fallthrough after a successful stream read, since
                // MERGE_FROM_STREAM has no return of its own.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.c.am<AnnotateThreadRequest> parser = PARSER;
                    // Double-checked locking on the class: the outer volatile read avoids the lock
                    // after the first call, and the inner reread ensures only one parser is ever
                    // stored.
                    if (parser == null) {
                        synchronized (AnnotateThreadRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new com.google.c.v.b_2<
                                        AnnotateThreadRequest>(DEFAULT_INSTANCE);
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
     * Initialized and passed to makeImmutable in the static block, which completes before any
     * static method can hand it out.
     */
    private static final AnnotateThreadRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new AnnotateThreadRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static AnnotateThreadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until GET_PARSER first runs; volatile so a parser written under the lock is fully
     * visible to unlocked readers.
     */
    private static volatile com.google.c.am<AnnotateThreadRequest> PARSER;

    /**
     * Obtains the parser through getParserForType on the default instance instead of reading
     * PARSER.
     */
    public static com.google.c.am<AnnotateThreadRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
