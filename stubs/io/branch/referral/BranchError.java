// Stand-in: Branch's session error; the stand-in Branch never fails, so none is ever made.
package io.branch.referral;

public class BranchError {

    private final String mMessage;

    BranchError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
