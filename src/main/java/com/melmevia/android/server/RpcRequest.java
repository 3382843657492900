/*
 * Holds one RPC request envelope whose id, method, token and params Gson maps to JSON keys of the
 * same names, with setters that return this so calls can be chained. The copy constructor and
 * clone copy the four references, so a clone shares its params object with the source. newResponse
 * and newErrorResponse build a reply that carries this request's id, so a caller can match the
 * reply to its request.
 */
package com.melmevia.android.server;

import com.google.gson.annotations.SerializedName;

public class RpcRequest<P> implements Cloneable {
    @SerializedName("id")
    private String mId;
    
    @SerializedName("method")
    private String mMethod;

    @SerializedName("token")
    private String mToken;

    @SerializedName("params")
    private P mParams;

    public RpcRequest() {
    }

    public RpcRequest(RpcRequest<P> request) {
        mId = request.mId;
        mMethod = request.mMethod;
        mToken = request.mToken;
        mParams = request.mParams;
    }

    public RpcRequest(P params) {
        mParams = params;
    }

    public String getId() {
        return mId;
    }

    public RpcRequest<P> setId(String id) {
        mId = id;
        return this;
    }

    public String getMethod() {
        return mMethod;
    }

    public RpcRequest<P> setMethod(String method) {
        mMethod = method;
        return this;
    }

    public String getToken() {
        return mToken;
    }

    public RpcRequest<P> setToken(String token) {
        mToken = token;
        return this;
    }

    public P getParams() {
        return mParams;
    }

    public RpcRequest<P> setParams(P params) {
        mParams = params;
        return this;
    }

    @Override
    public RpcRequest<P> clone() {
        return new RpcRequest<P>(this);
    }

    /**
     * Only the id is carried into the response; the method and token are not copied.
     */
    public <R> RpcResponse<R> newResponse(R result) {
        return new RpcResponse<R>().setId(mId).setResult(result);
    }

    public <R> RpcResponse<R> newErrorResponse(RpcError rpcError) {
        return new RpcResponse<R>().setId(mId).setError(rpcError);
    }
}
