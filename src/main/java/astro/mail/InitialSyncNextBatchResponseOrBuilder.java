/*
 * Read methods that InitialSyncNextBatchResponse and its Builder share: the folder entries, their
 * count and indexed access, and the next-batch token.
 */
package astro.mail;

public interface InitialSyncNextBatchResponseOrBuilder extends
        com.google.c.ak {

    java.util.List<InitialSyncNextBatchResponse.FolderMessages> 
        getFolderMessageList();

    InitialSyncNextBatchResponse.FolderMessages getFolderMessage(int index);

    int getFolderMessageCount();

    String getNextBatchToken();

    com.google.c.h
            getNextBatchTokenBytes();
}
