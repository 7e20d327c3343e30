package app.components;

/** A type a component's factory asks for; type 1 is required, injection 0 is a direct instance. */
public final class Dependency {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
