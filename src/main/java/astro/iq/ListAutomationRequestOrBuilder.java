/*
 * Read accessors for the account id, shared by the request message and its builder.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ListAutomationRequestOrBuilder extends MessageLiteOrBuilder {
  String getAccountId();

  ByteString getAccountIdBytes();
}
