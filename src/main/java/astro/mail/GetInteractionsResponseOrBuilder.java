/*
 * Read-only accessors shared by GetInteractionsResponse and its Builder, so callers can read
 * interactions, latest, hasMore and the page token from either one.
 */
package astro.mail;

import astro.common.Interaction;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

import java.util.List;

public interface GetInteractionsResponseOrBuilder extends
    ak {

  List<Interaction>
      getInteractionsList();
  Interaction getInteractions(int index);
  int getInteractionsCount();

  @Deprecated
  boolean hasLatest();
  @Deprecated
  at getLatest();

  boolean getHasMore();

  String getNextPageToken();
  h
      getNextPageTokenBytes();
}
