// Stand-in: Android-RTEditor's RTManager; joins editors and toolbars, applies the toolbar's effects.
package com.onegravity.rteditor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.onegravity.rteditor.effects.Effect;
import com.onegravity.rteditor.effects.Effects;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the registered editors and toolbars, and the editor last registered, focused or moved in.
 * Each selection change sets every toolbar's bold, italic, underline and alignment from the spans
 * there, and toolbar effects and links edit the active editor only when it is rich text.
 */
public class RTManager implements RTToolbarListener {

    /**
     * This stub has only SHOW, so toolbars can be shown but never hidden, unlike the library,
     * whose enum also has AUTOMATIC and HIDE.
     */
    public enum ToolbarVisibility {
        SHOW
    }

    private final List<RTToolbar> mToolbars = new ArrayList<>();
    private final List<RTEditText> mEditors = new ArrayList<>();
    private RTEditText mActiveEditor;
    private boolean mShowToolbars;

    /**
     * Both arguments are ignored here, so nothing is restored from the bundle, unlike the library,
     * which keeps the api and reads the saved state.
     */
    public RTManager(com.onegravity.rteditor.api.RTApi api, Bundle savedInstanceState) {
    }

    public void setToolbarVisibility(ToolbarVisibility visibility) {
        mShowToolbars = visibility == ToolbarVisibility.SHOW;
        for (RTToolbar toolbar : mToolbars) {
            showToolbar(toolbar);
        }
    }

    /** Registering again is harmless. */
    public void registerToolbar(ViewGroup container, RTToolbar toolbar) {
        toolbar.setToolbarContainer(container);
        toolbar.setToolbarListener(this);
        if (!mToolbars.contains(toolbar)) {
            mToolbars.add(toolbar);
        }
        showToolbar(toolbar);
        if (mActiveEditor != null) {
            onSelectionChanged(mActiveEditor);
        }
    }

    /** The editor last registered or focused is the one the toolbar acts on. */
    public void registerEditor(RTEditText editor, boolean richText) {
        editor.register(this, richText);
        if (!mEditors.contains(editor)) {
            mEditors.add(editor);
        }
        mActiveEditor = editor;
    }

    /** Lets go of the editors and toolbars. */
    public void onDestroy(boolean isSaved) {
        for (RTEditText editor : mEditors) {
            editor.register(null, editor.isRichText());
        }
        for (RTToolbar toolbar : mToolbars) {
            toolbar.removeToolbarListener();
        }
        mEditors.clear();
        mToolbars.clear();
        mActiveEditor = null;
    }

    private void showToolbar(RTToolbar toolbar) {
        if (mShowToolbars) {
            toolbar.getToolbarContainer().setVisibility(View.VISIBLE);
        }
    }

    /** The cursor moved or the editor got focus: the toolbars show the styles found there. */
    void onSelectionChanged(RTEditText editor) {
        mActiveEditor = editor;
        Editable text = editor.getText();
        int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
        int end = Math.max(editor.getSelectionStart(), editor.getSelectionEnd());
        if (start < 0) {
            return;
        }
        for (RTToolbar toolbar : mToolbars) {
            toolbar.setBold(Effects.BOLD.isIn(text, start, end));
            toolbar.setItalic(Effects.ITALIC.isIn(text, start, end));
            toolbar.setUnderline(Effects.UNDERLINE.isIn(text, start, end));
            toolbar.setAlignment(Effects.ALIGNMENT.at(text, start));
        }
    }

    /** Styles the active editor's selection, or what is typed next at the cursor. */
    @Override
    public void onEffectSelected(Effect effect, Object value) {
        RTEditText editor = mActiveEditor;
        if (editor == null || !editor.isRichText()) {
            return;
        }
        int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
        int end = Math.max(editor.getSelectionStart(), editor.getSelectionEnd());
        if (start < 0) {
            return;
        }
        effect.apply(editor.getText(), start, end, value);
        onSelectionChanged(editor);
    }

    /** Asks for an address and links the selection to it, or inserts it linked. */
    @Override
    public void onCreateLink() {
        final RTEditText editor = mActiveEditor;
        if (editor == null || !editor.isRichText()) {
            return;
        }
        final EditText address = new EditText(editor.getContext());
        address.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        address.setHint("https://");
        new AlertDialog.Builder(editor.getContext())
                .setView(address)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        insertLink(editor, address.getText().toString().trim());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static void insertLink(RTEditText editor, String url) {
        if (url.isEmpty()) {
            return;
        }
        Editable text = editor.getText();
        int start = Math.max(0, Math.min(editor.getSelectionStart(), editor.getSelectionEnd()));
        int end = Math.max(0, Math.max(editor.getSelectionStart(), editor.getSelectionEnd()));
        if (start == end) {
            text.insert(start, url);
            end = start + url.length();
        }
        for (URLSpan old : text.getSpans(start, end, URLSpan.class)) {
            text.removeSpan(old);
        }
        text.setSpan(new URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** This editor has no media chooser, so images come only with HTML content. */
    @Override
    public void onPickImage() {
    }
}
