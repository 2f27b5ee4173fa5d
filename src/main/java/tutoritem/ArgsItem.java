package tutoritem;

import android.os.Bundle;

/**
 * The tutorial's closing row; carries the extras the skin test is started with.
 */
public class ArgsItem {
    public Bundle extras;
}
