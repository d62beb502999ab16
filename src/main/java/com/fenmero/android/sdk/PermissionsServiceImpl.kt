/*
 * Provides the SDK's HTTP calls for authorizing, reading an RSSI offset, and loading and locking
 * permissions, all through one Ktor client built in the companion. That client turns every non-2xx
 * response into an exception and first checks it for known error codes, which become dedicated
 * exceptions. The three service calls read the bearer token from DataStoreHelper on each attempt.
 * On a 401 they call authorize, which stores a fresh token, then call themselves again with one
 * fewer retry.
 */
package com.fenmero.android.sdk

import com.fenmero.android.sdk.responses.AuthResponse
import com.fenmero.android.sdk.responses.LoadPermissionRequest
import com.fenmero.android.sdk.responses.LoadPermissionResponse
import com.fenmero.android.sdk.responses.LockPermissionRequest
import com.fenmero.android.sdk.responses.LockPermissionResponse
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class PermissionsServiceImpl(private val client: HttpClient) : PermissionsService {

    companion object {
        /**
         * Shared instance with the full client setup; tests or callers can pass their own
         * HttpClient to the constructor instead.
         */
        val instance = PermissionsServiceImpl(
            HttpClient(Android) {
                configureClient(this)
            }
        )

        private fun configureClient(config: HttpClientConfig<*>) {
            config.install(ContentNegotiation) {
                configureContentNegotiation(this)
            }
            config.install(Logging) {
                configureLogging(this)
            }
            // With expectSuccess on, a 4xx response throws ClientRequestException and a 5xx throws
            // ServerResponseException; the catch blocks below rely on this.
            config.expectSuccess = true
            config.HttpResponseValidator {
                configureResponseValidator(this)
            }
        }

        private fun configureContentNegotiation(config: ContentNegotiation.Config) {
            config.json(
                json = Json {
                    configureJson(this)
                }
            )
        }

        private fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.prettyPrint = true
            builder.isLenient = true
        }

        private fun configureLogging(config: Logging.Config) {
            config.level = LogLevel.INFO
        }

        /**
         * If no known code matches, the handler returns without throwing, so the original
         * ResponseException reaches the caller's catch blocks.
         */
        private fun configureResponseValidator(config: HttpCallValidator.Config) {
            // Maps known server error codes to dedicated exceptions
            config.handleResponseExceptionWithRequest { exception, _ ->
                val responseException = exception as? ResponseException
                    ?: return@handleResponseExceptionWithRequest
                throwForKnownErrorCode(responseException)
            }
        }

        /**
         * Matches substrings of the exception message, and the first matching check wins, so a
         * message holding two codes raises only the earlier one.
         */
        fun throwForKnownErrorCode(e: ResponseException) {
            if (e.message?.contains("ticket_activated_this_device") == true) {
                throw PermissionAlreadyLockedOnThisDeviceException("Permission is already locked on this device")
            }
            if (e.message?.contains("ticket_activated_another_device") == true) {
                throw PermissionAlreadyLockedOnAnotherDeviceException("Permission is already locked on another device")
            }
            if (e.message?.contains("tenant_not_found") == true) {
                throw TenantNotFoundException("Tenant is not found")
            }
            if (e.message?.contains("sdk_version_outdated") == true) {
                throw SdkVersionOutdatedException("SDK version is outdated")
            }
        }
    }


    /**
     * Unlike the other calls, this one has no retries and wraps every failure, so callers see only
     * LoginFailedException or SomethingWentWrongException.
     */
    suspend fun authorize() {
        val request = DataStoreHelper.instance.getAuthData()
        try {
            val response = client.post(HttpRoutes.AUTHORIZE_URL) {
                contentType(io.ktor.http.ContentType.Application.Json)
                setBody(request)
            }

            val body = response.body<AuthResponse>()
            // The stored token is what the next request reads, so a retried call after this picks
            // up the new token.
            DataStoreHelper.instance.setAuthToken(body.accessToken)
        } catch (e: ClientRequestException) {
            throw LoginFailedException(e.message)
        } catch (e: Exception) {
            throw SomethingWentWrongException(e.message.toString())
        }
    }

    /**
     * Returns null on most failures instead of throwing, but an exception from authorize inside
     * the catch block escapes, because sibling catch clauses do not cover it.
     */
    override suspend fun getRssiOffset(model: String?, retries: Int): String? {
        try {
            val response = client.get(HttpRoutes.GET_RSSI_OFFSET_URL) {
                header("Authorization", "Bearer ${DataStoreHelper.instance.getAuthToken()}")
                parameter("model", model)
            }
            val body = response.body<String?>()
            // The body is read as raw text, so a JSON string literal keeps its quotes; trimming
            // turns "\"-5\"" into "-5".
            return body?.trim('"')
        } catch (e: ClientRequestException) {
            // With retries = 1, a first 401 triggers one re-authorization and a second attempt
            // with retries = 0. A second 401 then falls through to return null.
            if (e.response.status == HttpStatusCode.Unauthorized && retries > 0) {
                authorize()
                return getRssiOffset(model, retries - 1)
            }
            println("Error: ${e.response.status.description}")
            return null
        } catch (e: Exception) {
            println("Error: ${e.message}")
            return null
        }
    }

    /**
     * Any other 4xx, or a 401 once retries reach 0, becomes SomethingWentWrongException. Every 5xx
     * is reported as BadQrFormatException. Exceptions of other types propagate unchanged.
     */
    @Throws(BadQrFormatException::class, SomethingWentWrongException::class)
    override suspend fun loadPermission(
        request: LoadPermissionRequest?,
        retries: Int
    ): LoadPermissionResponse {
        try {
            val response = client.post(HttpRoutes.LOAD_PERMISSION_URL) {
                header("Authorization", "Bearer ${DataStoreHelper.instance.getAuthToken()}")
                contentType(io.ktor.http.ContentType.Application.Json)
                setBody(request)
            }
            return response.body<LoadPermissionResponse>()
        } catch (e: ClientRequestException) {
            if (e.response.status == HttpStatusCode.Unauthorized && retries > 0) {
                authorize()
                return loadPermission(request, retries - 1)
            }
            println("Error: ${e.response.status.description}")
            throw SomethingWentWrongException(e.response.status.description)
        } catch (e: ServerResponseException) {
            throw BadQrFormatException(e.response.status.description)
        }
    }

    /**
     * Handles 401 the same way as loadPermission. However, this method has no
     * ServerResponseException clause, so a 5xx response reaches the caller as the Ktor exception,
     * or as whatever the validator maps it to.
     */
    @Throws(SomethingWentWrongException::class)
    override suspend fun lockPermission(
        request: LockPermissionRequest?,
        retries: Int
    ): LockPermissionResponse {
        try {
            val response = client.post(HttpRoutes.LOCK_PERMISSION_URL) {
                header("Authorization", "Bearer ${DataStoreHelper.instance.getAuthToken()}")
                contentType(io.ktor.http.ContentType.Application.Json)
                setBody(request)
            }
            return response.body<LockPermissionResponse>()
        } catch (e: ClientRequestException) {
            if (e.response.status == HttpStatusCode.Unauthorized && retries > 0) {
                authorize()
                return lockPermission(request, retries - 1)
            }
            println("Error: ${e.response.status.description}")
            throw SomethingWentWrongException(e.response.status.description)
        }
    }
}
