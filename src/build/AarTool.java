import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step for AARs + Debian's aapt (v1), run by Maven (exec-maven-plugin, generate-sources)
 * as a single-file program: java AarTool.java BASEDIR TARGET APP_PACKAGE FRAMEWORK_RES [R_SOURCES]
 * (in initialize: java AarTool.java --sources BASEDIR LEFT_OUT_LIST SRC OUT [SRC OUT ...] copies
 * each SRC minus the listed files, one path a line relative to BASEDIR, to its OUT, which the
 * compilers then read)
 *
 * 0. from the hand-written R (R_SOURCES: files or folders, ':'-separated) generates
 *    public.xml + ids.xml so that aapt gives every resource the id written in R, and pins
 *    every other resource type (aapt 1 aborts "First type is not attr!" otherwise)
 * 1. unzips every AAR that maven-dependency-plugin copied to TARGET/aar/{main,test}
 * 2. unzips their classes.jar and libs/*.jar into TARGET/classes resp. TARGET/test-classes
 * 3. rewrites what aapt 1 (framework API 29) can't read in the AARs' res/ (aapt2-only syntax)
 * 4. runs aapt over src/main/res + all AAR res/ (+ src/main/assets) -> TARGET/resources.ap_ and TARGET/R.txt
 * 5. writes a compact R.java for every library package (its own R.txt names, ids from the
 *    table) to TARGET/generated-sources/aapt; the app's own R is hand-written.
 * 6. writes the app's BuildConfig (release values) there too.
 */
public class AarTool {
    static Path base, target, aar, fixRes, gen;
    static String appPackage, frameworkRes;

    public static void main(String[] a) throws Exception {
        if (a[0].equals("--sources")) {
            for (int i = 3; i + 1 < a.length; i += 2) copySources(Paths.get(a[1]), Paths.get(a[2]), Paths.get(a[i]), Paths.get(a[i + 1]));
            return;
        }
        if (a[0].equals("--pins")) {   // only write the public.xml for R_SOURCES: --pins R_SOURCES OUT
            writePins(rSources(a[1]), Paths.get(a[2]));
            return;
        }
        base = Paths.get(a[0]);
        target = Paths.get(a[1]);
        appPackage = a[2];
        frameworkRes = a[3];
        List<Path> rSources = a.length > 4 ? rSources(a[4]) : List.of();
        aar = target.resolve("aar");
        fixRes = target.resolve("aapt-fixups/res");
        gen = target.resolve("generated-sources/aapt");

        Set<String> fwAttrs = frameworkAttrs();
        List<Path> mainAars = explode(aar.resolve("main"), target.resolve("classes"));
        explode(aar.resolve("test"), target.resolve("test-classes"));

        // --- res fixups, over all main AARs together (macros may be used across libraries)
        Map<String, String> macros = new TreeMap<>();
        Set<String> stubAttrs = new TreeSet<>();
        List<Path> xmls = new ArrayList<>();
        for (Path d : mainAars) {
            Path res = d.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : dirs.collect(Collectors.toList())) {
                    // variants for API 30+ (values-v31, ...) need framework ids aapt doesn't have
                    if (dir.getFileName().toString().matches(".*-v(3\\d|[4-9]\\d)")) deleteTree(dir);
                }
            }
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path x : xmls) {
            Matcher m = macroDef.matcher(read(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Pattern androidName = Pattern.compile("android:([A-Za-z_]+)");
        Pattern idRef = Pattern.compile("(?<![:*])@\\+?id/([A-Za-z0-9_]+)");
        Set<String> ids = new TreeSet<>();
        Pattern stub = Pattern.compile("<attr name=\"android_([A-Za-z_]+)\"/>");
        for (Path x : xmls) {
            String s = read(x), o = s;
            // aapt2-only <macro>: drop definitions, inline uses
            s = macroDef.matcher(s).replaceAll("");
            if (s.contains("@macro/")) {
                StringBuilder sb = new StringBuilder();
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) throw new IllegalStateException("unknown macro " + m.group() + " in " + x);
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                }
                s = m.appendTail(sb).toString();
            }
            // aapt2-only shorthand <id name="x"/>
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // aapt2 takes a fraction in <dimen>, aapt 1 only with an explicit format
            s = s.replaceAll("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>",
                    "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
            // a format on a framework attr inside a styleable: aapt 1 says "already defined"
            s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // framework attrs newer than API 29 (android:lStar, ...)
            Matcher m = androidName.matcher(s);
            Set<String> unknown = new TreeSet<>();
            while (m.find()) if (!fwAttrs.contains(m.group(1))) unknown.add(m.group(1));
            for (String n : unknown) {
                String q = Pattern.quote(n);
                // in a styleable: keep the R.styleable field (library code reads it) via an app attr
                s = s.replaceAll("<attr name=\"android:" + q + "\"\\s*/>", "<attr name=\"android_" + n + "\"/>");
                s = s.replaceAll("<item name=\"android:" + q + "\"[^>]*(/>|>[^<]*</item>)", "");
                s = s.replaceAll("\\s+android:" + q + "=\"[^\"]*\"", "");
            }
            // aapt 1 wants an id declared before "@id/x" is used (forward refs in layouts)
            Matcher im = idRef.matcher(s);
            while (im.find()) ids.add(im.group(1));
            Matcher st = stub.matcher(s);
            while (st.find()) stubAttrs.add(st.group(1));
            if (!s.equals(o)) Files.writeString(x, s);
        }
        Files.createDirectories(fixRes.resolve("values"));
        StringBuilder fx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String n : stubAttrs) {
            fx.append("    <attr name=\"android_").append(n)
              .append("\" format=\"float|integer|reference|color|dimension|string|boolean\"/>\n");
        }
        for (String n : ids) fx.append("    <item type=\"id\" name=\"").append(n).append("\"/>\n");
        Files.writeString(fixRes.resolve("values/aapt-fixups.xml"), fx.append("</resources>\n").toString());
        writePins(rSources, fixRes.resolve("values/aapt-public.xml"));

        // --- aapt: one resource table for app + libraries
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes,
                "-S", base.resolve("src/main/res").toString(),
                "-S", fixRes.toString()));
        for (Path d : mainAars) {
            if (Files.isDirectory(d.resolve("res"))) { cmd.add("-S"); cmd.add(d.resolve("res").toString()); }
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        Path scratch = target.resolve("aapt-r");   // aapt writes R.txt only next to an R.java
        deleteTree(scratch);
        Files.createDirectories(scratch);
        cmd.addAll(List.of("-J", scratch.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + ")");
        // (the app's own R is hand-written: aapt's copy in aapt-r/ is not compiled)

        // --- compact R classes for the libraries: each AAR's R.txt names, ids from the table
        Map<String, String[]> table = new HashMap<>();       // "type/name" -> {javaType, value}
        for (String l : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) table.put(f[1] + "/" + f[2], new String[] {f[0], f[3]});
        }
        Map<String, Map<String, Map<String, String[]>>> byPkg = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path d : mainAars) {
            Path mf = d.resolve("AndroidManifest.xml"), rtxt = d.resolve("R.txt");
            if (!Files.exists(mf) || !Files.exists(rtxt)) continue;
            Matcher m = pkg.matcher(read(mf));
            if (!m.find() || m.group(1).equals(appPackage)) continue;
            Map<String, Map<String, String[]>> types = byPkg.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String l : Files.readAllLines(rtxt)) {
                String[] f = l.split(" ", 4);
                if (f.length < 3) continue;
                String[] v = table.get(f[1] + "/" + f[2]);
                if (v == null) v = new String[] {f[0], f[0].equals("int[]") ? "{ }" : "0"};  // dropped (API 30+ only)
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], v);
            }
        }
        deleteTree(gen);
        for (var e : byPkg.entrySet()) {
            StringBuilder j = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (var t : e.getValue().entrySet()) {
                j.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (var f : t.getValue().entrySet()) {
                    j.append("    public static final ").append(f.getValue()[0]).append(' ')
                     .append(f.getKey()).append(" = ").append(f.getValue()[1]).append(";\n");
                }
                j.append("  }\n");
            }
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, j.append("}\n").toString());
        }
        // the app's BuildConfig (the fields the code reads), release values
        Path bc = gen.resolve(appPackage.replace('.', '/')).resolve("BuildConfig.java");
        Files.createDirectories(bc.getParent());
        Files.writeString(bc, "package " + appPackage + ";\n\npublic final class BuildConfig {\n"
                + "  public static final boolean ISINTERNALBUILD = false;\n"
                + "  public static final boolean TO_CAMERA = false;\n}\n");
    }

    static final List<String> TYPES = List.of("anim", "animator", "array", "attr", "bool", "color",
            "dimen", "drawable", "font", "fraction", "id", "integer", "interpolator", "layout", "menu",
            "mipmap", "navigation", "plurals", "raw", "string", "style", "transition", "xml");

    /** public.xml (+ id declarations, + one pinned placeholder per other type) from the hand-written R. */
    static void writePins(List<Path> rSources, Path out) throws IOException {
        Map<String, Map<String, Integer>> pins = new TreeMap<>();   // type -> name -> id
        Map<String, int[]> arrays = new HashMap<>();
        Map<String, Integer> indices = new TreeMap<>();
        Pattern tok = Pattern.compile("class\\s+(\\w+)|\\bint\\s*(\\[\\s*\\])?\\s+(\\w+)\\s*=\\s*([^;]+);");
        for (Path f : rSources) {
            String src = read(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
            String cls = null;
            Matcher m = tok.matcher(src);
            while (m.find()) {
                if (m.group(1) != null) { cls = m.group(1); continue; }
                String type = "ViewIds".equals(cls) ? "id" : cls, name = m.group(3), v = m.group(4).trim();
                if (m.group(2) != null) {
                    arrays.put(name, Arrays.stream(v.replaceAll("new\\s+int\\s*\\[\\s*\\]", "")
                            .replaceAll("[{}\\s]", "").split(",")).filter(x -> !x.isEmpty())
                            .mapToInt(AarTool::parseInt).toArray());
                } else if ("styleable".equals(type)) {
                    indices.put(name, parseInt(v));
                } else {
                    pin(pins, type, name, parseInt(v), f);
                }
            }
        }
        // attrs that only appear inside styleable arrays (index field "Styleable_attrName")
        for (var e : indices.entrySet()) {
            String best = null;
            for (String arr : arrays.keySet()) {
                if (e.getKey().startsWith(arr + "_") && (best == null || arr.length() > best.length())) best = arr;
            }
            if (best == null) continue;
            String attr = e.getKey().substring(best.length() + 1);
            int id = arrays.get(best)[e.getValue()];
            if (!attr.startsWith("android_") && (id >>> 24) == 0x7f) pin(pins, "attr", attr, id, null);
        }
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        Set<Integer> usedTypeIds = new HashSet<>();
        for (var t : pins.entrySet()) {
            Set<Integer> typeIds = new TreeSet<>();
            for (var p : t.getValue().entrySet()) {
                typeIds.add((p.getValue() >> 16) & 0xff);
                if (t.getKey().equals("id")) x.append("    <item type=\"id\" name=\"").append(p.getKey()).append("\"/>\n");
                x.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", t.getKey(), p.getKey(), p.getValue()));
            }
            if (typeIds.size() != 1) throw new IllegalStateException("R type " + t.getKey() + " spans type ids " + typeIds);
            usedTypeIds.addAll(typeIds);
        }
        if (usedTypeIds.contains(1) && !(pins.containsKey("attr") && ((pins.get("attr").values().iterator().next() >> 16) & 0xff) == 1)) {
            throw new IllegalStateException("type id 0x01 must be attr or empty for aapt 1");
        }
        int next = 2;
        for (String t : TYPES) {
            if (pins.containsKey(t) || (t.equals("attr") && !usedTypeIds.contains(1))) continue;  // unpinned attr -> 0x01
            while (usedTypeIds.contains(next)) next++;
            usedTypeIds.add(next);
            String value = switch (t) {
                case "bool" -> "false"; case "integer" -> "0"; case "fraction" -> "1%"; case "dimen" -> "0dp";
                case "color", "drawable" -> "#00000000"; case "string" -> ""; case "attr", "id", "style" -> null;
                default -> "@null";
            };
            if (t.equals("attr")) x.append("    <attr name=\"aapt_type_pin\" format=\"boolean\"/>\n");
            else if (t.equals("style")) x.append("    <style name=\"aapt_type_pin\"/>\n");
            else if (t.equals("id")) x.append("    <item type=\"id\" name=\"aapt_type_pin\"/>\n");
            else x.append("    <item type=\"").append(t).append("\" name=\"aapt_type_pin\">").append(value).append("</item>\n");
            x.append(String.format("    <public type=\"%s\" name=\"aapt_type_pin\" id=\"0x7f%02x0000\"/>%n", t, next));
        }
        Files.writeString(out, x.append("</resources>\n").toString());
    }

    /** Copies src to out, leaving out the files the list names (paths relative to the project). */
    static void copySources(Path project, Path list, Path src, Path out) throws IOException {
        Set<Path> left = new HashSet<>();
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) left.add(project.resolve(l).normalize());
            }
        }
        deleteTree(out);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                if (left.contains(f.normalize())) continue;
                Path to = out.resolve(src.relativize(f).toString());
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    /** Hand-written R: files, or folders holding R.java / R.N.java, separated by ':'. */
    static List<Path> rSources(String arg) throws IOException {
        List<Path> out = new ArrayList<>();
        for (String p : arg.split(File.pathSeparator)) {
            Path x = Paths.get(p);
            if (!Files.isDirectory(x)) { out.add(x); continue; }
            try (Stream<Path> s = Files.list(x)) {
                s.filter(f -> f.getFileName().toString().matches("R(\\.\\d+)?\\.java")).sorted().forEach(out::add);
            }
        }
        return out;
    }

    static void pin(Map<String, Map<String, Integer>> pins, String type, String name, int id, Path f) {
        Integer old = pins.computeIfAbsent(type, k -> new TreeMap<>()).put(name, id);
        if (old != null && old != id) {
            throw new IllegalStateException(String.format("%s/%s is 0x%08x and 0x%08x (%s)", type, name, old, id, f));
        }
    }

    static int parseInt(String v) {
        v = v.trim();
        return v.startsWith("0x") || v.startsWith("0X") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v);
    }

    /** Unzips dir/*.aar to dir/NAME/ (when newer) and their jars into classesOut. */
    static List<Path> explode(Path dir, Path classesOut) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.isDirectory(dir)) return out;
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path f : aars) {
            String name = f.getFileName().toString();
            Path d = dir.resolve(name.substring(0, name.length() - 4));
            Path stamp = d.resolve(".unzipped");
            if (!Files.exists(stamp) || Files.getLastModifiedTime(f).compareTo(Files.getLastModifiedTime(stamp)) > 0) {
                deleteTree(d);
                unzip(Files.newInputStream(f), d);
                Files.writeString(stamp, "");
            }
            List<Path> jars = new ArrayList<>(List.of(d.resolve("classes.jar")));
            if (Files.isDirectory(d.resolve("libs"))) {
                try (Stream<Path> s = Files.list(d.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            for (Path j : jars) if (Files.exists(j)) unzip(Files.newInputStream(j), classesOut);
            out.add(d);
        }
        return out;
    }

    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                Path p = to.resolve(e.getName()).normalize();
                if (!p.startsWith(to)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                if (e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Files.createDirectories(p.getParent());
                if (e.getName().endsWith(".class")) {
                    Files.write(p, jetify(z.readAllBytes()));
                } else {
                    Files.copy(z, p, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Support-library classes that libraries built before AndroidX (ARouter, hellocharts) use, and
     *  their AndroidX names: the Android build's jetifier rewrites them the same way. */
    static final Pattern SUPPORT = Pattern.compile("android/support/(annotation/\\w+|v4/app/ActivityCompat|"
            + "v4/app/ActivityOptionsCompat|v4/app/Fragment|v4/view/ViewCompat|v4/view/ViewPager|"
            + "v4/widget/DrawerLayout|v4/widget/ScrollerCompat)(?=[;$<]|$)");
    static final Map<String, String> ANDROIDX = Map.of("v4/app/ActivityCompat", "core/app/ActivityCompat",
            "v4/app/ActivityOptionsCompat", "core/app/ActivityOptionsCompat", "v4/app/Fragment", "fragment/app/Fragment",
            "v4/view/ViewCompat", "core/view/ViewCompat", "v4/view/ViewPager", "viewpager/widget/ViewPager",
            "v4/widget/DrawerLayout", "drawerlayout/widget/DrawerLayout", "v4/widget/ScrollerCompat", "core/widget/ScrollerCompat");

    /** Rewrites the class file's UTF-8 constants that name a SUPPORT class to its AndroidX name. */
    static byte[] jetify(byte[] c) throws IOException {
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(c.length + 256);
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(in.readNBytes(8));                     // magic, minor, major
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    Matcher m = SUPPORT.matcher(in.readUTF());
                    StringBuilder s = new StringBuilder();
                    while (m.find()) {
                        String n = m.group(1);
                        m.appendReplacement(s, n.startsWith("annotation/") ? "androidx/" + n : "androidx/" + ANDROIDX.get(n));
                    }
                    out.writeUTF(m.appendTail(s).toString());
                }
                case 7, 8, 16, 19, 20 -> out.write(in.readNBytes(2));
                case 15 -> out.write(in.readNBytes(3));
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.write(in.readNBytes(4));
                case 5, 6 -> { out.write(in.readNBytes(8)); i++; }
                default -> throw new IOException("constant tag " + tag);
            }
        }
        out.write(in.readAllBytes());                     // the rest refers to constants by index
        return bytes.toByteArray();
    }

    /** Names of the attrs that framework-res.apk defines (aapt dump resources). */
    static Set<String> frameworkAttrs() throws Exception {
        Path cache = aar.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String l; (l = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(l);
                    if (m.find()) names.add(m.group(1));
                }
            }
            if (p.waitFor() != 0 || names.isEmpty()) throw new IllegalStateException("aapt dump of " + frameworkRes + " failed");
            Files.createDirectories(aar);
            Files.write(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
