/*
 * Read-only accessors for a folder: its textual identifiers and name, each also offered as h, a
 * special-use role readable as a raw int or as FolderRole, a version number and several boolean
 * flags.
 */
package astro.mail;

import astro.common.FolderRole;

import com.google.c.ak;
import com.google.c.h;

public interface FolderOrBuilder extends
    ak {

  String getCreationId();
  h
      getCreationIdBytes();

  String getId();
  h
      getIdBytes();

  String getAccountId();
  h
      getAccountIdBytes();

  String getParentId();
  h
      getParentIdBytes();

  String getName();
  h
      getNameBytes();

  int getSpecialUseValue();
  FolderRole getSpecialUse();

  int getVersion();

  boolean getAllowsMessages();

  boolean getAllowsSubfolders();

  boolean getImmutable();

  boolean getPinned();
}
