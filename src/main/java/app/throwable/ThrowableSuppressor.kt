/*
 * Attaches a suppressed exception to a cause. It uses Throwable.addSuppressed when the platform
 * API level is at least 19 or unknown, and defers to the base class otherwise.
 */
package app.throwable

import app.suppress.ThrowableSuppressor as BaseThrowableSuppressor

internal open class ThrowableSuppressor : BaseThrowableSuppressor() {

	private object SdkVersion {
		/**
		 * The level is read by reflection once. It becomes null when the class is absent or the
		 * value is zero or negative.
		 */
		val sdkInt = readSdkInt().let { if (it != null && it > 0) it else null }

		private fun readSdkInt() = try {
			Class.forName("android.os.Build\$VERSION")
				.getField("SDK_INT").get(null) as? Int
		} catch (e: Throwable) {
			null
		}
	}

	// An unknown SDK version counts as new enough
	private fun isSdkAtLeast(target: Int): Boolean {
		val sdkInt = SdkVersion.sdkInt
		return sdkInt == null || sdkInt >= target
	}

	override fun addSuppressed(cause: Throwable, exception: Throwable) {
		if (isSdkAtLeast(19))
			cause.addSuppressed(exception)
		else
			super.addSuppressed(cause, exception)
	}
}
