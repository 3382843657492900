// Stand-in: Android-RTEditor's toolbar listener; a toolbar reports its buttons through it.
package com.onegravity.rteditor;

import com.onegravity.rteditor.effects.Effect;

public interface RTToolbarListener {

    /** onEffectSelected: apply the effect with this value to the active editor's selection. */
    void a(Effect effect, Object value);

    /** onCreateLink. */
    void d();

    /** onPickImage. */
    void e();
}
