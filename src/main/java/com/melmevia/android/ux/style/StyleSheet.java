/*
 * Holds the app's shared look as public static constants: asset paths for three font files, color
 * ints taken from HuskyMailUtils.getColor on color resource ids, UIFont objects at fixed sizes,
 * shadow parameters and layout measures, grouped by the screen or view that reads them. The fields
 * are set once, in text order, when the class is first initialized, so a field that copies
 * another, such as drawerFolderIconColor = defaultIconColor, relies on its source being declared
 * above it. getColorForEmail maps an address string onto a six-entry avatar color table.
 * populateTextViewWithAccountIcon uses that color to turn a TextView into a round one-letter
 * badge. initialsFontOfSize builds a medium-face UIFont at whatever size the caller asks for.
 */
package com.melmevia.android.ux.style;

import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.HuskyMailApplication;

/**
 * Global store for style definitions used by the application.
 */
public class StyleSheet {

    //////////////////////////////////////////////////////////////////////////
    // Astro font file names - these might not be actual font names. The name
    // needs to match that of the file located in the fonts assets directory.
    public static final String astroBookFontName = "fonts/Gotham-Type/Gotham-Rounded-SSm/GothamRndSSm-Book.otf";
    /**
     * The path is relative to the assets directory and must match a real file there, or loading
     * the face fails. Within this class it is read only by threadListHeaderViewUnreadFont.
     */
    public static final String astroLightFontName = "fonts/Gotham-Type/Gotham-Rounded-SSm/GothamRndSSm-Light.otf";
    /**
     * A String literal in a static final field is a compile-time constant, so reads of it
     * (including the StyleSheet.astroMediumFontName references further down) are inlined and never
     * depend on class initialization order. Most two-argument font fields name this face.
     */
    public static final String astroMediumFontName = "fonts/Gotham-Type/Gotham-Rounded-SSm/GothamRndSSm-Medium.otf";

    //////////////////////////////////////////////////////////////////////////
    // Discrete values
    public static final float addressImageFontSize = 18;
    /**
     * Each color field holds whatever int HuskyMailUtils.getColor returns for its resource id.
     * These calls all run during class initialization, so the first touch of any StyleSheet member
     * runs every one of them at once. An exception from any call fails initialization of the whole
     * class, and later uses then fail with NoClassDefFoundError.
     */
    public static final int addressHighlightBackgroundColor = HuskyMailUtils.getColor(R.color.teal50);
    public static final int addressHighlightTextColor = HuskyMailUtils.getColor(R.color.teal900);
    public static final int addressImageDraftLabelColor = HuskyMailUtils.getColor(R.color.red);
    public static final int addressImageInitialsBackgroundColor = HuskyMailUtils.getColor(R.color.white);
    /**
     * Alert colors come in pairs: each base tone at 34 to 36 has a lighter 100-shade companion at
     * 37 to 39 with the same prefix.
     */
    public static final int alertNegative = HuskyMailUtils.getColor(R.color.negative);
    public static final int alertPositive = HuskyMailUtils.getColor(R.color.positive);
    public static final int alertWarning = HuskyMailUtils.getColor(R.color.warning);
    public static final int alertNegativeLighter = HuskyMailUtils.getColor(R.color.negative100);
    public static final int alertPositiveLighter = HuskyMailUtils.getColor(R.color.positive100);
    public static final int alertWarningLighter = HuskyMailUtils.getColor(R.color.warning100);
    /**
     * defaultIconColor and defaultSubtitleColor resolve the same resource, astroBlack500, but stay
     * separate names. Later fields copy these defaults by value at initialization, so the copies
     * and their sources always hold equal ints.
     */
    public static final int defaultIconColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    public static final int defaultTintColor = HuskyMailUtils.getColor(R.color.astroViolet);
    /**
     * Resolves the same white resource as addressImageInitialsBackgroundColor above.
     */
    public static final int defaultBackgroundColor = HuskyMailUtils.getColor(R.color.white);
    public static final int defaultBorderColor = HuskyMailUtils.getColor(R.color.astroBlack200);
    public static final int defaultDisabledColor = HuskyMailUtils.getColor(R.color.astroBlack300);
    public static final int defaultSubtitleColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    public static final int defaultTextColor = HuskyMailUtils.getColor(R.color.astroBlack);

    //////////////////////////////////////////////////////////////////////////
    // Swipe colors
    public static final int astroSwipeDefaultColor = HuskyMailUtils.getColor(R.color.astroBlack200);
    /**
     * Swipe action colors. Snooze and junk both resolve orange, so the two actions cannot be told
     * apart by color alone. Schedule uses astroViolet, the same resource as defaultTintColor.
     * threadViewSnoozeBackgroundColor further down copies astroSwipeSnoozeColor directly.
     */
    public static final int astroSwipeArchiveColor = HuskyMailUtils.getColor(R.color.green);
    public static final int astroSwipeMuteColor = HuskyMailUtils.getColor(R.color.pink);
    public static final int astroSwipeMoveColor = HuskyMailUtils.getColor(R.color.teal);
    public static final int astroSwipeDeleteColor = HuskyMailUtils.getColor(R.color.red);
    public static final int astroSwipeSnoozeColor = HuskyMailUtils.getColor(R.color.orange);
    public static final int astroSwipeScheduleColor = HuskyMailUtils.getColor(R.color.astroViolet);
    public static final int astroSwipeFlagColor = HuskyMailUtils.getColor(R.color.gold);
    public static final int astroSwipeUnreadColor = HuskyMailUtils.getColor(R.color.blue);
    public static final int astroSwipeJunkColor = HuskyMailUtils.getColor(R.color.orange);

    //////////////////////////////////////////////////////////////////////////
    // Shadows
    public static final float lightShadowOpacity = 0.45f;
    /**
     * Each shadow set has three parts: opacity as a 0 to 1 fraction, blur radius, and an x/y
     * offset. The light set shifts its shadow both right (0.5) and down (1.0), while the popup and
     * swipe sets shift only down.
     */
    public static final float lightShadowRadius = 0.85f;
    /**
     * The final modifier fixes only the reference. PointF has public mutable x and y, so writing
     * to this shared instance changes the offset for every reader.
     */
    public static final PointF lightShadowOffset = new PointF(0.5f, 1.0f);

    /**
     * Popup and swipe shadows share opacity 0.1 and offset (0, 1). Only the radius differs: 2.0
     * here, 0.0 for swipe.
     */
    public static final float popupShadowOpacity = 0.1f;
    public static final float popupShadowRadius = 2.0f;
    public static final PointF popupShadowOffset = new PointF(0.0f, 1.f);

    public static final float swipeShadowOpacity = 0.1f;
    /**
     * A radius of 0 means no blur, so the swipe shadow is a hard-edged band one unit below the
     * view.
     */
    public static final float swipeShadowRadius = 0.0f;
    public static final PointF swipeShadowOffset = new PointF(0.0f, 1.f);

    //////////////////////////////////////////////////////////////////////////
    //  Account icon
    private static int[] backgroundColorMap = {
            R.color.avatar_a,
            R.color.avatar_b,
            R.color.avatar_c,
            R.color.avatar_d,
            R.color.avatar_e,
            R.color.avatar_f
    };

    /**
     * Equal strings always get the same color, because String.hashCode depends only on the
     * characters. Comparison is case-sensitive, so "A@x" and "a@x" can land on different entries.
     * TextUtils.isEmpty treats null like empty, so both share one fixed slot and email.hashCode is
     * never called on null.
     */
    public static int getColorForEmail(String email) {
        // Hash the email and map it onto the avatar color table
        int hash = TextUtils.isEmpty(email) ? Math.abs("".hashCode()) : Math.abs(email.hashCode());
        // The divisor is the table length, so index runs from 0 to length - 1. With six
        // entries that is 0 to 5; for example, hash 17 gives 17 % 6 = 5, which is avatar_f. The
        // outer abs is still needed: Math.abs(Integer.MIN_VALUE) stays negative, so the remainder
        // can be negative.
        int index = Math.abs(hash % backgroundColorMap.length);
        // The table holds resource ids, not colors, so the lookup through getColor happens on
        // every call.
        return HuskyMailUtils.getColor(backgroundColorMap[index]);
    }

    /**
     * Fills the view with the uppercased first character in white, centers it, and sets as
     * background a circle filled with the address color. isHilite only changes the 2dp outline:
     * blue for highlighted, the fill color otherwise. Runs on the caller's thread and touches the
     * view directly, so it follows Android's rule that views are changed on the main thread.
     */
    public static void populateTextViewWithAccountIcon(TextView view, int textSize, String emailAddr, boolean isHilite ) {

        // Reuses the avatar mapping, so a given address gets the same circle color here as
        // anywhere else getColorForEmail is used.
        int iconColor = getColorForEmail(emailAddr);
        // Initials are white whatever the circle color.
        int textColor = HuskyMailUtils.getColor(
                R.color.white
        );

        // emailAddr must be non-null and at least one character long: substring(0, 1) throws on an
        // empty string, unlike getColorForEmail, which accepts empty. toUpperCase() follows the
        // default locale, so under a Turkish locale "i" becomes a dotted capital I.
        view.setText(emailAddr.substring(0, 1).toUpperCase());
        view.setTextColor(textColor);
        // The size is read as density-independent pixels, not scaled pixels, so the user's font
        // scale setting does not change it. For example, 16 becomes 32 px at density 2.0.
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        // CENTER sets both axes, so the single letter sits in the middle of the circle.
        view.setGravity(Gravity.CENTER);

        // The cast needs circle_shape to inflate as a GradientDrawable, as a <shape> XML resource
        // does; anything else throws ClassCastException. Passing a null theme means no theme
        // attributes are resolved. Each getDrawable call returns a new Drawable that shares
        // constant state with the others, which is why the mutate below matters.
        GradientDrawable drawable =
                (GradientDrawable) HuskyMailApplication.getAppContext()
                        .getResources()
                        .getDrawable(R.drawable.circle_shape, null);

        // Mutate so the color change doesn't affect other users of the shared drawable
        drawable.mutate();
        // setColor replaces the fill with one solid color, overriding any fill or gradient from
        // the resource.
        drawable.setColor(iconColor);

        // Turns 2dp into pixels for the screen density, and the cast truncates. Density 2.0 gives
        // 4 px, 1.5 gives exactly 3, and about 1.33 gives 2.66, which truncates to 2.
        int strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2,
                HuskyMailApplication.getAppContext()
                        .getResources().getDisplayMetrics());

        if (isHilite) {
            // drawerUnreadBackgroundColor is declared much lower in the class, but it is read when
            // the method runs, after class initialization, so it already holds its value.
            drawable.setStroke(strokeWidth, StyleSheet.drawerUnreadBackgroundColor);
        } else {
            // The outline uses the same color as the fill, so it blends in. The circle keeps the
            // same outer size in both states; only the ring's visibility changes.
            drawable.setStroke(strokeWidth, iconColor);
        }

        // setBackground stretches the circle to the view's bounds, so a non-square view shows an
        // oval rather than a circle.
        view.setBackground(drawable);
    }

    //////////////////////////////////////////////////////////////////////////
    //  AttachmentListView
    public static final int attachmentListRemoveButtonColor = HuskyMailUtils.getColor(R.color.astroBlack400);
    /**
     * Title and subtitle fonts are both the one-argument customFontOfSize(14). Here, and in the
     * other one-argument calls, the face is whatever UIFont chooses by default.
     */
    public static final UIFont attachmentListSubtitleFont = UIFont.customFontOfSize(14);
    public static final UIFont attachmentListTitleFont = UIFont.customFontOfSize(14);

    //////////////////////////////////////////////////////////////////////////
    //  AutocompleteView
    public static final int autocompleteBackgroundColor = HuskyMailUtils.getColor(R.color.astroBlack50);
    /**
     * The highlight colors reverse the normal ones: valid shows teal900 text on teal50, and
     * highlighted shows teal50 text on teal900. The invalid and highlighted-invalid pairs swap
     * negative50 and negative900 the same way.
     */
    public static final int autocompelteHighlightBackgroundColor = HuskyMailUtils.getColor(R.color.teal900);
    public static final int autocompleteHighlightTextColor = HuskyMailUtils.getColor(R.color.teal50);
    public static final int autocompelteHighlightInvalidBackgroundColor = HuskyMailUtils.getColor(R.color.negative900);
    public static final int autocompleteHighlightInvalidTextColor = HuskyMailUtils.getColor(R.color.negative50);
    /**
     * Valid and invalid states each have a triple of background, bottom border and text, in the
     * 50, 100 and 900 shades of one family.
     */
    public static final int autocompleteInvalidBackgroundColor = HuskyMailUtils.getColor(R.color.negative50);
    public static final int autocompleteInvalidBottomBorderColor = HuskyMailUtils.getColor(R.color.negative100);
    public static final int autocompleteInvalidTextColor = HuskyMailUtils.getColor(R.color.negative900);
    public static final int autocompleteValidBackgroundColor = HuskyMailUtils.getColor(R.color.teal50);
    public static final int autocompleteValidBottomBorderColor = HuskyMailUtils.getColor(R.color.teal100);
    public static final int autocompleteValidTextColor = HuskyMailUtils.getColor(R.color.teal900);
    public static final UIFont autocompleteTitleFont = UIFont.customFontOfSize(14);
    public static final UIFont autocompleteSubtitleFont = UIFont.customFontOfSize(14);

    //////////////////////////////////////////////////////////////////////////
    //  ComposeView
    public static final int composeAccountPickerBackgroundColor = 0x40000000;
    /**
     * The account picker background just above is a literal ARGB int, not a resource: alpha 0x40
     * (64 of 255, about 25 percent) over black. The fields from here on go through getColor again.
     */
    public static final int composeAccountPickerSubtitleColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    public static final int composeBorderColor = HuskyMailUtils.getColor(R.color.astroBlack100);
    /**
     * A by-value copy of defaultIconColor, as are the other icon-color fields assigned from it
     * further down.
     */
    public static final int composeInputAccessoryIconColor = defaultIconColor;
    public static final int composeInputAccessoryViewBackgroundColor = HuskyMailUtils.getColor(R.color.astroBlack50);
    public static final int composeRecipientDraggableButtonColor = HuskyMailUtils.getColor(R.color.white);
    public static final int composeRecipientLabelColor = HuskyMailUtils.getColor(R.color.astroBlack400);
    public static final int composeScheduleBannerLabelColor = HuskyMailUtils.getColor(R.color.white);
    public static final UIFont composeAccountPickerSubtitleFont = UIFont.customFontOfSize(14);
    public static final UIFont composeBodyFont = UIFont.customFontOfSize(16);
    public static final UIFont composeLabelFont = UIFont.customFontOfSize(16);
    public static final UIFont composeRecipientButtonFont = UIFont.customFontOfSize(14);
    public static final UIFont composeRecipientTextFieldFont = UIFont.customFontOfSize(14);
    /**
     * The only compose font that names a face explicitly; at size 11 it uses the medium file.
     */
    public static final UIFont composeScheduleBannerLabelFont = UIFont.customFontOfSize(11, astroMediumFontName);
    public static final UIFont composeSendButtonFont = UIFont.customFontOfSize(18);
    public static final UIFont composeSubjectFont = UIFont.customFontOfSize(16);

    //////////////////////////////////////////////////////////////////////////
    //  ContactListView
    public static final UIFont contactListDisplayNameFont = UIFont.customFontOfSize(17);
    /**
     * All three contact-list fonts are size 17. Sort-key text switches to system bold and missing
     * names to system italic, so emphasis comes from the style, not the size.
     */
    public static final UIFont contactListDisplayNameSortKeyFont = UIFont.systemBoldFontOfSize(17);
    public static final UIFont contactListDisplayNameMissingFont = UIFont.systemItalicFontOfSize(17);

    //////////////////////////////////////////////////////////////////////////
    //  ContactView
    public static final int contactViewNotesLabelColor = HuskyMailUtils.getColor(R.color.astroBlack100);
    /**
     * At 19 this is the largest font in the class, and it uses the system bold face, not a custom
     * face.
     */
    public static final UIFont contactViewDisplayLabelFont = UIFont.systemBoldFontOfSize(19);
    public static final UIFont contactViewHeaderLabelFont = UIFont.customFontOfSize(15);
    public static final UIFont contactViewLabelFont = UIFont.customFontOfSize(15);
    public static final UIFont contactViewSendButtonLabelFont = UIFont.customFontOfSize(17);
    public static final UIFont contactViewValueFont = UIFont.customFontOfSize(16);

    //////////////////////////////////////////////////////////////////////////
    //  DrawerView
    public static final int drawerAccountBottomBorderColor = HuskyMailUtils.getColor(R.color.astroBlack900);
    /**
     * Drawer colors. Several entries are copies of the defaults (border, folder text, icons,
     * subtitle) and change only when those sources do.
     */
    public static final int drawerAccountColor = HuskyMailUtils.getColor(R.color.white);
    public static final int drawerAccountHighlightBorderColor = HuskyMailUtils.getColor(R.color.blue);
    public static final int drawerAccountsBackgroundColor = HuskyMailUtils.getColor(R.color.astroBlack800);
    public static final int drawerBottomBorderColor = defaultBorderColor;
    public static final int drawerCellBackgroundColor = HuskyMailUtils.getColor(R.color.astroBlack50);
    public static final int drawerDismissVeilColor = HuskyMailUtils.getColor(R.color.astroBlack);
    public static final int drawerFolderBackgroundColor = HuskyMailUtils.getColor(R.color.astroBlack50);
    public static final int drawerFolderAlertColor = HuskyMailUtils.getColor(R.color.red);
    public static final int drawerFolderColor = defaultTextColor;
    public static final int drawerFolderDraftCountColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    public static final int drawerFolderIconColor = defaultIconColor;
    public static final int drawerFolderUnreadCountBackgroundColor = HuskyMailUtils.getColor(R.color.blue);
    public static final int drawerFolderUnreadCountColor = HuskyMailUtils.getColor(R.color.white);
    public static final int drawerImageBorderColor = HuskyMailUtils.getColor(R.color.astroBlack100);
    public static final int drawerNavUpColor = defaultIconColor;
    public static final int drawerSettingsIconColor = defaultIconColor;
    public static final int drawerSubtitleColor = defaultSubtitleColor;
    /**
     * Besides the drawer, this value is the highlight ring color in
     * populateTextViewWithAccountIcon. It resolves blue, the same resource as
     * drawerAccountHighlightBorderColor and drawerFolderUnreadCountBackgroundColor.
     */
    public static final int drawerUnreadBackgroundColor = HuskyMailUtils.getColor(R.color.blue);
    public static final int drawerUnreadBottomBorderColor = HuskyMailUtils.getColor(R.color.blue700);
    public static final int drawerUnreadLabelColor = HuskyMailUtils.getColor(R.color.white);
    public static final int drawerUnreadNavUpColor = HuskyMailUtils.getColor(R.color.white);
    public static final UIFont drawerAccountFont = UIFont.customFontOfSize(14);
    public static final UIFont drawerFolderFont = UIFont.customFontOfSize(16);
    /**
     * Unread counts use the book face at 16, while the folder names beside them use the default
     * face at the same size.
     */
    public static final UIFont drawerFolderUnreadCountFont = UIFont.customFontOfSize(16, astroBookFontName);
    public static final UIFont drawerSeparatorFont = UIFont.customFontOfSize(14, astroMediumFontName);
    public static final UIFont drawerUnreadLabelFont = UIFont.customFontOfSize(14);

    //////////////////////////////////////////////////////////////////////////
    //  FilterPickerView
    public static final int filterPickerBackgroundColor = HuskyMailUtils.getColor(R.color.astroViolet100);
    /**
     * Navbar text and toolbar buttons are white on the violet primary color; the background is the
     * lighter violet100.
     */
    public static final int filterPickerNavbarTextColor = HuskyMailUtils.getColor(R.color.white);
    public static final int filterPickerPrimaryColor = HuskyMailUtils.getColor(R.color.astroViolet);
    public static final int filterPickerToolbarButtonColor = HuskyMailUtils.getColor(R.color.white);
    public static final UIFont filterLabelFont = UIFont.customFontOfSize(16);
    public static final UIFont filterPickerNavbarButtonFont = UIFont.customFontOfSize(14);
    public static final UIFont filterPickerNavbarFont = UIFont.customFontOfSize(14, astroMediumFontName);

    //////////////////////////////////////////////////////////////////////////
    //  MessageView cell
    public static final int messageCellAddressLabelColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    /**
     * Message cell colors. Address labels and collapsed labels share astroBlack500; date,
     * recipient and snippet share astroBlack400.
     */
    public static final int messageCellAttachmentIconColor = defaultIconColor;
    public static final int messageCellCollapsedLabelColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    public static final int messageCellDownloadColor = HuskyMailUtils.getColor(R.color.astroBlack700);
    public static final int messageCellDateColor = HuskyMailUtils.getColor(R.color.astroBlack400);
    public static final int messageCellMoreIconColor = defaultIconColor;
    public static final int messageCellRecipientColor = HuskyMailUtils.getColor(R.color.astroBlack400);
    public static final int messageCellSnippetColor = HuskyMailUtils.getColor(R.color.astroBlack400);
    public static final UIFont messageCellDateFont = UIFont.customFontOfSize(14);
    public static final UIFont messageCellRecipientFont = UIFont.customFontOfSize(16);
    /**
     * Only the sender line uses system bold; the other message-cell fonts at size 16 use the
     * default custom face.
     */
    public static final UIFont messageCellSenderFont = UIFont.systemBoldFontOfSize(16);
    public static final UIFont messageCellSnippetFont = UIFont.customFontOfSize(16);
    public static final UIFont messageCellToFont = UIFont.customFontOfSize(16);

    //////////////////////////////////////////////////////////////////////////
    //  MoveToFolderPicker
    public static final int moveToFolderPickerCellBackgroundColor = HuskyMailUtils.getColor(R.color.white);
    /**
     * The picker uses the teal family, the same base resource as astroSwipeMoveColor, with teal100
     * shared by the subtitle and the background.
     */
    public static final int moveToFolderPickerNavbarBackgroundColor = HuskyMailUtils.getColor(R.color.teal);
    public static final int moveToFolderPickerNavbarSubtitleColor = HuskyMailUtils.getColor(R.color.teal100);
    public static final int moveToFolderPickerBackgroundColor = HuskyMailUtils.getColor(R.color.teal100);
    public static final int moveToFolderPickerToolbarTintColor = HuskyMailUtils.getColor(R.color.teal);
    public static final UIFont moveToFolderPickerNavbarFont = UIFont.customFontOfSize(14, astroMediumFontName);

    //////////////////////////////////////////////////////////////////////////
    //  NavView
    public static final int navBottomBorderColor = HuskyMailUtils.getColor(R.color.astroViolet100);
    public static final int navTitleColor = HuskyMailUtils.getColor(R.color.astroBlack);
    public static final int navSubtitleColor = defaultSubtitleColor;
    /**
     * The nav title is the only nav font with an explicit face (medium, 18); the subtitle uses the
     * default face at 14.
     */
    public static final UIFont navTitleFont = UIFont.customFontOfSize(18, astroMediumFontName);
    public static final UIFont navSubtitleFont = UIFont.customFontOfSize(14);

    //////////////////////////////////////////////////////////////////////////
    //  SettingsView
    public static final int settingsViewBackgroundColor = HuskyMailUtils.getColor(R.color.astroBlack100);
    public static final int settingsViewSwipeSampleBackgroundColor = HuskyMailUtils.getColor(R.color.white);
    /**
     * The swipe sample color resolves astroBlack200, the same resource as astroSwipeDefaultColor.
     */
    public static final int settingsViewSwipeSampleColor = HuskyMailUtils.getColor(R.color.astroBlack200);
    public static final int settingsViewSwipeTextColor = HuskyMailUtils.getColor(R.color.white);
    public static final UIFont settingsAliasHintFont = UIFont.customFontOfSize(12);
    public static final UIFont settingsSnoozeSubtitleFont = UIFont.customFontOfSize(16);
    public static final UIFont settingsSwipeSampleTitleFont = UIFont.systemBoldFontOfSize(16);
    public static final UIFont settingsSwipeTextFont = UIFont.customFontOfSize(14, astroMediumFontName);
    public static final UIFont settingsTextFieldFont = UIFont.customFontOfSize(16);

    //////////////////////////////////////////////////////////////////////////
    //  ScheduleDeliveryView
    public static final int scheduleDeliveryTypeBackgroundColor = HuskyMailUtils.getColor(R.color.astroViolet100);
    /**
     * The delivery trio (background 100, primary base, secondary 50) matches the snooze trio at
     * 287 to 289 shade for shade, in violet instead of orange.
     */
    public static final int scheduleDeliveryTypePrimaryColor = HuskyMailUtils.getColor(R.color.astroViolet);
    public static final int scheduleDeliveryTypeSecondaryColor = HuskyMailUtils.getColor(R.color.astroViolet50);

    //////////////////////////////////////////////////////////////////////////
    //  SchedulePickerView
    public static final int schedulePickerIconColor = defaultIconColor;
    public static final int schedulePickerNavbarTextColor = HuskyMailUtils.getColor(R.color.white);
    public static final int schedulePickerSubtitleColor = defaultSubtitleColor;
    public static final int schedulePickerTitleColor = HuskyMailUtils.getColor(R.color.astroBlack);
    public static final int schedulePickerToolbarButtonColor = HuskyMailUtils.getColor(R.color.white);
    public static final int schedulePickerToolbarTitleColor = HuskyMailUtils.getColor(R.color.white);
    public static final int scheduleSnoozeTypeBackgroundColor = HuskyMailUtils.getColor(R.color.orange100);
    /**
     * The orange primary is the same resource as astroSwipeSnoozeColor and
     * snoozePickerToolbarTintColor.
     */
    public static final int scheduleSnoozeTypePrimaryColor = HuskyMailUtils.getColor(R.color.orange);
    public static final int scheduleSnoozeTypeSecondaryColor = HuskyMailUtils.getColor(R.color.orange50);
    public static final UIFont schedulePickerNavbarFont = UIFont.customFontOfSize(14, astroMediumFontName);
    public static final UIFont schedulePickerNavbarButtonFont = UIFont.customFontOfSize(14);
    public static final UIFont schedulePickerRemoveLabelFont = UIFont.customFontOfSize(11, astroBookFontName);
    public static final UIFont schedulePickerSubtitleFont = UIFont.customFontOfSize(14);
    public static final UIFont schedulePickerTitleFont = UIFont.customFontOfSize(16);
    /**
     * The corner radius and border width are plain floats; this class does no unit conversion on
     * them, so their units are whatever the reading view applies.
     */
    public static final float schedulePickerRemoveContainerCornerRadius = 3.0f;
    public static final float schedulePickerRemoveContainerBorderWidth = 0.5f;

    //////////////////////////////////////////////////////////////////////////
    //  ScheduleSnoozeView
    public static final int snoozePickerToolbarTintColor = HuskyMailUtils.getColor(R.color.orange);

    //////////////////////////////////////////////////////////////////////////
    //  StatusView
    public static final int statusViewBackgroundColor = HuskyMailUtils.getColor(R.color.astroBlack);
    /**
     * White label on an astroBlack background, the strongest contrast pair in the class.
     */
    public static final int statusViewLabelColor = HuskyMailUtils.getColor(R.color.white);
    public static final UIFont statusViewLabelFont = UIFont.customFontOfSize(12);

    //////////////////////////////////////////////////////////////////////////
    //  SwipeCell
    public static final int swipeCellIconColor = HuskyMailUtils.getColor(R.color.white);
    /**
     * Icon, label and placeholder in a swipe cell are all white, drawn over the swipe action
     * colors above.
     */
    public static final int swipeCellLabelColor = HuskyMailUtils.getColor(R.color.white);
    public static final int swipeCellPlaceholderColor = HuskyMailUtils.getColor(R.color.white);

    //////////////////////////////////////////////////////////////////////////
    //  ThreadListHeaderView
    public static final int threadListHeaderViewBackgroundColor = HuskyMailUtils.getColor(R.color.astroBlack50);
    /**
     * The selected label takes the violet tint and the unselected label astroBlack400; the
     * background stays astroBlack50 either way.
     */
    public static final int threadListHeaderViewLabelColorSelected = HuskyMailUtils.getColor(R.color.astroViolet);
    public static final int threadListHeaderViewLabelColor = HuskyMailUtils.getColor(R.color.astroBlack400);
    public static final int threadListHeaderIndicatorViewBackgroundColor = HuskyMailUtils.getColor(R.color.white);
    public static final UIFont threadListHeaderViewLabelFont = UIFont.customFontOfSize(14, astroMediumFontName);
    /**
     * The unread header font uses the light face while the main label uses medium, both at 14.
     */
    public static final UIFont threadListHeaderViewUnreadFont = UIFont.customFontOfSize(14, astroLightFontName);

    //////////////////////////////////////////////////////////////////////////
    //  ThreadListView cell
    public static final int threadListCellAttachmentIconColor = defaultIconColor;
    /**
     * Selection swaps the white background for astroViolet50, the same resource as the
     * message-count background.
     */
    public static final int threadListCellBackgroundColor = HuskyMailUtils.getColor(R.color.white);
    public static final int threadListCellBottomBorderColor = HuskyMailUtils.getColor(R.color.astroBlack100);
    public static final int threadListCellDateColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    public static final int threadListCellMessageCountColor = HuskyMailUtils.getColor(R.color.astroViolet);
    public static final int threadListCellMessageCountBackgroundColor = HuskyMailUtils.getColor(R.color.astroViolet50);
    public static final int threadListCellMessageCountBottomBorderColor = HuskyMailUtils.getColor(R.color.astroViolet100);
    public static final int threadListCellParticipantsColor = defaultTextColor;
    public static final int threadListCellSelectedBackgroundColor = HuskyMailUtils.getColor(R.color.astroViolet50);
    public static final int threadListCellSnippetColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    public static final int threadListCellSubjectColor = defaultTextColor;
    public static final UIFont threadListCellDateFont = UIFont.customFontOfSize(14);
    public static final UIFont threadListCellMessageCountFont = UIFont.customFontOfSize(14);
    public static final UIFont threadListCellParticipantsFont = UIFont.systemBoldFontOfSize(16);
    public static final UIFont threadListCellSnippetFont = UIFont.customFontOfSize(16);
    public static final UIFont threadListCellSubjectFont = UIFont.customFontOfSize(16);
    /**
     * The leading and top insets are equal at 8; the trailing inset is twice that, at 16.
     */
    public static final float threadListCellLeadingInset = 8.0f;
    public static final float threadListCellTopInset = 8.0f;
    public static final float threadListCellTrailingInset = 16.0f;
    public static final float threadListCellMessageCountCornerRadius = 2.0f;


    //////////////////////////////////////////////////////////////////////////
    //  ThreadListView filter view
    public static final int threadListFilterViewBackgroundColor =
            HuskyMailUtils.colorWithAlphaComponent(
                    HuskyMailUtils.getColor(R.color.astroViolet50),0.9f);
    /**
     * The background just above passes astroViolet50 to colorWithAlphaComponent with 0.9 as the
     * alpha argument. The title and subtitle below are plain getColor values in the same violet
     * family.
     */
    public static final int threadListFilterViewSubtitleColor =
            HuskyMailUtils.getColor(R.color.astroViolet300);
    public static final int threadListFilterViewTitleColor =
            HuskyMailUtils.getColor(R.color.astroViolet);
    /**
     * Qualified with the class name, but the face path is a compile-time constant either way, so
     * order of initialization does not affect it.
     */
    public static final UIFont threadListFilterViewFont =
            UIFont.customFontOfSize(11, StyleSheet.astroMediumFontName);

    //////////////////////////////////////////////////////////////////////////
    //  ThreadListView search
    public static final int threadListViewSearchLabelColor =
            HuskyMailUtils.getColor(R.color.astroBlack500);
    /**
     * Resolves astroBlack, the same resource as drawerDismissVeilColor. This class applies no
     * alpha to it.
     */
    public static final int threadListViewSearchVeilColor =
            HuskyMailUtils.getColor(R.color.astroBlack);

    //////////////////////////////////////////////////////////////////////////
    //  ThreadListView swipe
    public static final int threadListViewSwipeLabelColor =
            HuskyMailUtils.getColor(R.color.white);
    /**
     * Swipe labels are white in the medium face at 14, matching settingsSwipeTextFont.
     */
    public static final UIFont threadListViewSwipeLabelFont =
            UIFont.customFontOfSize(14, StyleSheet.astroMediumFontName);

    //////////////////////////////////////////////////////////////////////////
    //  ThreadListView Toolbar
    public static final int threadListViewToolbarTopBorderColor =
            HuskyMailUtils.getColor(R.color.astroBlack100);

    //////////////////////////////////////////////////////////////////////////
    //  ThreadHeaderView
    public static final int threadHeaderViewBackgroundColor = HuskyMailUtils.getColor(R.color.astroBlack50);
    /**
     * Flagged headers use gold50 as background and gold300 for the subject border;
     * astroSwipeFlagColor uses the base gold.
     */
    public static final int threadHeaderViewFlaggedBackgroundColor = HuskyMailUtils.getColor(R.color.gold50);
    public static final int threadHeaderViewMuteButtonBackgroundColor = HuskyMailUtils.getColor(R.color.pink50);
    public static final int threadHeaderViewMuteButtonBottomBorderColor = HuskyMailUtils.getColor(R.color.pink100);
    public static final int threadHeaderViewMuteButtonTextColor = HuskyMailUtils.getColor(R.color.pink900);
    public static final int threadHeaderViewReplyForwardToolbarBackgroundColor = HuskyMailUtils.getColor(R.color.white);
    public static final int threadHeaderViewSubjectColor = defaultTextColor;
    public static final int threadHeaderViewSubjectBottomBorderColor = defaultBorderColor;
    /**
     * Used in place of the default subject border when the thread is flagged.
     */
    public static final int threadHeaderViewSubjectFlaggedBottomBorderColor = HuskyMailUtils.getColor(R.color.gold300);
    public static final int threadHeaderViewSnoozeButtonBackgroundColor = HuskyMailUtils.getColor(R.color.orange50);
    public static final int threadHeaderViewSnoozeButtonBottomBorderColor = HuskyMailUtils.getColor(R.color.orange100);
    public static final int threadHeaderViewSnoozeButtonTextColor = HuskyMailUtils.getColor(R.color.orange900);
    public static final int threadHeaderViewStarIconColor = defaultIconColor;
    public static final int threadHeaderViewUnsubscribeButtonBackgroundColor = HuskyMailUtils.getColor(R.color.white);
    public static final int threadHeaderViewUnsubscribeButtonBottomBorderColor = HuskyMailUtils.getColor(R.color.astroBlack200);
    public static final int threadHeaderViewUnsubscribeButtonTextColor = HuskyMailUtils.getColor(R.color.blue);
    public static final UIFont threadHeaderViewSubjectFont = UIFont.systemBoldFontOfSize(16);
    public static final UIFont threadHeaderViewActionButtonFont = UIFont.customFontOfSize(11, astroMediumFontName);

    //////////////////////////////////////////////////////////////////////////
    //  ThreadView
    public static final int threadViewCollapsedTextColor = HuskyMailUtils.getColor(R.color.astroBlack400);
    public static final int threadViewReplyToolbarBackgroundColor = HuskyMailUtils.getColor(R.color.white);
    /**
     * Copies the swipe snooze color by value, so both resolve orange.
     */
    public static final int threadViewSnoozeBackgroundColor = astroSwipeSnoozeColor;
    public static final int threadViewStarDefaultTintColor = HuskyMailUtils.getColor(R.color.astroBlack300);
    public static final int threadViewToolbarTintColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    public static final UIFont threadViewCollapsedMessageCountFont = UIFont.customFontOfSize(14, astroMediumFontName);

    //////////////////////////////////////////////////////////////////////////
    //  Toast
    public static final UIFont toastTitleFont = UIFont.customFontOfSize(11, astroMediumFontName);
    /**
     * Title and subtitle fonts are built with identical arguments (11, medium), so they render the
     * same.
     */
    public static final UIFont toastSubtitleFont = UIFont.customFontOfSize(11, astroMediumFontName);

    //////////////////////////////////////////////////////////////////////////
    //  TouchIdView
    public static final int touchButtonColor = HuskyMailUtils.getColor(R.color.astroBlack100);
    /**
     * touchButtonColor above and touchIdTextColor use two shades of the astroBlack family, 100 and
     * 500.
     */
    public static final int touchIdTextColor = HuskyMailUtils.getColor(R.color.astroBlack500);
    public static final UIFont touchIdHintSubtitleFont = UIFont.customFontOfSize(14);
    public static final UIFont touchIdHintTitleFont = UIFont.customFontOfSize(16);
    public static final UIFont touchIdHintTryAgainLabelFont = UIFont.customFontOfSize(16);

    // Style helpers
    public static UIFont initialsFontOfSize(float pointSize) {
        // Calls customFontOfSize on every invocation; this method caches nothing, so callers can
        // pick any size and always get the medium face.
        return UIFont.customFontOfSize(pointSize, StyleSheet.astroMediumFontName);
    }

}
