/*
 * Wraps a JDK regular expression as a library object: compile builds the wrapped pattern, matcher
 * delegates to it, and unbox hands it back.
 */
package nut.java.portable.lib.common.util.regex;

import java.util.regex.Matcher;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;

public class Pattern extends _Object implements _IBoxed<java.util.regex.Pattern> {
    private final java.util.regex.Pattern internalPattern;

    public Pattern(java.util.regex.Pattern internalPattern) {
        this.internalPattern = internalPattern;
    }

    /**
     * An invalid regex fails here with the JDK's PatternSyntaxException.
     */
    public static Pattern compile(String regex) {
        return new Pattern(java.util.regex.Pattern.compile(regex));
    }

    /**
     * Returns the JDK Matcher itself, not a wrapper.
     */
    public Matcher matcher(CharSequence input) {
        return internalPattern.matcher(input);
    }

    @Override
    public java.util.regex.Pattern unbox() {
        return internalPattern;
    }
}
