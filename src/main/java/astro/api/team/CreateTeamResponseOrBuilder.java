package astro.api.team;

/**
 * This is the read view shared by the message and its Builder, so reading code can accept either.
 */
public interface CreateTeamResponseOrBuilder extends
    com.google.c.ak {

  /**
   * <code>optional .astro.api.team.Team team = 1;</code>
   */
  boolean hasTeam();
  /**
   * <code>optional .astro.api.team.Team team = 1;</code>
   */
  astro.api.team.Team getTeam();

  /**
   * <code>optional .astro.api.team.Member member = 2;</code>
   */
  boolean hasMember();
  /**
   * <code>optional .astro.api.team.Member member = 2;</code>
   */
  astro.api.team.Member getMember();
}
