package astro.iq;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by UpdatePreferencesRequest and its Builder, so code can inspect either
 * one without knowing which it holds. The map lookups follow the same rules in both: OrDefault
 * returns the given default for a missing key, OrThrow raises IllegalArgumentException, and the
 * string-keyed digest_calendar methods reject a null key with NullPointerException.
 */
public interface UpdatePreferencesRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>optional string account_id = 1;</code>
   */
  java.lang.String getAccountId();
  /**
   * <code>optional string account_id = 1;</code>
   */
  com.google.protobuf.ByteString
      getAccountIdBytes();

  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  int getFeatureCount();
  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  boolean containsFeature(
      int key);
  /**
   * Use {@link #getFeatureMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.Integer, java.lang.Boolean>
      getFeature();
  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  java.util.Map<java.lang.Integer, java.lang.Boolean>
      getFeatureMap();
  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  boolean getFeatureOrDefault(
      int key,
      boolean defaultValue);
  /**
   * <code>map&lt;int32, bool&gt; feature = 2;</code>
   */
  boolean getFeatureOrThrow(
      int key);

  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  int getDigestCalendarCount();
  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  boolean containsDigestCalendar(
      java.lang.String key);
  /**
   * Use {@link #getDigestCalendarMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.String, java.lang.Boolean>
      getDigestCalendar();
  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  java.util.Map<java.lang.String, java.lang.Boolean>
      getDigestCalendarMap();
  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  boolean getDigestCalendarOrDefault(
      java.lang.String key,
      boolean defaultValue);
  /**
   * <code>map&lt;string, bool&gt; digest_calendar = 3;</code>
   */
  boolean getDigestCalendarOrThrow(
      java.lang.String key);
}
