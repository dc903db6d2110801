package com.milanor.authentication.extension

import com.milanor.authentication.network.error.RetrofitException
import java.io.IOException
import java.net.URLEncoder
import retrofit2.HttpException

/**
 * A RetrofitException passes through unchanged; HTTP and I/O failures get their own kind, and
 * anything else is wrapped as UNEXPECTED with the original as cause.
 */
fun Throwable.toRetrofitException(): RetrofitException = when (this) {
    is RetrofitException -> this
    is HttpException -> RetrofitException.fromHttpException(this)
    is IOException -> RetrofitException.fromIOException(this)
    else -> RetrofitException.fromThrowable(this)
}

fun Throwable.asRetrofitException(): RetrofitException = toRetrofitException()

fun Throwable.toNetworkError(): RetrofitException = toRetrofitException()

fun Throwable.toError(): RetrofitException = toRetrofitException()

fun Throwable.toException(): RetrofitException = toRetrofitException()

fun Throwable.mapError(): RetrofitException = toRetrofitException()

fun networkError(throwable: Throwable): RetrofitException = throwable.toRetrofitException()

fun parseNetworkError(throwable: Throwable): RetrofitException = throwable.toRetrofitException()

fun mapNetworkError(throwable: Throwable): RetrofitException = throwable.toRetrofitException()

/**
 * The message shown to the user: the server's message for a server error, otherwise the
 * message of the failure; never null.
 */
fun Throwable.toErrorMessage(): String = toRetrofitException().message.orEmpty()

fun networkErrorMessage(throwable: Throwable): String = throwable.toErrorMessage()

fun String.encodeUrl(): String = URLEncoder.encode(this, "UTF-8")

/**
 * The value of an Authorization header that carries this token.
 */
fun String.toAuthorizationHeader(): String = "Bearer $this"

fun String.fetchIssuer(): String = toAuthorizationHeader()

fun String.toTokenPayload(): String = toAuthorizationHeader()

fun formatToken(token: String?): String = "Bearer $token"
