package astro.slack;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

/**
 * Read methods shared by Mpim and Mpim.Builder, so code that only reads can accept either.
 */
public interface MpimOrBuilder extends
    ak {

  /**
   * <code>string id = 1;</code>
   */
  String getId();

  /**
   * <code>string id = 1;</code>
   */
  h getIdBytes();

  /**
   * <code>string name = 2;</code>
   */
  String getName();

  /**
   * <code>string name = 2;</code>
   */
  h getNameBytes();

  /**
   * <code>repeated string member = 3;</code>
   */
  List<String> getMemberList();

  /**
   * <code>repeated string member = 3;</code>
   */
  int getMemberCount();

  /**
   * <code>repeated string member = 3;</code>
   */
  String getMember(int index);

  /**
   * <code>repeated string member = 3;</code>
   */
  h getMemberBytes(int index);
}
