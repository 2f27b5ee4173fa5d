/*
 * A contact with name, phone, spelling and a cleaned digits form of the phone.
 */
package app.country;

public class Contact {
    public String spelling;
    public String digits;
    public String name, phone;

    public Contact(String name, String phone, String spell) {
        this.name = name;
        this.phone = phone;
        this.spelling = spell;
        if (phone != null) {
            // E.g. "12-34 56" becomes "123456"; digits stays null when phone is null.
            this.digits = phone.replaceAll("\\-|\\s", "");
        }
    }
}
