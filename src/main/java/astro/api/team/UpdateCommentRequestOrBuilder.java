/*
 * Getter contract that UpdateCommentRequest and its Builder both implement: three string ids with
 * h forms, plus hasText and getText.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.aq;
import com.google.c.h;

public interface UpdateCommentRequestOrBuilder extends ak {

  String getAccountId();

  h getAccountIdBytes();

  String getTeamId();

  h getTeamIdBytes();

  String getCommentId();

  h getCommentIdBytes();

  boolean hasText();

  aq getText();
}
