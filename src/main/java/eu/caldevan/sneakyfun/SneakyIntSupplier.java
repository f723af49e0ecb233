package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.IntSupplier;

/**
 * Represents a {@link IntSupplier} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyIntSupplier<X extends Exception> {

    /**
     * Gets a result.
     *
     * @return a result
     * @throws X the exception that is thrown by this function
     */
    int getAsInt() throws X;

    /**
     * Casts this function into an {@link IntSupplier} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> IntSupplier sneaky(SneakyIntSupplier<X> function) {
        // Rejected at wrap time rather than on the first getAsInt.
        Objects.requireNonNull(function);
        return () -> {
            try {
                return function.getAsInt();
            } catch (Exception exception) {
                // Catching Exception is forced, as a type parameter cannot appear in a catch
                // clause. The generic return lets this branch match int.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
