import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) before compiling: puts each AAR's classes on the class
 * paths, makes the libraries' resources readable for Debian's aapt, runs aapt for R and the resource
 * package, tells Robolectric where that package is, and copies the sources that are in the build
 * (all of src/main/java but the files that the README lists as left out) to one source folder.
 * Usage: java tools/Prepare.java BASEDIR TARGETDIR
 */
public class Prepare {
    static final String APP_PACKAGE = "com.galrezo.freeplay.playlet";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res"));
        Set<String> packages = new TreeSet<>(List.of("com.lanlevel.playlet"));
        Path aarRes = target.resolve("aar-res");
        try (Stream<Path> aars = Files.list(target.resolve("aars"))) {
            for (Path aar : aars.sorted().collect(Collectors.toList())) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                boolean testOnly = name.startsWith("androidx.test.");
                Path res = aarRes.resolve(name);
                unpackAar(aar, testOnly ? testClasses : classes, res, packages, target.resolve("unpacked"));
                if (!testOnly && Files.isDirectory(res)) resDirs.add(res);
            }
        }
        packages.remove(APP_PACKAGE);
        dropStaleClasses(classes, target.resolve("unpacked/library-files.txt"));
        runAapt(base, target, resDirs, packages);
        compileR(target.resolve("generated-sources/r"), classes, target.resolve("unpacked/r.sum"));
        Properties config = new Properties();
        config.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
        config.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        config.setProperty("android_custom_package", APP_PACKAGE);
        Path configFile = classes.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(configFile.getParent());
        try (Writer w = Files.newBufferedWriter(configFile)) { config.store(w, null); }
        copySources(base, target.resolve("generated-sources/app"));
    }

    /** Classes and jars of an AAR into a class folder, its res (fixed for aapt 29) to res. Done once. */
    static void unpackAar(Path aar, Path classesDir, Path res, Set<String> packages, Path marks) throws IOException {
        Path mark = marks.resolve(aar.getFileName() + ".done");
        Map<String, byte[]> entries = new LinkedHashMap<>();
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (!e.isDirectory()) entries.put(e.getName(), zin.readAllBytes());
            }
        }
        byte[] manifest = entries.get("AndroidManifest.xml");
        if (manifest != null) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(manifest, StandardCharsets.UTF_8));
            if (m.find() && entries.keySet().stream().anyMatch(k -> k.startsWith("res/") || k.equals("R.txt"))) packages.add(m.group(1));
        }
        if (Files.exists(mark)) return;
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            String n = e.getKey();
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                unzip(e.getValue(), classesDir, marks.resolve("library-files.txt"));
            } else if (n.startsWith("res/")) {
                String[] parts = n.split("/");
                if (parts.length != 3 || dropFolder(parts[1])) continue;
                Path out = res.resolve(parts[1]).resolve(parts[2]);
                Files.createDirectories(out.getParent());
                byte[] data = e.getValue();
                if (parts[2].endsWith(".xml")) data = fixXml(parts[1], new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                Files.write(out, data);
            }
        }
        if (Files.isDirectory(res)) substituteMacros(res);
        Files.createDirectories(marks);
        Files.createFile(mark);
    }

    /** Folders qualified for an API above the framework that aapt links against (29). */
    static boolean dropFolder(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    static String fixXml(String folder, String xml) {
        if (folder.startsWith("values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            // Framework attributes redeclared in a styleable take no format.
            xml = xml.replaceAll("(<attr name=\"android:[A-Za-z]+\") format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" (name=\"android:[A-Za-z]+\")", "<attr $1");
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        } else {
            if (folder.startsWith("layout")) xml = xml.replace("\"@id/", "\"@+id/");
            if (xml.contains("android:lStar")) {
                xml = xml.replace("android:lStar", "app:android_lStar");
                if (!xml.contains("xmlns:app=")) xml = xml.replaceFirst("xmlns:android=", "xmlns:app=\"http://schemas.android.com/apk/res-auto\" xmlns:android=");
            }
        }
        return xml;
    }

    /** aapt does not know <macro>: each @macro/name is replaced by its value and the macros dropped. */
    static void substituteMacros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        for (Path f : files) {
            String xml = Files.readString(f);
            Matcher m = macro.matcher(xml);
            boolean found = false;
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); found = true; }
            if (found) Files.writeString(f, m.replaceAll(""));
        }
        if (macros.isEmpty()) return;
        for (Path f : files) {
            String xml = Files.readString(f), fixed = xml;
            for (int round = 0; round < 3 && fixed.contains("@macro/"); round++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(fixed);
                fixed = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            if (!fixed.equals(xml)) Files.writeString(f, fixed);
        }
    }

    static void unzip(byte[] jar, Path dir, Path list) throws IOException {
        Files.createDirectories(list.getParent());
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar));
             Writer names = Files.newBufferedWriter(list, StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/") && !e.getName().endsWith(".kotlin_module")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.write(out, zin.readAllBytes());
                names.write(dir.relativize(out).toString().replace('\\', '/') + "\n");
            }
        }
    }

    /**
     * Drops what an earlier compile left in the class folder (the libraries' classes, R and the test
     * config stay), so that a file left out of the build can't be reached through its old classes.
     */
    static void dropStaleClasses(Path classes, Path list) throws IOException {
        Set<String> keep = Files.exists(list) ? new HashSet<>(Files.readAllLines(list)) : Set.of();
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = classes.relativize(p).toString().replace('\\', '/');
                if (!keep.contains(rel) && !p.getFileName().toString().matches("R(\\$.*)?\\.class")
                        && !rel.equals("com/android/tools/test_config.properties")) Files.delete(p);
            }
        }
    }

    static void runAapt(Path base, Path target, List<Path> resDirs, Set<String> packages) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        Path assets = base.resolve("src/main/assets");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
        for (Path r : resDirs) if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Files.createDirectories(rDir);
        cmd.addAll(List.of("-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        String shown = out.lines().filter(l -> !l.contains("warning:") && !l.contains("has no default translation")
                && !l.contains("is not translated") && !l.isBlank()).collect(Collectors.joining("\n"));
        if (!shown.isEmpty()) System.out.println(shown);
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    /** R classes are compiled here, once for each change of resources, so that the compilers read them as classes. */
    static void compileR(Path rDir, Path classes, Path sumFile) throws Exception {
        List<Path> sources;
        try (Stream<Path> s = Files.walk(rDir)) { sources = s.filter(p -> p.toString().endsWith(".java")).sorted().collect(Collectors.toList()); }
        java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
        for (Path p : sources) { md.update(p.toString().getBytes(StandardCharsets.UTF_8)); md.update(Files.readAllBytes(p)); }
        String sum = HexFormat.of().formatHex(md.digest());
        if (Files.exists(sumFile) && Files.readString(sumFile).equals(sum)) return;
        List<String> args = new ArrayList<>(List.of("-nowarn", "-g:none", "-d", classes.toString()));
        sources.forEach(p -> args.add(p.toString()));
        int rc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0]));
        if (rc != 0) throw new IllegalStateException("javac failed on R: " + rc);
        Files.writeString(sumFile, sum);
    }

    /** The sources in the build: src/main/java less the first commit's R files and the files left out. */
    static void copySources(Path base, Path out) throws IOException {
        Set<String> leftOut = new HashSet<>();
        Matcher m = Pattern.compile("(?m)^- `(src/main/java/[^`]+)`").matcher(Files.readString(base.resolve("README.md")));
        while (m.find()) leftOut.add(m.group(1));
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
            }
        }
        Path src = base.resolve("src/main/java");
        Path rFiles = src.resolve(APP_PACKAGE.replace('.', '/'));
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = base.relativize(p).toString().replace('\\', '/');
                String name = p.getFileName().toString();
                if (leftOut.contains(rel) || p.getParent().equals(rFiles) && name.matches("R([.$].*)?\\.java")) continue;
                Path dest = out.resolve(src.relativize(p));
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest);
            }
        }
    }
}
