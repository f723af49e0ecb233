package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.BooleanSupplier;

/**
 * Represents a {@link BooleanSupplier} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyBooleanSupplier<X extends Exception> {
    /**
     * Gets a result.
     *
     * @return a result
     * @throws X the exception that is thrown by this function
     */
    boolean getAsBoolean() throws X;

    /**
     * Casts this function into a {@link BooleanSupplier} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> BooleanSupplier sneaky(SneakyBooleanSupplier<X> function) {
        // A null supplier is rejected here, once, instead of on every getAsBoolean.
        Objects.requireNonNull(function);
        return () -> {
            try {
                return function.getAsBoolean();
            } catch (Exception exception) {
                // The generic return of sneakilyThrow lets this branch satisfy the boolean result
                // type. The caught exception is passed on unwrapped.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
