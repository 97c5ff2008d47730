/*
 * A functional interface for one-argument boolean tests, with static factories and default
 * combinators that each return a new lambda. In and and or, this predicate runs first and the
 * other runs only when its result still matters. negate goes through the static helper a.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import java.util.Objects;

@SuppressLint("UnknownNullness")
public interface Predicate<T> {
    static boolean a(Predicate predicate, Object obj) {
        return !predicate.test(obj);
    }

    static boolean e(Object obj) {
        return Objects.isNull(obj);
    }

    @SuppressLint({"MissingNullability"})
    static <T> Predicate<T> isEqual(@SuppressLint({"MissingNullability"}) final Object obj) {
        // For a null target, the returned test accepts only null, via e; otherwise it calls
        // obj.equals, so isEqual("x") accepts "x" but rejects null.
        return obj == null ? Predicate::e : other -> obj.equals(other);
    }

    @SuppressLint({"MissingNullability"})
    static <T> Predicate<T> not(@SuppressLint({"MissingNullability"}) Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // The cast is unchecked; it relies on a predicate over a supertype of T also accepting
        // every T.
        return (Predicate<T>) predicate.negate();
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> and(@SuppressLint({"MissingNullability"}) final Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return obj -> test(obj) && predicate.test(obj);
    }

    boolean test(T t);

    @SuppressLint({"MissingNullability"})
    default Predicate<T> negate() {
        return obj -> a(this, obj);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> or(@SuppressLint({"MissingNullability"}) final Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        return obj -> test(obj) || predicate.test(obj);
    }
}
