// Stands in for the component library's lazy single-instance provider of the update manager.
package v5;

import appupdate.UpdateManager;
import p5.i_2;

public class s_2 {
    private final i_2 module;
    private UpdateManager manager;

    public s_2(i_2 module) {
        this.module = module;
    }

    public synchronized Object zza_4() {
        if (manager == null) {
            manager = new UpdateManager(module.a);
        }
        return manager;
    }
}
