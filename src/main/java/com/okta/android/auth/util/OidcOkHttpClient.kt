package com.okta.android.auth.util

import android.net.Uri
import androidx.annotation.WorkerThread
import com.okta.oidc.net.ConnectionParameters
import com.okta.oidc.net.OktaHttpClient
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class OidcOkHttpClient @Inject constructor(private val okHttpClient: OkHttpClient) : OktaHttpClient {

    private var response: Response? = null
    private var callException: Exception? = null
    @Volatile
    private var call: Call? = null

    private fun buildRequest(uri: Uri, param: ConnectionParameters): Request {
        val requestBuilder = Request.Builder().url(uri.toString())
        val requestProperties: Map<String, String> = param.requestProperties()
        requestProperties.forEach { (key: String, value: String) -> requestBuilder.addHeader(key, value) }
        if (param.requestMethod() == ConnectionParameters.RequestMethod.GET) {
            requestBuilder.get()
        } else {
            val postParameters: Map<String, String>? = param.postParameters()
            if (postParameters != null) {
                val bodyBuilder = FormBody.Builder()
                postParameters.forEach(bodyBuilder::add)
                requestBuilder.post(bodyBuilder.build())
            } else {
                requestBuilder.post("".toRequestBody(null))
            }
        }
        return requestBuilder.build()
    }

    @WorkerThread
    @Throws(Exception::class)
    override fun connect(uri: Uri, param: ConnectionParameters): InputStream? {
        val request = buildRequest(uri, param)
        call = okHttpClient.newCall(request)
        val latch = CountDownLatch(1)
        call!!.enqueue(object : Callback {
            override fun onFailure(call: Call, exception: IOException) {
                callException = exception
                latch.countDown()
            }

            override fun onResponse(call: Call, response: Response) {
                this@OidcOkHttpClient.response = response
                latch.countDown()
            }
        })
        latch.await()
        val err: Exception? = callException
        if (err != null) {
            throw err
        }
        return response?.body?.byteStream()
    }

    override fun getContentLength(): Int {
        val body = response?.body
        return if (body != null)
            body.contentLength().toInt()
        else
            -1
    }

    override fun getHeaderFields(): Map<String, List<String>>? {
        return response?.headers?.toMultimap()
    }

    override fun getHeader(header: String): String? = response?.header(header)

    @Throws(IOException::class)
    override fun getResponseCode(): Int = response?.code ?: -1

    @Throws(IOException::class)
    override fun getResponseMessage(): String? = response?.message

    override fun cancel() {
        call?.cancel()
    }

    override fun cleanUp() {
    }
}
