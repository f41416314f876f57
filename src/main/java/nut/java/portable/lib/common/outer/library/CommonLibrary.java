/*
 * Drives registering and unregistering a library and its child libraries through a fixed order of
 * abstract steps that subclasses fill in. register sets the mode to REGISTER, runs step one,
 * registers each child, then runs step three, global properties, steps four and five, and API
 * reflection. unregister sets UNREGISTER, unloads resources and properties, runs its own step
 * three, unregisters each child, and runs step two last. The child list is rebuilt from
 * mainChildren on every call, so unregister visits whatever children mainChildren adds at that
 * moment.
 */
package nut.java.portable.lib.common.outer.library;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.library.Registration;
import nut.java.portable.lib.common.library._ILibrary;
import nut.java.portable.lib.common.util.collection.core._IList;
import nut.java.portable.lib.common.util.collection.handler._HandlerCollection;

public abstract class CommonLibrary extends _Object implements _ILibrary {
    private final Registration phase = new Registration();
    /**
     * Volatile so another thread calling mode() sees the latest value; it flips before any step
     * runs, so it already reads REGISTER while registration is only partly done.
     */
    private volatile Registration.Mode mode = Registration.Mode.UNREGISTER;

    public Registration phase() {
        return phase;
    }

    public Registration.Mode mode() {
        return mode;
    }

    @Override
    public void register() {
        mode = Registration.Mode.REGISTER;
        registerStepOneSpecifics();
        // Children come up after step one and before step three, so step three and later steps run
        // with every child registered.
        for (_ILibrary child : children()) {
            child.register();
        }
        registerStepThreeSpecifics();
        loadGlobalProperties();
        registerStepFourSpecifics();
        registerStepFiveSpecifics();
        loadApiReflection();
    }

    @Override
    public void unregister() {
        mode = Registration.Mode.UNREGISTER;
        unloadResources();
        unloadProperties();
        unregisterStepThreeSpecifics();
        // Children unregister only after this library's resources, properties and step three are
        // gone, the mirror of register, where children come up before step three.
        for (_ILibrary child : children()) {
            child.unregister();
        }
        // last: it takes the shared instances away
        unregisterStepTwoSpecifics();
    }

    /**
     * A new list is built on every call and handed to the subclass to fill; nothing is cached
     * between register and unregister.
     */
    private _IList<_ILibrary> children() {
        final _IList<_ILibrary> children = _HandlerCollection.factory().newList();
        mainChildren(children);
        return children;
    }

    /**
     * Subclasses add their child libraries to the given empty list; both register and unregister
     * visit them in that list's iteration order.
     */
    public abstract void mainChildren(_IList<_ILibrary> children);

    public abstract void registerStepOneSpecifics();

    public abstract void registerStepThreeSpecifics();

    public abstract void loadGlobalProperties();

    public abstract void registerStepFourSpecifics();

    public abstract void registerStepFiveSpecifics();

    public abstract void unregisterStepTwoSpecifics();

    public abstract void unregisterStepThreeSpecifics();

    public abstract void loadApiReflection();

    public abstract void unloadResources();

    public abstract void unloadProperties();
}
