package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.ObjLongConsumer;

/**
 * Represents an {@link ObjLongConsumer}-like function that throws an {@link Exception}.
 * @param <T> the type of the first input to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyObjLongConsumer<T, X extends Exception> {
    /**
     * Performs this operation on the given args.
     *
     * @param t the first input argument
     * @param value the second input argument
     * @throws X the exception that is thrown by this function
     */
    void accept(T t, long value) throws X;

    /**
     * Casts this function into an {@link ObjLongConsumer} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the first input to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, X extends Exception> ObjLongConsumer<T> sneaky(SneakyObjLongConsumer<T, X> function) {
        // Only the function is null-checked; a null object argument is forwarded to accept as is.
        Objects.requireNonNull(function);
        return (t, value) -> {
            try {
                function.accept(t, value);
            } catch (Exception exception) {
                // Checked and runtime exceptions alike are handed to sneakilyThrow as the same
                // object. An Error from accept is not caught and propagates directly.
                Thrower.sneakilyThrow(exception);
            }
        };
    }
}
