/*
 * Read-only accessors for the delta-sync reply, implemented by both DeltaSyncResponse and its
 * Builder, so code can read a finished message and one still being built through one type.
 */
package astro.mail;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface DeltaSyncResponseOrBuilder extends ak {
    Delta getDelta(int i);

    int getDeltaCount();

    List<Delta> getDeltaList();

    boolean getHasMore();

    int getPendingItemCount();

    SyncState getSyncState();

    String getTokenEnd();

    h getTokenEndBytes();

    String getTokenStart();

    h getTokenStartBytes();

    boolean hasSyncState();
}
