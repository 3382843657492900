package astro.api.team;

import com.google.c.ak;
import com.google.c.at;
import com.google.c.h;

import java.util.List;

/**
 * Read-only view shared by Mailbox and Mailbox.Builder, so callers can read fields from either one
 * without building first. Only created_time has a has-method. For the string and number fields, an
 * empty string or zero cannot be told apart from a field that was never set, so callers must treat
 * the default as "absent".
 */
public interface MailboxOrBuilder extends
        ak {

    /**
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     */
    h getIdBytes();

    /**
     * <code>int64 version = 2;</code>
     */
    long getVersion();

    /**
     * <pre>
     * The id of the team.
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    String getTeamId();
    /**
     * <pre>
     * The id of the team.
     * </pre>
     *
     * <code>string team_id = 3;</code>
     */
    h getTeamIdBytes();

    /**
     * <pre>
     * The name of the mailbox.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    String getName();
    /**
     * <pre>
     * The name of the mailbox.
     * </pre>
     *
     * <code>string name = 4;</code>
     */
    h getNameBytes();

    /**
     * <code>string description = 5;</code>
     */
    String getDescription();
    /**
     * <code>string description = 5;</code>
     */
    h getDescriptionBytes();

    /**
     * <code>string color = 6;</code>
     */
    String getColor();
    /**
     * <code>string color = 6;</code>
     */
    h getColorBytes();

    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    List<Channel>
    getChannelList();
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    Channel getChannel(int index);
    /**
     * <pre>
     * The list of mailbox's channels.
     * </pre>
     *
     * <code>repeated .astro.api.team.Channel channel = 7;</code>
     */
    int getChannelCount();

    /**
     * <pre>
     * Time when the mailbox was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 8;</code>
     */
    boolean hasCreatedTime();
    /**
     * <pre>
     * Time when the mailbox was created.
     * </pre>
     *
     * <code>.google.protobuf.Timestamp created_time = 8;</code>
     */
    at getCreatedTime();
}
