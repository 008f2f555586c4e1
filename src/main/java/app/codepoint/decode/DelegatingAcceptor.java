/*
 * Wraps another acceptor and reports its result. Closing closes the delegate first, then runs this
 * acceptor's own completion check and sets its closed flag.
 */
package app.codepoint.decode;

public abstract class DelegatingAcceptor extends AbstractAcceptor implements CodePointAcceptor {
    public final CodePointAcceptor delegate;

    @Override
    public Object getResult() {
        return this.delegate.getResult();
    }

    @Override
    public void close() throws Exception {
        this.delegate.close();
        super.close();
    }

    public DelegatingAcceptor(CodePointAcceptor codePointAcceptor) {
        this.delegate = codePointAcceptor;
    }
}
