package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.BinaryOperator;

/**
 * Represents a {@link BinaryOperator} that throws an {@link Exception}.
 * @param <T> the type of the operands and result of the operator
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyBinaryOperator<T, X extends Exception> extends SneakyBiFunction<T, T, T, X> {
    /**
     * Casts this function into a {@link BinaryOperator} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the operands and result of the operator
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, X extends Exception> BinaryOperator<T> sneaky(SneakyBinaryOperator<T, X> function) {
        // Rejects null eagerly, before any operand is seen.
        Objects.requireNonNull(function);
        // Static interface methods are not inherited, so this separate sneaky is needed to yield a
        // BinaryOperator rather than the BiFunction that SneakyBiFunction.sneaky returns.
        return (t, u) -> {
            try {
                return function.apply(t, u);
            } catch (Exception exception) {
                return Thrower.sneakilyThrow(exception);
            }
        };
    }
}
