/*
 * Unit tests pinning three behaviours of the utility library: placeholder substitution from a
 * map-backed context, an inner join that drops elements whose computed right side is null, and an
 * exact-class filter on the optional type. Each test builds its own input inline and shares no
 * state with the others.
 */
package nut.java.portable.lib.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import nut.java.portable.lib.common.placeholder.DefaultPHContext;
import nut.java.portable.lib.common.placeholder.PH;
import nut.java.portable.lib.common.reflect.Clazz;
import nut.java.portable.lib.common.util.map.core._ConcreteMap;
import nut.java.portable.lib.common.util.map.core._IMap;
import nut.java.portable.lib.common.util.optional.Optional;
import nut.java.portable.lib.common.util.stream.JoinRow;
import nut.java.portable.lib.common.util.stream.JoinStream;
import nut.java.portable.lib.common.util.stream.Stream;

class FoundationsTest {

    @Test
    void placeholdersTakeTheContextsValuesAndUnknownNamesStayAsWritten() {
        final _IMap<String, String> values = new _ConcreteMap<>();
        values.put("name", "nut");
        values.put("price", "$1");
        // Names found in the map are replaced by their values, while ${unknown}, which the map
        // lacks, is expected to come through unchanged rather than removed or blanked.
        assertEquals("nut costs $1, ${unknown}",
                PH.fromString("${name} costs ${price}, ${unknown}").toString(new DefaultPHContext(values)));
    }

    @Test
    void innerJoinLeavesOutTheElementsWhoseRightIsNull() {
        // The join function maps each string to its length, except "bb", which yields null; of the
        // three inputs only ("a", 1) and ("ccc", 3) should remain, in input order.
        final List<JoinRow<String, Integer>> rows = new Stream<>(java.util.stream.Stream.of("a", "bb", "ccc"))
                .box(JoinStream.inner((String left) -> left.equals("bb") ? null : left.length()))
                .mapToRow()
                .collect(java.util.stream.Collectors.toList());
        assertEquals(List.of(new JoinRow<>("a", 1), new JoinRow<>("ccc", 3)), rows);
    }

    @Test
    void filterEqualsCastKeepsOnlyAValueOfExactlyThatClass() {
        assertTrue(Optional.of(1).filterEqualsCast(Clazz.of(Integer.class)).isPresent());
        // Integer is a subclass of Number, yet the filter is expected to reject it, so the match
        // is on the exact class and not on assignability.
        assertFalse(Optional.of(1).filterEqualsCast(Clazz.of(Number.class)).isPresent());
    }
}
