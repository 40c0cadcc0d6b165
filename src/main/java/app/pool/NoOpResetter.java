package app.pool;

/**
 * Leaves a released object as it is.
 */
public class NoOpResetter implements FactoryPools.Resetter<Object> {

    @Override
    public void reset(Object object) {
    }
}
