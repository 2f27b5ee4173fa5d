package mvp;

import android.content.Context;

/**
 * View side of a presenter pair; T is the presenter or contract the view talks to.
 */
public interface BaseView<T> {
    Context getContext();
}
