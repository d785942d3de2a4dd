// A minimal Jetifier: rewrites, in place, the class files of AAR jars that were compiled against
// the old Android Support Library (android.support.*), so that they use AndroidX instead. Gradle
// does this with android.enableJetifier=true; Maven has no such step. Only the classes named in
// the map are rewritten (AndroidX itself still has classes in android.support.v4.media/os, which
// must stay). Run as a single-file source program (Java 11+), with ASM on the class path:
//   java -cp asm.jar:asm-commons.jar Jetify.java <map file> <jar>...
// Map lines: "<old internal name> <new internal name>"; an old name ending in '/' is a package
// prefix. Prints each rewritten jar; warns about android/support/ names that are neither mapped
// nor defined in one of the given jars (they would fail at run time).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    static final Map<String, String> classes = new HashMap<>();
    static final Map<String, String> prefixes = new LinkedHashMap<>();

    static String lookup(String name) {
        String n = classes.get(name);
        if (n != null) return n;
        int dollar = name.indexOf('$');
        if (dollar > 0) {
            String outer = classes.get(name.substring(0, dollar));
            if (outer != null) return outer + name.substring(dollar);
        }
        for (Map.Entry<String, String> e : prefixes.entrySet())
            if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
        return null;
    }

    static boolean needsJetify(byte[] b) {
        // cheap pre-check on the constant pool text
        String s = new String(b, java.nio.charset.StandardCharsets.ISO_8859_1);
        int i = -1;
        while ((i = s.indexOf("android/support/", i + 1)) >= 0) {
            int j = i;
            while (j < s.length() && ((Character.isJavaIdentifierPart(s.charAt(j)) && !Character.isIdentifierIgnorable(s.charAt(j))) || s.charAt(j) == '/' || s.charAt(j) == '$')) j++;
            if (lookup(s.substring(i, j)) != null) return true;
        }
        return false;
    }

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] p = line.split("\\s+");
            if (p[0].endsWith("/")) prefixes.put(p[0], p[1]); else classes.put(p[0], p[1]);
        }
        List<Path> jars = new ArrayList<>();
        for (int k = 1; k < args.length; k++) jars.add(Path.of(args[k]));
        Set<String> defined = new HashSet<>();
        for (Path jar : jars)
            try (ZipFile z = new ZipFile(jar.toFile())) {
                z.stream().map(ZipEntry::getName).filter(n -> n.endsWith(".class"))
                        .forEach(n -> defined.add(n.substring(0, n.length() - 6)));
            }
        Set<String> unmapped = new TreeSet<>();
        Remapper remapper = new Remapper(Opcodes.ASM9) {
            @Override public String map(String name) {
                String n = lookup(name);
                if (n == null && name.startsWith("android/support/") && !defined.contains(name)) unmapped.add(name);
                return n != null ? n : name;
            }
        };
        for (Path jar : jars) {
            boolean any = false;
            try (ZipFile z = new ZipFile(jar.toFile())) {
                for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements() && !any;) {
                    ZipEntry e = en.nextElement();
                    if (e.getName().endsWith(".class"))
                        try (InputStream in = z.getInputStream(e)) { any = needsJetify(in.readAllBytes()); }
                }
            }
            if (!any) continue;
            Path tmp = Paths.get(jar + ".jetified");
            try (ZipFile z = new ZipFile(jar.toFile());
                 ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (Enumeration<? extends ZipEntry> en = z.entries(); en.hasMoreElements();) {
                    ZipEntry e = en.nextElement();
                    if (e.isDirectory()) continue;
                    byte[] b;
                    try (InputStream in = z.getInputStream(e)) { b = in.readAllBytes(); }
                    String name = e.getName();
                    if (name.endsWith(".class")) {
                        ClassReader cr = new ClassReader(b);
                        ClassWriter cw = new ClassWriter(0);
                        cr.accept(new ClassRemapper(cw, remapper), 0);
                        b = cw.toByteArray();
                        name = remapper.map(name.substring(0, name.length() - 6)) + ".class";
                    }
                    out.putNextEntry(new ZipEntry(name));
                    out.write(b);
                    out.closeEntry();
                }
            }
            Files.move(tmp, jar, StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + jar);
        }
        for (String u : unmapped) System.err.println("Jetify: WARNING: no AndroidX name for " + u + " (add it to the map)");
    }
}
