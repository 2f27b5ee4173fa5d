/*
 * Holds one PostingsModel.PostItem reference, set by the constructor and publicly mutable.
 */
package download;

import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;

public class PostingBox {
    public PostingsModel.PostItem posting;

    public PostingBox(PostingsModel.PostItem p) {
        posting = p;
    }
}
