/*
 * Gson-mapped list of cat theme packs, split into level packs and points packs that have the same
 * fields. The nested classes carry @Keep and no @SerializedName, so the JSON keys must equal the
 * field names, and @Keep stops shrinking from renaming them.
 */
package org.c2h4.afei.beauty.minemodule.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.List;

public class CatPackageModel extends BaseResponse {

    @Keep
    public static class LevelPacks{
        public String bg_img_url;
        public int buy_cost;
        public int buy_way;
        public boolean is_has;
        public String name;
        public int uid;
    }

    @Keep
    public static class PointsPacks {
        public String bg_img_url;
        public int buy_cost;
        public int buy_way;
        public boolean is_has;
        public String name;
        public int uid;
    }

    @SerializedName("level_packs")
    public List<LevelPacks> level_packs;

    @SerializedName("points_packs")
    public List<PointsPacks> points_packs;

}
