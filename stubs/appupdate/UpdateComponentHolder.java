// Stands in for the update library's holder of the process-wide update component.
package appupdate;

public class UpdateComponentHolder {
    public static UpdateComponent component;
}
