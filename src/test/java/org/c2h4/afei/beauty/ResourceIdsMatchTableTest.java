/*
 * Reads R.txt from the path in the r.txt system property, or target/R.txt by default, into a map
 * from "type/name" to the value as written. It then walks every nested class of R and every static
 * field in them, formats each value the way R.txt writes it, and compares. Each mismatch or
 * missing entry is gathered into one list, so a single failure lists them all.
 */
package org.c2h4.afei.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Every field of the hand-written R has the id that aapt gave that resource (target/R.txt). */
public class ResourceIdsMatchTableTest {
    @Test
    public void handWrittenRMatchesAaptTable() throws Exception {
        Map<String, String> table = new HashMap<>();   // "type/name" -> value as written in R.txt
        // Each line looks like "int type name value"; splitting into at most four parts keeps an
        // array value's inner spaces in the last part.
        for (String l : Files.readAllLines(Paths.get(System.getProperty("r.txt", "target/R.txt")))) {
            String[] f = l.split(" ", 4);
            table.put(f[1] + "/" + f[2], f[3]);
        }
        List<String> bad = new ArrayList<>();
        int checked = 0;
        for (Class<?> c : R.class.getDeclaredClasses()) {
            // R's id constants live in a class named ViewIds, while R.txt files them under type
            // id.
            String type = c.getSimpleName().equals("ViewIds") ? "id" : c.getSimpleName();
            for (Field f : c.getDeclaredFields()) {
                // Instance fields carry no resource value; only static fields are read.
                if (!Modifier.isStatic(f.getModifiers())) continue;
                String want = table.get(type + "/" + f.getName());
                // A static field is read with a null receiver.
                Object have = f.get(null);
                // Styleable arrays are int[] and are formatted as braces; every other field is an
                // int.
                String got = have instanceof int[] ? toRtxt((int[]) have) : toRtxt((Integer) have, type);
                checked++;
                if (want == null) bad.add(type + "/" + f.getName() + " missing from the table");
                else if (!normalize(want).equals(got)) bad.add(type + "/" + f.getName() + ": R " + got + ", aapt " + want);
            }
        }
        // Guards against a passing run that compared nothing, such as an R with no nested classes.
        assertTrue("nothing checked", checked > 0);
        // Comparing with an empty list prints every difference in the failure message.
        assertEquals("R fields that differ from the aapt table", List.of(), bad);
    }

    private static String toRtxt(int v, String type) {
        // Styleable entries are attribute indexes, written in decimal; other ids are eight hex
        // digits, e.g. 2131230720 becomes "0x7f080000".
        return type.equals("styleable") ? Integer.toString(v) : String.format("0x%08x", v);
    }

    private static String toRtxt(int[] a) {
        StringBuilder b = new StringBuilder("{");
        for (int v : a) b.append(String.format(" 0x%08x,", v));
        // Drops the comma after the last entry, so {1, 2} gives "{ 0x00000001, 0x00000002 }"; an
        // empty array gives "{ }".
        if (a.length > 0) b.setLength(b.length() - 1);
        return b.append(" }").toString();
    }

    private static String normalize(String s) {
        // Collapses any whitespace run to one space, so the table's spacing inside braces cannot
        // cause a mismatch.
        return s.replaceAll("\\s+", " ").trim();
    }
}
