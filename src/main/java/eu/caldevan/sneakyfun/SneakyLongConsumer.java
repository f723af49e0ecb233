package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.LongConsumer;

/**
 * Represents a {@link LongConsumer}-like function that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyLongConsumer<X extends Exception> {
    /**
     * Performs this operation on the given argument.
     *
     * @param value the input argument
     * @throws X the exception that is thrown by this function
     */
    void accept(long value) throws X;

    /**
     * Casts this function into a {@link LongConsumer} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> LongConsumer sneaky(SneakyLongConsumer<X> function) {
        // A null consumer is rejected when wrapping, not at the first accept.
        Objects.requireNonNull(function);
        return value -> {
            try {
                function.accept(value);
            } catch (Exception exception) {
                // No return is needed in this void lambda. Checked and runtime exceptions alike
                // are passed on to sneakilyThrow unwrapped.
                Thrower.sneakilyThrow(exception);
            }
        };
    }
}
