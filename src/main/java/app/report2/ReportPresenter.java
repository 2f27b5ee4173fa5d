/*
 * Builds the tab lists and their matching row models for a skin report screen. Both tab getters
 * filter an id list from the report through titleOf and rowOf, and getShareData joins their
 * results. fillAdapter should get one of these lists together with the same report, because it
 * builds each row again by calling rowOf with the item's type. The presenter keeps no state
 * between calls.
 */
package app.report2;

import java.util.ArrayList;
import java.util.List;

import org.c2h4.afei.beauty.checkmodule.adapter.ResultItemAdapter;
import org.c2h4.afei.beauty.checkmodule.model.AcneResultModel;
import org.c2h4.afei.beauty.checkmodule.model.BlackHeadResultModel;
import org.c2h4.afei.beauty.checkmodule.model.DarkCircleResultModel;
import org.c2h4.afei.beauty.checkmodule.model.NoInputSensitivityResultModel;
import org.c2h4.afei.beauty.checkmodule.model.OilResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportItem;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultPoreModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSensitivityModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportResultSkinModel;
import org.c2h4.afei.beauty.checkmodule.model.ReportSummaryDialogModel;
import org.c2h4.afei.beauty.checkmodule.model.SmoothEggResultModel;

import mvp.BasePresenter;
import mvp.BaseView;

/**
 * Turns a report into its sections: the summary tab lists the report's general item ids, the
 * problem tab its problem item ids. Each known id (100 summary, 1100 oil, 1200 skin colour, 1300
 * smoothness, 1400 sensitivity, 1500 dark circles, 1600 acne, 1700 blackheads, 1800 pores) with
 * data in the report becomes one tab and one row, in the same order.
 */
public class ReportPresenter extends BasePresenter<BaseView> {

    /**
     * Gives the tab title for each known section id and null for any other id, which is how
     * itemsOf drops ids it can't show.
     */
    private static String titleOf(int id) {
        switch (id) {
            case 100:
                return "综合";
            case 1100:
                return "出油";
            case 1200:
                return "肤色";
            case 1300:
                return "光滑度";
            case 1400:
                return "敏感";
            case 1500:
                return "黑眼圈";
            case 1600:
                return "痘痘";
            case 1700:
                return "黑头";
            case 1800:
                return "毛孔";
            default:
                return null;
        }
    }

    /** The row model of one section; null when the report holds no data for it. */
    private static Object rowOf(int id, ReportResultModel m) {
        // Each case first checks the report field the row needs, so a section whose data is absent
        // returns null and gets neither a tab nor a row.
        switch (id) {
            case 100:
                return m.summary == null ? null
                        : new ReportSummaryDialogModel(m.hasDiagStatus, m.own, m.skinAge, m.totalScore, m.summary);
            case 1100:
                return m.oilCondition == null ? null : new OilResultModel(m.own, m.gender, m.oilCondition);
            case 1200:
                return m.skinColor == null ? null : new ReportResultSkinModel(m.hasDiagStatus, m.skinColor);
            case 1300:
                return m.coarseness == null ? null : new SmoothEggResultModel(m.hasDiagStatus, m.coarseness);
            case 1400:
                if (m.sensitivity == null) {
                    return null;
                }
                // The sensitivity section picks its row class from hasDiagStatus. With diagnosis
                // status it builds ReportResultSensitivityModel, and without it
                // NoInputSensitivityResultModel. Both classes take the same sensitivity data.
                return m.hasDiagStatus ? new ReportResultSensitivityModel(m.sensitivity)
                        : new NoInputSensitivityResultModel(m.sensitivity);
            case 1500:
                return m.darkCircle == null ? null : new DarkCircleResultModel(m.hasDiagStatus, m.darkCircle, m.visualSkinBean);
            case 1600:
                return m.acne == null ? null : new AcneResultModel(m.gender, m.acne, m.hasDiagStatus, m.visualSkinBean);
            case 1700:
                return m.blackhead == null ? null : new BlackHeadResultModel(m.blackhead, m.visualSkinBean);
            case 1800:
                return m.pore == null ? null : new ReportResultPoreModel(m.hasDiagStatus, m.pore, m.gender, m.visualSkinBean);
            default:
                return null;
        }
    }

    /**
     * Keeps the order of the id list and keeps any duplicate ids. For example, ids [1100, 999,
     * 1400] with sensitivity null and oil data present give one item, oil. The id 999 has no title
     * and 1400 has no row.
     */
    private static List<ReportItem> itemsOf(List<Integer> ids, ReportResultModel m) {
        List<ReportItem> items = new ArrayList<>();
        // A null id list or a null report gives an empty, modifiable list rather than null, so
        // callers can append to it.
        if (ids == null || m == null) {
            return items;
        }
        for (int id : ids) {
            String title = titleOf(id);
            // The row built here only tests for data and is thrown away. fillAdapter builds it
            // again later.
            if (title != null && rowOf(id, m) != null) {
                items.add(new ReportItem(title, id));
            }
        }
        return items;
    }

    public List<ReportItem> getReportTabItems(ReportResultModel reportResult) {
        // With a null report the id list is null too, so itemsOf returns an empty list.
        return itemsOf(reportResult == null ? null : reportResult.generalItemIds, reportResult);
    }

    public List<ReportItem> getResultTabItems(ReportResultModel reportResult) {
        return itemsOf(reportResult == null ? null : reportResult.problemItemIds, reportResult);
    }

    /** Every section of the report, summary ones first, for choosing what to share. */
    public List<ReportItem> getShareData(ReportResultModel reportResult) {
        // itemsOf always returns a new ArrayList, so appending the problem items here changes no
        // list held elsewhere.
        List<ReportItem> items = getReportTabItems(reportResult);
        items.addAll(getResultTabItems(reportResult));
        return items;
    }

    /** Adds one row per tab item, so tab position and row position match. */
    public ResultItemAdapter fillAdapter(List<ReportItem> items, ResultItemAdapter adapter, ReportResultModel reportResult) {
        // Rows are added in list order, one per item. An item whose type has no data in this
        // report adds a null row, which would shift it out of line with the tabs.
        for (ReportItem item : items) {
            adapter.addItem(rowOf(item.getType(), reportResult));
        }
        return adapter;
    }
}
