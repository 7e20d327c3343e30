// Stands in for the component library's lazy single-instance provider of the update manager.
package appupdate;

public class UpdateManagerProvider {
    private final UpdateModule module;
    private UpdateManager manager;

    public UpdateManagerProvider(UpdateModule module) {
        this.module = module;
    }

    public synchronized UpdateManager get() {
        if (manager == null) {
            manager = new UpdateManager(module.context);
        }
        return manager;
    }
}
