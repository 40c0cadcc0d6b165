/*
 * Extends ArrayList with cycling access, predicate queries, mapping, filtering and keyed indexing.
 * The queries walk the list in order and stop at the first element that decides the answer. map,
 * filter and buildIndexByKey build new containers and leave this list unchanged. The index field
 * is a cursor used only by the no-argument getNext.
 */
package com.ixnonia.engine.extensions;

import app.ui.colorfilter.RandomUtil;
import app.util.function.Consumer;
import app.util.function.Function;
import app.util.function.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArrayListE<T> extends ArrayList<T> {
    public int index = 0;

    public ArrayListE() {
        super();
    }

    public ArrayListE(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayListE(Collection<? extends T> c) {
        super(c);
    }

    public ArrayListE(T[] t) {
        this(Arrays.asList(t));
    }

    /**
     * Wraps past the end: in a list of 3, index 2 yields element 0 and index 0 yields element 1.
     */
    public T getNext(int index) {
        int i = index + 1;
        if (i == size()) {
            i = 0;
        }

        return get(i);
    }

    public void forEachItem(Consumer<T> consumer) {
        for (T item : this) {
            consumer.accept(item);
        }
    }

    public T getNext() {
        // Cycles 0, 1, 2, 0 in a list of 3. The cursor wraps only when it equals size, so on an
        // empty list get(0) throws.
        if (this.index == size()) {
            this.index = 0;
        }

        T object = get(index);
        index++;
        return object;
    }

    public void swap(int a, int b) {
        T temp = get(a);
        set(a, get(b));
        set(b, temp);
    }

    public boolean any() {
        return size() > 0;
    }

    public boolean any(Predicate<T> predicate) {
        for (T a : this) {
            if (predicate.test(a)) {
                return true;
            }
        }

        return false;
    }

    public boolean all(Predicate<T> predicate) {
        for (T a : this) {
            if (!predicate.test(a)) {
                return false;
            }
        }

        return true;
    }

    public T getRandomElement() {
        if (size() == 0) {
            return null;
        }

        // An empty list returns null before RandomUtil is asked for an index.
        int i = RandomUtil.randomBetween(0, size());
        return get(i);
    }

    public T first() {
        // Throws on an empty list, unlike firstOrNull and last, which return null.
        return get(0);
    }

    public T firstOrNull() {
        if (size() == 0) {
            return null;
        }
        return get(0);
    }


    public T last() {
        return size() > 0 ? get(size() - 1) : null;
    }

    public static void swap(List list, int a, int b) {
        Object temp = list.get(a);
        list.set(a, list.get(b));
        list.set(b, temp);
    }

    public int firstIndexOf(Predicate<T> predicate) {
        int i = 0;
        for (T a : this) {
            if (predicate.test(a)) {
                return i;
            }

            i++;
        }

        return -1;
    }

    public T firstOrNull(Predicate<T> predicate) {
        for (T a : this) {
            if (predicate.test(a)) {
                return a;
            }
        }

        return null;
    }

    public <Key> Map<Key, T> buildIndexByKey(Function<Key, T> selector) {
        Map<Key, T> map = new HashMap<>();
        for (T a : this) {
            Key key = selector.invoke(a);
            // When two elements share a key, the later one replaces the earlier.
            map.put(key, a);
        }

        return map;
    }

    /**
     * Function's first type parameter is the result and the second is the input, as in
     * buildIndexByKey.
     */
    public <NewType> ArrayListE<NewType> map(Function<NewType, T> function) {
        ArrayListE<NewType> newList = new ArrayListE<>();

        for (T a : this) {
            newList.add(function.invoke(a));
        }

        return newList;
    }

    public int count(Predicate<T> predicate) {
        int count = 0;

        for (T a : this) {
            count += predicate.test(a) ? 1 : 0;
        }

        return count;
    }

    public ArrayListE<T> filter(Predicate<T> predicate) {
        // Presized to the full size, which is the most the filtered list can hold.
        ArrayListE<T> list = new ArrayListE<>(size());
        for (T a : this) {
            if (predicate.test(a)) {
                list.add(a);
            }
        }

        return list;
    }
}
