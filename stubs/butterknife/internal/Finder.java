// Stand-in: ButterKnife 7's view Finder, gone from 8.8.1; the 7.x-style $$ViewBinder classes look views up through it.
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public enum Finder {
    VIEW {
        @Override
        View root(Object source) {
            return (View) source;
        }
    },
    ACTIVITY {
        @Override
        View root(Object source) {
            return ((Activity) source).getWindow().getDecorView();
        }

        @Override
        public Context getContext(Object source) {
            return (Activity) source;
        }
    },
    DIALOG {
        @Override
        View root(Object source) {
            return ((Dialog) source).getWindow().getDecorView();
        }

        @Override
        public Context getContext(Object source) {
            return ((Dialog) source).getContext();
        }
    };

    abstract View root(Object source);

    @SuppressWarnings("unchecked")
    public <T> T findRequiredView(Object source, int id, String who) {
        return (T) Utils.findRequiredView(root(source), id, who);
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
        return (T) view;
    }

    public Context getContext(Object source) {
        return root(source).getContext();
    }

    /** findRequiredView under its renamed name. */
    public <T> T a(Object source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    /** castView under its renamed name. */
    public <T> T a(View view, int id, String who) {
        return castView(view, id, who);
    }

    /** getContext under its renamed name. */
    public Context a(Object source) {
        return getContext(source);
    }
}
