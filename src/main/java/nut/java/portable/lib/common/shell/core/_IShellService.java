/*
 * Describes a shell service whose default methods build process builders, write scripts into the
 * nut application directory and run them, and read JVM properties and environment variables. Each
 * builder comes from emptyProcessBuilder(), which first copies entries into its environment
 * through loadEnvironment(). createScript, executeScript and deleteScript all resolve a script
 * name with Path.ofNutApp, so a name written by one is found by the others.
 * executeDisposableScript chains them: it makes a unique name, writes the script, runs it, blocks
 * until the process ends, then deletes the file unless KEEP_DISPOSABLE_SCRIPTS is set.
 * Operating-system details such as illegal file-name characters, process killing and composite
 * command parsing are left to implementations.
 */
package nut.java.portable.lib.common.shell.core;

import nut.java.portable.lib.common.core._ISpinAble;
import nut.java.portable.lib.common.core._ISpinInstruction;
import nut.java.portable.lib.common.function.StringPredicateBuilder;
import nut.java.portable.lib.common.global._HandlerGlobal;
import nut.java.portable.lib.common.global.core._ConcreteGlobalService;
import nut.java.portable.lib.common.global.core._IGlobalService;
import nut.java.portable.lib.common.handler._HandlerBoolean;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.handler._HandlerString;
import nut.java.portable.lib.common.io.core.FileOptions;
import nut.java.portable.lib.common.io.core.JavaEnvironments;
import nut.java.portable.lib.common.io.core.JavaProperties;
import nut.java.portable.lib.common.io.core.Path;
import nut.java.portable.lib.common.io.core.StandardOpenOption;
import nut.java.portable.lib.common.io.core.StringInReader;
import nut.java.portable.lib.common.io.core._IIORepo;
import nut.java.portable.lib.common.io.core._IInReader;
import nut.java.portable.lib.common.io.core._IOutWriter;
import nut.java.portable.lib.common.io.handler._HandlerIO;
import nut.java.portable.lib.common.lite.util.entry._L_IEntry;
import nut.java.portable.lib.common.meta.GlobalPropertyMetadata;
import nut.java.portable.lib.common.placeholder.DefaultPHContext;
import nut.java.portable.lib.common.placeholder.PH;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.serialize.outer.handler._HandlerSObject;
import nut.java.portable.lib.common.serialize.yaml._IYAMLObject;
import nut.java.portable.lib.common.spin.SpinInstructions;
import nut.java.portable.lib.common.text._IReadOption;
import nut.java.portable.lib.common.text._IWriteOption;
import nut.java.portable.lib.common.util.collection.core._IList;
import nut.java.portable.lib.common.util.collection.core._ISet;
import nut.java.portable.lib.common.util.collection.handler._HandlerCollection;
import nut.java.portable.lib.common.util.map.core._IMap;
import nut.java.portable.lib.common.util.optional.Optional;
import nut.java.portable.lib.common.util.outer.collector.Collectors;
import nut.java.portable.lib.common.util.regex.Pattern;
import nut.java.portable.lib.common.util.stream.JoinRow;
import nut.java.portable.lib.common.util.stream.JoinStream;
import nut.java.portable.lib.common.util.uuid.UUID;
import nut.java.portable.reflect.common.GlobalPropertyDescription;
import nut.java.portable.reflect.common.GlobalPropertyOverride;
import nut.java.portable.reflect.common.IncompleteCoverage;

public interface _IShellService extends _ISpinAble {

    /**
     * Read only through keepDisposableScripts(), where a missing value counts as false, so
     * disposable scripts are deleted by default.
     */
    @GlobalPropertyDescription("Keep disposable scripts and avoid instant deletion after execution.")
    @GlobalPropertyOverride
    GlobalPropertyMetadata<Boolean> KEEP_DISPOSABLE_SCRIPTS = GlobalPropertyMetadata.of(
            Clazz.ofLazy(Boolean.class),
            "nut.java.portable.lib.common.keep.disposable.scripts"
    );

    void openFileManager(Path path);

    void killProcess(String processName, _IKillOption... options);

    String os();

    String illegalFileNameCharacters();

    Pattern illegalFileNameCharactersPattern();

    _IList<_IProcessBuilder> newCompositeProcessBuilder(String text, _IReadOption... options);

    String toCompositeProcessBuilderString(_IProcessBuilder processBuilder, _IWriteOption... options);

    _IProcessBuilder toShellProcessBuilder(_IProcessBuilder processBuilder, _IWriteOption... options);

    //////////////////////////////////////////////////////// 环境相关 ////////////////////////////////////////////////////////

    default boolean deployPython() {
        return true;
    }

    /**
     * Instructions run in array order against one builder, so later ones see the changes made by
     * earlier ones; with no instructions the result is just emptyProcessBuilder().
     */
    default _IProcessBuilder newProcessBuilder(_IProcessBuilder._IInstruction... instructions) {
        final _IProcessBuilder processBuilder = emptyProcessBuilder();
        for (_IProcessBuilder._IInstruction instruction : instructions) {
            instruction.perform(processBuilder);
        }
        return processBuilder;
    }

    @IncompleteCoverage
    default _IProcessBuilder emptyProcessBuilder() {
        return loadEnvironment(new _ConcreteProcessBuilder());
    }

    default boolean existsScript(String name) {
        return _HandlerIO.repo().exists(Path.ofNutApp(name));
    }

    /**
     * 在nut应用目录下创建脚本；脚本已存在且不重建时返回false。
     */
    @IncompleteCoverage
    default boolean createScript(String name, _IInReader in, boolean recreate) {
        Path path = Path.ofNutApp();
        final _IIORepo repo = _HandlerIO.repo();
        // The directory must exist before the writer below can create a file inside it.
        repo.createDirectoriesIfNotExists(path);

        path = path.join(name);
        // With recreate false an existing file is left untouched and false is returned; with
        // recreate true this check is skipped and the file is overwritten.
        if (!recreate) {
            if (repo.exists(path)) {
                return false;
            }
        }

        // CREATE plus TRUNCATE_EXISTING makes a new file or replaces all old content, and
        // try-with-resources closes the writer even if transferTo throws.
        try (_IOutWriter out = repo.newFileOutWriter(FileOptions.ofText(path,
                StandardOpenOption.WRITE, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING))) {
            in.transferTo(out);
        }

        return true;
    }

    default boolean createScript(String name, String content, boolean recreate) {
        return createScript(name, new StringInReader(content), recreate);
    }

    default boolean createScript(String name, String content, _IMap<String, String> args, boolean recreate) {
        // Placeholders in content are filled from args before the resulting text is written as the
        // script.
        final PH ph = PH.fromString(content);
        final String ret = ph.toString(new DefaultPHContext(args));
        return createScript(name, ret, recreate);
    }

    default _IProcess executeScript(String executable, String scriptName, _IList<String> args) {
        final _IProcessBuilder builder = emptyProcessBuilder();
        // The command is the optional executable, then the script path, then args; for example
        // "python", "a.py" and ["x"] give [python, <nut app dir>/a.py, x]. A null executable makes
        // the script path itself the program.
        if (executable != null) {
            builder.command().add(executable);
        }
        builder.command().add(Path.ofNutApp(scriptName).toString());
        builder.command().addAll(args);
        return builder.start();
    }

    default _IProcess executeScript(String executable, String scriptName) {
        return executeScript(executable, scriptName, _HandlerCollection.emptyList());
    }

    @IncompleteCoverage
    default _IProcess executeDisposableScript(String executable, String scriptName, String scriptContent) {
        // scriptName is used as a format template that receives a random UUID, so each call works
        // on its own file name.
        scriptName = _HandlerString.format(scriptName, UUID.randomUuid());

        _IProcess process;
        try {
            // recreate is false, so if a file with the generated name already existed it would run
            // unchanged instead of scriptContent.
            createScript(scriptName, scriptContent, false);
            process = executeScript(executable, scriptName);
            // The spin instruction stops spinning or parking once the process is dead, and the
            // loop rechecks isAlive, so this method blocks until the script finishes.
            final _ISpinInstruction instruction = spinning(
                    SpinInstructions.spinningUnless(process::isDead),
                    SpinInstructions.parkingUnless(process::isDead)
            );
            while (process.isAlive()) {
                instruction.trySpin(null);
            }
        } finally {
            // Running in finally removes the script even when writing, starting or waiting throws.
            if (!keepDisposableScripts()) {
                deleteScript(scriptName);
            }
        }
        // The returned process has already ended, so its exit state can be read at once.
        return process;
    }

    default void startProcess(Path path) {
        // The started process is not kept or waited for.
        emptyProcessBuilder().command(path.toString()).start();
    }

    /**
     * 从系统属性中筛选出以`nut.`开头的属性，并转换为一个GlobalService实例。
     *
     * @return 包含系统指定前缀属性的可选GlobalService对象
     */
    default Optional<_IGlobalService> loadGlobalProperties() {

        // Turns each system-property entry into a key/value string row, keeps the rows that pass
        // startsWithNut(), and collects them into a set.
        final _ISet<JoinRow<String, String>> rows = properties().entrySet().stream()
                .box(JoinStream.inner(_L_IEntry::getValue))
                .map(_L_IEntry::key)
                .mapToString()
                .mapToStringRight()
                .filter(StringPredicateBuilder.startsWithNut())
                .mapToRow()
                .collect(Collectors.toSet());

        // Returning empty here, instead of a service with an empty root, tells callers that no
        // matching properties were found.
        if (rows.isEmpty()) {
            return Optional.empty();
        }

        // 将过滤后的属性键值对写入YAML根对象
        final _IYAMLObject root = (_IYAMLObject) _HandlerSObject.factory().newYamlRoot().putObject(true);
        // Each property key becomes a string field of the YAML root, with the property value as
        // its value.
        for (JoinRow<String, String> row : rows) {
            root.putString(row.left(), row.right());
        }
        return Optional.of(new _ConcreteGlobalService(root));
    }

    default _IProcessBuilder loadEnvironment(_IProcessBuilder processBuilder) {
        // Entries are put into the builder's own environment map, so a key already present there
        // is overwritten.
        environment().forEachNut(processBuilder.environment()::put);
        return processBuilder;
    }

    //////////////////////////////////////////////////////// Java 相关 ////////////////////////////////////////////////////////

    default JavaEnvironments environment() {
        return JavaEnvironments.instance();
    }

    default JavaProperties properties() {
        return JavaProperties.instance();
    }

    default String findEnvironment(String key) {
        return environment().find(key);
    }

    default String putProperty(String key, String value) {
        // Returns the previous value converted through _HandlerObject.toString.
        return _HandlerObject.toString(properties().put(key, value));
    }

    default String findProperty(String key) {
        return _HandlerObject.toString(properties().find(key));
    }

    default String findProperty(String key, String defaultValue) {
        return _HandlerObject.toString(properties().findOrDefault(key, defaultValue));
    }

    default String removeProperty(String key) {
        return _HandlerObject.toString(properties().remove(key));
    }

    default void deleteScript(String scriptName) {
        _HandlerIO.repo().delete(Path.ofNutApp(scriptName));
    }

    default boolean keepDisposableScripts() {
        // Falls back to false when the global property is not set.
        return _HandlerGlobal.service().findProperty(KEEP_DISPOSABLE_SCRIPTS).orElse(_HandlerBoolean.FALSE);
    }

    default String pythonExecutable() {
        return "python";
    }

    default String userLanguage() {
        return findProperty("user.language");
    }

    default String userName() {
        return findProperty("user.name");
    }

    default String userRegion() {
        return findProperty("user.region");
    }

    default String userTimezone() {
        return findProperty("user.timezone");
    }

    default String replaceIllegalFileNameCharacters(String name, String replacement) {
        // Every match of the platform's illegal-character pattern is replaced, for example each
        // forbidden character in a file name becomes the replacement text.
        return illegalFileNameCharactersPattern().matcher(name).replaceAll(replacement);
    }
}
