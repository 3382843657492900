package astro.mail;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read side shared by ListFoldersRequest and its Builder, so code that only reads can take either.
 * getType and getTypeValue differ only for numbers with no FolderType entry.
 */
public interface ListFoldersRequestOrBuilder
        extends ak {

    /**
     * 
     * <pre>
     * Account ID to get folders from.
     * </pre>
     * 
     * <code>string account_id = 1;</code>
     * 
     * @return The accountId.
     */
    String getAccountId();
    /**
     * 
     * <pre>
     * Account ID to get folders from.
     * </pre>
     * 
     * <code>string account_id = 1;</code>
     * 
     * @return The bytes for accountId.
     */
    h getAccountIdBytes();

    /**
     * 
     * <pre>
     * type of folder
     * </pre>
     * 
     * <code>
     * .astro.mail.ListFoldersRequest.FolderType type = 2;
     * </code>
     * 
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();
    /**
     * 
     * <pre>
     * type of folder
     * </pre>
     * 
     * <code>
     * .astro.mail.ListFoldersRequest.FolderType type = 2;
     * </code>
     * 
     * @return The type.
     */
    ListFoldersRequest.FolderType getType();
}
