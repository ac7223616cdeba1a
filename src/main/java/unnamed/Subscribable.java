/*
 * Accepts an RxJava predicate as the observer of values of type T.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public interface Subscribable<T> {
    void subscribe(Predicate<? super T> observer);
}
