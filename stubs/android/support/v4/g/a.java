/* Stand-in for an outside map class that no registry serves under this name: it hands on to java.util.LinkedHashMap. */
package android.support.v4.g;

import java.util.LinkedHashMap;

public class a extends LinkedHashMap {

    public a(int capacity) {
        super(capacity);
    }
}
