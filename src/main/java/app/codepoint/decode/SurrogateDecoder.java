/*
 * Two-state machine: consume hands each value to the current state object, which updates
 * highSurrogate and state on this decoder.
 */
package app.codepoint.decode;

/**
 * Joins UTF-16 surrogate pairs into code points before passing them to the delegate.
 */
public class SurrogateDecoder<R> extends DelegatingAcceptor {
    public int highSurrogate;
    public SurrogateState state;
    public final SurrogateState lowState = new LowSurrogateState(this);
    public final SurrogateState highState = new HighSurrogateState(this);

    public interface SurrogateState {
        void accept(int i) throws Exception;
    }

    @Override
    public void consume(int i) throws Exception {
        this.state.accept(i);
    }

    @Override
    public boolean isComplete() {
        // The decoder is complete only between pairs, so input ending after a lone high surrogate
        // makes close throw IllegalStateException.
        return this.state == this.highState && this.delegate.isComplete();
    }

    public SurrogateDecoder(CodePointAcceptor<? extends R> codePointAcceptor) {
        super(codePointAcceptor);
        this.state = this.highState;
    }
}
