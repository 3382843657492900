/*
 * Read access shared by ListTeamResponse and its Builder: indexed, counted and whole-list views of
 * teams and members.
 */
package astro.api.team;

import com.google.c.ak;

import java.util.List;

public interface ListTeamResponseOrBuilder extends ak {
    Member getMember(int i);

    int getMemberCount();

    List<Member> getMemberList();

    Team getTeam(int i);

    int getTeamCount();

    List<Team> getTeamList();
}
