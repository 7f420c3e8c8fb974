// Stand-in for com.quexin.pickmedialib (not served; no public names, so the names that AddNoteActivity calls):
// the picker's options.
package com.quexin.pickmedialib;

public class m {
    boolean imagesOnly;
    int maxCount = 1;
    int type;

    /** Images only. */
    public m j() {
        imagesOnly = true;
        return this;
    }

    /** At most this many items. */
    public m i(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** The request code that the result echoes in b(). */
    public m k(int type) {
        this.type = type;
        return this;
    }
}
