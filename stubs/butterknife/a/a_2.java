// Adapter: ButterKnife's DebouncingOnClickListener under its renamed name.
package butterknife.a;

import butterknife.internal.DebouncingOnClickListener;

public abstract class a_2 extends DebouncingOnClickListener {
}
