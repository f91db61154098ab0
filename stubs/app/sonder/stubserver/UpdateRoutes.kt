/*
 * Stand-in for the Sonder API's APK self-update (SonderApkUpdateManager): a run or test publishes an APK
 * with `POST /api/v1/update/apk?version_code=&version_name=&mandatory=&release_notes=` (body: the APK);
 * `GET /api/v1/update/manifest` answers the manifest of the last one published (sha256 computed here),
 * 404 while none is; `GET /api/v1/update/apk/{version_code}.apk` serves the APK.
 */
package app.sonder.stubserver

import java.net.URLDecoder
import java.security.MessageDigest

class PublishedApk(val versionCode: Int, val versionName: String, val mandatory: Boolean, val releaseNotes: String?, val apk: ByteArray) {
    val sha256: String = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
}

fun StubServer.installUpdateRoutes() {
    val published = mutableMapOf<Int, PublishedApk>()
    route("POST", "/api/v1/update/apk") { call ->
        val query = (call.exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val apk = PublishedApk(
            query.getValue("version_code").toInt(), query["version_name"] ?: query.getValue("version_code"),
            query["mandatory"] == "true", query["release_notes"], call.exchange.requestBody.readBytes(),
        )
        published[apk.versionCode] = apk
        log("published APK ${apk.versionCode} sha256 ${apk.sha256}")
        json(200, """{"version_code":${apk.versionCode},"sha256":"${apk.sha256}"}""")
    }
    route("GET", "/api/v1/update/manifest") {
        val apk = published.values.maxByOrNull { it.versionCode } ?: return@route json(404, """{"error":"NOT_FOUND"}""")
        json(200, """{"version_code":${apk.versionCode},"version_name":${StubServer.quote(apk.versionName)},""" +
            """"apk_url":"$baseUrl/api/v1/update/apk/${apk.versionCode}.apk","sha256":"${apk.sha256}","mandatory":${apk.mandatory},""" +
            """"release_notes":${apk.releaseNotes?.let(StubServer::quote) ?: "null"}}""")
    }
    route("GET", "/api/v1/update/apk/(\\d+)\\.apk") { call ->
        published[call.groups[0].toInt()]?.let { StubServer.Answer(200, it.apk, "application/vnd.android.package-archive") }
            ?: json(404, """{"error":"NOT_FOUND"}""")
    }
}
