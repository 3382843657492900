package astro.api.team;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

/**
 * Read-only view of a team. Each string field comes both as String and as h, and createdTime has a
 * presence check beside its getter.
 */
public interface TeamOrBuilder extends
    ak {

  /**
   * <code>string id = 1;</code>
   */
  String getId();
  /**
   * <code>string id = 1;</code>
   */
  h
      getIdBytes();

  /**
   * <code>uint64 version = 2;</code>
   */
  long getVersion();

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
   * <code>string description = 4;</code>
   */
  String getDescription();
  /**
   * <code>string description = 4;</code>
   */
  h
      getDescriptionBytes();

  /**
   * <code>.google.protobuf.Timestamp createdTime = 5;</code>
   */
  boolean hasCreatedTime();
  /**
   * <code>.google.protobuf.Timestamp createdTime = 5;</code>
   */
  at getCreatedTime();
}
