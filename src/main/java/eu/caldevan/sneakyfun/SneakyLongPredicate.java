package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.LongPredicate;

/**
 * Represents a {@link LongPredicate} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyLongPredicate<X extends Exception> {
    /**
     * Evaluates this predicate on the given argument.
     *
     * @param value the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     * @throws X the exception that is thrown by this function
     */
    boolean test(long value) throws X;

    /**
     * Casts this function into a {@link LongPredicate} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> LongPredicate sneaky(SneakyLongPredicate<X> function) {
        // Fails at wrap time, so the returned LongPredicate always holds a non-null delegate.
        Objects.requireNonNull(function);
        return value -> {
            try {
                return function.test(value);
            } catch (Exception exception) {
                // Every Exception is caught, including X, since Java forbids a type parameter in a
                // catch clause. sneakilyThrow's generic result satisfies the boolean return.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
