/*
 * Declares the getters shared by AlexaConfig and its Builder: a flag and an optional m.
 */
package astro.account;

import com.google.c.ak;
import com.google.c.m;

public interface AlexaConfigOrBuilder extends
    ak {

  boolean getPinEnabled();

  boolean hasPinTimeout();
  m getPinTimeout();
}
