/*
 * Looks up placeholder values by name in the map it was given; PH keeps a placeholder as written
 * whenever find returns null.
 */
package nut.java.portable.lib.common.placeholder;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.util.map.core._IMap;

public class DefaultPHContext extends _Object {
    private final _IMap<String, String> values;

    public DefaultPHContext(_IMap<String, String> values) {
        this.values = values;
    }

    public String find(String name) {
        return values.get(name);
    }
}
