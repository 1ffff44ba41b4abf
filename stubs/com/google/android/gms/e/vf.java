/* Stand-in for an outside set class that no registry serves under this name: it hands on to java.util.LinkedHashSet. */
package com.google.android.gms.e;

import java.util.Collection;
import java.util.LinkedHashSet;

public class vf extends LinkedHashSet {

    public vf(int capacity) {
        super(capacity);
    }

    public vf(Collection elements) {
        super(elements);
    }
}
