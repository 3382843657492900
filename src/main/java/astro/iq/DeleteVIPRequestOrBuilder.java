package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * These read accessors are shared by the message and its Builder, so code can read from either
 * one.
 */
public  interface DeleteVIPRequestOrBuilder extends
        MessageLiteOrBuilder {

    DeleteVIPRequest.ByCase getByCase();

    /**
     * <code>optional string account_id = 1;</code>
     */
    String getAccountId();
    /**
     * <code>optional string account_id = 1;</code>
     */
    ByteString getAccountIdBytes();

    /**
     * <code>optional int64 id = 2;</code>
     */
    long getId();

    /**
     * <code>optional string email = 3;</code>
     */
    String getEmail();
    /**
     * <code>optional string email = 3;</code>
     */
    ByteString getEmailBytes();
}
