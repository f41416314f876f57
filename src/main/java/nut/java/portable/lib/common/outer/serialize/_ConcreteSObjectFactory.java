/*
 * Implements _ISObjectFactory by returning a new, empty _ConcreteYAMLObject on every newYamlRoot
 * call; callers must call putObject on it before storing or reading members.
 */
package nut.java.portable.lib.common.outer.serialize;

import nut.java.portable.lib.common.core._Object;
import nut.java.portable.lib.common.serialize.outer.core._ISObjectFactory;
import nut.java.portable.lib.common.serialize.yaml._ConcreteYAMLObject;
import nut.java.portable.lib.common.serialize.yaml._IYAMLObject;

public class _ConcreteSObjectFactory extends _Object implements _ISObjectFactory {

    @Override
    public _IYAMLObject newYamlRoot() {
        return new _ConcreteYAMLObject();
    }
}
