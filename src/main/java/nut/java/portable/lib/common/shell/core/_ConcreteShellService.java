/*
 * Builds and runs Unix commands: opening a path with xdg-open, killing processes by exact name
 * with pkill, and converting between a command-line string and process builders. Parsing splits on
 * whitespace and on &&, with single or double quotes grouping characters; writing single-quotes
 * any word that is not made only of plain characters, so sh reads back the same words. The option
 * arguments are accepted but ignored.
 */
package nut.java.portable.lib.common.shell.core;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.io.core.Path;
import nut.java.portable.lib.common.text._IReadOption;
import nut.java.portable.lib.common.text._IWriteOption;
import nut.java.portable.lib.common.util.collection.core._IList;
import nut.java.portable.lib.common.util.collection.handler._HandlerCollection;
import nut.java.portable.lib.common.util.regex.Pattern;

/**
 * The shell service of Linux and other Unix systems. No option kind exists yet: options change nothing.
 */
public class _ConcreteShellService extends _Object implements _IShellService {
    /**
     * Words made only of these characters are written unquoted; anything else, including an empty
     * word, gets single quotes.
     */
    private static final Pattern PLAIN_WORD = Pattern.compile("[\\w./=:,+@%-]+");

    @Override
    public void openFileManager(Path path) {
        // Starts xdg-open and returns at once without waiting for it to finish.
        emptyProcessBuilder().command("xdg-open", path.toString()).start();
    }

    @Override
    public void killProcess(String processName, _IKillOption... options) {
        // With -x, pkill matches the whole process name exactly; the call blocks until pkill
        // itself exits.
        emptyProcessBuilder().command("pkill", "-x", processName).start().unbox().onExit().join();
    }

    @Override
    public String os() {
        return findProperty("os.name");
    }

    @Override
    public String illegalFileNameCharacters() {
        // Slash and the NUL character are the two characters a Unix file name cannot contain.
        return "/\0";
    }

    @Override
    public Pattern illegalFileNameCharactersPattern() {
        // The class is built anew on each call from the two characters returned above.
        return Pattern.compile("[" + illegalFileNameCharacters() + "]");
    }

    /**
     * One builder per command of a line joined by &&; words split on blanks, quotes keep a word whole.
     */
    @Override
    public _IList<_IProcessBuilder> newCompositeProcessBuilder(String text, _IReadOption... options) {
        final _IList<_IProcessBuilder> builders = _HandlerCollection.factory().newList();
        _IProcessBuilder builder = emptyProcessBuilder();
        StringBuilder word = null;
        // Zero means outside quotes; otherwise it holds the quote character that opened the
        // current quoted part.
        char quote = 0;
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            // Inside quotes every character except the closing one is kept literally, blanks and
            // && included; an unclosed quote runs to the end of the text.
            if (quote != 0 && c != quote) {
                word.append(c);
            } else if (quote != 0) {
                quote = 0;
            } else if (c == '\'' || c == '"') {
                quote = c;
                // Starting a word here makes '' produce an empty word rather than nothing.
                word = word == null ? new StringBuilder() : word;
            } else if (Character.isWhitespace(c) || text.startsWith("&&", i)) {
                if (word != null) {
                    builder.command().add(word.toString());
                    word = null;
                }
                // c is '&' only when && matched; i++ skips the second &, so "ls -l && pwd" yields
                // [ls, -l] and [pwd].
                if (c == '&') {
                    builders.add(builder);
                    builder = emptyProcessBuilder();
                    i++;
                }
            } else {
                word = (word == null ? new StringBuilder() : word).append(c);
            }
        }
        // Flushes the last word, since the text need not end in a blank.
        if (word != null) {
            builder.command().add(word.toString());
        }
        // The last builder is always added, so empty text gives one builder with no words and a
        // trailing && gives an empty last builder.
        builders.add(builder);
        return builders;
    }

    /**
     * The words joined by blanks, each quoted where needed, so that reading it back, or sh, gives the same words.
     */
    @Override
    public String toCompositeProcessBuilderString(_IProcessBuilder processBuilder, _IWriteOption... options) {
        final StringBuilder text = new StringBuilder();
        for (String word : processBuilder.command()) {
            // Each ' inside becomes '"'"' (close, a double-quoted quote, reopen), so it's is
            // written as 'it'"'"'s' and parses back to it's.
            text.append(text.isEmpty() ? "" : " ").append(PLAIN_WORD.matcher(word).matches() ? word
                    : "'" + word.replace("'", "'\"'\"'") + "'");
        }
        return text.toString();
    }

    @Override
    public _IProcessBuilder toShellProcessBuilder(_IProcessBuilder processBuilder, _IWriteOption... options) {
        // Wraps the whole command as a single sh -c argument and copies its environment; the given
        // builder is left unchanged.
        final _IProcessBuilder shellBuilder = new _ConcreteProcessBuilder()
                .command("sh", "-c", toCompositeProcessBuilderString(processBuilder, options));
        processBuilder.environment().forEach(shellBuilder.environment()::put);
        return shellBuilder;
    }
}
