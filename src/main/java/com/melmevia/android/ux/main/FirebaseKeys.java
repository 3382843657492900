/*
 * Holds 39 public String constants and no behavior. Each value is a distinct key string. Editing a
 * value changes the key seen by every user of that constant, while renaming a constant changes
 * only its Java name. A constant's name and its value do not always match, so any search for a key
 * should use the value.
 */
package com.melmevia.android.ux.main;

public class FirebaseKeys {

    public static final String TERMS_OF_USE_URL = "terms_of_use_url";

    public static final String PRIVACY_URL = "privacy_url";

    public static final String HOME_PAGE_URL = "home_page_url";

    public static final String SECURITY_PRIVACY_FAQ_URL = "security_privacy_faq_url";

    public static final String ASTRO_FAQ_URL = "astro_faq_url";

    /**
     * The value does not repeat the constant name: this key is astro_activity_url, with no
     * learn_more part.
     */
    public static final String ACTIVITY_LEARN_MORE_URL = "astro_activity_url";

    /**
     * The first three upgrade values share one stem and differ only by ending: _url, _url_web and
     * _date. The blacklisted and minimum-version keys use other stems.
     */
    public static final String UPGRADE_URL = "android_version_upgrade_url";

    public static final String UPGRADE_WEB_URL = "android_version_upgrade_url_web";

    public static final String UPGRADE_DATE_CUTOFF = "android_version_upgrade_date";

    public static final String UPGRADE_BLACKLIST_VERSION = "android_version_blacklisted";

    public static final String UPGRADE_MIN_VERSION = "android_minimum_version_supported";

    public static final String ATTACHMENT_EXTENSION_MAPPING = "android_attachment_extension_mapping";

    public static final String INVITE_ASTRO_URL = "invite_astro_url";

    public static final String INVITE_MAC_URL = "invite_mac_url";

    public static final String INVITE_IOS_URL = "invite_ios_url";

    public static final String INVITE_ANDROID_URL = "invite_android_url";

    public static final String INVITE_SLACK_URL = "invite_slack_url";

    public static final String INVITE_VOICE_URL = "invite_voice_url";

    public static final String ANDROID_SOFTWARE_LICENSE = "android_software_license";

    public static final String ALEXA_HELP_URL = "alexa_help_url";

    public static final String ALEXA_VOICE_COMMANDS_URL = "alexa_voice_commands_url";

    public static final String ALEXA_QUICK_REPLIES_URL = "alexa_quick_replies_url";

    public static final String SEARCH_HELP_URL = "search_help_url";

    public static final String SEND_LATER_HELP_URL = "send_later_help_url";

    public static final String SNOOZE_HELP_URL = "snooze_help_url";

    public static final String SLACK_FAQ_URL = "slack_faq_url";

    public static final String ANDROID_QUICK_START_GUIDE_URL = "android_quick_start_guide_url";

    public static final String ASTROBOT_MESSAGES_HELP_URL = "astrobot_messages_help_url";

    public static final String ASTRO_HEALTH_URL = "astro_health_url";

    public static final String ASTRO_HELP_URL = "astro_help_url";

    /**
     * From here to the end, every value starts with android_ and none ends in _url.
     */
    public static final String WEBVIEW_OAUTH = "android_webview_oauth";

    public static final String REPORT_SSL_EXCEPTION = "android_report_ssl_exception";

    public static final String THROTTLED_SIGNUPS = "android_throttled_signups";

    public static final String ALEXA_ENABLED = "android_alexa_enabled";

    public static final String VOICE_ENABLED = "android_voice_enabled";

    public static final String SLACK_ENABLED = "android_slack_enabled";

    public static final String MENTION_ENABLED = "android_mention_enabled";

    /**
     * The constant lacks the _enabled ending that its value android_undo_send_enabled carries.
     */
    public static final String UNDO_SEND = "android_undo_send_enabled";

    public static final String FORCE_INVITE_COUNTDOWN = "android_force_invite_countdown";

}
