/*
 * Read-only view shared by SearchThreadsResponse and its Builder: the deprecated thread ids, the
 * next-page token in String and h form, and the Thread list.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface SearchThreadsResponseOrBuilder extends ak {
    @Deprecated
    List<String> getThreadIdList();

    @Deprecated
    int getThreadIdCount();

    @Deprecated
    String getThreadId(int i);

    @Deprecated
    h getThreadIdBytes(int i);

    String getNextPageToken();

    h getNextPageTokenBytes();

    List<Thread> getThreadList();

    Thread getThread(int i);

    int getThreadCount();
}
