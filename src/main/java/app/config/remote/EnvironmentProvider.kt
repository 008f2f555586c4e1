/*
 * Exposes the current app config and defines two environments, test and prod.
 */
package app.config.remote

interface EnvironmentProvider {

    fun getAppConfig(): AppConfig

    enum class Environment(private val title: String) {
        TEST("test"), PROD("prod");

        companion object
    }
}
