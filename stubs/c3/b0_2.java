// Stands in for the update library's component builder: it holds the module until the component is made.
package c3;

public class b0_2 {
    public Object m;

    // The kind the caller passes selects nothing in this stand-in.
    public b0_2(int kind) {
    }
}
