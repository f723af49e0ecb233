package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.IntFunction;

/**
 * Represents an {@link IntFunction} that throws an {@link Exception}.
 * @param <R> the type of the result of the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyIntFunction<R, X extends Exception> {

    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    R apply(int value) throws X;

    /**
     * Casts this function into an {@link IntFunction} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <R> the type of the result of the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <R, X extends Exception> IntFunction<R> sneaky(SneakyIntFunction<R, X> function) {
        Objects.requireNonNull(function);
        // The int argument is forwarded as is, with no boxing before the wrapped function receives
        // it.
        return value -> {
            try {
                return function.apply(value);
            } catch (Exception exception) {
                // sneakilyThrow is generic in its result, which lets this branch type-check as R.
                // Checked and unchecked exceptions alike reach it.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
