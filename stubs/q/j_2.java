// Stand-in for AndroidX's SimpleArrayMap: a small key/value map (kept in a HashMap).
package q;

import java.util.HashMap;

public class j_2 {
    private final HashMap<Object, Object> entries;

    public j_2(int capacity) {
        entries = new HashMap<>(Math.max(capacity, 0));
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    public int size() {
        return entries.size();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
