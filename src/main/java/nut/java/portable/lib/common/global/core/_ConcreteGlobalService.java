/*
 * Global properties held in a YAML object. findProperty reads a key's text and converts it through
 * the requested type's static valueOf(String). mergeProperties hands each string member of another
 * service's root to this root's putString.
 */
package nut.java.portable.lib.common.global.core;

import java.lang.reflect.InvocationTargetException;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.handler._HandlerException;
import nut.java.portable.lib.common.handler._HandlerObject;
import nut.java.portable.lib.common.meta.GlobalPropertyMetadata;
import nut.java.portable.lib.common.serialize.yaml._IYAMLObject;
import nut.java.portable.lib.common.util.optional.Optional;

public class _ConcreteGlobalService extends _Object implements _IGlobalService {
    private final _IYAMLObject root;

    public _ConcreteGlobalService(_IYAMLObject root) {
        this.root = root;
    }

    @Override
    public <T> Optional<T> findProperty(GlobalPropertyMetadata<T> metadata) {
        final String text = root.findString(metadata.key());
        // A key with no string member yields an empty Optional instead of an error.
        if (text == null) {
            return Optional.empty();
        }
        try {
            // For Integer and the text "42", valueOf is invoked by reflection with a null target
            // because it is static. A type without valueOf(String), or a parse that throws
            // (wrapped as InvocationTargetException), ends as an IllegalArgumentException carrying
            // the cause.
            return Optional.ofNullable(_HandlerObject.cast(metadata.clazz().unbox().getMethod("valueOf", String.class).invoke(null, text)));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw _HandlerException.newInstance(IllegalArgumentException::new, e);
        }
    }

    @Override
    public void mergeProperties(_IGlobalService other) {
        // Each string of the other root is passed as a key and value to this root's putString.
        other.unbox().forEachString(root::putString);
    }

    @Override
    public _IYAMLObject unbox() {
        return root;
    }
}
