// Stand-in of the device host (start command): the application the host boots. The start begins
// behind App's signature check (which stays in force for the app itself): this application does
// what App.onCreate does after the check, as the tests' application does.
package standin.host;

import android.provider.Settings;

import org.c2h4.afei.beauty.App;

public class HostApp extends App {
    @Override
    public void onCreate() {
        RouteTables.seed(this);
        // A device answers android_id from the System table as from Secure; Robolectric's is empty.
        Settings.System.putString(getContentResolver(), Settings.System.ANDROID_ID, "0123456789abcdef");
        startModules();
    }
}
