/*
 * Declares only read accessors for an activity: two long ids, three timestamps each with a
 * presence check, text and url each as a String and a byte form, a read flag, indexed and list
 * access to buttons, an optional actor, and a type given both as an int and as ActivityType.
 */
package astro.iq;

import astro.common.ActivityType;

import com.google.c.ak;
import com.google.c.at;

import java.util.List;

/**
 * Read-only view shared by Activity and Activity.Builder.
 */
public interface ActivityOrBuilder extends ak {
    long getId();

    long getHistoryId();

    boolean hasCreatedTime();

    at getCreatedTime();

    boolean hasUpdatedTime();

    at getUpdatedTime();

    boolean hasDeletedTime();

    at getDeletedTime();

    String getText();

    com.google.c.h getTextBytes();

    String getUrl();

    com.google.c.h getUrlBytes();

    boolean getRead();

    List<Activity.Button> getButtonList();

    int getButtonCount();

    Activity.Button getButton(int index);

    boolean hasActor();

    Activity.Actor getActor();

    int getTypeValue();

    ActivityType getType();
}
