// Stand-in for Beagle's OkHttp logger (io.github.pandulapeter.beagle, not served): an interceptor
// that records each request line in the drawer's message list.
package io.github.pandulapeter.beagle.logOkHttp

import io.github.pandulapeter.beagle.Beagle
import okhttp3.Interceptor
import okhttp3.Response

object BeagleOkHttpLogger : Interceptor {
    const val TAG = "network"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Beagle.sendToBeagle("${request.method} ${request.url} -> ${response.code}", TAG)
        return response
    }
}
