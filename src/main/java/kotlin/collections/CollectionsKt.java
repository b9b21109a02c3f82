/*
 * Gathers collection helpers under the single class name CollectionsKt, with each static method
 * handing its arguments straight to the part class that implements it. Several part classes serve
 * as targets, some JVM-specific, and this class also extends CollectionsKt___CollectionsKt. No
 * state is kept, so behaviour, results and exceptions all come from the target. Helpers that
 * return a new list (sorted, reversed, plus) sit beside ones that change their argument in place
 * (sort, reverse, removeAll), and callers must pick the kind that fits whether they own the list.
 */
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

/* Facade that forwards each call to the part class holding the implementation. */
public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    /**
     * Returns true only if the collection changed, so adding only elements a set already holds
     * returns false.
     */
    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt__MutableCollectionsKt.addAll(collection, elements);
    }

    public static ArrayList arrayListOf(Object... elements) {
        return CollectionsKt__CollectionsKt.arrayListOf(elements);
    }

    public static Sequence asSequence(Iterable iterable) {
        return CollectionsKt___CollectionsKt.asSequence(iterable);
    }

    /**
     * The list must already be sorted ascending over fromIndex to toIndex; a miss returns minus
     * (insertion point) minus one, so inserting before index 2 gives -3; the mask bits choose the
     * default bounds.
     */
    public static int binarySearch$default(List list, Comparable element, int fromIndex, int toIndex, int mask,
            Object marker) {
        return CollectionsKt__CollectionsKt.binarySearch$default(list, element, fromIndex, toIndex, mask, marker);
    }

    /**
     * Takes a builder made by createListBuilder, freezes it and returns it as a read-only list, so
     * the builder must be filled first and not changed afterwards.
     */
    public static List build(List builder) {
        return CollectionsKt__CollectionsJVMKt.build(builder);
    }

    /**
     * Gives the real size when the iterable is a Collection, otherwise defaultSize; a plain
     * Iterable with default 10 yields 10, which suits pre-sizing a new list.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt___CollectionsKt.contains(iterable, element);
    }

    /**
     * Starts a mutable list meant to be passed to build once filling is done; the capacity variant
     * only pre-sizes storage.
     */
    public static List createListBuilder() {
        return CollectionsKt__CollectionsJVMKt.createListBuilder();
    }

    public static List createListBuilder(int capacity) {
        return CollectionsKt__CollectionsJVMKt.createListBuilder(capacity);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt___CollectionsKt.distinct(iterable);
    }

    /**
     * Drops the last n elements; n at least the size gives an empty list, and a negative n throws
     * IllegalArgumentException.
     */
    public static List dropLast(List list, int n) {
        return CollectionsKt___CollectionsKt.dropLast(list, n);
    }

    public static List emptyList() {
        return CollectionsKt__CollectionsKt.emptyList();
    }

    public static List filterNotNull(Iterable iterable) {
        return CollectionsKt___CollectionsKt.filterNotNull(iterable);
    }

    /**
     * Throws NoSuchElementException on an empty list, whereas firstOrNull returns null, which a
     * null first element also produces.
     */
    public static Object first(List list) {
        return CollectionsKt___CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt___CollectionsKt.firstOrNull(list);
    }

    public static IntRange getIndices(Collection collection) {
        return CollectionsKt__CollectionsKt.getIndices(collection);
    }

    /**
     * Returns size minus one, so an empty list yields -1.
     */
    public static int getLastIndex(List list) {
        return CollectionsKt__CollectionsKt.getLastIndex(list);
    }

    public static Object getOrNull(List list, int index) {
        return CollectionsKt___CollectionsKt.getOrNull(list, index);
    }

    public static Appendable joinTo$default(Iterable iterable, Appendable buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform,
            int mask, Object marker) {
        return CollectionsKt___CollectionsKt.joinTo$default(iterable, buffer, separator, prefix, postfix, limit,
                truncated, transform, mask, marker);
    }

    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return CollectionsKt___CollectionsKt.joinToString$default(iterable, separator, prefix, postfix, limit,
                truncated, transform, mask, marker);
    }

    /**
     * last throws on an empty list, and lastOrNull returns null instead.
     */
    public static Object last(List list) {
        return CollectionsKt___CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt___CollectionsKt.lastOrNull(list);
    }

    public static List listOf(Object element) {
        return CollectionsKt__CollectionsJVMKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt__CollectionsKt.listOf(elements);
    }

    /**
     * A null argument gives an empty list; the vararg form drops each null, so (a, null, b) gives
     * [a, b].
     */
    public static List listOfNotNull(Object element) {
        return CollectionsKt__CollectionsKt.listOfNotNull(element);
    }

    public static List listOfNotNull(Object... elements) {
        return CollectionsKt__CollectionsKt.listOfNotNull(elements);
    }

    /**
     * Returns null for an empty iterable rather than throwing.
     */
    public static Comparable minOrNull(Iterable iterable) {
        return CollectionsKt___CollectionsKt.minOrNull(iterable);
    }

    public static List mutableListOf(Object... elements) {
        return CollectionsKt__CollectionsKt.mutableListOf(elements);
    }

    public static List plus(Iterable iterable, Iterable elements) {
        return CollectionsKt___CollectionsKt.plus(iterable, elements);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt___CollectionsKt.plus(collection, elements);
    }

    /**
     * Builds a new list with element appended; the source collection is left untouched.
     */
    public static List plus(Collection collection, Object element) {
        return CollectionsKt___CollectionsKt.plus(collection, element);
    }

    /**
     * Picks an element with the given Random, so a seeded Random gives a repeatable choice; an
     * empty collection throws NoSuchElementException.
     */
    public static Object random(Collection collection, Random random) {
        return CollectionsKt___CollectionsKt.random(collection, random);
    }

    /**
     * Removes each matching element from the list in place and returns true if at least one was
     * removed, so the list must be mutable.
     */
    public static boolean removeAll(List list, Function1 predicate) {
        return CollectionsKt__MutableCollectionsKt.removeAll(list, predicate);
    }

    /**
     * Removes and returns the final element; an empty list throws NoSuchElementException.
     */
    public static Object removeLast(List list) {
        return CollectionsKt__MutableCollectionsKt.removeLast(list);
    }

    public static boolean retainAll(Iterable iterable, Function1 predicate) {
        return CollectionsKt__MutableCollectionsKt.retainAll(iterable, predicate);
    }

    public static boolean retainAll(Collection collection, Object[] elements) {
        return CollectionsKt__MutableCollectionsKt.retainAll(collection, elements);
    }

    /**
     * reverse changes the list in place, whereas reversed leaves its input alone and returns a new
     * list.
     */
    public static void reverse(List list) {
        CollectionsKt___CollectionsJvmKt.reverse(list);
    }

    public static List reversed(Iterable iterable) {
        return CollectionsKt___CollectionsKt.reversed(iterable);
    }

    public static Object single(Iterable iterable) {
        return CollectionsKt___CollectionsKt.single(iterable);
    }

    /**
     * sort and sortWith reorder the list in place; sorted and sortedWith return a new list and
     * keep the input as it was.
     */
    public static void sort(List list) {
        CollectionsKt__MutableCollectionsJVMKt.sort(list);
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt__MutableCollectionsJVMKt.sortWith(list, comparator);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt___CollectionsKt.sorted(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt___CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Returns the first n elements; n past the size returns all of them, and a negative n throws
     * IllegalArgumentException.
     */
    public static List take(Iterable iterable, int n) {
        return CollectionsKt___CollectionsKt.take(iterable, n);
    }

    /**
     * When the target array is larger than the collection, sets the slot right after the last
     * element to null, as the toArray contract asks; size 3 in a length-5 array nulls index 3.
     */
    public static Object[] terminateCollectionToArray(int collectionSize, Object[] array) {
        return CollectionsKt__CollectionsJVMKt.terminateCollectionToArray(collectionSize, array);
    }

    /**
     * Thrown when a running count goes past Int.MAX_VALUE, so counting stops with an error rather
     * than wrapping to a negative number.
     */
    public static void throwCountOverflow() {
        CollectionsKt__CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt__CollectionsKt.throwIndexOverflow();
    }

    public static int[] toIntArray(Collection collection) {
        return CollectionsKt___CollectionsKt.toIntArray(collection);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt___CollectionsKt.toList(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt___CollectionsKt.toMutableList(collection);
    }

    /**
     * Keeps first-seen order, with duplicates collapsed; toSet does the same but returns a
     * read-only set.
     */
    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt___CollectionsKt.toMutableSet(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt___CollectionsKt.toSet(iterable);
    }

    /**
     * Pairs elements by position and stops at the shorter input, so lengths 3 and 5 give three
     * pairs.
     */
    public static List zip(Iterable iterable, Iterable other) {
        return CollectionsKt___CollectionsKt.zip(iterable, other);
    }
}
