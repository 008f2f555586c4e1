/*
 * Receives code points one at a time while building a result.
 */
package app.codepoint.decode;

public interface CodePointAcceptor<R> extends Completable<R> {
    void accept(int i) throws Exception;
}
