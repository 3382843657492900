/*
 * Holds one RPC reply envelope whose id, result and error Gson maps to JSON keys of those names,
 * with setters that return this so a reply can be built in one expression. Result and error are
 * independent fields, and the request helpers set one or the other.
 */
package com.melmevia.android.server;

import com.google.gson.annotations.SerializedName;

public class RpcResponse<R> {
    @SerializedName("error")
    private RpcError mError;

    @SerializedName("id")
    private String mId;

    @SerializedName("result")
    private R mResult;

    public String getId() {
        return mId;
    }

    public RpcResponse() {
    }

    public RpcResponse(R result) {
        mResult = result;
    }

    public RpcResponse<R> setId(String id) {
        mId = id;
        return this;
    }

    public R getResult() {
        return mResult;
    }

    public RpcResponse<R> setResult(R result) {
        mResult = result;
        return this;
    }

    public RpcError getError() {
        return mError;
    }

    public RpcResponse<R> setError(RpcError error) {
        mError = error;
        return this;
    }
}
