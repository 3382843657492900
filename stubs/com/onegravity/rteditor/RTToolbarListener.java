// Stand-in: Android-RTEditor's toolbar listener; a toolbar reports its buttons through it.
package com.onegravity.rteditor;

import com.onegravity.rteditor.effects.Effect;

public interface RTToolbarListener {

    /** Apply the effect with this value to the active editor's selection. */
    void onEffectSelected(Effect effect, Object value);

    void onCreateLink();

    void onPickImage();
}
