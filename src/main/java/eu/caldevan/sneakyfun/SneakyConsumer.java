package eu.caldevan.sneakyfun;

import java.util.Objects;
import java.util.function.Consumer;

/**
 * Represents a {@link Consumer}-like function that throws an {@link Exception}.
 * @param <T> the type of the input to the function
 * @param <X> the type of {@link Exception}
 */
@FunctionalInterface
public interface SneakyConsumer<T, X extends Exception> {
    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     * @throws X the exception that is thrown by this function
     */
    void accept(T t) throws X;

    /**
     * Casts this function into a {@link Consumer} and sneakily re-throws the {@link Exception} it could produce.
     * @param function this function
     * @param <T> the type of the input to the function
     * @param <X> the type of {@link Exception}
     * @return the function with sneaky {@link Exception} re-throwing
     * @throws NullPointerException if the function is null
     */
    static <T, X extends Exception> Consumer<T> sneaky(SneakyConsumer<T, X> function) {
        // Eager null check: the NullPointerException comes from sneaky itself, not from the
        // returned Consumer.
        Objects.requireNonNull(function);
        return t -> {
            try {
                function.accept(t);
            } catch (Exception exception) {
                // No return is needed in a void lambda. Catching Exception, not X, is forced by
                // Java, which forbids type parameters in catch clauses.
                Thrower.sneakilyThrow(exception);
            }
        };
    }
}
