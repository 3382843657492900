package astro.account;

import com.google.c.ak;
import com.google.c.h;

/**
 * Read-only view shared by Slack and Slack.Builder. The string getters return "" rather than null
 * when unset, and each Bytes getter covers the same field as its String getter.
 */
public interface SlackOrBuilder extends
        ak {

    /**
     * <code>string url = 1;</code>
     */
    String getUrl();

    /**
     * <code>string url = 1;</code>
     */
    h
    getUrlBytes();

    /**
     * <code>string team = 2;</code>
     */
    String getTeam();

    /**
     * <code>string team = 2;</code>
     */
    h
    getTeamBytes();

    /**
     * <code>string user = 3;</code>
     */
    String getUser();

    /**
     * <code>string user = 3;</code>
     */
    h
    getUserBytes();

    /**
     * <code>string teamId = 4;</code>
     */
    String getTeamId();

    /**
     * <code>string teamId = 4;</code>
     */
    h
    getTeamIdBytes();

    /**
     * <code>string userId = 5;</code>
     */
    String getUserId();

    /**
     * <code>string userId = 5;</code>
     */
    h
    getUserIdBytes();

    /**
     * <code>string botUserId = 6;</code>
     */
    String getBotUserId();

    /**
     * <code>string botUserId = 6;</code>
     */
    h
    getBotUserIdBytes();

    /**
     * <code>bool authRequired = 7;</code>
     */
    boolean getAuthRequired();
}
