package pair;

/**
 * One topic row of the community topic lists: its title, discussion count, whether the user follows
 * it and its uid. showDivider marks the last row of a section.
 */
public class TopicEntry {
    public String title;
    public int commentCount;
    public boolean hasFollow;
    public int topicUid;
    public boolean showDivider;

    public TopicEntry(String title, int commentCount, boolean hasFollow, int topicUid) {
        this.title = title;
        this.commentCount = commentCount;
        this.hasFollow = hasFollow;
        this.topicUid = topicUid;
    }
}
