/*
 * Decoder state after a high surrogate. The next value must be a low surrogate; otherwise
 * IllegalArgumentException is thrown. The pair is joined and sent to the delegate, then the
 * decoder returns to its high state.
 */
package app.codepoint.decode;

import java.util.Objects;

public final class LowSurrogateState implements SurrogateDecoder.SurrogateState {
    public final SurrogateDecoder decoder;

    public LowSurrogateState(SurrogateDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void accept(int i) throws Exception {
        SurrogateDecoder surrogateDecoder = this.decoder;
        Objects.requireNonNull(surrogateDecoder);
        char c = (char) i;
        if (!Character.isLowSurrogate(c)) {
            throw new IllegalArgumentException("Illegal character in surrogate sequence");
        }
        // For example, high 0xD83D with low 0xDE00 gives code point 0x1F600.
        int codePoint = Character.toCodePoint((char) surrogateDecoder.highSurrogate, c);
        surrogateDecoder.delegate.accept(codePoint);
        surrogateDecoder.state = surrogateDecoder.highState;
    }
}
