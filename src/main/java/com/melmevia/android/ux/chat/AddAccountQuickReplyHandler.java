/*
 * Callbacks through which add-account quick replies drive the next step, from prompting for email
 * or a provider to finishing.
 */
package com.melmevia.android.ux.chat;

import astro.common.AccountType;

public interface AddAccountQuickReplyHandler {

    public void promptForEmail();

    public void promptToChooseProvider(boolean advanced);

    public void handleNeitherProvider();

    public void continueCreateAccount(AccountType accountType);

    public void handleNeedMoreInfo();

    public void handleCantUseAstro();

    public void finish() ;
}
