package astro.slack;

import com.google.c.ak;

/**
 * Read methods shared by Paging and Paging.Builder.
 */
public interface PagingOrBuilder extends
    ak {

  /**
   * <code>int32 count = 1;</code>
   */
  int getCount();

  /**
   * <code>int32 total = 2;</code>
   */
  int getTotal();

  /**
   * <code>int32 page = 3;</code>
   */
  int getPage();

  /**
   * <code>int32 pages = 4;</code>
   */
  int getPages();
}
