package app.proto;

public final class ConstantFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ConstantFactory();
}
