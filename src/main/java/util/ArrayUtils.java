/*
 * Grows plain arrays that a caller tracks together with a separate count of live elements, much
 * like a list backed by a raw array. The append and insert helpers for int, long, boolean and
 * generic objects either write in place when a slot is free or copy into a larger array sized by
 * idealArraySize. The caller must keep the returned array, which may be a new one, and raise its
 * own count by one.
 */
package util;

import java.lang.reflect.Array;

public final class ArrayUtils {

    /**
     * Writes element at index curLen, reallocating first when the array is full; e.g. curLen 8
     * with length 8 yields a new array of length 16 with the element at index 8.
     */
    public static int[] appendInt(int[] cur, int curLen, int element) {
        if (curLen + 1 > cur.length) {
            int[] newArray = new int[idealArraySize(curLen)];
            System.arraycopy(cur, 0, newArray, 0, curLen);
            cur = newArray;
        }
        cur[curLen] = element;
        return cur;
    }

    public static long[] appendLong(long[] cur, int curLen, long element) {
        if (curLen + 1 > cur.length) {
            long[] newArray = new long[idealArraySize(curLen)];
            System.arraycopy(cur, 0, newArray, 0, curLen);
            cur = newArray;
        }
        cur[curLen] = element;
        return cur;
    }

    public static <T> T[] appendObject(T[] cur, int curLen, T element) {
        if (curLen + 1 > cur.length) {
            // The new array is created with cur's runtime component type, so a String[] stays a
            // String[] instead of becoming Object[].
            @SuppressWarnings("unchecked")
            T[] newArray = (T[]) Array.newInstance(cur.getClass().getComponentType(),
                    idealArraySize(curLen));
            System.arraycopy(cur, 0, newArray, 0, curLen);
            cur = newArray;
        }
        cur[curLen] = element;
        return cur;
    }

    public static boolean[] appendBoolean(boolean[] cur, int curLen, boolean element) {
        if (curLen + 1 > cur.length) {
            boolean[] newArray = new boolean[idealArraySize(curLen)];
            System.arraycopy(cur, 0, newArray, 0, curLen);
            cur = newArray;
        }
        cur[curLen] = element;
        return cur;
    }

    /**
     * For need up to 4 this returns 8, otherwise twice need; e.g. 5 gives 10 and 8 gives 16.
     */
    public static int idealArraySize(int need) {
        // Doubles the size, with a minimum of 8
        return need <= 4 ? 8 : (need * 2);
    }

    /**
     * Inserts at index, shifting the elements from index to currentSize - 1 one place right; index
     * must lie in 0..currentSize.
     */
    public static int[] insertInt(int[] array, int currentSize, int index, int element) {
        if (currentSize + 1 <= array.length) {
            // System.arraycopy copies overlapping ranges as if through a temporary buffer, so
            // shifting within the same array keeps every value.
            System.arraycopy(array, index, array, index + 1, currentSize - index);
            array[index] = element;
            return array;
        }

        // When full, the new array gets the elements before index, then element, then the rest one
        // place later; e.g. size 8, length 8, index 3 gives length 16 with old slots 3..7 moved to
        // 4..8.
        int[] newArray = new int[idealArraySize(currentSize)];
        System.arraycopy(array, 0, newArray, 0, index);
        newArray[index] = element;
        System.arraycopy(array, index, newArray, index + 1, array.length - index);
        return newArray;
    }

    public static long[] insertLong(long[] array, int currentSize, int index, long element) {
        if (currentSize + 1 <= array.length) {
            System.arraycopy(array, index, array, index + 1, currentSize - index);
            array[index] = element;
            return array;
        }

        long[] newArray = new long[idealArraySize(currentSize)];
        System.arraycopy(array, 0, newArray, 0, index);
        newArray[index] = element;
        System.arraycopy(array, index, newArray, index + 1, array.length - index);
        return newArray;
    }

    public static <T> T[] insertObject(T[] array, int currentSize, int index, T element) {
        if (currentSize + 1 <= array.length) {
            System.arraycopy(array, index, array, index + 1, currentSize - index);
            array[index] = element;
            return array;
        }

        // As in appendObject, the grown array keeps the runtime component type of the input array.
        @SuppressWarnings("unchecked")
        T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(),
                idealArraySize(currentSize));
        System.arraycopy(array, 0, newArray, 0, index);
        newArray[index] = element;
        System.arraycopy(array, index, newArray, index + 1, array.length - index);
        return newArray;
    }

    public static boolean[] insertBoolean(boolean[] array, int currentSize, int index, boolean element) {
        if (currentSize + 1 <= array.length) {
            System.arraycopy(array, index, array, index + 1, currentSize - index);
            array[index] = element;
            return array;
        }

        boolean[] newArray = new boolean[idealArraySize(currentSize)];
        System.arraycopy(array, 0, newArray, 0, index);
        newArray[index] = element;
        System.arraycopy(array, index, newArray, index + 1, array.length - index);
        return newArray;
    }
}
