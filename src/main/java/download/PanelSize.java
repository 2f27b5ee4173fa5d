package download;

import org.c2h4.afei.beauty.utils.CommonUtils;

public class PanelSize extends BoxBase {
    public int type = 0;
    /**
     * Default used whenever sh is zero or negative; computed before the constructor body.
     */
    public int height = CommonUtils.dpToPxInt(275.0F);

    public PanelSize(int t, int sh) {
        type = t;
        // E.g. screen 2000px, sh 800, dpToPxInt(20) of 60, type 1: height 1260px.
        if (sh > 0) {
            // Screen height minus the given offset, with a larger margin for types 1-3
            if (type == 1 || type == 2 || type == 3) {
                height = CommonUtils.getSystemScreenHeight() - sh + CommonUtils.dpToPxInt(20.0F);
            } else {
                height = CommonUtils.getSystemScreenHeight() - sh + CommonUtils.dpToPxInt(5.0F);
            }
        }
    }
}
