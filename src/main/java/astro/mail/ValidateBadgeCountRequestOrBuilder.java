/*
 * Adds no accessors of its own beyond what ak declares.
 */
package astro.mail;

import com.google.c.ak;

public interface ValidateBadgeCountRequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:astro.mail.ValidateBadgeCountRequest)
    ak {

}
