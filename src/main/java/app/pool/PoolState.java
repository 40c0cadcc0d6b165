package app.pool;

/**
 * Records whether a pooled instance is currently released to its pool.
 */
public abstract class PoolState {

    public static class Default extends PoolState {
        public volatile boolean released;
    }
}
