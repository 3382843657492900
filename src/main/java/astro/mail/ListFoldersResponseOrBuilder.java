package astro.mail;

import com.google.c.ak;

import java.util.List;

/**
 * Read side shared by ListFoldersResponse and its Builder. getFolder takes an index from 0 to
 * getFolderCount() - 1.
 */
public interface ListFoldersResponseOrBuilder
        extends ak {

    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    List<Folder> getFolderList();
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    Folder getFolder(int index);
    /**
     * 
     * <pre>
     * All folders available from the requested Account ID and FolderType.
     * </pre>
     * 
     * <code>
     * repeated .astro.mail.Folder folder = 1;
     * </code>
     */
    int getFolderCount();
}
