// Stand-in for Umeng share's web-link media (share SDK not served): a url with its thumbnail,
// title and description.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private UMImage thumb;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
