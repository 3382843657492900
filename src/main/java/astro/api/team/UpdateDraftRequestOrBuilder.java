package astro.api.team;

/**
 * This is the read side shared by the message and its Builder. Each string field has a String form
 * and a byte form, and an unset field reads as the empty string.
 */
public interface UpdateDraftRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.api.team.UpdateDraftRequest)
    com.google.c.ak {

  /**
   * <pre>
   * アカウントID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  java.lang.String getAccountId();
  /**
   * <pre>
   * アカウントID
   * </pre>
   *
   * <code>string account_id = 1;</code>
   */
  com.google.c.h
      getAccountIdBytes();

  /**
   * <pre>
   * チームID
   * </pre>
   *
   * <code>string team_id = 2;</code>
   */
  java.lang.String getTeamId();
  /**
   * <pre>
   * チームID
   * </pre>
   *
   * <code>string team_id = 2;</code>
   */
  com.google.c.h
      getTeamIdBytes();

  /**
   * <pre>
   * 下書きID
   * </pre>
   *
   * <code>string draft_id = 3;</code>
   */
  java.lang.String getDraftId();
  /**
   * <pre>
   * 下書きID
   * </pre>
   *
   * <code>string draft_id = 3;</code>
   */
  com.google.c.h
      getDraftIdBytes();

  /**
   * <pre>
   * テキスト
   * </pre>
   *
   * <code>string text = 4;</code>
   */
  java.lang.String getText();
  /**
   * <pre>
   * テキスト
   * </pre>
   *
   * <code>string text = 4;</code>
   */
  com.google.c.h
      getTextBytes();
}
