package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.LongUnaryOperator;

/**
 * Represents a {@link LongUnaryOperator} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyLongUnaryOperator<X extends Exception> {
    /**
     * Applies this operator to the given operand.
     *
     * @param operand the operand
     * @return the operator result
     * @throws X the exception that is thrown by this function
     */
    long applyAsLong(long operand) throws X;

    /**
     * Casts this function into an {@link LongUnaryOperator} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> LongUnaryOperator sneaky(SneakyLongUnaryOperator<X> function) {
        // The null check happens once, at wrap time, not on each applyAsLong.
        Objects.requireNonNull(function);
        return operand -> {
            try {
                return function.applyAsLong(operand);
            } catch (Exception exception) {
                // LongUnaryOperator.applyAsLong declares no checked exception, so callers cannot
                // catch a checked X by its type; catching Exception is what works.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
