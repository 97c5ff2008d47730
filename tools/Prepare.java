// Build step run by Maven (exec-maven-plugin) before compiling: copies the sources that are in the build
// (all but those in build-excludes.txt), puts the AARs' classes on the class path, and compiles the app's and
// the libraries' resources with Debian's aapt (v1) into R sources, target/resources.ap_ and Robolectric's config.
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    static final String APP_PACKAGE = "com.melmelor.lereader";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path root, target, gen;
    static Set<String> frameworkPublic = new HashSet<>();

    /**
     * Takes the project root from the first argument, or the working directory if there is none.
     * The steps must run in this order: copyTree reads the aars/.unpacked stamp that the first
     * unpack writes, and resources() relies on root, target and gen being set here.
     */
    public static void main(String[] args) throws Exception {
        root = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = root.resolve("target");
        gen = target.resolve("gen");
        copySources();
        unpack(target.resolve("aars"), target.resolve("aar-classes"));
        copyTree(target.resolve("aar-classes"), target.resolve("classes"));
        unpack(target.resolve("test-aars"), target.resolve("test-classes"));
        resources();
    }

    // ---- sources ----

    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        // Text from a hash sign to the end of the line is dropped and blank lines are skipped.
        // Each remaining entry must match a path relative to the project root, such as
        // src/main/java/a/B.java.
        for (String line : Files.readAllLines(root.resolve("build-excludes.txt"))) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) excluded.add(line);
        }
        Path out = gen.resolve("src");
        // The output tree is rebuilt on every run, so a deleted or newly excluded source does not
        // linger from a previous build.
        deleteTree(out);
        List<Path> roots = new ArrayList<>(List.of(root.resolve("src/main/java")));
        Path stubs = root.resolve("stubs");
        if (Files.isDirectory(stubs)) {
            try (Stream<Path> s = Files.list(stubs)) {
                // Each stub subdirectory except one named server becomes an extra source root, in
                // sorted order after src/main/java. Files.copy is called without REPLACE_EXISTING,
                // so two roots holding the same relative path make the copy throw.
                s.filter(Files::isDirectory).filter(p -> !p.getFileName().toString().equals("server")).sorted().forEach(roots::add);
            }
        }
        int n = 0;
        for (Path r : roots) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(r)) {
                files = s.filter(p -> p.toString().endsWith(".java") || p.toString().endsWith(".kt")).collect(Collectors.toList());
            }
            for (Path f : files) {
                if (excluded.contains(root.relativize(f).toString())) continue;
                // Paths are taken relative to their own source root, so all roots merge into one
                // package tree under gen/src.
                Path dest = out.resolve(r.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
                n++;
            }
        }
        System.out.println("prepare: " + n + " source files in the build, " + excluded.size() + " excluded");
    }

    // ---- AAR classes ----

    static void unpack(Path aars, Path dest) throws IOException {
        // With no AAR directory nothing is extracted and no stamp is written.
        if (!Files.isDirectory(aars)) return;
        Path stamp = aars.resolve(".unpacked");
        List<Path> list = aarList(aars);
        String names = list.toString();
        // The stamp holds the sorted list's toString, for example [/p/target/aars/a.aar,
        // /p/target/aars/b.aar], so extraction is skipped while the same set of file names is
        // present.
        if (Files.exists(stamp) && Files.readString(stamp).equals(names)) return;
        for (Path aar : list) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Only classes.jar and jars nested under libs/ contribute classes.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
                            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                // Manifests and multi-release entries are skipped. Because of
                                // REPLACE_EXISTING, an AAR later in sorted order overwrites a
                                // same-named class from an earlier one.
                                if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.startsWith("META-INF/versions/")) continue;
                                Path d = dest.resolve(cn);
                                Files.createDirectories(d.getParent());
                                Files.copy(in, d, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    }
                }
            }
        }
        // The stamp is written only after every AAR has been extracted, so a run that fails
        // partway repeats the extraction next time.
        Files.writeString(stamp, names);
    }

    static void copyTree(Path from, Path to) throws IOException {
        // The string in the aars stamp is reused as this copy's own marker, so the tree is copied
        // again whenever the set of AARs changes.
        String names = Files.readString(target.resolve("aars/.unpacked"));
        if (Files.exists(to.resolve(".aar-classes")) && Files.readString(to.resolve(".aar-classes")).equals(names)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path d = to.resolve(from.relativize(f).toString());
                Files.createDirectories(d.getParent());
                Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.writeString(to.resolve(".aar-classes"), names);
    }

    static List<Path> aarList(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            // The list is sorted so that the stamp strings compare equal from run to run.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    // ---- resources ----

    static void resources() throws Exception {
        Path frameworkPublicList = target.resolve("framework-public.txt");
        // The list of public framework resources is cached in target, and deleting the file forces
        // aapt to regenerate it.
        if (!Files.exists(frameworkPublicList)) {
            // Merging stderr into stdout lets a single reader drain all output, so the process
            // cannot stall on an unread stream.
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            List<String> pub = new ArrayList<>();
            Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x(\\w+)");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String l; (l = r.readLine()) != null; ) {
                    Matcher m = spec.matcher(l);
                    // Group 1 captures type/name, such as attr/textSize. A spec is kept only when
                    // its flags have the 0x40000000 bit set.
                    if (m.find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) pub.add(m.group(1));
                }
            }
            // The exit code is checked only after all of the output has been read.
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump failed");
            Files.write(frameworkPublicList, pub);
        }
        frameworkPublic.addAll(Files.readAllLines(frameworkPublicList));

        Path aarRes = target.resolve("aar-res");
        Path stamp = aarRes.resolve(".done");
        List<Path> aars = aarList(target.resolve("aars"));
        List<String> extra = new ArrayList<>();
        List<Path> libResDirs = new ArrayList<>();
        // A fresh run skips extraction, but it still scans every AAR so that extra and libResDirs
        // are rebuilt.
        boolean fresh = Files.exists(stamp) && Files.readString(stamp).equals(aars.toString());
        if (!fresh) deleteTree(aarRes);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            Path out = aarRes.resolve(name);
            try (ZipFile z = new ZipFile(aar.toFile())) {
                String pkg = null;
                boolean hasRes = false;
                ZipEntry man = z.getEntry("AndroidManifest.xml");
                if (man != null) {
                    // The package name is read with a regex from the manifest's raw text.
                    Matcher m = Pattern.compile("package=\"([\\w.]+)\"").matcher(new String(z.getInputStream(man).readAllBytes(), StandardCharsets.UTF_8));
                    if (m.find()) pkg = m.group(1);
                }
                ZipEntry rtxt = z.getEntry("R.txt");
                // A non-empty R.txt marks the library as having resources even when it has no res/
                // entries.
                if (rtxt != null && rtxt.getSize() > 0) hasRes = true;
                Map<String, String> macros = new HashMap<>();
                List<ZipEntry> res = Collections.list(z.entries()).stream()
                        .filter(e -> !e.isDirectory() && e.getName().startsWith("res/")).collect(Collectors.toList());
                // The first pass gathers every macro from all XML files under res/, so the second
                // pass can inline a reference whatever the file order; a later duplicate name
                // overwrites an earlier one.
                for (ZipEntry e : res) {
                    String text = e.getName().endsWith(".xml") ? new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8) : "";
                    Matcher m = Pattern.compile("<macro name=\"(\\w+)\">([^<]*)</macro>").matcher(text);
                    while (m.find()) macros.put(m.group(1), m.group(2));
                }
                for (ZipEntry e : res) {
                    hasRes = true;
                    if (fresh) continue;
                    // The folder is the second path segment, for example values-v31 in
                    // res/values-v31/x.xml.
                    String folder = e.getName().split("/")[1];
                    Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
                    // Folders qualified with API 30 or higher are left out: values-v31 is skipped,
                    // while layout-v21 is kept. The qualifier must be followed by a hyphen or the
                    // end of the name.
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    Path d = out.resolve(e.getName());
                    Files.createDirectories(d.getParent());
                    if (e.getName().endsWith(".xml")) {
                        String text = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // Only values folders get the values-specific rewrites; other XML gets the
                        // attribute filtering.
                        Files.writeString(d, rewrite(text, folder.startsWith("values"), macros));
                    } else {
                        Files.copy(z.getInputStream(e), d);
                    }
                }
                // The res directory is checked on disk, so on a fresh run the directory extracted
                // by an earlier run is used.
                if (hasRes && Files.isDirectory(out.resolve("res"))) libResDirs.add(out.resolve("res"));
                // Library packages are deduplicated and the app's own package is left out; they
                // become aapt's extra packages.
                if (hasRes && pkg != null && !pkg.equals(APP_PACKAGE) && !extra.contains(pkg)) extra.add(pkg);
            }
        }
        Files.createDirectories(aarRes);
        Files.writeString(stamp, aars.toString());

        // The app's resources, with public.xml's anim (0x01) and attr (0x04) type bytes swapped for aapt v1.
        Path appRes = gen.resolve("appres");
        deleteTree(appRes);
        Path src = root.resolve("src/main/res");
        if (Files.isDirectory(src)) {
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path d = appRes.resolve(src.relativize(f).toString());
                    Files.createDirectories(d.getParent());
                    // Only files directly in a folder named exactly values are swapped; qualified
                    // values folders are copied unchanged.
                    if (f.getParent().getFileName().toString().equals("values") && f.toString().endsWith(".xml")) {
                        Files.writeString(d, swapText(Files.readString(f)));
                    } else {
                        Files.copy(f, d);
                    }
                }
            }
        }
        // The directory is created even without src/main/res, because it is always passed to aapt
        // as -S.
        Files.createDirectories(appRes);

        // Every @+id declared up front, so a forward @id reference resolves.
        Set<String> ids = new TreeSet<>();
        Pattern idp = Pattern.compile("@\\+id/([\\w.]+)");
        for (Path dir : concat(List.of(appRes), libResDirs)) {
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = idp.matcher(Files.readString(f));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        // The nested values/values path lets gen/values serve as a resource directory that holds
        // one values folder.
        Path genValues = gen.resolve("values/values/ids.xml");
        Files.createDirectories(genValues.getParent());
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(genValues, sb.append("</resources>\n").toString());

        Path manifest = gen.resolve("AndroidManifest.xml");
        // The ${applicationId} placeholder is filled in because aapt reads the manifest as it
        // stands.
        Files.writeString(manifest, Files.readString(root.resolve("src/main/AndroidManifest.xml")).replace("${applicationId}", APP_PACKAGE));

        Path rDir = gen.resolve("r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path apk = target.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-F", apk.toString(), "-J", rDir.toString(),
                "--output-text-symbols", gen.toString()));
        // Library packages are joined with colons, for example a.b:c.d.
        if (!extra.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
        cmd.addAll(List.of("-S", appRes.toString()));
        for (Path d : libResDirs) cmd.addAll(List.of("-S", d.toString()));
        cmd.addAll(List.of("-S", gen.resolve("values").toString()));
        Path assets = root.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // inheritIO sends aapt's messages straight to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Swap the anim and attr type bytes back in everything aapt wrote.
        if (animIsType4(apk)) try (Stream<Path> s = Files.walk(rDir)) {
            for (Path f : s.filter(p2 -> p2.toString().endsWith(".java")).collect(Collectors.toList()))
                Files.writeString(f, swapText(Files.readString(f)));
        }
        Path rtxt = gen.resolve("R.txt");
        // R.txt and the binary APK are swapped under the same check, so the text ids and the
        // binary ids stay in step.
        if (animIsType4(apk)) {
            Files.writeString(rtxt, swapText(Files.readString(rtxt)));
            swapApk(apk);
        }

        Path testConfig = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(testConfig.getParent());
        // The properties give Robolectric the merged manifest, the resource APK and the package
        // for its R class.
        Files.writeString(testConfig, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
    }

    static <T> List<T> concat(List<T> a, List<T> b) {
        // Returns a new list, so neither argument is modified.
        List<T> l = new ArrayList<>(a);
        l.addAll(b);
        return l;
    }

    // Rewrites of library resources that aapt v1 (API 29 framework) rejects.
    static String rewrite(String text, boolean values, Map<String, String> macros) {
        // The negative lookahead stops @macro/foo from matching inside @macro/foobar.
        // quoteReplacement keeps a dollar sign or backslash in a macro value literal.
        for (Map.Entry<String, String> m : macros.entrySet()) text = text.replaceAll("@macro/" + m.getKey() + "(?!\\w)", Matcher.quoteReplacement(m.getValue()));
        // The macro definitions are removed once their values have been inlined.
        text = text.replaceAll("<macro name=\"\\w+\">[^<]*</macro>", "");
        if (values) {
            // Both the self-closing and the empty-element forms of id become item entries.
            text = text.replaceAll("<id name=\"([\\w.]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            text = text.replaceAll("<id name=\"([\\w.]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A percentage dimen becomes a fraction item, so <dimen name="x">50%</dimen> turns
            // into <item type="dimen" format="fraction" name="x">50%</item>.
            text = text.replaceAll("<dimen name=\"([\\w.]+)\">([\\d.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            StringBuffer out = new StringBuffer();
            Matcher st = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(text);
            while (st.find()) {
                StringBuffer b = new StringBuffer();
                // Inside each declare-styleable, attributes before and after name are captured
                // separately and rejoined after the new name.
                Matcher a = Pattern.compile("<attr([^>]*?) name=\"android:(\\w+)\"([^>]*?)(/?)>").matcher(st.group());
                while (a.find()) {
                    String rest = a.group(1) + a.group(3);
                    // A public framework attribute keeps its android: name with any format
                    // removed. Any other becomes android_ plus its name and gets float|reference
                    // when it has no format, so android:foo turns into android_foo.
                    String rep = frameworkPublic.contains("attr/" + a.group(2))
                            ? "<attr name=\"android:" + a.group(2) + "\"" + rest.replaceAll("\\s*format=\"[^\"]*\"", "") + a.group(4) + ">"
                            : "<attr name=\"android_" + a.group(2) + "\"" + (rest.contains("format=") ? rest : rest + " format=\"float|reference\"") + a.group(4) + ">";
                    a.appendReplacement(b, Matcher.quoteReplacement(rep));
                }
                a.appendTail(b);
                st.appendReplacement(out, Matcher.quoteReplacement(b.toString()));
            }
            st.appendTail(out);
            text = out.toString();
            StringBuffer o2 = new StringBuffer();
            // Style items that name a non-public android: attribute are dropped whole.
            Matcher it = Pattern.compile("(?s)<item name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)").matcher(text);
            while (it.find()) it.appendReplacement(o2, frameworkPublic.contains("attr/" + it.group(1)) ? Matcher.quoteReplacement(it.group()) : "");
            it.appendTail(o2);
            text = o2.toString();
        } else {
            StringBuffer o = new StringBuffer();
            // In XML outside values, every android: attribute that the framework does not publish
            // is removed together with its leading whitespace.
            Matcher at = Pattern.compile("\\sandroid:(\\w+)=\"[^\"]*\"").matcher(text);
            while (at.find()) at.appendReplacement(o, frameworkPublic.contains("attr/" + at.group(1)) ? Matcher.quoteReplacement(at.group()) : "");
            at.appendTail(o);
            text = o.toString();
        }
        return text;
    }

    // ---- anim (0x01) <-> attr (0x04) ----

    static String swapText(String s) {
        // A placeholder keeps the two replacements from undoing each other, so 0x7f010003 becomes
        // 0x7f040003 and 0x7f040003 becomes 0x7f010003.
        return s.replace("0x7f01", "0x7f0X").replace("0x7f04", "0x7f01").replace("0x7f0X", "0x7f04");
    }

    static int swap(int v) {
        // Only ids in package 0x7f change; framework ids and zero pass through unchanged.
        if ((v >>> 24) != 0x7f) return v;
        int t = (v >> 16) & 0xff;
        // The type byte is replaced while the entry index is kept: 0x7f010005 becomes 0x7f040005.
        return t == 1 ? (v & 0xff00ffff) | 0x40000 : t == 4 ? (v & 0xff00ffff) | 0x10000 : v;
    }

    static int swapType(int t) {
        return t == 1 ? 4 : t == 4 ? 1 : t;
    }

    static boolean animIsType4(Path apk) throws IOException {
        try (ZipFile z = new ZipFile(apk.toFile())) {
            // The whole resources.arsc table is read into memory and parsed as little-endian
            // chunks.
            ByteBuffer b = ByteBuffer.wrap(z.getInputStream(z.getEntry("resources.arsc")).readAllBytes()).order(ByteOrder.LITTLE_ENDIAN);
            int pos = b.getShort(2) & 0xffff;
            while (pos < b.limit() && (b.getShort(pos) & 0xffff) != 0x0200) pos += b.getInt(pos + 4);
            // Offset 268 in the package header holds the offset of the type-name string pool.
            int pool = pos + b.getInt(pos + 268);
            // A pool with fewer than four strings has no type id 4.
            if (b.getInt(pool + 8) < 4) return false;
            // Index 3 of the string offset array, which sits after the pool header, gives the name
            // of type id 4.
            int str = pool + b.getInt(pool + 20) + b.getInt(pool + (b.getShort(pool + 2) & 0xffff) + 12);
            boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
            // In both encodings the string data starts after 2 length bytes. Four UTF-8 bytes or
            // eight UTF-16 bytes spell a four-character name.
            return utf8 ? new String(b.array(), str + 2, 4, StandardCharsets.UTF_8).equals("anim")
                    : new String(b.array(), str + 2, 8, StandardCharsets.UTF_16LE).equals("anim");
        }
    }

    static void swapApk(Path apk) throws IOException {
        // The archive is written to a sibling temporary file and then moved over the original.
        Path tmp = apk.resolveSibling("resources.tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // Both swaps edit the byte array wrapped by b, so data holds the changed bytes.
                if (e.getName().equals("resources.arsc")) data = swapTable(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A STORED entry needs its CRC and sizes set before putNextEntry; a deflated entry
                // gets them computed.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setCrc(crc.getValue());
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapValue(ByteBuffer b, int at) {
        // The value's data type is at byte 3 and its data at byte 4. Only the value kinds that
        // hold resource ids are swapped.
        int type = b.get(at + 3) & 0xff;
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(at + 4, swap(b.getInt(at + 4)));
    }

    static void swapXml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, hsize = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
            // Every 4-byte entry of a resource-id map chunk is an id.
            if (type == 0x0180) {
                for (int i = pos + hsize; i < pos + size; i += 4) b.putInt(i, swap(b.getInt(i)));
            } else if (type == 0x0102) {
                int ext = pos + hsize;
                // The start element's extension gives where the attributes start, their size and
                // their count. Each attribute's typed value sits 12 bytes into it.
                int start = b.getShort(ext + 8) & 0xffff, asize = b.getShort(ext + 10) & 0xffff, count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * asize + 12);
            } else if (type == 0x0104) {
                // A CDATA chunk holds its typed value after a 4-byte data index.
                swapValue(b, pos + hsize + 4);
            }
            pos += size;
        }
    }

    static byte[] swapTable(ByteBuffer b) {
        byte[] data = b.array();
        // The first chunk starts after the table header, and the walk ends at the total size given
        // at offset 4.
        int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
            if (type == 0x0200) swapPackage(b, pos);
            pos += size;
        }
        return data;
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        int hsize = b.getShort(pkg + 2) & 0xffff, size = b.getInt(pkg + 4);
        int typeStrings = pkg + b.getInt(pkg + 268);
        // type names: index = type id - 1
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        if (b.getInt(typeStrings + 8) >= 4) {
            // Swapping the offsets of strings 0 and 3 swaps the names of type ids 1 and 4.
            int o0 = b.getInt(offsets), o3 = b.getInt(offsets + 12);
            b.putInt(offsets, o3);
            b.putInt(offsets + 12, o0);
        }
        int pos = pkg + hsize;
        List<int[]> groups = new ArrayList<>(); // {type id, start, end}
        int firstChunk = -1;
        while (pos < pkg + size) {
            int type = b.getShort(pos) & 0xffff, ch = b.getShort(pos + 2) & 0xffff, csize = b.getInt(pos + 4);
            // In every type spec (0x0202) and type (0x0201) chunk, the id byte at offset 8 is
            // swapped.
            if (type == 0x0202 || type == 0x0201) {
                int id = swapType(b.get(pos + 8) & 0xff);
                b.put(pos + 8, (byte) id);
                if (firstChunk < 0) firstChunk = pos;
                // A spec chunk opens a group, and each type chunk that follows extends that
                // group's end.
                if (type == 0x0202) groups.add(new int[]{id, pos, pos + csize});
                else groups.get(groups.size() - 1)[2] = pos + csize;
                if (type == 0x0201) swapEntries(b, pos, ch);
            }
            pos += csize;
        }
        if (firstChunk < 0) return;
        // The region from the first group's start to the last group's end is rewritten with the
        // groups ordered by their new ids, so the chunks again appear in ascending id order.
        int from = groups.get(0)[1], to = groups.get(groups.size() - 1)[2];
        byte[] sorted = new byte[to - from];
        int at = 0;
        groups.sort(Comparator.comparingInt(g -> g[0]));
        for (int[] g : groups) {
            System.arraycopy(b.array(), g[1], sorted, at, g[2] - g[1]);
            at += g[2] - g[1];
        }
        System.arraycopy(sorted, 0, b.array(), from, sorted.length);
    }

    static void swapEntries(ByteBuffer b, int chunk, int hsize) {
        // The entry count is at offset 12 and the offset of the entry data at offset 16. The
        // offset array follows the chunk header.
        int count = b.getInt(chunk + 12), entriesStart = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(chunk + hsize + i * 4);
            // An offset of -1 marks an absent entry.
            if (off == -1) continue;
            int e = entriesStart + off;
            int esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
            // Flag 1 marks a map entry: the parent id is at offset 8 and the count at offset 12,
            // followed by 12-byte name and value pairs.
            if ((flags & 1) != 0) {
                b.putInt(e + 8, swap(b.getInt(e + 8)));
                int n = b.getInt(e + 12);
                for (int j = 0; j < n; j++) {
                    int m = e + esize + j * 12;
                    b.putInt(m, swap(b.getInt(m)));
                    swapValue(b, m + 4);
                }
            } else {
                // A plain entry has its single value right after the entry header.
                swapValue(b, e + esize);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes each child before its parent directory.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
