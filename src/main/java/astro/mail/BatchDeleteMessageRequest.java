/*
 * Holds a request carrying one account id (field 1) and a list of message ids (field 2). It has an
 * immutable DEFAULT_INSTANCE, private mutators reached through the nested Builder, and stream
 * parsing in dynamicMethod. The list starts as the shared empty protobuf list and is swapped for a
 * mutable copy before the first write, whether that write comes from a Builder mutator or from
 * merging a stream. writeTo and getSerializedSize emit every list element under field 2, while an
 * empty account id is skipped.
 */
package astro.mail;

import com.google.c.ab;
import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class BatchDeleteMessageRequest extends v<BatchDeleteMessageRequest, BatchDeleteMessageRequest.Builder> implements BatchDeleteMessageRequestOrBuilder {
   public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
   /**
    * Used only in VISIT, where the v.j.a visitor ORs in the other message's bits; no accessor sets
    * it.
    */
   private int bitField0_;
   private String accountId_ = "";
   public static final int MESSAGE_ID_FIELD_NUMBER = 2;
   /**
    * Starts as the shared empty list and is replaced by mutableCopy, if needed, before an element
    * is added or set.
    */
   private ab.i<String> messageId_;
   private static final BatchDeleteMessageRequest DEFAULT_INSTANCE = new BatchDeleteMessageRequest();
   private static volatile am<BatchDeleteMessageRequest> PARSER;

   private BatchDeleteMessageRequest() {
      // Every instance, DEFAULT_INSTANCE included, starts with a list rather than null, so size()
      // and the loops below need no null check.
      this.messageId_ = v.emptyProtobufList();
   }

   public String getAccountId() {
      return this.accountId_;
   }

   public h getAccountIdBytes() {
      return h.a(this.accountId_);
   }

   private void setAccountId(String accountId) {
      if(accountId == null) {
         throw new NullPointerException();
      } else {
         this.accountId_ = accountId;
      }
   }

   private void clearAccountId() {
      this.accountId_ = getDefaultInstance().getAccountId();
   }

   private void setAccountIdBytes(h value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         checkByteStringIsUtf8(value);
         this.accountId_ = value.c();
      }
   }

   /**
    * Returns the field itself; Builder wraps it in an unmodifiable view.
    */
   public List<String> getMessageIdList() {
      return this.messageId_;
   }

   public int getMessageIdCount() {
      return this.messageId_.size();
   }

   /**
    * index must lie between 0 and getMessageIdCount() - 1.
    */
   public String getMessageId(int index) {
      return this.messageId_.get(index);
   }

   public h getMessageIdBytes(int index) {
      return h.a(this.messageId_.get(index));
   }

   private void ensureMessageIdIsMutable() {
      // When messageId_.a() returns false, the list is replaced by a mutableCopy of itself;
      // otherwise it is changed in place. Every add and set goes through here first.
      if(!this.messageId_.a()) {
         this.messageId_ = mutableCopy(this.messageId_);
      }

   }

   /**
    * Replaces the element at index; a null value throws NullPointerException before the list is
    * touched.
    */
   private void setMessageId(int index, String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensureMessageIdIsMutable();
         this.messageId_.set(index, value);
      }
   }

   private void addMessageId(String value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         this.ensureMessageIdIsMutable();
         this.messageId_.add(value);
      }
   }

   private void addAllMessageId(Iterable<String> values) {
      // Makes the list mutable before the bulk append.
      this.ensureMessageIdIsMutable();
      com.google.c.a_2.addAll(values, this.messageId_);
   }

   private void clearMessageId() {
      // Drops the whole list by going back to the shared empty list instead of clearing it in
      // place.
      this.messageId_ = v.emptyProtobufList();
   }

   private void addMessageIdBytes(h value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         // The UTF-8 check runs before the list is made mutable or changed.
         checkByteStringIsUtf8(value);
         this.ensureMessageIdIsMutable();
         this.messageId_.add(value.c());
      }
   }

   /**
    * An empty account id is skipped, but each list element, empty or not, is written under field 2
    * in list order, so ["a", "", "b"] writes three entries.
    */
   public void writeTo(com.google.c.j output) throws IOException {
      if(!this.accountId_.isEmpty()) {
         output.a(1, this.getAccountId());
      }

      for(int i = 0; i < this.messageId_.size(); ++i) {
         output.a(2, this.messageId_.get(i));
      }

   }

   public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if(!this.accountId_.isEmpty()) {
            size += com.google.c.j.b(1, this.getAccountId());
         }

         // dataSize sums only the per-element payload sizes; the tags are added separately below.
         int dataSize = 0;

         for(int i = 0; i < this.messageId_.size(); ++i) {
            dataSize += com.google.c.j.b(this.messageId_.get(i));
         }

         // Each element adds one tag byte, because tag 18 fits in a single varint byte; with three
         // ids this adds dataSize plus 3.
         size = size + dataSize + 1 * this.getMessageIdList().size();
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   public static BatchDeleteMessageRequest parseFrom(h data) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BatchDeleteMessageRequest parseFrom(h data, s extensionRegistry) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BatchDeleteMessageRequest parseFrom(byte[] data) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BatchDeleteMessageRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BatchDeleteMessageRequest parseFrom(InputStream input) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BatchDeleteMessageRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BatchDeleteMessageRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BatchDeleteMessageRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BatchDeleteMessageRequest parseFrom(i input) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BatchDeleteMessageRequest parseFrom(i input, s extensionRegistry) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BatchDeleteMessageRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static BatchDeleteMessageRequest.Builder newBuilder(BatchDeleteMessageRequest prototype) {
      return ((BatchDeleteMessageRequest.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BatchDeleteMessageRequest();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         // The list is the only field that needs work here; messageId_.b() is called on it.
         this.messageId_.b();
         return null;
      case NEW_BUILDER:
         return new BatchDeleteMessageRequest.Builder();
      case VISIT:
         v.l visitor = (v.l)arg0;
         BatchDeleteMessageRequest other = (BatchDeleteMessageRequest)arg1;
         this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
         // The two lists go to the two-argument visitor.a with no presence flags, unlike the
         // account id.
         this.messageId_ = visitor.a(this.messageId_, other.messageId_);
         if(v.j.a == visitor) {
            // Only for the v.j.a visitor are the other message's bits ORed into this one.
            this.bitField0_ |= other.bitField0_;
         }

         return this;
      case MERGE_FROM_STREAM:
         i input = (i)arg0;
         s extensionRegistry = (s)arg1;
         boolean done = false;

         while(!done) {
            try {
               int tag = input.a();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // A repeated field 1 overwrites the earlier value, so the last occurrence wins.
                  this.accountId_ = input.l();
                  break;
               case 18:
                  // Each tag 18 appends one element, so ids spread over several field-2 entries
                  // build up in stream order; the list is first copied to a mutable form when
                  // needed, as in ensureMessageIdIsMutable.
                  String value = input.l();
                  if(!this.messageId_.a()) {
                     this.messageId_ = mutableCopy(this.messageId_);
                  }

                  this.messageId_.add(value);
                  break;
               default:
                  // Any other tag goes to input.b, and parsing stops when that returns false.
                  if(!input.b(tag)) {
                     done = true;
                  }
               }
            } catch(ac e) {
               // Both kinds of failure leave as RuntimeException; an IOException is first turned
               // into an ac built from its message.
               throw new RuntimeException(e.a(this));
            } catch(IOException e) {
               throw new RuntimeException(new ac(e.getMessage()).a(this));
            }
         }
      // Once the loop ends, control falls through into this case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Double-checked locking on the class, with the volatile PARSER, so the parser is created
         // at most once.
         if(PARSER == null) {
            synchronized(BatchDeleteMessageRequest.class) {
               if(PARSER == null) {
                  PARSER = new v.b_2<>(DEFAULT_INSTANCE);
               }
            }
         }

         return PARSER;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual order.
      DEFAULT_INSTANCE.makeImmutable();
   }

   public static BatchDeleteMessageRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static am<BatchDeleteMessageRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Like the single-id builder: reads go to the working instance, and each mutator calls
    * copyOnWrite, delegates to the message's private method, and returns this.
    */
   public static final class Builder extends v.a_2<BatchDeleteMessageRequest, BatchDeleteMessageRequest.Builder> implements BatchDeleteMessageRequestOrBuilder {
      private Builder() {
         super(BatchDeleteMessageRequest.DEFAULT_INSTANCE);
      }

      public String getAccountId() {
         return this.instance.getAccountId();
      }

      public h getAccountIdBytes() {
         return this.instance.getAccountIdBytes();
      }

      public BatchDeleteMessageRequest.Builder setAccountId(String value) {
         this.copyOnWrite();
         ((BatchDeleteMessageRequest)this.instance).setAccountId(value);
         return this;
      }

      public BatchDeleteMessageRequest.Builder clearAccountId() {
         this.copyOnWrite();
         ((BatchDeleteMessageRequest)this.instance).clearAccountId();
         return this;
      }

      public BatchDeleteMessageRequest.Builder setAccountIdBytes(h value) {
         this.copyOnWrite();
         ((BatchDeleteMessageRequest)this.instance).setAccountIdBytes(value);
         return this;
      }

      public List<String> getMessageIdList() {
         // Wrapped with Collections.unmodifiableList so that callers change the list only through
         // the builder's mutators.
         return Collections.<String>unmodifiableList(((BatchDeleteMessageRequest)this.instance).getMessageIdList());
      }

      public int getMessageIdCount() {
         return this.instance.getMessageIdCount();
      }

      public String getMessageId(int index) {
         return this.instance.getMessageId(index);
      }

      public h getMessageIdBytes(int index) {
         return this.instance.getMessageIdBytes(index);
      }

      public BatchDeleteMessageRequest.Builder setMessageId(int index, String value) {
         // index must already exist in the list; the message's setter rejects a null value.
         this.copyOnWrite();
         ((BatchDeleteMessageRequest)this.instance).setMessageId(index, value);
         return this;
      }

      public BatchDeleteMessageRequest.Builder addMessageId(String value) {
         this.copyOnWrite();
         ((BatchDeleteMessageRequest)this.instance).addMessageId(value);
         return this;
      }

      /**
       * Passes value on with no null check of its own; the message's addAllMessageId does the
       * append.
       */
      public BatchDeleteMessageRequest.Builder addAllMessageId(Iterable<String> value) {
         this.copyOnWrite();
         ((BatchDeleteMessageRequest)this.instance).addAllMessageId(value);
         return this;
      }

      public BatchDeleteMessageRequest.Builder clearMessageId() {
         this.copyOnWrite();
         ((BatchDeleteMessageRequest)this.instance).clearMessageId();
         return this;
      }

      public BatchDeleteMessageRequest.Builder addMessageIdBytes(h value) {
         this.copyOnWrite();
         ((BatchDeleteMessageRequest)this.instance).addMessageIdBytes(value);
         return this;
      }
   }
}
