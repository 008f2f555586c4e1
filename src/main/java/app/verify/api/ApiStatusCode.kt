/*
 * Enumerates four HTTP client-error statuses, each paired with its numeric code.
 */
package app.verify.api

enum class ApiStatusCode(val httpStatusCode: Int) {

	BAD_REQUEST(400),
	UNAUTHORIZED(401),
	FORBIDDEN(403),
	NOT_FOUND(404)

}
