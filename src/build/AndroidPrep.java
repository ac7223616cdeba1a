/*
 * Prepares Android inputs for a plain Maven build. The main AAR list, then the test AAR list, is
 * unzipped under target/aars, and each AAR's jars are expanded into the class output. Main AARs
 * also add res folders, assets in target/merged-assets, and a package-to-R.txt map. One aapt run
 * turns the app and AAR resources into resources.ap_, the app's R.java and an R.txt; it is aapt v1
 * package, or aapt2 compile and link, chosen by the tool's file name. That R.txt is the shared
 * table writeLibraryR reads, so it must exist before any library R class is written. The run ends
 * with the navigation alias (v1 only) and a properties file for Robolectric.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin (java single-file launcher) in generate-sources:
 *  1. unzips every AAR (paths given by dependency:build-classpath) to target/aars/NAME/,
 *  2. extracts each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes),
 *  3. runs aapt over src/main/res plus every AAR's res/ -> target/resources.ap_, the app's R.java and R.txt;
 *     aapt v1 knows no res/navigation: those files are compiled as res/xml and R.navigation is aliased to R.xml;
 *     it also rejects forward id references, so "@id/ becomes "@+id/ outside values*.
 *     (If the aapt path's file name starts with "aapt2", aapt2 compile+link is used instead, without those workarounds.)
 *  4. writes R.java for every AAR package with just the symbols in that AAR's R.txt (ids from the app's R.txt),
 *  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric binary resources.
 *  6. writes R.java for each extra package (a source module merged into this app, e.g. com.solneto.xbqcore) with all the app's symbols.
 * args: basedir aapt frameworkRes appPackage mainAars testAars [extraPackages]   (AAR lists joined by the path separator,
 *       extra packages by commas)
 */
public class AndroidPrep {
  public static void main(String[] args) throws Exception {
    // basedir is made absolute so that the paths passed to aapt and stored in
    // test_config.properties do not depend on the working directory.
    Path base = Paths.get(args[0]).toAbsolutePath(), target = base.resolve("target");
    String aapt = args[1], framework = args[2], appPackage = args[3];
    List<String> resDirs = new ArrayList<>();
    // A package maps to several R.txt files when more than one AAR declares it, and writeLibraryR
    // merges them. The TreeMap also gives the R classes a stable, sorted order.
    Map<String, List<Path>> symbolsByPackage = new TreeMap<>(); // AAR package -> its R.txt files
    Path assets = target.resolve("merged-assets");
    Files.createDirectories(assets);
    // App assets are copied first, so an AAR asset with the same relative path, copied later with
    // REPLACE_EXISTING, replaces the app's file.
    copyTree(base.resolve("src/main/assets"), assets);
    // Scope 0 reads args[4] and fills target/classes; scope 1 reads args[5] and fills
    // target/test-classes. A missing argument counts as an empty list.
    for (int scope = 0; scope < 2; scope++) {
      Path classes = target.resolve(scope == 0 ? "classes" : "test-classes");
      for (String aar : split(args.length > 4 + scope ? args[4 + scope] : "")) {
        // Strips only a trailing .aar, e.g. /repo/foo-1.0.aar gives target/aars/foo-1.0; two AARs
        // with the same file name share one folder.
        String name = Paths.get(aar).getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        // Extraction writes over the existing folder with REPLACE_EXISTING, so files left from
        // earlier runs that the AAR no longer holds stay there.
        unzip(Paths.get(aar), dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
          try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) { ds.forEach(jars::add); }
        for (Path jar : jars) unzip(jar, classes);
        // Test AARs add only classes; their resources, assets and R classes are skipped.
        if (scope == 1) continue;
        Path res = dir.resolve("res");
        // Only a res folder with at least one entry is passed on, so empty res folders never
        // become -S or -R arguments.
        if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res.toString());
        copyTree(dir.resolve("assets"), assets);
        // The package is the first package="..." attribute the regex finds in the AAR manifest,
        // and an AAR without one gets no R class. The manifest file must exist, or readString
        // throws.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        // The R.txt path is recorded even if the file is absent; writeLibraryR then falls back to
        // every app symbol for that path.
        if (m.find()) symbolsByPackage.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(dir.resolve("R.txt"));
      }
    }
    Path rDir = target.resolve("generated-sources/r");
    Files.createDirectories(rDir);
    Path symbols = target.resolve("aapt");
    Files.createDirectories(symbols);
    // Stays empty on the aapt2 path, so aliasNavigation runs only after aapt v1.
    List<String> navNames = List.of();
    // Only the last path element is tested, e.g. /sdk/aapt2 selects aapt2 and /sdk/aapt selects
    // v1.
    if (Paths.get(aapt).getFileName().toString().startsWith("aapt2")) {
      // optional: aapt2 (com.android.tools.build:aapt2:VERSION:linux from Maven Central) needs none of the aapt v1 workarounds
      List<String> link = new ArrayList<>(List.of(aapt, "link", "-o", target.resolve("resources.ap_").toString(), "-I", framework,
          "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "--java", rDir.toString(), "--auto-add-overlay",
          "-A", assets.toString(), "--output-text-symbols", symbols.resolve("R.txt").toString()));
      List<String> dirs = new ArrayList<>(resDirs);
      Collections.reverse(dirs);                      // lowest priority first: later -R overlays win
      // src/main/res goes last, so it overlays every AAR folder.
      dirs.add(base.resolve("src/main/res").toString());
      // Each resource folder is compiled to its own archive, target/aapt2/<i>.zip, and is added as
      // -R in the same order as dirs.
      for (int i = 0; i < dirs.size(); i++) {
        Path flat = target.resolve("aapt2/" + i + ".zip");
        Files.createDirectories(flat.getParent());
        run(List.of(aapt, "compile", "--dir", dirs.get(i), "-o", flat.toString()), target);
        link.add("-R"); link.add(flat.toString());
      }
      // link writes R.java under rDir and R.txt at target/aapt/R.txt, the same file the v1 branch
      // leaves, so the steps after this read one location.
      run(link, target);
    } else {
      Path appRes = target.resolve("app-res");
      // navNames holds the navigation files renamed into xml folders, for the R.navigation alias
      // added later.
      navNames = copyAppRes(base.resolve("src/main/res"), appRes);
      // -m makes aapt create package folders under -J. The app copy is the first -S, so it wins
      // over the AAR folders that follow, and --auto-add-overlay lets those folders add new
      // resources.
      List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
          "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", appRes.toString()));
      for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
      cmd.addAll(List.of("-A", assets.toString(), "-I", framework, "-J", rDir.toString(),
          "--output-text-symbols", symbols.toString(), "-F", target.resolve("resources.ap_").toString()));
      run(cmd, target);
    }
    // R classes for the AAR packages: only the symbols each AAR lists in its R.txt, with the app's final ids
    // (aapt's --extra-packages would instead write a full copy of the app's R.java for every package: 70 MB here)
    Map<String, String> appSymbols = new LinkedHashMap<>();
    // Each line reads 'valuetype type name value', e.g. 'int string app_name 0x7f0b0001' is keyed
    // 'string app_name' and stored whole. A later line with the same key replaces an earlier one.
    for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      // Lines that split into fewer than four fields are ignored.
      if (f.length == 4) appSymbols.put(f[1] + " " + f[2], line);
    }
    // Extra packages get the path target/aapt/none, which is never written, so writeLibraryR gives
    // them every app symbol. Blank entries, from an absent args[6] or a trailing comma, are
    // skipped.
    for (String pkg : (args.length > 6 ? args[6] : "").split(","))
      if (!pkg.isBlank()) symbolsByPackage.computeIfAbsent(pkg.trim(), k -> new ArrayList<>()).add(symbols.resolve("none"));
    // Must follow the aapt run, because appSymbols carries the app's final ids.
    for (var e : symbolsByPackage.entrySet()) writeLibraryR(rDir, e.getKey(), e.getValue(), appSymbols);
    // The app's R.java path comes from its package, e.g. x.y.app gives x/y/app/R.java under rDir.
    if (!navNames.isEmpty()) aliasNavigation(rDir.resolve(appPackage.replace('.', '/') + "/R.java"), navNames);
    // Robolectric finds this file on the test classpath, and it points at the resource APK,
    // manifest, assets and package produced above.
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
    props.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
    props.setProperty("android_merged_assets", assets.toString());
    props.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by src/build/AndroidPrep.java"); }
  }

  /** Copies src/main/res to target/app-res, turning navigation[-qualifiers]/ into xml[-qualifiers]/ and @navigation/ into @xml/. */
  static List<String> copyAppRes(Path from, Path to) throws IOException {
    List<String> navNames = new ArrayList<>();
    // A reverse-sorted walk puts children before their parents, so each folder is already empty
    // when its own delete runs. Files removed from src/main/res therefore do not linger.
    if (Files.exists(to)) try (var w = Files.walk(to)) { w.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    Files.createDirectories(to);
    // Without src/main/res, the empty output folder and an empty name list are returned.
    if (!Files.isDirectory(from)) return navNames;
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(from)) {
      for (Path dir : dirs) {
        String name = dir.getFileName().toString();
        boolean nav = name.equals("navigation") || name.startsWith("navigation-");
        // Keeps the qualifier suffix: navigation-land becomes xml-land and navigation becomes xml.
        // Every other folder keeps its name.
        Path outDir = to.resolve(nav ? "xml" + name.substring("navigation".length()) : name);
        Files.createDirectories(outDir);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
          for (Path f : files) {
            // values folders and non-xml files are copied byte for byte. Other xml is rewritten as
            // text: @navigation/ becomes @xml/, and @id/ right after a double quote becomes @+id/,
            // so "@id/home" declares the id.
            String fn = f.getFileName().toString();
            // Names are stored without .xml and only once, so a graph present in both navigation
            // and navigation-land is aliased a single time.
            if (nav && fn.endsWith(".xml") && !navNames.contains(fn.replaceFirst("\\.xml$", ""))) navNames.add(fn.replaceFirst("\\.xml$", ""));
            // aapt v1 also rejects forward references such as app:startDestination="@id/x" before android:id="@+id/x"
            if (fn.endsWith(".xml") && !name.startsWith("values"))
              Files.writeString(outDir.resolve(fn), Files.readString(f).replace("@navigation/", "@xml/").replace("\"@id/", "\"@+id/"));
            else Files.copy(f, outDir.resolve(fn), StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
    // Names come back in first-seen order, which becomes the member order of R.navigation.
    return navNames;
  }

  /**
   * Writes pkg's R.java from the app lines whose type and name appear in any of rTxts. Only names
   * come from the library file; the value type and value always come from the app's R.txt, so the
   * ids match resources.ap_. A missing rTxt stands for every app symbol.
   */
  static void writeLibraryR(Path rDir, String pkg, List<Path> rTxts, Map<String, String> appSymbols) throws IOException {
    // The TreeSet drops symbols listed by several R.txt files and sorts each type's lines as whole
    // strings.
    Map<String, Set<String>> byType = new TreeMap<>();  // type -> app R.txt lines
    for (Path rTxt : rTxts) {
      Collection<String> lines = Files.exists(rTxt) ? Files.readAllLines(rTxt) : appSymbols.values();
      for (String line : lines) {
        String[] f = line.split(" ", 4);
        if (f.length < 4) continue;
        String app = appSymbols.get(f[1] + " " + f[2]);
        // Library symbols missing from the app's R.txt are dropped, so a type left with no symbols
        // gets no nested class.
        if (app != null) byType.computeIfAbsent(f[1], k -> new TreeSet<>()).add(app);
      }
    }
    StringBuilder sb = new StringBuilder("/* Generated by src/build/AndroidPrep.java from aapt's R.txt */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
    for (var t : byType.entrySet()) {
      sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
      for (String line : t.getValue()) {
        String[] f = line.split(" ", 4); // int|int[] type name value
        // R.txt pads array braces, so 'int[] styleable Foo { 0x7f010001, 0x7f010002 }' becomes
        // 'public static final int[] Foo = {0x7f010001, 0x7f010002};'.
        sb.append("        public static final ").append(f[0]).append(' ').append(f[2]).append(" = ")
            .append(f[3].replace("{ ", "{").replace(" }", "}")).append(";\n");
      }
      sb.append("    }\n");
    }
    // The output path follows the package, e.g. a.b gives a/b/R.java.
    Path out = rDir.resolve(pkg.replace('.', '/') + "/R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.append("}\n").toString());
  }

  /** Adds "public static final class navigation" to R.java with the ids that aapt gave the same names in class xml. */
  static void aliasNavigation(Path rJava, List<String> navNames) throws IOException {
    // Assumes the aapt v1 layout 'public static final int name=0x...;', with no spaces around =,
    // in the class xml body.
    String r = Files.readString(rJava);
    StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
    for (String n : navNames) {
      // [^}]*? cannot cross a closing brace, so the search stays inside class xml. A name that is
      // not found there stops the build.
      Matcher m = Pattern.compile("class xml \\{[^}]*?public static final int " + Pattern.quote(n) + "=(0x[0-9a-f]+);").matcher(r);
      if (!m.find()) throw new IllegalStateException("no R.xml." + n + " in " + rJava);
      nav.append("        public static final int ").append(n).append('=').append(m.group(1)).append(";\n");
    }
    nav.append("    }\n");
    // The last '}' in the file closes R, so the inserted text becomes a nested class.
    int end = r.lastIndexOf('}');
    Files.writeString(rJava, r.substring(0, end) + nav + r.substring(end));
  }

  static void run(List<String> cmd, Path target) throws Exception {
    // Saved before starting, so the file always holds the most recent command, including one that
    // fails. The arguments are joined by single spaces.
    Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // inheritIO sends aapt's output to the build console, and any nonzero exit stops the build.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed, command in target/aapt-command.txt");
  }

  static List<String> split(String s) {
    List<String> out = new ArrayList<>();
    // Splits on the platform path separator (':' or ';'). Blank pieces, from an empty argument or
    // a doubled separator, are dropped and the rest trimmed.
    for (String x : s.split(File.pathSeparator)) if (!x.isBlank()) out.add(x.trim());
    return out;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Every jar's MANIFEST.MF and any module-info.class are skipped, since many jars expand
        // into the same folder.
        if (n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
        Path out = dest.resolve(n).normalize();
        // After normalize, an entry such as ../x that would land outside dest fails the startsWith
        // test and throws.
        if (!out.startsWith(dest)) throw new IOException("bad entry " + n);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        // Copying from the ZipInputStream reads only the current entry's bytes.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    // A missing source, such as an AAR without assets, copies nothing.
    if (!Files.isDirectory(from)) return;
    try (var walk = Files.walk(from)) {
      // walk visits a folder before its contents, so each target folder exists before its files
      // are copied; existing files are replaced.
      for (Path p : (Iterable<Path>) walk::iterator) {
        Path q = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(q);
        else Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
