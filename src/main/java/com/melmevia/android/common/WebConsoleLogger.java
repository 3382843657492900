package com.melmevia.android.common;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 *
 * WebConsoleLogger will trap all of the console messages for a given web view and
 * log them to the HuskyMail log files.  Error messages go out at ERROR level, all other
 * messages go out at INFO level only when verbose message logging is enabled.
 */

public class WebConsoleLogger extends WebChromeClient {

    private static final String LOG_TAG = "PexJS";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, WebConsoleLogger.class.getName());

    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
        super.onConsoleMessage(cm);
        if (cm != null) {
            ConsoleMessage.MessageLevel	level = cm.messageLevel();
            StringBuffer msg = new StringBuffer();
            msg.append("At line: "+cm.lineNumber());
            msg.append(" in "+cm.sourceId());
            msg.append(" "+cm.message());
            if (level == ConsoleMessage.MessageLevel.ERROR) {
                mLogger.logError(msg.toString());
            } else if (AstroState.getInstance().getVerboseMessageLogging()) {
                mLogger.logInfo(msg.toString());
            }
        }
        return false;
    }

}
