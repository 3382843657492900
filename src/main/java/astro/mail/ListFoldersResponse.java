package astro.mail;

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
 * 
 * <pre>
 * All folders retrieved for an Account ID matching the requested type.
 * </pre>
 * 
 * Protobuf type {@code astro.mail.ListFoldersResponse}
 */
public final class ListFoldersResponse extends
        v<ListFoldersResponse, ListFoldersResponse.Builder> implements
        ListFoldersResponseOrBuilder {
    /**
     * The list starts as emptyProtobufList(). It is replaced by a copy before the first change, so
     * no edit reaches a list shared with another message.
     */
    private ListFoldersResponse() {
        folder_ = emptyProtobufList();
    }

    public static final int FOLDER_FIELD_NUMBER = 1;
    private ab.i<Folder> folder_;
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    @Override
    public List<Folder> getFolderList() {
        // Returns folder_ itself, not a copy. The Builder wraps the same list in an unmodifiable
        // view before handing it out.
        return folder_;
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    public List<? extends FolderOrBuilder> getFolderOrBuilderList() {
        return folder_;
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    @Override
    public int getFolderCount() {
        return folder_.size();
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    @Override
    public Folder getFolder(int index) {
        // index must be in 0..getFolderCount() - 1.
        return folder_.get(index);
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    public FolderOrBuilder getFolderOrBuilder(int index) {
        return folder_.get(index);
    }
    /**
     * Every mutator calls this first. When the check on folder_ fails, the list is swapped for
     * v.mutableCopy(folder_), and the edit lands on the copy.
     */
    private void ensureFolderIsMutable() {
        if (!folder_.a()) {
            folder_ = v.mutableCopy(folder_);
        }
    }

    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    private void setFolder(int index, Folder value) {
        // Null is rejected before the list is copied, so a failed call leaves folder_ untouched.
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderIsMutable();
        folder_.set(index, value);
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    private void setFolder(int index, Folder.Builder builderForValue) {
        // A null builder throws NullPointerException at build(), after the list may already have
        // been copied.
        ensureFolderIsMutable();
        folder_.set(index, builderForValue.build());
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    private void addFolder(Folder value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderIsMutable();
        folder_.add(value);
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    private void addFolder(int index, Folder value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureFolderIsMutable();
        // index may equal getFolderCount() to append. Elements at and after it shift up by one.
        folder_.add(index, value);
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    private void addFolder(Folder.Builder builderForValue) {
        ensureFolderIsMutable();
        folder_.add(builderForValue.build());
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    private void addFolder(int index, Folder.Builder builderForValue) {
        ensureFolderIsMutable();
        folder_.add(index, builderForValue.build());
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    private void addAllFolder(Iterable<? extends Folder> values) {
        ensureFolderIsMutable();
        com.google.c.a_2.addAll(values, folder_);
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    private void clearFolder() {
        // Replaces the list rather than clearing it in place, so any other holder of the old list
        // keeps its entries.
        folder_ = emptyProtobufList();
    }
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    private void removeFolder(int index) {
        ensureFolderIsMutable();
        // Later entries shift down by one. index must be in 0..getFolderCount() - 1.
        folder_.remove(index);
    }

    @Override
    public void writeTo(com.google.c.j output) throws IOException {
        // Each element is written as its own field-1 record, in list order, and an empty list
        // writes zero bytes. Parsing appends in the same order, so order survives a round trip.
        for (int i = 0; i < folder_.size(); i++) {
            output.a(1, folder_.get(i));
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cache is never reset here, so the list must not change
        // after the size is read. Each element is sized the same way writeTo writes it.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < folder_.size(); i++) {
            size += com.google.c.j.c(1, folder_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses against DEFAULT_INSTANCE. Input without field 1 gives an empty list, not null.
     */
    public static ListFoldersResponse parseFrom(com.google.c.h data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListFoldersResponse parseFrom(com.google.c.h data,
            s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListFoldersResponse parseFrom(byte[] data) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ListFoldersResponse parseFrom(byte[] data,
            s extensionRegistry) throws ac {
        return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListFoldersResponse parseFrom(InputStream input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListFoldersResponse parseFrom(InputStream input,
            s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message, the form that lets several messages share one stream.
     */
    public static ListFoldersResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListFoldersResponse parseDelimitedFrom(InputStream input,
            s extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input,
                extensionRegistry);
    }
    public static ListFoldersResponse parseFrom(com.google.c.i input)
            throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListFoldersResponse parseFrom(com.google.c.i input,
            s extensionRegistry) throws IOException {
        return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ListFoldersResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 
     * <pre>
     * All folders retrieved for an Account ID matching the requested type.
     * </pre>
     * 
     * Protobuf type {@code astro.mail.ListFoldersResponse}
     */
    public static final class Builder extends v.a_2<
            ListFoldersResponse, Builder> implements
            ListFoldersResponseOrBuilder {
        // Construct using astro.mail.ListFoldersResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        @Override
        public List<Folder> getFolderList() {
            // Wrapped so callers cannot change the builder's list without going through
            // copyOnWrite().
            return Collections.unmodifiableList(instance.getFolderList());
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        @Override
        public int getFolderCount() {
            return instance.getFolderCount();
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        @Override
        public Folder getFolder(int index) {
            return instance.getFolder(index);
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        public Builder setFolder(int index, Folder value) {
            // copyOnWrite() comes before each change so the builder edits its own instance and not
            // one already returned by build().
            copyOnWrite();
            ((ListFoldersResponse) instance).setFolder(index, value);
            return this;
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        public Builder setFolder(int index, Folder.Builder builderForValue) {
            copyOnWrite();
            ((ListFoldersResponse) instance).setFolder(index, builderForValue);
            return this;
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        public Builder addFolder(Folder value) {
            copyOnWrite();
            ((ListFoldersResponse) instance).addFolder(value);
            return this;
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        public Builder addFolder(int index, Folder value) {
            copyOnWrite();
            ((ListFoldersResponse) instance).addFolder(index, value);
            return this;
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        public Builder addFolder(Folder.Builder builderForValue) {
            copyOnWrite();
            ((ListFoldersResponse) instance).addFolder(builderForValue);
            return this;
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        public Builder addFolder(int index, Folder.Builder builderForValue) {
            copyOnWrite();
            ((ListFoldersResponse) instance).addFolder(index, builderForValue);
            return this;
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        public Builder addAllFolder(Iterable<? extends Folder> values) {
            copyOnWrite();
            ((ListFoldersResponse) instance).addAllFolder(values);
            return this;
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        public Builder clearFolder() {
            copyOnWrite();
            ((ListFoldersResponse) instance).clearFolder();
            return this;
        }
        /**
         * 
         * <pre>
         * All folders available from the requested Account ID and FolderType.
         * </pre>
         * 
         * <code>
         * repeated .astro.mail.Folder folder = 1;
         * </code>
         */
        public Builder removeFolder(int index) {
            copyOnWrite();
            ((ListFoldersResponse) instance).removeFolder(index);
            return this;
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new ListFoldersResponse();
        }
        case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            // The list is the only mutable field, so it is the only one this step touches.
            folder_.b();
            return null;
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case VISIT: {
            v.l visitor = (v.l) arg0;
            ListFoldersResponse other = (ListFoldersResponse) arg1;
            // Unlike the request's fields, no presence flags are passed here; both whole lists go
            // to the visitor.
            folder_ = visitor.a(folder_, other.folder_);
            if (visitor == v.j.a) {
                
            }
            return this;
        }
        case MERGE_FROM_STREAM: {
            com.google.c.i input = (com.google.c.i) arg0;
            s extensionRegistry = (s) arg1;
            try {
                boolean done = false;
                while (!done) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), so each Folder arrives as a
                    // length-delimited sub-message.
                    int tag = input.a();
                    switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // This label sits before case 10, but Java switch matching ignores label
                    // order. It only takes tags other than 0 and 10.
                    default: {
                        if (!input.b(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Same copy step as ensureFolderIsMutable, so a shared list is never
                        // appended to. Each tag-10 record appends one Folder, so repeated records
                        // accumulate.
                        if (!folder_.a()) {
                            folder_ = v.mutableCopy(folder_);
                        }
                        folder_
                                .add(input.a(Folder.parser(),
                                        extensionRegistry));
                        break;
                    }
                    }
                }
            } catch (ac e) {
                // dynamicMethod declares no checked exceptions, so both kinds of parse failure
                // leave wrapped in RuntimeException.
                throw new RuntimeException(e.a(this));
            } catch (IOException e) {
                throw new RuntimeException(new ac(e.getMessage())
                        .a(this));
            }
        }
        // When the input ends, MERGE_FROM_STREAM has no return, falls through to here and returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked lazy creation. PARSER is volatile, so a thread that sees it non-null
            // also sees it fully built.
            if (PARSER == null) {
                synchronized (ListFoldersResponse.class) {
                    if (PARSER == null) {
                        PARSER = new b_2<ListFoldersResponse>(
                                DEFAULT_INSTANCE);
                    }
                }
            }
            return PARSER;
        }
        }
        throw new UnsupportedOperationException();
    }

    private static final ListFoldersResponse DEFAULT_INSTANCE;
    static {
        // Built once at class load and made immutable before any use. The parsers and every new
        // builder start from it.
        DEFAULT_INSTANCE = new ListFoldersResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ListFoldersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile am<ListFoldersResponse> PARSER;

    public static am<ListFoldersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
