/*
 * Wraps Retrofit's RxJava2 call adapters so that the Completable, Single and Observable results of
 * service methods fail with RetrofitException. The factory fetches the RxJava2 adapter for a
 * return type and wraps it. The wrapper adapts the call through that delegate, checks each emitted
 * value, and replaces errors. An HTTP error body is matched against the method's Errors annotation
 * first, then read as ErrorResponse, then as OldErrorResponse. If none of these fits, the error
 * goes through the toRetrofitException extension.
 */
package com.milanor.authentication.network.adapter

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.Errors
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.authentication.network.model.response.error.ErrorResponse
import com.milanor.authentication.network.model.response.error.OldErrorResponse
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type
import kotlin.reflect.KClass

class RetrofitCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Created on the first adapter lookup and reused for every later one.
     */
    private val rxAdapterFactory by lazy { RxJava2CallAdapterFactory.create() }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // If the RxJava2 factory returns null for a return type, the !! below throws a
        // NullPointerException instead of returning null.
        val adapter = rxAdapterFactory.get(returnType, annotations, retrofit)
        @Suppress("UNCHECKED_CAST")
        return RxCallAdapterWrapper(adapter!! as CallAdapter<Any, *>, annotations)
    }

    /**
     * Keeps the method's annotations so that error parsing can find its Errors annotation.
     */
    class RxCallAdapterWrapper<R>(
        private val delegate: CallAdapter<R, *>,
        private val annotations: Array<out Annotation>
    ) : CallAdapter<R, Any> {

        companion object {

            // A BaseResponse whose status is not 1 is turned into a server error.
            private fun unwrapResponse(wrapper: RxCallAdapterWrapper<*>, value: Any): Any {
                if (value is BaseResponse && value.status != 1) {
                    throw RetrofitException(value)
                }
                return value
            }

            private fun parseErrorResponse(
                errorBodyString: String?,
                errorHandler: Errors?
            ): ErrorResponse? {
                val gson = Gson()

                // A null body gives a null parsedError. A body that is not JSON makes fromJson
                // throw, and the caller's runCatching turns that into null.
                val parsedError = errorBodyString?.let {
                    gson.fromJson(it, ErrorResponse::class.java)
                }

                // Picks the model class registered for the error code, or the only one declared.
                val modelClass: KClass<*>? = errorHandler?.let {
                    // Example: entries ("401" to A, "403" to B) and a parsed code "403" pick B. An
                    // unknown code with two entries gives null, while a single entry is used
                    // whatever the code. With duplicate codes, associate keeps the last entry.
                    it.value
                        .associate { i -> i.code to (i.value) }
                        .let { map ->
                            parsedError?.code?.let(map::get)
                        }
                        ?: it.value.singleOrNull()?.value
                }

                // If the registered class is not an ErrorResponse, the cast throws, and the
                // caller's runCatching maps that to null.
                val result = if (modelClass != null) {
                    errorBodyString?.let {
                        gson.fromJson(it, modelClass.java)
                    } as ErrorResponse?
                } else if (parsedError?.code?.isNotBlank() == true || parsedError?.message?.isNotBlank() == true) {
                    parsedError
                } else {
                    null
                }

                return result
            }
        }

        override fun responseType(): Type {
            return delegate.responseType()
        }

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): Any {
            return delegate.adapt(call).run {
                // Any other adapted type, such as Flowable or Maybe, falls through to the
                // exception below.
                when (this) {
                    is Completable -> onErrorResumeNext { throwable: Throwable ->
                        Completable.error(asRetrofitException(throwable))
                    }
                    is Single<*> -> (this as Single<Any>).map { parsed ->
                        unwrapResponse(this@RxCallAdapterWrapper, parsed)
                    }.onErrorResumeNext { throwable: Throwable ->
                        Single.error<Any>(asRetrofitException(throwable))
                    }
                    is Observable<*> -> (this as Observable<Any>).map { parsed ->
                        unwrapResponse(this@RxCallAdapterWrapper, parsed)
                    }.onErrorResumeNext { throwable: Throwable ->
                        Observable.error<Any>(asRetrofitException(throwable))
                    }
                    else -> throw RuntimeException("Observable Status not supported")
                }
            }
        }

        private fun asRetrofitException(e: Throwable): RetrofitException {
            // Failures that are not HTTP errors skip body parsing. This includes the
            // RetrofitException thrown by unwrapResponse.
            if (e !is HttpException) {
                return e.toRetrofitException()
            }

            // An OkHttp body can be read only once, so the string is read here and shared by both
            // parsers.
            val errorString = e.response()?.errorBody()?.string()

            // A null or malformed body yields null here rather than an exception.
            val oldErrorResponse = errorString.runCatching {
                Gson().fromJson(this, OldErrorResponse::class.java).let { parsedOldError ->
                    when {
                        // Keeping only errors with a non-blank message or response guarantees that
                        // the message!! below never sees a blank response together with a null
                        // message.
                        parsedOldError.message?.isNotBlank() == true -> parsedOldError
                        parsedOldError.response?.isNotBlank() == true -> parsedOldError
                        else -> null
                    }
                }
            }.getOrNull()

            val errorResponse = kotlin.runCatching {
                parseErrorResponse(
                    errorBodyString = errorString,
                    errorHandler = annotations.firstOrNull { annotation -> annotation is Errors } as? Errors
                )
            }.getOrNull()

            // The typed or annotated parse wins over the old format.
            return when {
                errorResponse != null -> RetrofitException(errorResponse)
                // The code comes from the HTTP status, so a 401 becomes "401", and a non-blank
                // response is preferred over the message.
                oldErrorResponse != null -> RetrofitException(ErrorResponse(
                    userId = oldErrorResponse.userId,
                    code = e.code().toString(),
                    message = oldErrorResponse.response?.takeIf { it.isNotBlank() } ?: oldErrorResponse.message!!,
                    failedLoginInfo = oldErrorResponse.failedLoginInfo,
                    delay = oldErrorResponse.delay
                ))
                else -> e.toRetrofitException()
            }
        }
    }
}
