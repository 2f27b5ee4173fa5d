package items;

import java.util.List;

/**
 * The hot search words shown as tags, and the analytics event a tap on one of them records (none
 * when empty).
 */
public class HotWordsItem {
    public List<String> tags;
    public String eventName;

    public HotWordsItem(List<String> tags) {
        this.tags = tags;
    }

    public HotWordsItem(List<String> tags, String eventName) {
        this.tags = tags;
        this.eventName = eventName;
    }
}
