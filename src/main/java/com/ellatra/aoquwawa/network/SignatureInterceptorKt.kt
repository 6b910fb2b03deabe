@file:JvmName("SignatureInterceptorKt")

package com.ellatra.aoquwawa.network

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.Charset

import okhttp3.FormBody
import okhttp3.Request

import okio.Buffer

val UTF8: Charset = Charset.forName("UTF-8")

@Throws(UnsupportedEncodingException::class)
fun getParametersFromQuery(query: String): Map<String, String> {
    val parameters = mutableMapOf<String, String>()
    query.split("&").filter {
        !it.isBlank()
    }.forEach {
        val indexOfEquals = it.indexOf("=")
        val name = if (indexOfEquals > 0) {
            URLDecoder.decode(it.substring(0, indexOfEquals), UTF8.name())
        } else {
            it
        }
        val value = if (indexOfEquals > 0 && it.length > indexOfEquals + 1) {
            URLDecoder.decode(it.substring(indexOfEquals + 1), UTF8.name())
        } else {
            ""
        }
        parameters[name] = value
    }
    return parameters
}

@Throws(IOException::class)
fun Request.getParametersMap(): Map<String, String> {
    val parameters = mutableMapOf<String, String>()

    body?.let { body ->
        val buffer = Buffer()
        body.writeTo(buffer)

        try {
            if (body is FormBody) {
                parameters.putAll(getParametersFromQuery(buffer.readString(UTF8)))
            } else {
                GsonBuilder().create().fromJson<Map<String, String>>(
                    buffer.readString(UTF8),
                    object : TypeToken<Map<String, String>>() {}.type
                )?.let { resBodyMap ->
                    parameters.putAll(resBodyMap)
                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }

    url.toUrl().query?.let {
        parameters.putAll(getParametersFromQuery(it))
    }

    return parameters
}
