/*
 * Read-only view shared by the message and its Builder: the account ID, plus count, index and
 * whole-list access for message and folder IDs.
 */
package astro.mail;

import java.util.List;

public interface BatchSetMessageFoldersRequestOrBuilder extends com.google.c.ak {
    String getAccountId();

    com.google.c.h getAccountIdBytes();


    List<String> getMessageIdList();

    int getMessageIdCount();

    String getMessageId(int index);

    com.google.c.h getMessageIdBytes(int index);


    List<String> getFolderIdList();

    int getFolderIdCount();

    String getFolderId(int index);

    com.google.c.h getFolderIdBytes(int index);

}
