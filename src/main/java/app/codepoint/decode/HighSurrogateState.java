/*
 * Decoder state between pairs, writing straight into the shared decoder's fields. A high surrogate
 * is stored and the decoder switches to its low state. Any other value goes to the delegate
 * unchanged.
 */
package app.codepoint.decode;

import java.util.Objects;

public final class HighSurrogateState implements SurrogateDecoder.SurrogateState {
    public final SurrogateDecoder decoder;

    public HighSurrogateState(SurrogateDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void accept(int i) throws Exception {
        SurrogateDecoder surrogateDecoder = this.decoder;
        Objects.requireNonNull(surrogateDecoder);
        if (Character.isHighSurrogate((char) i)) {
            surrogateDecoder.highSurrogate = i;
            surrogateDecoder.state = surrogateDecoder.lowState;
        } else {
            surrogateDecoder.delegate.accept(i);
        }
    }
}
