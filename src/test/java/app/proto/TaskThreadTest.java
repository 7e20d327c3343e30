package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tasks.TaskSource;
import app.tasks.TaskToken;
import app.util.CompleteTaskRunnable;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class TaskThreadTest {
    @Test
    public void submitRunsOnTheThreadAndMessageOneRunsItsRunnable() {
        final Handler handler = TaskThread.getInstance().handler;
        final Task<Looper> ran = TaskThread.getInstance().submit(Looper::myLooper);
        final IOException failure = new IOException("load failed");
        final Task<Object> failed = TaskThread.getInstance().submit(() -> { throw failure; });
        final TaskSource<Void> source = new TaskSource<>(new TaskToken(0));
        handler.sendMessageDelayed(handler.obtainMessage(1, new CompleteTaskRunnable(source)), 0);
        shadowOf(handler.getLooper()).idle();
        assertEquals(handler.getLooper(), ran.getResult());
        assertSame(failure, failed.getException());
        assertTrue(source.task.isSuccessful());
    }
}
