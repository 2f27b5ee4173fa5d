/*
 * A Contact plus the indexLetter used for sorting and section headers, and a ContactExtra created
 * with each instance.
 */
package app.country;

public class IndexedContact extends Contact {

    public String indexLetter;
    public ContactExtra extra = new ContactExtra();

    public IndexedContact(String name, String phone, String spell) {
        super(name, phone, spell);
    }
}
