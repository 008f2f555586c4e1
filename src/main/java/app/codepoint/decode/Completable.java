/*
 * Exposes a result and a completion check, and closes via AutoCloseable.
 */
package app.codepoint.decode;

public interface Completable<R> extends AutoCloseable {
    R getResult();

    boolean isComplete();
}
