/*
 * Base acceptor that sends each code point to consume until a -1 end marker closes it. Closing
 * fails unless isComplete holds, and by default it does.
 */
package app.codepoint.decode;

public abstract class AbstractAcceptor implements CodePointAcceptor, Completable {
    public boolean closed = false;

    public abstract void consume(int i) throws Exception;

    @Override
    public void close() throws Exception {
        if (!isComplete()) {
            throw new IllegalStateException("Sequence not complete");
        }
        this.closed = true;
    }

    @Override
    public boolean isComplete() {
        return CompletionUtil.isComplete(this);
    }

    @Override
    public void accept(int i) throws Exception {
        if (this.closed) {
            throw new IllegalStateException("Acceptor is closed");
        }
        // An end marker of -1 closes instead of consuming, so any later call throws.
        if (i == -1) {
            close();
        } else {
            consume(i);
        }
    }
}
