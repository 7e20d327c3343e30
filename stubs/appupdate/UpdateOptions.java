// Stands in for the update library's update options: the update type asked for.
package appupdate;

public class UpdateOptions {
    final int type;

    private UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions of(int type) {
        return new UpdateOptions(type);
    }
}
