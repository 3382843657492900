/*
 * Tracks, per account key, a set of distinct string IDs and counts them in total, for one account,
 * or for every account but one. The map is wrapped with Collections.synchronizedMap, and addId,
 * removeId and both multi-account counts also lock on that same map so their read-then-write steps
 * and their key iteration see no concurrent change to it.
 */
package com.melmevia.android.notifications;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Simple container to hold a map of IDs by account
 *
 */
public class AccountNotificationMap {

  // key = account ID, value = set of IDs for that account
  private Map<String,Set<String>> mMap;

  public AccountNotificationMap() {
    mMap = Collections.synchronizedMap(new HashMap<String,Set<String>>());
  }

  public void addId(String accountId, String id) {
    synchronized (mMap) {
      Set<String> ids = mMap.get(accountId);
      if (ids == null) {
        ids = new HashSet<>();
        mMap.put(accountId, ids);
      }
      if (!ids.contains(id)) {
        ids.add(id);
      }
    }
  }

  public void removeId(String accountId, String id) {
    synchronized (mMap) {
      Set<String> ids = mMap.get(accountId);
      if (ids != null) {
        ids.remove(id); // noop if not contained
        // An account whose set becomes empty is dropped, so every key left in the map holds at
        // least one ID.
        if (ids.size() < 1) {
          mMap.remove(accountId);
        }
      }
    }
  }

  public void clearAll() {
    mMap.clear();
  }

  public void clearForAccount(String accountId) {
    mMap.remove(accountId);
  }

  public int getNumIds() {
    int numIds = 0;
    synchronized (mMap) {
      for (String accountId : mMap.keySet()) {
        // Calling getNumIdsForAccount here re-enters the map's monitor, which Java allows on the
        // thread that already holds it.
        numIds += getNumIdsForAccount(accountId);
      }
    }
    return numIds;
  }

  public int getNumIdsExcludeAccount(String accountId) {
    int numIds = 0;
    synchronized (mMap) {
      for (String thisAccountId : mMap.keySet()) {
        if (!TextUtils.equals(thisAccountId, accountId)) {
          numIds += getNumIdsForAccount(thisAccountId);
        }
      }
    }
    return numIds;
  }

  public int getNumIdsForAccount(String accountId) {
    int numIds = 0;
    Set<String> ids = mMap.get(accountId);
    if (ids != null) {
      numIds = ids.size();
    }
    return numIds;
  }
}
