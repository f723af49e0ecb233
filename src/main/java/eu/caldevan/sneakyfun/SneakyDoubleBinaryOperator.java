package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.DoubleBinaryOperator;

/**
 * Represents a {@link DoubleBinaryOperator} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyDoubleBinaryOperator<X extends Exception> {
    /**
     * Applies this operator to the given operands.
     *
     * @param left  the first operand
     * @param right the second operand
     * @return the operator result
     * @throws X the exception that is thrown by this function
     */
    double applyAsDouble(double left, double right) throws X;

    /**
     * Casts this function into a {@link DoubleBinaryOperator} and sneakily re-throws
     * the {@link Exception} it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> DoubleBinaryOperator sneaky(SneakyDoubleBinaryOperator<X> function) {
        Objects.requireNonNull(function);
        // Operands stay primitive doubles end to end, with no boxing between the returned operator
        // and the wrapped one.
        return (left, right) -> {
            try {
                return function.applyAsDouble(left, right);
            } catch (Exception exception) {
                // Runtime exceptions from the function also land here and are handed to
                // sneakilyThrow as is, like checked ones. Errors are not caught.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
