package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

/**
 * Provides factory methods for creating different types of pools.
 */
public final class FactoryPools {
    /**
     * Capacity given to the backing pool that createListPool creates.
     */
    private static final int DEFAULT_POOL_SIZE = 20;

    /**
     * Called by FactoryPool.acquire() whenever the backing pool has no instance to give, that is,
     * when it returns null.
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * An interface for classes whose instances are pooled and whose {@link PoolState}
     * records whether the instance is currently released to the pool.
     */
    public interface Poolable {
        /**
         * Returns the {@link PoolState} of this Poolable.
         *
         * @return the current instance of {@link PoolState}.
         */
        PoolState getState();
    }

    /**
     * An interface that allows a class to reset the state of an object
     * as it's released to the pool.
     *
     * @param <T> The type of pooled object to be reset.
     */
    public interface Resetter<T> {
        /**
         * Is called when an object is released back to the pool.
         *
         * @param object Instance of the object released to the pool.
         */
        void reset(T object);
    }

    /**
     * One shared instance serves every pool built by the two-argument createPool.
     */
    public static final Resetter<Object> NOOP_RESETTER = new NoOpResetter();

    /**
     * Wraps a pool with a {@link Factory} for instances of {@link Poolable}. The default
     * {@link Resetter} is used.
     *
     * @param pool    The backing pool that contains the poolable instances.
     * @param factory Creates new instances of new poolable items.
     * @param <T>     The type of {@link Poolable} for the pool.
     * @return A new pool.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(Pools.Pool<T> pool, Factory<T> factory) {
        // The unchecked cast lets the single Resetter<Object> stand in for any element type.
        return new FactoryPool<T>(pool, factory, (Resetter<T>) (Resetter<?>) NOOP_RESETTER);
    }

    /**
     * Wraps a pool with a {@link Factory} and a {@link Resetter}.
     *
     * @param pool     The backing pool that contains the poolable instances.
     * @param factory  Creates new instances of new poolable items.
     * @param resetter Resets items as they are released to the pool.
     * @param <T>      The type of items in the pool.
     * @return A new pool.
     */
    public static <T> Pools.Pool<T> createPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    /**
     * Creates a pool of the given size backed by a {@link Pools.SimplePool}.
     *
     * @param size    The size of the pool.
     * @param factory Creates new instances of new poolable items.
     * @param <T>     The type of {@link Poolable} for the pool.
     * @return A new pool.
     */
    public static <T extends Poolable> Pools.Pool<T> createFixedPool(int size, Factory<T> factory) {
        Pools.Pool<T> pool = new Pools.SimplePool(size);
        return createPool(pool, factory);
    }

    /**
     * Creates a pool of the given size backed by a {@link Pools.SynchronizedPool}.
     *
     * @param size    The size of the pool.
     * @param factory Creates new instances of new poolable items.
     * @param <T>     The type of {@link Poolable} for the pool.
     * @return A new pool.
     */
    public static <T extends Poolable> Pools.Pool<T> createBoundedPool(int size, Factory<T> factory) {
        Pools.Pool<T> pool = new Pools.SynchronizedPool(size);
        return createPool(pool, factory);
    }

    /**
     * Creates a pool of lists with a size of {@value DEFAULT_POOL_SIZE}
     * backed by a {@link Pools.SynchronizedPool}.
     *
     * @param <T> Item to be pooled.
     * @return An newly created pool.
     */
    public static <T> Pools.Pool<List<T>> createListPool() {
        // Lists come from ListFactory and pass through ListResetter each time one is released.
        Pools.Pool<List<T>> wrappedPool = new Pools.SynchronizedPool(DEFAULT_POOL_SIZE);
        return createPool(wrappedPool, new ListFactory(), new ListResetter());
    }

    /**
     * Pool that creates missing instances with a {@link Factory} and resets released
     * instances with a {@link Resetter}.
     */
    private static final class FactoryPool<T> implements Pools.Pool<T> {

        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Falls back to the factory when the backing pool returns null. A Poolable's getState()
         * must return a PoolState.Default, or the cast below throws ClassCastException.
         */
        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // Checking the tag first means the message is only built when verbose logging is
                // on for this tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // Inform the object it exists outside the pool.
            if (result instanceof Poolable) {
                ((PoolState.Default) ((Poolable) result).getState()).released = false;
            }

            return result;
        }

        /**
         * Marks a Poolable as released before resetting it. The result is whatever the backing
         * pool's release(instance) returns, and the reset runs either way.
         */
        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((PoolState.Default) ((Poolable) instance).getState()).released = true;
            }

            // Reset comes before the hand-back, so any instance held by the backing pool has
            // already been reset.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
