package astro.slack;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only accessors that both Im and its Builder implement for the two fields.
 */
public interface ImOrBuilder extends
    ak {

  /**
   * <code>optional string id = 1;</code>
   */
  String getId();
  /**
   * <code>optional string id = 1;</code>
   */
  h
      getIdBytes();

  /**
   * <code>optional string user = 2;</code>
   */
  String getUser();
  /**
   * <code>optional string user = 2;</code>
   */
  h
      getUserBytes();
}
