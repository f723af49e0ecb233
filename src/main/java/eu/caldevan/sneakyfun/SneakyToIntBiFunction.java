package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.ToIntBiFunction;

/**
 * Represents a {@link ToIntBiFunction} that throws an {@link Exception}.
 * @param <T> the type of the first argument to the function
 * @param <U> the type of the second argument to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyToIntBiFunction<T, U, X extends Exception> {
    /**
     * Applies this function to the given arguments.
     *
     * @param t the first function argument
     * @param u the second function argument
     * @return the function result
     * @throws X the exception that is thrown by this function
     */
    int applyAsInt(T t, U u) throws X;

    /**
     * Casts this function into a {@link ToIntBiFunction}
     * and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the first argument to the function
     * @param <U> the type of the second argument to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, U, X extends Exception> ToIntBiFunction<T, U> sneaky(SneakyToIntBiFunction<T, U, X> function) {
        // Null is rejected at wrap time, so the failure is reported where the function is
        // supplied.
        Objects.requireNonNull(function);
        return (t, u) -> {
            try {
                return function.applyAsInt(t, u);
            } catch (Exception exception) {
                // ToIntBiFunction.applyAsInt declares no checked exception, so callers cannot
                // catch a checked X by its type around it. The generic return of sneakilyThrow
                // fits int.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
