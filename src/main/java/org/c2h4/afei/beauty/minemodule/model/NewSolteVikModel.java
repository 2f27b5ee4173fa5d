/*
 * Holds one Gson-parsed response of score histories: twelve category objects plus diag_day, each
 * field bound to its JSON key by @SerializedName. Every category pairs a scores list of dated
 * entries with trend_groups, which is a list of lists. Ten categories give their trend items a
 * small score/date class, while TotalScore and Coarseness leave them as untyped Object. parseDate
 * only converts an entry's dt string to milliseconds and stores nothing. setTimestamp is the only
 * method that fills timestamp and the two display strings, so the date getters return null until
 * it has been called.
 */
package org.c2h4.afei.beauty.minemodule.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lzy.okgo.model.BaseResponse;

import java.text.SimpleDateFormat;
import java.util.List;

import org.c2h4.afei.beauty.utils.DateUtils;

/**
 * Extends okgo's BaseResponse so the response can be handled as that library type; this class adds
 * only the category payload and diag_day.
 */
public class NewSolteVikModel extends BaseResponse {

    /**
     * Each category field stays null when its key is absent from the JSON, so callers must check
     * it before reading scores or trend_groups.
     */
    @SerializedName("total_score")
    public TotalScore total_score;
    @SerializedName("cheek_oil_shine")
    public CheekOilShine cheek_oil_shine;
    @SerializedName("tzone_oil_shine")
    public TzoneOilShine tzone_oil_shine;
    @SerializedName("chin_oil_shine")
    public ChinOilShine chin_oil_shine;
    /**
     * oil_shine is parsed on its own, independent of the cheek, tzone and chin keys; nothing in
     * this class derives one category from another.
     */
    @SerializedName("oil_shine")
    public OilShine oil_shine;
    @SerializedName("coarseness")
    public Coarseness coarseness;
    @SerializedName("dark_circle_pigmental")
    public DarkCirclePigmental dark_circle_pigmental;
    @SerializedName("dark_circle_vascular")
    public DarkCircleVascular dark_circle_vascular;
    @SerializedName("dark_circle_structural")
    public DarkCircleStructural dark_circle_structural;
    @SerializedName("dark_circle_severity")
    public DarkCircleSeverity dark_circle_severity;
    @SerializedName("acne_severity")
    public AcneSeverity acne_severity;
    @SerializedName("blackhead_severity")
    public BlackheadSeverity blackhead_severity;
    /**
     * A primitive int, so a missing diag_day key leaves 0 rather than null.
     */
    @SerializedName("diag_day")
    public int diag_day;

    /**
     * Joins every field into one line. Each nested category contributes its own toString output,
     * and a null category prints as the text null instead of throwing.
     */
    @Override
    public String toString() {
        return "NewSolteVikModel{" +
                "total_score=" + total_score +
                ", cheek_oil_shine=" + cheek_oil_shine +
                ", tzone_oil_shine=" + tzone_oil_shine +
                ", chin_oil_shine=" + chin_oil_shine +
                ", oil_shine=" + oil_shine +
                ", coarseness=" + coarseness +
                ", dark_circle_pigmental=" + dark_circle_pigmental +
                ", dark_circle_vascular=" + dark_circle_vascular +
                ", dark_circle_structural=" + dark_circle_structural +
                ", dark_circle_severity=" + dark_circle_severity +
                ", acne_severity=" + acne_severity +
                ", blackhead_severity=" + blackhead_severity +
                ", diag_day=" + diag_day +
                '}';
    }

    /**
     * Holds the overall score history. Its trend_groups have no typed element class, so Gson fills
     * each inner list with whatever it maps raw JSON to: LinkedTreeMap for objects, Double for
     * numbers.
     */
    public static class TotalScore {
        @Override
        public String toString() {
            // The label text differs from the class name, so log output shows TotalScoreBean
            // rather than TotalScore.
            return "TotalScoreBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        /**
         * Each array element becomes a TotalScoreEntry in the order the JSON array gives; nothing
         * here sorts by date.
         */
        @SerializedName("scores")
        public List<TotalScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<Object>> trend_groups;

        /**
         * One dated overall score. Unlike the other entry types, its timestamp field is public and
         * has no getter, so readers take the field directly.
         */
        public static class TotalScoreEntry {
            @Override
            public String toString() {
                return "ScoresBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            /**
             * These display strings are derived only by setTimestamp. Gson matches them only if
             * the response has keys with these exact Java names, so normally they stay null until
             * that call.
             */
            private String shortDate;
            private String fullDate;
            /**
             * Starts at -1 so that an entry without a score key can be told apart from a real 0.
             * Gson builds this class through its implicit no-arg constructor, which keeps the
             * initial value when the key is missing.
             */
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;

            /**
             * Holds milliseconds. Assigning the field directly skips the derivation in
             * setTimestamp and leaves shortDate and fullDate stale or null.
             */
            public long timestamp;

            /**
             * Returns 0 for a null or empty dt, as checked by TextUtils.isEmpty, and otherwise
             * delegates to DateUtils.parseMillis with the dashed year-month-day pattern. The
             * result is only returned, so it must be passed to setTimestamp to update the display
             * strings.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            /**
             * Stores the value and formats it twice, as a month/day string and as a full
             * year/month/day string. Both use the default time zone and locale, because each
             * SimpleDateFormat is built without either.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                // A new SimpleDateFormat is created on each call. Instances of that class are not
                // thread-safe, so creating one per call means no formatter is shared between
                // callers.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                // The long is boxed to a Long; DateFormat.format(Object) accepts any Number and
                // treats it as epoch milliseconds.
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }
    }


    //cheek_oil_shine
    public static class CheekOilShine {
        /**
         * Holds the cheek oil-shine history. Its toString prints both lists through each element's
         * own toString, so every inner trend list appears as a nested bracketed list.
         */
        @Override
        public String toString() {
            return "CheekOilShineBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        /**
         * Each element is parsed into a CheekOilScoreEntry; an absent key leaves the list null,
         * while an empty JSON array gives an empty list.
         */
        @SerializedName("scores")
        public List<CheekOilScoreEntry> scores;
        /**
         * Gson builds each inner array into CheekOilTrendGroup objects, so
         * trend_groups.get(0).get(1) is the second point of the first group.
         */
        @SerializedName("trend_groups")
        public List<List<CheekOilTrendGroup>> trend_groups;

        /**
         * Has the same dated-score shape as TotalScoreEntry, but timestamp is private here and is
         * read through getTimestamp.
         */
        public static class CheekOilScoreEntry {
            @Override
            public String toString() {
                return "ScoresCheekBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            /**
             * A value of -1 means the response carried no score for this entry; any score present
             * in the JSON replaces it.
             */
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            /**
             * Reads as 0 until setTimestamp runs. That is also what parseDate returns for an empty
             * dt, so a 0 cannot tell "never set" from "no date".
             */
            private long timestamp;

            /**
             * Converts dt without throwing on null: TextUtils.isEmpty covers both null and the
             * empty string, so neither reaches DateUtils.parseMillis.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            /**
             * Returns the last value given to setTimestamp, not a fresh parse of dt.
             */
            public long getTimestamp() {
                return timestamp;
            }

            /**
             * getShortDate and getFullDate return what the most recent call produced, and null
             * before any call.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * One point inside a cheek trend group. Unlike a score entry, its score has no -1 initial
         * value, so a missing score reads as 0.
         */
        public static class CheekOilTrendGroup {
            @Override
            public String toString() {
                return "TrendCheekGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            /**
             * Has no SerializedName, though Gson still matches a JSON key named index. Without
             * that key it stays -1, a value no list position can take.
             */
            public int index = -1;
        }
    }


    /**
     * tzone_oil_shine
     */
    public static class TzoneOilShine {
        /**
         * Holds the tzone oil-shine history with its own entry and group types, laid out like
         * CheekOilShine. A change to one category's classes does not carry over to the others.
         */
        @Override
        public String toString() {
            return "TzoneOilShineBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<TzoneOilScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<TzoneOilTrendGroup>> trend_groups;

        /**
         * A dated score entry for the tzone category; its fields and date helpers behave like
         * CheekOilScoreEntry's.
         */
        public static class TzoneOilScoreEntry {
            @Override
            public String toString() {
                return "ScoresTzoneBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            /**
             * The -1 initial value marks a missing score, as in the other entry types.
             */
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            private long timestamp;

            /**
             * The parse pattern uses dashes while setTimestamp writes slashes, so shortDate and
             * fullDate cannot be passed back through this method.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * Calling this again overwrites timestamp and both strings together, so the three
             * fields always describe the same instant.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * Trend items have no date helpers, so dt stays the raw string from the response.
         */
        public static class TzoneOilTrendGroup {
            @Override
            public String toString() {
                return "TrendTzoneGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            /**
             * The -1 stays until the response or later code assigns an index.
             */
            public int index = -1;
        }
    }


    /**
     * chin_oil_shine
     */
    public static class ChinOilShine {
        /**
         * Holds the chin oil-shine history, with the same scores and trend_groups layout as the
         * other region categories.
         */
        @Override
        public String toString() {
            return "ChinOilShineBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<ChinOilScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<ChinOilTrendGroup>> trend_groups;

        /**
         * A dated chin score; its dt is converted by parseDate and formatted by setTimestamp, as
         * in the sibling entry types.
         */
        public static class ChinOilScoreEntry {
            @Override
            public String toString() {
                return "ScoresChinBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            private long timestamp;

            /**
             * Returns 0 rather than throwing when dt is missing. For non-empty text, handling of
             * malformed input rests entirely with DateUtils.parseMillis.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * Zero and negative inputs are formatted too, because nothing checks the range.
             * Passing the 0 that parseDate returns for an empty dt therefore still produces date
             * strings.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * One chin trend point, holding a raw score (0 when absent) and a raw dt string.
         */
        public static class ChinOilTrendGroup {
            @Override
            public String toString() {
                return "TrendChinGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            /**
             * Set to -1 unless something assigns it, the same rule as in the other trend item
             * classes.
             */
            public int index = -1;
        }
    }


    /**
     * oil_shine
     */
    public static class OilShine {
        /**
         * Holds the overall oil-shine history, parsed from the oil_shine key separately from the
         * three region keys.
         */
        @Override
        public String toString() {
            return "OilShineBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<OilScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<OilTrendGroup>> trend_groups;

        /**
         * A dated oil-shine score; its score starts at -1 and its date strings stay null until
         * setTimestamp.
         */
        public static class OilScoreEntry {
            @Override
            public String toString() {
                return "ScoresOilBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            private long timestamp;

            /**
             * An empty dt gives 0 here, which setTimestamp would still format into date strings.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * Derives both display strings from the same millisecond value, so they never disagree
             * about the day.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * One oil-shine trend point; it has no timestamp field, so any ordering by date must work
         * from dt.
         */
        public static class OilTrendGroup {
            @Override
            public String toString() {
                return "TrendOilGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            public int index = -1;
        }
    }


    /**
     * coarseness
     */
    public static class Coarseness {
        /**
         * Holds the coarseness history. Like TotalScore, its trend_groups use Object elements, so
         * there is no trend item class and callers must inspect or cast each element.
         */
        @Override
        public String toString() {
            return "CoarsenessBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<CoarsenessScoreEntry> scores;
        /**
         * Numbers inside these inner lists arrive from Gson as Double and objects as
         * LinkedTreeMap, not as a typed trend class.
         */
        @SerializedName("trend_groups")
        public List<List<Object>> trend_groups;

        /**
         * A dated coarseness score; this category's only typed class.
         */
        public static class CoarsenessScoreEntry {
            @Override
            public String toString() {
                return "ScoresCoarBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            private long timestamp;

            /**
             * Reads dt with the dashed year-month-day pattern; returns 0 when dt is null or empty.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * Stores the timestamp, then derives shortDate and fullDate from it in the default
             * time zone.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }
    }


    /**
     * dark_circle_pigmental
     */
    public static class DarkCirclePigmental {
        /**
         * Holds the pigmental dark-circle history, with typed scores and typed trend groups.
         */
        @Override
        public String toString() {
            return "DarkCirclePigmentalBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<DarkCirclePigmentalScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<DarkCirclePigmentalTrendGroup>> trend_groups;

        /**
         * A dated pigmental score; it is printed with the ScoresDarkCircleBean label.
         */
        public static class DarkCirclePigmentalScoreEntry {
            @Override
            public String toString() {
                return "ScoresDarkCircleBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            private long timestamp;

            /**
             * Returns milliseconds without caching them; repeated calls parse dt again each time.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * Must run before getShortDate or getFullDate are read, or those return null.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * One pigmental trend point; its score defaults to 0 rather than -1.
         */
        public static class DarkCirclePigmentalTrendGroup {
            @Override
            public String toString() {
                return "TrendDarkCircleGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            public int index = -1;
        }
    }


    /**
     * dark_circle_vascular
     */
    public static class DarkCircleVascular {
        /**
         * Holds the vascular dark-circle history, parsed from its own key with its own entry and
         * group types.
         */
        @Override
        public String toString() {
            return "DarkCircleVascularBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<DarkCircleVascularScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<DarkCircleVascularTrendGroup>> trend_groups;

        /**
         * A dated vascular score; a missing score key leaves -1.
         */
        public static class DarkCircleVascularScoreEntry {
            @Override
            public String toString() {
                return "ScoresDarkCircleVascularBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            private long timestamp;

            /**
             * Returns 0 for a null or empty dt; otherwise it parses with the dashed pattern.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * Overwrites any earlier timestamp and both strings in one call.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * One vascular trend point; index stays -1 unless assigned.
         */
        public static class DarkCircleVascularTrendGroup {
            @Override
            public String toString() {
                return "TrendDarkCircleVascularGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            public int index = -1;
        }
    }


    /**
     * dark_circle_structural
     */
    public static class DarkCircleStructural {
        /**
         * Holds the structural dark-circle history, with the same two-list layout as the other
         * typed categories.
         */
        @Override
        public String toString() {
            return "DarkCircleStructuralBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<DarkCircleStructuralScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<DarkCircleStructuralTrendGroup>> trend_groups;

        /**
         * A dated structural score with the usual -1 initial value.
         */
        public static class DarkCircleStructuralScoreEntry {
            @Override
            public String toString() {
                return "ScoresDarkCircleStructuralBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            private long timestamp;

            /**
             * Uses TextUtils.isEmpty, so both null and the empty string short-circuit to 0.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * Formats month/day and year/month/day from the same timestamp.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * One structural trend point, holding a raw score and dt.
         */
        public static class DarkCircleStructuralTrendGroup {
            @Override
            public String toString() {
                return "TrendDarkCircleStructuralGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            public int index = -1;
        }
    }


    /**
     * dark_circle_severity
     */
    public static class DarkCircleSeverity {
        /**
         * Holds the dark_circle_severity history; it is a separate key from the three dark-circle
         * kinds above, and nothing here combines them.
         */
        @Override
        public String toString() {
            return "DarkCircleSeverityBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<DarkCircleSeverityScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<DarkCircleSeverityTrendGroup>> trend_groups;

        /**
         * A dated severity score; getTimestamp reads 0 until setTimestamp is called.
         */
        public static class DarkCircleSeverityScoreEntry {
            @Override
            public String toString() {
                return "ScoresDarkCircleSeverityBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            private long timestamp;

            /**
             * Returns 0 without consulting DateUtils when dt has no text.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * The only setter for timestamp, so the date strings cannot drift from it.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * One severity trend point inside the nested trend list.
         */
        public static class DarkCircleSeverityTrendGroup {
            @Override
            public String toString() {
                return "TrendDarkCircleSeverityGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            public int index = -1;
        }
    }


    /**
     * acne_severity
     */
    public static class AcneSeverity {
        /**
         * Holds the acne_severity history, with typed scores and typed trend groups.
         */
        @Override
        public String toString() {
            return "AcneSeverityBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<AcneSeverityScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<AcneSeverityTrendGroup>> trend_groups;

        /**
         * A dated acne severity score; its score is -1 when absent.
         */
        public static class AcneSeverityScoreEntry {
            @Override
            public String toString() {
                return "ScoresAcneSeverityBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            private long timestamp;

            /**
             * The dashed pattern here must match the dt text the response sends for a non-zero
             * result to be meaningful.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * Produces compact and full date strings from one millisecond value.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * One acne trend point; it has no date conversion of its own.
         */
        public static class AcneSeverityTrendGroup {
            @Override
            public String toString() {
                return "TrendAcneSeverityGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            public int index = -1;
        }
    }


    /**
     * blackhead_severity
     */
    public static class BlackheadSeverity {
        /**
         * Holds the blackhead_severity history; its entries carry one more field than any other
         * category's.
         */
        @Override
        public String toString() {
            return "BlackheadSeverityBean{" +
                    "scores=" + scores +
                    ", trend_groups=" + trend_groups +
                    '}';
        }

        @SerializedName("scores")
        public List<BlackheadScoreEntry> scores;
        @SerializedName("trend_groups")
        public List<List<BlackheadTrendGroup>> trend_groups;

        /**
         * The only score entry with a field beyond score and dt, filled from is_line_point.
         */
        public static class BlackheadScoreEntry {
            @Override
            public String toString() {
                return "ScoresBlackheadBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            private String shortDate;
            private String fullDate;
            @SerializedName("score")
            public float score = -1;
            @SerializedName("dt")
            public String dt;
            /**
             * Left false when the key is missing. toString does not print it, so logs do not show
             * it.
             */
            @SerializedName("is_line_point")
            public boolean is_line_point;
            private long timestamp;

            /**
             * Returns 0 for a missing dt, the same as getTimestamp before any setTimestamp call.
             */
            public long parseDate() {
                if (TextUtils.isEmpty(dt)) {
                    return 0;
                }
                return DateUtils.parseMillis(dt, "yyyy-MM-dd");
            }

            public String getShortDate() {
                return shortDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public long getTimestamp() {
                return timestamp;
            }

            /**
             * Fills timestamp, shortDate and fullDate together in the default time zone.
             */
            public void setTimestamp(long timestamp) {
                this.timestamp = timestamp;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
                shortDate = simpleDateFormat.format(timestamp);
                simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
                fullDate = simpleDateFormat.format(timestamp);
            }
        }

        /**
         * One blackhead trend point; a missing score reads 0 and index starts at -1.
         */
        public static class BlackheadTrendGroup {
            @Override
            public String toString() {
                return "TrendBlackheadGroupsBean{" +
                        "score=" + score +
                        ", dt='" + dt + '\'' +
                        '}';
            }

            @SerializedName("score")
            public float score;
            @SerializedName("dt")
            public String dt;

            public int index = -1;
        }
    }
}
