package eu.caldevan.sneakyfun;

/**
 * Re-throws an {@link Exception} without the caller having to declare or catch it.
 */
final class Thrower {
    /**
     * Throws the given exception as is, the same object and unwrapped, even where it is checked.
     * @param exception the exception to throw
     * @param <R> the type the call stands in for, so that it can be returned from any function
     * @param <X> the type the exception is thrown as, inferred as an unchecked one by the compiler
     * @return never returns normally
     * @throws X the given exception
     */
    @SuppressWarnings("unchecked")
    static <R, X extends Exception> R sneakilyThrow(Exception exception) throws X {
        // The cast is erased, so no check happens at run time and a checked exception passes
        // through a caller that declares none.
        throw (X) exception;
    }
}
