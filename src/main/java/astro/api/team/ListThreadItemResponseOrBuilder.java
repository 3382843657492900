package astro.api.team;

import java.util.List;

/**
 * Read accessors shared by the message and its Builder. The token is available both as a String
 * and as bytes.
 */
public interface ListThreadItemResponseOrBuilder extends
    com.google.c.ak {

  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  List<ThreadItem> getItemList();
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  ThreadItem getItem(int index);
  /**
   * <code>repeated .astro.api.team.ThreadItem item = 1;</code>
   */
  int getItemCount();

  /**
   * <code>string next_page_token = 2;</code>
   */
  String getNextPageToken();
  /**
   * <code>string next_page_token = 2;</code>
   */
  com.google.c.h
      getNextPageTokenBytes();
}
