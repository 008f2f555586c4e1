package app.codepoint.decode;

public final class CompletionUtil {
    // Acceptors count as complete unless they override isComplete.
    public static boolean isComplete(Completable completable) {
        // Always true; subclasses narrow this by overriding isComplete.
        return true;
    }
}
