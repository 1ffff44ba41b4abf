/*
 * Compares CollectionUtils results with HashSet and HashMap by content and checks that they refuse
 * changes. Sizes 0, 1, 2, 4, 5, 32 and 33 reach the fixed overloads, the ArraySet path up to its
 * cutoff and the HashSet path just past it.
 */
package com.google.android.gms.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.IntStream;

import org.junit.Test;

public class CollectionUtilsTest {

	@Test
	public void setsOfEachSizeHoldExactlyTheirElementsAndRefuseChanges() {
		for (int size : new int[] { 0, 1, 2, 4, 5, 32, 33 }) {
			Object[] elements = IntStream.range(0, size).boxed().toArray();
			// Passing an Object[] calls the varargs overload directly, so its switch is what gets
			// tested.
			Set set = CollectionUtils.setOf(elements);
			assertEquals("size " + size, new HashSet<>(Arrays.asList(elements)), set);
			assertThrows(UnsupportedOperationException.class, () -> set.add(-1));
		}
	}

	@Test
	public void mapHoldsItsPairsWithTheLaterValueOfARepeatedKeyAndRefusesChanges() {
		// Key a appears twice, so the map has five entries and a maps to the later 3.
		Map map = CollectionUtils.mapOf("a", 1, "b", 2, "a", 3, "c", 4, "d", 5, "e", 6);
		Map<String, Integer> expected = new HashMap<>();
		expected.put("a", 3);
		expected.put("b", 2);
		expected.put("c", 4);
		expected.put("d", 5);
		expected.put("e", 6);
		assertEquals(expected, map);
		assertThrows(UnsupportedOperationException.class, () -> map.put("f", 7));
	}
}
