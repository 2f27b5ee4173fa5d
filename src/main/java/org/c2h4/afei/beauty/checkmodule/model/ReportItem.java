package org.c2h4.afei.beauty.checkmodule.model;

/**
 * One report section as a tab: its title and the type code of the section it stands for.
 */
public class ReportItem {
    private String title;
    private int type;

    public ReportItem(String title, int type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ReportItem{" +
                "title='" + title + '\'' +
                ", type=" + type +
                '}';
    }
}
