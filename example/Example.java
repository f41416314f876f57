/*
 * Sets a system property, registers the library, then uses each service once and prints what it
 * returns: a timed wait, plain and secure random numbers, UUIDs, time conversions, the shell
 * environment, a global property, a disposable script, composite process builders, a fork-join sum
 * and a worker thread. The library is unregistered at the end. Each step prints its result before
 * the next one starts, and only the worker gets a thread of its own created here.
 */
import java.nio.charset.StandardCharsets;

import nut.java.portable.lib.common.admin.JavaPortableLibCommonLibrary;
import nut.java.portable.lib.common.await.Awaitility;
import nut.java.portable.lib.common.global._HandlerGlobal;
import nut.java.portable.lib.common.handler._HandlerSystem;
import nut.java.portable.lib.common.meta.GlobalPropertyMetadata;
import nut.java.portable.lib.common.random.handler._HandlerRandom;
import nut.java.portable.lib.common.random.security.core._ISecureRandom;
import nut.java.portable.lib.common.random.security.handler._HandlerSecureRandom;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.shell.core._IProcess;
import nut.java.portable.lib.common.shell.core._IProcessBuilder;
import nut.java.portable.lib.common.shell.core._IShellService;
import nut.java.portable.lib.common.shell.handler._HandlerShell;
import nut.java.portable.lib.common.thread.task.SupplierForkJoinTask;
import nut.java.portable.lib.common.thread.worker.Worker;
import nut.java.portable.lib.common.util.uuid.UUID;

/**
 * Registers the library, uses each job once and prints what comes back.
 */
public class Example {

    /**
     * Adds every number from from to to, inclusive, by splitting the range in half until a piece
     * is small enough to loop over.
     */
    static long sum(long from, long to) {
        // A difference of at most 1,000 means at most 1,001 numbers, which are summed directly.
        // For example, sum(1, 1001) loops, while sum(1, 1002) splits.
        if (to - from <= 1_000) {
            long sum = 0;
            for (long i = from; i <= to; i++) {
                sum += i;
            }
            return sum;
        }
        // The halves are [from, middle] and [middle + 1, to], so each number is counted exactly
        // once. For sum(1, 100000), middle is 50000, giving 1..50000 and 50001..100000.
        final long middle = (from + to) / 2;
        final SupplierForkJoinTask<Long> left = new SupplierForkJoinTask<>(() -> sum(from, middle));
        final SupplierForkJoinTask<Long> right = new SupplierForkJoinTask<>(() -> sum(middle + 1, to));
        // Both halves are forked before either is joined, so the two can be worked on at the same
        // time.
        left.fork(null);
        right.fork(null);
        return left.join() + right.join();
    }

    public static void main(String[] args) throws Exception {
        // The property is set before register, so it already exists when the library is registered
        // and when the global property is read later.
        System.setProperty("nut.example.answer", "42");
        JavaPortableLibCommonLibrary.instance().register();

        final long start = _HandlerSystem.nanoTime();
        // The condition compares elapsed nanoseconds with 100 ms in nanoseconds, so the figure
        // printed next is at least 100.
        Awaitility.await().until(() -> _HandlerSystem.nanoTime() - start > _HandlerSystem.millisToNanos(100));
        System.out.println("await: waited at least " + _HandlerSystem.nanosToMillis(_HandlerSystem.nanoTime() - start) + " ms");

        System.out.println("random: seeded 7 gives " + _HandlerRandom.factory().newRandom(7L).unbox().nextInt(1000));
        final _ISecureRandom secure = _HandlerSecureRandom.factory().newRandom();
        System.out.println("secure random: " + secure.algorithm() + ", a seed of " + secure.generateSeed(16).length + " bytes");

        // The UUID is built from the UTF-8 bytes of a fixed name. It is printed with its version
        // and beside a freshly generated random one.
        final UUID uuid = UUID.nameUuidFromBytes("nut".getBytes(StandardCharsets.UTF_8));
        System.out.println("uuid: " + uuid + " (version " + uuid.version() + "), random " + UUID.randomUuid());

        // 90 minutes are 5,400,000 ms and 1.5 hours.
        System.out.println("time: 90 minutes are " + _HandlerSystem.minutesToMillis(90) + " ms, "
                + _HandlerSystem.nanosToHours(_HandlerSystem.minutesToNanos(90)) + " whole hour");

        final _IShellService shell = _HandlerShell.service();
        System.out.println("shell: " + shell.os() + ", user " + shell.userName() + ", PATH set " + (shell.findEnvironment("PATH") != null));
        // findProperty reads the key and converts its text with Integer's valueOf(String).
        // orElse(0) prints 0 when the key has no value.
        System.out.println("global property nut.example.answer: "
                + _HandlerGlobal.service().findProperty(GlobalPropertyMetadata.of(Clazz.of(Integer.class), "nut.example.answer")).orElse(0));

        final _IProcess process = shell.executeDisposableScript("sh", "example-%s.sh", "echo hello from a script");
        // print is used rather than println because the script's echo output already ends in a
        // newline. The bytes are decoded as UTF-8.
        System.out.print("script: " + new String(process.unbox().getInputStream().readAllBytes(), StandardCharsets.UTF_8));

        for (_IProcessBuilder builder : shell.newCompositeProcessBuilder("echo 'a b' && ls -l")) {
            System.out.println("process: " + builder.command() + " reads back as " + shell.toCompositeProcessBuilderString(builder));
        }
        System.out.println("keep disposable scripts: " + shell.keepDisposableScripts());

        // 1..100000 adds up to 5,000,050,000. get then waits for the forked task's result.
        final SupplierForkJoinTask<Long> total = new SupplierForkJoinTask<>(() -> sum(1, 100_000));
        total.fork(null);
        System.out.println("fork-join: sum of 1..100000 is " + total.get());

        final Worker worker = new Worker(() -> System.out.println("worker: ran on " + Thread.currentThread().getName()));
        final Thread thread = new Thread(worker, "example-worker");
        thread.start();
        // The worker is shut down only after its first run has been counted. join then waits for
        // its thread to end before the run count and expiry are printed.
        Awaitility.await().until(() -> worker.runs() == 1);
        worker.shutdown();
        thread.join();
        System.out.println("worker: runs " + worker.runs() + ", expired " + worker.isExpired());

        // Paired with the register call at the start of main.
        JavaPortableLibCommonLibrary.instance().unregister();
    }
}
