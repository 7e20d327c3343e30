/*
 * Single-instance Executor that posts every command to the handler held by
 * HandlerHolder.getInstance().
 */
package app.proto;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
  INSTANCE;

  @Override
  public void execute(Runnable command) {
    HandlerHolder.getInstance().handler.post(command);
  }
}
