/*
 * Defines what a chat screen must offer to the code that drives it: showing messages in two forms
 * (AstrobotCache items and DBChatMessage), controlling the input field and suggestions, showing
 * typing and close controls, marking failed messages and raising error dialogs, and exposing its
 * Context and Activity.
 */
package com.melmevia.android.ux.chat;

import android.app.Activity;
import android.content.Context;

import astro.iq.Suggestion;

import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.ux.main.AstroAlertDialog;

import java.util.List;

public interface AstrobotView {
    int ERROR_DIALOG_NONE = -1;

    void addMessageToEnd(AstrobotCache.AstrobotItem message);

    void displayMessages(List<AstrobotCache.AstrobotItem> messages);

    /**
     * The local scripted chats (add account, rating) show DBChatMessages.
     */
    void addMessageToEnd(DBChatMessage message);

    /**
     * The extra boolean lets this overload sit beside the other displayMessages, since both List
     * parameters erase to the same raw List type.
     */
    void displayMessages(List<DBChatMessage> messages, boolean noRefForAstro);

    DBChatMessage getLastChatMessageInDataset();

    void setInput(String input);

    void showInput();

    void setNoInput();

    void setInputType(int inputType);

    void setInputHint(int hintResId);

    void setInputEnabled(boolean enabled);

    void showSuggestions(List<Suggestion> suggestions);

    void hideSuggestions();

    void showTypingIndicator();

    void hideTypingIndicator();

    void showCloseButton();

    void markMessageFailed(String messageId);

    Context getContext();

    Activity asActivity();

    void finish();

    void maybeShowErrorDialog(int title, int message, int ctaButtonLabel, AstroAlertDialog.AstroAlertDialogCallback actionCallback);

    void focusInputField();
}
