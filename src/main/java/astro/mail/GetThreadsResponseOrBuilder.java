package astro.mail;

/**
 * Implemented by both GetThreadsResponse and its Builder. The valid indexes for each list run from
 * 0 to count - 1, in the order the elements were added or parsed.
 */
public interface GetThreadsResponseOrBuilder extends
    com.google.c.ak {

  /**
   * <code>repeated .astro.mail.Thread thread = 1;</code>
   */
  java.util.List<Thread> getThreadList();
  /**
   * <code>repeated .astro.mail.Thread thread = 1;</code>
   */
  Thread getThread(int index);
  /**
   * <code>repeated .astro.mail.Thread thread = 1;</code>
   */
  int getThreadCount();

  /**
   * <code>repeated .astro.mail.Message message = 2;</code>
   */
  java.util.List<Message> getMessageList();
  /**
   * <code>repeated .astro.mail.Message message = 2;</code>
   */
  Message getMessage(int index);
  /**
   * <code>repeated .astro.mail.Message message = 2;</code>
   */
  int getMessageCount();
}
