// Stand-in of the device host (start command): the application the host boots. The start begins
// behind App's signature check (which stays in force for the app itself): this application does
// what App.onCreate does after the check, as the tests' application does.
package standin.host;

import org.c2h4.afei.beauty.App;

public class HostApp extends App {
    @Override
    public void onCreate() {
        RouteTables.seed(this);
        startModules();
    }
}
