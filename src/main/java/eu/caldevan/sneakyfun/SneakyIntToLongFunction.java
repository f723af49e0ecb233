package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.IntToLongFunction;

/**
 * Represents a {@link IntToLongFunction} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyIntToLongFunction<X extends Exception> {

    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    long applyAsLong(int value) throws X;

    /**
     * Casts this function into an {@link IntToLongFunction} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> IntToLongFunction sneaky(SneakyIntToLongFunction<X> function) {
        // Null fails fast here and is reported by sneaky rather than by the returned function.
        Objects.requireNonNull(function);
        return value -> {
            try {
                return function.applyAsLong(value);
            } catch (Exception exception) {
                // Every Exception goes to sneakilyThrow as the same object, not wrapped. Its
                // generic result type makes this branch fit long.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
