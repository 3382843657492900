// Adapter: greenDAO's AsyncSession under its renamed name and members; a real org.greenrobot.greendao.async.AsyncSession.
package org.greenrobot.a.a;

import org.greenrobot.greendao.AbstractDaoSession;

public class e_2 extends org.greenrobot.greendao.async.AsyncSession {

    public e_2(AbstractDaoSession daoSession) {
        super(daoSession);
    }

    public void a(final d_2 listener) {
        setListener(operation -> listener.onAsyncOperationCompleted(new b_2(operation)));
    }
}
