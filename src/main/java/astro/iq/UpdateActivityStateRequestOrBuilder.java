package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Int64Value;

/**
 * Read access shared by the message and its Builder, so either can be passed where only reading is
 * needed.
 */
public interface UpdateActivityStateRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string account_id = 1;</code>
     */
    String getAccountId();
    /**
     * <code>string account_id = 1;</code>
     */
    ByteString
    getAccountIdBytes();

    /**
     * <code>.google.protobuf.Int64Value last_seen = 2;</code>
     */
    boolean hasLastSeen();
    /**
     * <code>.google.protobuf.Int64Value last_seen = 2;</code>
     */
    Int64Value getLastSeen();
}
