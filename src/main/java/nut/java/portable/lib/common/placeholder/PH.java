package nut.java.portable.lib.common.placeholder;

import java.util.regex.Matcher;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.util.regex.Pattern;

/**
 * A text with placeholders such as ${name}.
 */
public class PH extends _Object {
    /**
     * Group 1 is the name, running up to the first closing brace.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}]*)}");

    private final String text;

    public PH(String text) {
        this.text = text;
    }

    public static PH fromString(String text) {
        return new PH(text);
    }

    /**
     * Each ${name} becomes the context's value; an unknown name stays as written.
     */
    public String toString(DefaultPHContext context) {
        return PLACEHOLDER.matcher(text).replaceAll(match -> {
            final String value = context.find(match.group(1));
            // Quoted so a $ or a backslash in the value goes in as is, not as a group reference.
            return Matcher.quoteReplacement(value == null ? match.group() : value);
        });
    }
}
