package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.ToDoubleFunction;

/**
 * Represents a {@link ToDoubleFunction} that throws an {@link Exception}.
 * @param <T> the type of the input to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyToDoubleFunction<T, X extends Exception> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    double applyAsDouble(T value) throws X;

    /**
     * Casts this function into a {@link ToDoubleFunction} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the input to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, X extends Exception> ToDoubleFunction<T> sneaky(SneakyToDoubleFunction<T, X> function) {
        // Checked once when wrapping, not on each applyAsDouble.
        Objects.requireNonNull(function);
        return value -> {
            try {
                return function.applyAsDouble(value);
            } catch (Exception exception) {
                // Runtime exceptions thrown by the function land here as well and go to
                // sneakilyThrow unwrapped. Its generic result satisfies the double return type.
                // Errors are not caught.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
