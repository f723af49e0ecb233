package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.LongSupplier;

/**
 * Represents a {@link LongSupplier} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyLongSupplier<X extends Exception> {
    /**
     * Gets a result.
     *
     * @return a result
     * @throws X the exception that is thrown by this function
     */
    long getAsLong() throws X;

    /**
     * Casts this function into an {@link LongSupplier} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> LongSupplier sneaky(SneakyLongSupplier<X> function) {
        // Rejected now rather than on the first getAsLong.
        Objects.requireNonNull(function);
        return () -> {
            try {
                return function.getAsLong();
            } catch (Exception exception) {
                // Runtime exceptions from the supplier reach this branch too. The generic return
                // of sneakilyThrow makes it fit the long result.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
