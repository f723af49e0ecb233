package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.DoubleToLongFunction;

/**
 * Represents a {@link DoubleToLongFunction} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyDoubleToLongFunction<X extends Exception> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    long applyAsLong(double value) throws X;

    /**
     * Casts this function into a {@link DoubleToLongFunction} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> DoubleToLongFunction sneaky(SneakyDoubleToLongFunction<X> function) {
        // Null fails here with a NullPointerException, not later when the returned function runs.
        Objects.requireNonNull(function);
        return value -> {
            try {
                return function.applyAsLong(value);
            } catch (Exception exception) {
                // The caught exception, checked or not, goes to sneakilyThrow as the same object.
                // Its generic result type lets this branch fit the long return.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
