// Stands in for the update library's component: it provides the one update manager.
package appupdate;

public class UpdateComponent {
    public final UpdateManagerProvider managerProvider;

    public UpdateComponent(UpdateModule module) {
        managerProvider = new UpdateManagerProvider(module);
    }
}
