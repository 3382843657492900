/*
 * Read accessors shared by ListDraftResponse and its Builder, covering the drafts and the
 * next-page token.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface ListDraftResponseOrBuilder extends ak {
    Draft getDraft(int i);

    int getDraftCount();

    List<Draft> getDraftList();

    String getNextPageToken();

    h getNextPageTokenBytes();
}
