// Stands in for the update library's holder of the process-wide update component.
package p5;

import app.ads.p70;

public class d_2 {
    public static p70 a;
}
