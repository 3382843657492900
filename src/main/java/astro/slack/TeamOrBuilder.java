package astro.slack;

import com.google.c.ak;

/**
 * Shared read view of Team and its Builder, with no accessors of its own.
 */
public interface TeamOrBuilder extends ak {
}
