package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.LongFunction;

/**
 * Represents an {@link LongFunction} that throws an {@link Exception}.
 * @param <R> the type of the result of the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyLongFunction<R, X extends Exception> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    R apply(long value) throws X;

    /**
     * Casts this function into a {@link LongFunction} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <R> the type of the result of the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <R, X extends Exception> LongFunction<R> sneaky(SneakyLongFunction<R, X> function) {
        // Checked eagerly, so the NullPointerException names the call to sneaky, not a later
        // apply.
        Objects.requireNonNull(function);
        return value -> {
            try {
                return function.apply(value);
            } catch (Exception exception) {
                // The generic return of sneakilyThrow lets this branch stand as an R. Callers of
                // LongFunction.apply cannot catch a checked X by its type, as apply declares none.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
