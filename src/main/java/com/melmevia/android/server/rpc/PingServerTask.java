/*
 * Checks whether the server can be reached and announces the result on the default event bus.
 * doWork calls the RPC ping and posts either a success or a failure connection-manager event. Its
 * overrides decline retries and backoff and state that no device token is needed for this
 * connectivity check.
 */
package com.melmevia.android.server.rpc;

import android.content.Intent;

import com.melmevia.android.events.ConnectionManagerEvent;
import com.melmevia.android.ux.main.HuskyMailApplication;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class PingServerTask extends PexTaskBase
{
    public PingServerTask()
    {
        super(PingServerTask.class.getName());
    }

    /**
     * Builds an explicit intent naming this class, using the application context so no activity
     * context is needed.
     */
    public static Intent getTaskIntent()
    {
        Intent msgIntent = new Intent(HuskyMailApplication.getAppContext(), PingServerTask.class);

        if (msgIntent == null)
        {
            msgIntent = null;
        }

        return msgIntent;
    }

    @Override
    public boolean shouldRetry()
    {
        return false;
    }

    @Override
    public boolean honorBackoff() { return false; }

    @Override
    protected boolean doesRequireDeviceToken() {
        return false; // this is to check connectivity, so we don't actually need the device token
    }

    @Override
    protected void doWork(Intent intent)
    {
        mLogger.logDebug("Executing PingServerTask");
        boolean response = mRpc.ping();
        ConnectionManagerEvent event;

        // Any 2xx reply counts as success, and its body is not inspected. Anything else counts as
        // failure.
        if (response)
        {
            mLogger.logDebug("PingServerTask was successful");
            event = new ConnectionManagerEvent.RpcSuccess();
        }
        else
        {
            mLogger.logDebug("PingServerTask failed");
            event = new ConnectionManagerEvent.RpcFailure();
        }

        // Posting on both paths means listeners hear an outcome after every ping.
        EventBus.getDefault().post(event);
    }
}
