/*
 * Read methods shared by AnnotateThreadRequest and its Builder for the account id, thread id and
 * annotation.
 */
package astro.mail;

public interface AnnotateThreadRequestOrBuilder extends
    com.google.c.ak {

    java.lang.String getAccountId();
    com.google.c.h
        getAccountIdBytes();

    java.lang.String getThreadId();
    com.google.c.h
        getThreadIdBytes();

    java.lang.String getAnnotation();
    com.google.c.h
        getAnnotationBytes();
}
