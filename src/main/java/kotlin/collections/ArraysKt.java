/*
 * Gathers array helpers under the single class name ArraysKt, so callers reach them without
 * knowing which part class holds each one. Helpers that rely on JVM array APIs are routed to
 * ArraysKt___ArraysJvmKt, and the rest go to ArraysKt___ArraysKt, which this class also extends.
 * Every method is a static pass-through with no state, so its result and its exceptions are
 * exactly those of the target.
 */
package kotlin.collections;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

/* Facade that forwards each call to the part class holding the implementation. */
public final class ArraysKt extends ArraysKt___ArraysKt {
    /**
     * Returns a list backed by the array, so writes to either one show in the other, and its size
     * is fixed.
     */
    public static List asList(Object[] array) {
        return ArraysKt___ArraysJvmKt.asList(array);
    }

    public static boolean contains(char[] array, char element) {
        return ArraysKt___ArraysKt.contains(array, element);
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt___ArraysKt.contains(array, element);
    }

    /**
     * Copies source elements from startIndex inclusive to endIndex exclusive into destination at
     * destinationOffset, then returns destination; startIndex 2, endIndex 5 and offset 0 copy
     * three elements into indices 0 to 2.
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        return ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex,
            int endIndex) {
        return ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * The mask bits mark which trailing arguments take their default values, so the matching
     * parameters here only hold placeholders; mask and marker are passed on unchanged.
     */
    public static byte[] copyInto$default(byte[] source, byte[] destination, int destinationOffset, int startIndex,
            int endIndex, int mask, Object marker) {
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, startIndex, endIndex,
                mask, marker);
    }

    public static Object[] copyInto$default(Object[] source, Object[] destination, int destinationOffset,
            int startIndex, int endIndex, int mask, Object marker) {
        return ArraysKt___ArraysJvmKt.copyInto$default(source, destination, destinationOffset, startIndex, endIndex,
                mask, marker);
    }

    /**
     * toIndex is exclusive: copyOfRange(arr, 1, 3) returns a new two-element array holding arr[1]
     * and arr[2].
     */
    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt___ArraysJvmKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static Object[] copyOfRange(Object[] array, int fromIndex, int toIndex) {
        return ArraysKt___ArraysJvmKt.copyOfRange(array, fromIndex, toIndex);
    }

    /**
     * Keeps the first occurrence of each char in its original order, so ['b','a','b'] gives [b,
     * a].
     */
    public static List distinct(char[] array) {
        return ArraysKt___ArraysKt.distinct(array);
    }

    /**
     * Fills indices from fromIndex inclusive to toIndex exclusive; fromIndex equal to toIndex
     * changes nothing.
     */
    public static void fill(int[] array, int element, int fromIndex, int toIndex) {
        ArraysKt___ArraysJvmKt.fill(array, element, fromIndex, toIndex);
    }

    public static void fill(Object[] array, Object element, int fromIndex, int toIndex) {
        ArraysKt___ArraysJvmKt.fill(array, element, fromIndex, toIndex);
    }

    public static void fill$default(Object[] array, Object element, int fromIndex, int toIndex, int mask,
            Object marker) {
        ArraysKt___ArraysJvmKt.fill$default(array, element, fromIndex, toIndex, mask, marker);
    }

    public static List filterNotNull(Object[] array) {
        return ArraysKt___ArraysKt.filterNotNull(array);
    }

    public static IntRange getIndices(Object[] array) {
        return ArraysKt___ArraysKt.getIndices(array);
    }

    /**
     * Returns size minus one, so an empty array yields -1, and a loop up to this bound runs zero
     * times.
     */
    public static int getLastIndex(int[] array) {
        return ArraysKt___ArraysKt.getLastIndex(array);
    }

    public static int getLastIndex(Object[] array) {
        return ArraysKt___ArraysKt.getLastIndex(array);
    }

    /**
     * Returns null instead of throwing when index is negative or past the last index; a null
     * result can also mean the element itself is null.
     */
    public static Object getOrNull(Object[] array, int index) {
        return ArraysKt___ArraysKt.getOrNull(array, index);
    }

    public static String joinToString$default(Object[] array, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker)
            throws IOException {
        return ArraysKt___ArraysKt.joinToString$default(array, separator, prefix, postfix, limit, truncated, transform,
                mask, marker);
    }

    /**
     * Throws unless the array holds exactly one element, whereas singleOrNull returns null for
     * both the empty and the many case.
     */
    public static char single(char[] array) {
        return ArraysKt___ArraysKt.single(array);
    }

    public static Object singleOrNull(Object[] array) {
        return ArraysKt___ArraysKt.singleOrNull(array);
    }

    public static void sort(Object[] array) {
        ArraysKt___ArraysJvmKt.sort(array);
    }

    /**
     * Duplicates collapse to one entry, and iteration order follows hashing, not array order.
     */
    public static HashSet toHashSet(Object[] array) {
        return ArraysKt___ArraysKt.toHashSet(array);
    }

    public static List toList(Object[] array) {
        return ArraysKt___ArraysKt.toList(array);
    }

    public static List toMutableList(Object[] array) {
        return ArraysKt___ArraysKt.toMutableList(array);
    }
}
