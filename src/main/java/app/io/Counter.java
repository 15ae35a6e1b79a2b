/*
 * Mutable holder for a single long count, which starts at zero.
 */
package app.io;

public final class Counter {
    public long count = 0L;
}
