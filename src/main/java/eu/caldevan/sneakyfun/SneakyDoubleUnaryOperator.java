package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.DoubleUnaryOperator;

/**
 * Represents a {@link DoubleUnaryOperator} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyDoubleUnaryOperator<X extends Exception> {
    /**
     * Applies this operator to the given operand.
     *
     * @param operand the operand
     * @return the operator result
     * @throws X the exception that is thrown by this function
     */
    double applyAsDouble(double operand) throws X;

    /**
     * Casts this function into a {@link DoubleUnaryOperator} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> DoubleUnaryOperator sneaky(SneakyDoubleUnaryOperator<X> function) {
        Objects.requireNonNull(function);
        // Each applyAsDouble delegates straight to the wrapped operator with the primitive
        // operand, and no state is kept between calls.
        return operand -> {
            try {
                return function.applyAsDouble(operand);
            } catch (Exception exception) {
                // DoubleUnaryOperator.applyAsDouble declares no checked exception, so callers
                // cannot catch a checked X by its type around it.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
