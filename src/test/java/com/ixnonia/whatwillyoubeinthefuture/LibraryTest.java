/*
 * Robolectric tests for the engine helpers: dependency-ordered start-up in ManagersList and
 * ManagerInitTracker, the list's loop, duplicate and missing-dependency checks, the two
 * FactoryPools pools, and AnrWatchdog. The Manager test double counts its onInit calls, and the
 * @TypeList annotation on a subclass declares the classes it depends on. Each test builds its own
 * managers, lists and pools, so the tests share no objects.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.core.util.Pools;

import com.ixnonia.engine.managers_logic.ManagersList;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.lifecycle.ManagerBase;
import app.lifecycle.ManagerInitTracker;
import app.pool.FactoryPools;
import app.pool.PoolState;
import app.util.annotation.TypeList;
import app.watchdog.AnrWatchdog;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * Counts onInit calls so a test can tell whether the list initialised a manager and how many
     * times; release does nothing.
     */
    static class Manager extends ManagerBase {
        int inits;

        @Override
        public void onInit(Activity context) {
            inits++;
        }

        @Override
        public void release() {
        }
    }

    static class A extends Manager {
    }

    static class B extends Manager {
    }

    /**
     * NeedsAB depends on both A and B, so the list must hold it back until both have reported
     * ready.
     */
    @TypeList({A.class, B.class})
    static class NeedsAB extends Manager {
    }

    /**
     * LoopA and LoopB name each other, which makes a two-class cycle that assertManagesHaveNotLoop
     * has to reject.
     */
    @TypeList(LoopB.class)
    static class LoopA extends Manager {
    }

    @TypeList(LoopA.class)
    static class LoopB extends Manager {
    }

    /**
     * Exposes a PoolState.Default so the fixed-pool test can read the released flag that the pool
     * sets on release and clears on acquire.
     */
    static class Item implements FactoryPools.Poolable {
        final PoolState.Default state = new PoolState.Default();

        @Override
        public PoolState getState() {
            return state;
        }
    }

    private static ManagersList list(ManagerBase... managers) {
        ManagersList list = new ManagersList();
        for (ManagerBase m : managers) {
            list.add(m);
        }
        return list;
    }

    @Test
    public void managersListInitialisesDependentOnceAllDependenciesAreReady() {
        A a = new A();
        B b = new B();
        NeedsAB dependent = new NeedsAB();
        // The dependent is added before its dependencies, which shows that the order of adding
        // does not decide the order of initialisation.
        ManagersList list = list(dependent, a, b);
        // buildInitializationTree runs before initFreeManagers, and only A and B, which depend on
        // nothing, are initialised at this point.
        list.buildInitializationTree(null);
        list.initFreeManagers(null);
        assertEquals(1, a.inits);
        assertEquals(1, b.inits);
        assertEquals(0, dependent.inits);

        // A reports ready twice; the dependent must still wait, because a repeated ready from one
        // dependency does not stand in for B.
        a.notifyReady();
        a.notifyReady();
        assertEquals(0, dependent.inits);

        b.notifyReady();
        assertEquals(1, dependent.inits);
    }

    @Test
    public void managerInitTrackerRunsOnAllReadyWhenEveryManagerIsDone() {
        // The tracker is wired by hand. The ready listener routes each notifyReady to
        // onManagerDone, and then the tree and the free managers start as in the previous test.
        ManagerInitTracker tracker = new ManagerInitTracker(null);
        A a = new A();
        B b = new B();
        NeedsAB dependent = new NeedsAB();
        tracker.addManager(a);
        tracker.addManager(b);
        tracker.addManager(dependent);
        AtomicInteger runs = new AtomicInteger();
        tracker.onAllReady = runs::incrementAndGet;
        tracker.managers.addReadyListener(tracker::onManagerDone);
        tracker.managers.buildInitializationTree(null);
        tracker.managers.initFreeManagers(null);

        dependent.notifyReady(); // not initialised yet, so not done
        a.notifyReady();
        b.notifyReady();
        // After b is ready the dependent has been initialised but has not reported done, so
        // onAllReady must not have run yet.
        assertEquals(0, runs.get());
        dependent.notifyReady();
        assertEquals(1, runs.get());
    }

    @Test
    public void managersListChecksThrowForLoopDuplicateAndMissingDependency() {
        list(new A(), new B(), new NeedsAB()).assertManagesHaveNotLoop();
        assertThrows(RuntimeException.class,
                () -> list(new LoopA(), new LoopB()).assertManagesHaveNotLoop());

        A a = new A();
        // Two distinct A instances pass, which shows the duplicate check compares instances, not
        // classes; adding the same instance twice throws.
        list(a, new A()).assertManagersHaveNotDuplicates();
        assertThrows(RuntimeException.class,
                () -> list(a, a).assertManagersHaveNotDuplicates());

        // NeedsAB is listed without B, so building the tree fails on the missing dependency.
        assertThrows(RuntimeException.class,
                () -> list(new A(), new NeedsAB()).buildInitializationTree(null));
    }

    @Test
    public void listPoolHandsBackReleasedListClearedAndEmptyListsWhenEmpty() {
        // Acquiring from the empty list pool gives a new empty list. Release returns true, and the
        // next acquire hands back that same instance, cleared.
        Pools.Pool<List<String>> pool = FactoryPools.createListPool();
        List<String> list = pool.acquire();
        assertTrue(list.isEmpty());

        list.add("x");
        assertTrue(pool.release(list));
        List<String> again = pool.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }

    @Test
    public void fixedPoolMarksReleasedAndCreatesThroughFactoryWhenEmpty() {
        AtomicInteger created = new AtomicInteger();
        // The pool holds one item. First acquire creates one (count 1). Release marks it released;
        // the next acquire returns it unmarked with the count still 1. The pool is then empty, so
        // the next acquire calls the factory (count 2).
        Pools.Pool<Item> pool = FactoryPools.createFixedPool(1, () -> {
            created.incrementAndGet();
            return new Item();
        });
        Item item = pool.acquire();
        assertEquals(1, created.get());
        assertFalse(item.state.released);

        pool.release(item);
        assertTrue(item.state.released);
        assertSame(item, pool.acquire());
        assertFalse(item.state.released);
        assertEquals(1, created.get());

        pool.acquire();
        assertEquals(2, created.get());
    }

    @Test
    public void anrWatchdogReportsMainThreadThatStopsAnswering() throws InterruptedException {
        CountDownLatch reported = new CountDownLatch(1);
        AnrWatchdog watchdog = new AnrWatchdog(reported::countDown);
        watchdog.start();
        try {
            // The main looper is never idled here, so the watchdog's pings go unanswered; the
            // fourth missed one-second poll, at about 4 s, is the one reported.
            assertFalse(reported.await(2500, TimeUnit.MILLISECONDS));
            assertTrue(reported.await(5000, TimeUnit.MILLISECONDS));
        } finally {
            // Done in finally so the watchdog thread is interrupted even when an assertion fails.
            watchdog.thread.interrupt();
        }
    }
}
