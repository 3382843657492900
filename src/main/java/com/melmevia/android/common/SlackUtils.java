package com.melmevia.android.common;

import astro.account.Slack;

import com.google.gson.Gson;

public class SlackUtils {

    /**
     * jsonToSlack reads this output back using the same default Gson construction.
     */
    public static String slackToJson(Slack slack) {
        Gson gsonObj = new Gson();
        String jsonString = gsonObj.toJson(slack);
        return jsonString;
    }

    public static Slack jsonToSlack(String jsonString) {
        Gson gsonObj = new Gson();
        return gsonObj.fromJson(jsonString, Slack.class);
    }

}
