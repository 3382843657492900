package astro.mail;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

/**
 * This is the read side shared by ListThreadsResponse and its Builder. Code taking this type
 * accepts either, and gets no setters through it.
 */
public interface ListThreadsResponseOrBuilder extends
    ak {

  /**
   * <pre>
   * Page token to retrieve next page.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   * @return The nextPageToken.
   */
  String getNextPageToken();
  /**
   * <pre>
   * Page token to retrieve next page.
   * </pre>
   *
   * <code>string next_page_token = 2;</code>
   * @return The bytes for nextPageToken.
   */
  h
      getNextPageTokenBytes();

  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  List<Thread> 
      getThreadList();
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  
  Thread getThread(int index);
  /**
   * <code>repeated .astro.mail.Thread thread = 3;</code>
   */
  int getThreadCount();
}
