package com.melmevia.android.common;

import astro.account.Slack;

import com.google.b.e_2;

public class SlackUtils {

    /**
     * jsonToSlack reads this output back using the same default e_2 construction.
     */
    public static String slackToJson(Slack slack) {
        e_2 gsonObj = new e_2();
        String jsonString = gsonObj.a(slack);
        return jsonString;
    }

    public static Slack jsonToSlack(String jsonString) {
        e_2 gsonObj = new e_2();
        return gsonObj.a(jsonString, Slack.class);
    }

}
