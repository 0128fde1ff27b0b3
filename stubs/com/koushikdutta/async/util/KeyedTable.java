// Stand-in for the image loader's keyed tables (its pending-work list and its bitmap memory
// cache's table): entries by key, in the Hashtable the caller sets.
package com.koushikdutta.async.util;

import java.util.Hashtable;

public class KeyedTable {
    public final int kind;
    public final boolean flag;
    public Hashtable<String, Object> table;

    public KeyedTable(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
