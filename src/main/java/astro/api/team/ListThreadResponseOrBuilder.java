/*
 * Read-only view shared by the message and its Builder: threads by index or as a list, plus the
 * token.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface ListThreadResponseOrBuilder extends
        ak {

    List<Thread> getThreadList();

    Thread getThread(int index);

    int getThreadCount();

    String getNextPageToken();

    h
    getNextPageTokenBytes();
}
