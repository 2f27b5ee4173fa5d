/*
 * Holds a list of diagnosis records parsed by Gson and moves the whole tree through an Android
 * Parcel. At each level (the record list, DiagsBean and VisualSkinBean), writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in exactly that order. The
 * Parcel is positional, so a field that is added, moved or removed on one side must change on the
 * other side too.
 */
package org.c2h4.afei.beauty.checkmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 皮肤数据对比
 */

public class SkinPeriodRecordModel extends BaseResponse implements Parcelable {

    /**
     * The platform rebuilds a record list through this creator, which delegates to the Parcel
     * constructor.
     */
    public static final Creator<SkinPeriodRecordModel> CREATOR = new Creator<SkinPeriodRecordModel>() {
        @Override
        public SkinPeriodRecordModel createFromParcel(Parcel in) {
            return new SkinPeriodRecordModel(in);
        }

        @Override
        public SkinPeriodRecordModel[] newArray(int size) {
            return new SkinPeriodRecordModel[size];
        }
    };

    @SerializedName("img_memory_size")
    public float img_memory_size;
    /**
     * This is the second value in the parcel. It is written as a typed list, so each DiagsBean is
     * rebuilt through DiagsBean.CREATOR. It is null when the JSON has no diags key.
     */
    @SerializedName("diags")
    public List<DiagsBean> diags;

    public SkinPeriodRecordModel() {
    }

    /**
     * Reads the float and then the typed list, matching the write order; createTypedArrayList
     * returns null when a null list was written.
     */
    protected SkinPeriodRecordModel(Parcel in) {
        img_memory_size = in.readFloat();
        diags = in.createTypedArrayList(DiagsBean.CREATOR);
    }

    /**
     * Reads the same two values in the same order as the Parcel constructor, but into an existing
     * instance; CREATOR does not call this method.
     */
    public void readFromParcel(Parcel reply) {
        img_memory_size = reply.readFloat();
        diags = reply.createTypedArrayList(DiagsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only these two fields go into the parcel, so any state inherited from BaseResponse is not
     * carried across.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.img_memory_size);
        dest.writeTypedList(this.diags);
    }

    /**
     * One diagnosis record: int problem values keyed by face region, a score, tip image URLs, tags
     * and the nested visual-skin data.
     */
    public static class DiagsBean implements Parcelable {
        public static final Creator<DiagsBean> CREATOR = new Creator<DiagsBean>() {
            @Override
            public DiagsBean createFromParcel(Parcel in) {
                return new DiagsBean(in);
            }

            @Override
            public DiagsBean[] newArray(int size) {
                return new DiagsBean[size];
            }
        };
        /**
         * Gson maps the JSON key in each annotation to the field below it. Fields such as
         * eyeProblem can therefore be renamed without changing parsing, but the annotation strings
         * must match the JSON keys.
         */
        @SerializedName("create_dt")
        public String createDt;
        @SerializedName("problem_in_eye")
        public int eyeProblem;
        @SerializedName("remark")
        public String remark;
        @SerializedName("uid")
        public int uid;
        @SerializedName("problem_in_nose")
        public int noseProblem;
        @SerializedName("has_problem_path")
        public boolean hasProblemPath;
        @SerializedName("problem_in_forehead")
        public int foreheadProblem;
        @SerializedName("problem_in_labiomental")
        public int labiomentalProblem;
        @SerializedName("problem_in_cheek")
        public int cheekProblem;
        @SerializedName("score")
        public int score;
        /**
         * This nested object is parsed by Gson from visual_skin and parcelled with
         * writeParcelable, so it may be null on either path.
         */
        @SerializedName("visual_skin")
        public VisualSkinBean visualSkin;
        @SerializedName("problem_in_cheek_tips_img_url")
        public String cheekTipsImgUrl;
        @SerializedName("problem_in_eye_tips_img_url")
        public String eyeTipsImgUrl;
        @SerializedName("problem_in_forehead_tips_img_url")
        public String foreheadTipsImgUrl;
        @SerializedName("problem_in_labiomental_tips_img_url")
        public String labiomentalTipsImgUrl;
        @SerializedName("problem_in_nose_tips_img_url")
        public String noseTipsImgUrl;
        @SerializedName("score_tips_img_url")
        public String scoreTipsImgUrl;
        @SerializedName("tags")
        public List<String> tags;

        /**
         * Reads all eighteen fields in the order writeToParcel wrote them; any mismatch shifts
         * every later read.
         */
        protected DiagsBean(Parcel in) {
            createDt = in.readString();
            eyeProblem = in.readInt();
            remark = in.readString();
            uid = in.readInt();
            noseProblem = in.readInt();
            // Any non-zero byte means true, which matches the 1/0 byte written for this flag.
            hasProblemPath = in.readByte() != 0;
            foreheadProblem = in.readInt();
            labiomentalProblem = in.readInt();
            cheekProblem = in.readInt();
            score = in.readInt();
            // The VisualSkinBean class loader lets readParcelable find the class by the name that
            // writeParcelable stored; a null written here comes back as null.
            visualSkin = in.readParcelable(VisualSkinBean.class.getClassLoader());
            cheekTipsImgUrl = in.readString();
            eyeTipsImgUrl = in.readString();
            foreheadTipsImgUrl = in.readString();
            labiomentalTipsImgUrl = in.readString();
            noseTipsImgUrl = in.readString();
            scoreTipsImgUrl = in.readString();
            // Returns null when writeStringList was given null.
            tags = in.createStringArrayList();
        }

        public DiagsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.createDt);
            dest.writeInt(this.eyeProblem);
            dest.writeString(this.remark);
            dest.writeInt(this.uid);
            dest.writeInt(this.noseProblem);
            // true becomes 1 and false becomes 0.
            dest.writeByte(this.hasProblemPath ? (byte) 1 : (byte) 0);
            dest.writeInt(this.foreheadProblem);
            dest.writeInt(this.labiomentalProblem);
            dest.writeInt(this.cheekProblem);
            dest.writeInt(this.score);
            dest.writeParcelable(this.visualSkin, flags);
            dest.writeString(this.cheekTipsImgUrl);
            dest.writeString(this.eyeTipsImgUrl);
            dest.writeString(this.foreheadTipsImgUrl);
            dest.writeString(this.labiomentalTipsImgUrl);
            dest.writeString(this.noseTipsImgUrl);
            dest.writeString(this.scoreTipsImgUrl);
            dest.writeStringList(this.tags);
        }

        /**
         * Holds the image URL, eight integer lists named after face areas, and a star flag.
         */
        public static class VisualSkinBean implements Parcelable {
            public static final Creator<VisualSkinBean> CREATOR = new Creator<VisualSkinBean>() {
                @Override
                public VisualSkinBean createFromParcel(Parcel in) {
                    return new VisualSkinBean(in);
                }

                @Override
                public VisualSkinBean[] newArray(int size) {
                    return new VisualSkinBean[size];
                }
            };
            @SerializedName("img_url")
            public String imgUrl;
            /**
             * Each area list is parcelled with writeList and read back with readList in the same
             * order: chin, face, forehead, left cheek, left eye, right cheek, right eye, nose.
             */
            @SerializedName("chin")
            public List<Integer> chin;
            @SerializedName("face")
            public List<Integer> face;
            @SerializedName("forehead")
            public List<Integer> forehead;
            @SerializedName("left_cheek")
            public List<Integer> leftCheek;
            @SerializedName("left_eye")
            public List<Integer> leftEye;
            @SerializedName("right_cheek")
            public List<Integer> rightCheek;
            @SerializedName("right_eye")
            public List<Integer> rightEye;
            @SerializedName("nose")
            public List<Integer> nose;
            @SerializedName("is_star")
            public boolean star;

            /**
             * Each list field is first set to a new ArrayList, which readList then fills, so none
             * of the eight list fields is null after unparcelling.
             */
            protected VisualSkinBean(Parcel in) {
                imgUrl = in.readString();
                chin = new ArrayList<>();
                in.readList(chin, Integer.class.getClassLoader());

                face = new ArrayList<>();
                in.readList(face, Integer.class.getClassLoader());

                forehead = new ArrayList<>();
                in.readList(forehead, Integer.class.getClassLoader());

                leftCheek = new ArrayList<>();
                in.readList(leftCheek, Integer.class.getClassLoader());

                leftEye = new ArrayList<>();
                in.readList(leftEye, Integer.class.getClassLoader());

                rightCheek = new ArrayList<>();
                in.readList(rightCheek, Integer.class.getClassLoader());

                rightEye = new ArrayList<>();
                in.readList(rightEye, Integer.class.getClassLoader());

                nose = new ArrayList<>();
                in.readList(nose, Integer.class.getClassLoader());

                star = in.readByte() != 0;
            }

            public VisualSkinBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order must stay identical to the reads in the Parcel constructor: the URL,
             * then the eight lists, then the star byte.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.imgUrl);
                dest.writeList(this.chin);
                dest.writeList(this.face);
                dest.writeList(this.forehead);
                dest.writeList(this.leftCheek);
                dest.writeList(this.leftEye);
                dest.writeList(this.rightCheek);
                dest.writeList(this.rightEye);
                dest.writeList(this.nose);
                dest.writeByte(this.star ? (byte) 1 : (byte) 0);

            }
        }
    }
}
