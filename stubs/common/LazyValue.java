// Stand-in for Kotlin's Lazy: the producer runs once, on the first getValue.
package common;

import functions.Producer;

public final class LazyValue {
    private Producer producer;
    private Object value;

    public LazyValue(Producer producer) {
        this.producer = producer;
    }

    public synchronized Object getValue() {
        if (producer != null) {
            value = producer.produce();
            producer = null;
        }
        return value;
    }
}
