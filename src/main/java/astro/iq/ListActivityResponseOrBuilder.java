/*
 * Read-only view shared by an activity-list response message and its builder: the activities, a
 * paging token in text and byte form, and two long values.
 */
package astro.iq;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ListActivityResponseOrBuilder extends MessageLiteOrBuilder {
  java.util.List<Activity> getActivityList();

  Activity getActivity(int i);

  int getActivityCount();

  String getNextPageToken();

  ByteString getNextPageTokenBytes();

  long getLastSeen();

  long getLastHistoryId();
}
