/* Stand-in for Minecraft 1.12.2 / Forge, written from the mod's calls; not the real host. */
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A config file of nested categories holding key=value lines, with # comments:
 *
 * <pre>
 * balance {
 *     toolsArmor {
 *         # Bronze Tool
 *         bronze_tool_harvest_level=2
 *     }
 * }
 * </pre>
 *
 * The file is read when the Configuration is made (if it exists). A get of a key that is missing
 * or unreadable stores the default and marks the configuration changed; save() writes the file.
 * Category names are dotted paths ("balance.toolsArmor").
 */
public class Configuration {
    private final File file;
    private final Map<String, Map<String, String>> categories = new LinkedHashMap<>();
    private final Map<String, String> comments = new HashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        categories.clear();
        changed = false;
        if (!file.isFile()) {
            return;
        }
        Deque<String> path = new ArrayDeque<>();
        try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (line.endsWith("{")) {
                    String name = line.substring(0, line.length() - 1).trim();
                    path.push(path.isEmpty() ? name : path.peek() + "." + name);
                    category(path.peek());
                } else if (line.equals("}")) {
                    if (!path.isEmpty()) {
                        path.pop();
                    }
                } else {
                    int eq = line.indexOf('=');
                    if (eq > 0 && !path.isEmpty()) {
                        // A key is the whole text before '=', so a Forge file line such as
                        // I:size=4 gives the key I:size here, because Forge writes a type letter
                        // before each key.
                        category(path.peek()).put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    public void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
            out.println("# Configuration file");
            for (String name : categories.keySet()) {
                if (!name.contains(".")) {
                    out.println();
                    writeCategory(out, name, "");
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Cannot write " + file, e);
        }
        changed = false;
    }

    private void writeCategory(PrintWriter out, String name, String indent) {
        writeComment(out, comments.get(name), indent);
        out.println(indent + name.substring(name.lastIndexOf('.') + 1) + " {");
        String inner = indent + "    ";
        for (Map.Entry<String, String> e : categories.get(name).entrySet()) {
            writeComment(out, comments.get(name + "/" + e.getKey()), inner);
            // Keys are written without Forge's type letter, and comments go out as given, whereas
            // Forge adds the range and default to them.
            out.println(inner + e.getKey() + "=" + e.getValue());
        }
        for (String child : categories.keySet()) {
            if (child.startsWith(name + ".") && child.indexOf('.', name.length() + 1) < 0) {
                writeCategory(out, child, inner);
            }
        }
        out.println(indent + "}");
    }

    private static void writeComment(PrintWriter out, String comment, String indent) {
        if (comment != null && !comment.isEmpty()) {
            for (String line : comment.split("\n")) {
                out.println(indent + "# " + line);
            }
        }
    }

    public boolean hasChanged() {
        return changed;
    }

    public List<String> getCategoryNames() {
        return new ArrayList<>(categories.keySet());
    }

    public void setCategoryComment(String category, String comment) {
        category(category);
        comments.put(category, comment);
    }

    /** The category, made (with its parents) if missing. */
    private Map<String, String> category(String name) {
        Map<String, String> cat = categories.get(name);
        if (cat == null) {
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                category(name.substring(0, dot));
            }
            cat = new LinkedHashMap<>();
            categories.put(name, cat);
        }
        return cat;
    }

    private String raw(String name, String category, String defaultValue, String comment) {
        Map<String, String> cat = category(category);
        if (comment != null) {
            comments.put(category + "/" + name, comment);
        }
        String value = cat.get(name);
        if (value == null) {
            cat.put(name, defaultValue);
            changed = true;
            return defaultValue;
        }
        return value;
    }

    private void replace(String name, String category, String value) {
        category(category).put(name, value);
        changed = true;
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        return raw(name, category, defaultValue, comment);
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        String value = raw(name, category, String.valueOf(defaultValue), comment);
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(value);
        }
        replace(name, category, String.valueOf(defaultValue));
        return defaultValue;
    }

    /** A value outside [minValue, maxValue] is brought to the nearer bound. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String value = raw(name, category, String.valueOf(defaultValue), comment);
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // An unreadable number is overwritten with the default here; Forge returns the default
            // but keeps the stored text.
            replace(name, category, String.valueOf(defaultValue));
            return defaultValue;
        }
        int clamped = Math.max(minValue, Math.min(maxValue, parsed));
        if (clamped != parsed) {
            // The clamped value is written back and the file is marked changed, while Forge
            // returns the clamped number and leaves the stored text as it was.
            replace(name, category, String.valueOf(clamped));
        }
        return clamped;
    }

    /** A value outside [minValue, maxValue] is brought to the nearer bound. */
    public double getDouble(String name, String category, double defaultValue, double minValue, double maxValue, String comment) {
        String value = raw(name, category, String.valueOf(defaultValue), comment);
        double parsed;
        try {
            parsed = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            replace(name, category, String.valueOf(defaultValue));
            return defaultValue;
        }
        double clamped = Math.max(minValue, Math.min(maxValue, parsed));
        // As in getInt, the clamped value replaces the stored one, unlike Forge.
        if (clamped != parsed) {
            replace(name, category, String.valueOf(clamped));
        }
        return clamped;
    }
}
