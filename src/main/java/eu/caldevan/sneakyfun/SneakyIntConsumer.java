package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.IntConsumer;

/**
 * Represents a {@link IntConsumer}-like function that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyIntConsumer<X extends Exception> {

    /**
     * Performs this operation on the given argument.
     *
     * @param value the input argument
     * @throws X the exception that is thrown by this function
     */
    void accept(int value) throws X;

    /**
     * Casts this function into an {@link IntConsumer} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> IntConsumer sneaky(SneakyIntConsumer<X> function) {
        // Eager check: passing null fails in sneaky, not on the first accept.
        Objects.requireNonNull(function);
        return value -> {
            try {
                function.accept(value);
            } catch (Exception exception) {
                // A void lambda needs no return here. Whatever the function threw is handed to
                // sneakilyThrow as the same object, unwrapped.
                Thrower.sneakilyThrow(exception);
            }
        };
    }
}
