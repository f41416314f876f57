/*
 * A YAML node contract adding string members by key, lookup by key, and a visit of every key-value
 * pair.
 */
package nut.java.portable.lib.common.serialize.yaml;

import java.util.function.BiConsumer;

import nut.java.portable.lib.common.core._I;
import nut.java.portable.lib.common.lite.serialize._L_ISObject;

public interface _IYAMLObject extends _L_ISObject, _I {

    void putString(String key, String value);

    String findString(String key);

    void forEachString(BiConsumer<String, String> action);
}
