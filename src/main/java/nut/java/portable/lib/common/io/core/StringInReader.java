/*
 * A reader over a fixed string that writes the whole text to the given writer in one call.
 */
package nut.java.portable.lib.common.io.core;

import nut.java.portable.lib.common.core._Object;

public class StringInReader extends _Object implements _IInReader {
    private final String text;

    public StringInReader(String text) {
        this.text = text;
    }

    @Override
    public void transferTo(_IOutWriter out) {
        out.write(text);
    }
}
