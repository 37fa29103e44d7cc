package app.reflect;

/**
 * Unchecked wrapper, so reflection failures need not be declared by callers.
 */
public final class ReflectException extends RuntimeException {
    private static final long serialVersionUID = -2243843843843438438L;

    /**
     * Constructs a new {@code ReflectException} with the current stack trace and the specified detail
     * message.
     *
     * @param message the detail message for this exception.
     */
    public ReflectException(final String message) {
        // Keeps the message as given, with no cause attached.
        super(message);
    }


    /**
     * Constructs a new {@code ReflectException} with the current stack trace, the specified detail
     * message and the specified cause.
     *
     * @param message the detail message for this exception.
     * @param cause   the cause of this exception.
     */
    public ReflectException(final String message, final Throwable cause) {
        // Keeps both the message and the underlying failure for the stack trace.
        super(message, cause);
    }

    /**
     * Constructs a new {@code ReflectException} with the current stack trace and no detail message.
     */
    public ReflectException() {
    }

    /**
     * Constructs a new {@code ReflectException} with the current stack trace, the specified cause
     * and with a detail message of {@code (cause == null ? null :
     * cause.toString())}, which typically contains the class and detail message of {@code cause}.
     *
     * @param cause the cause of this exception.
     */
    public ReflectException(final Throwable cause) {
        super(cause);
    }
}
