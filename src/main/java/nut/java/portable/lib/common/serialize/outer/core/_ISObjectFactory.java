/*
 * Factory contract for serialized objects, combining two marker interfaces and adding one method
 * that creates a new root YAML node.
 */
package nut.java.portable.lib.common.serialize.outer.core;

import nut.java.portable.lib.common.core._IFactory;
import nut.java.portable.lib.common.lite.serialize._L_ISObjectFactory;
import nut.java.portable.lib.common.serialize.yaml._IYAMLObject;

public interface _ISObjectFactory extends _L_ISObjectFactory, _IFactory {

    _IYAMLObject newYamlRoot();
}
