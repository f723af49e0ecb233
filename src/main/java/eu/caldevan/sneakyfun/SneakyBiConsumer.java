package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.BiConsumer;

/**
 * Represents a {@link BiConsumer}-like function that throws an {@link Exception}.
 * @param <T> the type of the first input to the function
 * @param <U> the type of the second input to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyBiConsumer<T, U, X extends Exception> {
    /**
     * Performs this operation on the given arguments.
     * @param firstInput the first input for the function
     * @param secondInput the second input for the function
     * @throws X the exception that is thrown by this function
     */
    void accept(T firstInput, U secondInput) throws X;

    /**
     * Casts this function into a {@link BiConsumer} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the first input to the function
     * @param <U> the type of the second input to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, U, X extends Exception> BiConsumer<T, U> sneaky(SneakyBiConsumer<T, U, X> function) {
        // Fails at wrap time, so a null function never reaches the returned BiConsumer.
        Objects.requireNonNull(function);
        // Each accept delegates straight to the wrapped function.
        return (firstInput, secondInput) -> {
            try {
                function.accept(firstInput, secondInput);
            } catch (Exception exception) {
                // A type parameter cannot be caught, so all of Exception is. Runtime exceptions
                // take this path as well, while an Error bypasses the catch entirely.
                Thrower.sneakilyThrow(exception);
            }
        };
    }
}
