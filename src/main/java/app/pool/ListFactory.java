package app.pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the empty lists that the list pool hands out.
 */
public class ListFactory<T> implements FactoryPools.Factory<List<T>> {

    @Override
    public List<T> create() {
        return new ArrayList<>();
    }
}
