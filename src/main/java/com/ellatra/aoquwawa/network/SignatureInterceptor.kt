package com.ellatra.aoquwawa.network

import com.ellatra.aoquwawa.util.HashUtil

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Add request headers to match game server
 * 1. Calculate Signature
 * 2. Check Signature in response
 */
class SignatureInterceptor(private val referrer: String) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().run {
            header("apiDevice", "android")
            header("apiVersion", "201218001")
            header("referrer", referrer)
            build()
        }

        val signature = request.getParametersMap()
            .toSortedMap().values.let {
                if (it.isEmpty()) "" else it.joinToString("|", postfix = "|")
            }.let {
                HashUtil.sha256("|${HashUtil.SALT_KEY}|$it")
            }

        return chain.proceed(request).also { response ->
            response.header("Signature")?.let { responseSig ->
                if (responseSig != signature) {
                    throw SignatureInvalidException("Signature in response headers is invalid: $responseSig")
                }
            }
        }
    }
}
