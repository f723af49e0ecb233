package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.ToDoubleBiFunction;

/**
 * Represents a {@link ToDoubleBiFunction} that throws an {@link Exception}.
 * @param <T> the type of the first argument to the function
 * @param <U> the type of the second argument to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyToDoubleBiFunction<T, U, X extends Exception> {
    /**
     * Applies this function to the given arguments.
     *
     * @param t the first function argument
     * @param u the second function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    double applyAsDouble(T t, U u) throws X;

    /**
     * Casts this function into a {@link ToDoubleBiFunction} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the first argument to the function
     * @param <U> the type of the second argument to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, U, X extends Exception> ToDoubleBiFunction<T, U> sneaky(SneakyToDoubleBiFunction<T, U, X> function) {
        // Only the function is checked for null. The arguments t and u are forwarded unchecked, so
        // a null argument reaches applyAsDouble.
        Objects.requireNonNull(function);
        return (t, u) -> {
            try {
                return function.applyAsDouble(t, u);
            } catch (Exception exception) {
                // Exception is caught rather than X, since a type parameter cannot appear in a
                // catch clause. The generic return of sneakilyThrow lets this branch fit double.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
