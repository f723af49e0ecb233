package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.ToIntFunction;

/**
 * Represents a {@link ToIntFunction} that throws an {@link Exception}.
 * @param <T> the type of the input to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyToIntFunction<T, X extends Exception> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    int applyAsInt(T value) throws X;

    /**
     * Casts this function into a {@link ToIntFunction} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the input to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, X extends Exception> ToIntFunction<T> sneaky(SneakyToIntFunction<T, X> function) {
        Objects.requireNonNull(function);
        // The argument is forwarded as given, null included. The lambda holds nothing but the
        // wrapped function.
        return value -> {
            try {
                return function.applyAsInt(value);
            } catch (Exception exception) {
                // Every Exception, checked or not, is passed on unwrapped. Catching Exception
                // instead of X is forced, as type parameters cannot be caught.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
