/*
 * Wraps network call failures in one exception type, tagged with a Kind that separates
 * server-reported errors, connection failures, HTTP status errors and anything else. Instances
 * come from the companion factories or the two public constructors. Each path fills only the
 * fields that match its source, so errorResponse and baseResponse stay null and statusCode stays
 * zero otherwise.
 */
package com.milanor.authentication.network.error

import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.authentication.network.model.response.error.ErrorResponse

import java.io.IOException

import retrofit2.HttpException

class RetrofitException : RuntimeException {
    /**
     * SERVER may carry errorResponse or baseResponse, HTTP carries statusCode, and NETWORK and
     * UNEXPECTED keep only the cause.
     */
    val kind: Kind
    var errorResponse: ErrorResponse? = null; private set
    /**
     * Zero unless the exception is built from an HttpException; for example, a 404 response gives
     * 404.
     */
    var statusCode: Int = 0; private set
    /**
     * Set only when a response envelope reported a failed status.
     */
    var baseResponse: BaseResponse? = null; private set

    constructor(response: ErrorResponse) : this(Kind.SERVER, response)

    /**
     * Uses the envelope's error text as the message and has no cause.
     */
    constructor(response: BaseResponse) : super(response.error, null) {
        kind = Kind.SERVER
        baseResponse = response
    }

    private constructor(kind: Kind, response: ErrorResponse) : super(response.message, null) {
        this.kind = kind
        errorResponse = response
    }

    private constructor(kind: Kind, message: String) : super(message, null) {
        this.kind = kind
    }

    /**
     * For HttpException arguments, Kotlin picks this overload over the Throwable one because it is
     * more specific.
     */
    private constructor(kind: Kind, e: HttpException) : super(e.message, e) {
        this.kind = kind
        statusCode = e.code()
    }

    private constructor(kind: Kind, e: Throwable) : super(e.message, e) {
        this.kind = kind
    }

    enum class Kind {
        SERVER,
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    companion object {
        fun fromHttpException(httpException: HttpException): RetrofitException {
            return RetrofitException(Kind.HTTP, httpException)
        }

        fun fromIOException(exception: IOException): RetrofitException {
            return RetrofitException(Kind.NETWORK, exception)
        }

        fun fromErrorResponse(response: ErrorResponse): RetrofitException {
            return RetrofitException(Kind.SERVER, response)
        }

        fun fromMessage(message: String): RetrofitException {
            return RetrofitException(Kind.SERVER, message)
        }

        fun fromThrowable(exception: Throwable): RetrofitException {
            return RetrofitException(Kind.UNEXPECTED, exception)
        }

        /**
         * create and unexpectedError are aliases for fromMessage and fromThrowable, giving Kind
         * SERVER and UNEXPECTED.
         */
        fun create(message: String): RetrofitException = fromMessage(message)

        fun unexpectedError(exception: Throwable): RetrofitException = fromThrowable(exception)
    }

}
