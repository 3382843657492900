// Stand-in: ButterKnife 7's binder interface, gone from 8.8.1; the $$ViewBinder classes implement it.
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
