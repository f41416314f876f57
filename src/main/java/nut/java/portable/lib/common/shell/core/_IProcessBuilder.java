package nut.java.portable.lib.common.shell.core;

import nut.java.portable.lib.common.core._I;
import nut.java.portable.lib.common.util.collection.core._IList;
import nut.java.portable.lib.common.util.map.core._IMap;

public interface _IProcessBuilder extends _I {

    /**
     * @return the words of the command, to change in place
     */
    _IList<String> command();

    /**
     * In _ConcreteProcessBuilder, this replaces the word list instead of editing the one that
     * command() returned.
     */
    _IProcessBuilder command(String... command);

    /**
     * @return the variables put over the inherited environment
     */
    _IMap<String, String> environment();

    _IProcess start();

    @FunctionalInterface
    interface _IInstruction extends _I {
        void perform(_IProcessBuilder processBuilder);
    }
}
