/*
 * Read-only accessors shared by UpdateActivityRequest and its Builder; hasRead tells whether read
 * was actually set.
 */
package astro.iq;

import com.google.c.d_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateActivityRequestOrBuilder extends MessageLiteOrBuilder {
    String getAccountId();

    ByteString getAccountIdBytes();

    long getId();

    d_2 getRead();

    boolean hasRead();
}
