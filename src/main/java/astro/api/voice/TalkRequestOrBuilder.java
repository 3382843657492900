/*
 * Declares read accessors for TalkRequest: account id, launch, stop and pause flags, audio and
 * text input, and getInputCase.
 */
package astro.api.voice;

import com.google.c.ak;
import com.google.c.h;

public interface TalkRequestOrBuilder extends ak {

  String getAccountId();

  h getAccountIdBytes();

  TalkRequest.Launch getLaunch();

  boolean getStop();

  h getAudioInput();

  String getTextInput();

  h getTextInputBytes();

  boolean getPause();

  public TalkRequest.InputCase getInputCase();
}
