/*
 * Holds attribute id arrays for a button view and a radio group, parallel tables of user property
 * names and their short forms, and a token symbol and module capability key for use elsewhere. Its
 * two static zigzag decoders turn encoded unsigned values back into signed ones. As an
 * ObjectFactory it creates sorted concurrent maps, and as a ValueSource it reads the secondary
 * value from the same feature flag source whose primary value the event constants read. No
 * instance method touches a field, so every instance behaves the same.
 */
package app.analytics;

import com.infoteam.schwindelAppSK.R;

import config.FlagList;
import config.ValueSource;

import descriptors.Module;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import store.FeatureFlagValues;
import store.FeatureFlags;

import sync.Symbol;

/**
 * Styleable attribute sets and user property names together with a few shared callbacks.
 */
public class ViewConstants implements ObjectFactory, ValueSource {

    public final static Symbol resumeToken = new Symbol("RESUME_TOKEN");
    /**
     * The capability is identified by its string name; other modules look it up through this
     * shared constant.
     */
    public static final Module.Capability resolutionAnchorProvider = new Module.Capability<>("ResolutionAnchorProvider");

    public static final ValueSource instance = new ViewConstants();

    /**
     * Attribute ids in a fixed order; code that reads values by position in these arrays depends
     * on that order, and the platform entries come before the view's own.
     */
    public static final int[] viewAttrs = new int[]{
            android.R.attr.enabled,
            android.R.attr.background,
            android.R.attr.padding,
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom,
            android.R.attr.clickable,
            R.attr.rrb_backgroundColor,
            R.attr.rrb_checked,
            R.attr.rrb_drawable,
            R.attr.rrb_drawableGravity,
            R.attr.rrb_drawableHeight,
            R.attr.rrb_drawablePadding,
            R.attr.rrb_drawableTint,
            R.attr.rrb_drawableTintTo,
            R.attr.rrb_drawableWidth,
            R.attr.rrb_ripple,
            R.attr.rrb_rippleColor,
            R.attr.rrb_selectorColor,
            R.attr.rrb_text,
            R.attr.rrb_textColor,
            R.attr.rrb_textColorTo,
            R.attr.rrb_textFillSpace,
            R.attr.rrb_textGravity,
            R.attr.rrb_textSize,
            R.attr.rrb_textStyle,
            R.attr.rrb_textTypeface,
            R.attr.rrb_textTypefacePath
    };

    public static final int[] radioGroupAttrs = new int[]{
            android.R.attr.enabled,
            android.R.attr.padding,
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom,
            android.R.attr.clickable,
            android.R.attr.layout_margin,
            android.R.attr.layout_marginLeft,
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight,
            android.R.attr.layout_marginBottom,
            R.attr.rrbg_animate,
            R.attr.rrbg_animateDrawables_duration,
            R.attr.rrbg_animateDrawables_enter,
            R.attr.rrbg_animateDrawables_enterDuration,
            R.attr.rrbg_animateDrawables_exit,
            R.attr.rrbg_animateDrawables_exitDuration,
            R.attr.rrbg_animateDrawables_scale,
            R.attr.rrbg_animateDrawables_tintColorFrom,
            R.attr.rrbg_animateDrawables_tintColorFrom_duration,
            R.attr.rrbg_animateDrawables_tintColorTo,
            R.attr.rrbg_animateDrawables_tintColorTo_duration,
            R.attr.rrbg_animateDrawables_tintColor_duration,
            R.attr.rrbg_animateSelector,
            R.attr.rrbg_animateSelector_delay,
            R.attr.rrbg_animateSelector_duration,
            R.attr.rrbg_animateTexts_duration,
            R.attr.rrbg_animateTexts_enter,
            R.attr.rrbg_animateTexts_enterDuration,
            R.attr.rrbg_animateTexts_exit,
            R.attr.rrbg_animateTexts_exitDuration,
            R.attr.rrbg_animateTexts_scale,
            R.attr.rrbg_animateTexts_textColorFrom,
            R.attr.rrbg_animateTexts_textColorFrom_duration,
            R.attr.rrbg_animateTexts_textColorTo,
            R.attr.rrbg_animateTexts_textColorTo_duration,
            R.attr.rrbg_animateTexts_textColor_duration,
            R.attr.rrbg_backgroundColor,
            R.attr.rrbg_borderColor,
            R.attr.rrbg_borderSize,
            R.attr.rrbg_bottomLineBringToFront,
            R.attr.rrbg_bottomLineColor,
            R.attr.rrbg_bottomLineRadius,
            R.attr.rrbg_bottomLineSize,
            R.attr.rrbg_buttonsPadding,
            R.attr.rrbg_buttonsPaddingBottom,
            R.attr.rrbg_buttonsPaddingLeft,
            R.attr.rrbg_buttonsPaddingRight,
            R.attr.rrbg_buttonsPaddingTop,
            R.attr.rrbg_checkedButton,
            R.attr.rrbg_checkedPosition,
            R.attr.rrbg_dividerColor,
            R.attr.rrbg_dividerPadding,
            R.attr.rrbg_dividerRadius,
            R.attr.rrbg_dividerSize,
            R.attr.rrbg_enableDeselection,
            R.attr.rrbg_radius,
            R.attr.rrbg_selectorAboveOfBottomLine,
            R.attr.rrbg_selectorAnimationType,
            R.attr.rrbg_selectorBottom,
            R.attr.rrbg_selectorBringToFront,
            R.attr.rrbg_selectorColor,
            R.attr.rrbg_selectorDividerColor,
            R.attr.rrbg_selectorDividerPadding,
            R.attr.rrbg_selectorDividerRadius,
            R.attr.rrbg_selectorDividerSize,
            R.attr.rrbg_selectorFullSize,
            R.attr.rrbg_selectorRadius,
            R.attr.rrbg_selectorSize,
            R.attr.rrbg_selectorTop
    };

    /**
     * Each name pairs with the short form at the same index; the two tables hold 14 entries each
     * and must change together. "ga_session_number" and "session_number" share "_sno", and the two
     * session id names share "_sid", so going from a short form back to a name is not unique.
     */
    public final static String[] userPropertyNames = new String[]{
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id"
    };

    /**
     * Short names, at the same index as the matching entry of {@link #userPropertyNames}.
     */
    public final static String[] userPropertySuffixes = new String[]{
            "_ln",      // firebase_last_notification
            "_fot",     // first_open_time
            "_fvt",     // first_visit_time
            "_ldl",     // last_deep_link_referrer
            "_id",      // user_id
            "_fi",      // first_open_after_install
            "_lte",     // lifetime_user_engagement
            "_se",      // session_user_engagement
            "_npa",     // non_personalized_ads
            "_sno",     // ga_session_number
            "_sid",     // ga_session_id
            "_lgclid",  // last_gclid
            "_sno",     // session_number
            "_sid",     // session_id
    };

    public ViewConstants(Marker marker) {
    }

    public ViewConstants() {
    }

    /**
     * Undoes zigzag encoding, which interleaves signed values as 0, -1, 1, -2, ... onto 0, 1, 2,
     * 3, .... The low bit gives the sign: -(n & 1) is all ones for odd n and zero for even n, and
     * XOR with n >>> 1 restores the magnitude. For n = 3: -(1) is all ones, 3 >>> 1 is 1, all ones
     * XOR 1 is -2. For n = 4: 0 XOR 2 is 2. The unsigned shift keeps large encodings with the top
     * bit set from being sign-extended.
     */
    public static long decodeZigZag64(long n) {
        return -(n & 1L) ^ n >>> 1;
    }


    /**
     * Same decoding for 32-bit values; for example 0xFFFFFFFE decodes to Integer.MAX_VALUE and
     * 0xFFFFFFFF to Integer.MIN_VALUE.
     */
    public static int decodeZigZag32(int n) {
        return -(n & 1) ^ n >>> 1;
    }

    @Override
    public Object create() {
        // With no comparator given, keys must be mutually Comparable, or inserting one throws
        // ClassCastException; the map keeps keys sorted and allows concurrent access.
        return new ConcurrentSkipListMap<>();
    }


    @Override
    public Object get() {
        // Reads the shared list before resolving the value.
        List entries = FlagList.entries;
        // Same source as the event constants' primary read, but returns the secondary value; the
        // source must hold a FeatureFlagValues or the cast throws.
        return ((FeatureFlagValues) FeatureFlags.source.get()).secondaryValue();
    }
}
