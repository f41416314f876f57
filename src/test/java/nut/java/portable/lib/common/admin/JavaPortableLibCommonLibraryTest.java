/*
 * Tests register and unregister of the top-level library against the shared static services. The
 * first test registers while a nut.* system property is set. It checks that the random factories,
 * UUID, shell, global properties and both thread pools are in place, then unregisters and waits
 * until the pools' worker threads are gone. The second test builds a CommonLibrary with one
 * recording child and empty step hooks. It checks, inside a registration of the top-level library,
 * that the child is registered and then unregistered.
 */
package nut.java.portable.lib.common.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

import nut.java.portable.lib.common.await.Awaitility;
import nut.java.portable.lib.common.global._HandlerGlobal;
import nut.java.portable.lib.common.library._ILibrary;
import nut.java.portable.lib.common.meta.GlobalPropertyMetadata;
import nut.java.portable.lib.common.outer.library.CommonLibrary;
import nut.java.portable.lib.common.random.handler._HandlerRandom;
import nut.java.portable.lib.common.random.security.handler._HandlerSecureRandom;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.shell.handler._HandlerShell;
import nut.java.portable.lib.common.thread.core._IForkJoinPool;
import nut.java.portable.lib.common.thread.core._INutThreadPool;
import nut.java.portable.lib.common.thread.handler._HandlerNutThread;
import nut.java.portable.lib.common.thread.pool._ConcreteForkJoinPool.WorkerThread;
import nut.java.portable.lib.common.util.collection.core._IList;
import nut.java.portable.lib.common.util.uuid.UUID;

class JavaPortableLibCommonLibraryTest {

    @Test
    void registerWiresEveryServiceAndUnregisterStopsThePoolsAndTakesThemAway() {
        // The property needs to exist only while register runs; the assertion below expects it to
        // have been read into the global properties as Boolean TRUE, and the finally clears it so
        // later tests do not see it.
        System.setProperty("nut.test.start", "true");
        try {
            JavaPortableLibCommonLibrary.instance().register();
        } finally {
            System.clearProperty("nut.test.start");
        }
        assertNotNull(_HandlerRandom.factory().newRandom());
        assertNotNull(_HandlerSecureRandom.factory().newRandom());
        assertNotNull(UUID.randomUuid());
        assertNotNull(_HandlerShell.service());
        assertEquals(Boolean.TRUE, _HandlerGlobal.service()
                .findProperty(GlobalPropertyMetadata.of(Clazz.of(Boolean.class), "nut.test.start")).orElse(null));
        // Both pools are captured before unregister so the thread check at the end can pick out
        // their workers among all live threads.
        final _IForkJoinPool common = _HandlerNutThread.commonForkJoinPool();
        final _INutThreadPool shell = _HandlerNutThread.shellPool();
        assertNotNull(common);
        assertNotNull(shell);

        // After this the test expects the random factory and the common pool handler to return
        // null, and no Clazz shared instances to remain.
        JavaPortableLibCommonLibrary.instance().unregister();
        assertNull(_HandlerRandom.factory());
        assertNull(_HandlerNutThread.commonForkJoinPool());
        assertTrue(Clazz.sharedInstances().isEmpty());
        // Worker threads can end after unregister returns, so this polls until no live
        // WorkerThread belongs to either captured pool.
        Awaitility.await().until(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread instanceof WorkerThread worker && (worker.pool() == common || worker.pool() == shell)));
    }

    @Test
    void unregisterUnregistersTheChildrenThatRegisterRegistered() {
        final List<String> steps = new CopyOnWriteArrayList<>();
        // Every specifics and loading hook is overridden as a no-op, so the only effect of
        // register and unregister left to observe is the handling of the one child added in
        // mainChildren.
        final CommonLibrary parent = new CommonLibrary() {
            @Override
            public void mainChildren(_IList<_ILibrary> children) {
                children.add(new _ILibrary() {
                    @Override
                    public void register() {
                        steps.add("child registered");
                    }

                    @Override
                    public void unregister() {
                        steps.add("child unregistered");
                    }
                });
            }

            @Override public void registerStepOneSpecifics() { }
            @Override public void registerStepThreeSpecifics() { }
            @Override public void loadGlobalProperties() { }
            @Override public void registerStepFourSpecifics() { }
            @Override public void registerStepFiveSpecifics() { }
            @Override public void unregisterStepTwoSpecifics() { }
            @Override public void unregisterStepThreeSpecifics() { }
            @Override public void loadApiReflection() { }
            @Override public void unloadResources() { }
            @Override public void unloadProperties() { }
        };
        // The top-level library is registered around the parent's calls and unregistered in
        // finally, even if the parent throws.
        JavaPortableLibCommonLibrary.instance().register();
        try {
            parent.register();
            parent.unregister();
        } finally {
            JavaPortableLibCommonLibrary.instance().unregister();
        }
        // An exact list: one registration of the child, then one unregistration, in that order.
        assertEquals(List.of("child registered", "child unregistered"), steps);
    }
}
