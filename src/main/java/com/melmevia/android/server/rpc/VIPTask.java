/*
 * Runs one of three VIP operations for an account against the IQ RPC service and mirrors the
 * result into the account's locally stored VIP list. Callers build the intent with getTaskIntent,
 * which carries the account id, the operation and, when given, the VIP as protobuf bytes. doWork
 * decodes these, opens a writing account provider and dispatches to one handler. Each handler
 * makes a blocking RPC and, only on a non-null result, loads the account, rewrites its VIP list as
 * Gson JSON, saves it and posts a VIPsUpdated event through PexAccountManager.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;
import android.text.TextUtils;

import astro.iq.AddVIPRequest;
import astro.iq.DeleteVIPRequest;
import astro.iq.ListVIPRequest;
import astro.iq.ListVIPResponse;
import astro.iq.VIP;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.c.ac;
import com.google.protobuf.Empty;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.List;

public class VIPTask extends PexTaskBase {
    
    /**
     * Selects the handler in doWork; it travels in the intent as a Serializable extra under
     * "vipTaskType".
     */
    public enum VIPTaskType {
        FETCH_VIPS,
        ADD_VIP,
        DELETE_VIP
    }
    
    /**
     * VIP decoded from the intent; ADD_VIP and DELETE_VIP read it, FETCH_VIPS does not.
     */
    private VIP mVip;
    /**
     * Writing provider opened in doWork before dispatch; each handler uses it to load and save the
     * account.
     */
    private DBAccountProvider mAccountProvider;

    public VIPTask() {
        super(VIPTask.class.getName());
    }
    
    @Override
    protected boolean doesRequireDeviceToken() {
        return true;
    }

    /**
     * Returns null when accountId is null or empty, so callers must check before starting the
     * task. The VIP is sent in its protobuf byte form and decoded again in doWork; passing null
     * leaves out the extra, which suits FETCH_VIPS.
     */
    public static Intent getTaskIntent(String accountId, VIPTaskType taskType, VIP vip) {
        Intent intent = new Intent(HuskyMailApplication.getAppContext(), VIPTask.class);
        if (TextUtils.isEmpty(accountId)) {
            intent = null;
        } else {
            intent.putExtra("accountId", accountId);
            if (vip != null) {
                intent.putExtra("vip", vip.toByteArray());
            }
            intent.putExtra("vipTaskType", taskType);
        }
        return intent;
    }

    @Override
    protected void doWork(Intent intent) {
        // The enum was stored with putExtra as a Serializable, so it is read back with get and
        // cast.
        VIPTaskType taskType = (VIPTaskType) intent.getExtras().get("vipTaskType");
        if (taskType == null) {
            mLogger.logError("VIPTask with no type! bailing out");
            return;
        }
        
        byte[] vipdata = intent.getByteArrayExtra("vip");
        if (vipdata != null) {
            try {
                this.mVip = VIP.parseFrom(vipdata);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // A parse failure is fatal only for ADD_VIP and DELETE_VIP, which need mVip; a
                // fetch carries on without it.
                if (taskType != VIPTaskType.FETCH_VIPS) {
                    mLogger.logError("Error parsing VIP for " + taskType.name() + " task", e);
                    return;
                }
            }
        }
        
        mAccountProvider = DBAccountProvider.writingProvider();
        
        switch (taskType) {
            case FETCH_VIPS:
                handleFetchVIPS();
                break;
            case ADD_VIP:
                handleAddVIP();
                break;
            case DELETE_VIP:
                handleDeleteVIP();
                break;
        }
    }
    
    private void handleAddVIP() {
        AddVIPRequest req = AddVIPRequest.newBuilder().
                setAccountId(this.mAccountId).
                setEmail(mVip.getEmail()).
                setName(mVip.getName()).
                build();
        ListenableFuture<VIP> call = mRpc.newIqServiceStub().addVIP(req);
        // The handler only touches local state when this returns a non-null VIP.
        VIP vip = mRpc.processBlockingCall(req, call, null, false, "AddVIPTask");
        if (vip != null) {
            DBAccount account = mAccountProvider.getAccountById(this.mAccountId);
            if (account == null) {
                mLogger.logWarn("Couldn't find account " + this.mAccountId);
                return;
            }
            List<VIP> vipList = DBAccountProvider.getVips(account);
            
            // look to see if we have one (the last match wins)
            int whichVIP = -1;
            for (int i = 0; i < vipList.size(); i++) {
                VIP lvip = vipList.get(i);
                if (TextUtils.equals(lvip.getEmail(), vip.getEmail()) &&
                        TextUtils.equals(lvip.getName(), vip.getName())) {
                    whichVIP = i;
                }
            }
            // Removing the matching entry before appending the server's VIP replaces it rather
            // than keeping two copies, and moves it to the end. Example: stored [A, B] with the
            // server returning B gives [A, B'], where B' carries the server's fields.
            if (whichVIP >= 0) {
                vipList.remove(whichVIP);
            }
            vipList.add(vip);
            
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the List<VIP> element type so Gson can serialize the
            // generic list.
            String jsonVIPList = gson.toJson(vipList, new TypeToken<List<VIP>>(){}.getType());
            account.setVIPs(jsonVIPList);
            mAccountProvider.updateAccount(account, true);
            // The event carries the JSON just stored on the account, so listeners see the same
            // list as the database.
            PexAccountManager.getInstance().onVIPsUpdated(
                    new AccountEvent.VIPsUpdated(account.getAccountId(), account.getVIPs()));
        }
    }

    private void handleDeleteVIP() {
        DeleteVIPRequest req = DeleteVIPRequest.newBuilder().
                setAccountId(this.mAccountId).
                setEmail(mVip.getEmail()).
                setId(mVip.getId()).
                build();
        ListenableFuture<Empty> call = mRpc.newIqServiceStub().deleteVIP(req);
        // Empty carries no data; a non-null value is the only signal used to go on with the local
        // removal.
        Empty vip = mRpc.processBlockingCall(req, call, null, false, "DeleteVIPTask");
        if (vip != null) {
            DBAccount account = mAccountProvider.getAccountById(this.mAccountId);
            if (account == null) {
                mLogger.logWarn("Couldn't find account " + this.mAccountId);
                return;
            }
            List<VIP> vipList = DBAccountProvider.getVips(account);
            
            // look to see if we have one (the last match wins)
            int whichVIP = -1;
            for (int i = 0; i < vipList.size(); i++) {
                VIP lvip = vipList.get(i);
                // Entries are matched on id and email, not name, unlike the add path.
                if (lvip.getId() == mVip.getId() &&
                        TextUtils.equals(lvip.getEmail(), mVip.getEmail())) {
                    whichVIP = i;
                }
            }
            // When no stored entry matches, the account is not saved and no event is posted.
            if (whichVIP >= 0) {
                vipList.remove(whichVIP);
        
                Gson gson = new Gson();
                String jsonVIPList = gson.toJson(vipList, new TypeToken<List<VIP>>(){}.getType());
                account.setVIPs(jsonVIPList);
                mAccountProvider.updateAccount(account, true);
                PexAccountManager.getInstance().onVIPsUpdated(
                        new AccountEvent.VIPsUpdated(account.getAccountId(), account.getVIPs()));
            }
        }
    }

    private void handleFetchVIPS() {
        ListVIPRequest req = ListVIPRequest.newBuilder().
                setAccountId(this.mAccountId).
                build();
        ListenableFuture<ListVIPResponse> call = mRpc.newIqServiceStub().listVIP(req);
        ListVIPResponse resp = mRpc.processBlockingCall(req, call, null, false, "ListVIPTask");
        if (resp != null) {
            DBAccount account = mAccountProvider.getAccountById(this.mAccountId);
            if (account == null) {
                return;
            }
            List<VIP> vipList = DBAccountProvider.getVips(account);
            List<VIP> respList = resp.getVipList();
            boolean equal = false;
            // The lists count as equal only when their sizes match and each response VIP has the
            // same email and name as every stored VIP; otherwise the local list is replaced by the
            // server's. Two empty lists count as equal, so nothing is written.
            if (respList.size() == vipList.size()) {
                equal = true;
                for (VIP protoVIP : respList) {
                    // every stored VIP has to match this one
                    boolean matchesAll = true;
                    for (VIP acctVIP : vipList) {
                        if (!(acctVIP.getEmail().equals(protoVIP.getEmail()) &&
                                acctVIP.getName().equals(protoVIP.getName()))) {
                            matchesAll = false;
                            break;
                        }
                    }
                    if (!matchesAll) {
                        equal = false;
                        break;
                    }
                }
            }
            if (equal == false) {
                Gson gson = new Gson();
                // The server's list is stored as returned, and entries held only locally are
                // dropped.
                String jsonVIPList = gson.toJson(respList, new TypeToken<List<VIP>>(){}.getType());
                account.setVIPs(jsonVIPList);
                mAccountProvider.updateAccount(account, true);
                PexAccountManager.getInstance().onVIPsUpdated(
                        new AccountEvent.VIPsUpdated(this.mAccountId, jsonVIPList));
            }
        }
    }
}
