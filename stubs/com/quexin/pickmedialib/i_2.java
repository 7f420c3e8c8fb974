// Stand-in for com.quexin.pickmedialib (not served; no public names, so the names that AddNoteActivity calls):
// one picked item.
package com.quexin.pickmedialib;

public class i_2 {
    private final String path;

    public i_2(String path) {
        this.path = path;
    }

    /** The item's path (a content or file uri). */
    public String f() {
        return path;
    }
}
