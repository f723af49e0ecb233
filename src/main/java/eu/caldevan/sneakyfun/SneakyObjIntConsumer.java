package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.ObjIntConsumer;

/**
 * Represents an {@link ObjIntConsumer}-like function that throws an {@link Exception}.
 * @param <T> the type of the first input to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyObjIntConsumer<T, X extends Exception> {
    /**
     * Performs this operation on the given args.
     *
     * @param t the first input argument
     * @param value the second input argument
     * @throws X the exception that is thrown by this function
     */
    void accept(T t, int value) throws X;

    /**
     * Casts this function into an {@link ObjIntConsumer} and sneakily re-throws
     * the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the first input to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, X extends Exception> ObjIntConsumer<T> sneaky(SneakyObjIntConsumer<T, X> function) {
        Objects.requireNonNull(function);
        // The object argument is passed through as given, null included. Only the function itself
        // is null-checked.
        return (t, value) -> {
            try {
                function.accept(t, value);
            } catch (Exception exception) {
                // Java forbids catching a type parameter, so every Exception is caught and passed
                // on unwrapped. No return is needed in this void lambda.
                Thrower.sneakilyThrow(exception);
            }
        };
    }
}
