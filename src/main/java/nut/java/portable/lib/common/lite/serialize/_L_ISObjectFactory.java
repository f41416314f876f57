/*
 * An empty marker interface that _ISObjectFactory extends before adding newYamlRoot.
 */
package nut.java.portable.lib.common.lite.serialize;

public interface _L_ISObjectFactory {
}
