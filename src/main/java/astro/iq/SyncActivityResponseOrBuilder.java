/*
 * Read-only accessors shared by SyncActivityResponse and its Builder, so code can read either one.
 */
package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface SyncActivityResponseOrBuilder extends MessageLiteOrBuilder {
    Activity getActivity(int i);

    int getActivityCount();

    List<Activity> getActivityList();

    long getLastHistoryId();

    long getLastSeen();
}
