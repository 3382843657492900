// Adapter: greenDAO's IdentityScopeType under the renamed package (same constants).
package org.greenrobot.a.c;

public enum IdentityScopeType {
    Session, None
}
