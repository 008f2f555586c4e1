/*
 * Maps four HTTP client-error cases to their numeric status codes.
 */
package app.verify.api

enum class ApiErrorCode(val httpStatusCode: Int) {

	BAD_REQUEST(400),
	UNAUTHORIZED(401),
	FORBIDDEN(403),
	NOT_FOUND(404)

}
