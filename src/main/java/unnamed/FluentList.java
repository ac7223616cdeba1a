/*
 * Wraps a private list and offers filter, map, search, iteration and joining that chain together.
 * The factories copy their source, and each transforming step builds a new list inside a new
 * wrapper. No step changes the caller's list or an earlier wrapper. The three small single-method
 * interfaces at the end take lambdas for conditions, mappers and actions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A small list pipeline over a copy of the source items.
 */
public final class FluentList<T> {
    /**
     * Owned by this instance and never handed out, since toList returns a copy.
     */
    private final List<T> items;

    private FluentList(List<T> items) {
        this.items = items;
    }

    public static <T> FluentList<T> of(List<T> list) {
        return new FluentList<>(new ArrayList<>(list));
    }

    public static <T> FluentList<T> of(T[] array) {
        // Arrays.asList is a fixed-size view backed by the array, so it is copied into an
        // ArrayList to detach it from the caller's array.
        return new FluentList<>(new ArrayList<>(Arrays.asList(array)));
    }

    public FluentList<T> filter(Condition<T> condition) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (condition.test(item)) {
                result.add(item);
            }
        }
        return new FluentList<>(result);
    }

    /**
     * The first item that meets the condition, or null when none does.
     */
    public T firstOrNull(Condition<T> condition) {
        for (T item : items) {
            if (condition.test(item)) {
                return item;
            }
        }
        // Null also comes back when the matching item is itself null, so a caller cannot tell the
        // two cases apart.
        return null;
    }

    /**
     * An empty list gives true, since no item fails the condition.
     */
    public boolean allMatch(Condition<T> condition) {
        for (T item : items) {
            if (!condition.test(item)) {
                return false;
            }
        }
        return true;
    }

    public <R> FluentList<R> map(Mapper<T, R> mapper) {
        List<R> result = new ArrayList<>();
        for (T item : items) {
            result.add(mapper.apply(item));
        }
        return new FluentList<>(result);
    }

    public void forEach(Action<T> action) {
        for (T item : items) {
            action.accept(item);
        }
    }

    public List<T> toList() {
        return new ArrayList<>(items);
    }

    public String join(String separator) {
        return join(separator, ItemFormat.DEFAULT);
    }

    /**
     * The separator goes before every item except the first: [1, 2, 3] joined with ", " gives "1,
     * 2, 3", and an empty list gives "".
     */
    public String join(String separator, ItemFormat format) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(format.format(items.get(i)));
        }
        return sb.toString();
    }

    public interface Condition<T> {
        boolean test(T t);
    }

    public interface Mapper<T, R> {
        R apply(T t);
    }

    public interface Action<T> {
        void accept(T t);
    }
}
