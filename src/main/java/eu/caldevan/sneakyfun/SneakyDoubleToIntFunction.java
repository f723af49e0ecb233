package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.DoubleToIntFunction;

/**
 * Represents a {@link DoubleToIntFunction} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyDoubleToIntFunction<X extends Exception> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    int applyAsInt(double value) throws X;

    /**
     * Casts this function into a {@link DoubleToIntFunction} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> DoubleToIntFunction sneaky(SneakyDoubleToIntFunction<X> function) {
        Objects.requireNonNull(function);
        return value -> {
            try {
                // Any double-to-int narrowing is left to the wrapped function; the wrapper only
                // forwards its int.
                return function.applyAsInt(value);
            } catch (Exception exception) {
                // Catches all of Exception, since a type parameter cannot be named in a catch
                // clause. The generic return of sneakilyThrow stands in for the int.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
