/*
 * Declares read accessors for TalkResponse: session end flag, reprompt, an indexed list of Card
 * values with its count, an input transcript, and three directives. Each directive getter is
 * paired with a has-check.
 */
package astro.api.voice;

import com.google.c.ak;
import com.google.c.h;

import java.util.List;

public interface TalkResponseOrBuilder extends ak {

  boolean getEndOfSession();

  String getReprompt();

  h getRepromptBytes();

  List<Card> getCardList();

  Card getCard(int index);

  int getCardCount();

  TalkResponse.PauseDirective getPauseDirective();

  boolean hasPauseDirective();

  String getInputTranscript();

  h getInputTranscriptBytes();

  TalkResponse.ElicitSlotDirective getElicitSlotDirective();

  boolean hasElicitSlotDirective();

  TalkResponse.SwitchAccountDirective getSwitchAccountDirective();

  boolean hasSwitchAccountDirective();
}
