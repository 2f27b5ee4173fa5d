package model;

/**
 * One photo of a review; pid is the rating uid the photo belongs to.
 */
public class RateImage {
    public String url;
    public int pid;

    public RateImage(String url, int pid) {
        this.url = url;
        this.pid = pid;
    }
}
