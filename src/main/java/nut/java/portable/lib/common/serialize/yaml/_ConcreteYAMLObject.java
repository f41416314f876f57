/*
 * Keeps a YAML node's string members in a map that exists only after putObject; until then the map
 * is null, so putObject must come first. putObject(true) keeps insertion order and false does not.
 */
package nut.java.portable.lib.common.serialize.yaml;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import nut.java.portable.lib.common.core._Object;

/**
 * A YAML node held in memory.
 */
public class _ConcreteYAMLObject extends _Object implements _IYAMLObject {
    private Map<String, String> members = null;

    @Override
    public _IYAMLObject putObject(boolean ordered) {
        // Each call replaces the map, so members stored earlier are dropped.
        members = ordered ? new LinkedHashMap<>() : new HashMap<>();
        return this;
    }

    @Override
    public void putString(String key, String value) {
        members.put(key, value);
    }

    @Override
    public String findString(String key) {
        return members.get(key);
    }

    @Override
    public void forEachString(BiConsumer<String, String> action) {
        members.forEach(action);
    }
}
