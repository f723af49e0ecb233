package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.IntPredicate;

/**
 * Represents a {@link IntPredicate} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyIntPredicate<X extends Exception> {
    /**
     * Evaluates this predicate on the given argument.
     *
     * @param value the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     * @throws X the exception that is thrown by this function
     */
    boolean test(int value) throws X;

    /**
     * Casts this function into an {@link IntPredicate} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> IntPredicate sneaky(SneakyIntPredicate<X> function) {
        // Checked once when wrapping, so the returned IntPredicate never calls into a null
        // predicate.
        Objects.requireNonNull(function);
        return value -> {
            try {
                return function.test(value);
            } catch (Exception exception) {
                // The generic return of sneakilyThrow fills the boolean result. Runtime exceptions
                // from test also land here; Errors do not.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
