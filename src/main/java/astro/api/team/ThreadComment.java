/*
 * Holds one comment of a thread as eight fields (id, version, thread id, three at values, an Actor
 * sender and text) and converts it to and from an encoded form keyed by the field numbers declared
 * below. Reads go through the public getters, while changes go through Builder, which calls
 * copyOnWrite and then the private setters here. The static parseFrom overloads hand
 * DEFAULT_INSTANCE to v, which calls back into dynamicMethod to create, fill and return instances.
 * writeTo, getSerializedSize, the VISIT case and the stream parser all treat an empty string, a
 * zero version or a null message as unset, so a new field must be handled the same way in all
 * four.
 */
package astro.api.team;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.at;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

/**
 * Binds v's generic machinery to this message type and its nested Builder, and exposes the same
 * read methods as ThreadCommentOrBuilder.
 */
public final class ThreadComment extends com.google.c.v<ThreadComment, ThreadComment.Builder> implements ThreadCommentOrBuilder {
   /**
    * Field numbers are the keys written in the encoded form and reused as tags in writeTo,
    * getSerializedSize and the parser; changing one makes bytes written under the old number read
    * into a different field or be skipped.
    */
   public static final int CREATED_TIME_FIELD_NUMBER = 4;
   public static final int DELETED_TIME_FIELD_NUMBER = 6;
   public static final int ID_FIELD_NUMBER = 1;
   /**
    * Created lazily in the GET_PARSER case under double-checked locking; volatile makes a parser
    * stored by one thread visible to the others.
    */
   private static volatile am<ThreadComment> PARSER;
   public static final int SENDER_FIELD_NUMBER = 7;
   public static final int TEXT_FIELD_NUMBER = 8;
   public static final int THREAD_ID_FIELD_NUMBER = 3;
   public static final int UPDATED_TIME_FIELD_NUMBER = 5;
   public static final int VERSION_FIELD_NUMBER = 2;
   /**
    * Shared empty instance used as the template for builders and parsing, and as the value that
    * clearId, clearThreadId and clearText copy from; it is frozen by the static block further
    * down.
    */
   private static final ThreadComment DEFAULT_INSTANCE = new ThreadComment();
   /**
    * Message-valued fields use null for unset: has methods test for null, getters substitute a
    * default, and writeTo skips them.
    */
   private at createdTime_;
   private at deletedTime_;
   private Actor sender_;
   private at updatedTime_;
   private long version_;
   /**
    * String fields start as empty and the setters reject null, so they are never null; an empty
    * string counts as unset and is not written.
    */
   private String id_ = "";
   private String threadId_ = "";
   private String text_ = "";

   private ThreadComment() {
   }

   public String getId() {
      return this.id_;
   }

   /**
    * Converts the current id_ with h.a on each call; nothing is cached, so the result follows
    * later changes to id_.
    */
   public com.google.c.h getIdBytes() {
      return com.google.c.h.a(this.id_);
   }

   /**
    * Private and reached only through Builder.setId; a null argument throws NullPointerException
    * and leaves id_ unchanged.
    */
   private void setId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.id_ = value;
      }
   }

   /**
    * Copies the default instance's id, which is the empty string it was constructed with, so the
    * field is treated as unset afterwards.
    */
   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   /**
    * The UTF-8 check runs before the conversion with c(), so id_ is replaced only once the check
    * has returned.
    */
   private void setIdBytes(com.google.c.h value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.id_ = value.c();
      }
   }

   public long getVersion() {
      return this.version_;
   }

   /**
    * Any long is accepted; 0 is treated as unset, so writeTo and getSerializedSize leave field 2
    * out.
    */
   private void setVersion(long value) {
      this.version_ = value;
   }

   private void clearVersion() {
      this.version_ = 0L;
   }

   public String getThreadId() {
      return this.threadId_;
   }

   public com.google.c.h getThreadIdBytes() {
      return com.google.c.h.a(this.threadId_);
   }

   private void setThreadId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.threadId_ = value;
      }
   }

   private void clearThreadId() {
      this.threadId_ = getDefaultInstance().getThreadId();
   }

   private void setThreadIdBytes(com.google.c.h value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.threadId_ = value.c();
      }
   }

   public boolean hasCreatedTime() {
      return this.createdTime_ != null;
   }

   /**
    * Never returns null: an unset field yields at.d(), so callers must use hasCreatedTime to tell
    * unset from a value equal to that default.
    */
   public at getCreatedTime() {
      return this.createdTime_ == null?at.d():this.createdTime_;
   }

   private void setCreatedTime(at value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.createdTime_ = value;
      }
   }

   private void setCreatedTime(at.a_2 builderForValue) {
      this.createdTime_ = builderForValue.build();
   }

   /**
    * If the field is null or is the same object as at.d(), value replaces it outright; otherwise
    * the current value is copied into a builder via at.a, value is merged on top, and buildPartial
    * produces the result.
    */
   private void mergeCreatedTime(at value) {
      if(this.createdTime_ != null && this.createdTime_ != at.d()) {
         this.createdTime_ = at.a(this.createdTime_).mergeFrom(value).buildPartial();
      } else {
         this.createdTime_ = value;
      }

   }

   /**
    * Setting null, rather than at.d(), makes hasCreatedTime return false and stops writeTo from
    * emitting field 4.
    */
   private void clearCreatedTime() {
      this.createdTime_ = null;
   }

   public boolean hasUpdatedTime() {
      return this.updatedTime_ != null;
   }

   /**
    * Same default rule as getCreatedTime: at.d() when unset, so check hasUpdatedTime for presence.
    */
   public at getUpdatedTime() {
      return this.updatedTime_ == null?at.d():this.updatedTime_;
   }

   private void setUpdatedTime(at value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.updatedTime_ = value;
      }
   }

   private void setUpdatedTime(at.a_2 builderForValue) {
      this.updatedTime_ = builderForValue.build();
   }

   /**
    * Follows the same replace-or-merge rule as mergeCreatedTime, keyed on null or reference
    * equality with at.d().
    */
   private void mergeUpdatedTime(at value) {
      if(this.updatedTime_ != null && this.updatedTime_ != at.d()) {
         this.updatedTime_ = at.a(this.updatedTime_).mergeFrom(value).buildPartial();
      } else {
         this.updatedTime_ = value;
      }

   }

   private void clearUpdatedTime() {
      this.updatedTime_ = null;
   }

   public boolean hasDeletedTime() {
      return this.deletedTime_ != null;
   }

   /**
    * Returns at.d() when unset; hasDeletedTime is the only way to tell whether field 6 was set.
    */
   public at getDeletedTime() {
      return this.deletedTime_ == null?at.d():this.deletedTime_;
   }

   private void setDeletedTime(at value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.deletedTime_ = value;
      }
   }

   private void setDeletedTime(at.a_2 builderForValue) {
      this.deletedTime_ = builderForValue.build();
   }

   /**
    * Replaces when empty or identical to at.d(), otherwise merges value into a copy of the current
    * deletedTime_.
    */
   private void mergeDeletedTime(at value) {
      if(this.deletedTime_ != null && this.deletedTime_ != at.d()) {
         this.deletedTime_ = at.a(this.deletedTime_).mergeFrom(value).buildPartial();
      } else {
         this.deletedTime_ = value;
      }

   }

   private void clearDeletedTime() {
      this.deletedTime_ = null;
   }

   public boolean hasSender() {
      return this.sender_ != null;
   }

   /**
    * Unset yields Actor.getDefaultInstance() instead of null.
    */
   public Actor getSender() {
      return this.sender_ == null?Actor.getDefaultInstance():this.sender_;
   }

   private void setSender(Actor value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.sender_ = value;
      }
   }

   private void setSender(Actor.Builder builderForValue) {
      this.sender_ = builderForValue.build();
   }

   /**
    * When a non-default sender is already present, the new Actor is merged into a builder copy of
    * it, so fields set only in the old sender survive unless value sets them too.
    */
   private void mergeSender(Actor value) {
      if(this.sender_ != null && this.sender_ != Actor.getDefaultInstance()) {
         this.sender_ = Actor.newBuilder(this.sender_).mergeFrom(value).buildPartial();
      } else {
         this.sender_ = value;
      }

   }

   private void clearSender() {
      this.sender_ = null;
   }

   public String getText() {
      return this.text_;
   }

   public com.google.c.h getTextBytes() {
      return com.google.c.h.a(this.text_);
   }

   /**
    * Same null rule as setId: a null value throws and the old text stays.
    */
   private void setText(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.text_ = value;
      }
   }

   private void clearText() {
      this.text_ = getDefaultInstance().getText();
   }

   /**
    * Validates the bytes as UTF-8 before decoding them into text_ with c().
    */
   private void setTextBytes(com.google.c.h value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.text_ = value.c();
      }
   }

   /**
    * Emits fields in ascending number order, 1 to 8, skipping each one that holds its unset value;
    * the message getters here are reached only when the field is non-null, so they return the
    * stored object, not the default.
    */
   public void writeTo(com.google.c.j output) throws IOException {
      if(!this.id_.isEmpty()) {
         output.a(1, this.getId());
      }

      if(this.version_ != 0L) {
         output.a(2, this.version_);
      }

      if(!this.threadId_.isEmpty()) {
         output.a(3, this.getThreadId());
      }

      if(this.createdTime_ != null) {
         output.a(4, this.getCreatedTime());
      }

      if(this.updatedTime_ != null) {
         output.a(5, this.getUpdatedTime());
      }

      if(this.deletedTime_ != null) {
         output.a(6, this.getDeletedTime());
      }

      if(this.sender_ != null) {
         output.a(7, this.getSender());
      }

      if(!this.text_.isEmpty()) {
         output.a(8, this.getText());
      }

   }

   /**
    * memoizedSerializedSize holds -1 until the first call, after which the computed size is
    * cached; nothing here resets it, so it stays correct only if the fields do not change after
    * that call.
    */
   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size == -1) {
         size = 0;
         if(!this.id_.isEmpty()) {
            // The first term starts from zero; each later field adds to size under the same
            // presence test and field number that writeTo uses, so the two agree on which bytes
            // are written.
            size = 0 + com.google.c.j.b(1, this.getId());
         }

         if(this.version_ != 0L) {
            size += com.google.c.j.d(2, this.version_);
         }

         if(!this.threadId_.isEmpty()) {
            size += com.google.c.j.b(3, this.getThreadId());
         }

         if(this.createdTime_ != null) {
            size += com.google.c.j.c(4, this.getCreatedTime());
         }

         if(this.updatedTime_ != null) {
            size += com.google.c.j.c(5, this.getUpdatedTime());
         }

         if(this.deletedTime_ != null) {
            size += com.google.c.j.c(6, this.getDeletedTime());
         }

         if(this.sender_ != null) {
            size += com.google.c.j.c(7, this.getSender());
         }

         if(!this.text_.isEmpty()) {
            size += com.google.c.j.b(8, this.getText());
         }

         this.memoizedSerializedSize = size;
      }

      return size;
   }

   /**
    * Each parseFrom overload passes DEFAULT_INSTANCE as the type template to v.parseFrom; the h
    * and byte[] forms declare ac, while the stream forms declare IOException.
    */
   public static ThreadComment parseFrom(com.google.c.h data) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ThreadComment parseFrom(com.google.c.h data, s extensionRegistry) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ThreadComment parseFrom(byte[] data) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ThreadComment parseFrom(byte[] data, s extensionRegistry) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ThreadComment parseFrom(InputStream input) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ThreadComment parseFrom(InputStream input, s extensionRegistry) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Delegates to the inherited static parseDelimitedFrom with DEFAULT_INSTANCE, so one message is
    * read from a stream that may hold several.
    */
   public static ThreadComment parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ThreadComment parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ThreadComment parseFrom(com.google.c.i input) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ThreadComment parseFrom(com.google.c.i input, s extensionRegistry) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * Starts a builder from the shared empty instance, so every field begins unset.
    */
   public static ThreadComment.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies the prototype's fields into a fresh builder through mergeFrom, so the prototype itself
    * is not changed by later setter calls.
    */
   public static ThreadComment.Builder newBuilder(ThreadComment prototype) {
      return ((ThreadComment.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   /**
    * Single entry point through which v asks for instances, builders, merging and the parser; arg0
    * and arg1 mean different things for each selector.
    */
   protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch(method) {
      // A fresh instance holds empty strings, a zero version and null messages, the same state as
      // DEFAULT_INSTANCE.
      case NEW_MUTABLE_INSTANCE:
         return new ThreadComment();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      // This class does no extra work when freezing, so the case returns null.
      case MAKE_IMMUTABLE:
         return null;
      case NEW_BUILDER:
         return new ThreadComment.Builder();
      // For each field the visitor receives whether this and other hold a set value plus both
      // values, and its result is stored back; scalars use the empty or zero tests from writeTo,
      // and messages pass both references with null as unset.
      case VISIT:
         v.l visitor = (v.l)arg0;
         ThreadComment other = (ThreadComment)arg1;
         this.id_ = visitor.a(!this.id_.isEmpty(), this.id_, !other.id_.isEmpty(), other.id_);
         this.version_ = visitor.a(this.version_ != 0L, this.version_, other.version_ != 0L, other.version_);
         this.threadId_ = visitor.a(!this.threadId_.isEmpty(), this.threadId_, !other.threadId_.isEmpty(), other.threadId_);
         this.createdTime_ = visitor.a(this.createdTime_, other.createdTime_);
         this.updatedTime_ = visitor.a(this.updatedTime_, other.updatedTime_);
         this.deletedTime_ = visitor.a(this.deletedTime_, other.deletedTime_);
         this.sender_ = visitor.a(this.sender_, other.sender_);
         this.text_ = visitor.a(!this.text_.isEmpty(), this.text_, !other.text_.isEmpty(), other.text_);
         return this;
      // Reads tags until 0 or until input.b(t) returns false; each tag is the field number times 8
      // plus a wire-type code, e.g. 10 = 1 times 8 plus 2 for id, 16 = 2 times 8 plus 0 for
      // version, 66 = 8 times 8 plus 2 for text.
      case MERGE_FROM_STREAM:
         com.google.c.i input = (com.google.c.i)arg0;
         s extensionRegistry = (s)arg1;
         boolean done = false;

         while(!done) {
            try {
               int t = input.a();
               switch(t) {
               case 0:
                  done = true;
                  break;
               // A scalar that appears again later in the input replaces the earlier value, since
               // each case assigns directly.
               case 10:
                  this.id_ = input.l();
                  break;
               case 16:
                  this.version_ = input.f();
                  break;
               case 26:
                  this.threadId_ = input.l();
                  break;
               case 34:
                  // If createdTime_ already holds a value, a builder of it is kept, the newly read
                  // value is merged into it and rebuilt, so two occurrences of field 4 combine
                  // instead of the second replacing the first.
                  at.a_2 subBuilder = null;
                  if(this.createdTime_ != null) {
                     subBuilder = this.createdTime_.toBuilder();
                  }

                  this.createdTime_ = input.a(at.e(), extensionRegistry);
                  if(subBuilder != null) {
                     subBuilder.mergeFrom(this.createdTime_);
                     this.createdTime_ = subBuilder.buildPartial();
                  }
                  break;
               case 42:
                  // Same combine-on-repeat handling as field 4, applied to field 5.
                  at.a_2 subBuilder1 = null;
                  if(this.updatedTime_ != null) {
                     subBuilder1 = this.updatedTime_.toBuilder();
                  }

                  this.updatedTime_ = input.a(at.e(), extensionRegistry);
                  if(subBuilder1 != null) {
                     subBuilder1.mergeFrom(this.updatedTime_);
                     this.updatedTime_ = subBuilder1.buildPartial();
                  }
                  break;
               case 50:
                  // Same combine-on-repeat handling for field 6.
                  at.a_2 subBuilder2 = null;
                  if(this.deletedTime_ != null) {
                     subBuilder2 = this.deletedTime_.toBuilder();
                  }

                  this.deletedTime_ = input.a(at.e(), extensionRegistry);
                  if(subBuilder2 != null) {
                     subBuilder2.mergeFrom(this.deletedTime_);
                     this.deletedTime_ = subBuilder2.buildPartial();
                  }
                  break;
               case 58:
                  // Sender follows the same pattern but is read with Actor.parser() and merged
                  // through an Actor.Builder.
                  Actor.Builder subBuilder3 = null;
                  if(this.sender_ != null) {
                     subBuilder3 = this.sender_.toBuilder();
                  }

                  this.sender_ = input.a(Actor.parser(), extensionRegistry);
                  if(subBuilder3 != null) {
                     subBuilder3.mergeFrom(this.sender_);
                     this.sender_ = subBuilder3.buildPartial();
                  }
                  break;
               case 66:
                  this.text_ = input.l();
                  break;
               // Any other tag goes to input.b(t); a false result ends the loop, and true
               // continues with the next tag.
               default:
                  if(!input.b(t)) {
                     done = true;
                  }
               }
            } catch (ac e) {
               throw new RuntimeException(e.a(this));
            } catch (IOException e) {
               throw new RuntimeException((new ac(e.getMessage())).a(this));
            }
         }
      // The stream case has no return of its own, so once the loop ends control falls through here
      // and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // The second null check inside the lock keeps two threads from each storing a different
         // parser.
         if(PARSER == null) {
            synchronized(ThreadComment.class) {
               if(PARSER == null) {
                  PARSER = new v.b_2<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      // Any selector not listed is rejected with UnsupportedOperationException.
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static ThreadComment getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static am<ThreadComment> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      // Runs after the DEFAULT_INSTANCE initializer because static initializers execute in textual
      // order, so the instance exists before it is frozen.
      DEFAULT_INSTANCE.makeImmutable();
   }

   /**
    * Each mutator calls copyOnWrite, then the matching private setter on instance, and returns
    * this so calls can be chained; getters read instance directly without copying.
    */
   public static final class Builder extends com.google.c.v.a_2<ThreadComment, ThreadComment.Builder> implements ThreadCommentOrBuilder {
      private Builder() {
         // Constructed from the shared DEFAULT_INSTANCE, which is why every mutator below calls
         // copyOnWrite before touching instance; keep that order in any new mutator.
         super(ThreadComment.DEFAULT_INSTANCE);
      }

      public String getId() {
         return ((ThreadComment)this.instance).getId();
      }

      public com.google.c.h getIdBytes() {
         return ((ThreadComment)this.instance).getIdBytes();
      }

      public ThreadComment.Builder setId(String value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setId(value);
         return this;
      }

      public ThreadComment.Builder clearId() {
         this.copyOnWrite();
         ((ThreadComment)this.instance).clearId();
         return this;
      }

      /**
       * Goes through the UTF-8 check in ThreadComment.setIdBytes.
       */
      public ThreadComment.Builder setIdBytes(com.google.c.h value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setIdBytes(value);
         return this;
      }

      public long getVersion() {
         return ((ThreadComment)this.instance).getVersion();
      }

      /**
       * Accepts any long; a zero version is left out of the encoded form.
       */
      public ThreadComment.Builder setVersion(long value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setVersion(value);
         return this;
      }

      public ThreadComment.Builder clearVersion() {
         this.copyOnWrite();
         ((ThreadComment)this.instance).clearVersion();
         return this;
      }

      public String getThreadId() {
         return ((ThreadComment)this.instance).getThreadId();
      }

      public com.google.c.h getThreadIdBytes() {
         return ((ThreadComment)this.instance).getThreadIdBytes();
      }

      public ThreadComment.Builder setThreadId(String value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setThreadId(value);
         return this;
      }

      public ThreadComment.Builder clearThreadId() {
         this.copyOnWrite();
         ((ThreadComment)this.instance).clearThreadId();
         return this;
      }

      public ThreadComment.Builder setThreadIdBytes(com.google.c.h value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setThreadIdBytes(value);
         return this;
      }

      public boolean hasCreatedTime() {
         return ((ThreadComment)this.instance).hasCreatedTime();
      }

      public at getCreatedTime() {
         return ((ThreadComment)this.instance).getCreatedTime();
      }

      public ThreadComment.Builder setCreatedTime(at value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setCreatedTime(value);
         return this;
      }

      /**
       * Stores builderForValue.build(); unlike the at overload, this path has no explicit null
       * check of its own.
       */
      public ThreadComment.Builder setCreatedTime(at.a_2 builderForValue) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setCreatedTime(builderForValue);
         return this;
      }

      /**
       * Uses the replace-or-merge rule of ThreadComment.mergeCreatedTime on the copied instance.
       */
      public ThreadComment.Builder mergeCreatedTime(at value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).mergeCreatedTime(value);
         return this;
      }

      public ThreadComment.Builder clearCreatedTime() {
         this.copyOnWrite();
         ((ThreadComment)this.instance).clearCreatedTime();
         return this;
      }

      public boolean hasUpdatedTime() {
         return ((ThreadComment)this.instance).hasUpdatedTime();
      }

      public at getUpdatedTime() {
         return ((ThreadComment)this.instance).getUpdatedTime();
      }

      public ThreadComment.Builder setUpdatedTime(at value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setUpdatedTime(value);
         return this;
      }

      public ThreadComment.Builder setUpdatedTime(at.a_2 builderForValue) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setUpdatedTime(builderForValue);
         return this;
      }

      public ThreadComment.Builder mergeUpdatedTime(at value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).mergeUpdatedTime(value);
         return this;
      }

      public ThreadComment.Builder clearUpdatedTime() {
         this.copyOnWrite();
         ((ThreadComment)this.instance).clearUpdatedTime();
         return this;
      }

      public boolean hasDeletedTime() {
         return ((ThreadComment)this.instance).hasDeletedTime();
      }

      public at getDeletedTime() {
         return ((ThreadComment)this.instance).getDeletedTime();
      }

      public ThreadComment.Builder setDeletedTime(at value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setDeletedTime(value);
         return this;
      }

      public ThreadComment.Builder setDeletedTime(at.a_2 builderForValue) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setDeletedTime(builderForValue);
         return this;
      }

      public ThreadComment.Builder mergeDeletedTime(at value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).mergeDeletedTime(value);
         return this;
      }

      /**
       * Clearing sets the field to null, so hasDeletedTime then returns false.
       */
      public ThreadComment.Builder clearDeletedTime() {
         this.copyOnWrite();
         ((ThreadComment)this.instance).clearDeletedTime();
         return this;
      }

      public boolean hasSender() {
         return ((ThreadComment)this.instance).hasSender();
      }

      public Actor getSender() {
         return ((ThreadComment)this.instance).getSender();
      }

      public ThreadComment.Builder setSender(Actor value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setSender(value);
         return this;
      }

      public ThreadComment.Builder setSender(Actor.Builder builderForValue) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setSender(builderForValue);
         return this;
      }

      /**
       * Merges into a non-default existing sender instead of replacing it.
       */
      public ThreadComment.Builder mergeSender(Actor value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).mergeSender(value);
         return this;
      }

      public ThreadComment.Builder clearSender() {
         this.copyOnWrite();
         ((ThreadComment)this.instance).clearSender();
         return this;
      }

      public String getText() {
         return ((ThreadComment)this.instance).getText();
      }

      public com.google.c.h getTextBytes() {
         return ((ThreadComment)this.instance).getTextBytes();
      }

      public ThreadComment.Builder setText(String value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setText(value);
         return this;
      }

      public ThreadComment.Builder clearText() {
         this.copyOnWrite();
         ((ThreadComment)this.instance).clearText();
         return this;
      }

      /**
       * Goes through the UTF-8 check in ThreadComment.setTextBytes before text_ changes.
       */
      public ThreadComment.Builder setTextBytes(com.google.c.h value) {
         this.copyOnWrite();
         ((ThreadComment)this.instance).setTextBytes(value);
         return this;
      }
   }
}
