/*
 * Builds small read-only sets and maps. A few entries get compact ArrayMap or ArraySet backing,
 * and only varargs input above the cutoff gets a HashSet. Each result is an unmodifiable view over
 * a collection that no caller holds, so it cannot change after return. Equal elements or keys
 * collapse as in any set or map.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static factories that wrap their results read-only, so callers cannot add or remove entries.
 */
public final class CollectionUtils {

    /**
     * Entries go in argument order. A repeated key replaces the earlier value, so the map can hold
     * fewer than six entries.
     */
    public static Map mapOf(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4, Object key5, Object value5, Object key6, Object value6) {
    	// A capacity of 6 matches the six pairs, so the puts never grow the map.
    	ArrayMap map = new ArrayMap(6);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
        map.put(key5, value5);
        map.put(key6, value6);
        // No other reference to map survives this method, so the view is effectively immutable and
        // not just read-only.
        return Collections.unmodifiableMap(map);
    }

    /**
     * No elements gives the shared empty set.
     */
    public static Set setOf() {
        return Collections.emptySet();
    }

    /**
     * One element gives a singleton set.
     */
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }

    public static Set setOf(Object element1, Object element2) {
        // Equal arguments collapse, so setOf("a", "a") has size 1.
        ArraySet set = new ArraySet(2);
        set.add(element1);
        set.add(element2);
        return Collections.unmodifiableSet(set);
    }

    public static Set setOf(Object element1, Object element2, Object element3) {
        ArraySet set = new ArraySet(3);
        set.add(element1);
        set.add(element2);
        set.add(element3);
        return Collections.unmodifiableSet(set);
    }

    public static Set setOf(Object element1, Object element2, Object element3, Object element4) {
        ArraySet set = new ArraySet(4);
        set.add(element1);
        set.add(element2);
        set.add(element3);
        set.add(element4);
        return Collections.unmodifiableSet(set);
    }

    /**
     * Counts 0 to 4 reuse the fixed-arity overloads above. Larger arrays are copied into a backing
     * set chosen by size.
     */
    public static Set setOf(Object ... elements) {
        Set result;
        // A null array, as from setOf((Object[]) null), throws NullPointerException here.
        switch (elements.length) {
            case 0: {
                // Java picks the non-varargs overload first, so these calls reach the fixed-arity
                // methods and never recurse into this one.
                result = setOf();
                break;
            }
            case 1: {
                result = setOf(elements[0]);
                break;
            }
            case 2: {
                result = setOf(elements[0], elements[1]);
                break;
            }
            case 3: {
                result = setOf(elements[0], elements[1], elements[2]);
                break;
            }
            case 4: {
                result = setOf(elements[0], elements[1], elements[2], elements[3]);
                break;
            }
            default: {
                // small sets use ArraySet, larger ones a HashSet
                Set backing;
                // The cutoff is inclusive: 32 elements still use ArraySet, 33 or more a HashSet.
                if(elements.length <= 32) {
                    // ArraySet and HashSet copy the elements from the list view, so later writes
                    // to the caller's array do not reach the set.
                    backing = new ArraySet(Arrays.asList(elements));
                } else {
                    backing = new HashSet(Arrays.asList(elements));
                }

                result = Collections.unmodifiableSet(backing);
            }
        }

        return result;
    }
}
