// Stand-in for the host class net.minecraft.util.text.LanguageMap: en_us from every assets/*/lang file on the classpath.
package net.minecraft.util.text;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.common.io.ByteStreams;

public class LanguageMap {
    private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static LanguageMap instance;
    private final Map<String, String> entries = new HashMap<>();

    public static synchronized LanguageMap func_74808_a() {
        if (instance == null) {
            instance = new LanguageMap();
            instance.loadFromClasspath();
        }
        return instance;
    }

    /** The translation, or the key itself when there is none. */
    public String func_230503_a_(String key) {
        return this.entries.getOrDefault(key, key);
    }

    public boolean func_230506_b_(String key) {
        return this.entries.containsKey(key);
    }

    /** Adds entries that the game makes at run time, such as ability descriptions. */
    public void put(String key, String value) {
        this.entries.put(key, value);
    }

    private void loadFromClasspath() {
        try {
            for (String namespace : new String[] { "minecraft", "mineminenomi", "alrilor" }) {
                Enumeration<URL> urls = LanguageMap.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
                while (urls.hasMoreElements()) {
                    try (InputStream in = urls.nextElement().openStream()) {
                        Matcher m = ENTRY.matcher(new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8));
                        while (m.find())
                            this.entries.put(unescape(m.group(1)), unescape(m.group(2)));
                    }
                }
            }
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static String unescape(String s) {
        return s.replace("\\\"", "\"").replace("\\n", "\n").replace("\\\\", "\\");
    }
}
