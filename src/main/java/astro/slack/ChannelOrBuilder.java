/*
 * Read accessors that Channel and Channel.Builder both implement, so callers can read either one
 * the same way.
 */
package astro.slack;

import com.google.c.ak;
import com.google.c.h;

public interface ChannelOrBuilder extends ak {
    String getId();

    h getIdBytes();

    boolean getIsArchived();

    boolean getIsMember();

    boolean getIsPublic();

    String getName();

    h getNameBytes();
}
