/*
 * Checks two things: the app's start reads its config from the host given in a system property,
 * and later requests are signed with the key returned. Before any test, the class writes a
 * temporary folder of JSON replies, starts a backend on it and sets HostRepository's property to
 * its URL. The test then waits for the config call and for AppConfig to settle. It sends its own
 * form through the app's OkHttp client and compares the signature field with one computed here.
 */
package org.c2h4.afei.beauty.net

import java.io.File
import java.nio.file.Files
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.FormBody
import okhttp3.Request
import org.c2h4.afei.base.common.utils.HostRepository
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.StandInBackend

/** The app's start fetches its config and secret key from the host it is given, then signs with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class BackendTest {
    companion object {
        /**
         * Set once in startBackend and read by the test for recorded calls.
         */
        private lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            val data = Files.createTempDirectory("backend").toFile()
            // Each folder mirrors a request path, and the reply file for a path carries a .json
            // name, as v3.json does for /system/init/check_cn/v3.
            File(data, "system/init/check_cn").mkdirs()
            File(data, "system/init/check_cn/v3.json")
                .writeText("""{"retcode":0,"secret_key":"key-1","need_debug_data":false}""")
            File(data, "user/info").mkdirs()
            File(data, "user/info/v2.json").writeText("""{"retcode":0}""")
            backend = StandInBackend.shared(data)
            // The app is handed this backend's URL through the hosts property, set before any test
            // runs.
            System.setProperty(HostRepository.HOSTS_PROPERTY, backend.url())
        }
    }

    /** What the server checks: HmacSHA256, as hex, of POST, host, path and the sorted fields. */
    private fun expectedSignature(key: String, call: StandInBackend.Call): String {
        // The signature field itself is left out and the rest are sorted by name, so form order
        // does not matter: uid=7&b=2 becomes b=2&uid=7.
        val fields = call.form.keys.filter { it != "signature" }.sorted()
            .joinToString("&") { "$it=${call.field(it)}" }
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal("POST127.0.0.1${call.path}?$fields".toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    @Test
    fun startFetchesTheSecretKeyThenCallsAreSignedWithIt() {
        // TestApp's start runs AppConfig.fetchConfig through OkGo on the app's client.
        val check = backend.awaitCall("/system/init/check_cn/v3", 10_000)
        assertNotNull(check)
        assertEquals("android", check!!.field("platform"))
        assertEquals("Android", check.field("comm_platform"))
        // configStatus reaching 0 is taken as the config having been applied, and only then is the
        // key read.
        idleUntil(5000) { AppConfig.configStatus == 0 }
        assertEquals("key-1", AppConfig.secretKey)

        // Only uid and b are set here; the signature and any other fields come from the app's
        // client.
        val form = FormBody.Builder().add("uid", "7").add("b", "2").build()
        NetworkProvider.okHttpClient.newCall(
            Request.Builder().url(backend.url() + "/user/info/v2").post(form).build()
        ).execute().use { assertEquals(200, it.code) }
        val info = backend.awaitCall("/user/info/v2", 1_000)!!
        assertEquals("7", info.field("uid"))
        // A match with the locally computed HMAC shows that the request was signed with the
        // fetched key.
        assertEquals(expectedSignature("key-1", info), info.field("signature"))
    }
}
