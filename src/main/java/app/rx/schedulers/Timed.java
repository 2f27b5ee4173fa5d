/*
 * Immutable value stamped with a time and its TimeUnit; equality and hashing use all three fields.
 */
package app.rx.schedulers;

import java.util.concurrent.TimeUnit;

public final class Timed<T> {
    final T value;
    final long time;
    final TimeUnit unit;

    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // A null unit throws NullPointerException with the message "unit is null"; value may be
        // null.
        this.unit = io.reactivex.internal.functions.ObjectHelper.requireNonNull(unit, "unit is null");
    }

    public long getTime() {
        return time;
    }

    public T getValue() {
        return value;
    }


    @Override
    public boolean equals(Object other) {
        if (other instanceof Timed) {
            Timed<?> o = (Timed<?>) other;
            // ObjectHelper.equals treats two null values as equal, so Timed(null, 5, SECONDS)
            // equals another Timed(null, 5, SECONDS).
            return io.reactivex.internal.functions.ObjectHelper.equals(value, o.value)
                    && time == o.time
                    && io.reactivex.internal.functions.ObjectHelper.equals(unit, o.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null value contributes 0. unit is never null here because the constructor rejects it.
        int h = value != null ? value.hashCode() : 0;
        h = h * 31 + (int) (time ^ (time >>> 31));
        h = h * 31 + unit.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Timed[time=" + time + ", unit=" + unit + ", value=" + value + "]";
    }
}
