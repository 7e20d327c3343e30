// Stands in for the update library's component: it provides the one update manager.
package app.ads;

import p5.i_2;
import v5.s_2;

public class p70 {
    public final s_2 s;

    public p70(i_2 module) {
        s = new s_2(module);
    }
}
