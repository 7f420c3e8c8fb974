// Stand-in for com.quexin.pickmedialib (not served; no public names, so the names that AddNoteActivity calls):
// the picker's result.
package com.quexin.pickmedialib;

import java.util.List;

public class n {
    private final int type;
    private final List<i_2> items;

    n(int type, List<i_2> items) {
        this.type = type;
        this.items = items;
    }

    /** Whether anything was picked. */
    public boolean d() {
        return !items.isEmpty();
    }

    /** The code given with m.k(int). */
    public int b() {
        return type;
    }

    public List<i_2> c() {
        return items;
    }
}
