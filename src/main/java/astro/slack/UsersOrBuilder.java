/*
 * Read access to the repeated User list, shared by Users and its Builder.
 */
package astro.slack;

import com.google.c.ak;

import java.util.List;

public interface UsersOrBuilder extends ak {
    User getUser(int i);

    int getUserCount();

    List<User> getUserList();
}
