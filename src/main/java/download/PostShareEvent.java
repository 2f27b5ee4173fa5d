package download;

import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;

/**
 * Share tapped on a post in a list.
 */
public class PostShareEvent {
    public PostingsModel.PostItem post;

    public PostShareEvent(PostingsModel.PostItem post) {
        this.post = post;
    }
}
