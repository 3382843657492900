package astro.slack;

import com.google.c.ak;

import java.util.List;

/**
 * A read-only view shared by Stars and Stars.Builder. The message returns its own star list, while
 * the builder returns a read-only wrapper.
 */
public interface StarsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.slack.Stars)
    ak {

  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Paging paging = 1;</code>
   */
  boolean hasPaging();
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>.astro.slack.Paging paging = 1;</code>
   */
  Paging getPaging();

  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  List<Star>
      getStarList();
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  Star getStar(int index);
  /**
   * <pre>
   * type: message
   * </pre>
   *
   * <code>repeated .astro.slack.Star star = 2;</code>
   */
  int getStarCount();
}
