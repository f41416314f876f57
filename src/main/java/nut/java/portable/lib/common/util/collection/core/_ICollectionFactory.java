/*
 * Contract for creating new empty lists, sets and dequeues, joined with _L_ICollectionFactory and
 * _IFactory.
 */
package nut.java.portable.lib.common.util.collection.core;

import nut.java.portable.lib.common.core._IFactory;
import nut.java.portable.lib.common.lite.util.collection._L_ICollectionFactory;

public interface _ICollectionFactory extends _L_ICollectionFactory, _IFactory {

    <T> _IList<T> newList();

    <T> _ISet<T> newSet();

    <T> _IDequeue<T> newDequeue();
}
