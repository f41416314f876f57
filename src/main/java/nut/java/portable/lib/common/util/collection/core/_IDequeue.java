package nut.java.portable.lib.common.util.collection.core;

/**
 * Safe across threads: the owner pops the newest, others poll the oldest.
 */
public interface _IDequeue<T> extends _IQueue<T>, _IStack<T> {

    /**
     * @return the newest value, or null when empty
     */
    T pop();

    /**
     * @return the oldest value, or null when empty
     */
    T poll();
}
