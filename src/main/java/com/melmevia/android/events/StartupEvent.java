/*
 * Startup events reporting whether the database upgrade succeeded; the success event carries
 * account ids.
 */
package com.melmevia.android.events;

import java.util.HashSet;
import java.util.Set;

public abstract class StartupEvent {
    public static class DbUpgraded extends StartupEvent {
        public Set<String> syncingAccountIds = new HashSet<>();

        public DbUpgraded(Set<String> syncingAccountIds) {
            // A null set leaves syncingAccountIds empty; otherwise the given set's elements are
            // copied in, not the set itself.
            if (syncingAccountIds != null) {
                this.syncingAccountIds.addAll(syncingAccountIds);
            }
        }

        public DbUpgraded() {
            this(null);
        }
    }

    public static class DbFailedUpgrade extends StartupEvent {

    }
}
