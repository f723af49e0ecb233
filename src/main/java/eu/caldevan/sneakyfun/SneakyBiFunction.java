package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.BiFunction;

/**
 * Represents a {@link BiFunction} that throws an {@link Exception}.
 * @param <T> the type of the first argument to the function
 * @param <U> the type of the second argument to the function
 * @param <R> the type of return value from the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyBiFunction<T, U, R, X extends Exception> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t the first function argument
     * @param u the second function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    R apply(T t, U u) throws X;

    /**
     * Casts this function into a {@link BiFunction} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the first argument to the function
     * @param <U> the type of the second argument to the function
     * @param <R> the type of return value from the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, U, R, X extends Exception> BiFunction<T, U, R> sneaky(SneakyBiFunction<T, U, R, X> function) {
        // Checked when wrapping, not on the first apply, so the NullPointerException surfaces here
        // instead of later inside a stream or callback.
        Objects.requireNonNull(function);
        return (t, u) -> {
            try {
                return function.apply(t, u);
            } catch (Exception exception) {
                // sneakilyThrow is generic in its return type, which lets this branch type-check
                // as an R without a dummy value. The exception is handed on as is, not wrapped.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
