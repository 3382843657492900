package astro;

import com.google.c.ak;
import com.google.c.h;

/**
 * Error and its Builder both implement this, so read-only code can accept either one.
 */
public interface ErrorOrBuilder extends
    ak {

  /**
   * <code>.astro.Error.Code code = 1;</code>
   * @return The enum numeric value on the wire for code.
   */
  int getCodeValue();
  /**
   * <code>.astro.Error.Code code = 1;</code>
   * @return The code.
   */
  Error.Code getCode();

  /**
   * <code>string detail = 2;</code>
   * @return The detail.
   */
  java.lang.String getDetail();
  /**
   * <code>string detail = 2;</code>
   * @return The bytes for detail.
   */
  h
      getDetailBytes();
}
