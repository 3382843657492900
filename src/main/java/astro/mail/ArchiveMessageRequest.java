/*
 * Holds a request with two string fields, an account id (field 1) and a message id (field 2), as a
 * protobuf-lite message. It has an immutable DEFAULT_INSTANCE, private setters that the nested
 * Builder calls, and parse entry points that all start from DEFAULT_INSTANCE. writeTo and
 * getSerializedSize both skip empty strings. Stream parsing happens in the MERGE_FROM_STREAM case
 * of dynamicMethod, which reads tags until it meets tag 0. Builder reads straight through to its
 * instance and calls copyOnWrite before each change.
 */
package astro.mail;

import com.google.c.ac;
import com.google.c.am;
import com.google.c.h;
import com.google.c.i;
import com.google.c.j;
import com.google.c.s;
import com.google.c.v;

import java.io.IOException;
import java.io.InputStream;

public final class ArchiveMessageRequest extends v<ArchiveMessageRequest, ArchiveMessageRequest.Builder> implements ArchiveMessageRequestOrBuilder {
   /**
    * Field numbers passed as the first argument of the writes and size sums below; they pair with
    * parse tags 10 and 18.
    */
   public static final int ACCOUNT_ID_FIELD_NUMBER = 1;
   /**
    * Starts as the field initializer's value; an empty value counts as unset and is not written by
    * writeTo.
    */
   private String accountId_ = "";
   public static final int MESSAGE_ID_FIELD_NUMBER = 2;
   private String messageId_ = "";
   /**
    * Shared template instance: every parseFrom overload, newBuilder and the clear methods start
    * from it, and the static block makes it immutable once the class loads.
    */
   private static final ArchiveMessageRequest DEFAULT_INSTANCE = new ArchiveMessageRequest();
   /**
    * Created lazily in GET_PARSER; volatile so that the double-checked lock there publishes a
    * fully built parser.
    */
   private static volatile am<ArchiveMessageRequest> PARSER;

   private ArchiveMessageRequest() {
   }

   public String getAccountId() {
      return this.accountId_;
   }

   /**
    * Builds the h value from the current string on every call; nothing is cached.
    */
   public h getAccountIdBytes() {
      return h.a(this.accountId_);
   }

   /**
    * Private: callers change the field through Builder.setAccountId. A null argument throws
    * NullPointerException and leaves the old value in place.
    */
   private void setAccountId(String accountId) {
      if(accountId == null) {
         throw new NullPointerException();
      } else {
         this.accountId_ = accountId;
      }
   }

   private void clearAccountId() {
      // Resets to the default instance's value, so after clearing, writeTo skips the field again.
      this.accountId_ = getDefaultInstance().getAccountId();
   }

   private void setAccountIdBytes(h value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         // The UTF-8 check runs before the assignment, so the field changes only after the check
         // returns.
         checkByteStringIsUtf8(value);
         this.accountId_ = value.c();
      }
   }

   public String getMessageId() {
      return this.messageId_;
   }

   public h getMessageIdBytes() {
      return h.a(this.messageId_);
   }

   /**
    * Same null rule as setAccountId: NullPointerException, and the field is untouched.
    */
   private void setMessageId(String messageId) {
      if(messageId == null) {
         throw new NullPointerException();
      } else {
         this.messageId_ = messageId;
      }
   }

   private void clearMessageId() {
      this.messageId_ = getDefaultInstance().getMessageId();
   }

   private void setMessageIdBytes(h value) {
      if(value == null) {
         throw new NullPointerException();
      } else {
         // The check again comes before the assignment.
         checkByteStringIsUtf8(value);
         this.messageId_ = value.c();
      }
   }

   /**
    * Writes field 1 before field 2 and omits empty strings, so a request with both ids empty
    * writes nothing.
    */
   public void writeTo(com.google.c.j output) throws IOException {
      if(!this.accountId_.isEmpty()) {
         output.a(1, this.getAccountId());
      }

      if(!this.messageId_.isEmpty()) {
         output.a(2, this.getMessageId());
      }

   }

   public int getSerializedSize() {
      // A memoized value of -1 means not yet computed; any other value is returned as is, so the
      // sum is worked out once per instance.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if(!this.accountId_.isEmpty()) {
            size += com.google.c.j.b(1, this.getAccountId());
         }

         if(!this.messageId_.isEmpty()) {
            size += com.google.c.j.b(2, this.getMessageId());
         }

         this.memoizedSerializedSize = size;
         return size;
      }
   }

   /**
    * Each parseFrom overload passes DEFAULT_INSTANCE and its input on to v.parseFrom; the
    * overloads differ only in input type and in whether an s registry is given.
    */
   public static ArchiveMessageRequest parseFrom(h data) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ArchiveMessageRequest parseFrom(h data, s extensionRegistry) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ArchiveMessageRequest parseFrom(byte[] data) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ArchiveMessageRequest parseFrom(byte[] data, s extensionRegistry) throws ac {
      return v.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ArchiveMessageRequest parseFrom(InputStream input) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ArchiveMessageRequest parseFrom(InputStream input, s extensionRegistry) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   /**
    * The delimited variants also pass DEFAULT_INSTANCE along, to the inherited parseDelimitedFrom.
    */
   public static ArchiveMessageRequest parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ArchiveMessageRequest parseDelimitedFrom(InputStream input, s extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ArchiveMessageRequest parseFrom(i input) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ArchiveMessageRequest parseFrom(i input, s extensionRegistry) throws IOException {
      return v.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ArchiveMessageRequest.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from the default instance's builder and then merges prototype into it.
    */
   public static ArchiveMessageRequest.Builder newBuilder(ArchiveMessageRequest prototype) {
      return ((ArchiveMessageRequest.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
   }

   /**
    * Answers the framework-level operation chosen by method; any case not listed throws
    * UnsupportedOperationException.
    */
   protected final Object dynamicMethod(v.k method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ArchiveMessageRequest();
      case IS_INITIALIZED:
         return DEFAULT_INSTANCE;
      case MAKE_IMMUTABLE:
         // There are no list fields, so making the message immutable needs no per-field work.
         return null;
      case NEW_BUILDER:
         return new ArchiveMessageRequest.Builder();
      case VISIT:
         v.l visitor = (v.l)arg0;
         ArchiveMessageRequest other = (ArchiveMessageRequest)arg1;
         // Each string goes in with a flag that is true only when it is non-empty, so the visitor
         // sees an empty string as unset.
         this.accountId_ = visitor.a(!this.accountId_.isEmpty(), this.accountId_, !other.accountId_.isEmpty(), other.accountId_);
         this.messageId_ = visitor.a(!this.messageId_.isEmpty(), this.messageId_, !other.messageId_.isEmpty(), other.messageId_);
         if(v.j.a == visitor) {
            ;
         }

         return this;
      case MERGE_FROM_STREAM:
         i input = (i)arg0;
         s extensionRegistry = (s)arg1;
         boolean done = false;

         while(!done) {
            try {
               // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type: (1 << 3) |
               // 2 = 10 and (2 << 3) | 2 = 18. Tag 0 ends the loop.
               int tag = input.a();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // A repeated field 1 in the stream overwrites the earlier value, so the last
                  // occurrence wins.
                  this.accountId_ = input.l();
                  break;
               case 18:
                  this.messageId_ = input.l();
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
         // Double-checked locking: the outer check avoids the lock once PARSER exists, and the
         // inner one stops two threads from both creating it.
         if(PARSER == null) {
            synchronized(ArchiveMessageRequest.class) {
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

   public static ArchiveMessageRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static am<ArchiveMessageRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   /**
    * Holds a working instance that starts from DEFAULT_INSTANCE. Reads go straight to it, and each
    * setter or clear calls copyOnWrite before changing it, then returns this for chaining.
    */
   public static final class Builder extends v.a_2<ArchiveMessageRequest, ArchiveMessageRequest.Builder> implements ArchiveMessageRequestOrBuilder {
      private Builder() {
         super(ArchiveMessageRequest.DEFAULT_INSTANCE);
      }

      public String getAccountId() {
         return this.instance.getAccountId();
      }

      public h getAccountIdBytes() {
         return this.instance.getAccountIdBytes();
      }

      public ArchiveMessageRequest.Builder setAccountId(String value) {
         // A null value still reaches the message's private setter, which throws
         // NullPointerException.
         this.copyOnWrite();
         ((ArchiveMessageRequest)this.instance).setAccountId(value);
         return this;
      }

      public ArchiveMessageRequest.Builder clearAccountId() {
         this.copyOnWrite();
         ((ArchiveMessageRequest)this.instance).clearAccountId();
         return this;
      }

      public ArchiveMessageRequest.Builder setAccountIdBytes(h value) {
         this.copyOnWrite();
         ((ArchiveMessageRequest)this.instance).setAccountIdBytes(value);
         return this;
      }

      public String getMessageId() {
         return this.instance.getMessageId();
      }

      public h getMessageIdBytes() {
         return this.instance.getMessageIdBytes();
      }

      public ArchiveMessageRequest.Builder setMessageId(String value) {
         // Same order as setAccountId: copyOnWrite first, then the message's setter with its null
         // check.
         this.copyOnWrite();
         ((ArchiveMessageRequest)this.instance).setMessageId(value);
         return this;
      }

      public ArchiveMessageRequest.Builder clearMessageId() {
         this.copyOnWrite();
         ((ArchiveMessageRequest)this.instance).clearMessageId();
         return this;
      }

      public ArchiveMessageRequest.Builder setMessageIdBytes(h value) {
         this.copyOnWrite();
         ((ArchiveMessageRequest)this.instance).setMessageIdBytes(value);
         return this;
      }
   }
}
