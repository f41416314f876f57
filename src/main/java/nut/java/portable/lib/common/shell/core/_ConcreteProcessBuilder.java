/*
 * Collects command words and extra environment variables, and turns them into a
 * java.lang.ProcessBuilder only when start is called. The environment map comes from the shared
 * _IMapFactory instance, so that factory must be registered before any builder is constructed.
 */
package nut.java.portable.lib.common.shell.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.util.collection.core._IList;
import nut.java.portable.lib.common.util.collection.handler._HandlerCollection;
import nut.java.portable.lib.common.util.map.core._IMap;
import nut.java.portable.lib.common.util.map.core._IMapFactory;

public class _ConcreteProcessBuilder extends _Object implements _IProcessBuilder {
    private _IList<String> command = _HandlerCollection.factory().newList();
    private final _IMap<String, String> environment = ((_IMapFactory) Clazz.of(_IMapFactory.class).sharedInstance()).newMap();

    @Override
    public _IList<String> command() {
        return command;
    }

    @Override
    public _IProcessBuilder command(String... command) {
        // Replaces the list rather than clearing it, so a list obtained earlier from command() no
        // longer affects this builder.
        this.command = _HandlerCollection.factory().newList();
        for (String word : command) {
            this.command.add(word);
        }
        return this;
    }

    @Override
    public _IMap<String, String> environment() {
        return environment;
    }

    @Override
    public _IProcess start() {
        // The words are copied into a plain list because java.lang.ProcessBuilder takes a
        // java.util.List.
        final List<String> words = new ArrayList<>();
        command.forEach(words::add);
        final ProcessBuilder processBuilder = new ProcessBuilder(words);
        // Entries are put over the environment inherited from the current process; none of the
        // inherited variables are removed.
        environment.forEach(processBuilder.environment()::put);
        try {
            return new _ConcreteProcess(processBuilder.start());
        } catch (IOException e) {
            // An I/O failure at start, such as a program that cannot be found, is rethrown
            // unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
