package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read view shared by a built Actor and its Builder. Unset fields read as "" rather than null.
 */
public interface ActorOrBuilder extends
    ak {

  /**
   * <code>string member_id = 1;</code>
   */
  String getMemberId();
  /**
   * <code>string member_id = 1;</code>
   */
  h
      getMemberIdBytes();

  /**
   * <code>string email = 2;</code>
   */
  String getEmail();
  /**
   * <code>string email = 2;</code>
   */
  h
      getEmailBytes();

  /**
   * <code>string name = 3;</code>
   */
  String getName();
  /**
   * <code>string name = 3;</code>
   */
  h
      getNameBytes();

  /**
   * <code>string picture_url = 4;</code>
   */
  String getPictureUrl();
  /**
   * <code>string picture_url = 4;</code>
   */
  h
      getPictureUrlBytes();
}
