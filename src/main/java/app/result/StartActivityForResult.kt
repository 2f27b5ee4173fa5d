/*
 * Contract that launches the caller's Intent unchanged and wraps the result code and data in an
 * ActivityResult. It inherits the null synchronous result.
 */
package app.result

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

@Suppress("unused")
public class StartActivityForResult : ResultContract<Intent, ActivityResult>() {

    public companion object

    public override fun createIntent(context: Context, input: Intent): Intent = input

    public override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)

}
