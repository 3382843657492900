/*
 * Sits between the input method and an editor's own InputConnection, forwarding every call to the
 * parent and returning its result unchanged. Before forwarding, deleteSurroundingText,
 * setComposingText and commitText notify the KeyCallback of a delete or a typed '@', so the owner
 * can react to mention input. These reports are sent only when a callback was supplied and
 * mentions are enabled. The enabled flag is read once per instance, from remote config or the app
 * state.
 */
package com.melmevia.android.ux.compose;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;

/**
 * Wraps an InputConnection and reports delete and '@' key presses to a callback
 * when mentions are enabled; everything else is passed through to the parent.
 */
public class ComposeInputConnection implements InputConnection {
    private static final boolean VERBOSE_LOGGING_ENABLED = false;
    public static final String LOG_TAG = "WebConsole";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ComposeInputConnection.class.getName());

    /**
     * Values handed to KeyCallback.keyPressed so the receiver can tell a delete from an '@'.
     */
    private static final int DELETE_KEY_CODE = 46;
    private static final int AT_KEY_CODE = 64;

    public interface KeyCallback {
        void keyPressed(int keyCode);
    }

    KeyCallback mCallback;
    /**
     * Read once when the connection is created. Either the remote flag or the local setting turns
     * reporting on, and a later change affects only connections created afterwards.
     */
    boolean mEnabled = FirebaseRemoteConfig.getInstance().getBoolean("android_mention_enabled") || AstroState.getInstance().getMentionsEnabled();
    InputConnection mParent;

    /**
     * parent must not be null because every method calls it; a null callback only disables the
     * reports.
     */
    public ComposeInputConnection(InputConnection parent, KeyCallback mCallback) {
        this.mParent = parent;
        this.mCallback = mCallback;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        return mParent.getTextBeforeCursor(n, flags);
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        return mParent.getTextAfterCursor(n, flags);
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        return mParent.getSelectedText(flags);
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        return mParent.getCursorCapsMode(reqModes);
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        return mParent.getExtractedText(request, flags);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (mCallback != null && mEnabled) {
            mCallback.keyPressed(DELETE_KEY_CODE);
        }

        return mParent.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return mParent.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        // Only composing text exactly equal to "@" is reported; for example, "a@" or "@b" passes
        // through silently.
        if (!TextUtils.isEmpty(text) && TextUtils.equals(text, "@") && mCallback != null && mEnabled) {
            mCallback.keyPressed(AT_KEY_CODE);
        }

        return mParent.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        return mParent.setComposingRegion(start, end);
    }

    @Override
    public boolean finishComposingText() {
        return mParent.finishComposingText();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // Repeats the '@' check because a keyboard may send the character as a direct commit. An
        // '@' that is first composed and then committed is reported by both methods.
        if (!TextUtils.isEmpty(text) && TextUtils.equals(text, "@") && mCallback != null && mEnabled) {
            mCallback.keyPressed(AT_KEY_CODE);
        }

        return mParent.commitText(text, newCursorPosition);
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        return mParent.commitCompletion(text);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return mParent.commitCorrection(correctionInfo);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return mParent.setSelection(start, end);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        return mParent.performEditorAction(editorAction);
    }

    @Override
    public boolean performContextMenuAction(int id) {
        return mParent.performContextMenuAction(id);
    }

    @Override
    public boolean beginBatchEdit() {
        return mParent.beginBatchEdit();
    }

    @Override
    public boolean endBatchEdit() {
        return mParent.endBatchEdit();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // Raw key events pass through without a report, even for delete or '@' keys.
        return mParent.sendKeyEvent(event);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        return mParent.clearMetaKeyStates(states);
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        return mParent.reportFullscreenMode(enabled);
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return mParent.performPrivateCommand(action, data);
    }

    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        return mParent.requestCursorUpdates(cursorUpdateMode);
    }

    @Override
    public Handler getHandler() {
        return mParent.getHandler();
    }

    @Override
    public void closeConnection() {
        mParent.closeConnection();
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        return mParent.commitContent(inputContentInfo, flags, opts);
    }

}
