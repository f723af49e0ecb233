package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.DoubleConsumer;

/**
 * Represents a {@link DoubleConsumer}-like function that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyDoubleConsumer<X extends Exception> {
    /**
     * Performs this operation on the given argument.
     *
     * @param value the input argument
     * @throws X the exception that is thrown by this function
     */
    void accept(double value) throws X;

    /**
     * Casts this function into a {@link DoubleConsumer} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> DoubleConsumer sneaky(SneakyDoubleConsumer<X> function) {
        // Checked once at wrap time; the returned DoubleConsumer itself performs no null check.
        Objects.requireNonNull(function);
        return value -> {
            try {
                function.accept(value);
            } catch (Exception exception) {
                // The catch covers every Exception, including X, because Java does not allow
                // catching a type parameter directly. Errors still propagate untouched.
                Thrower.sneakilyThrow(exception);
            }
        };
    }
}
