/*
 * Keeps an OkHttp CertificatePinner whose pins pair every host from HostSwitch with pin strings
 * from a built-in list and from a remote list cached in MMKV. The pinner is built lazily on first
 * read of certificatePinner, and two MMKV flags decide which lists it includes. Later calls change
 * the pinner in place by editing its pins set when that set is a HashSet, so the existing instance
 * changes rather than being replaced. updateRemotePin fetches fingerprints on an IO coroutine,
 * caches them and adds them. replaceMode rebuilds the pins from a chosen source.
 */
package org.c2h4.afei.beauty.net

import androidx.annotation.Keep
import app.api.CertInfoService
import com.tencent.mmkv.MMKV
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.logx.LogX
import okhttp3.CertificatePinner
import okhttp3.internal.tls.CertificateChainCleaner
import org.c2h4.afei.base.common.utils.HostSwitch
import org.c2h4.afei.beauty.net.model.CertInfoModel
import org.c2h4.afei.beauty.widgets.dialog.RetryDialog

@Keep
object CertificatePinnerManager {

    const val key_local_pin = "local_pin"

    /**
     * Built-in pins, used when the local flag is on and by replaceMode modes 0 and 1.
     */
    private val localPinnings: List<String> by lazy {
        listOf<String>(
            "sha256/jzqM6/58ozsPRvxUzg0hzjM+GcfwhTbU/G0TCDvL7hU=",
            "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=",
            "sha256/GI75anSEdkuHj05mreE0Sd9jE6dVqUIzzXRHHlZBVbI=",
            "sha256/lPraBjD+VHks5/sVEDOczhg00z9TGoGMAjndDyYGUNU=",
            "sha256/vPjNqvoQM9P5euex2cOxX4mZokDnoELI4/2mE8DY0iU=",
            "sha256/vRU+17BDT2iGsXvOi76E7TQMcTLXAqj0+jGPdW7L1vM=",
            "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=",
        )
    }

    const val key_load_local_pinning = "load_local_pinning"

    const val key_remote_pinning = "remote_pinning"

    const val key_load_remote_pinning = "load_remote_pinning"



    /**
     * One MMKV instance holds both enable flags and the cached remote fingerprint set under
     * key_remote_pinning.
     */
    private val mmkv: MMKV by lazy {
        MMKV.mmkvWithID("certificate_pinner_manager")
    }

    fun isLocalPinningEnable(): Boolean {
        // Defaults to true, so local pins apply until false is explicitly stored.
        return mmkv.decodeBool(key_load_local_pinning, true)
    }

    /**
     * Returns MMKV's encode result; the flag is read only when the lazy pinner is first built, so
     * a later change does not alter the live pins.
     */
    fun setLocalPinningEnable(enable: Boolean): Boolean {
        return mmkv.encode(key_load_local_pinning, enable)
    }

    fun isRemotePinningEnable(): Boolean {
        return mmkv.decodeBool(key_load_remote_pinning, true)
    }

    fun setRemotePinningEnable(enable: Boolean): Boolean {
        return mmkv.encode(key_load_remote_pinning, enable)
    }

    /*
      * load_local_and_remote 0
      * load_local 1
      * load_remote 2
      * */
    fun replaceMode(modeFlag: Int) {
        // The set is edited in place; if pins is not a HashSet at runtime, the method does
        // nothing.
        val pinSet = certificatePinner.pins
        if (pinSet is HashSet) {
            val certificateSet: HashSet<String> = HashSet()
            // Clearing first means any modeFlag other than 0, 1 or 2 leaves no pins. With modeFlag
            // 3 no branch runs, certificateSet stays empty, and the host loop below adds nothing.
            pinSet.clear()
            when (modeFlag) {
                2 -> {
                    try {
                        // Reading the cache may throw; the failure is logged and mode 2 ends with
                        // an empty pin set.
                        val remotePins = mmkv.decodeStringSet(key_remote_pinning)
                        certificateSet.addAll(remotePins ?: emptySet())
                    } catch (e: Exception) {
                        LogX.logException(e, "CertificatePinner")
                    }
                }

                1 -> {
                    localPinnings.forEach {
                        certificateSet.add(it)
                    }
                }

                0 -> {
                    localPinnings.forEach {
                        certificateSet.add(it)
                    }
                    try {
                        val remotePins = mmkv.decodeStringSet(key_remote_pinning)
                        certificateSet.addAll(remotePins ?: emptySet())
                    } catch (e: Exception) {
                        LogX.logException(e, "CertificatePinner")
                    }
                }
            }
            // Every host is paired with every pin string, so 2 hosts and 9 strings give 18 Pin
            // entries.
            val hosts = HostSwitch.getHosts()
            hosts.forEach { host ->
                certificateSet.forEach { certificate ->
                    pinSet.add(CertificatePinner.Pin(host, certificate))
                }
            }
        }

    }

    fun updateRemotePin() {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            flow<CertInfoModel> {
                val cs: CertInfoService = NetworkProvider.certInfoService
                emit(cs.fetchCertInfo())
            }.catch {
                // On any failure of the fetch, a retry callback is registered that calls
                // updateRemotePin again.
                RetryDialog.addRetryCallback {   //重试对话框
                    updateRemotePin()
                }
            }.collect {
                // A null enablePinning counts as enabled, both for the stored flag and for the
                // branch below.
                setRemotePinningEnable(it.enablePinning ?: true)
                if (it.enablePinning != false) {
                    val certificates = it.certificates
                    val fingerprints =
                        certificates?.mapNotNull { it.fingerprint }?.toSet() ?: emptySet()
                    // The new set replaces the cached one, but the live set is only added to, so
                    // earlier remote pins stay until replaceMode rebuilds it.
                    mmkv.encode(key_remote_pinning, fingerprints)
                    val pinSet = certificatePinner.pins
                    if (pinSet is HashSet) {
                        HostSwitch.getHosts().forEach { host ->
                            fingerprints.forEach { certificate ->
                                pinSet.add(CertificatePinner.Pin(host, certificate))
                            }
                        }
                    }
                } else {
                    val pinSet = certificatePinner.pins
                    if (pinSet is HashSet) {
                        // Disabling clears every pin, local ones included.
                        pinSet.clear()
                    }
                }
            }
        }
    }

    private fun initCertificatePinner(): CertificatePinner {
        val certificateSet = HashSet<String>()
        if (isLocalPinningEnable()) {
            localPinnings.forEach {
                certificateSet.add(it)
            }
        }
        if (isRemotePinningEnable()) {
            try {
                val remotePins = mmkv.decodeStringSet(key_remote_pinning)
                certificateSet.addAll(remotePins ?: emptySet())
            } catch (e: Exception) {
                LogX.logException(e, "CertificatePinner")
            }
        }

        try {
            val pinHashSet = HashSet<CertificatePinner.Pin>()
            HostSwitch.getHosts().forEach { host ->
                certificateSet.forEach { certificate ->
                    pinHashSet.add(CertificatePinner.Pin(host, certificate))
                }
            }
            // Looks up a (Set, CertificateChainCleaner) constructor by reflection, so the prepared
            // HashSet is passed in directly with a null cleaner.
            val constructor = CertificatePinner::class.java.getConstructor(
                Set::class.java,
                CertificateChainCleaner::class.java
            )

            return constructor.newInstance(pinHashSet, null)

        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            val builder = CertificatePinner.Builder()
            HostSwitch.getHosts().forEach { host ->
                certificateSet.forEach { certificate ->
                    builder.add(host, certificate)
                }
            }
            return builder.build()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            val builder = CertificatePinner.Builder()
            HostSwitch.getHosts().forEach { host ->
                certificateSet.forEach { certificate ->
                    builder.add(host, certificate)
                }
            }
            return builder.build()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            val builder = CertificatePinner.Builder()
            HostSwitch.getHosts().forEach { host ->
                certificateSet.forEach { certificate ->
                    builder.add(host, certificate)
                }
            }
            return builder.build()
        } catch (e: InstantiationException) {
            e.printStackTrace()
            val builder = CertificatePinner.Builder()
            HostSwitch.getHosts().forEach { host ->
                certificateSet.forEach { certificate ->
                    builder.add(host, certificate)
                }
            }
            return builder.build()
        }
    }

    /**
     * Adds the pin for every current host. It is not written to MMKV, so it lasts only as long as
     * this pinner instance.
     */
    fun addPin(pin: String) {
        val pinStore = certificatePinner.pins
        if (pinStore is HashSet) {
            HostSwitch.getHosts().forEach {
                pinStore.add(CertificatePinner.Pin(it, pin))
            }
        }
    }

    fun clearRemotePin() {
        // Stores an empty set rather than removing the key; the live pins are untouched.
        mmkv.encode(key_remote_pinning, emptySet<String>())
    }

    fun getPinsInfo(): List<Pair<String, String>> {
        val pinSet = certificatePinner.pins
        // Each entry pairs the host pattern with the Pin's string form.
        val info = ArrayList<Pair<String, String>>(pinSet.size)
        pinSet.forEach {
            val s1 = it.pattern
            val s2 = it.toString()
            info.add(s1 to s2)
        }
        return info
    }

    /**
     * First access runs initCertificatePinner. Every method that reads or edits pins goes through
     * this property, so calling any of them also builds the pinner.
     */
    val certificatePinner: CertificatePinner by lazy {
        initCertificatePinner()
    }
}
