// Stands in for the update library's component builder: it holds the module until the component is made.
package appupdate;

public class UpdateComponentBuilder {
    public UpdateModule module;

    // The kind the caller passes selects nothing in this stand-in.
    public UpdateComponentBuilder(int kind) {
    }
}
