/*
 * Declares the read-only view shared by UpdateMemberRequest and its Builder: the three
 * identifiers, each as a String and as an h, and each role list both as TeamRole values and as raw
 * int numbers.
 */
package astro.api.team;

import com.google.c.ak;
import com.google.c.h;

public interface UpdateMemberRequestOrBuilder extends
    ak {

  String getAccountId();
  h
      getAccountIdBytes();

  String getTeamId();
  h
      getTeamIdBytes();

  String getMemberId();
  h
      getMemberIdBytes();

  java.util.List<astro.common.TeamRole> getAddRoleList();
  int getAddRoleCount();
  astro.common.TeamRole getAddRole(int index);
  java.util.List<Integer> getAddRoleValueList();
  int getAddRoleValue(int index);

  java.util.List<astro.common.TeamRole> getRemoveRoleList();
  int getRemoveRoleCount();
  astro.common.TeamRole getRemoveRole(int index);
  java.util.List<Integer> getRemoveRoleValueList();
  int getRemoveRoleValue(int index);
}
