/*
 * Read-only account accessors implemented by both the message and its builder.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ListVIPRequestOrBuilder extends
    MessageLiteOrBuilder {

  String getAccountId();

  ByteString getAccountIdBytes();
}
