package nut.java.portable.lib.common.global.core;

import nut.java.portable.lib.common.core._IService;
import nut.java.portable.lib.common.lite.lite.function.core._IBoxed;
import nut.java.portable.lib.common.meta.GlobalPropertyMetadata;
import nut.java.portable.lib.common.serialize.yaml._IYAMLObject;
import nut.java.portable.lib.common.util.optional.Optional;

/**
 * Properties are kept as strings in the YAML object and converted only on lookup.
 */
public interface _IGlobalService extends _IService, _IBoxed<_IYAMLObject> {

    /**
     * @return the member under the metadata's key, turned into its type by the type's valueOf(String)
     */
    <T> Optional<T> findProperty(GlobalPropertyMetadata<T> metadata);

    /**
     * Puts the other's members over these.
     */
    void mergeProperties(_IGlobalService other);
}
