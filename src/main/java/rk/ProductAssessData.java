package rk;

import java.util.ArrayList;

/**
 * A rating as the rating detail page offers it for copy and edit; posted on the bus when its
 * menu is asked for, isEdit choosing the edit menu.
 */
public class ProductAssessData {
    public String content;
    public String name;
    public String nameEn;
    public String pdtImg;
    public int pid;
    public int rate;
    public int buyBack;
    public ArrayList<String> image;
    public boolean isEdit;
}
