/*
 * Supplies a shared factory whose create ignores the container and builds a fresh TaskManager each
 * call.
 */
package app.proto;

import components.ComponentContainer;
import components.ComponentFactory;

public final class ConstantFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new ConstantFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new TaskManager();
    }
}
