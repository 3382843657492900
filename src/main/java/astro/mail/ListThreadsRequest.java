/*
 * Holds the parameters of one thread-listing call (account, folder id, folder role, a list of
 * filter numbers, page token and limit) and converts them to and from a tagged binary form.
 * Callers fill it through Builder, whose setters call copyOnWrite and then the matching private
 * setter, and read it through the public getters. writeTo and getSerializedSize walk the fields in
 * the same order and skip the same defaults. The MERGE_FROM_STREAM branch of dynamicMethod reads
 * the fields back by tag. A single frozen DEFAULT_INSTANCE seeds new builders and the lazily
 * created PARSER.
 */
package astro.mail;

import astro.common.FolderRole;
import astro.common.ThreadFilter;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.util.List;

/**
 * Asks for one page of threads of a folder, named by id or else by role, narrowed by the filters.
 * The reply's next page token equals the one sent once the list is exhausted.
 */
public final class ListThreadsRequest extends v<ListThreadsRequest, ListThreadsRequest.Builder> {
  /**
   * Every string starts as empty rather than null, so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT never meet null; folderRole_ and limit_ keep the int default of
   * zero.
   */
  private ListThreadsRequest() {
    accountId_ = "";
    folderId_ = "";
    filter_ = emptyIntList();
    pageToken_ = "";
  }

  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  private String accountId_;
  public String getAccountId() {
    return accountId_;
  }
  private void setAccountId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    accountId_ = value;
  }

  public static final int FOLDER_ID_FIELD_NUMBER = 2;
  private String folderId_;
  public String getFolderId() {
    return folderId_;
  }
  private void setFolderId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    folderId_ = value;
  }

  public static final int FOLDER_ROLE_FIELD_NUMBER = 3;
  /**
   * Kept as the raw number rather than a FolderRole, so a number read from the stream that has no
   * matching constant is kept and written back unchanged.
   */
  private int folderRole_;
  public int getFolderRoleValue() {
    return folderRole_;
  }
  public FolderRole getFolderRole() {
    // A number with no FolderRole constant makes forNumber yield null, which is reported as
    // UNRECOGNIZED; getFolderRoleValue still returns the actual number.
    FolderRole result = FolderRole.forNumber(folderRole_);
    return result == null ? FolderRole.UNRECOGNIZED : result;
  }
  private void setFolderRole(FolderRole value) {
    if (value == null) {
      throw new NullPointerException();
    }
    folderRole_ = value.getNumber();
  }

  public static final int FILTER_FIELD_NUMBER = 4;
  /**
   * Holds ThreadFilter numbers, not constants, in the order they were added; duplicates are kept,
   * and both stream tags for field 4 append to it.
   */
  private ab.f filter_;
  private static final ab.g.a_2<Integer, ThreadFilter> filter_converter_ =
      new ab.g.a_2<Integer, ThreadFilter>() {
        public ThreadFilter convert(Integer from) {
          // Same rule as getFolderRole: a number without a ThreadFilter constant comes back as
          // UNRECOGNIZED instead of null.
          ThreadFilter result = ThreadFilter.forNumber(from);
          return result == null ? ThreadFilter.UNRECOGNIZED : result;
        }
      };
  public List<ThreadFilter> getFilterList() {
    return new ab.g<Integer, ThreadFilter>(filter_, filter_converter_);
  }
  private void ensureFilterIsMutable() {
    // Every append path calls this first; when filter_.a() is false, filter_ is replaced by the
    // result of v.mutableCopy before anything is added.
    if (!filter_.a()) {
      filter_ = v.mutableCopy(filter_);
    }
  }
  private void addAllFilter(Iterable<? extends ThreadFilter> values) {
    ensureFilterIsMutable();
    // Each element is stored by its getNumber(); a null iterable throws at once, and a null
    // element throws NullPointerException after the earlier elements were already appended.
    for (ThreadFilter value : values) {
      filter_.d(value.getNumber());
    }
  }

  public static final int PAGE_TOKEN_FIELD_NUMBER = 5;
  private String pageToken_;
  public String getPageToken() {
    return pageToken_;
  }
  private void setPageToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    pageToken_ = value;
  }

  public static final int LIMIT_FIELD_NUMBER = 6;
  private int limit_;
  public int getLimit() {
    return limit_;
  }
  /**
   * No range check: zero means unset and is not written, and a negative value is stored as given.
   */
  private void setLimit(int value) {
    limit_ = value;
  }

  public void writeTo(com.google.c.j output) throws IOException {
    // A scalar is written only when it differs from its default (empty string, zero, or
    // FOLDER_NONE's number), so a request with only an account id emits a single field.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!folderId_.isEmpty()) {
      output.a(2, getFolderId());
    }
    if (folderRole_ != FolderRole.FOLDER_NONE.getNumber()) {
      output.e(3, folderRole_);
    }
    // Each filter entry is written as its own field 4 element in list order; an empty list writes
    // nothing.
    for (int i = 0; i < filter_.size(); i++) {
      output.e(4, filter_.c(i));
    }
    if (!pageToken_.isEmpty()) {
      output.a(5, getPageToken());
    }
    if (limit_ != 0) {
      output.b(6, limit_);
    }
  }

  public int getSerializedSize() {
    // -1 marks a size not yet computed; after the first call the stored total is returned without
    // walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each check here mirrors the matching check in writeTo; if one side counted a field the other
    // skipped, the reported size and the bytes written would disagree.
    if (!accountId_.isEmpty()) {
      size += com.google.c.j.b(1, getAccountId());
    }
    if (!folderId_.isEmpty()) {
      size += com.google.c.j.b(2, getFolderId());
    }
    if (folderRole_ != FolderRole.FOLDER_NONE.getNumber()) {
      size += com.google.c.j.i(3, folderRole_);
    }
    for (int i = 0; i < filter_.size(); i++) {
      size += com.google.c.j.i(4, filter_.c(i));
    }
    if (!pageToken_.isEmpty()) {
      size += com.google.c.j.b(5, getPageToken());
    }
    if (limit_ != 0) {
      size += com.google.c.j.f(6, limit_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static ListThreadsRequest parseFrom(byte[] data) throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends v.a_2<ListThreadsRequest, Builder> {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setAccountId(String value) {
      copyOnWrite();
      instance.setAccountId(value);
      return this;
    }

    public Builder setFolderId(String value) {
      copyOnWrite();
      instance.setFolderId(value);
      return this;
    }

    public Builder setFolderRole(FolderRole value) {
      copyOnWrite();
      instance.setFolderRole(value);
      return this;
    }

    public Builder addAllFilter(Iterable<? extends ThreadFilter> values) {
      copyOnWrite();
      instance.addAllFilter(values);
      return this;
    }

    public Builder setPageToken(String value) {
      copyOnWrite();
      instance.setPageToken(value);
      return this;
    }

    public Builder setLimit(int value) {
      copyOnWrite();
      instance.setLimit(value);
      return this;
    }
  }

  protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ListThreadsRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // filter_ is the only field acted on here; the other fields are strings and ints.
        filter_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor = (v.l) arg0;
        ListThreadsRequest other = (ListThreadsRequest) arg1;
        // Each scalar gives the visitor a has-value flag next to its value: non-empty for strings,
        // non-zero for the role and limit; the two filter lists are passed whole.
        accountId_ = visitor.a(!accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        folderId_ = visitor.a(!folderId_.isEmpty(), folderId_,
            !other.folderId_.isEmpty(), other.folderId_);
        folderRole_ = visitor.a(folderRole_ != 0, folderRole_,
            other.folderRole_ != 0, other.folderRole_);
        filter_ = visitor.a(filter_, other.filter_);
        pageToken_ = visitor.a(!pageToken_.isEmpty(), pageToken_,
            !other.pageToken_.isEmpty(), other.pageToken_);
        limit_ = visitor.a(limit_ != 0, limit_,
            other.limit_ != 0, other.limit_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input = (com.google.c.i) arg0;
        s extensionRegistry = (s) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Each tag is the field number times eight plus the wire type: 10 is field 1 with type
            // 2, 24 is field 3 with type 0, and 48 is field 6 with type 0.
            int tag = input.a();
            switch (tag) {
              // Tag 0 ends the input; any tag not listed below goes to input.b, and reading stops
              // when that returns false.
              case 0:
                done = true;
                break;
              default: {
                if (!input.b(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                accountId_ = input.l();
                break;
              }
              case 18: {
                folderId_ = input.l();
                break;
              }
              case 24: {
                folderRole_ = input.o();
                break;
              }
              case 32: {
                // Tag 32 is field 4 with type 0 and carries a single filter number, appended as
                // is.
                ensureFilterIsMutable();
                filter_.d(input.o());
                break;
              }
              case 34: {
                ensureFilterIsMutable();
                // Tag 34 is field 4 with type 2, a length-prefixed run of filter numbers; values
                // are appended until input.y() reaches zero, then input.f gets back the value
                // saved from input.e. Both tags append, so the two forms can be mixed.
                int limit = input.e(input.t());
                while (input.y() > 0) {
                  filter_.d(input.o());
                }
                input.f(limit);
                break;
              }
              case 42: {
                pageToken_ = input.l();
                break;
              }
              case 48: {
                limit_ = input.g();
                break;
              }
            }
          } catch (ac e) {
            // Parse errors leave dynamicMethod as a RuntimeException; an IOException is first
            // wrapped in an ac that carries its message.
            throw new RuntimeException(e.a(this));
          } catch (IOException e) {
            throw new RuntimeException(new ac(e.getMessage()).a(this));
          }
        }
      }
      // MERGE_FROM_STREAM has no return or break after its loop, so control falls into this case
      // and the merge call returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, with PARSER declared volatile, means concurrent
        // first calls create only one parser.
        if (PARSER == null) {
          synchronized (ListThreadsRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<ListThreadsRequest>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ListThreadsRequest DEFAULT_INSTANCE;
  static {
    // Built and frozen when the class loads; newBuilder, IS_INITIALIZED and the parser all start
    // from this instance.
    DEFAULT_INSTANCE = new ListThreadsRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ListThreadsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<ListThreadsRequest> PARSER;

  public static am<ListThreadsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
