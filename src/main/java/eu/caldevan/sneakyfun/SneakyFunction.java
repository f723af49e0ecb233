package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.Function;

/**
 * Represents a {@link Function}-like function that throws an {@link Exception}.
 * @param <T> the type of the input to the function
 * @param <R> the type of the output to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyFunction<T, R, X extends Exception> {
    /**
     * Applies this function to the given argument.
     *
     * @param t the input argument
     * @return the output argument
     * @throws X the exception that is thrown by this function
     */
    R apply(T t) throws X;

    /**
     * Casts this function into a {@link Function} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the input to the function
     * @param <R> the type of the output to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, R, X extends Exception> Function<T, R> sneaky(SneakyFunction<T, R, X> function) {
        // Checked at wrap time, so misuse shows up where the function is passed, not deep inside a
        // stream pipeline.
        Objects.requireNonNull(function);
        return input -> {
            try {
                return function.apply(input);
            } catch (Exception exception) {
                // Function.apply declares no checked exception, so callers cannot catch a checked
                // X by its own type around apply; catching Exception works.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
