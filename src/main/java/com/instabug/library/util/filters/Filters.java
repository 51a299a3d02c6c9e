package com.instabug.library.util.filters;

/**
 * Runs items through filter steps: {@code Filters.applyOn(items).apply(step).thenGet()}.
 */
public final class Filters {

    private Filters() {
    }

    public static <T> Chain<T> applyOn(T items) {
        return new Chain<>(items);
    }

    public static final class Chain<T> {
        private final T value;

        private Chain(T value) {
            this.value = value;
        }

        // a step keeps the kind of collection it is given
        @SuppressWarnings("unchecked")
        public Chain<T> apply(Filter filter) {
            return new Chain<>((T) filter.apply(value));
        }

        public T thenGet() {
            return value;
        }
    }
}
