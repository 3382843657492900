// Adapter: greenDAO's DatabaseStatement under the renamed package.
package org.greenrobot.a.b;

public interface DatabaseStatement extends org.greenrobot.greendao.database.DatabaseStatement {
}
