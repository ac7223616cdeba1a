/*
 * Minimal queue contract for offering, polling, clearing and testing emptiness.
 */
package unnamed;

public interface Queue<T> {
    boolean offer(T obj);

    T poll();

    void clear();

    boolean isEmpty();
}
