// Adapter: greenDAO's Database under the renamed package.
package org.greenrobot.a.b;

public interface Database extends a_2 {
}
