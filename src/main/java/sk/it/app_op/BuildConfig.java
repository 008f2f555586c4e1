package sk.it.app_op;

/** Build constants of a release build (Android's build would generate this class). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
