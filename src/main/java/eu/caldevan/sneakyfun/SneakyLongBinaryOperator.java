package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.LongBinaryOperator;

/**
 * Represents a {@link LongBinaryOperator} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyLongBinaryOperator<X extends Exception> {
    /**
     * Applies this operator to the given operands.
     *
     * @param left the first operand
     * @param right the second operand
     * @return the operator result
     * @throws X the exception that is thrown by this function
     */
    long applyAsLong(long left, long right) throws X;

    /**
     * Casts this function into an {@link LongBinaryOperator} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> LongBinaryOperator sneaky(SneakyLongBinaryOperator<X> function) {
        Objects.requireNonNull(function);
        // Both long operands are forwarded unchanged and unboxed. The lambda holds only the
        // wrapped operator.
        return (left, right) -> {
            try {
                return function.applyAsLong(left, right);
            } catch (Exception exception) {
                // Catching Exception rather than X is required because type parameters cannot be
                // caught. An Error thrown by the operator is not caught at all.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
