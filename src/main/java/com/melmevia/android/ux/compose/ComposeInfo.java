/*
 * Holds the inputs for one compose session: the kind of message, the draft, subject, body HTML,
 * recipients, mentions and starting attachments. Callers fill the public fields directly, and the
 * type helpers classify the session from the type string.
 */
package com.melmevia.android.ux.compose;

import android.net.Uri;

import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ComposeInfo {

    /**
     * The four accepted values of type; the one-argument constructor turns any other string into
     * NEW_MESSAGE.
     */
    public static final String NEW_MESSAGE = "new";
    public static final String REPLY = "reply";
    public static final String REPLY_ALL = "reply-all";
    public static final String FORWARD = "forward";

    public String type = NEW_MESSAGE;

    /**
     * Like the other helpers, this throws if the public type field was set to null.
     */
    public boolean isReplyOrReplyAll(){
        return(type.equals(REPLY) || type.equals(REPLY_ALL)) ;
    }

    public boolean isForward(){
        return (type.equals(FORWARD));
    }
    public boolean isNewMessage(){
        return(type.equals(NEW_MESSAGE));
    };

    public String creationId ;  //unique ID assigned to this message when created locally

    /**
     * Leaves creationId null and type at NEW_MESSAGE.
     */
    public ComposeInfo() {}

    /**
     * type must not be null, since equals is called on it. For example, "draft" yields type "new",
     * and every instance built this way gets a fresh random creationId.
     */
    public ComposeInfo(String type) {
        if (type.equals(NEW_MESSAGE) || type.equals(REPLY) || type.equals(REPLY_ALL) || type.equals(FORWARD) ){
            this.type = type;
        } else {
            this.type = NEW_MESSAGE;
        }
        this.creationId = UUID.randomUUID().toString();
    }

    public String replyToMessageId ;
    public String subject;


    public boolean isSupportMessage = false;
    public boolean isInviteMessage = false;

    public List<DBMessageProvider.DBMention> mentions = new ArrayList<>();

    public String messageAccountId;
    public DBMessage draftMessage;
    public String html;

    public HuskyMailAddress replyFromAddress = null;

    public List<InternetAddress> recipientsTo = new ArrayList<>();
    public List<InternetAddress> recipientsCc = new ArrayList<>();
    public List<InternetAddress> recipientsBcc = new ArrayList<>();

    public List<DBPart> starterAttachments = new ArrayList<>();
    public List<Uri> prepopulatedLocalAttachments = new ArrayList<>();



}
