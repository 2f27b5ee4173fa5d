/*
 * Listener for a pull-to-refresh list hand-off and for submitting new comment text.
 */
package app.callback2;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

public interface CommentListener {
    void onRefresh(PullToRefreshRecyclerView array);
    void createComment(String commentContent);
}
