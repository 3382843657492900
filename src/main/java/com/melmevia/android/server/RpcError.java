/*
 * Error value holding a Code and a message. fromErrorResponse builds it from an astro.Error proto,
 * mapping each named proto code to the lowercase constant of the same name and any other code to
 * unknown. Gson field names let it also be read from JSON. isRetryable and isGlobalError classify
 * the code; both switch on mCode, so they throw NullPointerException when no code has been set.
 */
package com.melmevia.android.server;

import com.google.gson.annotations.SerializedName;

public class RpcError {

    /**
     * The lowercase constant names let Gson match JSON code strings such as "not_found" directly;
     * a string that matches no constant is read as null.
     */
    public enum Code {
        unknown,
        internal,
        bad_gateway,
        unavailable,
        deadline_exceeded,
        invalid_argument,
        permission_denied,
        unauthenticated,
        unimplemented,
        not_found,
        conflict,
        already_exists,

        account_not_found,
        invalid_credentials,
        autodiscover_failed,
        message_too_large,
        failed_precondition,
        registration_throttled,
        resource_exhausted,

        slack_unauthenticated,
        slack_invalid_credentials,
        slack_inactive_account,
        slack_account_already_linked,
        remote_service_not_enabled;
    }

    /**
     * Null until it is set or deserialized with a recognized code.
     */
    @SerializedName("code")
    private Code mCode;

    @SerializedName("message")
    private String mMessage;

    public Code getCode() {
        return mCode;
    }

    /**
     * Returns this so that setCode and setMessage can be chained.
     */
    public RpcError setCode(Code code) {
        mCode = code;
        return this;
    }

    public String getMessage() {
        return mMessage;
    }

    public RpcError setMessage(String message) {
        mMessage = message;
        return this;
    }

    /**
     * True only for internal, bad_gateway, unavailable, deadline_exceeded and
     * registration_throttled. The other nineteen constants are listed explicitly as false.
     */
    public boolean isRetryable() {
        switch (mCode) {
            case internal:
            case bad_gateway:
            case unavailable:
            case deadline_exceeded:
            case registration_throttled:
                return true;

            case unknown:
            case invalid_argument:
            case permission_denied:
            case unauthenticated:
            case unimplemented:
            case not_found:
            case conflict:
            case already_exists:

            case autodiscover_failed:
            case invalid_credentials:
            case account_not_found:
            case message_too_large:
            case failed_precondition:
            case resource_exhausted:

            case slack_inactive_account:
            case slack_invalid_credentials:
            case slack_unauthenticated:
            case slack_account_already_linked:
            case remote_service_not_enabled:
                return false;
        }

        // No current constant reaches this line, because each one returns inside the switch.
        return false;
    }

    /**
     * True for the five retryable codes, plus permission_denied, unauthenticated,
     * account_not_found, invalid_credentials, autodiscover_failed, slack_inactive_account,
     * slack_invalid_credentials and slack_unauthenticated: thirteen in all. Every retryable code
     * is therefore global. Example: unavailable is both retryable and global, invalid_credentials
     * is global but not retryable, and not_found is neither.
     */
    public boolean isGlobalError() {
        switch (mCode) {
            case internal:
            case bad_gateway:
            case unavailable:
            case deadline_exceeded:
            case registration_throttled:
            case permission_denied:
            case unauthenticated:
            case account_not_found:
            case invalid_credentials:
            case autodiscover_failed:
            case slack_inactive_account:
            case slack_invalid_credentials:
            case slack_unauthenticated:
                return true;

            case unknown:
            case invalid_argument:
            case unimplemented:
            case not_found:
            case conflict:
            case already_exists:

            case message_too_large:
            case failed_precondition:
            case resource_exhausted:

            case slack_account_already_linked:
            case remote_service_not_enabled:
                return false;
        }

        // Like isRetryable, no current constant falls through to this line.
        return false;
    }

    /**
     * A null errorResponse throws NullPointerException. The proto's _SLACK_ACCOUNT_ALREADY_LINKED,
     * with its leading underscore, maps to slack_account_already_linked.
     */
    public static RpcError fromErrorResponse(astro.Error errorResponse) {
        RpcError rpcError;
        Code code;
        switch (errorResponse.getCode()) {
            case INTERNAL: {
                code = Code.internal;
                break;
            }

            case BAD_GATEWAY: {
                code = Code.bad_gateway;
                break;
            }

            case UNAVAILABLE: {
                code = Code.unavailable;
                break;
            }

            case DEADLINE_EXCEEDED: {
                code = Code.deadline_exceeded;
                break;
            }

            case INVALID_ARGUMENT: {
                code = Code.invalid_argument;
                break;
            }

            case PERMISSION_DENIED: {
                code = Code.permission_denied;
                break;
            }

            case UNAUTHENTICATED: {
                code = Code.unauthenticated;
                break;
            }

            case UNIMPLEMENTED: {
                code = Code.unimplemented;
                break;
            }

            case NOT_FOUND: {
                code = Code.not_found;
                break;
            }

            case CONFLICT: {
                code = Code.conflict;
                break;
            }

            case ALREADY_EXISTS: {
                code = Code.already_exists;
                break;
            }

            case ACCOUNT_NOT_FOUND: {
                code = Code.account_not_found;
                break;
            }

            case INVALID_CREDENTIALS: {
                code = Code.invalid_credentials;
                break;
            }

            case AUTODISCOVER_FAILED: {
                code = Code.autodiscover_failed;
                break;
            }

            case MESSAGE_TOO_LARGE: {
                code = Code.message_too_large;
                break;
            }

            case FAILED_PRECONDITION: {
                code = Code.failed_precondition;
                break;
            }

            case REGISTRATION_THROTTLED: {
                code = Code.registration_throttled;
                break;
            }

            case RESOURCE_EXHAUSTED: {
                code = Code.resource_exhausted;
                break;
            }

            case SLACK_UNAUTHENTICATED: {
                code = Code.slack_unauthenticated;
                break;
            }

            case SLACK_INVALID_CREDENTIALS: {
                code = Code.slack_invalid_credentials;
                break;
            }

            case SLACK_INACTIVE_ACCOUNT: {
                code = Code.slack_inactive_account;
                break;
            }

            case _SLACK_ACCOUNT_ALREADY_LINKED: {
                code = Code.slack_account_already_linked;
                break;
            }

            case REMOTE_SERVICE_NOT_ENABLED: {
                code = Code.remote_service_not_enabled;
                break;
            }

            // Any proto code without a case, including values this switch does not name, becomes
            // unknown.
            default: {
                code = Code.unknown;
            }
        }

        rpcError = new RpcError();
        rpcError.setCode(code);
        // The message is the proto's detail text, not a description of the code.
        rpcError.setMessage(errorResponse.getDetail());
        return rpcError;
    }
}
