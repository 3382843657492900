// Adapter: greenDAO's AsyncOperationListener under its renamed name, given the renamed AsyncOperation.
package org.greenrobot.a.a;

public interface d_2 {
    void onAsyncOperationCompleted(b_2 operation);
}
