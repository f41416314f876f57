package nut.java.portable.lib.common.lite.serialize;

/**
 * _ConcreteYAMLObject needs putObject called before any member is stored or read.
 */
public interface _L_ISObject {

    /**
     * Makes this node an object of members.
     *
     * @param ordered keep the members in the order they are put
     * @return this node
     */
    _L_ISObject putObject(boolean ordered);
}
