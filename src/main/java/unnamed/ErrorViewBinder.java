package unnamed;

import sk.it.cert_core.features.app_error.BaseAppErrorFragment;

/**
 * Holds the error screen whose buttons the click handlers act on.
 */
public final class ErrorViewBinder {
    /**
     * Set once in the constructor, and handlers read it directly.
     */
    public final BaseAppErrorFragment fragment;

    public ErrorViewBinder(BaseAppErrorFragment fragment) {
        this.fragment = fragment;
    }
}
