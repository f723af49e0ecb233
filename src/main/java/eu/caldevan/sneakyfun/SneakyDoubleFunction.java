package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.DoubleFunction;

/**
 * Represents an {@link DoubleFunction} that throws an {@link Exception}.
 * @param <R> the type of the result of the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyDoubleFunction<R, X extends Exception> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    R apply(double value) throws X;

    /**
     * Casts this function into a {@link DoubleFunction} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <R> the type of the result of the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <R, X extends Exception> DoubleFunction<R> sneaky(SneakyDoubleFunction<R, X> function) {
        // Null is rejected when wrapping, so the failure is reported where the function was
        // supplied.
        Objects.requireNonNull(function);
        return value -> {
            try {
                return function.apply(value);
            } catch (Exception exception) {
                // sneakilyThrow is generic in its result, so the same call serves as an R here.
                // The exception is passed on without wrapping or a cause chain.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
