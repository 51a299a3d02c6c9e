package com.instabug.library.util.filters;

/**
 * One step of a filter chain: takes the items and gives those (or what) it keeps.
 */
public interface Filter<T, R> {
    R apply(T filterable);
}
