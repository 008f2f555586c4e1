/*
 * Function object that returns the same stored exception instance on every call.
 */
package app.binder

class ExceptionProvider(private val exception: Exception): () -> Exception {

    override fun invoke(): Exception {
        return exception
    }
}
