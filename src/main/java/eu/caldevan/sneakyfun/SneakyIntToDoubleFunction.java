package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.IntToDoubleFunction;

/**
 * Represents a {@link IntToDoubleFunction} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyIntToDoubleFunction<X extends Exception> {

    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    double applyAsDouble(int value) throws X;

    /**
     * Casts this function into an {@link IntToDoubleFunction} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> IntToDoubleFunction sneaky(SneakyIntToDoubleFunction<X> function) {
        Objects.requireNonNull(function);
        // Delegates on every call with the primitive int; the wrapper adds no conversion of its
        // own.
        return value -> {
            try {
                return function.applyAsDouble(value);
            } catch (Exception exception) {
                // IntToDoubleFunction.applyAsDouble declares no checked exception, so callers
                // cannot catch a checked X by its type around it. Catching Exception does work.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
