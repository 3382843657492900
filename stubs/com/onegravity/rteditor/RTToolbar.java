// Stand-in: Android-RTEditor's toolbar interface; what the editor manager calls on a toolbar.
package com.onegravity.rteditor;

import android.text.Layout;
import android.view.ViewGroup;

public interface RTToolbar {

    void setToolbarContainer(ViewGroup container);

    ViewGroup getToolbarContainer();

    void setToolbarListener(RTToolbarListener listener);

    void removeToolbarListener();

    void setBold(boolean enabled);

    void setItalic(boolean enabled);

    void setUnderline(boolean enabled);

    void setAlignment(Layout.Alignment alignment);
}
