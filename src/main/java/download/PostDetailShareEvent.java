package download;

import org.c2h4.afei.beauty.communitymodule.model.PostingsModel;

/**
 * Share tapped on the post screen.
 */
public class PostDetailShareEvent {
    public PostingsModel.PostItem post;

    public PostDetailShareEvent(PostingsModel.PostItem post) {
        this.post = post;
    }
}
