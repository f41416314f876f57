/*
 * Gives static access to the shared collection factory and to a shared empty list.
 */
package nut.java.portable.lib.common.util.collection.handler;

import nut.java.portable.lib.common.handler._Handler;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.util.collection.core._ICollectionFactory;
import nut.java.portable.lib.common.util.collection.core._IList;

public class _HandlerCollection extends _Handler {

    protected _HandlerCollection() {
    }

    public static _ICollectionFactory factory() {
        return instanceFactory().sharedInstance(_ICollectionFactory.class);
    }

    public static <T> _IList<T> emptyList() {
        // One shared instance, fetched under the key "empty", is cast to whatever element type the
        // caller asks for.
        return _HandlerObject.cast(Clazz.of(_IList.class).sharedInstance("empty"));
    }
}
