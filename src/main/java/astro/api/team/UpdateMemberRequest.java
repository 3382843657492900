/*
 * Holds a request that names an account, a team and a member, plus two lists of TeamRole values to
 * add and to remove, and converts it to and from bytes. The message's own mutators are private, so
 * callers change it through the nested Builder, which calls copyOnWrite and then those mutators on
 * instance. Roles are stored as raw ints and read back through converters that map unknown numbers
 * to UNRECOGNIZED. getSerializedSize caches its result in memoizedSerializedSize, writeTo writes
 * only non-empty strings but every role, and dynamicMethod serves the base class v with parsing,
 * merging, the MAKE_IMMUTABLE step and parser creation.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;

public final class UpdateMemberRequest extends v<UpdateMemberRequest, UpdateMemberRequest.Builder>
    implements UpdateMemberRequestOrBuilder {
  /**
   * Only two places call this constructor: the NEW_MUTABLE_INSTANCE case of dynamicMethod and the
   * static block that builds DEFAULT_INSTANCE.
   */
  private UpdateMemberRequest() {}
  /**
   * None of the setters touch this field; only the VISIT case changes it, by OR-ing in the other
   * message's bits.
   */
  private int bitField0_;
  public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
  /**
   * An empty string counts as unset: writeTo and getSerializedSize skip it, and VISIT passes false
   * as its presence flag.
   */
  private String accountId_ = "";
  public String getAccountId() {
    return accountId_;
  }
  public h
      getAccountIdBytes() {
    return h.a(accountId_);
  }
  private void setAccountId(
      String value) {
    // Null is rejected with NullPointerException; to reset the field, use clearAccountId instead.
    if (value == null) {
    throw new NullPointerException();
  }
  
    accountId_ = value;
  }
  private void clearAccountId() {
    
    // Takes the value from the default instance rather than from a literal, so a cleared field
    // always equals the value of an untouched message.
    accountId_ = getDefaultInstance().getAccountId();
  }
  private void setAccountIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The check runs before the assignment, so if it throws, accountId_ keeps its old value.
    checkByteStringIsUtf8(value);
    
    accountId_ = value.c();
  }

  public static final int TEAM_ID_FIELD_NUMBER = 2;
  private String teamId_ = "";
  public String getTeamId() {
    return teamId_;
  }
  public h
      getTeamIdBytes() {
    return h.a(teamId_);
  }
  /**
   * Follows the same null and empty-means-unset rules as accountId_, for field 2.
   */
  private void setTeamId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    teamId_ = value;
  }
  private void clearTeamId() {
    
    teamId_ = getDefaultInstance().getTeamId();
  }
  private void setTeamIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    teamId_ = value.c();
  }

  public static final int MEMBER_ID_FIELD_NUMBER = 3;
  private String memberId_ = "";
  public String getMemberId() {
    return memberId_;
  }
  public h
      getMemberIdBytes() {
    return h.a(memberId_);
  }
  /**
   * Follows the same rules again, for field 3.
   */
  private void setMemberId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    memberId_ = value;
  }
  private void clearMemberId() {
    
    memberId_ = getDefaultInstance().getMemberId();
  }
  private void setMemberIdBytes(
      h value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    memberId_ = value.c();
  }

  public static final int ADD_ROLE_FIELD_NUMBER = 4;
  /**
   * Roles are kept as raw ints, not TeamRole objects, so a number TeamRole does not know is still
   * stored after a parse and written back out unchanged by writeTo.
   */
  private ab.f addRole_ =
      emptyIntList();
  // Maps raw enum numbers to TeamRole, falling back to UNRECOGNIZED
  private static final ab.g.a_2<
      Integer, astro.common.TeamRole> addRole_converter_ =
          new ab.g.a_2<
      Integer, astro.common.TeamRole>() {
    // Because unknown numbers become UNRECOGNIZED, getAddRole and the list view never return null
    // for an element.
    public astro.common.TeamRole convert(Integer from) {
      astro.common.TeamRole result = astro.common.TeamRole.forNumber(from);
      return result == null ? astro.common.TeamRole.UNRECOGNIZED : result;
    }
  };
  /**
   * Each call builds a new ab.g view around the current addRole_, and its elements pass through
   * addRole_converter_.
   */
  public java.util.List<astro.common.TeamRole> getAddRoleList() {
    return new ab.g<
        Integer, astro.common.TeamRole>(addRole_, addRole_converter_);
  }
  public int getAddRoleCount() {
    return addRole_.size();
  }
  public astro.common.TeamRole getAddRole(int index) {
    return addRole_converter_.convert(addRole_.c(index));
  }
  public java.util.List<Integer>
  getAddRoleValueList() {
    // Returns the field list itself, not a copy; the Builder wraps it in unmodifiableList before
    // handing it out.
    return addRole_;
  }
  public int getAddRoleValue(int index) {
    return addRole_.c(index);
  }
  /**
   * When a() is false, addRole_ is replaced with v.mutableCopy of itself. Every add and set
   * mutator calls this before writing; clearAddRole does not need it, because it swaps in a fresh
   * emptyIntList().
   */
  private void ensureAddRoleIsMutable() {
    if (!addRole_.a()) {
      addRole_ = v.mutableCopy(addRole_);
     }
  }
  private void setAddRole(
      int index, astro.common.TeamRole value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAddRoleIsMutable();
    addRole_.a(index, value.getNumber());
  }
  private void addAddRole(astro.common.TeamRole value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAddRoleIsMutable();
    addRole_.d(value.getNumber());
  }
  private void addAllAddRole(
      Iterable<? extends astro.common.TeamRole> values) {
    ensureAddRoleIsMutable();
    // A null element throws NullPointerException from getNumber after the earlier elements have
    // been appended, so a failed call leaves the list partly extended.
    for (astro.common.TeamRole value : values) {
      addRole_.d(value.getNumber());
    }
  }
  private void clearAddRole() {
    addRole_ = emptyIntList();
  }
  private void setAddRoleValue(
      int index, int value) {
      // There is no range check: any int is stored, and a number TeamRole does not know reads back
      // as UNRECOGNIZED from getAddRole while getAddRoleValue still returns the raw number.
      ensureAddRoleIsMutable();
    addRole_.a(index, value);
  }
  private void addAddRoleValue(int value) {
    ensureAddRoleIsMutable();
    addRole_.d(value);
  }
  private void addAllAddRoleValue(
      Iterable<Integer> values) {
    ensureAddRoleIsMutable();
    // Unboxing a null Integer throws NullPointerException partway through, and the values appended
    // before it stay in the list.
    for (int value : values) {
      addRole_.d(value);
    }
  }

  /**
   * removeRole_ has the same layout and rules as addRole_, under field number 5. The two lists are
   * independent, so the same role may appear in both.
   */
  public static final int REMOVE_ROLE_FIELD_NUMBER = 5;
  private ab.f removeRole_ =
      emptyIntList();
  // Maps raw enum numbers to TeamRole, falling back to UNRECOGNIZED
  private static final ab.g.a_2<
      Integer, astro.common.TeamRole> removeRole_converter_ =
          new ab.g.a_2<
      Integer, astro.common.TeamRole>() {
    public astro.common.TeamRole convert(Integer from) {
      astro.common.TeamRole result = astro.common.TeamRole.forNumber(from);
      return result == null ? astro.common.TeamRole.UNRECOGNIZED : result;
    }
  };
  public java.util.List<astro.common.TeamRole> getRemoveRoleList() {
    return new ab.g<
        Integer, astro.common.TeamRole>(removeRole_, removeRole_converter_);
  }
  public int getRemoveRoleCount() {
    return removeRole_.size();
  }
  public astro.common.TeamRole getRemoveRole(int index) {
    return removeRole_converter_.convert(removeRole_.c(index));
  }
  public java.util.List<Integer>
  getRemoveRoleValueList() {
    return removeRole_;
  }
  public int getRemoveRoleValue(int index) {
    return removeRole_.c(index);
  }
  private void ensureRemoveRoleIsMutable() {
    if (!removeRole_.a()) {
      removeRole_ = v.mutableCopy(removeRole_);
     }
  }
  private void setRemoveRole(
      int index, astro.common.TeamRole value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRemoveRoleIsMutable();
    removeRole_.a(index, value.getNumber());
  }
  private void addRemoveRole(astro.common.TeamRole value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureRemoveRoleIsMutable();
    removeRole_.d(value.getNumber());
  }
  private void addAllRemoveRole(
      Iterable<? extends astro.common.TeamRole> values) {
    ensureRemoveRoleIsMutable();
    for (astro.common.TeamRole value : values) {
      removeRole_.d(value.getNumber());
    }
  }
  private void clearRemoveRole() {
    removeRole_ = emptyIntList();
  }
  private void setRemoveRoleValue(
      int index, int value) {
      ensureRemoveRoleIsMutable();
    removeRole_.a(index, value);
  }
  private void addRemoveRoleValue(int value) {
    ensureRemoveRoleIsMutable();
    removeRole_.d(value);
  }
  private void addAllRemoveRoleValue(
      Iterable<Integer> values) {
    ensureRemoveRoleIsMutable();
    for (int value : values) {
      removeRole_.d(value);
    }
  }

  public void writeTo(com.google.c.j output)
                      throws IOException {
    // The call computes and caches the size before writing; its return value is not used here.
    getSerializedSize();
    // Fields are written in field-number order. Each role is written as its own field-4 or field-5
    // entry, and duplicates are written as many times as they occur.
    if (!accountId_.isEmpty()) {
      output.a(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      output.a(2, getTeamId());
    }
    if (!memberId_.isEmpty()) {
      output.a(3, getMemberId());
    }
    for (int i = 0; i < addRole_.size(); i++) {
      output.e(4, addRole_.c(i));
    }
    for (int i = 0; i < removeRole_.size(); i++) {
      output.e(5, removeRole_.c(i));
    }
  }

  public int getSerializedSize() {
    // A value of -1 means not yet computed; once the size is cached, later calls return it without
    // reading the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accountId_.isEmpty()) {
      size += com.google.c.j
        .b(1, getAccountId());
    }
    if (!teamId_.isEmpty()) {
      size += com.google.c.j
        .b(2, getTeamId());
    }
    if (!memberId_.isEmpty()) {
      size += com.google.c.j
        .b(3, getMemberId());
    }
    {
      int dataSize = 0;
      for (int i = 0; i < addRole_.size(); i++) {
        dataSize += com.google.c.j
          .n(addRole_.c(i));
      }
      size += dataSize;
      // Adds one byte per element for the tag, because writeTo writes a tag with every role, and
      // the tags for fields 4 and 5 (4×8=32, 5×8=40) each fit in one byte. For example, if j.n
      // gives 1 for each of two roles, this block adds 2 + 2 = 4.
      size += 1 * addRole_.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < removeRole_.size(); i++) {
        dataSize += com.google.c.j
          .n(removeRole_.c(i));
      }
      size += dataSize;
      size += 1 * removeRole_.size();
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static UpdateMemberRequest parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parseFrom overload passes DEFAULT_INSTANCE to v.parseFrom as the template; the
    // overloads that take a registry simply pass it along.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateMemberRequest parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateMemberRequest parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UpdateMemberRequest parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UpdateMemberRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateMemberRequest parseFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateMemberRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Delegates to the inherited parseDelimitedFrom, with DEFAULT_INSTANCE as the template.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateMemberRequest parseDelimitedFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UpdateMemberRequest parseFrom(
      com.google.c.i input)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UpdateMemberRequest parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UpdateMemberRequest prototype) {
    // Merges the prototype's fields into a builder that starts from the default instance.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Each mutator calls copyOnWrite before it delegates to the private mutator on instance, and
   * each returns this so calls can be chained; getters read instance directly.
   */
  public static final class Builder extends
      v.a_2<
        UpdateMemberRequest, Builder>
      implements
      UpdateMemberRequestOrBuilder {
    private Builder() {
      // Hands DEFAULT_INSTANCE to the base builder as its starting message.
      super(DEFAULT_INSTANCE);
    }


    public String getAccountId() {
      return instance.getAccountId();
    }
    public h
        getAccountIdBytes() {
      return instance.getAccountIdBytes();
    }
    public Builder setAccountId(
        String value) {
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
        h value) {
      copyOnWrite();
      instance.setAccountIdBytes(value);
      return this;
    }

    public String getTeamId() {
      return instance.getTeamId();
    }
    public h
        getTeamIdBytes() {
      return instance.getTeamIdBytes();
    }
    public Builder setTeamId(
        String value) {
      copyOnWrite();
      instance.setTeamId(value);
      return this;
    }
    public Builder clearTeamId() {
      copyOnWrite();
      instance.clearTeamId();
      return this;
    }
    public Builder setTeamIdBytes(
        h value) {
      copyOnWrite();
      instance.setTeamIdBytes(value);
      return this;
    }

    public String getMemberId() {
      return instance.getMemberId();
    }
    public h
        getMemberIdBytes() {
      return instance.getMemberIdBytes();
    }
    public Builder setMemberId(
        String value) {
      copyOnWrite();
      instance.setMemberId(value);
      return this;
    }
    public Builder clearMemberId() {
      copyOnWrite();
      instance.clearMemberId();
      return this;
    }
    public Builder setMemberIdBytes(
        h value) {
      copyOnWrite();
      instance.setMemberIdBytes(value);
      return this;
    }

    public java.util.List<astro.common.TeamRole> getAddRoleList() {
      return instance.getAddRoleList();
    }
    public int getAddRoleCount() {
      return instance.getAddRoleCount();
    }
    public astro.common.TeamRole getAddRole(int index) {
      return instance.getAddRole(index);
    }
    public Builder setAddRole(
        int index, astro.common.TeamRole value) {
      copyOnWrite();
      instance.setAddRole(index, value);
      return this;
    }
    public Builder addAddRole(astro.common.TeamRole value) {
      copyOnWrite();
      instance.addAddRole(value);
      return this;
    }
    public Builder addAllAddRole(
        Iterable<? extends astro.common.TeamRole> values) {
      copyOnWrite();
      instance.addAllAddRole(values);
      return this;
    }
    public Builder clearAddRole() {
      copyOnWrite();
      instance.clearAddRole();
      return this;
    }

    public java.util.List<Integer>
    getAddRoleValueList() {
      // Wrapped here because the message's getter returns the live field list; changes must go
      // through the Builder's add and set methods.
      return java.util.Collections.unmodifiableList(
          instance.getAddRoleValueList());
    }
    public int getAddRoleValue(int index) {
      return instance.getAddRoleValue(index);
    }
    public Builder setAddRoleValue(
        int index, int value) {
      copyOnWrite();
      instance.setAddRoleValue(index, value);
      return this;
    }
    public Builder addAddRoleValue(int value) {
      copyOnWrite();
      instance.addAddRoleValue(value);
      return this;
    }
    public Builder addAllAddRoleValue(
        Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllAddRoleValue(values);
      return this;
    }

    public java.util.List<astro.common.TeamRole> getRemoveRoleList() {
      return instance.getRemoveRoleList();
    }
    public int getRemoveRoleCount() {
      return instance.getRemoveRoleCount();
    }
    public astro.common.TeamRole getRemoveRole(int index) {
      return instance.getRemoveRole(index);
    }
    public Builder setRemoveRole(
        int index, astro.common.TeamRole value) {
      copyOnWrite();
      instance.setRemoveRole(index, value);
      return this;
    }
    public Builder addRemoveRole(astro.common.TeamRole value) {
      copyOnWrite();
      instance.addRemoveRole(value);
      return this;
    }
    public Builder addAllRemoveRole(
        Iterable<? extends astro.common.TeamRole> values) {
      copyOnWrite();
      instance.addAllRemoveRole(values);
      return this;
    }
    public Builder clearRemoveRole() {
      copyOnWrite();
      instance.clearRemoveRole();
      return this;
    }

    public java.util.List<Integer>
    getRemoveRoleValueList() {
      // Wrapped for the same reason as getAddRoleValueList.
      return java.util.Collections.unmodifiableList(
          instance.getRemoveRoleValueList());
    }
    public int getRemoveRoleValue(int index) {
      return instance.getRemoveRoleValue(index);
    }
    public Builder setRemoveRoleValue(
        int index, int value) {
      copyOnWrite();
      instance.setRemoveRoleValue(index, value);
      return this;
    }
    public Builder addRemoveRoleValue(int value) {
      copyOnWrite();
      instance.addRemoveRoleValue(value);
      return this;
    }
    public Builder addAllRemoveRoleValue(
        Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllRemoveRoleValue(values);
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Dispatches on the v.k value; any value not listed here reaches the
    // UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new UpdateMemberRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Calls b() on both role lists; the string fields are left untouched.
        addRole_.b();
        removeRole_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        v.l visitor =
            (v.l) arg0;
        UpdateMemberRequest other = (UpdateMemberRequest) arg1;
        // For each string, non-emptiness is its presence flag, so an empty string in either
        // message counts as absent.
        accountId_ = visitor.a(
            !accountId_.isEmpty(), accountId_,
            !other.accountId_.isEmpty(), other.accountId_);
        teamId_ = visitor.a(
            !teamId_.isEmpty(), teamId_,
            !other.teamId_.isEmpty(), other.teamId_);
        memberId_ = visitor.a(
            !memberId_.isEmpty(), memberId_,
            !other.memberId_.isEmpty(), other.memberId_);
        // Both role lists go through visitor.a, and the result replaces the field on this message.
        addRole_= visitor.a(
            addRole_, other.addRole_);
        removeRole_= visitor.a(
            removeRole_, other.removeRole_);
        // bitField0_ is merged only when the visitor is v.j.a.
        if (visitor == v.j.a) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.c.i input =
            (com.google.c.i) arg0;
        s extensionRegistry =
            (s) arg1;
        try {
          boolean done = false;
          // Reads tags until it gets 0, or until input.b returns false for a tag none of the cases
          // match. Each tag is the field number × 8 plus the wire type, so 10, 18 and 26 are
          // fields 1, 2 and 3 with type 2.
          while (!done) {
            int tag = input.a();
            switch (tag) {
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
                String s = input.l();

                // If the same string field appears more than once, each occurrence overwrites the
                // last, so the final one in the stream wins.
                accountId_ = s;
                break;
              }
              case 18: {
                String s = input.l();

                teamId_ = s;
                break;
              }
              case 26: {
                String s = input.l();

                memberId_ = s;
                break;
              }
              // Tag 32 (field 4, type 0) carries a single value, and tag 34 (field 4, type 2)
              // carries a packed run. Both append to addRole_, so a stream that mixes the two
              // forms gets its values in arrival order.
              case 32: {
                if (!addRole_.a()) {
                  addRole_ =
                      v.mutableCopy(addRole_);
                }
                addRole_.d(input.o());
                break;
              }
              case 34: {
                // packed encoding
                if (!addRole_.a()) {
                  addRole_ =
                      v.mutableCopy(addRole_);
                }
                // The value returned by e is kept and handed to f after the loop; elements are
                // read while y() is above zero.
                int length = input.e(input.t());
                while (input.y() > 0) {
                  addRole_.d(input.o());
                }
                input.f(length);
                break;
              }
              // Tags 40 and 42 do the same for field 5, as 32 and 34 do for field 4.
              case 40: {
                if (!removeRole_.a()) {
                  removeRole_ =
                      v.mutableCopy(removeRole_);
                }
                removeRole_.d(input.o());
                break;
              }
              case 42: {
                // packed encoding
                if (!removeRole_.a()) {
                  removeRole_ =
                      v.mutableCopy(removeRole_);
                }
                int length = input.e(input.t());
                while (input.y() > 0) {
                  removeRole_.d(input.o());
                }
                input.f(length);
                break;
              }
            }
          }
        } catch (ac e) {
          // A parse failure leaves the method as a RuntimeException that wraps an ac; an
          // IOException is first turned into an ac carrying its message. Both are passed through
          // a(this) before being wrapped.
          throw new RuntimeException(e.a(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // The MERGE_FROM_STREAM case has no return, so when it finishes normally control falls
      // through to here and the method returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class object creates a single parser on the first request,
        // and every later caller gets that same parser.
        if (PARSER == null) {
          synchronized (UpdateMemberRequest.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<UpdateMemberRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached by any v.k value that has no case above.
    throw new UnsupportedOperationException();
  }


  private static final UpdateMemberRequest DEFAULT_INSTANCE;
  static {
    // Built once when the class loads and passed to makeImmutable; the clear methods, every
    // parseFrom overload and newBuilder all start from this instance.
    DEFAULT_INSTANCE = new UpdateMemberRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static UpdateMemberRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Declared volatile so that threads which skip the lock in GET_PARSER still see the parser
   * created under it.
   */
  private static volatile am<UpdateMemberRequest> PARSER;

  public static am<UpdateMemberRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
