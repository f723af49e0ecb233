package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.DoubleSupplier;

/**
 * Represents a {@link DoubleSupplier} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyDoubleSupplier<X extends Exception> {
    /**
     * Gets a result.
     *
     * @return a result
     * @throws X the exception that is thrown by this function
     */
    double getAsDouble() throws X;

    /**
     * Casts this function into a {@link DoubleSupplier} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> DoubleSupplier sneaky(SneakyDoubleSupplier<X> function) {
        // Rejected eagerly rather than on the first getAsDouble.
        Objects.requireNonNull(function);
        return () -> {
            try {
                return function.getAsDouble();
            } catch (Exception exception) {
                // The generic return type lets this branch fit the double result with no
                // placeholder value. Runtime exceptions from the supplier also arrive here.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
