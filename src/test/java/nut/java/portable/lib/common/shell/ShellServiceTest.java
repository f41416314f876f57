/*
 * Tests the shell service on a Unix-like system, with user.home pointed at a JUnit temporary
 * folder so created scripts land in its .nut directory. It covers shell properties and
 * environment, named and disposable scripts, and splitting and rebuilding composite commands. It
 * also covers running through sh, starting and killing processes, and loading nut.* system
 * properties as global properties. The library is registered once for the class through
 * RegisteredLibrary.
 */
package nut.java.portable.lib.common.shell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

import nut.java.portable.lib.common.RegisteredLibrary;
import nut.java.portable.lib.common.admin.JavaPortableLibCommonLibrary;
import nut.java.portable.lib.common.await.Awaitility;
import nut.java.portable.lib.common.global.core._IGlobalService;
import nut.java.portable.lib.common.io.core.Path;
import nut.java.portable.lib.common.meta.GlobalPropertyMetadata;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.shell.core._IProcess;
import nut.java.portable.lib.common.shell.core._IProcessBuilder;
import nut.java.portable.lib.common.shell.core._IShellService;
import nut.java.portable.lib.common.shell.handler._HandlerShell;
import nut.java.portable.lib.common.util.collection.core._IList;
import nut.java.portable.lib.common.util.collection.handler._HandlerCollection;
import nut.java.portable.lib.common.util.map.core._IMap;
import nut.java.portable.lib.common.util.map.core._IMapFactory;
import nut.java.portable.lib.common.util.optional.Optional;

@Timeout(30)
class ShellServiceTest extends RegisteredLibrary {
    private final _IShellService shell = _HandlerShell.service();
    private String userHome;
    @TempDir
    java.nio.file.Path home;

    @BeforeEach
    void pointUserHomeAtTheTemporaryFolder() {
        // setProperty returns the previous value, kept so restoreUserHome can put it back after
        // each test.
        userHome = System.setProperty("user.home", home.toString());
    }

    @AfterEach
    void restoreUserHome() {
        System.setProperty("user.home", userHome);
    }

    private static List<String> words(_IProcessBuilder builder) {
        final List<String> words = new ArrayList<>();
        // command() is only iterated, so its words are copied into a plain list for equality
        // checks.
        builder.command().forEach(words::add);
        return words;
    }

    private static String output(_IProcess process) throws IOException {
        return new String(process.unbox().getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Counts the entries of .nut under the temporary home; try-with-resources closes the directory
     * stream, and Files.list throws if the folder does not exist.
     */
    private long scripts() throws IOException {
        try (var files = Files.list(home.resolve(".nut"))) {
            return files.count();
        }
    }

    /**
     * The system property exists only while loadGlobalProperties runs, so the value reaches the
     * service through the loaded global properties; it is cleared right after.
     */
    private void loadKeepDisposableScripts(String keep) {
        System.setProperty(_IShellService.KEEP_DISPOSABLE_SCRIPTS.key(), keep);
        JavaPortableLibCommonLibrary.instance().loadGlobalProperties();
        System.clearProperty(_IShellService.KEEP_DISPOSABLE_SCRIPTS.key());
    }

    @Test
    void propertiesAndEnvironment() {
        // putProperty returns the previous value: null the first time, then "a".
        assertNull(shell.putProperty("test.shell", "a"));
        assertEquals("a", shell.putProperty("test.shell", "b"));
        assertEquals("b", shell.findProperty("test.shell"));
        assertEquals("b", shell.removeProperty("test.shell"));
        assertNull(shell.findProperty("test.shell"));
        assertEquals("default", shell.findProperty("test.shell", "default"));
        assertEquals(System.getProperty("user.name"), shell.userName());
        assertEquals(System.getProperty("user.language"), shell.userLanguage());
        assertEquals(System.getenv("PATH"), shell.findEnvironment("PATH"));
        assertEquals("carried", shell.emptyProcessBuilder().environment().get("NUT_TEST"));
        // An empty builder's environment holds NUT_TEST but not PATH, so it is not a full copy of
        // the process environment.
        assertNull(shell.emptyProcessBuilder().environment().get("PATH"));
    }

    @Test
    void scriptsAreCreatedFromArgumentsRunAndDeleted() throws Exception {
        // The shared map factory comes from Clazz and is cast to its factory type.
        final _IMap<String, String> args = ((_IMapFactory) Clazz.of(_IMapFactory.class).sharedInstance()).newMap();
        args.put("word", "hello");
        final java.nio.file.Path out = home.resolve("out.txt");
        // ${word} is filled from args, while $1 is left for sh to take from the script's own
        // arguments; with word=hello and argument "there", out.txt ends up as "hello there".
        assertTrue(shell.createScript("write.sh", "echo ${word} $1 > '" + out + "'", args, true));
        // With false, the second create returns false, and the output read later shows the first
        // content was kept.
        assertFalse(shell.createScript("write.sh", "echo replaced > '" + out + "'", false));
        assertTrue(shell.existsScript("write.sh"));
        final _IList<String> scriptArgs = _HandlerCollection.factory().newList();
        scriptArgs.add("there");
        // waitFor on the unboxed process blocks until sh exits and returns its exit code, 0 on
        // success.
        assertEquals(0, shell.executeScript("sh", "write.sh", scriptArgs).unbox().waitFor());
        assertEquals("hello there\n", Files.readString(out));
        shell.deleteScript("write.sh");
        assertFalse(shell.existsScript("write.sh"));
    }

    @Test
    void aDisposableScriptIsGoneAfterItRanUnlessKept() throws Exception {
        // The test expects the process already finished on return, its output still readable, and
        // no script left in .nut.
        final _IProcess process = shell.executeDisposableScript("sh", "once-%s.sh", "echo once");
        assertTrue(process.isDead());
        assertEquals("once\n", output(process));
        assertEquals(0, scripts());
        // With the keep property loaded as true the script stays behind; the finally loads false
        // again so later disposable scripts are deleted.
        loadKeepDisposableScripts("true");
        try {
            shell.executeDisposableScript("sh", "kept-%s.sh", "echo kept");
            assertEquals(1, scripts());
        } finally {
            loadKeepDisposableScripts("false");
        }
        assertFalse(shell.keepDisposableScripts());
    }

    @Test
    void compositeProcessBuildersSplitAndReadBackTheirWords() {
        // Quotes group words and && separates commands: "echo 'a b' && ls -l" becomes [echo, a b]
        // and [ls, -l].
        final _IList<_IProcessBuilder> builders = shell.newCompositeProcessBuilder("echo 'a b' && ls -l");
        final List<List<String>> commands = new ArrayList<>();
        builders.forEach(builder -> commands.add(words(builder)));
        assertEquals(List.of(List.of("echo", "a b"), List.of("ls", "-l")), commands);

        // Words with a single quote, a literal &&, a percent sign and an empty string must survive
        // being turned into a string and split again.
        final _IProcessBuilder tricky = shell.newProcessBuilder(builder -> builder.command("printf", "%s|", "it's", "&&", ""));
        // For both a plain builder and the tricky one, the rebuilt string must split back into
        // exactly one command with the same words.
        for (_IProcessBuilder builder : List.of(builders.iterator().next(), tricky)) {
            final List<List<String>> readBack = new ArrayList<>();
            shell.newCompositeProcessBuilder(shell.toCompositeProcessBuilderString(builder)).forEach(read -> readBack.add(words(read)));
            assertEquals(List.of(words(builder)), readBack);
        }
    }

    @Test
    void processesRunThroughShAndAreKilled() throws Exception {
        final _IProcessBuilder printf = shell.emptyProcessBuilder().command("printf", "%s|", "a b", "it's");
        // The wrapped builder must begin with sh -c and still pass each argument through
        // unchanged, spaces and quotes included.
        final _IProcessBuilder sh = shell.toShellProcessBuilder(printf);
        assertEquals(List.of("sh", "-c"), words(sh).subList(0, 2));
        assertEquals("a b|it's|", output(sh.start()));

        final java.nio.file.Path marker = home.resolve("started");
        // The script only creates a marker file, whose appearance shows that startProcess ran it.
        final java.nio.file.Path script = Files.writeString(home.resolve("start.sh"), "#!/bin/sh\ntouch '" + marker + "'\n");
        assertTrue(script.toFile().setExecutable(true));
        shell.startProcess(new Path(script));
        Awaitility.await().waitAtMost(5).until(() -> Files.exists(marker));

        // A copy of sleep under its own name lets killProcess target it by name without reaching
        // other sleep processes.
        final java.nio.file.Path sleep = Files.copy(java.nio.file.Path.of("/bin/sleep"), home.resolve("nut-test-sleep"));
        assertTrue(sleep.toFile().setExecutable(true));
        final _IProcess sleeping = shell.emptyProcessBuilder().command(sleep.toString(), "30").start();
        shell.killProcess("nut-test-sleep");
        Awaitility.await().waitAtMost(5).until(sleeping::isDead);

        // Both the slash and the NUL character are replaced.
        assertEquals("a_b_c", shell.replaceIllegalFileNameCharacters("a/b\0c", "_"));
        assertEquals(System.getProperty("os.name"), shell.os());
    }

    @Test
    void globalPropertiesAreTheSystemPropertiesStartingWithNut() {
        // With no nut.* property set, the test expects nothing to be loaded.
        assertFalse(shell.loadGlobalProperties().isPresent());
        System.setProperty("nut.test.answer", "42");
        try {
            final Optional<_IGlobalService> loaded = shell.loadGlobalProperties();
            // The string "42" must come back as the Integer 42 through the property metadata; 0 is
            // only the fallback.
            assertEquals(42, loaded.unbox().orElseThrow()
                    .findProperty(GlobalPropertyMetadata.of(Clazz.of(Integer.class), "nut.test.answer")).orElse(0));
        } finally {
            System.clearProperty("nut.test.answer");
        }
    }
}
