/*
 * Holds one joined pair: a stream element and the value joined to it.
 */
package nut.java.portable.lib.common.util.stream;

public record JoinRow<L, R>(L left, R right) {
}
