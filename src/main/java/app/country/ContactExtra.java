/*
 * Extra label, note and code text, each defaulting to an empty string rather than null.
 */
package app.country;

public class ContactExtra {
    public String label = "";
    public String note = "";
    public String code = "";
}
