package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Represents a {@link Predicate}-like function that throws an {@link Exception}.
 * @param <T> the type of the input to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyPredicate<T, X extends Exception> {
    /**
     * Evaluates this predicate on the given argument.
     *
     * @param t the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     * @throws X the exception that is thrown by this function
     */
    boolean test(T t) throws X;

    /**
     * Casts this function into a {@link Predicate} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the input to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, X extends Exception> Predicate<T> sneaky(SneakyPredicate<T, X> function) {
        // Eager check, so the NullPointerException arises where sneaky is called, not inside a
        // later filter.
        Objects.requireNonNull(function);
        return t -> {
            try {
                return function.test(t);
            } catch (Exception exception) {
                // Predicate.test declares no checked exception, so callers cannot catch a checked
                // X by its type around test. The generic return of sneakilyThrow fits boolean.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
