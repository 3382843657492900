/*
 * Read methods shared by Address and Address.Builder for email and name.
 */
package astro.mail;

public interface AddressOrBuilder extends
    com.google.c.ak {

    java.lang.String getEmail();
    com.google.c.h
        getEmailBytes();

    java.lang.String getName();
    com.google.c.h
        getNameBytes();
}
