package astro.slack;

import com.google.c.ak;

import java.util.List;

/**
 * MessageMatches and MessageMatches.Builder both implement this, so code that only reads query,
 * paging or matches can accept either without caring which one it was given.
 */
public  interface MessageMatchesOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.slack.MessageMatches)
    ak {

  /**
   * <code>optional string query = 1;</code>
   */
  String getQuery();
  /**
   * <code>optional string query = 1;</code>
   */
  com.google.c.h
      getQueryBytes();

  /**
   * <pre>
   * Information about paging support
   * </pre>
   *
   * <code>optional .astro.slack.Paging paging = 2;</code>
   */
  boolean hasPaging();
  /**
   * <pre>
   * Information about paging support
   * </pre>
   *
   * <code>optional .astro.slack.Paging paging = 2;</code>
   */
  Paging getPaging();

  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  List<MessageMatch> 
      getMatchesList();
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  MessageMatch getMatches(int index);
  /**
   * <pre>
   * Results matching the query
   * </pre>
   *
   * <code>repeated .astro.slack.MessageMatch matches = 3;</code>
   */
  int getMatchesCount();
}
