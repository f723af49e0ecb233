package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.LongToIntFunction;

/**
 * Represents a {@link LongToIntFunction} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyLongToIntFunction<X extends Exception> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    int applyAsInt(long value) throws X;

    /**
     * Casts this function into an {@link LongToIntFunction} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> LongToIntFunction sneaky(SneakyLongToIntFunction<X> function) {
        Objects.requireNonNull(function);
        return value -> {
            try {
                // Any long-to-int narrowing is up to the wrapped function; this lambda forwards
                // its int unchanged.
                return function.applyAsInt(value);
            } catch (Exception exception) {
                // Catches Exception because type parameters cannot be caught. The exception object
                // reaches sneakilyThrow unwrapped, and its generic result fits int.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
