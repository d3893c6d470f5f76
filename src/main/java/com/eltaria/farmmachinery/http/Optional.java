package com.eltaria.farmmachinery.http;

/**
 * Carries a response's data through the Rx chain, which takes no null items; the data itself may
 * be null.
 */
public class Optional<T> {
    private final T includeNull;

    public Optional(T includeNull) {
        this.includeNull = includeNull;
    }

    public T getIncludeNull() {
        return includeNull;
    }
}
