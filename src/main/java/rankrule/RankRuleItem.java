package rankrule;

/**
 * A row of ranking rule text in the brand library list.
 */
public class RankRuleItem {
    public String text;
}
