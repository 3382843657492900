/*
 * Holds one optional Mailbox and two ordered lists of Actor, admins under field 2 and members
 * under field 3, and moves them to and from a tagged wire form. Outside code reads through the
 * public getters and changes values only through the nested Builder, each of whose mutators calls
 * copyOnWrite and then the matching private mutator on its held instance. writeTo and
 * getSerializedSize walk the fields in number order, and the MERGE_FROM_STREAM case of
 * dynamicMethod reads them back by tag. One DEFAULT_INSTANCE, built in the static block, seeds
 * both newBuilder methods, the Builder constructor and every parse method here.
 */
package astro.api.team;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.s;
import com.google.c.v;

/**
 * Response carrying a mailbox together with its admins and members.
 */
public  final class GetMailboxResponse extends
    v<GetMailboxResponse, GetMailboxResponse.Builder> implements
    GetMailboxResponseOrBuilder {
  /**
   * Both lists start from emptyProtobufList, so the list getters and the size loops in writeTo and
   * getSerializedSize never meet a null list; mailbox_ stays null, which reads as unset.
   */
  private GetMailboxResponse() {
    admin_ = emptyProtobufList();
    member_ = emptyProtobufList();
  }
  /**
   * Only the VISIT case touches this, ORing in the other message's bits; no field here reads or
   * sets a bit in it.
   */
  private int bitField0_;
  /**
   * The wire tag is the field number shifted left three bits with wire type 2 added, so fields 1,
   * 2 and 3 give the tags 10, 18 and 26 matched in MERGE_FROM_STREAM, e.g. 1 << 3 | 2 = 10.
   */
  public static final int MAILBOX_FIELD_NUMBER = 1;
  /**
   * Null means unset; hasMailbox, writeTo, getSerializedSize and mergeMailbox all test for null,
   * not for the default instance.
   */
  private Mailbox mailbox_;
  /**
   * A mailbox
   * @return Whether the mailbox field is set.
   */
  public boolean hasMailbox() {
    return mailbox_ != null;
  }
  /**
   * A mailbox
   * @return The mailbox.
   */
  public Mailbox getMailbox() {
    // Falls back to Mailbox.getDefaultInstance() so callers never get null; only hasMailbox tells
    // an unset field from one holding an empty Mailbox.
    return mailbox_ == null ? Mailbox.getDefaultInstance() : mailbox_;
  }
  /**
   * A mailbox
   */
  private void setMailbox(Mailbox value) {
    // Null is refused here; clearMailbox is the way to unset the field.
    if (value == null) {
      throw new NullPointerException();
    }
    this.mailbox_ = value;
    
  }
  /**
   * A mailbox
   */
  private void setMailbox(
      Mailbox.Builder builderForValue) {
    // Stores whatever builderForValue.build() returns at this call; with no null check of its own,
    // a null builder fails on the build() call.
    this.mailbox_ = builderForValue.build();
    
  }
  /**
   * A mailbox
   */
  private void mergeMailbox(Mailbox value) {
    // Merges only over a stored, non-default mailbox: the stored value is copied into a new
    // builder, value is merged on top and buildPartial gives the result. Otherwise value just
    // replaces the field, so a first mergeMailbox(m) stores m, and a null value in that branch
    // leaves the field unset.
    if (mailbox_ != null &&
        mailbox_ != Mailbox.getDefaultInstance()) {
      this.mailbox_ = 
        Mailbox.newBuilder(mailbox_).mergeFrom(value).buildPartial();
    } else {
      this.mailbox_ = value;
    }
    
  }
  /**
   * A mailbox
   */
  private void clearMailbox() {  mailbox_ = null;
    
  }
  
  public static final int ADMIN_FIELD_NUMBER = 2;
  /**
   * The public getters return this list object itself; the Builder wraps it in unmodifiableList
   * before handing it out.
   */
  private ab.i<Actor> admin_;
  /**
   * All admins of the mailbox
   */
  public java.util.List<Actor> getAdminList() {
    return admin_;
  }
  /**
   * All admins of the mailbox
   */
  public java.util.List<? extends ActorOrBuilder>
      getAdminOrBuilderList() {
    // The same list serves as the OrBuilder view, which compiles because Actor is a subtype of
    // ActorOrBuilder.
    return admin_;
  }
  /**
   * All admins of the mailbox
   */
  public int getAdminCount() {
    return admin_.size();
  }
  /**
   * All admins of the mailbox
   */
  public Actor getAdmin(int index) {
    // As with any java.util.List, an index outside 0 to getAdminCount() - 1 throws
    // IndexOutOfBoundsException.
    return admin_.get(index);
  }
  /**
   * All admins of the mailbox
   */
  public ActorOrBuilder getAdminOrBuilder(
      int index) {
    return admin_.get(index);
  }
  /**
   * Every admin mutator except clearAdmin calls this first, so edits land on the list returned by
   * v.mutableCopy whenever admin_.a() returns false.
   */
  private void ensureAdminIsMutable() {
    if (!admin_.a()) {
      admin_ = 
          v.mutableCopy(admin_);
     }
  }

  /**
   * All admins of the mailbox
   */
  private void setAdmin(
      int index, Actor value) {
    // Null entries are refused before the list is touched, so a failed call leaves admin_
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAdminIsMutable();
    admin_.set(index, value);
  }
  /**
   * All admins of the mailbox
   */
  private void setAdmin(
      int index, Actor.Builder builderForValue) {
    ensureAdminIsMutable();
    // Unlike the Actor overload there is no explicit null check; a null builder fails on build()
    // after the list has already been made mutable.
    admin_.set(index, builderForValue.build());
  }
  /**
   * All admins of the mailbox
   */
  private void addAdmin(Actor value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAdminIsMutable();
    admin_.add(value);
  }
  /**
   * All admins of the mailbox
   */
  private void addAdmin(
      int index, Actor value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureAdminIsMutable();
    // Inserts at index and shifts later entries right; index may equal the count to append, so
    // with two admins addAdmin(2, x) appends and addAdmin(0, x) puts x first.
    admin_.add(index, value);
  }
  /**
   * All admins of the mailbox
   */
  private void addAdmin(
      Actor.Builder builderForValue) {
    ensureAdminIsMutable();
    admin_.add(builderForValue.build());
  }
  /**
   * All admins of the mailbox
   */
  private void addAdmin(
      int index, Actor.Builder builderForValue) {
    ensureAdminIsMutable();
    admin_.add(index, builderForValue.build());
  }
  /**
   * All admins of the mailbox
   */
  private void addAllAdmin(
      Iterable<? extends Actor> values) {
    // admin_ is made mutable before it and values are handed to a_2.addAll.
    ensureAdminIsMutable();
    com.google.c.a_2.addAll(
        values, admin_);
  }
  /**
   * All admins of the mailbox
   */
  private void clearAdmin() {
    // Replaces the list rather than emptying it in place, so it needs no mutability check and
    // leaves untouched any list object handed out earlier by getAdminList.
    admin_ = emptyProtobufList();
  }
  /**
   * All admins of the mailbox
   */
  private void removeAdmin(int index) {
    ensureAdminIsMutable();
    // Later entries shift left by one, so removing index 0 from three admins leaves the old
    // entries 1 and 2 at indexes 0 and 1.
    admin_.remove(index);
  }

  public static final int MEMBER_FIELD_NUMBER = 3;
  /**
   * Follows the same rules as admin_: served directly by the getters, made mutable before each
   * edit and replaced outright by clearMember.
   */
  private ab.i<Actor> member_;
  /**
   * All members in the mailbox
   */
  public java.util.List<Actor> getMemberList() {
    return member_;
  }
  /**
   * All members in the mailbox
   */
  public java.util.List<? extends ActorOrBuilder>
      getMemberOrBuilderList() {
    return member_;
  }
  /**
   * All members in the mailbox
   */
  public int getMemberCount() {
    return member_.size();
  }
  /**
   * All members in the mailbox
   */
  public Actor getMember(int index) {
    return member_.get(index);
  }
  /**
   * All members in the mailbox
   */
  public ActorOrBuilder getMemberOrBuilder(
      int index) {
    return member_.get(index);
  }
  /**
   * Runs before every member edit except clearMember, swapping in the v.mutableCopy result
   * whenever member_.a() returns false.
   */
  private void ensureMemberIsMutable() {
    if (!member_.a()) {
      member_ = 
          v.mutableCopy(member_);
     }
  }

  /**
   * All members in the mailbox
   */
  private void setMember(
      int index, Actor value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMemberIsMutable();
    member_.set(index, value);
  }
  /**
   * All members in the mailbox
   */
  private void setMember(
      int index, Actor.Builder builderForValue) {
    ensureMemberIsMutable();
    member_.set(index, builderForValue.build());
  }
  /**
   * All members in the mailbox
   */
  private void addMember(Actor value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMemberIsMutable();
    // Appends at the end, so members keep the order in which they were added.
    member_.add(value);
  }
  /**
   * All members in the mailbox
   */
  private void addMember(
      int index, Actor value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMemberIsMutable();
    member_.add(index, value);
  }
  /**
   * All members in the mailbox
   */
  private void addMember(
      Actor.Builder builderForValue) {
    ensureMemberIsMutable();
    member_.add(builderForValue.build());
  }
  /**
   * All members in the mailbox
   */
  private void addMember(
      int index, Actor.Builder builderForValue) {
    ensureMemberIsMutable();
    member_.add(index, builderForValue.build());
  }
  /**
   * All members in the mailbox
   */
  private void addAllMember(
      Iterable<? extends Actor> values) {
    ensureMemberIsMutable();
    com.google.c.a_2.addAll(
        values, member_);
  }
  /**
   * All members in the mailbox
   */
  private void clearMember() {
    // A fresh empty list is assigned; any list object read earlier stays as it was.
    member_ = emptyProtobufList();
  }
  /**
   * All members in the mailbox
   */
  private void removeMember(int index) {
    ensureMemberIsMutable();
    member_.remove(index);
  }

  @Override
  public void writeTo(com.google.c.j output)
                      throws java.io.IOException {
    // Fields go out in number order; an unset mailbox writes nothing, and each list entry is
    // written as its own field-2 or field-3 record in list order, so an empty list writes nothing.
    if (mailbox_ != null) {
      output.a(1, getMailbox());
    }
    for (int i = 0; i < admin_.size(); i++) {
      output.a(2, admin_.get(i));
    }
    for (int i = 0; i < member_.size(); i++) {
      output.a(3, member_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other cached value is returned at once without walking
    // the fields.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (mailbox_ != null) {
      // Sums the same records writeTo emits, in the same order, so the total matches the bytes
      // written; the result is cached before returning.
      size += com.google.c.j
        .c(1, getMailbox());
    }
    for (int i = 0; i < admin_.size(); i++) {
      size += com.google.c.j
        .c(2, admin_.get(i));
    }
    for (int i = 0; i < member_.size(); i++) {
      size += com.google.c.j
        .c(3, member_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static GetMailboxResponse parseFrom(
      com.google.c.h data)
      throws ac {
    // Every parseFrom overload passes DEFAULT_INSTANCE as the prototype for the parsed message.
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMailboxResponse parseFrom(
      com.google.c.h data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMailboxResponse parseFrom(byte[] data)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetMailboxResponse parseFrom(
      byte[] data,
      s extensionRegistry)
      throws ac {
    return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetMailboxResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMailboxResponse parseFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetMailboxResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMailboxResponse parseDelimitedFrom(
      java.io.InputStream input,
      s extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetMailboxResponse parseFrom(
      com.google.c.i input)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetMailboxResponse parseFrom(
      com.google.c.i input,
      s extensionRegistry)
      throws java.io.IOException {
    return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Each builder starts from the empty default instance; the prototype overload then merges
    // prototype into that copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(GetMailboxResponse prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Builder for a response carrying a mailbox together with its admins and members.
   */
  public static final class Builder extends
      v.a_2<
        GetMailboxResponse, Builder> implements
      GetMailboxResponseOrBuilder {
    private Builder() {
      // The builder's instance starts from DEFAULT_INSTANCE, and the mutators below call
      // copyOnWrite before changing it.
      super(DEFAULT_INSTANCE);
    }


    /**
     * A mailbox
     * @return Whether the mailbox field is set.
     */
    @Override
    public boolean hasMailbox() {
      return instance.hasMailbox();
    }
    /**
     * A mailbox
     * @return The mailbox.
     */
    @Override
    public Mailbox getMailbox() {
      return instance.getMailbox();
    }
    /**
     * A mailbox
     */
    public Builder setMailbox(Mailbox value) {
      // Calls copyOnWrite before delegating to the private setter, which carries the null check,
      // and returns this so calls can be chained.
      copyOnWrite();
      instance.setMailbox(value);
      return this;
    }
    /**
     * A mailbox
     */
    public Builder setMailbox(
        Mailbox.Builder builderForValue) {
      copyOnWrite();
      instance.setMailbox(builderForValue);
      return this;
    }
    /**
     * A mailbox
     */
    public Builder mergeMailbox(Mailbox value) {
      copyOnWrite();
      instance.mergeMailbox(value);
      return this;
    }
    /**
     * A mailbox
     */
    public Builder clearMailbox() {
      copyOnWrite();
      instance.clearMailbox();
      return this;
    }

    /**
     * All admins of the mailbox
     */
    @Override
    public java.util.List<Actor> getAdminList() {
      // Wrapping the list keeps callers from editing it directly; changes must go through the
      // builder methods that call copyOnWrite first.
      return java.util.Collections.unmodifiableList(
          instance.getAdminList());
    }
    /**
     * All admins of the mailbox
     */
    @Override
    public int getAdminCount() {
      // Read-only calls go straight to instance with no copyOnWrite.
      return instance.getAdminCount();
    }/**
     * All admins of the mailbox
     */
    @Override
    public Actor getAdmin(int index) {
      return instance.getAdmin(index);
    }
    /**
     * All admins of the mailbox
     */
    public Builder setAdmin(
        int index, Actor value) {
      copyOnWrite();
      instance.setAdmin(index, value);
      return this;
    }
    /**
     * All admins of the mailbox
     */
    public Builder setAdmin(
        int index, Actor.Builder builderForValue) {
      copyOnWrite();
      instance.setAdmin(index, builderForValue);
      return this;
    }
    /**
     * All admins of the mailbox
     */
    public Builder addAdmin(Actor value) {
      copyOnWrite();
      instance.addAdmin(value);
      return this;
    }
    /**
     * All admins of the mailbox
     */
    public Builder addAdmin(
        int index, Actor value) {
      copyOnWrite();
      instance.addAdmin(index, value);
      return this;
    }
    /**
     * All admins of the mailbox
     */
    public Builder addAdmin(
        Actor.Builder builderForValue) {
      copyOnWrite();
      instance.addAdmin(builderForValue);
      return this;
    }
    /**
     * All admins of the mailbox
     */
    public Builder addAdmin(
        int index, Actor.Builder builderForValue) {
      copyOnWrite();
      instance.addAdmin(index, builderForValue);
      return this;
    }
    /**
     * All admins of the mailbox
     */
    public Builder addAllAdmin(
        Iterable<? extends Actor> values) {
      copyOnWrite();
      instance.addAllAdmin(values);
      return this;
    }
    /**
     * All admins of the mailbox
     */
    public Builder clearAdmin() {
      copyOnWrite();
      instance.clearAdmin();
      return this;
    }
    /**
     * All admins of the mailbox
     */
    public Builder removeAdmin(int index) {
      copyOnWrite();
      instance.removeAdmin(index);
      return this;
    }

    /**
     * All members in the mailbox
     */
    @Override
    public java.util.List<Actor> getMemberList() {
      return java.util.Collections.unmodifiableList(
          instance.getMemberList());
    }
    /**
     * All members in the mailbox
     */
    @Override
    public int getMemberCount() {
      return instance.getMemberCount();
    }/**
     * All members in the mailbox
     */
    @Override
    public Actor getMember(int index) {
      return instance.getMember(index);
    }
    /**
     * All members in the mailbox
     */
    public Builder setMember(
        int index, Actor value) {
      copyOnWrite();
      instance.setMember(index, value);
      return this;
    }
    /**
     * All members in the mailbox
     */
    public Builder setMember(
        int index, Actor.Builder builderForValue) {
      copyOnWrite();
      instance.setMember(index, builderForValue);
      return this;
    }
    /**
     * All members in the mailbox
     */
    public Builder addMember(Actor value) {
      copyOnWrite();
      instance.addMember(value);
      return this;
    }
    /**
     * All members in the mailbox
     */
    public Builder addMember(
        int index, Actor value) {
      copyOnWrite();
      instance.addMember(index, value);
      return this;
    }
    /**
     * All members in the mailbox
     */
    public Builder addMember(
        Actor.Builder builderForValue) {
      copyOnWrite();
      instance.addMember(builderForValue);
      return this;
    }
    /**
     * All members in the mailbox
     */
    public Builder addMember(
        int index, Actor.Builder builderForValue) {
      copyOnWrite();
      instance.addMember(index, builderForValue);
      return this;
    }
    /**
     * All members in the mailbox
     */
    public Builder addAllMember(
        Iterable<? extends Actor> values) {
      copyOnWrite();
      instance.addAllMember(values);
      return this;
    }
    /**
     * All members in the mailbox
     */
    public Builder clearMember() {
      copyOnWrite();
      instance.clearMember();
      return this;
    }
    /**
     * All members in the mailbox
     */
    public Builder removeMember(int index) {
      copyOnWrite();
      instance.removeMember(index);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      v.k method,
      Object arg0, Object arg1) {
    // Selects the behaviour for each v.k value; any value without a case here reaches the throw at
    // the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance has empty lists and no mailbox, because the constructor sets only the
        // two lists.
        return new GetMailboxResponse();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Calls b() on both lists; mailbox_ is left as it is.
        admin_.b();
        member_.b();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Each field is replaced by what visitor.a returns for this and the other message's value;
        // bitField0_ is ORed in only when the visitor is v.j.a.
        v.l visitor = 
            (v.l) arg0;
        GetMailboxResponse other = (GetMailboxResponse) arg1;
        mailbox_ = visitor.a(mailbox_, other.mailbox_);
        admin_= visitor.a(admin_, other.admin_);
        member_= visitor.a(member_, other.member_);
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
          while (!done) {
            // A tag of 0 ends the loop; any tag without a case is passed to input.b, and reading
            // stops when that returns false. Java matches cases by value, so placing default first
            // does not shadow 10, 18 or 26.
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
              // When a mailbox is already present, the newly parsed one is merged over a builder
              // copy of it, so two field-1 records in one stream combine instead of the later
              // replacing the earlier.
              case 10: {
                Mailbox.Builder subBuilder = null;
                if (mailbox_ != null) {
                  subBuilder = mailbox_.toBuilder();
                }
                mailbox_ = input.a
                      (Mailbox.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(mailbox_);
                  mailbox_ = subBuilder.buildPartial();
                }
                
                break;
              }
              case 18: {
                // Each field-2 record appends one parsed Actor, so admins keep their stream order;
                // the list is copied first if admin_.a() returns false.
                if (!admin_.a()) {
                  admin_ = 
                      v.mutableCopy(admin_);
                }
                admin_.add(
                    input.a(Actor.parser(), extensionRegistry));
                break;
              }
              case 26: {
                // Field-3 records build member_ the same way, one appended Actor per record.
                if (!member_.a()) {
                  member_ = 
                      v.mutableCopy(member_);
                }
                member_.add(
                    input.a(Actor.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (ac e) {
          // Parse errors leave as RuntimeException; an IOException is first wrapped in a new ac
          // built from its message.
          throw new RuntimeException(e.a(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new ac(
                  e.getMessage()).a(this));
        }
      }
      // MERGE_FROM_STREAM has no return of its own, so a finished read falls through to here and
      // returns DEFAULT_INSTANCE, which the fallthrough warning suppression on this method covers.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Checked once without the lock and again inside it, so at most one parser is created;
        // PARSER being volatile lets other threads see the stored object fully built.
        if (PARSER == null) {    synchronized (GetMailboxResponse.class) {
            if (PARSER == null) {
              PARSER = new v.b_2<GetMailboxResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final GetMailboxResponse DEFAULT_INSTANCE;
  static {
    // makeImmutable is called on the default instance right after construction, before any builder
    // or parse method can reach it.
    DEFAULT_INSTANCE = new GetMailboxResponse();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GetMailboxResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile am<GetMailboxResponse> PARSER;

  public static am<GetMailboxResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
