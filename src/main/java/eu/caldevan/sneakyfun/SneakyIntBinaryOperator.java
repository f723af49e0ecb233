package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.IntBinaryOperator;

/**
 * Represents a {@link IntBinaryOperator} that throws an {@link Exception}.
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyIntBinaryOperator<X extends Exception> {

    /**
     * Applies this operator to the given operands.
     *
     * @param left the first operand
     * @param right the second operand
     * @return the operator result
     * @throws X the exception that is thrown by this function
     */
    int applyAsInt(int left, int right) throws X;

    /**
     * Casts this function into an {@link IntBinaryOperator} and sneakily re-throws the {@link Exception}
     * it could produce.
     * @param function this function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <X extends Exception> IntBinaryOperator sneaky(SneakyIntBinaryOperator<X> function) {
        // Null is rejected up front, so the returned IntBinaryOperator never holds a null
        // delegate.
        Objects.requireNonNull(function);
        return (left, right) -> {
            try {
                return function.applyAsInt(left, right);
            } catch (Exception exception) {
                // Exception, not X, is caught because Java forbids type parameters in catch
                // clauses. Runtime exceptions thrown by the operator pass through sneakilyThrow
                // too. Errors are not caught.
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
