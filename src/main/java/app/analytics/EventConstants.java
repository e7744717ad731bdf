/*
 * Holds parallel tables of analytics event names and their short forms, a list of commerce event
 * names and attribute id arrays, and also implements several small interfaces: it creates empty
 * lists, reads the primary value from the shared feature flag source, walks from a descriptor to
 * the members it overrides, and copies byte ranges. Two static helpers stand apart: one runs an
 * element handler and folds its failures into one exception; the other reduces a collection of
 * members to the most specific member of each group the overriding rules link. No instance method
 * reads a field, so both static instances behave alike.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import channel.UndeliveredElementException;

import collections.CollectionExtensions;

import config.FlagList;
import config.ValueSource;

import descriptors.CallableMember;
import descriptors.MemberDescriptor;

import function.Callback;

import resolve.OverridingRules;

import store.ByteArrayCopier;
import store.FeatureFlagValues;
import store.FeatureFlags;

import structures.CompactSet;
import structures.GraphWalk;

import text.StringJoin;

import util.CoroutineResultUtils;

/**
 * Event name tables together with a few shared callbacks.
 */
public class EventConstants implements ObjectFactory, GraphWalk.Neighbors, ByteArrayCopier, ValueSource {

    /**
     * Shared instance; alternateInstance below is a second, separate object exposed only through
     * its ValueSource view.
     */
    public static final EventConstants instance = new EventConstants();
    /**
     * Attribute ids in a fixed order; code that reads values by position in these arrays depends
     * on that order.
     */
    public static final int[] nameIdTagAttrs = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] nameTagAttrs = new int[]{android.R.attr.name, android.R.attr.tag};
    public static final ValueSource alternateInstance = new EventConstants();

    /**
     * Each name pairs with the short form at the same index, e.g. index 17 "session_start" maps to
     * "_s"; both tables hold 30 entries, so an insertion must go in both at the same place. Index
     * 7 and the last entry share the short form "_cmp", so a first-match search from short form to
     * name returns index 7.
     */
    public static final String[] eventNames = new String[]{
            "app_background", "app_clear_data",
            "app_exception", "app_remove", "app_upgrade",
            "app_install", "app_update",
            "ga_campaign", "error",
            "first_open", "first_visit",
            "in_app_purchase",
            "notification_dismiss", "notification_foreground", "notification_open", "notification_receive",
            "os_update", "session_start",
            "user_engagement",
            "ad_exposure", "adunit_exposure",
            "ad_query", "ad_activeview", "ad_impression", "ad_click",
            "ad_reward", "screen_view",
            "ga_extra_parameter", "session_start_with_rollout",
            "firebase_campaign"
    };

    /**
     * Short names, at the same index as the matching entry of {@link #eventNames}.
     */
    public static final String[] eventNameSuffixes = new String[]{
            "_ab", "_cd",
            "_ae", "_ui", "_ug",
            "_in", "_au",
            "_cmp", "_err",
            "_f", "_v",
            "_iap",
            "_nd", "_nf", "_no", "_nr",
            "_ou", "_s",
            "_e",
            "_xa", "_xu",
            "_aq", "_aa", "_ai", "_ac",
            "_ar", "_vs",
            "_ep", "_ssr",
            "_cmp"
    };

    /**
     * All ecommerce related events
     */
    public static final String[] ecommerceEvents = new String[]{
            "purchase",
            "refund",
            "add_payment_info",
            "add_shipping_info",
            "add_to_cart",
            "add_to_wishlist",
            "begin_checkout",
            "remove_from_cart",
            "select_item",
            "select_promotion",
            "view_cart",
            "view_item",
            "view_item_list",
            "view_promotion",
            "ecommerce_purchase",
            "purchase_refund",
            "set_checkout_option",
            "checkout_progress",
            "select_content",
            "view_search_results"
    };

    public EventConstants() {
    }

    /**
     * Lets a caller fold handler failures for many elements into one exception: pass the previous
     * result back in each time. For example, if the first element fails with A, a new exception
     * wrapping A is returned; if a later element fails with B, B is attached to it as suppressed
     * and the same exception is returned. A handler that does not throw leaves the previous value,
     * possibly null, unchanged.
     */
    public static final UndeliveredElementException deliverOrCollectError(Callback handler, Object element, UndeliveredElementException previousException) {
        try
        {
            handler.invoke(element);
        } catch (Throwable exception) {
            // A throwable that is already the cause of the previous exception gets a fresh wrapper
            // rather than being suppressed onto its own wrapper.
            if (previousException == null || previousException.getCause() == exception) {
                return new UndeliveredElementException(
                        StringJoin.concat("Exception in undelivered element handler for ", element),
                        exception
                );
            }
            CoroutineResultUtils.addSuppressedThrowable(previousException, exception);
        }

        return previousException;
    }

    /** Default-argument variant: always starts without a previous exception. */
    public static UndeliveredElementException deliverOrCollectErrorDefault(Callback handler, Object element, UndeliveredElementException previousException, int mask) {
        return deliverOrCollectError(handler, element, null);
    }

    /**
     * Splits the items into groups that override each other and keeps the most specific one of each group,
     * together with the members that conflict with it.
     */
    public static final Collection selectMostSpecificInEachOverridableGroup(Collection items, Callback descriptorOf) {
        // Zero or one item needs no comparison, so the same collection object is returned, not a
        // copy.
        if (items.size() <= 1) {
            return items;
        }
        LinkedList queue = new LinkedList<>(items);
        CompactSet result = CompactSet.Companion.create();
        // Each round takes the head of the queue and removes it along with every item it groups
        // with or conflicts with, so the queue shrinks every round and the loop ends.
        while (!queue.isEmpty()) {
            Object next = CollectionExtensions.first(queue);
            CompactSet conflicted = CompactSet.Companion.create();
            ArrayList group = new ArrayList<>();
            group.add(next);
            CallableMember nextMember = (CallableMember) descriptorOf.invoke(next);
            Iterator iterator = queue.iterator();
            while (iterator.hasNext()) {
                Object other = iterator.next();
                CallableMember otherMember = (CallableMember) descriptorOf.invoke(other);
                // The scan starts at the head itself; removing it here keeps it from being
                // compared with itself and from being picked again next round.
                if (next == other) {
                    iterator.remove();
                    continue;
                }
                // Kind 1 puts the item into the head's group, kind 3 into the conflict set; any
                // other kind leaves the item queued for a later round.
                int kind = OverridingRules.overridabilityKind(nextMember, otherMember);
                if (kind == 1) {
                    group.add(other);
                    iterator.remove();
                    continue;
                }
                if (kind == 3) {
                    conflicted.add(other);
                    iterator.remove();
                }
            }
            // A head with no partners passes straight through without choosing among members.
            if (group.size() == 1 && conflicted.isEmpty()) {
                Object single = CollectionExtensions.single(group);
                result.add(single);
                continue;
            }
            Object mostSpecific = OverridingRules.selectMostSpecificMember(group, descriptorOf);
            CallableMember mostSpecificMember = (CallableMember) descriptorOf.invoke(mostSpecific);
            for (Object member : group) {
                // Group members that the chosen member is not more specific than are reported next
                // to it as conflicts.
                if (!OverridingRules.isMoreSpecific(mostSpecificMember, (CallableMember) descriptorOf.invoke(member))) {
                    conflicted.add(member);
                }
            }
            if (!conflicted.isEmpty()) {
                result.addAll(conflicted);
            }
            result.add(mostSpecific);
        }
        return result;
    }

    @Override
    public Object create() {
        // Each call yields a new, empty, mutable list.
        return new ArrayList<>();
    }

    @Override
    public Object get() {
        // Reads the shared list before resolving the value.
        List entries = FlagList.entries;
        // The flag source must hold a FeatureFlagValues, or the cast throws ClassCastException.
        return ((FeatureFlagValues) FeatureFlags.source.get()).primaryValue();
    }

    @Override
    public Iterable getNeighbors(Object t) {
        // Only MemberDescriptor nodes are accepted; a walk from one visits the chain of members
        // that its original overrides.
        MemberDescriptor it = (MemberDescriptor) t;
        MemberDescriptor original = it.getOriginal();
        return original.getOverridden();
    }

    @Override
    public byte[] copyRange(byte[] array, int start, int length) {
        byte[] result = new byte[length];
        System.arraycopy(array, start, result, 0, length);
        return result;
    }

    public EventConstants(Object marker) {
    }
}
